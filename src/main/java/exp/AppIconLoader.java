/*
 * Lets Glide load an app's icon from its ApplicationInfo. Glide sees the loader through the raw
 * ModelLoader type, so handles and buildLoadData cast the Object model to ApplicationInfo and pass
 * it to the typed canHandle and createLoadData. createLoadData then builds the cache key from the
 * model and the fetch step from the stored context. That context is the only state, set once at
 * construction and given to every fetcher. Each method runs a loop that rewrites a string until
 * the hash of the string picks the case that returns.
 */
package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

class AppIconLoader implements ModelLoader {

    /**
     * Set once by the constructor and handed to each AppIconFetcher that createLoadData creates,
     * so every load from this loader shares it.
     */
    private final Context context;

    AppIconLoader(Context context) {
        this.context = context;
    }

    /**
     * Casts the model and hands it, with width, height and options unchanged, to createLoadData. A
     * non-null model that is not an ApplicationInfo throws ClassCastException here before any load
     * data exists.
     */
    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        String s = "\u06e7\u06db\u06ec\u06e1\u06e2\u06d8\u06e1\u06ec\u06dc\u06df\u06eb\u06e5\u06d8\u06e0\u06e0\u06d7\u06db\u06e6\u06d8\u06d8";
        while (true) {
            // Only the case that returns leaves the loop; every other listed case replaces the
            // string and goes around again.
            switch (s.hashCode() ^ 0x2c7 ^ 0xcba0c5af) {
                case -645751640:
                    s = "\u06d7\u06d7\u06e8\u06e8\u06e5\u06d8\u06d7\u06df\u06ec\u06d8\u06d6\u06eb\u06e2\u06eb\u06dc\u06e5\u06e7\u06d6\u06e1\u06d8\u06e7\u06e0\u06e7\u06e8\u06e0\u06d6\u06d8";
                    continue;
                case -574282561:
                    s = "\u06d8\u06df\u06e4\u06e0\u06e2\u06e6\u06d8\u06e6\u06e4\u06e6\u06e7\u06da\u06e5\u06d8\u06da\u06eb\u06e0\u06ec\u06ec\u06ec\u06d7\u06d6\u06d8\u06e4\u06e5";
                    continue;
                case -115920709:
                    s = "\u06e5\u06db\u06db\u06eb\u06da\u06e1\u06e2\u06e7\u06dc\u06d8\u06e1\u06d7\u06e6\u06d8\u06da\u06d9\u06d6\u06d8";
                    continue;
                case -90628199:
                    s = "\u06d8\u06e2\u06e4\u06db\u06ec\u06dc\u06e5\u06d7\u06e7\u06e6\u06ec\u06e7\u06e1\u06e8\u06d6\u06e4\u06e1\u06e5\u06e5\u06e1\u06d8\u06e2\u06e4\u06e0\u06e0\u06e6\u06df";
                    continue;
                case 230529257:
                    s = "\u06eb\u06e5\u06eb\u06d6\u06e4\u06e1\u06ec\u06e2\u06da\u06db\u06e1\u06d7\u06d7\u06d6\u06e1\u06d8\u06da\u06df\u06e4\u06d9\u06df\u06d7\u06e5\u06e5\u06dc\u06d8";
                    continue;
                case 1304300092:
                    // The result is always fresh LoadData built from the cast model.
                    return createLoadData((ApplicationInfo) model, width, height, options);
                default:
            }
        }
    }

    /**
     * Glide asks this before building load data; the answer comes from canHandle after the same
     * cast, so a non-null model of another type throws rather than returning false.
     */
    @Override
    public boolean handles(Object model) {
        String s = "\u06dc\u06d9\u06e5\u06d8\u06d9\u06e5\u06e2\u06db\u06e8\u06d8\u06df\u06e5\u06e6\u06d8\u06e5\u06e8\u06e4\u06e5\u06da\u06e2\u06ec\u06e6\u06da\u06e5";
        while (true) {
            switch (s.hashCode() ^ 0x2a2 ^ 0x3fb3e333) {
                case -627105204:
                    s = "\u06e7\u06e0\u06d7\u06df\u06dc\u06e7\u06e6\u06e7\u06e1\u06e0\u06da\u06ec\u06d6\u06df\u06eb\u06db\u06d6";
                    continue;
                case 1350444479:
                    s = "\u06ec\u06d7\u06ec\u06d9\u06e7\u06d9\u06e2\u06df\u06da\u06e2\u06d6\u06d8\u06eb\u06db\u06d6\u06d6\u06d6\u06d8\u06db\u06e0\u06d8\u06d8\u06e0\u06df\u06dc\u06e6\u06ec\u06d8";
                    continue;
                case 2005959310:
                    // A null model survives the cast, and canHandle accepts it too.
                    return canHandle((ApplicationInfo) model);
                default:
            }
        }
    }

    /**
     * Accepts every ApplicationInfo, null included: the model is never read, and the only way out
     * of the loop is the case that returns true.
     */
    public boolean canHandle(ApplicationInfo model) {
        String s = "\u06d7\u06dc\u06e6\u06d8\u06d7\u06df\u06e2\u06df\u06eb\u06df\u06dc\u06eb\u06e5\u06e5\u06da\u06e6";
        while (true) {
            switch (s.hashCode() ^ 0x308 ^ 0x9b8adcf6) {
                case 313084573:
                    return true;
                case 671110581:
                    s = "\u06eb\u06e6\u06e2\u06ec\u06e7\u06e6\u06d8\u06dc\u06df\u06dc\u06d8\u06e6\u06e0\u06e5\u06d8\u06d6\u06d6\u06dc\u06da\u06db\u06e5\u06d6\u06e4\u06d8\u06d8\u06e7\u06df\u06d6\u06e8\u06d6\u06d6";
                    continue;
                case 1410780094:
                    s = "\u06d8\u06e1\u06d6\u06d8\u06e7\u06d6\u06df\u06eb\u06e6\u06df\u06e8\u06d8\u06e1\u06e7\u06e2\u06e8\u06d8\u06e5\u06e6\u06d8\u06da\u06db\u06eb\u06e1\u06e4\u06d6";
                    continue;
                default:
                    // An unlisted key keeps the current string and loops again.
                    continue;
            }
        }
    }

    /**
     * Keys the load by an ObjectKey around the model, so cached results are matched by the model's
     * equals and hashCode; the actual icon retrieval is left to AppIconFetcher.
     */
    public LoadData<Drawable> createLoadData(ApplicationInfo model, int width, int height, Options options) {
        String s = "\u06e6\u06db\u06da\u06ec\u06e0\u06d8\u06d8\u06dc\u06e8\u06d8\u06da\u06d8\u06e8\u06dc\u06dc\u06e1\u06d8\u06e0\u06e5\u06e1\u06e1\u06df\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0x1b2 ^ 0xd28af61) {
                case -1894276545:
                    s = "\u06e0\u06d6\u06e0\u06e5\u06da\u06eb\u06e6\u06e4\u06e4\u06e1\u06eb\u06e2\u06eb\u06e4\u06e5\u06d9\u06da\u06e1\u06dc\u06e4\u06d8\u06ec\u06d6\u06d7\u06da\u06e1\u06df";
                    continue;
                case -1853448328:
                    // A new fetcher is built for each call, all of them sharing the loader's
                    // context; width, height and options play no part in the key or the fetcher.
                    return new LoadData<>(new ObjectKey(model), new AppIconFetcher(context, model));
                case -1661176454:
                    s = "\u06eb\u06da\u06e6\u06e2\u06e5\u06d8\u06d8\u06e5\u06dc\u06d6\u06d7\u06e0\u06dc\u06d8\u06d8\u06ec\u06e8\u06d8\u06ec\u06e8\u06d8\u06d8\u06ec\u06e5\u06e0\u06e2\u06e6\u06e6\u06e4\u06e7\u06d6\u06d8";
                    continue;
                case -482595469:
                    s = "\u06d8\u06ec\u06dc\u06d6\u06d8\u06e1\u06d8\u06da\u06eb\u06dc\u06d8\u06e6\u06dc\u06d6\u06da\u06d6\u06e2\u06db\u06d7\u06d8\u06df\u06e7\u06da\u06dc\u06e8\u06e6\u06dc\u06e6\u06e6";
                    continue;
                case 364335103:
                    s = "\u06e4\u06e4\u06e7\u06eb\u06d6\u06d8\u06e8\u06e5\u06e5\u06d8\u06dc\u06d6\u06d8\u06d8\u06e6\u06df\u06df\u06e0\u06d9\u06d7\u06db\u06d9\u06d7\u06d8\u06e2\u06db";
                    continue;
                case 1013245593:
                    s = "\u06eb\u06e2\u06e1\u06d8\u06e5\u06db\u06d6\u06d8\u06e6\u06e1\u06d8\u06d8\u06df\u06d6\u06e7\u06ec\u06e5\u06df\u06e8\u06e5\u06d6\u06db\u06df\u06db\u06e0\u06d6";
                    continue;
                default:
                    // Keys not listed here loop again with the string unchanged.
                    continue;
            }
        }
    }

}
