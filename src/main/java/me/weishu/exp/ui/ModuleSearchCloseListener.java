/*
 * SearchView close listener that calls resetFilter on its ModuleManageActivity and returns its
 * boolean, reached through a loop over a hashed state string.
 */
package me.weishu.exp.ui;

import androidx.appcompat.widget.SearchView;

public final class ModuleSearchCloseListener implements SearchView.OnCloseListener {
    public final ModuleManageActivity activity;

    public ModuleSearchCloseListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onClose() {
        String state;
        state = "\u06d8\u06df\u06d9\u06db\u06d9\u06e8\u06ec\u06e7\u06e5\u06d8\u06e7\u06d7\u06e8\u06d8\u06e1\u06e1\u06e1\u06d6\u06e2\u06e4\u06df\u06dc\u06d8\u06e1\u06dc\u06e4\u06d9\u06da\u06d6\u06d8";
        while (true) {
            // The loop ends only at the returning case, and the other case reassigns state.
            switch (state.hashCode() ^ 42 ^ -1894403310) {
                case -1362913828:
                    // For SearchView.OnCloseListener, returning true overrides the default close
                    // behavior, so resetFilter's result decides whether the search view clears and
                    // collapses itself.
                    return this.activity.resetFilter();
                case 757094678:
                    state = "\u06e2\u06e8\u06dc\u06df\u06db\u06e6\u06da\u06da\u06ec\u06e8\u06da\u06dc\u06d8\u06d9\u06d9\u06dc\u06e4\u06e0\u06e2\u06e4\u06d8\u06d8\u06d6\u06e6\u06d8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
