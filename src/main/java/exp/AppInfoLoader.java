package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

class AppInfoLoader implements qg<ApplicationInfo, Drawable> {

    private final Context appContext;

    AppInfoLoader(Context context) {
        this.appContext = context;
    }

    @Override
    public qg.u2cf<Drawable> ˏ(ApplicationInfo applicationInfo, int width, int height,
                                                mv options) {
        return new qg.u2cf<>(new ut(applicationInfo), new AppIconFetcher(appContext, applicationInfo));
    }

    @Override
    public boolean ˏ(ApplicationInfo applicationInfo) {
        return true;
    }
}
