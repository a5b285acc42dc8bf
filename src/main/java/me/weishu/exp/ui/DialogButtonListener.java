/*
 * Stateless dialog callback that passes the dialog and button index to
 * MainActivity.onDialogButtonClick.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Shared instance; the private constructor prevents creating others.
     */
    public static final DialogButtonListener INSTANCE = new DialogButtonListener();

    private DialogButtonListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.onDialogButtonClick(dialog, which);
    }
}
