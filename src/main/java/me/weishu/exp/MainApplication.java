/*
 * Keeps the application context in a static field for code that has no Context at hand, and
 * registers the app's Glide components at startup.
 */
package me.weishu.exp;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;

import me.weishu.exp.ui.base.image.GlideModule;

public class MainApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        new GlideModule().registerComponents(this, Glide.get(this), Glide.get(this).getRegistry());
    }
}
