/*
 * A ProgressDialog with no added behavior; it only passes the context to the platform constructor.
 */
package com.velratix.company.views;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The download progress dialog.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }
}
