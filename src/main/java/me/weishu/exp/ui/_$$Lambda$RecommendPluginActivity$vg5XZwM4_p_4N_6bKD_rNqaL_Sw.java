package me.weishu.exp.ui;

import java.util.concurrent.Callable;

public final class _$$Lambda$RecommendPluginActivity$vg5XZwM4_p_4N_6bKD_rNqaL_Sw implements Callable {
    public final RecommendPluginActivity f$0;

    public _$$Lambda$RecommendPluginActivity$vg5XZwM4_p_4N_6bKD_rNqaL_Sw(RecommendPluginActivity recommendPluginActivity) {
        this.f$0 = recommendPluginActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Runs the activity's static handler. Its result, or any exception it throws, reaches
        // whoever calls call().
        return RecommendPluginActivity._lambda$vg5XZwM4_p_4N_6bKD_rNqaL_Sw(this.f$0);
    }
}
