package me.weishu.exp.ui;

import exp.AppCallback;
import exp.AppListHelper;
import exp.PrivacyDialog;

import java.util.List;

public final class _$$Lambda$SelectAppActivity$OuoxNrX5QFUbUsv1vUakjsO9HUE implements AppCallback {
    public final PrivacyDialog f$0;

    public _$$Lambda$SelectAppActivity$OuoxNrX5QFUbUsv1vUakjsO9HUE(PrivacyDialog appTask) {
        this.f$0 = appTask;
    }

    @Override // exp.AppCallback
    public final void onAlways(AppListHelper.AppItem appItem, Object obj, Object obj2) {
        // Narrows the untyped result to List and the error to Throwable. Other types throw
        // ClassCastException, while null passes both.
        SelectAppActivity._lambda$OuoxNrX5QFUbUsv1vUakjsO9HUE(this.f$0, appItem, (List) obj, (Throwable) obj2);
    }
}
