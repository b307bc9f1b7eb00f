package com.gallerel.donkey.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class Examine {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
