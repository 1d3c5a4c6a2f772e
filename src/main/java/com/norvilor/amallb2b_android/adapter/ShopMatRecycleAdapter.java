/*
 * Renders cart groups in which each item is a list of DataBean entries. The header shows the first
 * entry's company and a shop check box. Tapping that box flips the first entry's shop flag, sets
 * every entry's mat flag to the new value, and then redraws the whole list so all bound views show
 * the change.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.DataBean;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.fragment.FragmentShopingCartSystem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopMatRecycleAdapter extends BaseQuickAdapter<List<DataBean>, BaseViewHolder> {

    private final MainActivity mActivity;
    private final FragmentShopingCartSystem mFragmentShopingCartMat;
    private CheckBox mShop_check;

    public ShopMatRecycleAdapter(int layoutResId, @Nullable List<List<DataBean>> data, MainActivity
            activity, FragmentShopingCartSystem fragmentShopingCartMat) {
        super(layoutResId, data);
        this.mActivity = activity;
        this.mFragmentShopingCartMat = fragmentShopingCartMat;

    }

    @Override
    protected void convert(BaseViewHolder helper, List<DataBean> item) {
        // Overwritten on each bind, so outside convert it holds the check box of whichever holder
        // was bound last.
        mShop_check = helper.getView(R.id.shop_id_check);
        TextView shopId = helper.getView(R.id.shop_id);
        RecyclerView recyclerView = helper.getView(R.id.shop_id_recyclerView);
        // The first entry stands for the whole group, so each group list must hold at least one
        // entry.
        final DataBean dataBean = item.get(0);
        shopId.setText(dataBean.getCompany());
        final boolean shopcheck = dataBean.isShopcheck();
        mShop_check.setChecked(shopcheck);
        mShop_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag again at click time instead of using the value captured at bind.
                boolean shopcheck = dataBean.isShopcheck();
                dataBean.setShopcheck(!shopcheck);
                List<DataBean> listBean = item;
                for (DataBean bean : listBean) {
                    // Every entry takes the new shop value; e.g. a group shown unchecked becomes
                    // all checked.
                    bean.setMatcheck(!shopcheck);
                }
                // Rebinds every row, not just this group, so each view picks up the changed flags.
                ShopMatRecycleAdapter.this.notifyDataSetChanged();


            }
        });
    }
}
