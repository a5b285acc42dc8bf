/*
 * Holds one app's display label, icon, stored record and sort position.
 */
package exp;

import android.graphics.drawable.Drawable;

import me.weishu.exp.persistence.ExpApp;

public class AppEntry {
    public CharSequence label;
    public Drawable icon;
    public ExpApp app;

    public int sortIndex;
}
