/*
 * Forwards item clicks from an ItemClickListener to MainActivity.onListItemClick, with the
 * activity given at construction plus the clicked view and position. onItemClick loops over a
 * switch keyed on the hash of a state string, where each case moves to another state, makes the
 * call and then moves on, or returns.
 */
package me.weishu.exp.ui;

import android.view.View;

import exp.ItemClickListener;

public final class MainItemClickListener implements ItemClickListener {
    /**
     * Held for the listener's lifetime and passed as the first argument of onListItemClick.
     */
    public final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        String state;
        state = "\u06e7\u06d9\u06da\u06df\u06df\u06e6\u06e6\u06d7\u06db\u06d6\u06e2\u06d6\u06ec\u06ec\u06df\u06d9\u06eb\u06e2\u06df\u06e7\u06e2\u06e0\u06e4";
        while (true) {
            // The key is state.hashCode() XOR 418 XOR a second constant. Unmatched keys fall to
            // default with state unchanged, and only the return case leaves the loop.
            switch (state.hashCode() ^ 418 ^ -854799398) {
                case -1896517476:
                    return;
                case -1846435666:
                    state = "\u06ec\u06e1\u06dc\u06d8\u06d7\u06dc\u06e8\u06d8\u06dc\u06e0\u06d8\u06d8\u06d7\u06ec\u06dc\u06e5\u06e8\u06da\u06e5\u06e2\u06da\u06d8\u06db\u06e4";
                    break;
                case -1290513937:
                    state = "\u06d8\u06db\u06e1\u06da\u06db\u06e2\u06e5\u06d6\u06e8\u06e6\u06e1\u06e7\u06d8\u06dc\u06e1\u06d9\u06d8\u06e4\u06db\u06dc\u06eb\u06e0";
                    break;
                case 1345528471:
                    state = "\u06e6\u06d6\u06e1\u06d8\u06dc\u06e4\u06d6\u06d8\u06eb\u06d9\u06ec\u06e1\u06e4\u06e2\u06e5\u06e6\u06d7\u06dc\u06dc\u06db";
                    break;
                case 1386570566:
                    // The view and index i reach onListItemClick exactly as the caller supplied
                    // them, with no bounds check here.
                    MainActivity.onListItemClick(this.activity, view, i);
                    state = "\u06da\u06d8\u06e5\u06d8\u06df\u06d9\u06ec\u06d8\u06db\u06e2\u06da\u06e7\u06da\u06d7\u06e0\u06e8\u06d8\u06d9\u06ec\u06e8\u06d8\u06dc\u06e5\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
