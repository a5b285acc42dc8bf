/*
 * Routes a menu item click to the activity's onSettingsClick and returns its boolean, which
 * Android treats as whether the click was consumed.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;

public final class MenuOpenListener implements MenuItem.OnMenuItemClickListener {
    public final ModuleManageActivity activity;

    public MenuOpenListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return activity.onSettingsClick(item);
    }
}
