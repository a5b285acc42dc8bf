/*
 * Exposes one static helper that passes a context to lw.ᐝ and returns the result cast to aou.
 */
package exp;

import android.content.Context;

public final class AppGlide {

    public static aou with(Context context) {
        return (aou) lw.ᐝ(context);
    }
}
