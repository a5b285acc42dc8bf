/*
 * Factory that builds the ApplicationInfo-to-Drawable loader. It keeps the context given at
 * construction and hands that same context to each new AppInfoLoader, without using the
 * multi-model factory.
 */
package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class AppInfoLoaderFactory implements ModelLoaderFactory<ApplicationInfo, Drawable> {

    private final Context appContext;

    public AppInfoLoaderFactory(Context context) {
        appContext = context;
    }

    @Override
    public ModelLoader<ApplicationInfo, Drawable> build(MultiModelLoaderFactory multiFactory) {
        return new AppInfoLoader(appContext);
    }
}
