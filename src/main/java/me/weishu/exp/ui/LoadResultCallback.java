/*
 * Completion callback that forwards the task stage, the result cast to Boolean and the error cast
 * to Throwable to MainActivity.onLoadResult with the progress dialog.
 */
package me.weishu.exp.ui;

import android.app.ProgressDialog;

import exp.AlwaysCallback;
import exp.Task;

public final class LoadResultCallback implements AlwaysCallback {

    public final ProgressDialog dialog;

    public LoadResultCallback(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAlways(Task.TaskStage stage, Object result, Object error) {
        MainActivity.onLoadResult(dialog, stage, (Boolean) result, (Throwable) error);
    }
}
