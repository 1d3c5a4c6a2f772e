/*
 * Shows the service guarantee explanations handed in through the serviceinfo Intent extra as a
 * vertical list, and closes when the close button is tapped. initData reads the list, and initView
 * gives it to a ServiceInfoAdapter with a linear layout manager. onCreate binds mClose and
 * mRecyclerView through ButterKnife after the base class has run.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ServiceInfoAdapter;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.prodetail.ServiceInfoExplanBean;

import java.util.List;

/**
 * 服务保障说明
 */
public class ServiceInfoActivity extends BaseTransparentActivity {

    ImageView mClose;
    RecyclerView mRecyclerView;


    private ServiceInfoAdapter mServiceInfoAdapter;
    private List<ServiceInfoExplanBean> mServiceinfo;
    private String mFanablist;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unchecked cast of the serializable extra; the list is null when the extra is absent and
        // is passed to the adapter as it is.
        mServiceinfo = (List<ServiceInfoExplanBean>) getIntent().getSerializableExtra("serviceinfo");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mServiceInfoAdapter = new ServiceInfoAdapter(R.layout.serviceinfoitem, mServiceinfo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mServiceInfoAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_service_info;
    }

    /**
     * Called by the ViewBinder for the close button; finishing returns to the screen that launched
     * this one.
     */
    public void onViewClicked() {
        finish();
    }
}
