/*
 * Menu-click listener that calls exportScope on its ModuleManageActivity with the clicked item and
 * returns its boolean. A string-hash state loop surrounds the call and ends only when the
 * returning case is reached.
 */
package me.weishu.exp.ui;

import android.view.MenuItem;

public final class ModuleExportMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ModuleManageActivity activity;

    public ModuleExportMenuListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String state;
        state = "\u06dc\u06e2\u06e6\u06e8\u06dc\u06df\u06dc\u06e5\u06eb\u06d7\u06e5\u06dc\u06da\u06dc\u06e6\u06d8";
        while (true) {
            // Each case either assigns a new state string and loops or returns. No case here has
            // side effects besides the export call.
            switch (state.hashCode() ^ 503 ^ -210561686) {
                case -1625874058:
                    state = "\u06e7\u06e5\u06eb\u06e2\u06d6\u06e1\u06e0\u06e5\u06e2\u06e6\u06ec\u06e5\u06d8\u06e8\u06e1\u06e0\u06e4\u06df\u06dc\u06eb\u06e5\u06e8\u06d8\u06db\u06d8\u06e8\u06d8";
                    break;
                case -1518811320:
                    // Unlike the clear and option listeners, this calls an instance method of the
                    // activity rather than a static helper that takes the activity as an argument.
                    return this.activity.exportScope(menuItem);
                case -281548838:
                    state = "\u06e6\u06dc\u06d8\u06d8\u06e1\u06e8\u06d6\u06d8\u06d6\u06dc\u06e7\u06d8\u06e4\u06e6\u06da\u06dc\u06dc\u06e6\u06d8\u06e6\u06e6\u06d7\u06d9\u06e5\u06e4";
                    break;
                default:
                    break;
            }
        }
    }
}
