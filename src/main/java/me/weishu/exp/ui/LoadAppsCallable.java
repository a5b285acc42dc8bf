package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadAppsCallable implements Callable {
    public final SelectAppActivity activity;
    public final MaterialDialog dialog;
    public final boolean hasRestoreApps;
    public final AtomicBoolean found;

    public LoadAppsCallable(SelectAppActivity activity, MaterialDialog dialog, boolean hasRestoreApps, AtomicBoolean found) {
        this.activity = activity;
        this.dialog = dialog;
        this.hasRestoreApps = hasRestoreApps;
        this.found = found;
    }

    /**
     * The helper's return value becomes this call's result; an exception it throws
     * propagates, wrapped in ExecutionException when run through a Future.
     */
    @Override
    public final Object call() throws Exception {
        return activity.loadInstalledApps(dialog, hasRestoreApps, found);
    }
}
