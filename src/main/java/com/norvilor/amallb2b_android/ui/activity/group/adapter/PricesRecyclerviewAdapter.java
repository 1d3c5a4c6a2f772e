/*
 * Binds each price tier of a group deal into a row: price, target quantity, minimum purchase, a
 * progress bar of sold against target, a sell-rate label, and either a join button or a closed
 * label. Sold counts above the target are clamped so the bar and the sold text never exceed it.
 */
package com.norvilor.amallb2b_android.ui.activity.group.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.group.GroupDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PricesRecyclerviewAdapter extends BaseQuickAdapter<GroupDetailBean.DataBean.PricesBean, BaseViewHolder> {

   public PricesRecyclerviewAdapter(int layoutResId, List<GroupDetailBean.DataBean.PricesBean> data) {
       super(layoutResId, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, GroupDetailBean.DataBean.PricesBean item) {
       helper.setText(R.id.group_price,"¥ "+item.getGroup_price());
       helper.setText(R.id.group_count,"团购量:"+item.getGroup_count());
       helper.setText(R.id.min_count,"起购量:"+item.getMin_count());
       ProgressBar progressBar = helper.getView(R.id.progressBar);
       TextView sell_rate = helper.getView(R.id.sell_rate);
       // The bar is scaled to the tier target, so progress is counted in units sold rather than in
       // percent.
       progressBar.setMax(item.getGroup_count());

       // Over-sold tiers show the target as the sold amount with a fixed 100%. For example, target
       // 100 and sold 120 gives "已团:100", a full bar and "100%".
       if(item.getSell_count()>item.getGroup_count()){
           helper.setText(R.id.sell_count,"已团:"+item.getGroup_count());
           progressBar.setProgress(item.getGroup_count());
           sell_rate.setText("100%");
       }else {
           helper.setText(R.id.sell_count,"已团:"+item.getSell_count());
           progressBar.setProgress(item.getSell_count());
           // Below or at the target, the rate text is taken as the item provides it rather than
           // computed here.
           sell_rate.setText(item.getSell_rate());

       }
           TextView goGroupBuy = helper.getView(R.id.goGroupBuy);
           // Registering the child click lets the adapter's item-child click listener receive taps
           // on the join button.
           helper.addOnClickListener(R.id.goGroupBuy);
           TextView noGroupBuy = helper.getView(R.id.noGroupBuy);

       // This uses >= where the clamp above uses >, so a tier sold exactly to target (100 of 100)
       // shows noGroupBuy while its rate text still came from the item.
       if(item.getSell_count()>=item.getGroup_count()){
           goGroupBuy.setVisibility(View.GONE);
           noGroupBuy.setVisibility(View.VISIBLE);
       }else {
           goGroupBuy.setVisibility(View.VISIBLE);
           noGroupBuy.setVisibility(View.GONE);
       }
   }
}
