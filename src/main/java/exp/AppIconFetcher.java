/*
 * Glide data fetcher that produces an installed app's icon by asking the package manager for it
 * and handing the drawable straight to the callback. AppInfoLoader creates a new one for each
 * load, and it reports its data as coming from a local source.
 */
package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public class AppIconFetcher implements DataFetcher<Drawable> {

    private final ApplicationInfo appInfo;
    private final Context context;

    AppIconFetcher(Context context, ApplicationInfo appInfo) {
        this.appInfo = appInfo;
        this.context = context;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Drawable> callback) {
        // The lookup finishes within this call and the drawable is delivered at once, which is why
        // cancel and cleanup have nothing to stop or release.
        PackageManager pm = context.getPackageManager();
        Drawable icon = pm.getApplicationIcon(appInfo);
        callback.onDataReady(icon);
    }

    @Override
    public Class<Drawable> getDataClass() {
        return Drawable.class;
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
