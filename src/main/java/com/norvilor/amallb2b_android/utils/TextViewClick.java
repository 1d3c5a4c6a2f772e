/*
 * A clickable text span drawn in a fixed blue without underline that opens the h5 page with the
 * given title through BBMHomeGoToClass when tapped.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextViewClick extends ClickableSpan {

    private Context mContext;

    private static final int DEFAUTE_COLOR = 0xFF1588F5;//设置默认的点击文字颜色
    private String title,h5;

    public TextViewClick(Context context, String title,String h5){
        mContext = context;
        this.title =title;
        this.h5 =h5;
    }

    @Override
    public void onClick(View widget) {
        //跳转H5页面
        if(!h5.equals("")){
            BBMHomeGoToClass.goToH5Activity(mContext,h5,title);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(DEFAUTE_COLOR);//color
        ds.setUnderlineText(false); // 去掉下划线
    }
}
