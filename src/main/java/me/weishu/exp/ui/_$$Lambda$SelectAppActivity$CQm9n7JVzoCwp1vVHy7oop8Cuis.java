package me.weishu.exp.ui;

import androidx.appcompat.widget.SearchView;

public final class _$$Lambda$SelectAppActivity$CQm9n7JVzoCwp1vVHy7oop8Cuis implements SearchView.OnCloseListener {
    public final SelectAppActivity f$0;

    public _$$Lambda$SelectAppActivity$CQm9n7JVzoCwp1vVHy7oop8Cuis(SelectAppActivity selectAppActivity) {
        this.f$0 = selectAppActivity;
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        // The handler's result goes straight back to SearchView. Returning true there stops the
        // default close behaviour.
        return this.f$0.onSearchClosed();
    }
}
