/*
 * Wraps the activity's loadModules in a Callable, carrying the dialog to pass in, so the load can
 * run wherever a Callable is accepted.
 */
package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.concurrent.Callable;

public final class LoadModulesCallable implements Callable {
    public final ModuleManageActivity activity;
    public final MaterialDialog dialog;

    public LoadModulesCallable(ModuleManageActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object call() throws Exception {
        // The value loadModules returns becomes the call result, and any exception it throws
        // propagates to whoever invoked call.
        return activity.loadModules(dialog);
    }
}
