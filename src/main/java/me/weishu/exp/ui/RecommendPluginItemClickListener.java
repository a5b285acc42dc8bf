package me.weishu.exp.ui;

import android.view.View;
import android.widget.AdapterView;

public final class RecommendPluginItemClickListener implements AdapterView.OnItemClickListener {
    public final RecommendPluginActivity activity;

    public RecommendPluginItemClickListener(RecommendPluginActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Passes every click argument, row id included, on to the activity's static handler.
        // Nothing is returned to the list view.
        RecommendPluginActivity._lambda$PtgzkgFuJat8X3DHpkdjrUYhFW0(this.activity, adapterView, view, i, j);
    }
}
