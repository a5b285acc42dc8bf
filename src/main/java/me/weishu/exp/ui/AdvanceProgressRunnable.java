package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Carries only the dialog into a static progress handler and holds no activity reference.
 */
public final class AdvanceProgressRunnable implements Runnable {
    public final MaterialDialog dialog;

    public AdvanceProgressRunnable(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ModuleManageActivity.advanceProgress(dialog);
    }
}
