package me.weishu.exp.ui;

import android.view.MenuItem;

/**
 * Each instance is bound to one packageName, fixed at construction.
 */
public final class AppVisibilityClickListener implements MenuItem.OnMenuItemClickListener {
    public final SelectAppActivity activity;
    public final String packageName;

    public AppVisibilityClickListener(SelectAppActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    /**
     * The helper's boolean goes back to the menu as its answer to whether the click was handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return activity.onMenuOptionToggled(packageName, item);
    }
}
