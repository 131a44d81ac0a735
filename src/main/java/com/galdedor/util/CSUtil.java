/*
 * Gives null where the device has no ANDROID_ID set, which AppTestBase avoids by setting one.
 */
package com.galdedor.util;

import android.content.Context;
import android.provider.Settings;

public class CSUtil {

    /**
     * The device's id (Android's ANDROID_ID).
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
