/*
 * Forwards a Task's final callback to MainActivity.onTaskComplete with the held activity and
 * progress dialog.
 */
package me.weishu.exp.ui;

import android.app.ProgressDialog;

import exp.AlwaysCallback;
import exp.Task;

public final class TaskCompleteCallback implements AlwaysCallback {
    public final MainActivity activity;
    public final ProgressDialog dialog;

    public TaskCompleteCallback(final MainActivity activity, final ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAlways(final Task.TaskStage state, final Object result, final Object throwable) {
        // The casts throw ClassCastException unless result is a Void or null and throwable is a
        // Throwable or null.
        MainActivity.onTaskComplete(activity, dialog, state, (Void) result, (Throwable) throwable);
    }
}
