/*
 * Stateless Callable whose call() returns the result of ModuleManageActivity.fetchUpdateInfo,
 * wrapped in a state loop keyed on a string hash. A single shared instance is exposed.
 */
package me.weishu.exp.ui;

import java.util.concurrent.Callable;

public final class ModuleMapCallable implements Callable {
    /**
     * The constructor is private, so this is the only instance, and with no fields it can be
     * reused by any caller.
     */
    public static final ModuleMapCallable INSTANCE = new ModuleMapCallable();

    private ModuleMapCallable() {
    }

    @Override
    public final Object call() throws Exception {
        String state;
        state = "\u06e8\u06ec\u06dc\u06d8\u06d7\u06ec\u06da\u06d9\u06e4\u06e4\u06eb\u06e1\u06e0\u06e0\u06d6\u06e8\u06ec\u06ec\u06e0\u06d9\u06ec\u06d8\u06d8\u06eb\u06dc\u06d9";
        while (true) {
            // Only case 1417042083 returns, and the other case swaps the state string and loops.
            // Exceptions from fetchUpdateInfo propagate out of call(), since it declares
            // Exception.
            switch (state.hashCode() ^ 135 ^ 2140940883) {
                case 1417042083:
                    // The caller gets exactly what fetchUpdateInfo returns.
                    return ModuleManageActivity.fetchUpdateInfo();
                case 1989257669:
                    state = "\u06dc\u06e7\u06dc\u06d8\u06ec\u06d6\u06da\u06d8\u06d7\u06dc\u06d8\u06e6\u06e8\u06e5\u06e5\u06dc\u06e6\u06e5\u06d8\u06da";
                    break;
                default:
                    break;
            }
        }
    }
}
