/*
 * Menu-click listener that passes the clicked item to its activity's importScope and returns that
 * result as the click outcome. The call sits in a loop that switches on a hash of a state string.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;

public final class ModuleImportMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ModuleManageActivity activity;

    public ModuleImportMenuListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String state;
        state = "\u06e7\u06d7\u06d6\u06ec\u06d8\u06e2\u06e6\u06d7\u06e1\u06ec\u06df\u06e5\u06d8\u06d7\u06e0\u06ec\u06e6\u06dc\u06e6\u06d8\u06e0\u06d9\u06e1\u06d8\u06d6\u06df\u06e6\u06d8";
        dispatch:
        while (true) {
            // continue dispatch jumps straight to the next loop pass, which has the same effect as
            // the plain break used in the sibling listeners. default also loops again with state
            // unchanged.
            switch (state.hashCode() ^ 658 ^ -1225590093) {
                case -2116477945:
                    // This return is the only exit from the loop, and importScope's boolean
                    // becomes the menu framework's consumed flag.
                    return this.activity.importScope(menuItem);
                case -1533360047:
                    state = "\u06d6\u06d6\u06e7\u06da\u06eb\u06e1\u06d8\u06ec\u06e6\u06e5\u06d8\u06e6\u06e7\u06eb\u06d9\u06e8\u06d6\u06da\u06e1\u06d8\u06e5\u06e0\u06e6\u06d9\u06d9\u06db";
                    continue dispatch;
                case -884100087:
                    state = "\u06e1\u06eb\u06dc\u06d8\u06e7\u06da\u06e1\u06d7\u06e8\u06d8\u06e0\u06da\u06d8\u06e6\u06da\u06e1\u06d8\u06d9\u06eb\u06db\u06da\u06e1\u06d8\u06d8";
                    continue dispatch;
                default:
                    break;
            }
        }
    }
}
