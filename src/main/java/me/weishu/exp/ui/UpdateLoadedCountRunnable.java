package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public final class UpdateLoadedCountRunnable implements Runnable {
    public final MaterialDialog dialog;
    public final List packages;

    /**
     * Keeps the given references without copying, so later changes to the list are seen by run().
     */
    public UpdateLoadedCountRunnable(MaterialDialog dialog, List packages) {
        this.dialog = dialog;
        this.packages = packages;
    }

    @Override
    public final void run() {
        SelectAppActivity.updateLoadedCount(this.dialog, this.packages);
    }
}
