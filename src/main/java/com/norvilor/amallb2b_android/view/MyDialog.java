/*
 * Builds a centered confirm dialog from the item_my_dialog_view layout, with an optional title, a
 * plain or styled message, and confirm and cancel buttons. Callers chain the Builder setters,
 * which only store values, and then call create(). create() inflates the layout, hides the parts
 * that have no content, and wires each button so that it calls its listener and then dismisses the
 * dialog. The dialog is returned unshown.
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
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MyDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Collects the dialog settings. The title defaults to a non-empty string and the message to an
     * empty one. Both must stay non-null, because create() calls equals on them.
     */
    public static class Builder {
        private Context context;
        private String title = "提示";
        private String message = "";
        private String confirmText = "确定";
        private String cancelText = "取消";
        private boolean isCanCancel = true;
        /**
         * This drives the visibility of R.id.ll_cancel only. The cancel button itself depends on
         * whether a listener was given.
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

        /**
         * Used only when the plain message is empty. In that case the text is also drawn
         * fake-bold.
         */
        public Builder setSpannableMessage(SpannableStringBuilder SpannableMessage) {
            this.SpannableMessage = SpannableMessage;
            return this;
        }

        public SpannableStringBuilder getSpannableMessage() {
            return SpannableMessage;
        }

        /**
         * A null listener hides the confirm button in create().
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
        public MyDialog create() {
            // 通过LayoutInflater来加载一个xml的布局文件作为一个View对象
            dialogView = View.inflate(context, R.layout.item_my_dialog_view, null);
            // 实例化自定义的MyDialog样式
            final MyDialog myDialog = new MyDialog(context, R.style.MyDialog);
            // 将布局设置给Dialog
            myDialog.setContentView(dialogView,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    )
            );
            myDialog.setCancelable(isCanCancel);
            Display display = myDialog.getWindow().getWindowManager().getDefaultDisplay();

            Window window = myDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 75% of the display width, truncated to an int. For example, a 1080 px
            // display gives 810 px.
            attributes.width = (int) (display.getWidth() * 0.75);

            // 初始化标题
            TextView titleView = dialogView.findViewById(R.id.tv_title);
            // The container follows setShowCacel independently of the cancel listener. With a
            // listener but setShowCacel(false), the container is hidden.
            LinearLayout ll_cancel = dialogView.findViewById(R.id.ll_cancel);
            ll_cancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
            // Only an empty string hides the title. Passing null to setTitle makes this call throw
            // a NullPointerException.
            if (getTitle().equals("")) {
                // 隐藏标题
                titleView.setVisibility(View.GONE);
            } else {
                // 显示标题
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(getTitle());
            }

            // 初始化消息
            TextView contentView = dialogView.findViewById(R.id.tv_content);
            // The message view is hidden only when both the plain and the spannable message are
            // absent.
            if (getMessage().equals("") && getSpannableMessage() == null) {
                contentView.setVisibility(View.GONE);
            } else {
                // 显示消息
                contentView.setVisibility(View.VISIBLE);
                // A non-empty plain message wins over a spannable one. For example, with message
                // "a" and a spannable "b" set, only "a" is shown.
                if (!getMessage().equals("")) {
                    contentView.setText(getMessage());
                } else {
                    contentView.setText(getSpannableMessage());
                    // Fake bold is applied through the paint, so it affects the whole view, unlike
                    // spans inside the text.
                    contentView.getPaint().setFakeBoldText(true);
                    contentView.setText(getSpannableMessage());
                }
            }

            // 初始化确定和取消按钮的点击事件
            TextView sureButton = dialogView.findViewById(R.id.tv_sure);
            sureButton.setText(confirmText);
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
            // Here only the listener decides whether the button is visible. setShowCacel does not
            // affect the button.
            if (cancelListener != null) {
                cancelButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cancelListener.onClick(myDialog, DialogInterface.BUTTON_NEGATIVE);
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
