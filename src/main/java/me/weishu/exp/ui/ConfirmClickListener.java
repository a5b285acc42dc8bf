package me.weishu.exp.ui;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SelectAppActivity activity;
    public final boolean showSystem;

    public ConfirmClickListener(SelectAppActivity activity, boolean showSystem) {
        this.activity = activity;
        this.showSystem = showSystem;
    }

    /**
     * showSystem is fixed when the listener is built, so a different value needs a new listener.
     */
    @Override
    public final void onClick(View view) {
        activity.confirmSelection(showSystem, view);
    }
}
