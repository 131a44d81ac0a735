/*
 * Drives the sign-in screen: which screen starts, a successful sign-in, a refused one, the
 * empty-field checks, and the password field's keyboard, error and show/hide helpers.
 */
package com.galdedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galdedor.activity.MainActivity;
import com.galdedor.fragment.LoginFragment;
import com.galdedor.fragment.MainFragment;
import com.galdedor.util.CSShearedPrefence;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestBase {

    @Test
    public void startShowsSignInLoggedOutAndRoomsLoggedIn() {
        MainActivity activity = start(null);
        View login = screen(activity).requireView();
        assertTrue(screen(activity) instanceof LoginFragment);
        for (int id : new int[]{R.id.email, R.id.password, R.id.sign_in, R.id.createAccount}) {
            assertTrue(login.findViewById(id).isShown());
        }
        // These four views, the shared header among them, are hidden on this screen.
        for (int id : new int[]{R.id.facebook, R.id.goole_btn, R.id.or_with_layout, R.id.header}) {
            assertEquals(View.GONE, login.findViewById(id).getVisibility());
        }

        // Setting the flag alone is enough, since MainActivity picks its first fragment only from
        // isLoggedIn.
        CSShearedPrefence.setIsLoggedIn(true);
        assertTrue(screen(start(null)) instanceof MainFragment);
    }

    @Test
    public void signInStoresLoginAndOpensRoomList() throws Exception {
        Intent next = signIn("anna@example.com", "secret123");
        assertEquals("anna@example.com", CSShearedPrefence.getUserName());
        // The backend issues a random token for each login, so the test can only check that one is
        // stored.
        assertFalse(CSShearedPrefence.getAuthToken().isEmpty());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Sign-in finishes into another MainActivity, which now finds the login and shows the room
        // list.
        assertTrue(screen(start(next)) instanceof MainFragment);
    }

    @Test
    public void refusedSignInClearsFieldsAndToasts() throws Exception {
        MainActivity activity = start(null);
        EditText email = field(activity, R.id.email, "anna@example.com");
        EditText password = field(activity, R.id.password, "wrong-password");
        click(activity, R.id.sign_in);
        // The refusal comes back asynchronously, so the test waits for the toast rather than
        // checking at once.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Login Details Found.", ShadowToast.getTextOfLatestToast());
        assertEquals("", email.getText().toString());
        assertEquals("", password.getText().toString());
        assertFalse(CSShearedPrefence.isLoggedIn());
    }

    @Test
    public void emptyFieldShowsItsErrorAndSendsNothing() {
        MainActivity activity = start(null);
        EditText email = field(activity, R.id.email, "");
        EditText password = field(activity, R.id.password, "secret123");
        click(activity, R.id.sign_in);
        // The email check comes first and stops the attempt, so the filled password gets no error.
        assertEquals(activity.getString(R.string.error_email_empty), email.getError().toString());

        field(activity, R.id.email, "anna@example.com");
        password.setText("");
        click(activity, R.id.sign_in);
        assertEquals(activity.getString(R.string.error_enter_pass), password.getError().toString());
        // No progress dialog was ever made, which shows that neither click sent a request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void passwordFieldHelpers() {
        MainActivity activity = start(null);
        EditText password = field(activity, R.id.password, "");
        // Done on the password clicks sign_in through applyKeyBoardEvent; with the email empty,
        // that sets the email error.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        EditText email = screen(activity).requireView().findViewById(R.id.email);
        assertEquals(activity.getString(R.string.error_email_empty), email.getError().toString());

        password.setError("error");
        // setText fires the watcher from applyEditTextListener, which clears the error.
        password.setText("secret123");
        assertNull(password.getError());

        // One pixel inside the right edge lands on the end icon.
        float end = password.getWidth() - 1;
        // An ACTION_UP at (end, 1): the first one unmasks the text, and the second masks it again.
        password.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, end, 1, 0));
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, end, 1, 0));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
