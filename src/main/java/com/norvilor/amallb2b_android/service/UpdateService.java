package com.norvilor.amallb2b_android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.norvilor.amallb2b_android.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new app version named by the "url" extra (UpdataClass starts it) into the app's
 * files as update.apk, then stops.
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream();
                     OutputStream out = new FileOutputStream(new File(getFilesDir(), "update.apk"))) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                LogUtils.e("UpdateService: " + e.getMessage());
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
