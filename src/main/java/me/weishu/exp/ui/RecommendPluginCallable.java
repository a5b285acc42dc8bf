package me.weishu.exp.ui;

import java.util.concurrent.Callable;

public final class RecommendPluginCallable implements Callable {
    public final RecommendPluginActivity activity;

    public RecommendPluginCallable(RecommendPluginActivity activity) {
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Runs the activity's static handler. Its result, or any exception it throws, reaches
        // whoever calls call().
        return RecommendPluginActivity._lambda$vg5XZwM4_p_4N_6bKD_rNqaL_Sw(this.activity);
    }
}
