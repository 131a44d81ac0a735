/*
 * Input checks and string lookup for the form screens; the isNon... checks give true on bad input,
 * so a true result means the input is rejected.
 */
package com.galdedor.util;

import android.util.Patterns;
import android.widget.EditText;

import com.galdedor.application.CSApplicationHelper;

public class CSStringUtil {

    public static boolean isNonEmptyStr(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * An empty field gets the given error and gives false.
     */
    public static boolean isNonEmptyView(EditText editText, int errorMessageId) {
        if (isNonEmptyStr(getTextFromView(editText))) {
            return true;
        }
        CSAppUtil.showError(editText, errorMessageId);
        return false;
    }

    public static String getTextFromView(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getString(int stringId) {
        return CSApplicationHelper.application().getString(stringId);
    }

    public static boolean isNonValidEmail(String email) {
        return !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The length is checked by the caller; this asks only for digits.
     */
    public static boolean isNonValidPhone(String phone) {
        // An empty string fails the + and so is invalid; "01234abcde" is invalid too.
        return !phone.matches("[0-9]+");
    }

    public static boolean isNonAlphaNumeric(String text) {
        // Any other character, such as the hyphen in "cara-pass1", makes the text invalid.
        return !text.matches("[A-Za-z0-9]+");
    }
}
