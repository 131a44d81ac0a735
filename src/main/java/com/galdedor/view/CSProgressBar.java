/*
 * A ProgressDialog preset with the please_wait text; callers still show and dismiss it themselves.
 */
package com.galdedor.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.galdedor.R;

/**
 * The progress dialog shown while a request runs.
 */
public class CSProgressBar extends ProgressDialog {

    public CSProgressBar(Context context) {
        super(context);
        setMessage(context.getString(R.string.please_wait));
    }
}
