package com.norvilor.amallb2b_android.adapter.shopcart;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.ui.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.fragment.shoppingcart.FragmentShopingCartMat;

import java.util.List;

/**
 * Material cart of the older main screen: one row per shop (its first item carries the shop name
 * and check state); the shop box sets every item's matcheck and the tab recomputes its total.
 */
public class ShopMatRecycleAdapter extends BaseQuickAdapter<List<DataBean>, BaseViewHolder> {
    private final FragmentShopingCartMat mFragmentShopingCartMat;

    public ShopMatRecycleAdapter(int layoutResId, @Nullable List<List<DataBean>> data, MainActivity activity, FragmentShopingCartMat fragmentShopingCartMat) {
        super(layoutResId, data);
        mFragmentShopingCartMat = fragmentShopingCartMat;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<DataBean> item) {
        CheckBox shopCheck = helper.getView(R.id.shop_id_check);
        TextView shopId = helper.getView(R.id.shop_id);
        DataBean dataBean = item.get(0);
        shopId.setText(dataBean.getCompany());
        shopCheck.setChecked(dataBean.isShopcheck());
        shopCheck.setOnClickListener(v -> {
            boolean shopcheck = dataBean.isShopcheck();
            dataBean.setShopcheck(!shopcheck);
            for (DataBean bean : item) {
                bean.setMatcheck(!shopcheck);
            }
            notifyDataSetChanged();
            mFragmentShopingCartMat.setSumPrice();
        });
    }
}
