package me.weishu.exp.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The keep-alive service: while it runs (restarted by the system if killed) the app's process
 * stays up. Settings starts and stops it.
 */
public class CoreService extends Service {

    private static volatile boolean running;

    public static boolean isKeepAliveRunning() {
        return running;
    }

    public static void toggleKeepAlive(Context context) {
        Intent intent = new Intent(context, CoreService.class);
        if (running) {
            context.stopService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
