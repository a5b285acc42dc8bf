/*
 * Builds the app's About screen with AboutPage. onCreate builds a fixed list of Element rows, one
 * from each buildXxxItem method, installs the resulting view and styles the action bar. Each row's
 * click listener opens a link, a dialog or another app. The header image carries a hidden flow:
 * enough taps check master status through ExposedBridge, request a permission if needed and show a
 * tips dialog. The code the user then enters is sent to UpdateClient on a worker thread, and the
 * returned code is activated, with the outcome reported back on the main thread. clickCount is the
 * only mutable field shared across these steps.
 */
package me.weishu.exp.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import de.psdev.licensesdialog.LicensesDialog;
import de.psdev.licensesdialog.licenses.ApacheSoftwareLicense20;
import de.psdev.licensesdialog.licenses.GnuGeneralPublicLicense30;
import de.psdev.licensesdialog.licenses.BSD3ClauseLicense;
import de.psdev.licensesdialog.licenses.MITLicense;
import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;
import exp.StringDecoder;
import exp.UpdateChecker;
import exp.BaseActivity;
import exp.UpdateClient;
import exp.ContextSetup;
import exp.AppHelper;
import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.ActionBar;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import me.weishu.exp.R;
import me.weishu.exp.core.Creator;
import me.weishu.exp.core.Engine;
import me.weishu.exposed.ExposedBridge;

