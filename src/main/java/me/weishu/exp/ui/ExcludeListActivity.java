/*
 * Backs an app picker screen for a global exclude list: each app's selected state comes from
 * Engine.isExclude, and the remove and add checks go to a remote TaiChiService fetched through
 * MagiskServer.getService(). canRemove and canAdd pass the package name to static helpers, which
 * turn it into a value with Engine.getPackageFlag before calling the service's removePackage or
 * isPackageAllowed. Every method loops over a switch keyed on its local state string's hash, so no
 * state is shared between calls and each helper call fetches the service again.
 */
package me.weishu.exp.ui;

import android.content.pm.ApplicationInfo;
import android.os.RemoteException;

import exp.AppPickerActivity;
import exp.TaiChiService;

import me.weishu.exp.R;
import me.weishu.exp.core.Engine;
import me.weishu.exposed.MagiskServer;

/**
 * Supplies the per-app answers and the title for the inherited picker, and keeps no fields of its
 * own.
 */
public class ExcludeListActivity extends AppPickerActivity {

    /**
     * Reports an app as selected when Engine.isExclude returns true for its package name, and that
     * call is the only return in this method.
     */
    @Override
    public boolean isAppSelected(ApplicationInfo appInfo) {
        // each case either moves the state string on or returns
        String state = "\u06E6\u06EB\u06D8\u06E1\u06E0\u06DC\u06E7\u06E2\u06E8\u06D8\u06EC\u06E2\u06E5\u06D8\u06E1\u06D8\u06E4\u06E6\u06E2\u06DA\u06DC\u06D6\u06DA\u06EC\u06E1\u06E1\u06D8";

        while(true) {
            // String.hashCode is deterministic, so a given state string always lands on the same
            // case after the two XORs, and the loop only ends when a case returns.
            switch(state.hashCode() ^ 245 ^ 2068826309) {
                case -1990674771:
                    state = "\u06E1\u06E4\u06E1\u06D8\u06E2\u06E8\u06E8\u06E4\u06E2\u06D6\u06D8\u06E6\u06E7\u06DA\u06E5\u06E0\u06DB\u06D9\u06E0\u06DA\u06E2\u06DC\u06E6\u06D8\u06DF\u06D8\u06D8";
                    break;
                case -34655893:
                    return Engine.isExclude(appInfo.packageName);
                case 1825946015:
                    state = "\u06D6\u06E5\u06E5\u06D8\u06E1\u06DC\u06D6\u06DA\u06E5\u06E5\u06E1\u06DF\u06D8\u06D8\u06D7\u06E2\u06E5\u06DB\u06D8\u06D8\u06D8\u06DB\u06D8\u06D8\u06D8\u06DB\u06E5\u06DC\u06D8";
                    break;
            }
        }
    }

    /**
     * Forwards the package name to removeExcludeFlag and returns that helper's result unchanged.
     */
    @Override
    public boolean canRemove(ApplicationInfo appInfo) {
        String state = "\u06E0\u06E2\u06E0\u06E4\u06E5\u06D8\u06D8\u06E2\u06D8\u06E2\u06E0\u06E0\u06D8\u06DC\u06E0\u06D8\u06DA\u06DF\u06D7\u06E1\u06DF";

        while(true) {
            switch(state.hashCode() ^ 241 ^ -1036729059) {
                case -447837589:
                    state = "\u06D7\u06E0\u06DB\u06E6\u06E1\u06D8\u06D8\u06DA\u06E4\u06E7\u06D8\u06D8\u06DF\u06E8\u06DC\u06E1\u06D8\u06E6\u06E1\u06E5\u06E1\u06DF\u06E1\u06D8\u06E2\u06E8\u06E4\u06D8\u06D9\u06DA";
                    break;
                case -122828531:
                    return removeExcludeFlag(appInfo.packageName);
                case 1721012108:
                    state = "\u06D8\u06DF\u06E2\u06EC\u06D8\u06D6\u06D6\u06D8\u06E6\u06DC\u06D8\u06E7\u06DF\u06DC\u06EB\u06D9\u06E1\u06D8\u06EC\u06DC\u06E5\u06DC\u06D6\u06D8";
                    break;
            }
        }
    }

    /**
     * Whether an app is enabled comes from addExcludeFlag and falls back to false in the same way.
     */
    @Override
    public boolean canAdd(ApplicationInfo appInfo) {
        String state = "\u06DC\u06DB\u06E6\u06D8\u06DB\u06E7\u06E7\u06E5\u06DA\u06E7\u06DA\u06DF\u06E8\u06E1\u06DB\u06DC\u06E6\u06E8\u06D6\u06D8\u06DF\u06E1\u06D8\u06D8\u06DC\u06EC\u06E1\u06D8\u06E0\u06E0\u06E4";

        String packageName;
        while(true) {
            // Uses the same pattern with different XOR constants, and packageName is read from
            // appInfo only in the returning case.
            switch(state.hashCode() ^ 41 ^ 505118217) {
                case -946579312:
                    packageName = appInfo.packageName;
                    return this.addExcludeFlag(packageName);
                case 1087206172:
                    state = "\u06EB\u06E6\u06D6\u06D8\u06D7\u06D8\u06D9\u06DB\u06DF\u06E4\u06D7\u06E1\u06D9\u06EC\u06D7\u06EC\u06E2\u06E4\u06E8\u06EC\u06E5\u06D8";
                    break;
                case 1395418128:
                    state = "\u06E5\u06E5\u06E1\u06DB\u06E8\u06E6\u06D8\u06E6\u06E2\u06EC\u06E5\u06E5\u06E0\u06E1\u06E6\u06DF\u06E1\u06E2\u06E8\u06D8\u06D9\u06E5\u06D9\u06E1\u06D9\u06E6";
                    break;
            }
        }
    }

