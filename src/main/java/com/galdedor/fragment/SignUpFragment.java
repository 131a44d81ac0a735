/*
 * Registration screen. signUp checks the fields in a fixed order and stops at the first failure.
 * It then requires the terms checkbox before sending the form map through
 * CSNetworkUtil.registerRequest tagged with signUpRequestCode. A response shows a success toast
 * and leaves the screen; a failure only shows a toast.
 */
package com.galdedor.fragment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galdedor.R;
import com.galdedor.constant.Constant;
import com.galdedor.fragment.base.CSHeaderFragmentFragment;
import com.galdedor.util.CSAppUtil;
import com.galdedor.util.CSNetworkUtil;
import com.galdedor.util.CSStringUtil;
import com.galdedor.util.CSUIUtil;
import com.galdedor.util.CSUtil;

import java.util.HashMap;

/**
 * Registration screen. The phone number is sent as the lastName field.
 */
public class SignUpFragment extends CSHeaderFragmentFragment {
    /**
     * phone is bound to the view with id last_name, and firstName to the view with id name.
     */
    private EditText userName, passEditText, phone, firstName;
    private View signUpBtn;
    private TextView termCondition;
    private CheckBox acceptCheckBox;
    final String TAG = "SignUp";


    @Override
    public int layoutResource() {
        return R.layout.fragment_signup;
    }

    @Override
    public void init() {
        firstName = fragmentView.findViewById(R.id.name);
        userName = fragmentView.findViewById(R.id.email);
        phone = fragmentView.findViewById(R.id.last_name);
        passEditText = fragmentView.findViewById(R.id.password);
        signUpBtn = fragmentView.findViewById(R.id.sign_up);
        acceptCheckBox = fragmentView.findViewById(R.id.accept_check_box);
        termCondition = fragmentView.findViewById(R.id.term_condition);


    }

    @Override
    public void setClickOnListener() {
        // Only the sign-up button and the terms text get this fragment's click listener, and
        // onClick acts on sign_up only.
        setClickListener(signUpBtn, termCondition);

    }


    @Override
    public void setOnData() {
        CSUIUtil.applyKeyBoardEvent(signUpBtn, passEditText);
        CSUIUtil.applyEditTextListener(firstName, phone, userName, passEditText);
        CSUIUtil.applyDrawable(passEditText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.sign_up:
                v.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.click_anim));
                signUp();
                break;
        }

    }
    private void signUp() {
        boolean isAllValid = false;
        // The four empty checks run in screen order and stop at the first empty field; the format
        // checks run only after all four pass.
        if (CSStringUtil.isNonEmptyView(firstName, R.string.error_enter_name)
                && CSStringUtil.isNonEmptyView(userName, R.string.error_enter_mail)
                && CSStringUtil.isNonEmptyView(phone, R.string.error_enter_phone)
                && CSStringUtil.isNonEmptyView(passEditText, R.string.error_enter_pass)) {
            // Only the first failing rule reports, in this order: email format, phone, password
            // length, password characters.
            if (CSStringUtil.isNonValidEmail(CSStringUtil.getTextFromView(userName))) {
                CSAppUtil.showError(userName, R.string.error_enter_valid_mail);
            } else if (CSStringUtil.isNonValidPhone(CSStringUtil.getTextFromView(phone)) || CSStringUtil.getTextFromView(phone).length() != 10) {
                CSAppUtil.showError(phone, R.string.error_valid_phone);
            } else if (CSStringUtil.getTextFromView(passEditText).length()<Constant.PASSWORD_SIZE) {
                CSAppUtil.showToast(CSStringUtil.getString(R.string.password_lenght));
            } else if (CSStringUtil.isNonAlphaNumeric(CSStringUtil.getTextFromView(passEditText))) {
                CSAppUtil.showToast(CSStringUtil.getString(R.string.error_pass_alpha));
            } else {
                isAllValid = true;
            }


            // The checkbox is checked only after every field rule passes, so its toast never hides
            // a field error.
            if (isAllValid) {
                if (acceptCheckBox.isChecked()) {
                    // Any exception while building the map or sending is printed, and the user
                    // sees no message.
                    try {
                        HashMap<String, String> parameter = new HashMap<>();
                        // userName carries the text of the email field.
                        parameter.put("userName", CSStringUtil.getTextFromView(userName));
                        parameter.put("password", CSStringUtil.getTextFromView(passEditText));
                        // The device id from CSUtil is sent under the imei key.
                        parameter.put("imei", CSUtil.getDeviceId(csActivity));
                        parameter.put("firstName", CSStringUtil.getTextFromView(firstName));
                        parameter.put("lastName", CSStringUtil.getTextFromView(phone));
                        CSNetworkUtil.registerRequest(csActivity, this, parameter, Constant.signUpRequestCode);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CSAppUtil.showToast(R.string.accept_term_condition);
                }
            }

        }
    }



    /**
     * The account is made: back to the sign-in screen.
     */
    @Override
    public void onGetResponse(Object response, int requestCode) {
        // Only signUpRequestCode counts, and the response body is not read.
        if (requestCode == Constant.signUpRequestCode) {
            CSAppUtil.showToast(R.string.account_created);
            // onBackPressed leaves this screen and returns to the one that opened it.
            csActivity.onBackPressed();
        }
    }

    @Override
    public void onFail(int requestCode) {
        // Unlike the login screen, a failed registration keeps the typed fields so the user can
        // retry.
        CSAppUtil.showToast(R.string.sign_up_failed);
    }

    @Override
    public int headerViewTitle() {
        return R.string.sign_up;
    }

    @Override
    public int backButtonVisibility() {
        // The header shows a back button on this screen.
        return View.VISIBLE;
    }
}
