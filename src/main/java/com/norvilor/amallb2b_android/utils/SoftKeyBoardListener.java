/*
 * Infers soft-keyboard show and hide from changes in the window's visible height. A global layout
 * listener on the decor view measures the visible frame after each layout pass and passes the
 * height to which. which keeps a baseline height and reports a change of more than 200 as the
 * keyboard shown or hidden, passing the difference as the height. Callers go through setListener,
 * which builds the instance and attaches the callback.
 */
package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener{
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }

    private View rootView;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity){
        // activity的根视图
        rootView=activity.getWindow().getDecorView();

        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener (() -> {
                    Rect r=new Rect();
                    //获取当前界面可视部分
                    rootView.getWindowVisibleDisplayFrame (r);
                    //可视部分的高度
                    int visibleHeight=r.height();
                    which(visibleHeight);
                });
    }

    /**
     * Zero means no baseline yet, so the first layout pass only records it.
     */
    int rootViewVisibleHeight;
    private void which(int visibleHeight) {
        System.out.println(""+visibleHeight);
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight;
            return;
        }

        //根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
        if (rootViewVisibleHeight == visibleHeight) {
            return;
        }

        //根视图显示高度变小超过200，可以看作软键盘显示了
        if (rootViewVisibleHeight - visibleHeight > 200) {
            if (onSoftKeyBoardChangeListener != null) {
                onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight-visibleHeight);
            }
            rootViewVisibleHeight = visibleHeight;
            return;
        }

        //根视图显示高度变大超过200，可以看作软键盘隐藏了
        if (visibleHeight - rootViewVisibleHeight > 200) {
            if (onSoftKeyBoardChangeListener != null) {
                onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight-rootViewVisibleHeight);
            }
            rootViewVisibleHeight = visibleHeight;
        }
    }

    /**
     * Private, so the callback can only be attached through setListener.
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener){
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public static void setListener(Activity activity , OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener){
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }


}
