/*
 * Shows a list of app entries in a RecyclerView, one inflated item_exp_app row per entry, and
 * passes clicks and long presses on each row's more view to listeners the host sets. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which hand off to createAppViewHolder and
 * bindAppView. Binding reads the entry's label, icon, version and status, and colors text through
 * getThemedColor. The adapter keeps the caller's list reference, so the caller must notify the
 * adapter after changing that list. A data observer registered in the constructor reports
 * emptiness to the empty-change listener.
 */
package exp;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.weishu.exp.R;
import me.weishu.exp.persistence.ExpApp;
import me.weishu.exp.ui.TaiChiTheme;

public class AppListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<AppEntry> items;
    /**
     * Built once in the constructor and shared by every bound row that needs a grayscale icon.
     */
    private ColorMatrixColorFilter grayFilter;
    /**
     * Read once at construction, so a later day/night switch is not seen until a new adapter is
     * created.
     */
    private boolean nightMode;
    private ItemClickListener itemClickListener;
    private DragListener dragListener;
    private EmptyChangeListener emptyChangeListener;

    public AppListAdapter(Context context, List<AppEntry> items) {
        this.items = items;
        this.context = context;
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0); // 0 means grayscale
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
        AppListAdapter adapter = this;
        // Only full-change notifications such as notifyDataSetChanged reach the empty listener
        // here; range notifications fall to the observer's default no-op methods.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.emptyChangeListener != null) {
                    boolean isEmpty = adapter.getItemCount() == 0;
                    adapter.emptyChangeListener.onEmptyChanged(isEmpty);
                }
            }
        });

        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES, so "not
        // set" and "no" both count as day.
        nightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Resolves the position when the tap happens rather than at bind time, so moved rows report
     * where they are now; the value can be RecyclerView.NO_POSITION while a layout is pending.
     */
    private void onMoreClick(AppViewHolder holder, View view) {
        ItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            listener.onItemClick(holder.moreView, holder.getAdapterPosition());
        }
    }

    /**
     * Returning true consumes the long press even with no drag listener, so a click does not also
     * fire after it.
     */
    private boolean onMoreLongClick(AppViewHolder holder, View view) {
        DragListener listener = this.dragListener;
        if (listener != null) {
            listener.onLongClickDrag(holder);
        }
        return true;
    }

    /**
     * Any status without its own case, apart from NORMAL which bindAppView filters out first, gets
     * the generic status_to_be_fix text.
     */
    private String getStatusText(ExpApp.Status status) {
        String statusText;
        switch (status) {
            case INSTALL:
                statusText = getResources().getString(R.string.status_to_be_install);
                break;
            case REINSTALL:
                statusText = getResources().getString(R.string.status_to_be_reinstall);
                break;
            case REPAIR:
                statusText = getResources().getString(R.string.status_to_be_repair);
                break;
            case OPT:
                statusText = getResources().getString(R.string.status_to_be_opt);
                break;
            case UPDATE:
                statusText = getResources().getString(R.string.status_to_be_update);
                break;
            case UNINSTALL:
                statusText = getResources().getString(R.string.status_to_be_uninstall);
                break;
            default:
                statusText = getResources().getString(R.string.status_to_be_fix);
                break;
        }
        return statusText;
    }

    private Resources getResources() {
        return this.context.getResources();
    }

    private int getThemedColor(int colorRes) {
        if (this.nightMode) {
            return this.context.getResources().getColor(colorRes);
        }
        // outside night mode the color follows the selected theme
        return this.context.getResources().getColor(TaiChiTheme.getResourceId(this.context, colorRes));
    }

    /**
     * Recycled holders keep old state, so every view property is set on each bind, including the
     * filter, the listeners and the tips visibility.
     */
    public void bindAppView(AppViewHolder holder, int position) {
        AppEntry entry = items.get(position);
        ExpApp.Status status = entry.app.getStatus();

        holder.itemView.setContentDescription(entry.label);
        holder.nameView.setText(entry.label);
        // Set to null explicitly so a recycled icon that was gray loses the filter once the theme
        // is no longer GRAY.
        ColorMatrixColorFilter iconFilter = null;
        if (TaiChiTheme.getTheme() == TaiChiTheme.Theme.GRAY) {
            iconFilter = grayFilter;
        }
        holder.iconView.setColorFilter(iconFilter);
        holder.iconView.setImageDrawable(entry.icon);
        holder.versionView.setText(entry.app.getVersionName());
        // In night mode the version uses colorPrimaryDark directly; in day mode it uses
        // colorPrimary after TaiChiTheme maps it for the current theme.
        holder.versionView.setTextColor(getThemedColor(nightMode ? R.color.colorPrimaryDark : R.color.colorPrimary));
        holder.nameView.setTextColor(getThemedColor(R.color.colorPrimaryDark));
        // The listeners capture the holder, not the position, and replace those from any earlier
        // bind of this holder.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoreClick(holder, view);
            }
        });
        holder.moreView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return onMoreLongClick(holder, view);
            }
        });
        // NORMAL hides the tips row (GONE also frees its space); any other status shows it with
        // warning-colored text.
        if (status == ExpApp.Status.NORMAL) {
            holder.tipsView.setVisibility(View.GONE);
        } else {
            holder.tipsView.setVisibility(View.VISIBLE);
            holder.tipsView.setText(getStatusText(status));
            holder.tipsView.setTextColor(getThemedColor(R.color.status_warning));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Inflates with the parent for layout params but does not attach, because RecyclerView adds
     * the row view itself.
     */
    public
    AppViewHolder createAppViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_exp_app, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAppViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AppViewHolder.
        bindAppView((AppViewHolder) holder, position);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setEmptyChangeListener(EmptyChangeListener emptyChangeListener) {
        this.emptyChangeListener = emptyChangeListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the row's child views once per inflated row so binding avoids repeated findViewById
     * calls.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView nameView;
        TextView tipsView;
        View moreView;
        TextView versionView;
        AppViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.app_icon);
            this.nameView = view.findViewById(R.id.app_name);
            this.versionView = view.findViewById(R.id.app_version);
            this.tipsView = view.findViewById(R.id.app_tips);
            this.moreView = view.findViewById(R.id.app_more);
        }
    }

    public interface EmptyChangeListener {
        void onEmptyChanged(boolean isEmpty);
    }

    public interface DragListener {
        void onLongClickDrag(RecyclerView.ViewHolder holder);
    }
}
