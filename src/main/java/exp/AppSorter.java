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
        if (entries == null || entries.isEmpty()) {
            return;
        }
        String str = prefsName;
        SharedPreferences.Editor editor = context.getSharedPreferences(str, 0).edit();
        for (int i13 = 0; i13 < entries.size(); i13++) {
            editor.putInt(entries.get(i13).app.getPackageName(), i13);
        }
        editor.apply();
    }

    // Entries without a stored position are sorted after those with one.
    private static int compareByOrder(Map map, AppEntry l1, AppEntry l2) {
        String str = l1.app.getPackageName();
        String pkg = l2.app.getPackageName();
        Integer i13 = (Integer) map.get(str);
        Integer num = (Integer) map.get(pkg);
        if (i13 == null) {
            return num != null ? 1 : 0;
        }
        if (num == null) {
            return -1;
        }
        return i13.compareTo(num);
    }

    private static Map<String, Integer> loadOrder(Context context) {
        Map<String, ?> all = context.getSharedPreferences(prefsName, 0).getAll();
        Map<String, Integer> order = new HashMap<>();
        for (Map.Entry entry : all.entrySet()) {
            if (!(entry.getValue() instanceof Integer)) {
                continue;
            }
            order.put((String) entry.getKey(), (Integer) entry.getValue());
        }
        return order;
    }

    public static void sortByOrder(Context context, List<AppEntry> list) {
        final Map loadOrder = loadOrder(context);
        Collections.sort(list, (l1, l2) -> compareByOrder(loadOrder, l1, l2));
    }

}
