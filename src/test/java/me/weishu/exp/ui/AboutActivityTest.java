/*
 * Robolectric tests of the about screen. openAbout reaches the screen through MainActivity's
 * options menu, so each test uses the same intent the program sends. Helpers walk the view tree:
 * texts collects TextViews depth-first, item picks the row whose label matches a string resource,
 * and find returns the first WebView inside a dialog. Clicks that start background work are
 * followed by awaitToast, which alternates short sleeps with idling the main looper.
 * openCodeDialog takes the image taps, the permission grant and the tips dialog in that order
 * before the code dialog can be used, and the last test calls it twice on one activity.
 */
package me.weishu.exp.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.weishu.exp.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** Opens the about page the way the program does: MainActivity's options menu. */
    private static AboutActivity openAbout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu handler must report the item as consumed. The started intent is then read from
        // the shadow and reused to build AboutActivity, so any extras MainActivity set reach the
        // page.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about)));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    /**
     * Returns the parent of the first TextView whose text equals the resolved title, since the
     * click is sent to the row and not to the label. Throws an AssertionError naming the text when
     * no label matches.
     */
    private static View item(AboutActivity about, int title) {
        String text = about.getString(title);
        for (TextView view : texts(about.findViewById(android.R.id.content))) {
            if (view.getText().toString().equals(text)) {
                // The cast assumes the label sits inside a View parent, which holds for any label
                // under the content view.
                return (View) view.getParent();
            }
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * Searches depth-first in child order. A TextView is added without descending into it, so
     * subclasses such as Button also count as labels. A plain View that is not a group yields an
     * empty list.
     */
    private static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Runs the main looper until a toast shows (the work runs on another thread). */
    private static String awaitToast() throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about 5 seconds. Idling after each sleep runs whatever
        // the background work has posted to the main thread. If no toast appears, the latest toast
        // text is null and the caller's assertEquals fails.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pageShowsEveryItemWithTheVersionLine() throws Exception {
        AboutActivity about = openAbout();
        List<String> shown = new ArrayList<>();
        for (TextView view : texts(about.findViewById(android.R.id.content))) {
            shown.add(view.getText().toString());
        }
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The version line is formatted with the installed versionName and the long 1. The check
        // therefore depends on the format string taking two arguments in that order.
        assertTrue(shown.toString(), shown.contains(about.getString(R.string.about_version_title, versionName, 1L)));
        for (int title : new int[]{R.string.app_desc, R.string.check_update, R.string.about_follow_gongzhonghao,
                R.string.about_page_website, R.string.help_text, R.string.about_feedback_title,
                R.string.about_feedback_qq_title, R.string.about_telegram_group, R.string.notices_title, R.string.privacy}) {
            // The resolved string doubles as the failure message, so a missing item names itself.
            assertTrue(about.getString(title), shown.contains(about.getString(title)));
        }
    }

    @Test
    public void eachItemOpensWhatItNamesOnce() {
        AboutActivity about = openAbout();
        for (int title : new int[]{R.string.help_text, R.string.about_page_website, R.string.privacy,
                R.string.about_telegram_group, R.string.about_feedback_qq_title, R.string.about_follow_gongzhonghao}) {
            // Each click must start exactly one activity. The first poll must find an intent and
            // the second must find none, which catches an item that starts two screens.
            item(about, title).performClick();
            // Started activities are read from the application's shadow, not the activity's.
            assertNotNull(about.getString(title), shadowOf(about.getApplication()).getNextStartedActivity());
            assertNull(about.getString(title), shadowOf(about.getApplication()).getNextStartedActivity());
        }
        // Feedback first asks for confirmation. Only the positive button, followed by idling the
        // main looper, leads to the started activity whose extra is checked.
        item(about, R.string.about_feedback_title).performClick();
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(about.getString(R.string.feedback_confirm), shadowOf(feedback).getMessage().toString());
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(about.getString(R.string.about_feedback_title),
                shadowOf(about.getApplication()).getNextStartedActivity().getStringExtra(""));
    }

    @Test
    public void noticesDialogListsTheNotices() {
        AboutActivity about = openAbout();
        item(about, R.string.notices_title).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView web = find(dialog.getWindow().getDecorView());
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals
        // the number of "<li>" occurrences, even when one ends the string. For example,
        // "a<li>b<li>" gives 3 pieces and so 2 items. The page must list 23.
        assertEquals(23, html.split("<li>", -1).length - 1);
    }

    /**
     * Searches depth-first and returns the first WebView, or null when the subtree has none. A
     * null result makes the caller's shadowOf call fail.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = find(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    @Test
    public void checkUpdateShowsTheFailureToast() throws Exception {
        AboutActivity about = openAbout();
        item(about, R.string.check_update).performClick();
        // the update URL is a hidden (blank) string: the request fails
        assertEquals(about.getString(R.string.update_fail, "no protocol: "), awaitToast());
    }

    /** Taps the image until the code dialog opens (the user grants the permission asked for). */
    private static MaterialDialog openCodeDialog(AboutActivity about) {
        // Taps repeat while the last requested permission is still the object seen before tapping,
        // up to 10 times. The loop therefore stops at the first tap that issues a new permission
        // request.
        View image = about.findViewById(R.id.image);
        Object asked = shadowOf(about).getLastRequestedPermission();
        for (int i = 0; i < 10 && shadowOf(about).getLastRequestedPermission() == asked; i++) {
            image.performClick();
        }
        // The grant is delivered by hand with the request's own code and permission names. Only
        // one PERMISSION_GRANTED result is passed, which matches a request for a single
        // permission.
        about.onRequestPermissionsResult(shadowOf(about).getLastRequestedPermission().requestCode,
                shadowOf(about).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(about.getString(R.string.master_tips), shadowOf(tips).getMessage().toString());
        // Confirming the tips dialog and idling lets the code dialog appear. It is then taken as
        // the latest dialog and cast, so if any other dialog were shown last, the cast would throw
        // ClassCastException.
        tips.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void masterCodeDoesNothingWhenEmptyAndIsRefusedOtherwise() throws Exception {
        AboutActivity about = openAbout();
        MaterialDialog code = openCodeDialog(about);
        // With an empty code, the positive button must neither toast nor open another dialog.
        code.getInputEditText().setText("");
        code.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        // The same dialog object still being the latest shows that no new dialog replaced it.
        assertEquals(code, ShadowDialog.getLatestDialog());

        // The second round on the same activity starts from the first round's last request, so a
        // fresh tap must issue a new request.
        code = openCodeDialog(about);
        assertEquals(View.VISIBLE, code.getActionButton(DialogAction.POSITIVE).getVisibility());
        code.getInputEditText().setText("1234");
        code.getActionButton(DialogAction.POSITIVE).performClick();
        // the licence server stand-in refuses the code
        assertEquals(about.getString(R.string.master_tips_fail), awaitToast());
        // After the refusal toast, the latest dialog, the code dialog, must no longer be showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
