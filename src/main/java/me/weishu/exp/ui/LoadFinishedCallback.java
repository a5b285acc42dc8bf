package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import exp.AlwaysCallback;
import exp.Task;

import java.util.List;

public final class LoadFinishedCallback implements AlwaysCallback {
    public final MaterialDialog dialog;

    public LoadFinishedCallback(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override // exp.AlwaysCallback
    public final void onAlways(Task.TaskStage stage, Object result, Object error) {
        // Narrows the untyped result to List and the error to Throwable. Other types throw
        // ClassCastException, while null passes both.
        SelectAppActivity.onLoadFinished(this.dialog, stage, (List) result, (Throwable) error);
    }
}
