package me.weishu.exp.ui;

import android.view.MenuItem;

public final class _$$Lambda$RecommendPluginActivity$cWY9ytkw8ybl1y5MXjm8PPuKq3A implements MenuItem.OnMenuItemClickListener {
    public final RecommendPluginActivity f$0;

    public _$$Lambda$RecommendPluginActivity$cWY9ytkw8ybl1y5MXjm8PPuKq3A(RecommendPluginActivity recommendPluginActivity) {
        this.f$0 = recommendPluginActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean is returned as-is, so it decides whether this menu click counts as
        // consumed.
        return RecommendPluginActivity._lambda$cWY9ytkw8ybl1y5MXjm8PPuKq3A(this.f$0, menuItem);
    }
}
