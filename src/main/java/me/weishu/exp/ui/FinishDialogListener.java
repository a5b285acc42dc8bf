package me.weishu.exp.ui;

import exp.ik;
import exp.io;

/**
 * Adapts the io listener interface to a static MainActivity method, passing task and action
 * through unchanged.
 */
public final class FinishDialogListener implements io.oo0o000o0oo0o0ooo0o0Oo000ooO0oo0oo0oO {
    public final MainActivity activity;

    public FinishDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final io task, final ik action) {
        MainActivity.finishAfterDialogDismiss(activity, task, action);
    }
}
