package me.weishu.exp.ui;

import exp.ResultCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadAppsCallback implements ResultCallback {
    public final SelectAppActivity activity;
    public final boolean hasRestoreApps;
    public final AtomicBoolean found;

    public LoadAppsCallback(SelectAppActivity activity, boolean hasRestoreApps, AtomicBoolean found) {
        this.activity = activity;
        this.hasRestoreApps = hasRestoreApps;
        this.found = found;
    }

    /**
     * The result must be a List or the cast throws ClassCastException; the activity,
     * hasRestoreApps and found captured at construction are passed along with it.
     */
    @Override
    public final void onDone(Object result) {
        activity.onAppsLoaded(hasRestoreApps, found, (List) result);
    }
}
