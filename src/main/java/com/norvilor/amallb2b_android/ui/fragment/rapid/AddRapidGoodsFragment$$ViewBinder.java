/*
 * Looks up the two views by id in the inflated layout, casts them and assigns them to the
 * fragment's package-private fields; unbind sets those fields back to null.
 */
package com.norvilor.amallb2b_android.ui.fragment.rapid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddRapidGoodsFragment$$ViewBinder<T extends AddRapidGoodsFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description when the layout has no view
		// with this id.
		view = finder.findRequiredView(source, R.id.rlv_my_collection, "field 'rlvMyCollection'");
		target.rlvMyCollection = finder.castView(view, R.id.rlv_my_collection, "field 'rlvMyCollection'");
		view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
		target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
	}

	@Override
	public void unbind(T target) {
		target.rlvMyCollection = null;
		target.smartRefreshLayout = null;
	}
}
