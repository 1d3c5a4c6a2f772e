/*
 * Binds one shop row of the material cart, where each item is the list of beans for one shop. The
 * first bean stands for the shop and supplies its company name and shop tick. A nested list uses
 * ShopMatRecycleAdapterTwoBill to show the beans. Ticking the shop sets every bean's matcheck. The
 * child tells this row, through OnMatListening, whether all its beans are ticked. Each change
 * redraws the list and calls the fragment's setSumPrice.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopMatRecycleAdapterBill extends BaseQuickAdapter<List<DataBean>, BaseViewHolder> {

    /**
     * Each bind reassigns this field to that row's checkbox before setting its listener, so
     * afterwards it holds only the most recently bound row's box.
     */
    private CheckBox mShop_check;
    private final IncomingBillActivity mActivity;
    private final FragmentShopingCartMatBill mFragmentShopingCartMatBill;

    public ShopMatRecycleAdapterBill(int layoutResId, List<List<DataBean>> data, IncomingBillActivity shopingCartMatActivity, FragmentShopingCartMatBill fragmentShopingCartMat) {
        super(layoutResId, data);
        mActivity = shopingCartMatActivity;
        mFragmentShopingCartMatBill = fragmentShopingCartMat;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<DataBean> item) {

        mShop_check = helper.getView(R.id.shop_id_check);
        TextView textView=helper.getView(R.id.shop_id);
        RecyclerView recyclerView = helper.getView(R.id.shop_id_recyclerView);

        // An empty list would throw IndexOutOfBoundsException here, because every row needs at
        // least one bean.
        DataBean datas = item.get(0);
        textView.setText(datas.getCompany());
        boolean shopcheck = datas.isShopcheck();
        mShop_check.setChecked(shopcheck);

        mShop_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, so the toggle starts from the current state. For
                // example, an unticked shop becomes ticked and every bean's matcheck becomes true.
                boolean shopcheck = datas.isShopcheck();
                datas.setShopcheck(!shopcheck);
                for (DataBean dataBean:item
                ) {
                    dataBean.setMatcheck(!shopcheck);
                }
                // Redrawing the whole list rebinds the shop and material rows from the changed
                // beans before setSumPrice runs.
                notifyDataSetChanged();
                mFragmentShopingCartMatBill.setSumPrice();
            }
        });


        //设置第二个adapter
        ShopMatRecycleAdapterTwoBill shopMatRecycleAdapterTwo = new ShopMatRecycleAdapterTwoBill(R.layout.shopmatrecycleadapter_item_two, item, mActivity, mFragmentShopingCartMatBill);
        //给RecyclerView设置adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(shopMatRecycleAdapterTwo);
        //设置全选监听
        shopMatRecycleAdapterTwo.setOnMatListening(new ShopMatRecycleAdapterTwoBill.OnMatListening() {
            @Override
            public void MatListening(boolean isCheck) {
                // The child passes true only when every bean is ticked, so the shop tick follows
                // its materials both on and off.
                datas.setShopcheck(isCheck);
                notifyDataSetChanged();
                mFragmentShopingCartMatBill.setSumPrice();
            }
        });
    }
}
