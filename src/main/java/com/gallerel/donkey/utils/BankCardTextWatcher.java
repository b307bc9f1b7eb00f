/*
 * Reformats an EditText's contents as digits in groups of four on every edit, dropping any other
 * character.
 */
package com.gallerel.donkey.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits ("6222 0212 3456 7890"); readers drop the
 * spaces again.
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * Set while afterTextChanged rewrites the text, because replace fires this watcher again;
     * without it the edit would recurse.
     */
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    /** The digits of s grouped by four. */
    public static String format(CharSequence s) {
        // Every non-digit, existing spaces included, is removed first, so formatting an already
        // formatted value gives the same string.
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth digit: 16 digits give four groups joined by three
            // spaces, 19 characters in all.
            if (i > 0 && i % 4 == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String formatted = format(s);
        // The text is replaced only when it differs, which also keeps an unchanged edit from
        // triggering another pass.
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            // The caret moves to the end because the replace can shift characters around it.
            editText.setSelection(s.length());
            formatting = false;
        }
    }
}
