/*
 * Adapts a dialog button click into a call to the activity's shareScope, supplying the string
 * captured at construction.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final ModuleManageActivity activity;
    public final String text;

    public ConfirmDialogListener(ModuleManageActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked dialog and button index are passed through exactly as received.
        activity.shareScope(text, dialogInterface, i);
    }
}
