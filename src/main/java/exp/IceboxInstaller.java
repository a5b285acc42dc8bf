/*
 * Routes install and uninstall requests to IceboxSupport once Icebox reports itself supported, and
 * returns false otherwise.
 */
package exp;

import android.content.Context;
import android.net.Uri;

class IceboxInstaller implements Installer {

    /**
     * Only a positive check is cached; a negative result is queried again on the next call, so
     * later changes are picked up by the same instance.
     */
    private boolean supported = false;

    @Override
    public boolean isSupported(Context context) {
        if (supported) {
            return true;
        }
        IceboxSupport.IceboxStatus status = IceboxSupport.getStatus(context);
        supported = status == IceboxSupport.IceboxStatus.SUPPORTED;
        return supported;
    }

    @Override
    public boolean installFromUri(Context context, Uri apk) {
        if (!isSupported(context)) {
            return false;
        }
        return IceboxSupport.installFromUri(context, apk);
    }

    @Override
    public boolean uninstallPackage(Context context, String packageName) {
        if (!isSupported(context)) {
            return false;
        }
        return IceboxSupport.uninstallPackage(context, packageName);
    }
}
