/*
 * Binds shop records to rows showing the avatar (loaded through GlideUtils), name, phone, domain
 * name and a member-type label. The action button and the type label are made visible on every
 * bind, so a reused row never keeps them hidden. Taps on the button go to the adapter's item-child
 * click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.ShopDataBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddAgentAdapter extends BaseQuickAdapter<ShopDataBean, BaseViewHolder> {
	public AddAgentAdapter(int layoutResId, List<ShopDataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ShopDataBean item) {

		helper.getView(R.id.to_btn).setVisibility(View.VISIBLE);
		helper.getView(R.id.hy_type_text).setVisibility(View.VISIBLE);
		//店铺头像
		ImageView iconImg = helper.getView(R.id.shop_images);
		GlideUtils.loadingHeadImages(mContext, item.getHead_pic(), iconImg);
		helper.setText(R.id.shop_name_text,item.getUsername());
		helper.setText(R.id.shop_phone_text,item.getMobile());
		helper.setText(R.id.shop_address_text,item.getDomain_name());
		String hytype = item.getType();
		// Only type "0" is labelled as a non-enterprise member; any other value counts as an
		// enterprise member, and a null type throws.
		if (hytype.equals("0")){
			helper.setText(R.id.hy_type_text,"非企业会员");
		}else {
			helper.setText(R.id.hy_type_text,"企业会员");
		}
		helper.addOnClickListener(R.id.to_btn);
	}




}
