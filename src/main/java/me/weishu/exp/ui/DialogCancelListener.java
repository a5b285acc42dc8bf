package me.weishu.exp.ui;

import android.content.DialogInterface;

/**
 * Dialog button callback that passes the dialog and button index to the static cancel handler of
 * the activity it was built with (MainActivity or ModuleManageActivity).
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final ModuleManageActivity moduleActivity;

    public DialogCancelListener(MainActivity activity) {
        this.activity = activity;
        this.moduleActivity = null;
    }

    public DialogCancelListener(ModuleManageActivity activity) {
        this.activity = null;
        this.moduleActivity = activity;
    }

    /**
     * Handles a button click, not a cancel; it fires for whichever button it is attached to.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (moduleActivity != null) {
            ModuleManageActivity.lambdaOnDialogCancel(moduleActivity, dialog, which);
        } else {
            MainActivity.onDialogCancel(activity, dialog, which);
        }
    }
}
