package me.weishu.exp.ui;

import android.app.ProgressDialog;

import exp.AlwaysCallback;
import exp.AppListHelper;

public final class LoadResultCallback implements AlwaysCallback {

    public final ProgressDialog dialog;

    public LoadResultCallback(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAlways(AppListHelper.AppItem appItem, Object o, Object o1) {
        // Both casts assume these types; null passes, any other type throws ClassCastException.
        MainActivity.onLoadResult(dialog, appItem, (Boolean) o, (Throwable) o1);
    }
}
