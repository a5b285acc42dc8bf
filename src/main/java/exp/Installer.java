/*
 * Contract each install backend follows: a support check plus install and uninstall calls that
 * return success.
 */
package exp;

import android.content.Context;
import android.net.Uri;

public interface Installer {

    enum InstallMode {
        SELF,
        ICEBOX,
    }

    boolean isSupported(Context context);

    boolean installFromUri(Context context, Uri apk);

    boolean uninstallPackage(Context context, String packageName);

}
