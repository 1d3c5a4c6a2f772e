/*
 * Small working replacement for rxgalleryfinal (cn.finalteam.rxgalleryfinal), which no registry
 * serves. open() starts the system image picker (ACTION_GET_CONTENT, several images when the
 * select type is TYPE_SELECT_MULTI) from a headless fragment of the activity; the picked images
 * are copied to files in the cache directory and handed to the result disposable as one
 * ImageMultipleResultEvent. A cancelled pick delivers nothing.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class RxGalleryFinalApi {
    private static final int TYPE_SELECT_MULTI = 2;
    private static final int REQUEST_CODE = 801;
    private final FragmentActivity activity;
    private boolean multi;
    private RxBusResultDisposable<ImageMultipleResultEvent> resultDisposable;

    private RxGalleryFinalApi(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public static RxGalleryFinalApi getInstance(Activity activity) {
        return new RxGalleryFinalApi(activity);
    }

    /** type: what to pick (images only here); selectType: 1 one image, 2 several. */
    public RxGalleryFinalApi setType(int type, int selectType) {
        multi = selectType == TYPE_SELECT_MULTI;
        return this;
    }

    public RxGalleryFinalApi setImageMultipleResultEvent(RxBusResultDisposable<ImageMultipleResultEvent> disposable) {
        resultDisposable = disposable;
        return this;
    }

    public RxGalleryFinalApi open() {
        PickFragment fragment = new PickFragment();
        fragment.disposable = resultDisposable;
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().add(fragment, "rxgalleryfinal-pick").commitNow();
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi), REQUEST_CODE);
        return this;
    }

    /** Receives the picker's result for the activity, then removes itself. */
    public static class PickFragment extends Fragment {
        RxBusResultDisposable<ImageMultipleResultEvent> disposable;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || disposable == null) return;
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<MediaBean> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (int i = 0; i < uris.size(); i++) {
                try {
                    String path = toFile(requireContext(), uris.get(i), "pick_" + now + "_" + i);
                    result.add(new MediaBean(now + i, path));
                } catch (IOException e) {
                    disposable.onError(e);
                    return;
                }
            }
            if (!result.isEmpty()) disposable.onNext(new ImageMultipleResultEvent(result));
        }
    }

    /** A file path for the picked Uri: file Uris as they are, content copied to the cache dir. */
    static String toFile(Context context, Uri uri, String name) throws IOException {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(context.getCacheDir(), name + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file.getPath();
    }
}
