/*
 * Application subclass that registers itself with CSApplicationHelper at startup and turns on
 * vector drawables from resources. It keeps the current activity that callers pass to setActivity.
 * It also looks up resource ids by name in the app package. packageName reads the name once from
 * PackageManager, caches it and falls back to a fixed name when the lookup fails.
 */
package com.galdedor.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.galdedor.util.CSShearedPrefence;
import com.galdedor.util.CSStringUtil;

public class CSApplication extends Application {
    private String packageName;
    AppCompatActivity _activity;

    @Override
    public void onCreate() {
        super.onCreate();
        CSApplicationHelper.setCSApplication(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


    }

    public AppCompatActivity getActivity() {
        return _activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this._activity = activity;
        // CSShearedPrefence.getInstance is called each time a new activity is stored.
        CSShearedPrefence.getInstance();

    }


    public int getResourceId(String pVariableName, String pResourcename) {
        return getResourceId(pVariableName, pResourcename, packageName());
    }

    public int getResourceId(String pVariableName, String pResourcename, String pPackageName) {
        // A name that isNonEmptyStr rejects returns 0 without a lookup; getIdentifier also returns
        // 0 when no resource matches, e.g. getResourceId("missing_icon", "drawable").
        return CSStringUtil.isNonEmptyStr(pVariableName) ? getResources().getIdentifier(pVariableName, pResourcename, pPackageName) : 0;
    }

    public String packageName() {
        // The package name is computed on first use and cached; later calls skip PackageManager.
        if (packageName == null) {
            PackageInfo packageInfo = packageInfo();
            packageName = (packageInfo != null) ? packageInfo.packageName : "com.text";
        }

        return packageName;
    }

    public PackageInfo packageInfo() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for basic package info; on NameNotFoundException the stack trace
            // is printed and null is returned.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
