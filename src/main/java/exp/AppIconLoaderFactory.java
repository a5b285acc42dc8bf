/*
 * Supplies Glide with loaders that turn an ApplicationInfo into a Drawable. The factory keeps the
 * Context it was built with and passes it to each AppIconLoader that build creates, so every
 * loader and fetcher downstream uses that same context.
 */
package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class AppIconLoaderFactory implements ModelLoaderFactory<ApplicationInfo, Drawable> {
    private final Context context;

    public AppIconLoaderFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns a new AppIconLoader on each call, tied to the stored context; the multiFactory
     * argument is not consulted.
     */
    @Override
    public ModelLoader<ApplicationInfo, Drawable> build(MultiModelLoaderFactory multiFactory) {
        String s = "\u06e1\u06e6\u06d8\u06d8\u06e5\u06db\u06dc\u06d8\u06ec\u06dc\u06e1\u06e1\u06dc\u06e7\u06d8\u06e6\u06e1\u06d6\u06e0\u06e6\u06ec\u06e6\u06db\u06d6";
        while (true) {
            switch (s.hashCode() ^ 0xe9 ^ 0xca9dfd74) {
                case -727885427:
                    s = "\u06db\u06e5\u06e1\u06d8\u06eb\u06d7\u06df\u06da\u06ec\u06eb\u06d6\u06e8\u06e5\u06e8\u06db\u06e4\u06e5\u06df\u06e6\u06d8\u06dc\u06dc\u06d7\u06d8\u06e5\u06e5\u06d8";
                    continue;
                case 454986174:
                    return new AppIconLoader(context);
                case 1864205659:
                    s = "\u06e2\u06d6\u06eb\u06e2\u06e7\u06e0\u06d9\u06d8\u06d6\u06d8\u06d8\u06e0\u06d9\u06d6\u06e5\u06e8\u06d8\u06e0\u06d8\u06e6";
                    continue;
                default:
            }
        }
    }

    /**
     * Nothing to release: the factory holds only the context and keeps no reference to the loaders
     * it built.
     */
    @Override
    public void teardown() {
    }
}
