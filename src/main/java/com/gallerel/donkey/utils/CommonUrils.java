package com.gallerel.donkey.utils;

/**
 * Display helpers.
 */
public class CommonUrils {
    /**
     * Hides the middle of a phone number: "13812345678" shows as "138****5678". A number of fewer
     * than 7 characters is shown as it is; null as "".
     */
    public static String settingPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
