/*
 * Forwards a dialog button click, with the dialog and the pressed button, to MainActivity's static
 * cancel handler for the activity held here.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public CancelDialogClickListener(final MainActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.onCancelDialogClick(activity, dialog, which);
    }
}
