package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppIconFetcher implements nc<Drawable> {

    private final ApplicationInfo appInfo;
    private final Context context;

    AppIconFetcher(Context context, ApplicationInfo appInfo) {
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override
    public void ˏ(ma priority, nc.u2cf<? super Drawable> callback) {
        PackageManager pm = context.getPackageManager();
        Drawable icon = pm.getApplicationIcon(appInfo);
        callback.ˏ(icon);
    }

    @Override
    public Class<Drawable> ˏ() {
        return Drawable.class;
    }

    @Override
    public void ᐝ() {
    }

    @Override
    public void ʻ() {
    }

    @Override
    public mn ʼ() {
        return mn.LOCAL;
    }
}
