/*
 * A modal dialog that shows itself as soon as it is built. Tapping its single text view dismisses
 * it and also finishes the activity that opened it, so closing the dialog closes that whole
 * screen.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

public class GroupTailPriceDialog extends Dialog {
    private BaseActivity context;
    private TextView text;

    public GroupTailPriceDialog(BaseActivity context) {
        super(context);
        // Android needs the no-title feature requested before content is added, so this has to
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.grouptailpricedialog);
        this.context = context;
        initView();
        initAttrs();
    }

    private void initView() {
        text = (TextView) findViewById(R.id.text);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The activity is stored at construction only so this tap can finish it after the
                // dialog is gone.
                context.finish();
            }
        });
    }


    private void initAttrs() {
        setCanceledOnTouchOutside(false);//点击空白处，不会关闭dialog
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;//背景灰色的程度
        params.alpha = 1.0f;
        window.setAttributes(params);
        // Showing here means callers only construct the dialog and never call show themselves.
        show();
    }


}
