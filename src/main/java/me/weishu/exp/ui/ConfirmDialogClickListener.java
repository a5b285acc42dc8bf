/*
 * Passes a dialog button click to MainActivity's static confirm handler, with the stored activity,
 * the dialog and the which value unchanged.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmDialogClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        MainActivity.onConfirmDialogClick(activity, dialog, which);
    }
}
