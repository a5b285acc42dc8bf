package me.weishu.exp.ui;

import java.util.Comparator;

public final class _$$Lambda$RecommendPluginActivity$Hr9ONVvL_bMASjUndMCCRJcOfLE implements Comparator {
    /**
     * Holds no state, so one shared instance serves every sort. The private constructor keeps it
     * the only one.
     */
    public static final _$$Lambda$RecommendPluginActivity$Hr9ONVvL_bMASjUndMCCRJcOfLE INSTANCE = new _$$Lambda$RecommendPluginActivity$Hr9ONVvL_bMASjUndMCCRJcOfLE();

    private _$$Lambda$RecommendPluginActivity$Hr9ONVvL_bMASjUndMCCRJcOfLE() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be RecommendPluginActivity.AppItem, or the casts throw
        // ClassCastException.
        return RecommendPluginActivity._lambda$Hr9ONVvL_bMASjUndMCCRJcOfLE((RecommendPluginActivity.AppItem) obj, (RecommendPluginActivity.AppItem) obj2);
    }
}
