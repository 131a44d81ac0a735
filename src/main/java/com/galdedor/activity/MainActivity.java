/*
 * Registers itself with CSApplication, then picks the first screen once.
 */
package com.galdedor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galdedor.application.CSApplication;
import com.galdedor.fragment.LoginFragment;
import com.galdedor.fragment.MainFragment;
import com.galdedor.util.CSShearedPrefence;

/**
 * The launcher. Shows the room list when a user is logged in, else the sign-in screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CSApplication) getApplication()).setActivity(this);
        // After a recreation the fragment manager restores the shown fragment itself, so adding
        // one here too would stack a second screen on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CSShearedPrefence.isLoggedIn() ? new MainFragment() : new LoginFragment())
                    .commit();
        }
    }
}
