package me.weishu.exp.ui;

import android.view.View;

import exp.AppTask;

public final class _$$Lambda$RecommendPluginActivity$G2r4UhoepnVfFxmXBYxTPq3eZCU implements AppTask.SelectionListener {
    public final RecommendPluginActivity f$0;

    public _$$Lambda$RecommendPluginActivity$G2r4UhoepnVfFxmXBYxTPq3eZCU(RecommendPluginActivity recommendPluginActivity) {
        this.f$0 = recommendPluginActivity;
    }

    @Override // exp.AppTask.SelectionListener
    public final boolean onSelection(AppTask appTask, View view, int i, CharSequence charSequence) {
        return RecommendPluginActivity._lambda$G2r4UhoepnVfFxmXBYxTPq3eZCU(this.f$0, appTask, view, i, charSequence);
    }
}
