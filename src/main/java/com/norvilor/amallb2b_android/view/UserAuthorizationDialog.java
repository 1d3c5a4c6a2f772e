/*
 * Shows a centred consent dialog about the service terms and privacy policy, with both policy
 * titles as tappable links. onCreate sets the layout, blocks dismissal by the back key and by
 * outside touches, sizes the window, and then wires the views. Agreeing stores a flag through
 * SPUtils, calls onSure and closes the dialog. Refusing calls refused and relabels the refuse
 * button but leaves the dialog open.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TextViewClick;

public class UserAuthorizationDialog extends Dialog {

    private Context context;
    private UserAuthorizationListener listener;
    private boolean isFirstClick = true;

    public UserAuthorizationDialog(@NonNull Context context,UserAuthorizationListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_authorization);
        // Together with the next line, this means the dialog only goes away through the agree
        // button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        /*Dialog 对齐整个屏幕显示*/
        window.setGravity(Gravity.CENTER);
        /*设置弹出框的宽*/
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 80% of the display, so a 1080-pixel-wide screen gives an 864-pixel dialog.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        initView(this);
    }

    private void initView(UserAuthorizationDialog dialog) {
        TextView tvUserAuth = dialog.findViewById(R.id.tv_user_auth);
        TextView tvSure = dialog.findViewById(R.id.tv_sure);
        TextView tvNoSure = dialog.findViewById(R.id.tv_no_sure);
        // Without LinkMovementMethod, the clickable spans appended below would render but never
        // receive taps.
        tvUserAuth.setMovementMethod(LinkMovementMethod.getInstance());//设置成可点击
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("　　感谢您信任并使用星河优购APP。我们依据最新的法律法规、监管政策要求，更新了");
        // Each link span gets the context, a title and a URL constant from ApiUrlBase. The flags
        // argument of 0 leaves the span to behave with default inclusive/exclusive boundaries.
        builder.append("《星河优购服务条款》",new TextViewClick(context,"星河优购服务条款",ApiUrlBase.register), 0);
        builder.append("及");
        builder.append("《星河优购隐私政策》", new TextViewClick(context, "星河优购隐私政策", ApiUrlBase.privacy), 0);
        builder.append("，特向您推送本提示，请您仔细阅读并充分理解相关条款。\n" +
                "　　您点击【同意】，即表示您已阅读并同意以上协议及政策，星河优购将尽全力保障您的合法权益并继续为您提供优质的服务；如您点击【不同意】，将可能导致无法继续使用星河优购APP相关服务。");
        // Adds 1 pixel of extra spacing and multiplies the line height by 1.5.
        tvUserAuth.setLineSpacing(1,1.5f);
        tvUserAuth.setText(builder);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before the callback, so the stored flag is already in place when onSure
                // runs.
                SPUtils.getInstance().put("isNeedShowUserAuthorization","userAuthorization");
                listener.onSure();
                dialog.dismiss();
            }
        });

        tvNoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, and the dialog stays on screen afterwards with only the
                // button label changed.
                listener.refused();
                tvNoSure.setText("退出应用");
            }
        });
    }

    public interface UserAuthorizationListener {
        public void onSure();
        public void refused();
    }
}
