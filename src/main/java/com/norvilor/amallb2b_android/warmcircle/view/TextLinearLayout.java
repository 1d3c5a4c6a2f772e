/*
 * A vertical block that shows a post's content, with emoji parsed, in a TextView capped at
 * showLines lines, followed by a 全文 label. Whether the label shows is known only after the text is
 * laid out. A one-shot pre-draw listener therefore makes it visible when the text needs more lines
 * than the cap, and leaves its space blank otherwise.
 */
package com.norvilor.amallb2b_android.warmcircle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.WmDynamicDataBean;
import com.norvilor.amallb2b_android.warmcircle.emojy.EmoJiUtils;

public class TextLinearLayout extends LinearLayout implements View.OnClickListener {
    private TextView showTextView;
    private TextView clickTextView;
    /**
     * Line cap for the content; the pre-draw check compares against the same value.
     */
    private int showLines = 3;

    public TextLinearLayout(Context context) {
        super(context);
    }

    public TextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView(Context context, WmDynamicDataBean.DataBean item) {
        // initView can run again for a new item, so old children are removed first to keep views
        // from piling up.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        showTextView = new TextView(context);
        clickTextView = new TextView(context);
        showTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        showTextView.setMaxLines(showLines);
        showTextView.setTextColor(context.getResources().getColor(R.color.color22222c));
        showTextView.setText(EmoJiUtils.parseEmoJi(0, context, item.getCoshow_content()));
        clickTextView.setTextColor(context.getResources().getColor(R.color.color_4B88C6));
        clickTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        clickTextView.setOnClickListener(this);
        clickTextView.setText("全文");

        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = DipUtilsDp.dip2px(context, 14);
        params.leftMargin = DipUtilsDp.dip2px(context, 12);
        params.rightMargin = DipUtilsDp.dip2px(context, 12);
        addView(showTextView, params);

        LayoutParams paramsbtn = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsbtn.leftMargin = DipUtilsDp.dip2px(context, 12);
        addView(clickTextView, paramsbtn);
        // 添加ViewTreeObserver监听器，在布局看见时监听
        showTextView.getViewTreeObserver().addOnPreDrawListener(new MyOnPreDrawListener());
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * 自定义监听器
     * 当textview在使用setText()后，一般无法直接计算出内容在TextView中高度，需要使用监听器在布局加载完成后(即界面绘制完成)计算
     */

    class MyOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public boolean onPreDraw() {
            // The comparison uses the laid-out line count against the cap: text laid out over 5
            // lines with a cap of 3 shows the label, while 3 or fewer lines hide it.
            boolean isEllipsized = showTextView.getLineCount() > showLines;
            // isEllipsized表示内容是否超出了显示的行数
            clickTextView.setVisibility(isEllipsized ? VISIBLE : INVISIBLE);
            // 记得移除ViewTreeObserver监听器
            showTextView.getViewTreeObserver().removeOnPreDrawListener(this);
            // Returning true lets the current frame draw; because the listener is already removed,
            // later draws skip the check.
            return true;
        }
    }
}