/**
 * All work here runs on the main thread except the verification in onCodeEntered, which returns
 * its result through a main-looper Handler.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Items appear in the order they are added here; bindImageClick later looks for a view
        // with R.id.image inside the created page and does nothing if none exists.
        AboutPage builder = new AboutPage(this)
                .setImage(R.mipmap.ic_launcher2)
                .addItem(buildCopyrightItem())
                .addItem(buildVersionItem())
                .addItem(buildCheckUpdateItem())
                .addItem(buildFollowItem())
                .addItem(buildWebsiteItem())
                .addItem(buildHelpItem())
                .addItem(buildFeedbackItem())
                .addItem(buildQqFeedbackItem())
                .addItem(buildTelegramItem())
                .addItem(buildNoticesItem())
                .addItem(buildPrivacyItem());

        // The description depends on Creator.isTaichi(), the same flag that decides whether the
        // tap flow shows toasts and whether the version gate in bindImageClick applies.
        if (Creator.isTaichi()) {
            builder.setDescription(getResources().getString(R.string.app_desc_taichi));
        } else {
            builder.setDescription(getResources().getString(R.string.app_desc));
        }

        // create() must run after every item and the description are set, because the returned
        // view is both installed and searched for the image.
        View about = builder.create();
        setContentView(about);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);

            // Both the bar colour and the title go through TaiChiTheme.getResourceId, so the ids
            // passed in may be mapped to other resources first; the colour id is then loaded as a
            // drawable.
            int colorPrimary = TaiChiTheme.getResourceId(this, R.color.colorPrimary);
            supportActionBar.setBackgroundDrawable(getResources().getDrawable(colorPrimary));
            int resourceId = TaiChiTheme.getResourceId(this, R.string.about_btn);
            supportActionBar.setTitle(resourceId);
        }

        // Bound last because it needs the view produced by create().
        bindImageClick(about);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Zeroing here means the tap count restarts whenever the activity stops, so the seven taps
        // must happen within one visible session.
        clickCount = 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request made from onImageClick is handled; any other code falls through without
        // action.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE: {
                // granted starts true and flips on the first denied entry; with an empty
                // grantResults array the loop does not run and the tips dialog is shown.
                boolean granted = true;
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    showMasterTipsDialog();
                }
            }
        }
    }


    /**
     * Counts taps on the header image. onImageClick reads and increments it, and it is zeroed in
     * onStop and just before the tips dialog opens from the tap path.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private int clickCount = 0;

    @SuppressWarnings("ConstantConditions")
    private void bindImageClick(View about) {
        final View imageView = about.findViewById(R.id.image);
        if (imageView == null) {
            return;
        }
        // In the Taichi case the tap is only enabled when a system property parses to an integer
        // of at least 50. A missing or non-numeric value leaves sdk at -1, so no listener is
        // attached. Otherwise the listener is always attached and showToast is false.
        final boolean showToast = Creator.isTaichi();
        if (showToast) {
            String s = System.getProperty(StringDecoder.decode(""));
            int sdk = -1;
            if (s != null) {
                try {
                    sdk = Integer.parseInt(s);
                } catch (NumberFormatException ignored) {
                }
            }
            if (sdk < 50) {
                return;
            }
        }

        // showToast is captured once here and passed to every later checkMaster call.
        imageView.setOnClickListener(v -> onImageClick(showToast, v));
    }

    /**
     * Shared by both request calls and onRequestPermissionsResult so the callback can be matched
     * to this request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 100;

    private void onImageClick(boolean showToast, View v) {
        // Post-increment: taps one to six see 0 through 5 and return, and the seventh sees 6 and
        // continues. The success and permission-request paths do not reset the counter, so every
        // later tap also gets through until onStop.
        if (clickCount++ < 6) {
            return;
        }
        // If master mode is already active, only the success dialog appears and no permission or
        // code is asked for.
        if (ExposedBridge.checkMaster(getApplicationContext(), showToast)) {
            showSuccessDialog();
            return;
        }
        // Without the permission, a request is made and the method returns; the tips dialog then
        // comes from onRequestPermissionsResult once the grant arrives.
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限。
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and up the platform Activity method is called directly, while older
                // releases go through ActivityCompat, both with the same request code.
                requestPermissions(new String[]{StringDecoder.decode("")}, MY_PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, // context
                        new String[]{StringDecoder.decode("")},
                        MY_PERMISSIONS_REQUEST_CODE);
            }
            return;
        }
        // 已经获得权限
        clickCount = 0;
        // The counter was zeroed just before this, so reaching the dialog again needs another
        // seven taps.
        showMasterTipsDialog();
    }

    /**
     * Accepting continues to showCodeInputDialog; the negative button has no listener, so it only
     * dismisses.
     */
    private void showMasterTipsDialog() {
        AppHelper.showSafely(AppHelper.createAlertBuilder(this)
                .setTitle(R.string.app_guide_title)
                .setMessage(R.string.master_tips)
                .setPositiveButton(R.string.master_tips_accept, this::showCodeInputDialog)
                .setNegativeButton(R.string.master_tips_cancel, null)
                .create());
    }

    /**
     * Input goes to onCodeEntered, and the negative button opens a decoded URL through
     * onCodeDialogCancel. The cast selects the InputCallback overload for the method reference.
     */
    private void showCodeInputDialog(DialogInterface dialog, int which) {
        MaterialDialog.Builder codeDialog = new MaterialDialog.Builder(this)
                .title(R.string.app_guide_title)
                .content(R.string.master_tips_code_hint)
                .input(getResources().getString(R.string.master_enter_code), null,
                        (MaterialDialog.InputCallback) this::onCodeEntered)
                .negativeText(R.string.about_wuji)
                .onNegative(this::onCodeDialogCancel);
        AppHelper.showSafely(codeDialog.build());
    }

    private void onCodeEntered(MaterialDialog dialog, CharSequence input) {
        // Null or empty input ends the flow before any progress dialog or request.
        if (TextUtils.isEmpty(input)) {
            return;
        }

        // The progress dialog cannot be cancelled by the user, so it stays up until
        // onVerifyFinished dismisses it.
        final ProgressDialog progressDialog = AppHelper.createProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Bound to the main looper so the worker thread can hand its result back to UI code.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // AtomicBoolean is a mutable holder the lambdas can capture; it stays false unless
            // activateMaster returns true.
            final AtomicBoolean result = new AtomicBoolean(false);
            // Stays 0 and is sent to fetchCode as is when the package lookup fails.
            int versionCode = 0;
            try {
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                //ignore
            }
            try {
                // The request sends the device key, the trimmed input and the version code, and
                // runs off the main thread.
                final String code = UpdateClient.fetchCode(Creator.getDeviceKey(getApplicationContext()), input.toString().trim(), versionCode);
                if (code == null) {
                    return;
                }
                // Any Throwable from fetching or activating is swallowed and leaves result false,
                // which onVerifyFinished reports with a failure toast.
                result.set(ExposedBridge.activateMaster(getApplicationContext(), code, Creator.isTaichi()));
            } catch (Throwable ignored) {
            }

            // postAtFrontOfQueue places the result ahead of messages already waiting on the main
            // queue.
            handler.postAtFrontOfQueue(() -> onVerifyFinished(progressDialog, result));
        }, StringDecoder.decode("")).start();
    }

    /**
     * Runs on the main thread: dismisses the progress dialog first, then shows either the success
     * dialog or a short failure toast.
     */
    private void onVerifyFinished(ProgressDialog progressDialog, AtomicBoolean result) {
        AppHelper.dismissSafely(progressDialog);
        if (result.get()) {
            showSuccessDialog();
        } else {
            Toast.makeText(getApplicationContext(), R.string.master_tips_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a decoded URL through AppHelper.openUrl, not this activity's own openUrl method.
     */
    private void onCodeDialogCancel(MaterialDialog privacyDialog, DialogAction action) {
        String url = StringDecoder.decode("");
        AppHelper.openUrl(AboutActivity.this, url);
    }

    /**
     * Reached both when checkMaster already reports success and after a successful verification;
     * its only button dismisses.
     */
    private void showSuccessDialog() {
        AppHelper.showSafely(AppHelper.createAlertBuilder(this)
                .setTitle(R.string.app_guide_title)
                .setMessage(R.string.master_tips_success)
                .setPositiveButton(R.string.i_know_it, null)
                .create());
    }

    /**
     * The current year from Calendar fills the copy_right format string, so the text follows the
     * device clock.
     */
    Element buildCopyrightItem() {
        Element element = new Element();
        element.setTitle(String.format(getString(R.string.copy_right), Calendar.getInstance().get(Calendar.YEAR)));
        element.setGravity(Gravity.START);
        return element;
    }

    Element buildVersionItem() {
        Element element = new Element();
        // The decoded value is what is shown if the package lookup throws.
        String versionName = StringDecoder.decode("");
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        // The number comes from ContextSetup rather than the PackageInfo versionCode used in
        // onCodeEntered; name and number are both format arguments of about_version_title.
        long versionCode = ContextSetup.getVersionNumber(getApplicationContext());
        String string = getResources().getString(R.string.about_version_title, versionName, versionCode);
        element.setTitle(string);
        return element;
    }

    Element buildHelpItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.help_text);
        element.setTitle(string);
        // Opens a link through AppHelper.openLink, the same call the feedback dialog's FAQ button
        // makes.
        element.setOnClickListener(this::onHelpClick);
        return element;
    }

    private void onHelpClick(View v) {
        AppHelper.openLink(AboutActivity.this);
    }

    Element buildCheckUpdateItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.check_update);
        element.setTitle(string);
        element.setOnClickListener(this::onCheckUpdateClick);
        return element;
    }

    private void onCheckUpdateClick(View v) {
        // Passes the application context, not the activity, together with the flag true.
        UpdateChecker.checkForUpdate(getApplicationContext(), true);
    }

    Element buildFollowItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.about_follow_gongzhonghao);
        element.setTitle(string);
        element.setOnClickListener(this::onFollowClick);
        return element;
    }

    @SuppressWarnings("unused")
    private void onFollowClick(View v) {
        // A decoded identifier handed to Engine.openWeiXin.
        String publicNumberId = StringDecoder.decode("");
        Engine.openWeiXin(this, publicNumberId);
    }


    Element buildTelegramItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.about_telegram_group);
        element.setTitle(string);
        element.setOnClickListener(this::onTelegramClick);
        return element;
    }

    /**
     * Builds an intent from a decoded action and URI with FLAG_ACTIVITY_NEW_TASK; any failure to
     * start it, such as no matching activity, is ignored.
     */
    private void onTelegramClick(View v) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(StringDecoder.decode("")));
            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }


    Element buildWebsiteItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.about_page_website);
        element.setTitle(string);
        // Unlike the help item, this one calls AppHelper.openLocalizedLink.
        element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.openLocalizedLink(AboutActivity.this);
            }
        });
        return element;
    }

    Element buildPrivacyItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.privacy);
        element.setTitle(string);
        element.setOnClickListener(this::onPrivacyClick);
        return element;
    }

    /**
     * Uses AppHelper.openLinkSilently rather than openLink.
     */
    private void onPrivacyClick(View v) {
        AppHelper.openLinkSilently(AboutActivity.this);
    }

    Element buildFeedbackItem() {
        final Element element = new Element();
        StringDecoder.decode("");
        String string = getResources().getString(R.string.about_feedback_title);
        element.setTitle(string);
        // A click first asks for confirmation. The positive button sends feedback with this item's
        // title as an extra, and the negative one opens the FAQ link.
        element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.showSafely(AppHelper.createAlertBuilder(AboutActivity.this)
                        .setTitle(R.string.about_feedback_title)
                        .setMessage(R.string.feedback_confirm)
                        .setPositiveButton(R.string.feedback_ok, (dialog1, which) -> sendFeedbackEmail(string, dialog1, which))
                        .setNegativeButton(R.string.read_faq_text, AboutActivity.this::onReadFaqClick)
                        .create());
            }
        });
        return element;
    }

    /**
     * Being static, it gets a Context by casting the dialog to android.app.Dialog. The URI, action
     * and extra key are decoded, and title becomes the extra's value.
     */
    private static void sendFeedbackEmail(String title, DialogInterface dialog, int which) {
        final Uri data = Uri.parse(StringDecoder.decode(""));
        final Intent intent = new Intent(StringDecoder.decode(""), data)
                .putExtra(StringDecoder.decode(""), title);
        ((android.app.Dialog) dialog).getContext().startActivity(intent);
    }

    private void onReadFaqClick(DialogInterface dialog, int which) {
        AppHelper.openLink(this);
    }

    Element buildQqFeedbackItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.about_feedback_qq_title);
        element.setTitle(string);
        element.setOnClickListener(this::onQqFeedbackClick);
        return element;
    }

    private void onQqFeedbackClick(View v) {
        // The decoded key is appended to a decoded URI prefix inside openUrl.
        String key = StringDecoder.decode("");
        AboutActivity.this.openUrl(key);
    }

    /**
     * The intent carries data but no action. Returns true when startActivity succeeds and false
     * when it throws.
     */
    public boolean openUrl(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(StringDecoder.decode("")
                + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    Element buildNoticesItem() {
        Element element = new Element();
        String string = getResources().getString(R.string.notices_title);
        element.setTitle(string);

        Notices notices = new Notices();
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""),
                new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new MITLicense()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                new MITLicense()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new MITLicense()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new BSD3ClauseLicense()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new GnuGeneralPublicLicense30()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        notices.addNotice(new Notice(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), new ApacheSoftwareLicense20()));
        element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticesDialog(notices, v);
            }
        });
        return element;
    }

    private void showNoticesDialog(Notices notices, View v) {
        // Uses the AppCompat DayNight alert theme; any Throwable from show() is printed and the
        // page stays open.
        LicensesDialog dialog = new LicensesDialog.Builder(AboutActivity.this)
                .setThemeResourceId(R.style.Theme_AppCompat_DayNight_Dialog_Alert)
                .setNotices(notices)
                .build();
        try {
            dialog.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


}
