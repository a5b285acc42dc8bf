/*
 * Dialog item callback that passes the dialog and the clicked index to MainActivity's static
 * onMenuDialogClick handler for the stored activity.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class MenuDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MenuDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.onMenuDialogClick(activity, dialog, which);
    }
}
