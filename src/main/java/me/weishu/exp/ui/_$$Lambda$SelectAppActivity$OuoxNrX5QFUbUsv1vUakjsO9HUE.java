package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import exp.AlwaysCallback;
import exp.Task;

import java.util.List;

public final class _$$Lambda$SelectAppActivity$OuoxNrX5QFUbUsv1vUakjsO9HUE implements AlwaysCallback {
    public final MaterialDialog f$0;

    public _$$Lambda$SelectAppActivity$OuoxNrX5QFUbUsv1vUakjsO9HUE(MaterialDialog dialog) {
        this.f$0 = dialog;
    }

    @Override // exp.AlwaysCallback
    public final void onAlways(Task.TaskStage appItem, Object obj, Object obj2) {
        // Narrows the untyped result to List and the error to Throwable. Other types throw
        // ClassCastException, while null passes both.
        SelectAppActivity.onLoadFinished(this.f$0, appItem, (List) obj, (Throwable) obj2);
    }
}
