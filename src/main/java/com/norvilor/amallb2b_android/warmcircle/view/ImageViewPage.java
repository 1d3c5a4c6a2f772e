/*
 * A ViewPager that lets a mostly vertical drag move the whole pager up or down, and reports a fade
 * fraction to a ClosePhotoListener as it moves. The home frame is captured once, at the first
 * layout, and every drag offset and animation frame is placed relative to it. On release, a short
 * drag springs back home, while a drag of at least MinDistance pixels keeps sliding the same way
 * and then asks the listener to close. Once a drag turns vertical, the rest of that gesture is
 * consumed here and never reaches the ViewPager's paging.
 */
package com.norvilor.amallb2b_android.warmcircle.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ImageViewPage extends ViewPager {
    private boolean isFirst;
    /**
     * Release offset in pixels, either way, at or beyond which the pager is dismissed rather than
     * restored.
     */
    private int MinDistance = 300;
    /**
     * Signed offset of the top from home at release, where positive means dragged down; both
     * animators read it.
     */
    private int boundDistance;
    /**
     * Offset in pixels over which the fade fraction grows from 0 toward 1; no update is sent at or
     * past it.
     */
    private int alphaDistance = 700;
    private int mXLast; // 上次x的位置
    private int mYLast; // 上次y的位置
    private boolean isUpMoveing;//是否正在上下滑动
    private Rect rect;
    private Rect twoRect;

    public ImageViewPage(Context context) {
        super(context);
    }

    public ImageViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Refreshed on every layout pass, including the ones from the layout() calls below, so
        // rect holds the current frame that updateAlpha compares with home.
        rect = new Rect(getLeft(), getTop(), getRight(), getBottom());
        // twoRect is taken only on the first pass and stays the home frame for all later offsets.
        if (isFirst) {
            return;
        } else {
            isFirst = true;
            twoRect = new Rect(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 当前点击的位置
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mXLast = x;
                mYLast = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Both deltas are measured from the press point, not the last move, so dy is the
                // total drag and the view is placed at home plus dy.
                int dx = x - mXLast;
                int dy = y - mYLast;

                // Once vertical movement wins, the flag keeps later moves on this path until
                // release, even if they turn sideways.
                if (Math.abs(dy) > Math.abs(dx) || isUpMoveing) {
                    isUpMoveing = true;
                    if (dy > 0) {
                        calcuateIsMove(false, dy);
                    } else if (dy < 0) {
                        calcuateIsMove(true, dy);
                    }
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                // A tap or horizontal swipe never set the flag, so its release goes on to the
                // ViewPager.
                if (isUpMoveing) {
                    boundBack();
                    return true;
                }
            }
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void calcuateIsMove(boolean isUp, int dy) {
        //整个布局一起移动
        layout(twoRect.left, twoRect.top + dy, twoRect.right, twoRect.bottom + dy);
        updateAlpha();
    }

    public void updateAlpha() {
        int diffTop = Math.abs(rect.top - twoRect.top);
        if (diffTop < alphaDistance) {
            // Example: a 350 px drag gives 350 / 700 = 0.5.
            float percent = (float) diffTop / alphaDistance;
            Log.i("mao", "alpha=" + percent);
            if (closePhotoListener != null) {
                closePhotoListener.transAlpha(percent);
            }
        }
    }

    /*
     *
     * 动画回弹
     * */
    public void boundBack() {
        isUpMoveing = false;
        boundDistance = 0;
        if (getTop() > twoRect.top) {
            boundDistance = getTop() - twoRect.top;
        } else if (getTop() < twoRect.top) {
            boundDistance = getTop() - twoRect.top;
        }
        // Example: an offset of 120 animates back home, while an offset of -400 is dismissed
        // upward.
        if (Math.abs(boundDistance) >= MinDistance) {
            getOutValueAnimator();
        } else {
            getInValueAnimator().start();
        }
    }

    /**
     * 恢复动画
     *
     * @return 从boundDistance处回到初始位置的平移动画
     */
    public ValueAnimator getInValueAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0.f);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                int toDisatnce = (int) (boundDistance * value);
                //瞬间移动到这
                layout(twoRect.left, twoRect.top + toDisatnce, twoRect.right, twoRect.bottom + toDisatnce);
                //更近上下滑动更新透明度
                updateAlpha();
            }
        });
        return valueAnimator;
    }

    public interface ClosePhotoListener {
        void closePhoto();

        void transAlpha(float percent);
    }

    public ClosePhotoListener closePhotoListener;

    /**
     * 退出动画
     */
    public void getOutValueAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The offset runs from boundDistance to twice that value, for example 400 to 800
                // px, and closePhoto fires when it ends.
                int dx = (int) (boundDistance * (1f + value));
                //平滑的移动到这个位置
                layout(twoRect.left, twoRect.top + dx, twoRect.right, twoRect.bottom + dx);
                updateAlpha();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (closePhotoListener != null) {
                    closePhotoListener.closePhoto();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        valueAnimator.start();
    }

    public void setClosePhoto(ClosePhotoListener photoListener) {
        closePhotoListener = photoListener;
    }
}
