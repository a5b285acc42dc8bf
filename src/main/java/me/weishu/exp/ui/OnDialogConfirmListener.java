/*
 * Dialog button listener forwarding each click's dialog and button index to the activity's
 * onTipAcknowledged.
 */
package me.weishu.exp.ui;

import android.content.DialogInterface;

public final class OnDialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; receives every click.
     */
    public final SelectAppActivity activity;

    public OnDialogConfirmListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.onTipAcknowledged(dialog, which);
    }
}
