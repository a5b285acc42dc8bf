/*
 * Keeps a user-chosen app order in private SharedPreferences as package name to list position, and
 * sorts AppEntry lists by it. saveOrder writes the positions, and sortApps reads them back through
 * loadOrder and compares entries with comparePackages.
 */
package exp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppOrderStore {

    private static final String PREFS_NAME = StringDecoder.decode("");

    /**
     * If any stored value is not an Integer, the whole map is dropped and an empty one returned,
     * which leaves every app without an index.
     */
    private static Map<String, Integer> loadOrder(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE
        );

        Map<String, ?> raw = prefs.getAll();

        // Verify that all values are ints
        Map<String, Integer> checked = new HashMap<>();
        for (Map.Entry<String, ?> entry : raw.entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof Integer)) {
                return Collections.emptyMap();
            }
            checked.put(entry.getKey(), (Integer) value);
        }
        return checked;
    }

    public static void sortApps(Context context, List<AppEntry> list) {
        Map<String, Integer> order = loadOrder(context);

        // Collections.sort is stable, so apps without a stored index keep their current relative
        // order after all indexed ones.
        Collections.sort(list, (a, b) -> comparePackages(order, a, b));
    }

    /**
     * Indexed apps come before unindexed ones. Example: a at 2 and b at 0 give a positive result,
     * so b sorts first.
     */
    private static int comparePackages(Map<String,Integer> map, AppEntry a, AppEntry b) {
        String pa = a.app.getPackageName();
        String pb = b.app.getPackageName();
    
        Integer ia = map.get(pa);
        Integer ib = map.get(pb);
    
        if (ia != null && ib != null) {
            // both have index → compare numerically
            return ia.compareTo(ib);
        }
    
        if (ia == null && ib != null) {
            // a without index goes after b
            return 1;
        }
    
        if (ia == null) {
            // both without index → equal
            return 0;
        }
    
        // a with index, b without index → a first
        return -1;
    }

    public static void saveOrder(Context context, List<AppEntry> list) {
        if (list == null || list.isEmpty()) return;

        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE
        );

        SharedPreferences.Editor editor = prefs.edit();

        // Position i is stored for each package; keys for packages absent from this list keep
        // their old values.
        for (int i = 0; i < list.size(); i++) {
            AppEntry entry = list.get(i);
            editor.putInt(entry.app.getPackageName(), i);
        }

        editor.apply();
    }
}
