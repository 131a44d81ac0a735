package com.galdedor.util;

import android.content.SharedPreferences;

import com.galdedor.application.CSApplicationHelper;

/**
 * Static helpers over the single private "dataPrefs" preferences file.
 */
public class CSShearedPrefence {
    private static SharedPreferences dataPreferences;
    private static SharedPreferences.Editor dataPrefsEditor;
    private static final String IS_LOGIN = "IS_LOGIN";
    private static final String SESSION_ID = "SESSION_ID";
    /**
     * A stored true means the app has been launched before.
     */
    private static final String ALREADY_LAUNCH = "IsFirstTimeLaunch";
    private static final String USER_NAME = "USER_NAME";
    private static final String AUTH_TOKEN = "AUTH_TOKEN";

    public static void setAlreadyLaunch() {
        dataPrefsEditor = CSShearedPrefence.getInstance().edit();
        dataPrefsEditor.putBoolean(ALREADY_LAUNCH, true);
        dataPrefsEditor.apply();
    }

    /**
     * Tells whether the app has been launched before.
     *
     * @return true if already launched
     */
    public static boolean isAlreadyLaunch() {
        return CSShearedPrefence.getInstance().getBoolean(
                ALREADY_LAUNCH, false);
    }

    /**
     * Used to get SharedPreferences.
     *
     * @return preferences
     */
    public static SharedPreferences getInstance() {
        // Opened lazily once; the application from CSApplicationHelper must already exist.
        if (dataPreferences == null) {
            dataPreferences = CSApplicationHelper.application()
                    .getSharedPreferences("dataPrefs",
                            android.content.Context.MODE_PRIVATE);
        }
        return dataPreferences;
    }

    /**
     * Used to set is user logged in
     */
    public static void setIsLoggedIn(boolean logged) {
        // A fresh editor is taken on each call and kept in the shared static field.
        dataPrefsEditor = CSShearedPrefence.getInstance().edit();
        dataPrefsEditor.putBoolean(IS_LOGIN, logged);
        // On logout every key is wiped, including user name and token. Android applies clear
        // before puts, so IS_LOGIN false is still written.
        if (!logged) {
            dataPrefsEditor.clear();
        }
        dataPrefsEditor.apply();
        // Runs after the apply so the launch flag survives the logout clear.
        setAlreadyLaunch();
    }

    /**
     * Used to get is user logged in or not.
     *
     * @return login true
     */
    public static boolean isLoggedIn() {
        return CSShearedPrefence.getInstance().getBoolean(IS_LOGIN, false);
    }

    public static void setUserName(String user) {
        dataPrefsEditor = CSShearedPrefence.getInstance().edit();
        dataPrefsEditor.putString(USER_NAME, user);
        dataPrefsEditor.apply();
    }
    public static String getUserName() {
        return CSShearedPrefence.getInstance().getString(USER_NAME, "");
    }
    /**
     * Stores the auth token.
     */
    public static void authToken(String token) {
        dataPrefsEditor = CSShearedPrefence.getInstance().edit();
        dataPrefsEditor.putString(AUTH_TOKEN, token);
        dataPrefsEditor.apply();
    }
    public static String getAuthToken() {
        return CSShearedPrefence.getInstance().getString(AUTH_TOKEN, "");
    }

}
