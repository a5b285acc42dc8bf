/*
 * View click callback that sends the clicked view and the stored activity to
 * MainActivity.handleViewClick.
 */
package me.weishu.exp.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ViewClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.handleViewClick(activity, view);
    }
}
