package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles a button click, not a cancel; it fires for whichever button it is attached to.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.onDialogCancel(activity, dialog, which);
    }
}
