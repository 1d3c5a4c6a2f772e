/*
 * Binds news entries into rows. Each row shows the title, the summary, a date derived from an
 * upload timestamp and a title picture loaded through Glide.
 */
package com.norvilor.amallb2b_android.adapter.nq;

import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.nq.NewsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.DataBeanX.DataBean,BaseViewHolder> {

    public NewsAdapter(int layoutResId, @Nullable List<NewsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBeanX.DataBean item) {
        ImageView mNews_img = helper.getView(R.id.news_img);
        TextView mNews_title = helper.getView(R.id.news_title);
        TextView mNews_context = helper.getView(R.id.news_context);
        TextView mNews_time = helper.getView(R.id.news_time);
        mNews_title.setText(item.getTitle());
        mNews_context.setText(item.getSmalltext());
        // A new formatter is made for each bind, and it uses the device's default time zone and
        // locale.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        // uptime must be a decimal string of seconds; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int i = Integer.parseInt(item.getUptime());
        // Multiplying by 1000L widens to long before scaling to milliseconds. For example, 3000000
        // seconds gives 3000000000 ms, which would overflow an int product.
        mNews_time.setText(sdr.format(new Date(i * 1000L)));
        Glide.with(mContext).load(item.getTitlepic()).into(mNews_img);
    }
}
