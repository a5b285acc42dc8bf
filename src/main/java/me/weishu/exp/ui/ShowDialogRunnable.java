/*
 * Runnable that keeps an activity and a message and, when run, passes both to
 * MainActivity.runUninstallDialog.
 */
package me.weishu.exp.ui;

public final class ShowDialogRunnable implements Runnable {

    public final MainActivity activity;
    public final String message;

    public ShowDialogRunnable(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        MainActivity.runUninstallDialog(activity, message);
    }
}
