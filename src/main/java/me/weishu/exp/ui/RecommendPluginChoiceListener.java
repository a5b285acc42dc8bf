package me.weishu.exp.ui;

import android.view.View;

import exp.AppTask;

public final class RecommendPluginChoiceListener implements AppTask.SelectionListener {
    public final RecommendPluginActivity activity;

    public RecommendPluginChoiceListener(RecommendPluginActivity activity) {
        this.activity = activity;
    }

    @Override // exp.AppTask.SelectionListener
    public final boolean onSelection(AppTask appTask, View view, int i, CharSequence charSequence) {
        return RecommendPluginActivity._lambda$G2r4UhoepnVfFxmXBYxTPq3eZCU(this.activity, appTask, view, i, charSequence);
    }
}
