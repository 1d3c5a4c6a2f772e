/*
 * Shows incoming shop applications with the avatar, name, phone and domain name, and switches the
 * row's action area by the record's status string. The message, agree and reject views are
 * registered for child clicks only on rows that show them, so the adapter's item-child click
 * listener decides what each action does.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.ShopApplayListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ApplayListAdapter extends BaseQuickAdapter<ShopApplayListBean.DataBeanX.DataBean, BaseViewHolder> {
	public ApplayListAdapter(int layoutResId, List<ShopApplayListBean.DataBeanX.DataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ShopApplayListBean.DataBeanX.DataBean item) {
		ImageView iconImg = helper.getView(R.id.shop_images);
		GlideUtils.loadingHeadImages(mContext, item.getHead_pic(), iconImg);
		helper.setText(R.id.shop_name_text, item.getUsername());
		helper.setText(R.id.shop_phone_text, item.getMobile());
		helper.setText(R.id.shop_address_text, item.getDomain_name());

		// Status "4" shows the agree, reject and view-message actions, and "6" shows the rejected
		// label. Other statuses hide the agree and reject actions.
		if (item.getStatus().equals("4")) {
			helper.getView(R.id.applay_linear).setVisibility(View.VISIBLE);
			// The helper's setVisible switches between VISIBLE and INVISIBLE, so the refuse label
			// keeps its space here, unlike the GONE calls nearby.
			helper.setVisible(R.id.look_commit_text,true);
			helper.setVisible(R.id.refuse_text,false);
			helper.setText(R.id.look_commit_text, "查看留言");
			helper.addOnClickListener(R.id.look_commit_text);
			helper.addOnClickListener(R.id.agree_text);
			helper.addOnClickListener(R.id.unagree_text);
		} else if (item.getStatus().equals("6")){
			// GONE collapses the action area, so a refused row takes no space for buttons.
			helper.getView(R.id.applay_linear).setVisibility(View.GONE);
			helper.getView(R.id.look_commit_text).setVisibility(View.GONE);
			helper.setVisible(R.id.refuse_text,true);
			helper.setText(R.id.refuse_text,"已拒绝");
		} else {
			helper.getView(R.id.applay_linear).setVisibility(View.GONE);
		}

	}


}
