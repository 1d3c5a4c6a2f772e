/*
 * Binds message list rows: an optional picture, the time, a title with a type prefix, an unread
 * dot, and a summary whose trailing prompt is tinted for types 1 and 2. The type value from getLx
 * drives both the title prefix and the type icon. A type other than "1", "2" or "3" changes
 * neither.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MessageListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean.RowsBean, BaseViewHolder> {


    public MyMessageAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, MessageListBean.DataBean.RowsBean item) {
        ImageView iv = helper.getView(R.id.tv_mes_type);
        ImageView imgMes = helper.getView(R.id.iv_mes);
        // The picture is hidden when its URL is null or empty, and shown once a load has been
        // started.
        if (item.getXxt() == null || item.getXxt().equals("")) {
            imgMes.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(item.getXxt()).into(imgMes);
            imgMes.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_mes_time, item.getCreate_time());
        TextView title = helper.getView(R.id.tv_mes_title);
        if (item.getLx().equals("1")) {
            title.setText("【公告】" + item.getBt());
        } else if (item.getLx().equals("2")) {
            title.setText("【促销】" + item.getBt());
        } else if (item.getLx().equals("3")) {
            title.setText("【系统通知】" + item.getBt());
        }
        // The unread dot is visible only when the read flag is exactly "0".
        if (!item.getSfyd().equals("0")) {
            helper.getView(R.id.view_point).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_point).setVisibility(View.VISIBLE);
        }
        // The appended prompt is 7 characters long, so the span from length minus 7 to length
        // tints exactly that suffix. For example, a 3-character summary makes the text 10 long,
        // and the colour covers indices 3 to 10.
        String start = item.getFbt() + "点击查看详情>";
        SpannableStringBuilder textStyle = new SpannableStringBuilder(start);
        textStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#2BA6EC")), start.length() - 7, start.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        switch (item.getLx()) {
            case "1":
                iv.setImageResource(R.mipmap.iv_mes_gonggao);
                helper.setText(R.id.tv_mes_content, textStyle);
                break;
            case "2":
                iv.setImageResource(R.mipmap.iv_mes_cuxiao);
                helper.setText(R.id.tv_mes_content, textStyle);
                break;
            case "3":
                iv.setImageResource(R.mipmap.iv_mes_xitong);
                // Type 3 shows the summary alone, without the prompt or its colour.
                helper.setText(R.id.tv_mes_content, item.getFbt());
                break;
        }
    }
}
