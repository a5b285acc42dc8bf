package me.weishu.exp.ui;

import android.view.MenuItem;

public final class _$$Lambda$SelectAppActivity$5Hh2bkJDqWRNm8zDj1tvuIGIJEo implements MenuItem.OnMenuItemClickListener {
    public final SelectAppActivity f$0;

    public _$$Lambda$SelectAppActivity$5Hh2bkJDqWRNm8zDj1tvuIGIJEo(SelectAppActivity selectAppActivity) {
        this.f$0 = selectAppActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returns the activity handler's boolean unchanged, which tells the menu whether the click
        // was consumed.
        return this.f$0.onXposedModuleToggled(menuItem);
    }
}
