/*
 * Glide model loader that turns an ApplicationInfo into a Drawable load. Each request gets an
 * ObjectKey on the ApplicationInfo as its cache key and a new AppIconFetcher that performs the
 * icon lookup with the stored context.
 */
package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

class AppInfoLoader implements ModelLoader<ApplicationInfo, Drawable> {

    private final Context appContext;

    AppInfoLoader(Context context) {
        this.appContext = context;
    }

    @Override
    public ModelLoader.LoadData<Drawable> buildLoadData(ApplicationInfo applicationInfo, int width, int height,
                                                Options options) {
        // Width, height and options are ignored, so the requested size plays no part in the key or
        // the fetch.
        return new ModelLoader.LoadData<>(new ObjectKey(applicationInfo), new AppIconFetcher(appContext, applicationInfo));
    }

    @Override
    public boolean handles(ApplicationInfo applicationInfo) {
        // Accepts every ApplicationInfo without inspecting it.
        return true;
    }
}
