/*
 * Adapts a ResultCallback to MainActivity.onAppCleared, passing along the activity and ExpApp
 * captured at construction together with the delivered result. onDone runs a loop that dispatches
 * on a hash of a state string, where each case either swaps in a new state and loops, makes the
 * forwarding call, or returns.
 */
package me.weishu.exp.ui;

import exp.ResultCallback;

import me.weishu.exp.persistence.ExpApp;

public final class AppClearedCallback implements ResultCallback {
    /**
     * Both fields are fixed at construction and handed unchanged to onAppCleared on each onDone
     * call.
     */
    public final MainActivity activity;
    public final ExpApp app;

    public AppClearedCallback(MainActivity activity, ExpApp app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public final void onDone(Object result) {
        String state;
        state = "\u06e8\u06d6\u06e7\u06d8\u06d6\u06e4\u06e7\u06e8\u06e0\u06e6\u06d9\u06e2\u06dc\u06d8\u06d6\u06e5\u06e0\u06db\u06d6\u06e7\u06e7\u06db\u06e5\u06ec\u06e7\u06e5\u06d8\u06e0\u06e4\u06ec";
        while (true) {
            // The key is state.hashCode() XORed with two constants. A key matching no case leaves
            // state as it is, so the loop ends only through the return case.
            switch (state.hashCode() ^ 141 ^ -210523765) {
                case -1422698589:
                    return;
                case -589521007:
                    state = "\u06eb\u06da\u06e5\u06d9\u06db\u06e0\u06da\u06e7\u06e6\u06ec\u06d7\u06d8\u06da\u06d6\u06db\u06e2\u06e5\u06d8\u06d6\u06e4\u06e6\u06db\u06ec\u06e6\u06d8\u06d8\u06e5\u06d6\u06d8";
                    break;
                case -574419362:
                    // The cast accepts null. Any object that is not a Void throws
                    // ClassCastException before onAppCleared runs.
                    MainActivity.onAppCleared(this.activity, this.app, (Void) result);
                    state = "\u06d6\u06ec\u06eb\u06e0\u06e1\u06e8\u06d8\u06eb\u06df\u06dc\u06e2\u06e6\u06d8\u06d8\u06e1\u06e4\u06d7\u06d8\u06d9\u06da\u06d8\u06ec\u06df\u06ec\u06dc\u06d7\u06e8\u06e6";
                    break;
                case 1648183323:
                    state = "\u06d8\u06e7\u06da\u06d8\u06d8\u06dc\u06e8\u06da\u06dc\u06eb\u06da\u06e4\u06d9\u06d9\u06e5\u06df\u06dc\u06e7\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
