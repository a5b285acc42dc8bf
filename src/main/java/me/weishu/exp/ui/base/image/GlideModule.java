/*
 * Registers AppIconLoaderFactory with Glide so that an ApplicationInfo can be loaded and decoded
 * into a Drawable. loadAppIcon depends on that registration to turn an ApplicationInfo into an
 * icon shown in an ImageView.
 */
package me.weishu.exp.ui.base.image;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import exp.AppIconLoaderFactory;

public class GlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context,
            Glide glide, Registry registry) {
        // append adds this loader after Glide's built-in loaders rather than replacing them.
        registry.append(ApplicationInfo.class, Drawable.class, 
            new AppIconLoaderFactory(context));
    }

    public static void loadAppIcon(Context context, ApplicationInfo info, ImageView view) {
        Glide.with(context).load(info).into(view);
    }
}
