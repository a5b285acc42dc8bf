/*
 * Menu-click listener that routes the clicked item, along with its stored activity, to the static
 * ModuleManageActivity.onOptionMenuItem and returns that call's boolean. The call is reached
 * through a loop switching on the hash of a state string.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;

public final class ModuleOptionMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ModuleManageActivity activity;

    public ModuleOptionMenuListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String state;
        state = "\u06e0\u06df\u06ec\u06d8\u06d6\u06db\u06e2\u06e6\u06d8\u06e2\u06e7\u06eb\u06ec\u06ec\u06dc\u06db\u06df\u06dc\u06d8\u06e0\u06eb\u06ec\u06d8\u06e1\u06e5\u06d8";
        while (true) {
            // Two cases just replace the state and loop. 324850762 is the exit, and an unmatched
            // key repeats.
            switch (state.hashCode() ^ 228 ^ 1893430232) {
                case 319859071:
                    state = "\u06e7\u06d6\u06d7\u06da\u06e5\u06e4\u06dc\u06e0\u06e8\u06d8\u06d8\u06eb\u06d8\u06d8\u06d7\u06df\u06e7";
                    break;
                case 324850762:
                    // The activity is passed explicitly because onOptionMenuItem is static.
                    return ModuleManageActivity.onOptionMenuItem(this.activity, menuItem);
                case 1338342171:
                    state = "\u06d6\u06da\u06e5\u06d8\u06e8\u06e0\u06d8\u06d8\u06ec\u06ec\u06e5\u06d8\u06d7\u06df\u06d7\u06e4\u06d8\u06e5\u06e5\u06e0\u06e1\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
