/*
 * Returns the request manager that Glide.with yields for a Context, cast to
 * DrawableRequestManager; a value of any other runtime type makes the cast throw
 * ClassCastException.
 */
package exp;

import android.content.Context;

public final class AppIconComponent {
    public static DrawableRequestManager getComponent(Context context) {
        String s = "\u06d9\u06e8\u06e0\u06e4\u06d6\u06e8\u06e7\u06e8\u06e7\u06d8\u06d8\u06eb\u06d9\u06e0\u06e8\u06eb\u06d7\u06e5\u06e1\u06d8\u06e1\u06d8\u06d8\u06d8\u06eb\u06e7\u06da\u06ec\u06d8";
        while (true) {
            // Each pass keys the switch on the string's hash mixed with two constants, so one case
            // swaps in a new string and loops while the other returns.
            switch (s.hashCode() ^ 0x2aa ^ 0x3dd30c31) {
                case 1905920449:
                    s = "\u06e4\u06df\u06db\u06eb\u06e6\u06e5\u06e2\u06d6\u06e7\u06d8\u06d6\u06dc\u06e2\u06eb\u06e6\u06d8\u06e7\u06d8\u06dc\u06d8\u06e8\u06e2\u06e7\u06d8\u06d7\u06e5\u06da\u06d8\u06d8\u06d8";
                    continue;
                case 1172600943:
                    return (DrawableRequestManager) Glide.with(context);
                default:
            }
        }
    }

}
