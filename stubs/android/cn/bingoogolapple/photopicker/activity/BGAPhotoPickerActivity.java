/*
 * Small working replacement for BGAPhotoPicker 1.2 (cn.bingoogolapple.photopicker), which no
 * registry serves. IntentBuilder.build() gives an Intent for the system image picker
 * (ACTION_GET_CONTENT; several images when maxChooseCount > 1), which the caller starts for a
 * result; getSelectedPhotos(result) gives the picked images as file paths (content is copied to
 * the cache directory). cameraFileDir, selectedPhotos and pauseOnScroll are accepted without
 * effect: the system picker has no camera and no preselection. No activity of this name exists.
 */
package cn.bingoogolapple.photopicker.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BGAPhotoPickerActivity {
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    /** Set by the IntentBuilder, used to read the picked content later. */
    private static Context appContext;

    public static class IntentBuilder {
        private int maxChooseCount = 1;

        public IntentBuilder(Context context) {
            appContext = context.getApplicationContext();
        }

        public IntentBuilder cameraFileDir(File dir) { return this; }

        public IntentBuilder maxChooseCount(int count) {
            maxChooseCount = count;
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> photos) { return this; }

        public IntentBuilder pauseOnScroll(boolean pause) { return this; }

        public Intent build() {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxChooseCount > 1);
        }
    }

    /** The picked images as file paths, in order; empty when nothing could be read. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> paths = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (paths != null) return paths;
        paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
            File file = new File(appContext.getCacheDir(), "bga_" + now + "_" + i + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) continue;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                paths.add(file.getPath());
            } catch (IOException e) {
                // an unreadable pick is left out
            }
        }
        return paths;
    }
}
