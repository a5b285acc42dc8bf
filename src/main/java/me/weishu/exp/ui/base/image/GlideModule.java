package me.weishu.exp.ui.base.image;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import exp.AppGlide;
import exp.AppGlideModule;
import exp.AppInfoLoaderFactory;
import exp.Registry;
import exp.RequestContext;

public class GlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context,
            RequestContext requestContext, Registry registry) {
        registry.register(ApplicationInfo.class, Drawable.class, 
            new AppInfoLoaderFactory(context));
    }

    public static void loadAppIcon(Context context, ApplicationInfo info, ImageView view) {
        AppGlide.with(context).load(info).into(view);
    }
}
