/*
 * Adapter drag listener turning each long-click drag request into a drag on the SwipeRecyclerView
 * given at construction.
 */
package me.weishu.exp.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import exp.AppListAdapter;

public final class RecyclerDragListener implements AppListAdapter.DragListener {
    public final SwipeRecyclerView view;

    public RecyclerDragListener(SwipeRecyclerView view) {
        this.view = view;
    }

    /**
     * Passes the holder unchanged to startDrag.
     */
    @Override
    public final void onLongClickDrag(RecyclerView.ViewHolder holder) {
        view.startDrag(holder);
    }
}
