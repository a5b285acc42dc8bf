/*
 * Dialog button callback that passes the dialog and the clicked button index to MainActivity's
 * static onDialogAction handler for the stored activity.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DialogActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.onDialogAction(activity, dialog, which);
    }
}
