/*
 * Turns a dialog button click into a call to MainActivity.requestStoragePermission, passing the
 * held activity together with the dialog and which index.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class RequestPermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RequestPermissionListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.requestStoragePermission(activity, dialog, which);
    }
}
