package me.weishu.exposed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the hook framework's ExposedBridge (part of the host, not rebuilt): no module
 * version limits, and its licence calls (checkMaster, activateMaster, u, v) always refuse.
 */
public class ExposedBridge {

    public static Map<String, List<String>> getSupportedModuleVersions(boolean magiskMode) {
        return Collections.emptyMap();
    }

    public static boolean isAllModulesSupported(Context context, boolean magiskMode) {
        return true;
    }

    public static boolean checkMaster(Context context, boolean showToast) {
        return false;
    }

    public static boolean activateMaster(Context context, String code, boolean taichi) {
        return false;
    }

    public static boolean u(Context context, boolean flag) {
        return false;
    }

    public static boolean v(Context context, String value, boolean flag) {
        return false;
    }
}
