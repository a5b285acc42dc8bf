/*
 * Adapts a list of T to a RecyclerView and adds two extra rows: one empty row that replaces all
 * items while the list is empty, and a footer after the items when a LoadMoreListener is set.
 * Subclasses supply the layout and binding. On attach, those rows get full span in grids, and a
 * scroll listener is added that requests the next page once the last row is visible. That
 * listener, the data setters and showLoadFailed share loadDone, canLoadMore and pageIndex, so only
 * one page request is open at a time.
 */
package exp;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Content rows get 0 from the base adapter by default, not TYPE_ITEM, so the default switch
     * branches handle them; subclass view types must avoid these values.
     */
    protected static final int TYPE_FOOTER = 10002;
    protected static final int TYPE_EMPTY = 10003;
    protected static final int TYPE_ITEM = 10001;
    protected List<T> dataList;
    /**
     * While true, the scroll listener requests nothing. It starts true, so paging only begins once
     * setDataList receives a non-empty list.
     */
    protected boolean loadDone = true;
    /**
     * triggerLoadMore clears it; appendData and the footer retry set it again, and a footer
     * failure clears it while the error shows.
     */
    protected boolean canLoadMore = true;
    /**
     * setDataList resets this to 1, so the first scroll request asks for page 2.
     */
    protected int pageIndex = 0;
    protected RetryListener<T> retryListener;
    /**
     * Rows at or below this layout position are not animated again.
     */
    private int lastAnimatedPosition = -1;
    private boolean animationEnabled = true;
    private Context context;
    private View footerView;
    private View emptyView;
    /**
     * While true, onScrolled checks every scroll step. The first step that ends short of the last
     * row sets it false, and from then on only onScrollStateChanged triggers, when scrolling goes
     * idle at the last row.
     */
    private boolean scrolledToEnd = true;
    private RecyclerView recyclerView;
    private LoadMoreListener loadMoreListener;
    private AnimatorHelper animatorHelper;

    public LoadMoreAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        dataList = new ArrayList<>();
        animatorHelper = new AnimatorHelper();
        // Both views are inflated once and shared by every holder of their type, so what showEmpty
        // or showLoadFailed changes on them stays.
        footerView = ViewInflater.inflate(this.context, ResourceIds.layout.item_footer, (ViewGroup) recyclerView.getParent());
        emptyView = ViewInflater.inflate(this.context, ResourceIds.layout.item_empty, (ViewGroup) recyclerView.getParent());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOOTER:
                return ItemViewHolder.create(footerView);
            case TYPE_EMPTY:
                return ItemViewHolder.create(emptyView);
            case TYPE_ITEM:
            default:
                return createTypedViewHolder(parent, viewType);
        }
    }

    protected ItemViewHolder createTypedViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent);
    }

    protected ItemViewHolder createContentViewHolder(ViewGroup parent) {
        return ItemViewHolder.create(context, getLayoutId(), parent);
    }

    public abstract int getLayoutId();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter position indexes dataList directly because the footer comes after the last
        // item and the empty row only appears with no items.
        int viewType = viewHolder.getItemViewType();
        switch (viewType) {
            case TYPE_ITEM:
                onBindItem((ItemViewHolder) viewHolder, dataList, position);
                break;
            case TYPE_FOOTER:
                break;
            case TYPE_EMPTY:
                break;
            default:
                onBindItem((ItemViewHolder) viewHolder, dataList, position);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemPartial((ItemViewHolder) holder, position, payloads);
        }
        // Runs for footer and empty rows too, so onItemBound can get a position equal to
        // dataList.size() and must check it before indexing.
        onItemBound((ItemViewHolder) holder, dataList, position);
    }

    @Override
    public int getItemViewType(int position) {
        // With no data and an empty view, every position is TYPE_EMPTY and the count is 1.
        if (dataList.isEmpty() && emptyView != null) {
            return TYPE_EMPTY;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return getContentItemViewType(position);

    }

    protected int getContentItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (dataList.isEmpty() && emptyView != null) {
            return 1;
        }
        // Example: 20 items with a LoadMoreListener give 21 rows, the footer at 20; without a
        // listener, 20 rows.
        return dataList.size() + getFooterCount();
    }

    private boolean isFooterPosition(int position) {
        // This also holds for the single empty row, which getItemViewType checks first.
        return (loadMoreListener != null && position >= (getItemCount() - 1));
    }

    protected int getFooterCount() {
        return (loadMoreListener != null && (!dataList.isEmpty())) ? 1 : 0;
    }

    public abstract void onItemBound(ItemViewHolder holder, List<T> dataList, int position);

    public void onBindItemPartial(ItemViewHolder holder, int position, List<Object> payloads) {

    }

    public abstract void onBindItem(ItemViewHolder holder, List<T> dataList, int position);

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Under a StaggeredGridLayoutManager, footer and empty rows are stretched across all spans
        // instead of animated.
        int layoutPosition = holder.getLayoutPosition();
        boolean isFooterOrEmptyPosition = (isFooterPosition(layoutPosition) || holder.getItemViewType() == TYPE_EMPTY);
        if (!isFooterOrEmptyPosition) {
            runEnterAnimation(holder);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }

    }


    private void runEnterAnimation(RecyclerView.ViewHolder holder) {
        // Example: after rows 0 to 7 animate, lastAnimatedPosition is 7; row 3 scrolled back into
        // view is skipped, and row 8 animates and raises it to 8.
        if (holder.getLayoutPosition() <= lastAnimatedPosition) {
            return;
        }
        if (!animationEnabled) {
            return;
        }

        Animator[] animators = animatorHelper.getAnimators(holder.itemView);

        for (Animator anim : animators) {
            startAnimator(anim, holder.getLayoutPosition());
        }

        lastAnimatedPosition = holder.getLayoutPosition();
    }

    protected void startAnimator(Animator anim, int pos) {
        anim.setDuration(300).start();
        anim.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Example: with spanCount 3, content rows take 1 span and the footer or empty row takes 3.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (isFooterPosition(position) || getItemViewType(0) == TYPE_EMPTY) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
        // The layout manager is captured here, and the scroll listener keeps using that instance.
        addLoadMoreListener(recyclerView, layoutManager);
    }

    private void addLoadMoreListener(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (loadMoreListener == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisiblePosition = findLastVisiblePosition(layoutManager);
                // Catches reaching the end after onScrolled has stopped checking.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadDone && !scrolledToEnd && ((lastVisiblePosition + 1) == getItemCount())) {
                    triggerLoadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!loadDone && scrolledToEnd) {
                    int lastVisiblePosition = findLastVisiblePosition(layoutManager);
                    // With 20 items and a footer, the count is 21 and this matches when position
                    // 20 is visible.
                    if ((lastVisiblePosition + 1) == getItemCount()) {
                        triggerLoadMore();
                        scrolledToEnd = true;
                    } else {
                        scrolledToEnd = false;
                    }
                }
            }
        });
    }

    private void triggerLoadMore() {
        // Example: with pageIndex 1, the first call requests page 2 and clears canLoadMore;
        // further calls change nothing until it is set again.
        if (canLoadMore && loadMoreListener != null) {
            loadMoreListener.loadMore(++pageIndex);
            canLoadMore = false;
        }
    }


    private int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int lastVisiblePosition;
        // GridLayoutManager also takes this branch. Other managers give -1, which matches the end
        // check only when the count is 0.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisiblePositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisiblePosition = findMaxValue(lastVisiblePositions);
        } else {
            lastVisiblePosition = -1;
        }
        return lastVisiblePosition;
    }

    private int findMaxValue(int[] lastVisiblePositions) {
        int maxValue = lastVisiblePositions[0];
        for (int someValue : lastVisiblePositions) {
            maxValue = someValue > maxValue ? someValue : maxValue;
        }
        return maxValue;
    }


    /**
     * Returns the live list; edits through it reach the screen only after a notify call.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public void updateData(boolean isAppend, List<T> list) {
        if (isAppend) {
            appendData(list);
            return;
        }
        setDataList(list);
    }

    private void appendData(List<T> dataList) {
        // loadDone and pageIndex stay as they are, so paging continues after the page just added.
        int preSize = this.dataList.size();
        this.dataList.addAll(dataList);
        // Existing rows keep their positions. With 20 items and 10 appended, rows 20 to 29 are
        // inserted and the footer moves to 30. Appended to no items, they replace the empty row.
        if (preSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(preSize, dataList.size());
        }
        canLoadMore = true;
    }

    /**
     * A null or empty list is ignored: old data stays and nothing is notified. Otherwise the given
     * list becomes the backing list and paging restarts.
     */
    protected void setDataList(List<T> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList = dataList;
            notifyDataSetChanged();
            loadDone = false;
            pageIndex = 1;
            lastAnimatedPosition = -1;//恢复动画状态
        }
    }

    /**
     * RecyclerView is not notified and paging state is not reset; rows change only after the
     * caller notifies.
     */
    public void setDataWithoutNotify(List<T> list) {
        this.dataList = list;
    }

    public void setItem(int position, T data) {
        dataList.set(position, data);
        notifyItemChanged(position);
    }

    /**
     * The progress view fades and is removed after 300 ms, matching the fade; emptyIcon is a
     * drawable resource shown above the message.
     */
    private void showEmpty(int emptyIcon, String emptyMsg) {
        if (emptyView != null) {
            View progress = emptyView.findViewById(ResourceIds.id.progress);
            ViewAnimator.animate(progress).alpha(0f).start();
            progress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progress.setVisibility(View.GONE);
                }
            },300);
            TextView tvNoData = emptyView.findViewById(ResourceIds.id.tv_no_data);
            tvNoData.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(emptyIcon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvNoData.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tvNoData.setCompoundDrawablePadding(16);
            tvNoData.setText(emptyMsg);
            ViewAnimator.animate(tvNoData).alpha(1f).start();
            // Each call replaces the listener; a tap starts a retry only when a RetryListener is
            // set.
            emptyView.findViewById(ResourceIds.id.rl_empty).setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (retryListener != null) {
                        hideEmpty(retryListener, progress, tvNoData);
                    }
                }
            });
        }
    }

    private void hideEmpty(RetryListener<T> retryListener, View progress, TextView tvNoData) {
        if (emptyView != null) {
            // Clearing the listener first keeps taps during the 300 ms fade from calling retry
            // twice.
            emptyView.findViewById(ResourceIds.id.rl_empty).setOnClickListener(null);
            ViewAnimator.animate(progress).alpha(1f).start();
            ViewAnimator.animate(tvNoData).alpha(0f).start();
            tvNoData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvNoData.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    retryListener.retry();
                }
            },300);
        }
    }

    public void showLoadFailed(int emptyIcon, String emptyMsg,String failedMsg) {
        // With data, the failure shows in the footer; without data, it shows in the empty row and
        // loadDone stops paging until setDataList.
        if (!dataList.isEmpty()) {
            if (footerView != null) {
                canLoadMore = false;
                View progress = footerView.findViewById(ResourceIds.id.progress);
                ViewAnimator.animate(progress).alpha(0f).start();
                TextView tvLoadResult = footerView.findViewById(ResourceIds.id.tv_load_result);
                tvLoadResult.setText(context.getString(ResourceIds.string.load_failed_custom,failedMsg));
                tvLoadResult.setVisibility(View.VISIBLE);
                ViewAnimator.animate(tvLoadResult).alpha(1f).start();
                // The retry click is attached only after the fade. Example: page 3 fails with
                // pageIndex 3; a retry lowers it to 2 and triggerLoadMore raises it back to 3.
                progress.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.setVisibility(View.GONE);
                        tvLoadResult.setOnClickListener(new ClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                canLoadMore = true;
                                progress.setVisibility(View.VISIBLE);
                                ViewAnimator.animate(progress).alpha(1f).start();
                                ViewAnimator.animate(tvLoadResult).alpha(0f).start();
                                tvLoadResult.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvLoadResult.setVisibility(View.GONE);
                                        // canLoadMore was set back to true on click; pageIndex
                                        // steps back, so this request asks for the failed page again.
                                        pageIndex--;
                                        triggerLoadMore();
                                    }
                                },300);
                            }
                        });
                    }
                },300);
            }
        } else {
            showEmpty(emptyIcon, emptyMsg);
            loadDone = true;
        }
    }


    /**
     * Only the empty row uses this; the footer retry goes through the LoadMoreListener.
     */
    public void setRetryListener(RetryListener<T> retryListener) {
        this.retryListener = retryListener;
    }

    // Set before the adapter is attached to its RecyclerView, which adds the scroll listener.
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