    /**
     * Reads the service once before the loop, so the null check and the remote call both see the
     * same reference. It only asks isPackageAllowed about the flag value and changes nothing on
     * the service side.
     */
    private static boolean addExcludeFlag(String packageName) {
        String state = "\u06E6\u06E5\u06D7\u06DB\u06E1\u06E7\u06E0\u06EC\u06D9\u06D8\u06DF\u06DF\u06E0\u06EC\u06E1\u06D7\u06D8\u06D8\u06D8\u06D7\u06E8\u06E8\u06D8\u06D7\u06E4\u06DB";
        TaiChiService service = MagiskServer.getService();

        boolean allowed;
        while(true) {
            switch(state.hashCode() ^ 1434031452) {
                case -2041925193:
                    // The null check only chooses the next state string. Reaching the remote-call
                    // case with a null service would throw NullPointerException instead of
                    // returning false.
                    if(service == null) {
                        state = "\u06D6\u06D7\u06DC\u06D8\u06E4\u06EB\u06D6\u06D8\u06E1\u06E2\u06D6\u06E7\u06E0\u06DB\u06E2\u06E4\u06D7\u06E8\u06E8\u06E6\u06D8\u06DF\u06E4\u06EB\u06DF\u06DA\u06E1\u06D8\u06DC\u06E8\u06D8";
                    } else {
                        state = "\u06E5\u06E0\u06E8\u06E4\u06D8\u06D9\u06E8\u06E8\u06D7\u06D7\u06E2\u06E6\u06E8\u06D7\u06E4\u06E8\u06DA\u06D6";
                    }
                    break;
                case -772148752:
                    return false;
                case 169628727:
                    // Set to false before the try so that a RemoteException, which the catch
                    // swallows, makes the method return false.
                    allowed = false;

                    try {
                        allowed = service.isPackageAllowed(Engine.getPackageFlag(packageName));
                    } catch (RemoteException e) {
                        // a failed service call counts as false
                    }

                    return allowed;
                case 965953460:
                    state = "\u06E2\u06EB\u06E4\u06EB\u06EB\u06DC\u06E4\u06D8\u06E0\u06DB\u06E0\u06D7\u06DC\u06E8\u06E8\u06E2\u06D9\u06D8";
                    break;
            }
        }
    }

    /**
     * Asks the service to remove the package's flag value and returns the service's own boolean
     * answer.
     */
    private static boolean removeExcludeFlag(String packageName) {
        String state = "\u06DC\u06E0\u06DC\u06DC\u06DB\u06D8\u06DF\u06D9\u06D6\u06E2\u06E0\u06E7\u06DC\u06D7\u06D6\u06D8\u06DC\u06E5\u06E0\u06E6\u06E2\u06D6\u06E0\u06E7\u06E5\u06E8\u06D6\u06E7";
        TaiChiService service = MagiskServer.getService();

        boolean excluded;
        while(true) {
            // The selector here is a single XOR with one constant, so its case labels can't be
            // compared with the other methods' labels.
            switch(state.hashCode() ^ 33921307) {
                case -1660171497:
                    state = "\u06E5\u06E6\u06E0\u06E6\u06E2\u06E1\u06E0\u06EC\u06DA\u06DB\u06D6\u06E8\u06DF\u06EC\u06DB\u06E5\u06DA\u06E2\u06EB\u06DB\u06DB\u06DC\u06DF\u06D8\u06D8\u06DB\u06E5\u06E8\u06D8";
                    break;
                case -1481988331:
                    // Starts as false for the same reason as in addExcludeFlag, so a failed call
                    // reads the same as a refused removal.
                    excluded = false;

                    try {
                        excluded = service.removePackage(Engine.getPackageFlag(packageName));
                    } catch (RemoteException e) {
                        // a failed service call counts as false
                    }

                    return excluded;
                case -118309870:
                    // As in addExcludeFlag, a null service never reaches the remote call.
                    if(service == null) {
                        state = "\u06DA\u06E7\u06D6\u06DC\u06E2\u06DF\u06DF\u06E8\u06E7\u06D8\u06E4\u06E1\u06E8\u06D8\u06D8\u06EC\u06E1\u06EC\u06D6\u06EC";
                    } else {
                        state = "\u06DF\u06D7\u06E2\u06DA\u06DC\u06DC\u06D9\u06E0\u06E1\u06D8\u06D6\u06E6\u06E6\u06DB\u06D8\u06DB\u06EB\u06DF\u06DC\u06EB\u06E8\u06EC\u06E6\u06DA\u06DF";
                    }
                    break;
                case 2080872735:
                    return false;
            }
        }
    }

    /**
     * Gives the picker the string resource id for the global exclude title, which is returned from
     * the case holding R.string.settings_global_exclude_title.
     */
    @Override
    public int getTitleResId() {
        String state = "\u06D6\u06EC\u06DF\u06D6\u06E0\u06D7\u06DC\u06EB\u06E7\u06E7\u06E8\u06E0\u06D7\u06E7\u06E6\u06E0\u06DB\u06DA\u06DC\u06EB\u06E0";

        while(true) {
            switch(state.hashCode() ^ 736 ^ -694159978) {
                case -935172658:
                    return R.string.settings_global_exclude_title;
                case -691055381:
                    state = "\u06E5\u06E8\u06E2\u06E5\u06D8\u06DC\u06E4\u06EB\u06E6\u06DA\u06DC\u06D7\u06DB\u06E4\u06E1\u06D8\u06E6\u06E8\u06DA";
                    break;
            }
        }
    }
}
