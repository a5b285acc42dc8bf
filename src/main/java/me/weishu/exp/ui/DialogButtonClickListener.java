/*
 * Shares one stateless listener that forwards each click to MainActivity's static handler with
 * only the dialog and button, and no activity.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    // 单例实现
    public static final DialogButtonClickListener INSTANCE = new DialogButtonClickListener();


    /**
     * Private, so INSTANCE is the only instance.
     */
    private DialogButtonClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.onDialogButtonClick(dialog, which);
    }
}
