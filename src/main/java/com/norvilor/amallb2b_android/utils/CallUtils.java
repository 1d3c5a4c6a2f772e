/*
 * Asks the user to confirm a number and, on confirm, opens the dialer with it. From API 23 the
 * CALL_PHONE permission is requested through XPermissionUtils first and the dialog is built only
 * in its granted callback; when denied nothing is shown. Below API 23 the same dialog is shown at
 * once.
 */
package com.norvilor.amallb2b_android.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class CallUtils {
    public static void call(Context context, String tel) {
        if (Build.VERSION.SDK_INT >= 23) {
            XPermissionUtils.requestPermissions(context, 0, new String[]{Manifest.permission.CALL_PHONE}, new XPermissionUtils.OnPermissionListener() {

                @Override
                public void onPermissionGranted() {
                    AlertDialog.Builder builder=new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确定拨打"+tel+"吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_DIAL puts the tel: number into the dialer; the user still
                            // places the call there.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            // NEW_TASK lets startActivity work when context is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // show() creates and displays the dialog; each button dismisses it.
                    builder.show();

                }

                @Override
                public void onPermissionDenied() {
                }
            });
        }else{
            // Duplicates the granted-path dialog, so any wording or action change must be made in
            // both copies.
            AlertDialog.Builder builder=new AlertDialog.Builder(context);
            builder.setTitle("提示");
            builder.setMessage("确定拨打"+tel+"吗?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }
}
