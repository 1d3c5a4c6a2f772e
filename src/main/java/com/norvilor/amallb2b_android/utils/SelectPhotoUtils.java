/*
 * Launches the BGA photo picker for a result once storage and camera permissions are held, and
 * guesses MIME types from file names. Each launcher builds the same three-permission list. On API
 * 23 and above it asks through XPermissionUtils with request code 1 and opens the picker only from
 * the granted callback. On older releases it opens the picker straight away, because permissions
 * are granted at install time there. Camera shots go to an app-specific "bbm/picture" folder, and
 * the caller's type value becomes the request code that comes back in onActivityResult.
 */
package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;

public class SelectPhotoUtils {

    /**
     * 打开相机相册选择图片
     */
    public static void getPermissionStatus(Activity context , int type) {
        // Storage read and write plus camera are asked for together because the picker both
        // browses existing images and saves new camera shots.
        String[] requestPermissionList = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        // Runtime permission prompts exist only from API 23; below it the manifest grant is
        // enough, so the picker opens without asking.
        if (Build.VERSION.SDK_INT >= 23) {
            // The permission request code 1 is separate from type; the picker starts only after
            // onPermissionGranted fires.
            XPermissionUtils.requestPermissions(context, 1, requestPermissionList, new XPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // getExternalFilesDir gives a directory owned by the app; camera captures are
                    // written into its "picture" subfolder.
                    File takePhotoDir = new File(context.getExternalFilesDir("bbm"), "picture");
                    // maxChooseCount(1) limits the user to one image, and selectedPhotos(null)
                    // starts with nothing preselected.
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(1)
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build();
                    // type is the request code, so the calling activity tells picker results apart
                    // by it.
                    context.startActivityForResult(photoPickerIntent, type);
                }

                @Override
                public void onPermissionDenied() {
                    // Denial only shows a toast asking the user to grant the permissions in system
                    // settings; the picker is not opened.
                    ToastUtils.show("请在系统设置中授予相关权限");
                }
            });
        } else {
            // Same picker setup as the granted branch; any change to the picker options has to be
            // made in both places.
            File takePhotoDir = new File(context.getExternalFilesDir("bbm"), "picture");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(1)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            context.startActivityForResult(photoPickerIntent, type);
        }
    }

    /**
     * 打开相机相册选择图片
     * 多图选择
     */
    public static void getPermissionMoreStatus(Activity context , int type,int maxChooseCount) {
        String[] requestPermissionList = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        if (Build.VERSION.SDK_INT >= 23) {
            XPermissionUtils.requestPermissions(context, 1, requestPermissionList, new XPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    File takePhotoDir = new File(context.getExternalFilesDir("bbm"), "picture");
                    // This is the only difference from the single-image launcher: selection is
                    // capped at maxChooseCount, so passing 9 lets the user pick up to nine images.
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context)
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(maxChooseCount)
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build();
                    context.startActivityForResult(photoPickerIntent, type);
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtils.show("请在系统设置中授予相关权限");
                }
            });
        } else {
            File takePhotoDir = new File(context.getExternalFilesDir("bbm"), "picture");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(maxChooseCount)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            context.startActivityForResult(photoPickerIntent, type);
        }
    }


    /**
     * 打开相机相册选择图片
     */
    public static void getPermissionStatus(Fragment context, int type) {
        // Fragment variant: permissions are requested against the fragment, and the picker is
        // started through the fragment so the result returns to the fragment's onActivityResult.
        String[] requestPermissionList = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
        };
        if (Build.VERSION.SDK_INT >= 23) {
            XPermissionUtils.requestPermissions(context, 1, requestPermissionList, new XPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    // getContext() supplies both the storage directory and the builder's context,
                    // so this runs against the fragment's host.
                    File takePhotoDir = new File(context.getContext().getExternalFilesDir("bbm"), "picture");
                    Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context.getContext())
                            .cameraFileDir(takePhotoDir)
                            .maxChooseCount(1)
                            .selectedPhotos(null)
                            .pauseOnScroll(false)
                            .build();
                    context.startActivityForResult(photoPickerIntent, type);
                }

                @Override
                public void onPermissionDenied() {
                    ToastUtils.show("请在系统设置中授予相关权限");
                }
            });
        } else {
            File takePhotoDir = new File(context.getContext().getExternalFilesDir("bbm"), "picture");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(context.getContext())
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(1)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            context.startActivityForResult(photoPickerIntent, type);
        }
    }


    /**
     * Looks the MIME type up from the file name through the JDK's built-in file-name map.
     */
    public static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path);
        if (contentType == null) {
            // A null result means the name matched nothing in the map, for example a file with no
            // extension, so the generic binary type is returned instead.
            contentType = "application/octet-stream";
        }
        return contentType;
    }
}
