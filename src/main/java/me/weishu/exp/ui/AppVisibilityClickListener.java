package me.weishu.exp.ui;

import android.view.MenuItem;

/**
 * Each instance is bound to one preference key, fixed at construction.
 */
public final class AppVisibilityClickListener implements MenuItem.OnMenuItemClickListener {
    public final SelectAppActivity activity;
    public final String key;

    public AppVisibilityClickListener(SelectAppActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    /**
     * The helper's boolean goes back to the menu as its answer to whether the click was handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return activity.onMenuOptionToggled(key, item);
    }
}
