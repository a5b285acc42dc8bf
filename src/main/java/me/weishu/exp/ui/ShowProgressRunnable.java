package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

public final class ShowProgressRunnable implements Runnable {
    public final MaterialDialog dialog;

    public ShowProgressRunnable(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * No activity is held; only the captured dialog reaches the static helper.
     */
    @Override
    public final void run() {
        SelectAppActivity.showLoadingProgress(dialog);
    }
}
