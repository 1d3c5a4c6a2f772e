/*
 * Binds one shop row of the product cart, where each item is a list of groups and each group is a
 * list of beans. The first bean of the first group supplies the company name, shop_id and shop
 * tick. Tapping the name opens ShopActivity for that shop. Ticking the shop sets procheck and
 * speccheck on every bean, redraws, calls setSumPrice, and then sets the shared all-select box
 * from a count. A nested ShopRecycleAdapterTwoBill shows the groups and receives this row's
 * checkbox.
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
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopRecycleAdapterBill extends BaseQuickAdapter<List<List<DataBean>>,BaseViewHolder> {

    private final IncomingBillActivity mActivity;
    private final FragmentShopingCartProBill mShopingCartProBill;
    /**
     * The caller owns this all-select box and every shop row shares it. Rows only set it checked
     * or unchecked.
     */
    private final CheckBox mAllCheck;

    public ShopRecycleAdapterBill(List<List<List<DataBean>>> data, IncomingBillActivity shopingCartProBillActivity, FragmentShopingCartProBill shopingCartProBill, CheckBox cb_all) {
        super(R.layout.shoprecycleadapter_item_old, data);
        this.mActivity=shopingCartProBillActivity;
        this.mShopingCartProBill=shopingCartProBill;
        this.mAllCheck=cb_all;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<List<DataBean>> item) {
        CheckBox mShop_check = helper.getView(R.id.shop_id_check);
        SuperTextView textView = helper.getView(R.id.shop_id);
        RecyclerView recyclerView = helper.getView(R.id.shop_id_recyclerView);

        // An empty outer list, or an empty first group, throws here.
        DataBean datas = item.get(0).get(0);
        textView.setLeftString(datas.getCompany());
        mShop_check.setChecked(datas.isShopcheck());

        //设置商铺名称监听
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ShopActivity.class);
                intent.putExtra("shop_id", datas.getShop_id());
                mActivity.startActivity(intent);
            }
        });

        // On every bind, a ticked shop ticks the procheck of each of its beans.
        for (List<DataBean> dataBeans:item) {
            for (DataBean dataBean:dataBeans) {
                if (datas.isShopcheck()) {
                    dataBean.setProcheck(true);
                }
            }
        }
        //设置复选框监听
        mShop_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, and every bean in every group gets both procheck
                // and speccheck set to the new shop state.
                boolean shopcheck = datas.isShopcheck();
                datas.setShopcheck(!shopcheck);
                for (List<DataBean> dataBeans:item) {
                    for (DataBean dataBean:dataBeans) {
                        dataBean.setProcheck(!shopcheck);
                        dataBean.setSpeccheck(!shopcheck);
                    }
                }
                notifyDataSetChanged();
                mShopingCartProBill.setSumPrice();

                // One is added for each bean anywhere in the list whose shopcheck is true, and the
                // total is compared with the number of shop rows. For example, two shops whose
                // only beans are ticked give 2 equals 2, so the all-select box is ticked.
                int count = 0;
                //遍历集合里的所有数据, 只要有一个未选中,就将复选框改为未选中
                List<List<List<DataBean>>> data = getData();
                for (List<List<DataBean>> listOne:data) {
                    for (List<DataBean> dataBeans:listOne) {
                        for (DataBean dataBean:dataBeans) {
                            boolean shopcheck1 = dataBean.isShopcheck();
                            if (shopcheck1) {
                                count++;
                            }
                        }
                    }

                }
                if (count == data.size()) {
                    mAllCheck.setChecked(true);
                }else{
                    mAllCheck.setChecked(false);
                }
            }
        });

        //设置复选框监听
        mShop_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    int count = 0;
                    //遍历集合里的所有数据, 全部店铺选中时勾选全选框
                    List<List<List<DataBean>>> data = getData();
                    for (List<List<DataBean>> listOne:data) {
                        for (List<DataBean> dataBeans:listOne) {
                            for (DataBean dataBean:dataBeans) {
                                boolean shopcheck1 = dataBean.isShopcheck();
                                if (shopcheck1) {
                                    count++;
                                }
                            }
                        }

                    }
                    if (count == data.size()) {
                        mAllCheck.setChecked(true);
                    }
                }
            }
        });

        //设置第二个adapter
        ShopRecycleAdapterTwoBill shopRecycleAdapterTwo = new ShopRecycleAdapterTwoBill(item, mActivity, mShopingCartProBill, mShop_check);
        //给RecyclerView设置adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(shopRecycleAdapterTwo);
    }
}
