package me.weishu.exposed;

import exp.TaiChiService;

/**
 * Stand-in for the hook framework's MagiskServer (the root service of the host, not rebuilt):
 * hands out one in-memory service and keeps the module config written to it.
 */
public class MagiskServer {

    private static final TaiChiService service = new TaiChiService();

    public static TaiChiService getService() {
        return service;
    }

    public static boolean writeConfig(String config) {
        service.config = config;
        return true;
    }
}
