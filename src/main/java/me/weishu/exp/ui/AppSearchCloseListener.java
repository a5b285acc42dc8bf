package me.weishu.exp.ui;

import androidx.appcompat.widget.SearchView;

public final class AppSearchCloseListener implements SearchView.OnCloseListener {
    public final SelectAppActivity activity;

    public AppSearchCloseListener(SelectAppActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        // The handler's result goes straight back to SearchView. Returning true there stops the
        // default close behaviour.
        return this.activity.onSearchClosed();
    }
}
