/*
 * The activity hosts a PreferenceFragment that inflates pref_settings and wires each preference to
 * a handler in onViewCreated. Which rows stay visible depends on Creator.isMagiskInstalled(), the
 * global mode switch and Engine.getMagiskVersion(), and onGlobalModeChanged later adds or removes
 * the dependent rows. Handlers mostly show dialogs through AppHelper.showSafely, write flags
 * through SettingsPrefs, or enable and disable modules through the service from
 * MagiskServer.getService(). One install-mode preference is set up either to give up device owner
 * or to choose an install mode, and permission results for that choice arrive in
 * onRequestPermissionsResult.
 */
package me.weishu.exp.ui.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.Toast;

import exp.StringDecoder;
import exp.BaseActivity;
import exp.DeviceOwnerHelper;
import exp.SettingsPrefs;
import exp.AutostartIntents;
import exp.RomDetector;
import exp.AppHelper;
import exp.InstallModeManager;
import exp.Installer;
import exp.MagiskService;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.weishu.exp.R;
import me.weishu.exp.core.CoreService;
import me.weishu.exp.core.Creator;
import me.weishu.exp.core.Engine;
import me.weishu.exp.ui.ExcludeListActivity;
import me.weishu.exp.ui.MainActivity;
import me.weishu.exp.ui.TaiChiTheme;
import me.weishu.exp.ui.TaiChiTheme.Theme;
import me.weishu.exposed.MagiskServer;

