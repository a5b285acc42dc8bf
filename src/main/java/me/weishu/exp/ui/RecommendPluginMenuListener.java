package me.weishu.exp.ui;

import android.view.MenuItem;

public final class RecommendPluginMenuListener implements MenuItem.OnMenuItemClickListener {
    public final RecommendPluginActivity activity;

    public RecommendPluginMenuListener(RecommendPluginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean is returned as-is, so it decides whether this menu click counts as
        // consumed.
        return RecommendPluginActivity._lambda$cWY9ytkw8ybl1y5MXjm8PPuKq3A(this.activity, menuItem);
    }
}
