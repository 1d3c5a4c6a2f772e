/*
 * Binds one product per row of the incoming-bill cart. Each row's data is that product's list of
 * spec beans, and the first bean carries the name, image, goods id and product check flag. The row
 * shows the product header and opens the detail screen on tap. It also nests a
 * ShopRecycleAdapterThreeBill for the specs and hands it this row's checkbox so that spec ticks
 * can update it. A product click sets every spec's flag and recomputes the fragment's total.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopRecycleAdapterTwoBill extends BaseQuickAdapter<List<DataBean>, BaseViewHolder> {
    private final IncomingBillActivity mActivity;
    private final FragmentShopingCartProBill mShopingCartProBill;
    private CheckBox mShop_check;

    public ShopRecycleAdapterTwoBill(List<List<DataBean>> list, IncomingBillActivity activity, FragmentShopingCartProBill shopingCartProBill, CheckBox checkBox) {
        super(R.layout.shoprecycleadaptertwo_item_old, list);
        mActivity = activity;
        mShopingCartProBill = shopingCartProBill;
        mShop_check = checkBox;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<DataBean> item) {
        // Each row list must hold at least one bean, since get(0) throws on an empty list. The
        // first bean stands for the whole product.
        DataBean dataBean = item.get(0);
        SuperTextView superTextView = helper.getView(R.id.proinfo_stv);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        CheckBox pro_check = helper.getView(R.id.pro_check);
        // Keeps the product flag in step with the box, also when the spec adapter sets it. Set
        // before setChecked, so a reused holder's old listener cannot write another product's bean.
        pro_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dataBean.setProcheck(isChecked);
            }
        });
        pro_check.setChecked(dataBean.isProcheck());
        // On every bind, a ticked product ticks each of its specs.
        for (DataBean data : item) {
            // Only a ticked product changes specs here. An unticked product leaves the spec flags
            // as they are, and only a click clears them.
            if (dataBean.isProcheck()) {
                data.setSpeccheck(true);
            }
        }

        superTextView.setLeftString(dataBean.getGoods_name());
        Glide.with(mContext).load(dataBean.getOriginal_img()).into(superTextView.getLeftIconIV());
        //跳转详情
        superTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id is read from the first bean and passed as a string extra named
                // "goods_id".
                String goods_id = item.get(0).getGoods_id();
                Intent intent = new Intent(mActivity, ProDetailActivity.class);
                intent.putExtra("goods_id", goods_id + "");
                mActivity.startActivity(intent);
            }
        });
        // This is a click listener, so setChecked calls made by the spec adapter when syncing set
        // only the product flag and do not tick or clear every spec.
        pro_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = pro_check.isChecked();
                LogUtils.e("checked::" + checked);
                dataBean.setProcheck(checked);
                for (DataBean data : item) {
                    data.setSpeccheck(checked);
                }
                // Rebinding all product rows rebuilds each nested adapter, so spec boxes show the
                // flags set just above.
                notifyDataSetChanged();
                mShopingCartProBill.setSumPrice();
            }
        });

        // A new spec adapter is made on every bind, backed by this same list. Spec flag and count
        // changes therefore write straight into this product's beans.
        ShopRecycleAdapterThreeBill shopRecycleAdapterThreeBill = new ShopRecycleAdapterThreeBill(R.layout.shoprecycleadapterthree_item_old, item, mActivity, mShopingCartProBill, pro_check);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(shopRecycleAdapterThreeBill);
    }
}
