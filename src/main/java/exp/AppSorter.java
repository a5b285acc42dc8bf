/*
 * Saves an ordering of app entries to private shared preferences, keyed by package name with the
 * list index as value, and later sorts a list to match it. saveOrder writes the positions.
 * sortByOrder reads them through loadOrder and sorts with compareByOrder, so sorting only has an
 * effect after an order has been saved.
 */
package exp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppSorter {

    private static final String prefsName = ByteUtil.decode("");

    // Stores each entry's position under its package name.
    public static void saveOrder(Context context, List<AppEntry> entries) {
        // An empty or null list leaves the stored positions untouched.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < entries.size(); i++) {
            editor.putInt(entries.get(i).app.getPackageName(), i);
        }
        // Keys for packages absent from this list are not removed, so their older positions stay
        // stored.
        editor.apply();
    }

    // Entries without a stored position are sorted after those with one.
    private static int compareByOrder(Map map, AppEntry a, AppEntry b) {
        String pa = a.app.getPackageName();
        String pb = b.app.getPackageName();
        Integer ia = (Integer) map.get(pa);
        Integer ib = (Integer) map.get(pb);
        // If both entries lack a position, the result is 0, and the stable Collections.sort keeps
        // their current relative order.
        if (ia == null) {
            return ib != null ? 1 : 0;
        }
        if (ib == null) {
            return -1;
        }
        return ia.compareTo(ib);
    }

    private static Map<String, Integer> loadOrder(Context context) {
        Map<String, ?> all = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getAll();
        Map<String, Integer> order = new HashMap<>();
        for (Map.Entry entry : all.entrySet()) {
            // Values that are not Integers are skipped, so they act as having no position.
            if (!(entry.getValue() instanceof Integer)) {
                continue;
            }
            order.put((String) entry.getKey(), (Integer) entry.getValue());
        }
        return order;
    }

    public static void sortByOrder(Context context, List<AppEntry> list) {
        final Map order = loadOrder(context);
        Collections.sort(list, (a, b) -> compareByOrder(order, a, b));
    }

}
