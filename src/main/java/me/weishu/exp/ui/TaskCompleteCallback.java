package me.weishu.exp.ui;

import android.app.ProgressDialog;

import exp.avi;
import exp.avp;

public final class TaskCompleteCallback implements avi {
    public final MainActivity activity;
    public final ProgressDialog dialog;

    public TaskCompleteCallback(final MainActivity activity, final ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAlways(final avp.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo state, final Object result, final Object throwable) {
        MainActivity.onTaskComplete(activity, dialog, state, (Void) result, (Throwable) throwable);
    }
}
