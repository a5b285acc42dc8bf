/*
 * Binds a string and one ModuleInfo to a popup menu so that a click on any of its items reaches
 * the activity's onModuleMenuItemClick with that context.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ModuleManageActivity activity;
    public final String text;
    public final ModuleManageActivity.ModuleInfo moduleItem;

    public PopupMenuItemClickListener(ModuleManageActivity activity, String text, ModuleManageActivity.ModuleInfo moduleItem) {
        this.activity = activity;
        this.text = text;
        this.moduleItem = moduleItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The returned boolean tells the popup whether the click was handled.
        return activity.onModuleMenuItemClick(text, moduleItem, item);
    }
}
