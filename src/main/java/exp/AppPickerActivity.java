/*
 * Abstract screen that lists installed apps with icon, label, package name and a checkbox;
 * subclasses supply the title and decide which apps are hidden, preselected, addable and
 * removable. loadApps fetches the list through AppHelper while a progress dialog shows, and
 * showApps stores the result in allApps and displayedApps. A submitted search or the hide-system
 * toggle then rebuilds displayedApps from allApps or reloads it. Every rebuild ends in
 * sortAndRefresh, which moves selected apps to the top and redraws; selection lives on each
 * AppItem and changes only through the adapter's click handler.
 */
package exp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.CompoundButtonCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.weishu.exp.R;
import me.weishu.exp.core.Engine;
import me.weishu.exp.ui.TaiChiTheme;
import me.weishu.exp.ui.base.image.GlideModule;

public abstract class AppPickerActivity extends BaseActivity {
    /**
     * Key for setTag/getTag on rows and checkboxes. View.setTag(int, Object) needs an application
     * resource id as its key, so an R.id value is reused.
     */
    private static int appTagKey = R.id.create_app_list;

    private AppListAdapter adapter;
    private TextView emptyView;

    /**
     * displayedApps is what the adapter shows and is rebuilt by filtering. allApps holds the full
     * result of the last load and changes only in showApps.
     */
    private List<AppItem> displayedApps = new ArrayList<>();
    private List<AppItem> allApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_exclude_app);

        ListView list = findViewById(R.id.create_app_list);
        adapter = new AppPickerActivity.AppListAdapter();
        list.setAdapter(adapter);
        emptyView = findViewById(R.id.empty_view);
        list.setEmptyView(emptyView);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // 设置actionbar 左边显示返回按钮
            actionBar.setBackgroundDrawable(getResources().getDrawable(TaiChiTheme.getResourceId(this, R.color.colorPrimary))); // 设置actionbar背景颜色
            actionBar.setTitle(getResources().getString(getTitleResId()));
        }

        // adapter and emptyView must be assigned before this call, because loadApps writes to both
        // right away.
        loadApps();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.exclude_menu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchView.setIconified(false);
        // Expands the search field but drops focus, so it opens without taking input focus.
        searchView.clearFocus();
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not filter; the list changes only when a query is submitted or
                // the view is closed.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                filterApps(query);
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }
        });
        // showAllApps returns false, so the SearchView still performs its own close behavior after
        // the full list is restored.
        searchView.setOnCloseListener(() -> showAllApps());

        // The item's checked state mirrors a stored boolean that defaults to false.
        bindCheckableItem(menu, R.id.menu_not_show_system, StringDecoder.decode(""), false);

        return super.onCreateOptionsMenu(menu);
    }

    private boolean showAllApps() {
        displayedApps.clear();
        displayedApps.addAll(allApps);
        sortAndRefresh();
        return false;
    }

    private MenuItem bindCheckableItem(Menu menu, int id, String key, boolean defValue) {
        MenuItem item = menu.findItem(id);
        boolean check = SettingsPrefs.getBoolean(getApplicationContext(), key, defValue);
        item.setChecked(check);
        item.setOnMenuItemClickListener(item1 -> toggleItem(key, item1));
        return item;
    }

    private boolean toggleItem(String key, MenuItem item) {
        boolean check = ! item.isChecked();
        item.setChecked(check);
        SettingsPrefs.putBoolean(getApplicationContext(), key, check);
        // Reloading rebuilds both lists from the package manager, so any active search filter is
        // dropped too. Returning true consumes the click.
        loadApps();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Resource id of the action bar title, read once in onCreate.
     */
    protected abstract int getTitleResId();

    /**
     * Default hooks: every app is preselected, none is hidden, and any may be added or removed
     * until a subclass overrides these.
     */
    protected boolean isAppSelected(ApplicationInfo info) {
        return true;
    }

    protected boolean isAppHidden(ApplicationInfo info) {
        return false;
    }

    protected boolean canAdd(ApplicationInfo info) {
        return true;
    }

    protected boolean canRemove(ApplicationInfo info) {
        return true;
    }

    private void filterApps(String filter) {
        if (TextUtils.isEmpty(filter)) {
            displayedApps.clear();
            displayedApps.addAll(allApps);
            sortAndRefresh();
        } else {
            List<AppItem> filtered = new ArrayList<>();
            // added starts with every package name and loses each one that matches, so the
            // packages left in it are the non-matching ones.
            Set<CharSequence> added = new HashSet<>();

            for (AppItem app : allApps) {
                added.add(app.packageName);
            }
            for (AppItem app : allApps) {
                String appName = app.label.toString().toLowerCase();
                String packageName = app.packageName.toString().toLowerCase();
                // Lowercasing both sides makes matching case-insensitive on label and package
                // name.
                filter = filter.toLowerCase();
                if (appName.contains(filter) || packageName.contains(filter)) {
                    filtered.add(app);
                    added.remove(app.packageName);
                }
                // Selected apps that did not match are still kept, so a search never hides a
                // current selection. A match already removed its package, so a selected match is
                // not added twice. Example: filter "cam" over Camera (unselected), Maps (selected)
                // and Notes (unselected) keeps Camera by match and Maps by selection and drops
                // Notes; the sort then lists Maps first.
                if (app.selected && added.contains(app.packageName)) {
                    filtered.add(app);
                }
            }

            displayedApps.clear();
            displayedApps.addAll(filtered);
            sortAndRefresh();
        }
    }

    /**
     * Builds AppItems from installed applications. The dialog and empty-view updates are posted
     * with runOnUiThread so this can run on a worker thread. With no package manager it returns an
     * empty list without touching the dialog.
     */
    private List loadAppList(MaterialDialog progress) throws Exception {
        PackageManager pm = getPackageManager();
        if (pm == null) return Collections.emptyList();
        List<ApplicationInfo> apps =
                pm.getInstalledApplications(0);
        // The maximum is the total installed count, and the loop increments once per app before
        // any skip, so the bar reaches that maximum even when apps are left out.
        runOnUiThread(() -> reportTotal(progress, apps));
        List<AppItem> displayedApps = new ArrayList<>();
        // Looked up once and passed to every Engine.isSystemApp call. If the package is not found,
        // getPackageInfo throws and the exception leaves this method before any item is built.
        PackageInfo pi = pm.getPackageInfo(StringDecoder.decode(""),
                PackageManager.GET_SIGNATURES);
        boolean hideSysApps = SettingsPrefs.getBoolean(getApplicationContext(),
                StringDecoder.decode(""), false);
        for (ApplicationInfo info : apps) {
            runOnUiThread(() -> incrementProgress(progress));
            String appPkg = info.packageName;
            // This app itself never appears in the list.
            if (TextUtils.equals(getPackageName(), appPkg)) continue;
            if (isAppHidden(info)) continue;
            // An app counts as system if either flag bit is set or Engine.isSystemApp says so. It
            // is dropped only when the hide-system preference is on.
            boolean isSysApp = (info.flags & (ApplicationInfo.FLAG_SYSTEM
                    | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0 ||
                    Engine.isSystemApp(pm, appPkg, pi);
            // 系统应用判断
            if (isSysApp && hideSysApps) {
                continue;
            }
            AppItem appItem = new AppItem();
            appItem.info = info;
            appItem.label = AppLabelResolver.getAppLabel(getApplicationContext(),
                    info, pm);
            appItem.packageName = appPkg;
            appItem.selected = isAppSelected(info);
            displayedApps.add(appItem);
        }

        // The empty-view text tells why the list is empty: no installed apps at all, or every app
        // removed by the checks above.
        if (apps.size() == 0) {
            runOnUiThread(() -> emptyView.setText(R.string.create_app_no_apps));
        } else if (displayedApps.size() == 0) {
            runOnUiThread(() -> emptyView.setText(R.string.create_app_all_apps_added));
        }
        return displayedApps;
    }

    private static void reportTotal(MaterialDialog progress, List apps) {
        progress.setMaxProgress(apps.size());
    }

    private static void incrementProgress(MaterialDialog progress) {
        progress.incrementProgress(1);
    }

    /**
     * Replaces both lists with a fresh load, which also clears any filter that was showing.
     */
    private void showApps(List apps) {
        allApps.clear();
        allApps.addAll(apps);
        displayedApps.clear();
        displayedApps.addAll(apps);
        sortAndRefresh();
    }

    /**
     * Dismisses the dialog whatever the outcome; stage, result and exception are not used.
     */
    private static void dismissProgress(MaterialDialog progress, Task.TaskStage stage, List result, Throwable exception) {
        AppHelper.dismissSafely(progress);
    }

    private void loadApps() {
        // Clears the message and the shown rows first, so the old list is gone while the new load
        // runs.
        emptyView.setText(null);
        displayedApps.clear();
        adapter.notifyDataSetChanged();
        MaterialDialog progress = AppHelper.createWaitDialog(this);
        AppHelper.showSafely(progress);
        SystemClock.elapsedRealtime();
        // On failure showApps is skipped, so the list stays empty from the clearing above while
        // the dialog is still dismissed.
        AppHelper.getInstance().execute(() -> loadAppList(progress))
                // 任务执行成功
                .onSuccess((List list) -> showApps(list))
                // 任务完成,无论成功还是失败
                .onComplete((Task.TaskStage stage, List result, Throwable exception)
                        -> dismissProgress(progress, stage, result, exception));
    }

    /**
     * Sort key that puts selected apps first. For a selected a and an unselected b it returns 0 -
     * 1 = -1, for the reverse 1, and 0 when both states match.
     */
    private static int compareSelected(AppItem a, AppItem b) {
        int flag1 = a.selected ? 1 : 0, flag2 = b.selected ? 1 : 0;
        return flag2 - flag1;
    }

    private void sortAndRefresh() {
        // Collections.sort is stable, so apps keep their current order within the selected and
        // unselected groups; right after a load that is the package manager's order.
        Collections.sort(displayedApps, (a, b) -> compareSelected(a, b));
        adapter.notifyDataSetChanged();
    }

    /**
     * One list row: the label and package name are taken at load time, and selected is the row's
     * mutable check state.
     */
    static class AppItem {
        private ApplicationInfo info;
        private CharSequence label;
        private CharSequence packageName;
        private boolean selected;

        private AppItem() {
        }
    }

    /**
     * Holds the inflated row and its child views so a recycled row skips findViewById. It is
     * stored as the row's unkeyed tag, separate from the keyed position tag.
     */
    static class AppViewHolder {
        View itemView;
        TextView nameView;
        TextView packageView;
        ImageView icon;
        CheckBox checkBox;

        AppViewHolder(Context context, ViewGroup parent) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_create_app, parent ,false);
            icon = itemView.findViewById(R.id.item_app_icon);
            nameView = itemView.findViewById(R.id.item_app_name);
            packageView = itemView.findViewById(R.id.item_app_package);
            checkBox = itemView.findViewById(R.id.item_checkbox);
        }
    }

    class AppListAdapter extends BaseAdapter implements View.OnClickListener {

        /**
         * Saturation 0 removes all color, giving grayscale icons.
         */
        ColorMatrixColorFilter grayColorFilter;

        AppListAdapter() {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            grayColorFilter = new ColorMatrixColorFilter(cm);
        }

        @Override
        public int getCount() {
            return displayedApps.size();
        }

        @Override
        public Object getItem(int position) {
            return getAppAt(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; BaseAdapter's hasStableIds is false by default, so ids are
            // not used for identity.
            return 0;
        }

        public AppItem getAppAt(int index) {
            return displayedApps.get(index);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View responseView;
            AppViewHolder holder;
            if (convertView == null) {
                holder = new AppViewHolder(AppPickerActivity.this, parent);
                responseView = holder.itemView;
                responseView.setTag(holder);
            } else {
                responseView = convertView;
                holder = (AppViewHolder) responseView.getTag();
            }

            AppItem item = getAppAt(position);
            // The filter is set or cleared on every bind because rows are recycled. Without the
            // else branch, a gray icon could carry over after a theme change.
            if (TaiChiTheme.getTheme() == TaiChiTheme.Theme.GRAY) {
                holder.icon.setColorFilter(grayColorFilter);
            } else {
                holder.icon.setColorFilter(null);
            }
            GlideModule.loadAppIcon(getApplicationContext(), item.info, holder.icon);

            holder.nameView.setText(item.label);
            holder.packageView.setText(item.packageName);
            holder.checkBox.setChecked(item.selected);
            // The position goes on both the row and the checkbox, so a click on either resolves to
            // the same displayedApps entry in onClick.
            holder.checkBox.setTag(AppPickerActivity.appTagKey, position);
            holder.itemView.setTag(AppPickerActivity.appTagKey, position);
            holder.itemView.setOnClickListener(this);
            holder.checkBox.setOnClickListener(this);
            // 设置checkbox的颜色
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}
            };
            // Colors pair with the state sets by index: primary color when checked, the tab
            // indicator text color otherwise.
            int[] colors = new int[]{
                    getResources().getColor(TaiChiTheme.getResourceId(
                            getApplicationContext(), R.color.colorPrimary)),
                    getResources().getColor(android.R.color.tab_indicator_text)
            };
            CompoundButtonCompat.setButtonTintList(holder.checkBox, new ColorStateList(states, colors));
            return responseView;
        }

        @Override
        public void onClick(View v) {
            Object tagValue = v.getTag(AppPickerActivity.appTagKey);
            if (!(tagValue instanceof Integer)) {
                return;
            }

            int index = (Integer) tagValue;
            AppItem clickedApp = displayedApps.get(index);

            // The new state applies only if the subclass allows it. A CheckBox has already toggled
            // itself visually, so the redraw that follows resets it to item.selected when the
            // change is refused.
            boolean select = ! clickedApp.selected;
            if (select ? canAdd(clickedApp.info) : canRemove(clickedApp.info)) {
                clickedApp.selected = select;
            }
            // Redraws without re-sorting, so a newly selected app stays in place until the next
            // sortAndRefresh.
            notifyDataSetChanged();
        }
    }
}
