/*
 * Binds each city entry to one row, showing its name in the province text view. The view's colours
 * follow the item's Isprovince flag. When the flag is true, the text and background use the
 * color2BA6EC and colorf0f0f0 resources; otherwise they use color666670 on colorffffff. Both
 * branches reset both colours, so a recycled row never keeps the previous item's highlight.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.business.ShopDomainOpenBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopDomainAdapter extends BaseQuickAdapter<ShopDomainOpenBean.DataBean.AllCityBean, BaseViewHolder> {
    public ShopDomainAdapter(int layoutResId, @Nullable List<ShopDomainOpenBean.DataBean.AllCityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopDomainOpenBean.DataBean.AllCityBean item) {
        TextView province = baseViewHolder.getView(R.id.province);
        boolean isprovince = item.Isprovince();

        if(!isprovince) {
            province.setTextColor(mContext.getResources().getColor(R.color.color666670));
            province.setBackgroundColor(mContext.getResources().getColor(R.color.colorffffff));
        }else if(isprovince){
            province.setTextColor(mContext.getResources().getColor(R.color.color2BA6EC));
            province.setBackgroundColor(mContext.getResources().getColor(R.color.colorf0f0f0));
        }
        // The name is set after the colours through the holder, which resolves the same province
        // view by id.
        baseViewHolder.setText(R.id.province, item.getName());
    }
    }
