/*
 * Task result callback that forwards the value, cast to ExpApp, with the stored activity and
 * progress dialog to MainActivity.handleExpAppResult.
 */
package me.weishu.exp.ui;

import android.app.ProgressDialog;

import exp.ResultCallback;

import me.weishu.exp.persistence.ExpApp;

public final class ExpAppResultCallback implements ResultCallback {

    public final MainActivity activity;
    public final ProgressDialog dialog;

    public ExpAppResultCallback(MainActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDone(Object o) {
        // A value that is not an ExpApp throws ClassCastException here.
        MainActivity.handleExpAppResult(activity, dialog, (ExpApp) o);
    }
}