public class SettingsActivity extends BaseActivity {

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflation happens here so that every findPreferenceByRes call in onViewCreated finds
            // its preference; a key missing from pref_settings would yield null and fail when its
            // listener is set.
            addPreferencesFromResource(R.xml.pref_settings);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Request code 563 is handled as the install-mode permission: if the first result is
            // granted, ICEBOX mode is stored and a success toast is shown. An empty results array,
            // as happens when the request is cancelled, counts as not granted.
            if (requestCode == 563 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                InstallModeManager.getInstance(getAppContext()).setMode(getAppContext(), Installer.InstallMode.ICEBOX);
                Toast.makeText(getAppContext(), R.string.activate_the_goddoor_success_by_icebox, Toast.LENGTH_SHORT).show();
            }
            // Any request code other than 100 counts as granted, so the denial toast appears only
            // for code 100 with at least one denied result; for code 100 with an empty array,
            // allMatch is true and no toast appears.
            boolean granted = requestCode != 100 || Arrays.stream(grantResults).allMatch(result -> result == PackageManager.PERMISSION_GRANTED);
            if (!granted) {
                Toast.makeText(getAppContext(), R.string.about_device_id_denied, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // None of these lookups is null-checked and several are cast, so every key must exist
            // in pref_settings here; the listeners are attached before any removals below.
            final Preference keepAlive = findPreferenceByRes(R.string.settings_key_keep_alive);
            final Preference forMagisk = findPreferenceByRes(R.string.settings_key_for_magisk);
            final Preference autoStart = findPreferenceByRes(R.string.settings_key_auto_start);

            final Preference theme = findPreferenceByRes(R.string.settings_key_switch_theme);
            final Preference clearCache = findPreferenceByRes(R.string.settings_key_clear_cache);
            final Preference activeGoddoor = findPreferenceByRes(R.string.settings_key_activate_god_dor);

            final ListPreference icon = (ListPreference) findPreferenceByRes(R.string.settings_key_switch_icon);
            final SwitchPreference noFab = (SwitchPreference) findPreferenceByRes(R.string.settings_key_no_fabric);

            autoStart.setOnPreferenceClickListener(this::onAutoStartClick);
            keepAlive.setOnPreferenceClickListener(this::onKeepAliveClick);
            forMagisk.setOnPreferenceClickListener(this::onMagiskClick);
            theme.setOnPreferenceClickListener(this::onSwitchThemeClick);
            // The lambdas capture the typed preference so the handlers can call ListPreference and
            // SwitchPreference methods without casting the generic argument.
            icon.setOnPreferenceChangeListener((pref, val) -> onIconChanged(icon, pref, val));
            noFab.setOnPreferenceChangeListener((pref, val) -> onNoFabricChanged(noFab, pref, val));

            // Device owner status decides which of the two setups the same activeGoddoor
            // preference gets; initGoddoorPref throws when called as device owner, so this check
            // must stay in front of it.
            boolean deviceOwner = DeviceOwnerHelper.isDeviceOwner(getAppContext());
            if (deviceOwner) {
                initForgiveOwnerPref(activeGoddoor);
            } else {
                initGoddoorPref(activeGoddoor);
            }

            clearCache.setOnPreferenceClickListener(this::onClearCacheClick);

            SwitchPreference mGlobalMode = (SwitchPreference) findPreferenceByRes(R.string.settings_key_global_mode);
            PreferenceCategory advanceCategory = (PreferenceCategory) findPreferenceByRes(R.string.settings_category_advance);
            Preference mGlobalExclude = findPreferenceByRes(R.string.settings_key_global_exclude);
            SwitchPreference mNoSystem = (SwitchPreference) findPreferenceByRes(R.string.settings_key_nosystem);
            SwitchPreference mPreferModulePage = (SwitchPreference) findPreferenceByRes(R.string.settings_key_perfer_module_page);

            // The version is read once and captured by the global-mode listener, so a change while
            // the screen is open is seen only when the view is created again.
            int version = Engine.getMagiskVersion();
            if (Creator.isMagiskInstalled()) {
                mGlobalMode.setSummaryOn(R.string.settings_magisk_global_mode_on);
                mGlobalMode.setSummaryOff(R.string.settings_magisk_global_mode_off);

                // The listener is attached only when Magisk is installed; otherwise mGlobalMode is
                // removed further down.
                mGlobalMode.setOnPreferenceChangeListener((p, o) -> onGlobalModeChanged(version, advanceCategory, mGlobalExclude, mPreferModulePage, mNoSystem, p, o));
            }

            mPreferModulePage.setOnPreferenceChangeListener(this::onPreferModulePageChanged);
            mGlobalExclude.setOnPreferenceClickListener(this::openExcludeList);

            mNoSystem.setOnPreferenceChangeListener(SettingsFragment::onNoSystemChanged);

            // Dependent rows start hidden unless Magisk is installed and global mode is already
            // on, and onGlobalModeChanged adds them back by version. Removed preferences keep the
            // listeners set above, so adding them back needs no rewiring.
            if (!Creator.isMagiskInstalled() || !mGlobalMode.isChecked()) {
                advanceCategory.removePreference(mGlobalExclude);
                advanceCategory.removePreference(mNoSystem);
                advanceCategory.removePreference(mPreferModulePage);
            }

            // One of the two rows is removed: forMagisk when Magisk is installed, mGlobalMode when
            // it is not.
            if (Creator.isMagiskInstalled()) {
                advanceCategory.removePreference(forMagisk);
                if (!deviceOwner) {
                    // If Magisk installed and not deviceowner, never show this pref.
                    advanceCategory.removePreference(activeGoddoor);
                }
            } else {
                advanceCategory.removePreference(mGlobalMode);
            }

            SwitchPreference moduleReinstallPrompt = (SwitchPreference) findPreferenceByRes(R.string.settings_key_module_reinstall_prompt);
            moduleReinstallPrompt.setOnPreferenceChangeListener(this::onModuleReinstallPromptChanged);
        }

        private boolean onAutoStartClick(Preference preference) {
            // EMUI gets an explanatory dialog first, whose buttons open either the autostart
            // settings or a tutorial; other ROMs go straight to the settings. Returning true marks
            // the click as handled.
            if (RomDetector.getRomType() == RomDetector.RomType.EMUI) {
                AppHelper.showSafely(AppHelper.createAlertBuilder(getActivity())
                        .setTitle(android.R.string.dialog_alert_title)
                        .setMessage(R.string.auto_start_for_emui)
                        .setPositiveButton(R.string.i_know_it, this::openAutoStartSettings)
                        .setNegativeButton(R.string.read_picture_tutorial, this::openTutorialUrl)
                        .setCancelable(false)
                        .create());
            } else {
                AutostartIntents.openAutostartSettings(getActivity());
            }
            return true;
        }

        private void openAutoStartSettings(DialogInterface dialog, int which) {
            AutostartIntents.openAutostartSettings(getActivity());
        }

        private void openTutorialUrl(DialogInterface dialog, int which) {
            // The intent action and data URI both come from StringDecoder; any failure to start,
            // including no matching activity, is swallowed, so the button then does nothing
            // visible.
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("")));
            try {
                startActivity(intent);
            } catch (Throwable ignore) {
            }
        }

        private boolean onKeepAliveClick(Preference preference) {
            AlertDialog.Builder builder = AppHelper.createAlertBuilder(getActivity());
            builder.setTitle(android.R.string.dialog_alert_title);
            builder.setMessage(R.string.keep_taichi_tips);
            // The button label is chosen from isKeepAliveRunning at the moment the dialog is
            // built.
            int button = CoreService.isKeepAliveRunning() ? R.string.stop_taichi_service : R.string.start_taichi_service;
            builder.setPositiveButton(button, this::toggleService);
            builder.setNegativeButton(android.R.string.cancel, null);
            AppHelper.showSafely(builder.create());
            return true;
        }

        private void toggleService(DialogInterface dialog, int which) {
            CoreService.toggleKeepAlive(getAppContext());
        }

        private boolean onMagiskClick(Preference preference) {
            AppHelper.openLinkLogged(getActivity());
            return true;
        }

        private boolean onSwitchThemeClick(Preference preference) {
            // Index 0 is the normal theme and index 1 the other; applyTheme relies on the same
            // order, and the current theme preselects its row, with any theme other than NORMAL
            // mapping to 1.
            String[] themes = new String[]{getResources().getString(R.string.theme_normal), getResources().getString(R.string.theme_taichi)};
            Theme theme = TaiChiTheme.getTheme();
            AppHelper.showSafely(AppHelper.createAlertBuilder(getActivity())
                    .setTitle(R.string.switch_theme_title)
                    .setSingleChoiceItems(themes, theme == Theme.NORMAL ? 0 : 1, this::applyTheme)
                    .create());
            return true;
        }

        private void applyTheme(DialogInterface dialog, int which) {
            // The dialog is dismissed first because restartMainActivity finishes this activity; an
            // index other than 0 or 1 leaves the theme unchanged but still restarts.
            dialog.dismiss();

            if (which == 0) {
                TaiChiTheme.switchTheme(getActivity(), Theme.NORMAL);
            } else if (which == 1) {
                TaiChiTheme.switchTheme(getActivity(), Theme.TAICHI);
            }
            restartMainActivity();
        }

        private boolean onIconChanged(ListPreference icon, Preference pref, Object val) {
            // findIndexOfValue returns -1 when the new value is not among the entry values, and
            // that index is passed on to setLauncherAlias as is. Returning true lets the
            // ListPreference store the new value.
            int i = icon.findIndexOfValue(val.toString());
            AppHelper.setLauncherAlias(getAppContext(), i);
            AppHelper.showSafely(AppHelper.createAlertBuilder(getActivity())
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.switch_icon_tips)
                    .setPositiveButton(R.string.i_know_it, null)
                    .create());
            return true;
        }

        private boolean onNoFabricChanged(SwitchPreference noFab, Preference pref, Object val) {
            AppHelper.showSafely(AppHelper.createAlertBuilder(getActivity())
                    .setTitle(R.string.settings_key_no_fabric)
                    .setMessage(R.string.settings_key_no_fabric_summary)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> confirmNoFabric(val, noFab, dialog, which))
                    .create());

            // Returning false keeps the switch from changing by itself; only the OK button,
            // through confirmNoFabric, writes the setting and updates the switch, so dismissing
            // the dialog leaves both unchanged.
            return false;
        }

        private void confirmNoFabric(Object val, SwitchPreference noFab, DialogInterface dialog, int which) {
            // The value comes from a SwitchPreference change, whose values are Booleans, so the
            // casts here are not type-checked.
            SettingsPrefs.putBoolean(getAppContext(), StringDecoder.decode(""), (Boolean) val);
            noFab.setChecked((Boolean) val);
        }

        private boolean onClearCacheClick(Preference preference) {
            // The toast is shown right after the call returns, with null passed as the second
            // argument.
            AppHelper.cleanUnusedFiles(getAppContext(), null);
            Toast.makeText(getAppContext(), R.string.clear_cache_success, Toast.LENGTH_SHORT).show();
            return true;
        }

        private boolean onGlobalModeChanged(int version, PreferenceCategory advanceCategory, Preference mGlobalExclude, SwitchPreference mPreferModulePage, SwitchPreference mNoSystem, Preference preference, Object newValue) {
            // Returning false keeps the switch in its old state; the same holds for every false
            // return below, including a missing service or a thrown error.
            if (!(newValue instanceof Boolean)) {
                return false;
            }

            // Below version 49 the switch cannot change at all, only be explained. For example, at
            // 50 it can change but no rows follow it; at 55 the exclude list and module page rows
            // follow it; from 61 the no-system row follows as well.
            if (version < 49) {
                AppHelper.showSafely(AppHelper.createAlertBuilder(getActivity())
                        .setTitle(android.R.string.dialog_alert_title)
                        .setMessage(R.string.alert_for_magisk_global_mode)
                        .setPositiveButton(R.string.i_know_it, null)
                        .create());
                return false;
            }
            boolean enable = (Boolean) newValue;
            if (version >= 51) {
                if (enable) {
                    advanceCategory.addPreference(mGlobalExclude);
                    advanceCategory.addPreference(mPreferModulePage);
                } else {
                    advanceCategory.removePreference(mGlobalExclude);
                    advanceCategory.removePreference(mPreferModulePage);
                }
            }

            if (version >= 61) {
                if (enable) {
                    advanceCategory.addPreference(mNoSystem);
                } else {
                    advanceCategory.removePreference(mNoSystem);
                }
            }

            // The switch changes only when enableModule or disableModule returns true; a null
            // service or any Throwable returns false.
            try {
                MagiskService magiskService = MagiskServer.getService();
                if (magiskService == null) {
                    return false;
                }
                String moduleName = StringDecoder.decode("");
                return enable ? magiskService.enableModule(moduleName) : magiskService.disableModule(moduleName);
            } catch (Throwable ignore) {
            }

            return false;
        }

        /**
         * Stores the flag under a key from StringDecoder and returns true so the switch shows the
         * new state.
         */
        private boolean onPreferModulePageChanged(Preference preference, Object newValue) {
            if (!(newValue instanceof Boolean)) {
                return false;
            }
            boolean enable = (Boolean) newValue;
            SettingsPrefs.putBoolean(getAppContext(), StringDecoder.decode(""), enable);
            return true;
        }

        private boolean openExcludeList(Preference preference) {
            Intent intent = new Intent(getActivity(), ExcludeListActivity.class);
            startActivity(intent);
            return true;
        }

        /**
         * Static because it uses no fragment state; it repeats the module step of
         * onGlobalModeChanged with a module name from StringDecoder, and the switch moves only
         * when the service reports success.
         */
        private static boolean onNoSystemChanged(Preference preference, Object newValue) {
            if (!(newValue instanceof Boolean)) {
                return false;
            }
            boolean enable = (Boolean) newValue;

            try {
                MagiskService magiskService = MagiskServer.getService();
                if (magiskService == null) {
                    return false;
                }

                String moduleName = StringDecoder.decode("");
                return enable ? magiskService.enableModule(moduleName) : magiskService.disableModule(moduleName);
            } catch (Throwable ignore) {
            }
            return false;
        }

        /**
         * Same pattern as onPreferModulePageChanged, with its own StringDecoder call for the key.
         */
        private boolean onModuleReinstallPromptChanged(Preference preference, Object newValue) {
            if (!(newValue instanceof Boolean)) {
                return false;
            }
            boolean enable = (Boolean) newValue;
            SettingsPrefs.putBoolean(getAppContext(), StringDecoder.decode(""), enable);
            return true;
        }

        void restartMainActivity() {
            Activity activity = getActivity();
            // getActivity() is null once the fragment is detached, for example when a dialog
            // callback arrives late; then nothing is restarted.
            if (activity == null) {
                return;
            }

            // This activity is finished before MainActivity is started with NEW_TASK and
            // CLEAR_TASK, which clears the existing task so the new theme is applied to a fresh
            // stack.
            activity.finish();
            try {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException ignore) {
                // If the class-based intent finds no activity, a component named from the package
                // name plus a decoded suffix is tried with the same flags; if that fails too,
                // nothing is restarted and no error is shown.
                Intent intent = new Intent();
                String name = getAppContext().getPackageName();
                intent.setComponent(new ComponentName(name, name + StringDecoder.decode("")));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }

        void initForgiveOwnerPref(Preference activeGoddoor) {
            // As device owner, the preference becomes the entry for giving that role up.
            activeGoddoor.setTitle(R.string.forgive_deviceowner);
            activeGoddoor.setOnPreferenceClickListener(this::onForgiveOwnerClick);
        }

        private boolean onForgiveOwnerClick(Preference preference) {
            // Cancelling sits on the positive button and confirming on the negative one, so the
            // labels, not the button positions, tell the user which is which.
            AppHelper.showSafely(AppHelper.createAlertBuilder(getActivity())
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.forgive_deviceowner_content)
                    .setPositiveButton(R.string.forgive_deviceowner_cancel, null)
                    .setNegativeButton(R.string.forgive_deviceowner_confirm, this::confirmForgiveOwner)
                    .create());
            return true;
        }

        private void confirmForgiveOwner(DialogInterface dialog, int which) {
            // The success toast follows clearDeviceOwner directly; no result from it is read here.
            DeviceOwnerHelper.clearDeviceOwner(getActivity());
            Toast.makeText(getAppContext(), R.string.forgive_deviceowner_success, Toast.LENGTH_SHORT).show();
        }

        void initGoddoorPref(Preference activeGoddoor) {
            // Precondition: the caller has already ruled out device owner, as onViewCreated does
            // by calling this only in its other branch.
            if (DeviceOwnerHelper.isDeviceOwner(getAppContext())) {
                throw new IllegalStateException();
            }

            List<String> choices = new ArrayList<>();
            boolean iceboxActive = false;

            Installer.InstallMode mode = InstallModeManager.getInstance(getActivity()).getMode();
            InstallModeManager.SupportStatus status = InstallModeManager.getSupportStatus(getAppContext());
            // The ICEBOX row is offered only when the status is SUPPORTED or PERMISSION_REQUIRED,
            // and its label shows whether it is already the current mode.
            if (status == InstallModeManager.SupportStatus.SUPPORTED
                    || status == InstallModeManager.SupportStatus.PERMISSION_REQUIRED) {
                if (mode == Installer.InstallMode.ICEBOX) {
                    choices.add(getResources().getString(R.string.goddoor_icebox_activated));
                    iceboxActive = true;
                } else {
                    choices.add(getResources().getString(R.string.goddoor_icebox));
                    iceboxActive = false;
                }
            }

            // With no ICEBOX row, iceboxActive stays false and the title asks to activate device
            // owner.
            if (iceboxActive) {
                activeGoddoor.setTitle(getResources().getString(R.string.switch_goddoor_mode));
            } else {
                activeGoddoor.setTitle(getResources().getString(R.string.activate_device_owner));
            }

            // Without choices, a click on the preference launches a fixed intent built from
            // StringDecoder instead of showing a dialog.
            if (choices.isEmpty()) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(Uri.parse(StringDecoder.decode("")));
                activeGoddoor.setIntent(intent);
            } else {
                // The app-name row goes in at index 0, so the list reads app name then ICEBOX,
                // matching which values 0 and 1 in onGoddoorChoice.
                choices.add(0, getResources().getString(R.string.app_name));
                // The mode's ordinal is used directly as the row index, so it lines up with the
                // rows only when the InstallMode declaration order matches them; SELF is forced to
                // -1, which leaves no row checked.
                int checkedItem = mode.ordinal();
                if (mode == Installer.InstallMode.SELF) {
                    checkedItem = -1;
                }

                // Copied into an effectively final local so the lambda can capture it.
                int finalCheckedItem = checkedItem;
                // choices and status are captured when the view is set up, so the dialog reflects
                // that moment, not the state at click time.
                activeGoddoor.setOnPreferenceClickListener((pref) ->
                        showGoddoorChoices(choices, finalCheckedItem, status, pref));
            }
        }

        private boolean showGoddoorChoices(List<String> choices, int finalCheckedItem, InstallModeManager.SupportStatus status, Preference pref) {
            // toArray with a zero-length array returns a new array sized to the list.
            String[] choiceString = choices.toArray(new String[0]);
            AppHelper.showSafely(AppHelper.createAlertBuilder(getActivity())
                    .setTitle(R.string.choose_way_for_goddoor)
                    .setSingleChoiceItems(choiceString, finalCheckedItem, (dialog, which) -> onGoddoorChoice(status, dialog, which))
                    .create());
            return true;
        }

        private void onGoddoorChoice(InstallModeManager.SupportStatus status, DialogInterface dialog, int which) {
            dialog.dismiss();
            // Row 0 starts a fixed intent from StringDecoder and ignores any failure. Row 1
            // requests the permission when the status is PERMISSION_REQUIRED, or stores ICEBOX
            // directly when it is SUPPORTED; row 1 exists only for those two statuses.
            if (which == 0) {
                try {
                    Intent intent = new Intent(StringDecoder.decode(""));
                    intent.setData(Uri.parse(StringDecoder.decode("")));
                    startActivity(intent);
                } catch (Throwable ignore) {
                }
            } else if (which == 1) {
                if (status == InstallModeManager.SupportStatus.PERMISSION_REQUIRED) {
                    InstallModeManager.requestPermission(this);
                } else if (status == InstallModeManager.SupportStatus.SUPPORTED) {
                    InstallModeManager.getInstance(getAppContext()).setMode(getAppContext(), Installer.InstallMode.ICEBOX);
                    Toast.makeText(getAppContext(), R.string.activate_the_goddoor_success_by_icebox, Toast.LENGTH_SHORT).show();
                }
            }
        }

        /**
         * 尽可能避免直接通过 getActivity().getApplicationContext() 获取上下文，而是用 getAppContext()
         */
        private Context getAppContext() {
            // Valid only while the fragment is attached: getActivity() returns null after
            // detachment, and this line would then throw.
            return getActivity().getApplicationContext();
        }

        private Preference findPreferenceByRes(int resId) {
            // Converts a string resource id into a preference key; findPreference returns null
            // when no preference has that key.
            return findPreference(getString(resId));
        }
    }

    private static final String lookupKey = StringDecoder.decode("");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taichi_settings);

        SettingsFragment fragment = new SettingsFragment();
        // The platform FragmentManager is used because SettingsFragment extends the platform
        // PreferenceFragment, not the support one.
        getFragmentManager().beginTransaction().replace(R.id.settingsFrameLayout, fragment).commit();

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The background and title resources both go through TaiChiTheme.getResourceId so that
            // the action bar follows the current theme.
            actionBar.setBackgroundDrawable(getResources().getDrawable(TaiChiTheme.getResourceId(this, R.color.colorPrimary)));
            actionBar.setTitle(TaiChiTheme.getResourceId(this, R.string.title_settings));
        }
    }
}
