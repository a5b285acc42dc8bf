package me.weishu.exp.ui;

import android.content.DialogInterface;

/**
 * Dialog button callback that passes the dialog and button index to the activity's static cancel
 * handler.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final ModuleManageActivity activity;

    public DialogCancelListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ModuleManageActivity.lambdaOnDialogCancel(activity, dialogInterface, i);
    }
}
