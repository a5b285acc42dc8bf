/*
 * Orders RecommendPluginActivity.AppItem values through one shared instance, casting both
 * arguments and passing them to a static RecommendPluginActivity method.
 */
package me.weishu.exp.ui;

import java.util.Comparator;

public final class RecommendPluginComparator implements Comparator {
    public static final RecommendPluginComparator INSTANCE = new RecommendPluginComparator();

    private RecommendPluginComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Any argument that is not an AppItem throws ClassCastException here.
        return RecommendPluginActivity._lambda$Hr9ONVvL_bMASjUndMCCRJcOfLE((RecommendPluginActivity.AppItem) obj, (RecommendPluginActivity.AppItem) obj2);
    }
}
