/*
 * Shows the detail bean's ZfListBean entries in a RecyclerView through TransmitAdapter. Each entry
 * becomes one row, built from the topline_transmit_layout item layout. The host passes the list
 * with updateDatas before the view is built. initView gives that same list reference to the
 * adapter.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.warmcircle.adapter.atopline.TransmitAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.TopLineDetailsBean;

import java.util.List;

public class TransmitTopLineFragment extends BaseFragment {

    @Bind(R.id.share_recycle)
    RecyclerView shareRecycle;
    private List<TopLineDetailsBean.DataBeanX.ZfListBean> zfListBeanList;

    /**
     * Stores the reference only. Once initView has run, the adapter is not told about a new list.
     */
    public void updateDatas(List<TopLineDetailsBean.DataBeanX.ZfListBean> listBeans) {
        this.zfListBeanList = listBeans;
    }

    @Override
    public int bindLayout() {
        return R.layout.frgment_transmit_topline_layout;
    }
    public TransmitAdapter transmitAdapter;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        transmitAdapter = new TransmitAdapter(R.layout.topline_transmit_layout, zfListBeanList);
        // Vertical scrolling is turned off for this list, so drag scrolling is left to whatever
        // contains it.
        shareRecycle.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shareRecycle.setAdapter(transmitAdapter);
    }
    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound after the base class returns the view, and onDestroyView unbinds
        // them so the field is released.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
