/*
 * Menu-click listener that hands the clicked item and its ModuleManageActivity to the static
 * onClearMenuItem and returns that method's boolean as the click result. The body is a state loop
 * switched on a hash of a string.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;

public final class ModuleClearMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ModuleManageActivity activity;

    public ModuleClearMenuListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String state;
        state = "\u06ec\u06ec\u06e2\u06da\u06e8\u06da\u06dc\u06e1\u06e2\u06eb\u06e2\u06d7\u06e8\u06e1\u06d8\u06e7\u06e8\u06d6";
        while (true) {
            // Only the case that returns leaves the loop. The other cases replace state and try
            // again, and an unmatched key repeats with the same state.
            switch (state.hashCode() ^ 964 ^ -710998438) {
                case -2127660291:
                    state = "\u06e5\u06da\u06ec\u06ec\u06e7\u06e5\u06d8\u06e0\u06e2\u06e7\u06ec\u06e8\u06e4\u06e5\u06e0\u06d8\u06e7\u06e8\u06e6\u06eb\u06d7\u06d9\u06e5";
                    break;
                case 336763414:
                    state = "\u06da\u06da\u06e8\u06d8\u06dc\u06d8\u06ec\u06e6\u06e4\u06e2\u06e8\u06dc\u06d8\u06e0\u06ec\u06eb\u06dc\u06ec\u06d8\u06da\u06e1\u06ec\u06d6\u06e8\u06e6\u06d8\u06dc\u06d9\u06dc\u06d8";
                    break;
                case 1030991559:
                    // The boolean from onClearMenuItem goes back to the menu framework, which
                    // treats true as the click being consumed.
                    return ModuleManageActivity.onClearMenuItem(this.activity, menuItem);
                default:
                    break;
            }
        }
    }
}
