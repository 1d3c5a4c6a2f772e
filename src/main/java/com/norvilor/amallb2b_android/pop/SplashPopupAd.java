/*
 * Full-screen splash ad. It loads the PopupBean image and runs a four-second countdown on the skip
 * label. The popup reports to the listener 3 seconds after any of three events: the countdown
 * reaching its last second, a tap on the skip label, or a tap on the image. It then dismisses
 * itself. The listener receives 1 for an image tap and 0 otherwise, and mDelivered lets only the
 * first delayed callback reach it.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PopupBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.ruffian.library.widget.RTextView;

@SuppressLint("ViewConstructor")
public class SplashPopupAd extends FullScreenPopupView {

    private Context mContext;
    private String mPassword;
    public onSplashPopupListener splashPopupListener;
    PopupBean popupdata;
    /**
     * Set by whichever delayed callback runs first; every later one returns early, so the listener
     * fires at most once per popup.
     */
    private boolean mDelivered;

    public interface onSplashPopupListener{
        void splashPopup(int num);
    }

    public void setSplashPopupListener(onSplashPopupListener splashPopupListener){
        this.splashPopupListener = splashPopupListener;
    }

    public SplashPopupAd(@NonNull Context context,PopupBean  data) {
        super(context);
        this.mContext = context;
        this.popupdata = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RTextView countdown = (RTextView) findViewById(R.id.countdown);
        ImageView redBagImage = (ImageView) findViewById(R.id.red_bag_image);
        GlideUtils.loadingGoodsImages(mContext, popupdata.getPicName(), redBagImage);
        // Runs 4000 ms in total with 1000 ms ticks; onTick receives the remaining milliseconds.
        CountDownTimer mCountDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, for example 3500 ms gives 3 and 1200 ms gives 1.
                long num = millisUntilFinished / 1000;
                // Above one second, the label shows the skip text with the remaining seconds on a
                // second line.
                if (num > 1) {
                    countdown.setText(num == 0 ? "跳过" : "跳过\n(" + num + "s)");
                } else if (num == 1) {
                    countdown.setText("跳过\n(" + num + "s)");
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                cancel();
                // The delayed report goes through a Handler created on the thread running this
                // callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelivered) return;
                        mDelivered = true;
                        splashPopupListener.splashPopup(0);
                        dismiss();
                    }
                }, 3000);
            }
        };
        mCountDownTimer.start();
        countdown.setOnClickListener(v -> {
            // Cancelling stops the ticks so the countdown cannot post its own delayed report
            // later.
            mCountDownTimer.cancel();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDelivered) return;
                    mDelivered = true;
                    splashPopupListener.splashPopup(0);
                    dismiss();
                }
            }, 3000);
        });
        redBagImage.setOnClickListener(v -> {
            mCountDownTimer.cancel();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDelivered) return;
                    mDelivered = true;
                    // 1 marks an image tap; the countdown and skip paths send 0.
                    splashPopupListener.splashPopup(1);
                    dismiss();
                }
            }, 3000);
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // The splash layout must provide both the countdown and red_bag_image views looked up in
        // onCreate.
        return R.layout.popup_splash_ad;
    }

}
