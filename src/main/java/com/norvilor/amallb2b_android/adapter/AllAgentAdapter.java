/*
 * Lists shop applications in a draggable adapter, so rows can be reordered or swiped once that is
 * switched on in the base class. Each row shows the avatar, name, phone and domain name. The
 * cancel text is registered for child clicks, so cancelling is handled by the item-child click
 * listener set on the adapter.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.ShopApplayListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllAgentAdapter extends BaseItemDraggableAdapter<ShopApplayListBean.DataBeanX.DataBean, BaseViewHolder> {
	public AllAgentAdapter(int layoutResId, List<ShopApplayListBean.DataBeanX.DataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ShopApplayListBean.DataBeanX.DataBean item) {
		//店铺头像
		ImageView iconImg = helper.getView(R.id.shop_images);
		GlideUtils.loadingHeadImages(mContext,item.getHead_pic(),iconImg);
		helper.setText(R.id.shop_name_text,item.getUsername());
		helper.setText(R.id.shop_phone_text,item.getMobile());
		helper.setText(R.id.shop_address_text,item.getDomain_name());
		helper.addOnClickListener(R.id.cancel_text);
	}




}
