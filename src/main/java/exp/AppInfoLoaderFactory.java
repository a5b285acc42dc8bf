package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

public class AppInfoLoaderFactory implements qh<ApplicationInfo, Drawable> {

    private final Context appContext;

    public AppInfoLoaderFactory(Context context) {
        appContext = context;
    }

    @Override
    public qg<ApplicationInfo, Drawable> ˏ(qk multiFactory) {
        return new AppInfoLoader(appContext);
    }
}
