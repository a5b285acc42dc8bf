package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppTaskCallable implements Callable {
    public final SelectAppActivity activity;
    public final MaterialDialog task;
    public final boolean activeFlags;
    public final AtomicBoolean flag;

    public AppTaskCallable(SelectAppActivity activity, MaterialDialog task, boolean activeFlags, AtomicBoolean flag) {
        this.activity = activity;
        this.task = task;
        this.activeFlags = activeFlags;
        this.flag = flag;
    }

    /**
     * The helper's return value becomes this call's result; an exception it throws
     * propagates, wrapped in ExecutionException when run through a Future.
     */
    @Override
    public final Object call() throws Exception {
        return activity.loadInstalledApps(task, activeFlags, flag);
    }
}
