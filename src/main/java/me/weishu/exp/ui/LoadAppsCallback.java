package me.weishu.exp.ui;

import exp.ResultCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadAppsCallback implements ResultCallback {
    public final SelectAppActivity activity;
    public final boolean activeFlags;
    public final AtomicBoolean flag;

    public LoadAppsCallback(SelectAppActivity activity, boolean activeFlags, AtomicBoolean flag) {
        this.activity = activity;
        this.activeFlags = activeFlags;
        this.flag = flag;
    }

    /**
     * The result must be a List or the cast throws ClassCastException; the activity, activeFlags
     * and flag captured at construction are passed along with it.
     */
    @Override
    public final void onDone(Object result) {
        activity.onAppsLoaded(activeFlags, flag, (List) result);
    }
}
