/*
 * Shared setup and helpers for Robolectric tests that drive the real screens: start builds
 * MainActivity, screen finds the top fragment, field and click act on its views, and await polls
 * until an answer from the backend has arrived. signIn chains these through the sign-in screen.
 */
package com.galdedor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galdedor.activity.MainActivity;
import com.galdedor.util.CSShearedPrefence;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AuthHandler;

/**
 * Starts the backend stand-in once, points the app at it through galdedor.baseUrl, and begins each
 * test logged out on a device with an id.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackend() throws Exception {
        // The property stays set for the whole JVM, so only the first test starts a server; port 0
        // lets the OS choose a free port, which is read back from the server.
        if (System.getProperty("galdedor.baseUrl") == null) {
            HttpServer server = AuthHandler.start(0, "stubs/server/rooms.txt");
            System.setProperty("galdedor.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        // Each test starts logged out, whatever the previous test stored.
        CSShearedPrefence.setIsLoggedIn(false);
        // A device has an ANDROID_ID; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** Runs the main looper until the backend's answer has reached the screen. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about 10 s in all; each round idles the main looper so
        // that callbacks posted to it run.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static MainActivity start(Intent intent) {
        // setup() drives create, start and resume, so onCreate has committed the first fragment.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static Fragment screen(MainActivity activity) {
        // Fragment commits are asynchronous, and idling first applies any pending ones before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Every screen is added over android.R.id.content, and findFragmentById gives the last one
        // added, which is the one on top.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static EditText field(MainActivity activity, int id, String text) {
        EditText editText = screen(activity).requireView().findViewById(id);
        editText.setText(text);
        return editText;
    }

    static void click(MainActivity activity, int id) {
        screen(activity).requireView().findViewById(id).performClick();
    }

    /** Signs in through the sign-in screen; gives the intent of the room list that it opens. */
    static Intent signIn(String user, String password) throws InterruptedException {
        MainActivity activity = start(null);
        field(activity, R.id.email, user);
        field(activity, R.id.password, password);
        click(activity, R.id.sign_in);
        await(CSShearedPrefence::isLoggedIn);
        // Signing in starts a new MainActivity from this one; the test takes its intent, and
        // start(intent) builds it.
        return shadowOf(activity).getNextStartedActivity();
    }
}
