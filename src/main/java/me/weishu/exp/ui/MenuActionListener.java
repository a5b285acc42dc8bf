/*
 * Routes a menu item click to the static lambdaOnMenuAction, giving it the stored activity as an
 * explicit first argument.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {
    public final ModuleManageActivity activity;

    public MenuActionListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The returned boolean is the listener's result for the clicked item.
        return ModuleManageActivity.lambdaOnMenuAction(activity, item);
    }
}
