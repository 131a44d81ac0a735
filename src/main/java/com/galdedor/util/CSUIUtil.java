/*
 * Attaches listeners to EditTexts: the done key clicks a view, typing clears the field's error,
 * and an end icon toggles password masking. applyEditTextListener adds a new watcher on each call,
 * while the other two set the field's single editor-action or touch listener, replacing any
 * earlier one.
 */
package com.galdedor.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galdedor.R;

public class CSUIUtil {

    /**
     * The keyboard's done key on the field clicks the view.
     */
    public static void applyKeyBoardEvent(final View view, EditText editText) {
        editText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.performClick();
                return true;
            }
            return false;
        });
    }

    /**
     * Typing in a field clears its error.
     */
    public static void applyEditTextListener(EditText... editTexts) {
        for (final EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every change, including setText from code, so refilling a field also
                    // clears its error.
                    editText.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * A drawable at the field's end; a tap on it shows or hides the password.
     */
    public static void applyDrawable(final EditText editText) {
        // The arguments are left, top, right, bottom, so this icon sits at index 2 of
        // getCompoundDrawables() below.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_password_show, 0);
        editText.setOnTouchListener((view, event) -> {
            // Left edge of the icon in view coordinates: a width of 600, right padding of 20 and a
            // 48-wide icon give 532, so only taps at x 532 or more toggle.
            int drawableStart = editText.getWidth() - editText.getPaddingRight()
                    - editText.getCompoundDrawables()[2].getIntrinsicWidth();
            // Other events return false so the EditText still handles them (cursor, focus); only a
            // lift on the icon is consumed.
            if (event.getAction() != MotionEvent.ACTION_UP || event.getX() < drawableStart) {
                return false;
            }
            // hidden is true while the text is masked; the toggle then unmasks it and shows the
            // hide icon, and the reverse when it is unmasked.
            boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            editText.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    hidden ? R.drawable.ic_password_hide : R.drawable.ic_password_show, 0);
            editText.setSelection(editText.length());
            return true;
        });
    }

    public static void clearText(EditText editText) {
        editText.setText("");
    }
}
