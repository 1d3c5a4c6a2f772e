/*
 * Builds a dialog anchored to the bottom of the screen from the item_my_bottom_dialog_view layout,
 * with a confirm button and a cancel button. Callers chain the Builder setters, which only store
 * values, and then call create(). create() inflates the layout, applies the MyDialog style and
 * wires each button so that it calls its listener and then dismisses the dialog. create() does not
 * show the dialog, so the caller must call show() on the result.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;

/**
 * The constructors pass their arguments straight to Dialog. The Builder uses the theme constructor
 * so that the MyDialog style is applied.
 */
public class MyBottomDialog extends Dialog {

    public MyBottomDialog(Context context) {
        super(context);
    }

    public MyBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MyBottomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Holds the dialog settings until create() is called. Every setter returns the same Builder,
     * so calls can be chained in any order before create().
     */
    public static class Builder {
        private Context context;
        private String title = "提示";
        private String message = "";
        private String confirmText = "确定";
        private String cancelText = "取消";
        /**
         * Passed to setCancelable in create(). When it is false, the back key does not close the
         * dialog.
         */
        private boolean isCanCancel = true;
        /**
         * Even when this is true, the cancel button is shown only if a cancel listener was also
         * given.
         */
        private boolean isShowCancel = true;
        private OnClickListener confirmListener;
        private OnClickListener cancelListener;
        private View dialogView;
        private SpannableStringBuilder SpannableMessage;

        public Builder(Context context) {
            this.context = context;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public boolean getCancel() {
            return isCanCancel;
        }

        public Builder setCancel(boolean cancel) {
            isCanCancel = cancel;
            return this;
        }

        public boolean getShowCacel() {
            return isShowCancel;
        }

        public Builder setShowCacel(boolean cacel) {
            isShowCancel = cacel;
            return this;
        }

        public Builder setSpannableMessage(SpannableStringBuilder SpannableMessage) {
            this.SpannableMessage = SpannableMessage;
            return this;
        }

        public SpannableStringBuilder getSpannableMessage() {
            return SpannableMessage;
        }

        /**
         * A null listener is allowed. create() then hides the confirm button, and the text given
         * here is never seen.
         */
        public Builder setConfirmButton(String text, OnClickListener listener) {
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelButton(String text, OnClickListener listener) {
            this.cancelText = text;
            this.cancelListener = listener;
            return this;
        }

        /**
         * Each call inflates a new view and builds a new dialog, so the same Builder can produce
         * several independent dialogs.
         */
        public MyBottomDialog create() {
            // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            dialogView = View.inflate(context, R.layout.item_my_bottom_dialog_view, null);
            // 实例化自定义的MyDialog样式
            final MyBottomDialog myDialog = new MyBottomDialog(context, R.style.MyDialog);
            // 将布局设置给Dialog
            myDialog.setContentView(dialogView,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    )
            );
            // This only controls the back key. The Dialog default for touches outside the window
            // is left as it is.
            myDialog.setCancelable(isCanCancel);
            Display display = myDialog.getWindow().getWindowManager().getDefaultDisplay();

            Window window = myDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 85% of the display width, truncated to an int. For example, a 1080 px
            // display gives 918 px.
            attributes.width = (int) (display.getWidth() * 0.85);

            // 初始化确定和取消按钮的点击事件
            TextView sureButton = dialogView.findViewById(R.id.tv_sure);
            sureButton.setText(confirmText);
            // The button is wired only when a listener exists. Otherwise it is removed from the
            // layout with GONE rather than left blank.
            if (confirmListener != null) {
                sureButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss(), so it still receives a showing
                        // dialog together with BUTTON_POSITIVE.
                        confirmListener.onClick(myDialog, DialogInterface.BUTTON_POSITIVE);
                        myDialog.dismiss();
                    }
                });
            } else {
                sureButton.setVisibility(View.GONE);
            }

            TextView cancelButton = dialogView.findViewById(R.id.tv_cancel);
            cancelButton.setText(cancelText);
            // Both conditions must hold. A missing listener or setShowCacel(false) hides the
            // cancel button.
            if (cancelListener != null && isShowCancel) {
                cancelButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cancelListener.onClick(myDialog, DialogInterface.BUTTON_NEGATIVE);
                        // The dialog is dismissed after the negative callback, whatever the
                        // callback does.
                        myDialog.dismiss();
                    }
                });
            } else {
                cancelButton.setVisibility(View.GONE);
            }
            return myDialog;
        }
    }
}
