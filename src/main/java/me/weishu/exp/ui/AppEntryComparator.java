/*
 * Orders SelectAppActivity.AppEntry values through one shared stateless instance, handing every
 * comparison to SelectAppActivity.compareSelected.
 */
package me.weishu.exp.ui;

import java.util.Comparator;

public final class AppEntryComparator implements Comparator<SelectAppActivity.AppEntry> {
    public static final AppEntryComparator INSTANCE = new AppEntryComparator();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private AppEntryComparator() {
    }

    @Override
    public final int compare(SelectAppActivity.AppEntry entry1, SelectAppActivity.AppEntry entry2) {
        return SelectAppActivity.compareSelected(entry1, entry2);
    }
}
