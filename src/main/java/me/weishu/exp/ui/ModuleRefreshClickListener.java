/*
 * Click listener that forwards the clicked view and its ModuleManageActivity to the static
 * onRefreshClick. onClick runs a state loop switched on a string hash. After the call it moves to
 * a further state rather than returning directly, so the loop exits only via the separate return
 * case.
 */
package me.weishu.exp.ui;

import android.view.View;

public final class ModuleRefreshClickListener implements View.OnClickListener {
    public final ModuleManageActivity activity;

    public ModuleRefreshClickListener(ModuleManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String state;
        state = "\u06dc\u06d7\u06e5\u06d8\u06db\u06e4\u06e4\u06e4\u06e4\u06e8\u06d8\u06d7\u06eb\u06d6\u06d8\u06e5\u06e6\u06d9\u06da\u06e1\u06da";
        while (true) {
            // Keys matching no case leave state unchanged and loop again.
            switch (state.hashCode() ^ 447 ^ -1392482911) {
                case -129871892:
                    state = "\u06db\u06db\u06e8\u06dc\u06dc\u06df\u06df\u06eb\u06e4\u06e6\u06e5\u06e1\u06df\u06d9\u06e6\u06d8\u06e7\u06e4\u06e5\u06d8\u06e2\u06e2\u06e4";
                    break;
                case -102998384:
                    state = "\u06da\u06e2\u06e0\u06eb\u06ec\u06da\u06d9\u06e8\u06dc\u06e5\u06d7\u06e2\u06df\u06e4\u06db";
                    break;
                case -67234759:
                    // Click listeners run on the UI thread, so any long work inside onRefreshClick
                    // delays the interface.
                    ModuleManageActivity.onRefreshClick(this.activity, view);
                    state = "\u06d9\u06df\u06e1\u06d8\u06d9\u06e6\u06e8\u06d8\u06db\u06e1\u06eb\u06db\u06ec\u06e8\u06d8\u06db\u06d9\u06dc\u06d8\u06da\u06e8\u06d8";
                    break;
                case 671011258:
                    return;
                default:
                    break;
            }
        }
    }
}
