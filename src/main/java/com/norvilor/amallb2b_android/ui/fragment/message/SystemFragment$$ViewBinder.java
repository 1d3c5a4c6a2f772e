/*
 * Binds the RecyclerView with id msg_recycle and the SmartRefreshLayout with id refreshLayout into
 * a SystemFragment's fields. Unbind sets both to null, so the fragment stops holding views that
 * were destroyed.
 */
package com.norvilor.amallb2b_android.ui.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemFragment$$ViewBinder<T extends SystemFragment>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from
        // source. castView then converts the view to the field's type.
        target.msgRecycle= finder.castView((View) finder.findRequiredView(
                source, R.id.msg_recycle, "field 'msgRecycle'"), R.id.msg_recycle, "field 'msgRecycle'");

        target.mRefreshLayout= finder.castView((View) finder.findRequiredView(
                source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");



    }

    @Override
    public void unbind(T target) {
        target.msgRecycle = null;
        target.mRefreshLayout = null;
    }
}
