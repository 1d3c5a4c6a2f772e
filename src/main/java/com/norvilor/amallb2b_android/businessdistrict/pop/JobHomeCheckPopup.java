package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.adapter.job.JobHomeCheckAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobHomeAgePopupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a two-grid filter panel, one grid for an education level and one for an experience range,
 * and reports the chosen pair. Each grid allows a single choice: a tap clears every check flag in
 * that grid, then checks the tapped item and records it. Both grids start on their first entry.
 * Reset rebuilds both lists so the choices return to that default before reporting, and confirm
 * reports the current picks.
 */
public class JobHomeCheckPopup extends PartShadowPopupView {
    private final Context mContext;
    /**
     * The selected bean in each grid. It is never null after onCreate, because setonedata and
     * settwodata preselect index 0.
     */
    private JobHomeAgePopupBean mOneitem;
    private JobHomeAgePopupBean mTwoitem;

    public void setPublicListener(onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    public onPublicListener publicListener;

    public interface onPublicListener {
        /**
         * isReSet is true only from the reset button, in which case both beans are the freshly
         * rebuilt first entries.
         */
        void sendpublic(JobHomeAgePopupBean one, JobHomeAgePopupBean two, boolean isReSet);
    }

    public JobHomeCheckPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMOnedata = new ArrayList<>();
        RecyclerView one_recyclerView = findViewById(R.id.one_recyclerView);
        // Three columns, so the eight education options fill rows of 3, 3 and 2.
        one_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mOneJobHomePublicAdapter = new JobHomeCheckAdapter(mMOnedata);
        one_recyclerView.setAdapter(mOneJobHomePublicAdapter);
        mOneJobHomePublicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the beans' check flags, so all of them are cleared before
                // the tapped one is checked to keep exactly one marked.
                for (JobHomeAgePopupBean dataBean : mMOnedata) {
                    dataBean.setIscheck(false);
                }
                mOneitem = (JobHomeAgePopupBean) adapter.getItem(position);
                mOneitem.setIscheck(true);
                mOneJobHomePublicAdapter.notifyDataSetChanged();
            }
        });

        mMTwodata = new ArrayList<>();
        RecyclerView two_recyclerView = findViewById(R.id.two_recyclerView);
        two_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTwoJobHomePublicAdapter = new JobHomeCheckAdapter(mMTwodata);
        two_recyclerView.setAdapter(mTwoJobHomePublicAdapter);
        mTwoJobHomePublicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (JobHomeAgePopupBean dataBean : mMTwodata) {
                    dataBean.setIscheck(false);
                }
                mTwoitem = (JobHomeAgePopupBean) adapter.getItem(position);
                mTwoitem.setIscheck(true);
                mTwoJobHomePublicAdapter.notifyDataSetChanged();
            }
        });
        // These run only after both adapters exist, since each fill ends by notifying its adapter.
        setonedata();
        settwodata();
        TextView reset = findViewById(R.id.reset);
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before refilling matters because both fill methods append. Without it
                // the lists would double, for example from 8 to 16 education entries.
                mMOnedata.clear();
                mMTwodata.clear();
                setonedata();
                settwodata();
                // Fresh beans replace the old ones, so the reported items are the new first
                // entries with id 0.
                publicListener.sendpublic(mOneitem, mTwoitem, true);
                dismiss();
            }
        });
        TextView sure = findViewById(R.id.sure);
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports whatever each grid holds now, which is its first entry if the user
                // tapped nothing.
                publicListener.sendpublic(mOneitem, mTwoitem, false);
                dismiss();
            }
        });
    }

    private JobHomeCheckAdapter mOneJobHomePublicAdapter;
    private JobHomeCheckAdapter mTwoJobHomePublicAdapter;
    private List<JobHomeAgePopupBean> mMOnedata;
    private List<JobHomeAgePopupBean> mMTwodata;

    /**
     * Appends seven experience options with ids 0 to 6 and marks the first as selected.
     */
    private void settwodata() {
        mMTwodata.add(new JobHomeAgePopupBean(0, "不限"));
        mMTwodata.add(new JobHomeAgePopupBean(1, "应届生"));
        mMTwodata.add(new JobHomeAgePopupBean(2, "1年以内"));
        mMTwodata.add(new JobHomeAgePopupBean(3, "1~3年"));
        mMTwodata.add(new JobHomeAgePopupBean(4, "3~5年"));
        mMTwodata.add(new JobHomeAgePopupBean(5, "5~10年"));
        mMTwodata.add(new JobHomeAgePopupBean(6, "10年以上"));
        mTwoitem = mMTwodata.get(0);
        mTwoitem.setIscheck(true);
        mTwoJobHomePublicAdapter.notifyDataSetChanged();
    }

    /**
     * Appends eight education options with ids 0 to 7 and marks the first as selected, the same
     * way settwodata does.
     */
    private void setonedata() {
        mMOnedata.add(new JobHomeAgePopupBean(0, "不限"));
        mMOnedata.add(new JobHomeAgePopupBean(1, "初中及以下"));
        mMOnedata.add(new JobHomeAgePopupBean(2, "中专/中技"));
        mMOnedata.add(new JobHomeAgePopupBean(3, "高中"));
        mMOnedata.add(new JobHomeAgePopupBean(4, "大专"));
        mMOnedata.add(new JobHomeAgePopupBean(5, "本科"));
        mMOnedata.add(new JobHomeAgePopupBean(6, "硕士"));
        mMOnedata.add(new JobHomeAgePopupBean(7, "博士"));
        mOneitem = mMOnedata.get(0);
        mOneitem.setIscheck(true);
        mOneJobHomePublicAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.jobhomeage_popup;
    }


}
