package me.weishu.exp.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public final class _$$Lambda$SelectAppActivity$1gjwOgg7l6IcJGY7IAh3VpCfUdM implements Runnable {
    public final MaterialDialog f$0;
    public final List f$1;

    /**
     * Keeps the given references without copying, so later changes to the list are seen by run().
     */
    public _$$Lambda$SelectAppActivity$1gjwOgg7l6IcJGY7IAh3VpCfUdM(MaterialDialog appTask, List list) {
        this.f$0 = appTask;
        this.f$1 = list;
    }

    @Override
    public final void run() {
        SelectAppActivity.updateLoadedCount(this.f$0, this.f$1);
    }
}
