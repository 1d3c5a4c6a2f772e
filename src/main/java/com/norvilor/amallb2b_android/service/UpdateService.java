/*
 * Takes a download address from the "url" extra and copies the response body, on a separate
 * thread, into update.apk in the app's private files directory. It then opens the package
 * installer on that file through a FileProvider content URI. Each start runs its own thread and
 * ends by stopping the service for its own start ID.
 */
package com.norvilor.amallb2b_android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.norvilor.amallb2b_android.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new app version named by the "url" extra (UpdataClass starts it) into the app's
 * files as update.apk, hands it to the system installer (through the app's FileProvider), then
 * stops.
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can get a null Intent, and such an Intent has no extras, so this
        // start ends at once.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Network and file work run off the main thread, so onStartCommand returns before the
        // download finishes.
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                File apk = new File(getFilesDir(), "update.apk");
                try (InputStream in = conn.getInputStream();
                     OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    // Copies the body in 8 KB chunks until read reports end of stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    conn.disconnect();
                }
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Service context.
                // The read grant lets the installer open the app-private file.
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(this, "com.norvilor.amallb2b_android.fileprovider", apk),
                                "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } catch (Exception e) {
                LogUtils.e("UpdateService: " + e.getMessage());
            }
            // Runs after success or failure. stopSelf(startId) stops the service only if no later
            // start has arrived meanwhile.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
