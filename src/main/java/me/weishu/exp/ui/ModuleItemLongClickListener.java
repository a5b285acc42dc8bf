/*
 * Adapts AdapterView long clicks to ModuleManageActivity.onItemLongClick, passing adapter, view,
 * position and row id through unchanged and returning its boolean. The method runs a loop switched
 * on a hashed state string, with several state-changing cases alongside the single returning case.
 */
package me.weishu.exp.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ModuleItemLongClickListener implements AdapterView.OnItemLongClickListener {
    /**
     * The activity that receives long clicks, fixed at construction.
     */
    public final ModuleManageActivity activity;

    public ModuleItemLongClickListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        String state;
        state = "\u06d8\u06eb\u06da\u06d8\u06e1\u06e1\u06d8\u06e6\u06ec\u06d9\u06e8\u06d8\u06e6\u06d8\u06e2\u06d9\u06e6";
        while (true) {
            // Five cases only reassign state. The loop leaves solely through the case that
            // returns, and keys matching nothing repeat with the same state.
            switch (state.hashCode() ^ 610 ^ -486272968) {
                case -1610409417:
                    state = "\u06d7\u06d8\u06e7\u06d9\u06d7\u06d8\u06ec\u06e1\u06e1\u06d8\u06dc\u06e7\u06e5\u06df\u06e6\u06e7\u06d8\u06d6\u06df\u06e8\u06e1\u06eb\u06e6\u06d8";
                    break;
                case -987865524:
                    state = "\u06d7\u06e4\u06e5\u06d8\u06ec\u06d9\u06e4\u06dc\u06d9\u06e5\u06d8\u06e6\u06e1\u06e1\u06da\u06da\u06da\u06d7\u06db\u06e0\u06e0\u06e2\u06e2";
                    break;
                case -926397613:
                    state = "\u06d9\u06e4\u06d9\u06e4\u06e5\u06e8\u06d8\u06e2\u06e2\u06eb\u06ec\u06db\u06e5\u06d8\u06d9\u06da\u06da\u06e0\u06db\u06e8\u06d7\u06d7\u06d8";
                    break;
                case 228688962:
                    state = "\u06d8\u06e4\u06e6\u06e2\u06e8\u06d6\u06d8\u06d9\u06db\u06e4\u06da\u06e5\u06dc\u06d8\u06d6\u06db\u06d9";
                    break;
                case 240371269:
                    // The boolean goes back to AdapterView as whether the long click was consumed.
                    return this.activity.onItemLongClick(adapterView, view, i, j);
                case 799580955:
                    state = "\u06d7\u06e0\u06e5\u06d8\u06df\u06eb\u06df\u06da\u06ec\u06d6\u06d8\u06eb\u06e5\u06e6\u06d8\u06db\u06e8\u06e8\u06d8\u06d9\u06d8\u06e1\u06e8\u06e0\u06e1\u06eb\u06d6\u06df\u06e6\u06e5\u06d8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
