package me.weishu.exp.ui;

import android.view.View;
import android.widget.AdapterView;

public final class _$$Lambda$RecommendPluginActivity$PtgzkgFuJat8X3DHpkdjrUYhFW0 implements AdapterView.OnItemClickListener {
    public final RecommendPluginActivity f$0;

    public _$$Lambda$RecommendPluginActivity$PtgzkgFuJat8X3DHpkdjrUYhFW0(RecommendPluginActivity recommendPluginActivity) {
        this.f$0 = recommendPluginActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Passes every click argument, row id included, on to the activity's static handler.
        // Nothing is returned to the list view.
        RecommendPluginActivity._lambda$PtgzkgFuJat8X3DHpkdjrUYhFW0(this.f$0, adapterView, view, i, j);
    }
}
