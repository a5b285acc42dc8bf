/*
 * Routes a menu item click to the static lambdaOnMenuSelect, passing the stored activity as an
 * explicit first argument and returning its result.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;

public final class MenuSelectListener implements MenuItem.OnMenuItemClickListener {
    public final ModuleManageActivity activity;

    public MenuSelectListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return ModuleManageActivity.lambdaOnMenuSelect(activity, item);
    }
}
