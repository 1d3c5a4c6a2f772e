/*
 * Fills the activity's shop-list RecyclerView and SmartRefreshLayout fields from its view
 * hierarchy in bind, and nulls both in unbind so the activity drops those view references.
 */
package com.norvilor.amallb2b_android.ui.activity.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgentCenterShopActivity$$ViewBinder<T extends AgentCenterShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView raises an error naming the quoted field if the id is absent, and
        // castView does the same if the view has the wrong type.
        target.rlvAgentShop = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_agent_shop,
                "field 'rlvAgentShop'"), R.id.rlv_agent_shop, "field 'rlvAgentShop'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout,
                "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rlvAgentShop = null;
        target.smartRefreshLayout = null;
    }
}
