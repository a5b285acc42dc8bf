package me.weishu.exp.ui;

import android.view.View;

public final class _$$Lambda$SelectAppActivity$K_07mJlY4vEFLMFBrXv0Dr9iVcM implements View.OnClickListener {
    public final SelectAppActivity f$0;

    public _$$Lambda$SelectAppActivity$K_07mJlY4vEFLMFBrXv0Dr9iVcM(SelectAppActivity selectAppActivity) {
        this.f$0 = selectAppActivity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the clicked view to the activity's handler. The only state kept is the
        // activity.
        this.f$0.pickApkFile(view);
    }
}
