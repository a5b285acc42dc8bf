package exp;

import android.os.RemoteException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the hook framework's root service (not rebuilt), the one MagiskServer.getService()
 * returns (TaiChiService is the same service under its other name). Keeps in memory the names
 * switched on (enabled modules and the exclude flags from Engine.getPackageFlag) and the last
 * module config written through MagiskServer.writeConfig.
 */
public class MagiskService {

    private final Set<String> enabled = ConcurrentHashMap.newKeySet();
    public volatile String config;

    public boolean enableModule(String packageName) throws RemoteException {
        enabled.add(packageName);
        return true;
    }

    public boolean disableModule(String packageName) throws RemoteException {
        enabled.remove(packageName);
        return true;
    }

    public boolean isPackageEnabled(String name) throws RemoteException {
        return enabled.contains(name);
    }

    /** Lets the named package in (ExcludeListActivity adds an app's exclude flag through it). */
    public boolean isPackageAllowed(String name) throws RemoteException {
        enabled.add(name);
        return true;
    }

    public boolean removePackage(String name) throws RemoteException {
        enabled.remove(name);
        return true;
    }
}
