/*
 * Screen changes run on the activity that CSApplication holds, so they depend on MainActivity
 * having registered itself in onCreate; toasts use the application context instead and need no
 * activity.
 */
package com.galdedor.util;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galdedor.activity.MainActivity;
import com.galdedor.application.CSApplicationHelper;

/**
 * Screen changes and messages, on the activity that CSApplication holds.
 */
public class CSAppUtil {

    private static AppCompatActivity activity() {
        return CSApplicationHelper.application().getActivity();
    }

    /**
     * Adds the fragment on top of the current screen, on the back stack under the given name.
     */
    public static void openAddFragment(Fragment fragment, String name) {
        // Adding rather than replacing keeps the screen below with its view; back pops this
        // transaction and reveals that screen again, as the sign-up screen's back button does.
        activity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(name)
                .commit();
    }

    /**
     * Starts the activity from the current one and ends the current one.
     */
    public static void openActivity(Class<?> activityClass) {
        AppCompatActivity activity = activity();
        activity.startActivity(new Intent(activity, activityClass));
        // Finishing leaves only the new activity, so back can't return to the old screen; the new
        // MainActivity registers itself with CSApplication when it is created.
        activity.finish();
    }

    /**
     * MainActivity shows the sign-in screen once the login is cleared.
     */
    public static void openLogin() {
        openActivity(MainActivity.class);
    }

    public static void showToast(String message) {
        Toast.makeText(CSApplicationHelper.application(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int messageId) {
        showToast(CSStringUtil.getString(messageId));
    }

    public static void showError(EditText editText, int messageId) {
        editText.setError(CSStringUtil.getString(messageId));
        // Focus moves to the field so that its error shows and typing goes there.
        editText.requestFocus();
    }
}
