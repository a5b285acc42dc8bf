/*
 * ResultCallback that forwards its activity, ExpApp and ProgressDialog, plus the delivered result
 * as a Boolean, to MainActivity.onProgressDone. onDone runs a loop switched on a state string's
 * hash. The forwarding case moves to another state afterwards, and only the return case leaves the
 * loop.
 */
package me.weishu.exp.ui;

import android.app.ProgressDialog;

import exp.ResultCallback;

import me.weishu.exp.persistence.ExpApp;

public final class ProgressDoneCallback implements ResultCallback {
    public final MainActivity activity;
    public final ExpApp app;
    /**
     * The dialog supplied by the caller, handed to onProgressDone along with the result.
     */
    public final ProgressDialog dialog;

    public ProgressDoneCallback(MainActivity activity, ExpApp app, ProgressDialog dialog) {
        this.activity = activity;
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public final void onDone(Object result) {
        String state;
        state = "\u06eb\u06d9\u06db\u06db\u06d9\u06d8\u06d8\u06eb\u06eb\u06e1\u06d8\u06e5\u06eb\u06eb\u06e7\u06d7\u06e4";
        while (true) {
            // An unmatched key leaves state unchanged and loops again.
            switch (state.hashCode() ^ 647 ^ 1387875706) {
                case -391168130:
                    state = "\u06e0\u06eb\u06e6\u06d8\u06e7\u06e0\u06da\u06e6\u06d7\u06df\u06eb\u06da\u06e6\u06e8\u06d7\u06e5\u06d7\u06eb\u06e6\u06e1\u06e1\u06d7";
                    break;
                case -339060109:
                    // result must be a Boolean or null. Anything else throws ClassCastException
                    // before onProgressDone runs.
                    MainActivity.onProgressDone(this.activity, this.app, this.dialog, (Boolean) result);
                    state = "\u06ec\u06ec\u06e5\u06d9\u06eb\u06ec\u06e1\u06eb\u06e4\u06e7\u06d7\u06d8\u06d8\u06d8\u06d9\u06e6\u06e1\u06df\u06e1\u06d8\u06da\u06ec\u06da\u06d8\u06e8\u06e4\u06e2\u06e2";
                    break;
                case 969651948:
                    state = "\u06d8\u06e4\u06e5\u06d8\u06e2\u06d9\u06d6\u06d8\u06d8\u06e5\u06d8\u06e5\u06e2\u06eb\u06e0\u06e4\u06e2";
                    break;
                case 1506548428:
                    return;
                default:
                    break;
            }
        }
    }
}
