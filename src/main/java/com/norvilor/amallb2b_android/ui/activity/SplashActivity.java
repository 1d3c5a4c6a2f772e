/*
 * Launch screen that decides where the app goes first. On API 23 and above it asks
 * XPermissionUtils for storage-read, coarse-location, camera and audio-record permissions. Whether
 * they are granted or denied, it waits 500 ms and then calls goMainActivity; older versions go
 * there straight away. goMainActivity sends users with no saved city_id to the welcome guide, and
 * otherwise fetches apphintinfo to choose between an optional splash ad popup and MainActivity.
 * Each route that leaves this screen calls finish, so back does not return to it.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.AppHintInfoBean;
import com.norvilor.amallb2b_android.net.NetUtil;
import com.norvilor.amallb2b_android.pop.SplashPopupAd;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.lxj.xpopup.XPopup;

import rx.Subscriber;

public class SplashActivity extends AppCompatActivity implements XPermissionUtils.OnPermissionListener {


    private Context mContext;
    private Activity mActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mContext = this;
        mActivity = this;

        // Runtime permissions only exist from API 23; below that they are granted at install time,
        // so no request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            LogUtils.e("gu","1");
            XPermissionUtils.requestPermissions(this, 0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, this);
        } else {
            LogUtils.e("gu","2");
            goMainActivity();
        }

    }

    /**
     * Forwards the result to XPermissionUtils, with which this activity registered itself as
     * listener in onCreate using request code 0.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void goMainActivity() {
        // no city chosen yet: show the welcome guide first
        if (SPUtils.getInstance().getString("city_id").isEmpty()) {
            startActivity(new Intent(mContext, WelcomeGuideActivity.class));
            finish();
        } else {

            // An error, a status outside 200 to 399, or a flash that is null or has isopen 0 all
            // go straight to gotoMainActivity. Only isopen 1 shows the ad popup.
            NetUtil.getNetData(NetUtil.mBBMApiStores.apphintinfo(), new Subscriber<AppHintInfoBean>() {
                @Override
                public void onNext(AppHintInfoBean model) {
                    int status_code = model.getStatus_code();
                    if (status_code >= 200 && status_code < 400) {
                        if (model.getFlash() != null && model.getFlash().getIsopen() == 1) {
                            SplashPopupAd splashPopupAd = new SplashPopupAd(SplashActivity.this.mContext, model.getFlash());
                            splashPopupAd.setAlpha(1.0F);
                            splashPopupAd.setSplashPopupListener(new SplashPopupAd.onSplashPopupListener() {
                                @Override
                                public void splashPopup(int choice) {
                                    // Choice 0 continues as normal. Choice 1 opens MainActivity
                                    // with the ad's url as splash_ad instead of going through
                                    // gotoMainActivity, so on that path any incoming intent data
                                    // is not passed on as splash_url.
                                    if (choice == 0) {
                                        gotoMainActivity();
                                    } else if (choice == 1) {
                                        Intent intent = new Intent(mContext, MainActivity.class);
                                        intent.putExtra("splash_ad",model.getFlash().getUrl());
                                        startActivity(intent);
                                        finish();
                                    }

                                }

                            });
                            new XPopup.Builder(SplashActivity.this.mContext).asCustom(splashPopupAd).show();

                        } else if (model.getFlash() == null || model.getFlash().getIsopen() == 0) {
                            gotoMainActivity();
                        }
                    } else {
                        gotoMainActivity();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    gotoMainActivity();
                }

                @Override
                public void onCompleted() {
                }
            });
        }


    }
    /**
     * Passes the launching intent's data URI to MainActivity as splash_url; when there is no such
     * data, MainActivity gets no extra.
     */
    private void gotoMainActivity(){
        Intent intent = new Intent(mContext, MainActivity.class);
        if (getIntent() != null && getIntent().getData() != null){
            intent.putExtra("splash_url", getIntent().getData().toString());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onPermissionGranted() {
        LogUtils.e("gu","3");
        // The 500 ms delay runs through a Handler on the current thread's looper. A denial takes
        // the same path below, so startup never depends on the grant.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goMainActivity();
            }
        }, 500);

    }

    @Override
    public void onPermissionDenied() {
        LogUtils.e("gu","4");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goMainActivity();
            }
        }, 500);

    }



}
