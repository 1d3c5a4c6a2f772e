/*
 * Shows a one-column list whose rows come from the caller, reports the tapped row through
 * onPublicListener and then closes; there is no confirm step and no network request.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.adapter.job.JobHomePublicAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobHomeAgePopupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class JobHomePublicPopup extends PartShadowPopupView {
    
    private final Context mContext;
    private List<JobHomeAgePopupBean> mCitydata;
    private JobHomePublicAdapter mJobHomePublicAdapter;

    /**
     * citydata is kept as passed and handed to the adapter in onCreate, so the caller decides the
     * rows and their order.
     */
    public JobHomePublicPopup(Context context, List<JobHomeAgePopupBean> citydata) {
        super(context);
        this.mContext = context;
        this.mCitydata = citydata;
    }

    public JobHomePublicPopup.onPublicListener publicListener;

    public void setPublicListener(JobHomePublicPopup.onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView one_recyclerView = findViewById(R.id.one_recyclerView);
        one_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mJobHomePublicAdapter = new JobHomePublicAdapter(mCitydata);
        one_recyclerView.setAdapter(mJobHomePublicAdapter);
        mJobHomePublicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap both reports and dismisses, so setPublicListener must have been called
                // before a row is tapped.
                JobHomeAgePopupBean item = (JobHomeAgePopupBean) adapter.getItem(position);
                publicListener.sendpublic(item);
                dismiss();
            }
        });



    }

    @Override
    protected int getImplLayoutId() {
        // Uses its own single-list layout, which holds one_recyclerView.
        return R.layout.jobhomeage_popup;
    }


    public interface onPublicListener {
        /**
         * Receives the tapped row exactly as it sits in the caller's list.
         */
        public void sendpublic(JobHomeAgePopupBean bean);
    }
}
