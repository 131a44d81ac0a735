/*
 * Drives the sign-up screen opened from sign-in: a full registration that then signs in, and the
 * order of its field checks. errorAfterSignUp reads the named field's error and falls back to the
 * latest toast for checks that set no field error.
 */
package com.galdedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.galdedor.activity.MainActivity;
import com.galdedor.fragment.LoginFragment;
import com.galdedor.fragment.SignUpFragment;
import com.galdedor.util.CSShearedPrefence;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends AppTestBase {

    private static MainActivity openSignUp() {
        MainActivity activity = start(null);
        click(activity, R.id.createAccount);
        assertTrue(screen(activity) instanceof SignUpFragment);
        // Unlike sign-in, this screen shows the header's back button.
        assertTrue(screen(activity).requireView().findViewById(R.id.back).isShown());
        return activity;
    }

    private static void fill(MainActivity activity, String name, String email, String phone, String password) {
        field(activity, R.id.name, name);
        field(activity, R.id.email, email);
        // The phone number goes into the view with id last_name.
        field(activity, R.id.last_name, phone);
        field(activity, R.id.password, password);
    }

    private static String errorAfterSignUp(MainActivity activity, int fieldId) {
        click(activity, R.id.sign_up);
        CharSequence error = ((EditText) screen(activity).requireView().findViewById(fieldId)).getError();
        return error == null ? ShadowToast.getTextOfLatestToast() : error.toString();
    }

    @Test
    public void signUpRegistersUserWhoCanThenSignIn() throws Exception {
        MainActivity activity = openSignUp();
        // Registered users stay in the server's memory for the whole JVM, so registering this
        // address twice in one run would be refused as taken.
        fill(activity, "Cara", "cara@example.com", "0123456789", "carapass1");
        ((CheckBox) screen(activity).requireView().findViewById(R.id.accept_check_box)).setChecked(true);
        click(activity, R.id.sign_up);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.account_created), ShadowToast.getTextOfLatestToast());
        // After the account is made, sign-up is gone and the sign-in screen is on top again.
        assertTrue(screen(activity) instanceof LoginFragment);

        // Signing in with the new details shows that the backend kept the registration.
        signIn("cara@example.com", "carapass1");
        assertEquals("cara@example.com", CSShearedPrefence.getUserName());
    }

    @Test
    public void checksRunInOrderAndInvalidInputSendsNothing() {
        MainActivity activity = openSignUp();
        fill(activity, "", "", "", "");
        // Checks run in a fixed order and stop at the first failure: empty name, then email, phone
        // and password.
        assertEquals(activity.getString(R.string.error_enter_name), errorAfterSignUp(activity, R.id.name));
        field(activity, R.id.name, "Cara");
        assertEquals(activity.getString(R.string.error_enter_mail), errorAfterSignUp(activity, R.id.email));
        // "cara@" is not empty, so the next emptiness check, the phone's, fails; the format checks
        // only come after all four fields are filled.
        field(activity, R.id.email, "cara@");
        assertEquals(activity.getString(R.string.error_enter_phone), errorAfterSignUp(activity, R.id.last_name));
        field(activity, R.id.last_name, "12345");
        assertEquals(activity.getString(R.string.error_enter_pass), errorAfterSignUp(activity, R.id.password));

        // Each row is email, phone, password and the expected message; fill resets every field,
        // whose watchers clear old errors, so each row starts clean.
        String[][] cases = {
                {"cara@", "0123456789", "carapass1", activity.getString(R.string.error_enter_valid_mail)},
                {"cara@example.com", "12345", "carapass1", activity.getString(R.string.error_valid_phone)},
                {"cara@example.com", "01234abcde", "carapass1", activity.getString(R.string.error_valid_phone)},
                {"cara@example.com", "0123456789", "cara1", activity.getString(R.string.password_lenght)},
                {"cara@example.com", "0123456789", "cara-pass1", activity.getString(R.string.error_pass_alpha)},
                {"cara@example.com", "0123456789", "carapass1", activity.getString(R.string.accept_term_condition)},
        };
        // The terms row expects a toast, so its field, password, has no error and errorAfterSignUp
        // falls back to the toast.
        int[] errorField = {R.id.email, R.id.last_name, R.id.last_name, R.id.password, R.id.password, R.id.password};
        for (int i = 0; i < cases.length; i++) {
            fill(activity, "Cara", cases[i][0], cases[i][1], cases[i][2]);
            assertEquals(cases[i][3], errorAfterSignUp(activity, errorField[i]));
        }
        // No progress dialog means none of these attempts sent a request.
        assertNull(ShadowDialog.getLatestDialog());

        // Back pops the sign-up transaction and reveals sign-in below it.
        click(activity, R.id.back);
        assertTrue(screen(activity) instanceof LoginFragment);
    }
}
