package me.weishu.exp.ui;

import android.view.MenuItem;

public final class HideXposedModulesMenuListener implements MenuItem.OnMenuItemClickListener {
    public final SelectAppActivity activity;

    public HideXposedModulesMenuListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns the activity handler's boolean unchanged, which tells the menu whether the click
        // was consumed.
        return this.activity.onXposedModuleToggled(menuItem);
    }
}
