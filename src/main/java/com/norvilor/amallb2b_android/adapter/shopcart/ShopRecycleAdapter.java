package com.norvilor.amallb2b_android.adapter.shopcart;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.ui.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.fragment.shoppingcart.FragmentShopingCartPro;

import java.util.List;

/**
 * Goods cart of the older main screen: one row per shop (shop, goods, spec levels; the first bean
 * carries the shop). The shop box sets every level's flags of the shop, keeps the select-all box
 * in step and the tab recomputes its total.
 */
public class ShopRecycleAdapter extends BaseQuickAdapter<List<List<DataBean>>, BaseViewHolder> {
    private final FragmentShopingCartPro mShopingCartPro;
    private final CheckBox mAllCheck;

    public ShopRecycleAdapter(List<List<List<DataBean>>> data, MainActivity activity, FragmentShopingCartPro shopingCartPro, CheckBox allCheck) {
        super(R.layout.shoprecycleadapter_item, data);
        mShopingCartPro = shopingCartPro;
        mAllCheck = allCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<List<DataBean>> item) {
        CheckBox shopCheck = helper.getView(R.id.shop_id_check);
        TextView shopName = helper.getView(R.id.tv_shop_name);
        DataBean first = item.get(0).get(0);
        shopName.setText(first.getCompany());
        shopCheck.setChecked(first.isShopcheck());
        shopCheck.setOnClickListener(v -> {
            boolean check = !first.isShopcheck();
            for (List<DataBean> goods : item) {
                for (DataBean spec : goods) {
                    spec.setShopcheck(check);
                    spec.setProcheck(check);
                    spec.setSpeccheck(check);
                }
            }
            boolean all = true;
            for (List<List<DataBean>> shop : getData()) all &= shop.get(0).get(0).isShopcheck();
            mAllCheck.setChecked(all);
            notifyDataSetChanged();
            mShopingCartPro.setSumPrice();
        });
    }
}
