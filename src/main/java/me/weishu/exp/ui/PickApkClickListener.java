package me.weishu.exp.ui;

import android.view.View;

public final class PickApkClickListener implements View.OnClickListener {
    public final SelectAppActivity activity;

    public PickApkClickListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the clicked view to the activity's handler. The only state kept is the
        // activity.
        this.activity.pickApkFile(view);
    }
}
