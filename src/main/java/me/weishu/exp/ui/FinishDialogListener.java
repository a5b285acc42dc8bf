package me.weishu.exp.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Adapts the MaterialDialog button callback to a static MainActivity method, passing dialog and
 * action through unchanged.
 */
public final class FinishDialogListener implements MaterialDialog.SingleButtonCallback {
    public final MainActivity activity;

    public FinishDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final MaterialDialog dialog, final DialogAction action) {
        MainActivity.finishAfterDialogDismiss(activity, dialog, action);
    }
}
