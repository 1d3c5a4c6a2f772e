/*
 * A plain ListView adapter over a list of GoodsBean. getView inflates bill_goodsinfo_layout only
 * when no recycled row is offered. It then rewrites name, spec, price, count and picture from the
 * bean at that position. The activity supplies the layout inflater and also the context for image
 * loading. Item ids are simply the positions.
 */
package com.norvilor.amallb2b_android.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.order.GoodsBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

/**
 * The goods of the order under review (SendCommitActivity), one goods line each, as in the order list.
 */
public class CommitAdapter extends BaseAdapter {

    private Activity activity;
    private List<GoodsBean> goods;

    public CommitAdapter(Activity activity, List<GoodsBean> goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only without a recycled row. Every field is rewritten below, so old
        // data never stays visible.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.bill_goodsinfo_layout, parent, false);
        }
        GoodsBean item = goods.get(position);
        ((TextView) convertView.findViewById(R.id.goods_name_text)).setText(item.getName());
        TextView spec = convertView.findViewById(R.id.goods_gg_text);
        // A missing spec gives an empty line, instead of the label followed by "null".
        spec.setText(item.getSpec_name() == null ? "" : "规格名称：" + item.getSpec_name());
        ((TextView) convertView.findViewById(R.id.goods_pay_text)).setText("¥" + item.getPrice());
        ((TextView) convertView.findViewById(R.id.goods_num_text)).setText("x" + item.getNum());
        GlideUtils.loadingGoodsImages(activity, item.getOriginal_img(), (ImageView) convertView.findViewById(R.id.goods_images));
        return convertView;
    }
}
