/*
 * A clickable text span that only styles its text, opaque blue with no underline; callers override
 * onClick to supply the behaviour.
 */
package com.norvilor.amallb2b_android.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextViewCommom extends ClickableSpan {

    private static final int DEFAUTE_COLOR = 0xFF1588F5;//设置默认的点击文字颜色

    @Override
    public void onClick(View view) {
        //不处理点击事件，事件需要覆盖这个监听来处理事件逻辑
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // super applies the default link color and underline first, and both are then overridden,
        // so this call must stay before the two setters.
        super.updateDrawState(paint);
        paint.setColor(DEFAUTE_COLOR);//color
        paint.setUnderlineText(false); // 去掉下划线
    }
}
