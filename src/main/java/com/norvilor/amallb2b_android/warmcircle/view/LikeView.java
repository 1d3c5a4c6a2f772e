/*
 * Shows a short floating text label, red "+1" by default, in a transparent PopupWindow just above
 * an anchor view. The label slides up while fading out, and the popup closes when the animation
 * ends. The constructor copies the LikeInterface defaults into fields and builds and measures the
 * content. It then creates the animation set that show starts each time.
 */
package com.norvilor.amallb2b_android.warmcircle.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LikeView extends PopupWindow implements LikeInterface {
    private TextView likeText;
    private AnimationSet mAnimationSet;
    private Context mContext;
    private float fromY;
    private float toY;
    private float fromAlpha;
    private float toAlpha;
    private int mDuration;
    private float mTextSize;
    private String mText;
    private int mTextColor;
    private int mDistance;

    private int mTextWidth;

    public LikeView(Context context) {
        mContext = context;
        fromAlpha = From_Alpha;
        toAlpha = To_Alpha;
        mDuration = Duration;
        mTextSize = Text_Size;
        mText = Text;
        mTextColor = Text_Color;
        mDistance = Distance;
        initView();

        mAnimationSet = createAnimationSet();
    }
    /**
     * The label sits at the bottom centre of a RelativeLayout. The window is sized to the measured
     * text plus mDistance extra height, which gives the label room to rise inside it.
     */
    private void initView() {
        RelativeLayout mContentView = new RelativeLayout(mContext);

        RelativeLayout.LayoutParams likeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        likeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        likeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        likeText = new TextView(mContext);
        likeText.setText(mText);
        likeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        likeText.setTextColor(mTextColor);
        likeText.setLayoutParams(likeParams);

        mContentView.addView(likeText);
        setContentView(mContentView);

        // Define width, height and other attributes of PopupWindow
        // set the width and height manually.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) likeText.getPaint().measureText(mText), View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        likeText.measure(widthMeasureSpec, heightMeasureSpec);
        mTextWidth = likeText.getMeasuredWidth();
        setWidth(likeText.getMeasuredWidth());
        // Example: a label measuring 40 px tall gives a window 40 + 60 = 100 px high, with the
        // label starting at its bottom edge.
        setHeight(likeText.getMeasuredHeight() + mDistance);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
    }

    /**
     * Show like view above the view, centered horizontally
     * @param view anchor view
     */
    public void show(View view) {
        // Does nothing while the popup is already showing, so repeated taps during the 600 ms
        // animation do not restart it.
        if (!isShowing()) {
            // showAsDropDown places the window below the anchor. The negative y offset lifts it by
            // the anchor's height plus its own height, so its bottom meets the anchor's top. The x
            // offset centres it: an anchor 100 px wide and a popup 20 px wide give 50 - 10 = 40.
            int dropDownY = -view.getHeight() - getHeight();
            showAsDropDown(view, view.getWidth() / 2 - getWidth() / 2, dropDownY);
            likeText.startAnimation(mAnimationSet);
        }
    }

    /**
     * Create like animation, including translate animation and alpha animation.
     * @return AnimationSet used to show and dismiss PopWindow
     */
    public AnimationSet createAnimationSet() {
        mAnimationSet = new AnimationSet(mContext, null);

        //1. translate animation
        TranslateAnimation translateAnimation = new TranslateAnimation(.0f, .0f, .0f, -mDistance);

        //2. alpha animation
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);

        //3. add animations to AnimationSet
        mAnimationSet.addAnimation(translateAnimation);
        mAnimationSet.addAnimation(alphaAnimation);
        // The duration set on the group applies to both the upward move of mDistance pixels and
        // the fade from alpha 1 to 0.
        mAnimationSet.setDuration(mDuration);

        //4. set animation listener to know when animation end
        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // dismiss is posted to a Handler on the current thread's looper. The window
                // therefore closes after the end callback returns, not from inside it.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return mAnimationSet;
    }

}
