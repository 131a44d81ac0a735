/*
 * Sign-in screen. init finds the views and hides the social sign-in buttons and their divider.
 * Clicks open SignUpFragment or run signIn, which checks that both fields are filled before
 * calling CSNetworkUtil.loginRequest with this fragment as the listener. A usable response stores
 * the email and token, opens MainActivity and marks the user logged in. A failure clears both
 * fields.
 */
package com.galdedor.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.galdedor.R;
import com.galdedor.activity.MainActivity;
import com.galdedor.constant.Constant;
import com.galdedor.fragment.base.CSHeaderFragmentFragment;
import com.galdedor.util.CSAppUtil;
import com.galdedor.util.CSNetworkUtil;
import com.galdedor.util.CSShearedPrefence;
import com.galdedor.util.CSStringUtil;
import com.galdedor.util.CSUIUtil;

public class LoginFragment extends CSHeaderFragmentFragment {
    private EditText emailEditText;
    private EditText passwordEditText;
    private View signInButton;
    private View facebook,google;


    @Override
    public int layoutResource() {
        return R.layout.fragment_login;
    }

    @Override
    public void init() {
        emailEditText = fragmentView.findViewById(R.id.email);
        passwordEditText = fragmentView.findViewById(R.id.password);
        signInButton = fragmentView.findViewById(R.id.sign_in);
        facebook = fragmentView.findViewById(R.id.facebook);
        google = fragmentView.findViewById(R.id.goole_btn);
        // The social buttons stay hidden, but their click listeners are still registered below.
        fragmentView.findViewById(R.id.or_with_layout).setVisibility(View.GONE);
        facebook.setVisibility(View.GONE);
        google.setVisibility(View.GONE);

    }

    @Override
    public void setClickOnListener() {
        // Six views share this fragment's onClick; its switch acts on createAccount and sign_in
        // only.
        setClickListener(signInButton, facebook, google,
                fragmentView.findViewById(R.id.forgot),
                fragmentView.findViewById(R.id.skip),
                fragmentView.findViewById(R.id.createAccount));
    }


    @Override
    public void setOnData() {
        CSUIUtil.applyKeyBoardEvent(signInButton, passwordEditText);
        CSUIUtil.applyEditTextListener( passwordEditText);
        CSUIUtil.applyDrawable(passwordEditText);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.createAccount:
                v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.click_anim));
                // SignUpFragment calls onBackPressed once the account is created.
                CSAppUtil.openAddFragment(new SignUpFragment(), "Login");
                break;
            case R.id.sign_in:
                signIn();
        }
    }


    private void signIn() {
        // With && the password is checked only after the email check passes, and the request goes
        // out only when both pass.
        if (CSStringUtil.isNonEmptyView(emailEditText, R.string.error_email_empty)
                && CSStringUtil.isNonEmptyView(passwordEditText, R.string.error_enter_pass)) {
            // The result comes back through onGetResponse or onFail.
            CSNetworkUtil.loginRequest(csActivity, this, CSStringUtil.getTextFromView(emailEditText), CSStringUtil.getTextFromView(passwordEditText));

        }
    }

    @Override
    public void onGetResponse(Object response, int requestCode) {
        // A non-null response whose string passes isNonEmptyStr counts as success, and that string
        // is stored as the auth token. Any other response, including one with another request
        // code, shows the toast instead.
        if (requestCode == Constant.loginRequestCode && response != null && CSStringUtil.isNonEmptyStr(response.toString())) {
            CSShearedPrefence.setUserName(CSStringUtil.getTextFromView(emailEditText));
            CSShearedPrefence.authToken(response.toString());
            CSAppUtil.openActivity( MainActivity.class);
            CSShearedPrefence.setIsLoggedIn(true);
        }else {
            CSAppUtil.showToast("No Login Details Found.");
        }

    }

    @Override
    public void onFail(int requestCode) {
        // Both fields are emptied, so the user must type the credentials again.
        CSUIUtil.clearText(emailEditText);
        CSUIUtil.clearText(passwordEditText);
        CSAppUtil.showToast("No Login Details Found.");
    }

    @Override
    public int headerViewVisibility() {
        // The login screen shows no header.
        return View.GONE;
    }

}
