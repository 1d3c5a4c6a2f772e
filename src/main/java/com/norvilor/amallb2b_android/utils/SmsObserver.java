/*
 * Watches the SMS content provider and, on a change, reads the newest inbox message. If that
 * message contains the platform name, it takes the first run of 4 to 6 digits as a verification
 * code. It hands the code to the handler as a message with what=1 and copies it to the clipboard
 * when LoginActivity is on top. As a ContentObserver, it receives onChange only after the caller
 * registers it with a ContentResolver.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {
    private Handler mHandler;
    private Context mContext;
    private int mReceivedCode = 1;

    /**
     * Creates a content observer.
     *
     * @param handler  The handler to run {@link #onChange} on.
     */
    public SmsObserver(Context mContext, Handler handler, int receivedCode) {
        super(handler);
        this.mContext = mContext;
        this.mHandler = handler;
        this.mReceivedCode = receivedCode;
    }

    /*短信数据库变化时，调用此方法*/
    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        String url = uri.toString();
        if (url.contains("content://sms/raw")) {
            return;
        }
        Uri inboxUri = Uri.parse("content://sms/inbox");
        // Sorting by date descending puts the newest message first, so moveToFirst lands on the
        // latest one.
        Cursor c = mContext.getContentResolver().query(inboxUri, null, null, null, "date desc");// 按时间倒序排序短信数据库
        if (c != null) {
            if (c.moveToFirst()) {
                c.getString(c.getColumnIndex("address"));
                String body = c.getString(c.getColumnIndex("body"));

                // Only messages carrying the platform name are treated as verification texts.
                if (body.contains("示例购物平台")) {

                    // 验证码短信匹配规则
                    Pattern p = Pattern.compile("(\\d{4,6})");
                    Matcher matcher = p.matcher(body);
                    if (matcher.find()) {
                        String res = matcher.group(0);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = res;
                        // handleMessage is called directly, so it runs synchronously on this
                        // thread instead of being queued through the handler.
                        mHandler.handleMessage(message);
                        //如果当前页面为登录页面则直接复制短信验证码
                        if (ActivityIsTop.isActivityTop(LoginActivity.class,mContext)) {
                            ClipboardManager cm = (ClipboardManager)  mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            ClipData mClipData = ClipData.newPlainText("bbm", res);
                            cm.setPrimaryClip(mClipData);
                        }

                    }
                }

            }
            // Whenever the query returns a cursor, it is closed after the read.
            c.close();
        }
    }
}
