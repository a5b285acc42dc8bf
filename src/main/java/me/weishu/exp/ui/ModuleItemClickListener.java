/*
 * Forwards list item clicks from an AdapterView to the activity's onItemClick.
 */
package me.weishu.exp.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ModuleItemClickListener implements AdapterView.OnItemClickListener {
    public final ModuleManageActivity activity;

    public ModuleItemClickListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // All four arguments pass through unchanged, so position and id refer to the adapter row
        // that was clicked.
        activity.onItemClick(parent, view, position, id);
    }
}
