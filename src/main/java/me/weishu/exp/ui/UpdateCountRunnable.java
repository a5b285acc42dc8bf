/*
 * Packages a dialog and a module list into a Runnable that calls the static setProgressMax with
 * both when run.
 */
package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public final class UpdateCountRunnable implements Runnable {
    public final MaterialDialog dialog;
    public final List modules;

    public UpdateCountRunnable(MaterialDialog dialog, List modules) {
        this.dialog = dialog;
        this.modules = modules;
    }

    @Override
    public final void run() {
        // setProgressMax is invoked only when run executes, not at construction.
        ModuleManageActivity.setProgressMax(dialog, modules);
    }
}
