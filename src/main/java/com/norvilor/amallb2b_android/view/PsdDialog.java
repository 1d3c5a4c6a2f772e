/*
 * Builds a centered payment-password dialog whose layout has an input field and six display cells.
 * Builder keeps the button texts and listeners. create() inflates the layout, sizes the window to
 * 75% of the screen width and asks for the soft keyboard. On every text change it fills one dot
 * per typed character and enables confirm only at six characters. The confirm and close controls
 * call their listener with the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, then dismiss it, and
 * a control without a listener is hidden; listeners are read inside create(), so set them first.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.EditTextUtils;

/**
 * 支付密码弹窗
 *
 */
public class PsdDialog extends Dialog {
    public PsdDialog(Activity context) {
        super(context);
    }
    public PsdDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }
    protected PsdDialog(Activity context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Fluent setters return the same Builder; each create() call builds a new view and dialog from
     * the values held at that moment.
     */
    public static class Builder {
        private Activity context;
        private String title;
        private String message;
        private String confirmText;
        private String cancelText;
        private View dialogView;
        /**
         * A null listener makes create() hide its control.
         */
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener cancelListener;
        private SpannableStringBuilder SpannableMessage;

        /**
         * Default texts for the title and the confirm and cancel labels; the message starts empty.
         */
        public Builder(Activity context) {
            this.context = context;
            this.title = "\u63d0\u793a";
            this.message = "";
            this.confirmText = "\u786e\u5b9a";
            this.cancelText = "\u53d6\u6d88";
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * Returns the dialog without showing it; the caller must call show().
         */
        public PsdDialog create() {
            dialogView = View.inflate(context, R.layout.dialog_pay_psd, null);
            // 1.加载自定义的布局文件
            final PsdDialog myDialog = new PsdDialog(context, R.style.MyDialog);
            myDialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));


            Display d = myDialog.getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            Window window = myDialog.getWindow();
            window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置为居中
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
            // Width is 75% of the display width, e.g. 1080px gives 810.
            p.width = (int) (d.getWidth() * 0.75);

            //控件
            final EditText etCode = dialogView.findViewById(R.id.et_code);
            TextView tv01 = dialogView.findViewById(R.id.tv_01);
            TextView tv02 = dialogView.findViewById(R.id.tv_02);
            TextView tv03 = dialogView.findViewById(R.id.tv_03);
            TextView tv04 = dialogView.findViewById(R.id.tv_04);
            TextView tv05 = dialogView.findViewById(R.id.tv_05);
            TextView tv06 = dialogView.findViewById(R.id.tv_06);
            TextView tvSure = dialogView.findViewById(R.id.tv_sure);

            //软键盘自动弹起
            etCode.setFocusable(true);
            InputMethodManager in  = (InputMethodManager)dialogView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            in.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            //弹出软键盘
            EditTextUtils.showSoftInputFromWindow(etCode,context);


            LinearLayout llInputCode = dialogView.findViewById(R.id.ll_input_code);
            //点击整个布局，获取焦点，弹出软键盘
            llInputCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etCode.setFocusable(true);
                    InputMethodManager in  = (InputMethodManager)dialogView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    //弹出软键盘
                    EditTextUtils.showSoftInputFromWindow(etCode,context);
                }
            });
            // Only afterTextChanged acts; the other two callbacks are empty.
            etCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Length is counted after trim(), so leading or trailing spaces don't count;
                    // confirm is enabled at full opacity only for exactly six characters,
                    // otherwise it is disabled at half opacity.
                    if (etCode.getText().toString().trim().length()==6){
                        tvSure.setAlpha(1);
                        tvSure.setEnabled(true);
                    }else {
                        tvSure.setAlpha(0.5f);
                        tvSure.setEnabled(false);
                    }
                    // The first n cells get the black_dian background and the rest are cleared,
                    // e.g. length 3 fills tv_01 to tv_03; a length above six matches no case and
                    // leaves the cells as they were.
                    switch (etCode.getText().toString().trim().length()){
                        case 0:
                            tv01.setBackground(null);
                            tv02.setBackground(null);
                            tv03.setBackground(null);
                            tv04.setBackground(null);
                            tv05.setBackground(null);
                            tv06.setBackground(null);
                            break;
                        case 1:
                            tv01.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv02.setBackground(null);
                            tv03.setBackground(null);
                            tv04.setBackground(null);
                            tv05.setBackground(null);
                            tv06.setBackground(null);
                            break;
                        case 2:
                            tv01.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv02.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv03.setBackground(null);
                            tv04.setBackground(null);
                            tv05.setBackground(null);
                            tv06.setBackground(null);
                            break;
                        case 3:
                            tv01.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv02.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv03.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv04.setBackground(null);
                            tv05.setBackground(null);
                            tv06.setBackground(null);
                            break;
                        case 4:
                            tv01.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv02.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv03.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv04.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv05.setBackground(null);
                            tv06.setBackground(null);
                            break;
                        case 5:
                            tv01.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv02.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv03.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv04.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv05.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv06.setBackground(null);
                            break;
                        case 6:
                            tv01.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv02.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv03.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv04.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv05.setBackground(context.getDrawable(R.drawable.black_dian));
                            tv06.setBackground(context.getDrawable(R.drawable.black_dian));
                            break;
                    }

                }
            });

            // ----- 前者 ： 确定操作
            TextView sureView = ((TextView) dialogView.findViewById(R.id.tv_sure));
            sureView.setText(confirmText);
            if (confirmListener != null) {
                sureView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss and receives this dialog with
                        // BUTTON_POSITIVE; it gets no input text.
                        confirmListener.onClick(myDialog, DialogInterface.BUTTON_POSITIVE);
                        myDialog.dismiss();
                    }
                });
            } else {
                // Without a confirm listener the confirm control is removed from the layout.
                sureView.setVisibility(View.GONE);
            }
            //----- 后者 ： 取消操作
            final ImageView closeView = ((ImageView) dialogView.findViewById(R.id.iv_close));
            if (cancelListener != null) {
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order for the close icon: listener first with BUTTON_NEGATIVE, then
                        // dismiss.
                        cancelListener.onClick(myDialog, DialogInterface.BUTTON_NEGATIVE);
                        myDialog.dismiss();
                    }
                });
            } else {
                closeView.setVisibility(View.GONE);
            }
            return myDialog;
        }
    }

}
