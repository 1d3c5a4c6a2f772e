/*
 * Shows a two-column district picker: the left column lists top-level districts and the right
 * column lists the districts under the checked one. Both columns are filled by
 * getRecruitJobDistrict, whose reply goes to the left list when the requested parent id is "0" and
 * otherwise replaces the right list. Tapping a left row reloads the right column. Sure and Reset
 * report the choice through onPublicListener, so setPublicListener must be called before either
 * button is tapped.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.adapter.job.JobHomeCityAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobDistrictBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class JobHomeCityPopup extends PartShadowPopupView {
    
    private final Context mContext;
    private JobHomeCityAdapter mJobHomeCityAdapter;

    private List<JobRecruitJobDistrictBean> mCitydata;
    private JobHomeCityAdapter mJobHomeAreaAdapter;
    private List<JobRecruitJobDistrictBean> mAreadata;
    /**
     * Parent id of the last first-level request; "0" asks for the top-level list.
     */
    String pid = "0";
    private JobRecruitJobDistrictBean mCityitem;//城市item
    /**
     * Right-column selection; after each right-column load it points at the added "不限" entry with
     * id -1 until another row is tapped.
     */
    private JobRecruitJobDistrictBean mChooseitem;//上传item
    private int mCityid;
    private String mCityname;

    public JobHomeCityPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    public onPublicListener publicListener;

    public void setPublicListener(onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView one_recyclerView = findViewById(R.id.one_recyclerView);
        RecyclerView two_recyclerView = findViewById(R.id.two_recyclerView);
        //一级
        mCitydata = new ArrayList<>();

        one_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJobHomeCityAdapter = new JobHomeCityAdapter(mCitydata, 1);
        one_recyclerView.setAdapter(mJobHomeCityAdapter);
        mJobHomeCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one left row stays checked, because all flags are cleared before the tapped
                // one is set. The right column keeps its old rows until the reply for the new
                // parent arrives.
                for (JobRecruitJobDistrictBean bean : mCitydata) {
                    bean.setIscheck(false);
                }
                mCityitem = (JobRecruitJobDistrictBean) adapter.getItem(position);
                mCityitem.setIscheck(true);
                mJobHomeCityAdapter.notifyDataSetChanged();

                // For a city with id 12 this sends "12", so the reply lands in the else branch of
                // onSuccess.
                pid = mCityitem.getId()+"";
                //掉接口
                getRecruitJobDistrict(pid);
            }
        });
        //二级
        mAreadata = new ArrayList<>();

        two_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJobHomeAreaAdapter = new JobHomeCityAdapter(mAreadata, 2);
        two_recyclerView.setAdapter(mJobHomeAreaAdapter);
        mJobHomeAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (JobRecruitJobDistrictBean bean : mAreadata) {
                    bean.setIscheck(false);
                }
                mChooseitem = (JobRecruitJobDistrictBean) adapter.getItem(position);
                mChooseitem.setIscheck(true);
                mJobHomeAreaAdapter.notifyDataSetChanged();
            }
        });
        // Starts the chain: the top-level reply checks its first row and then requests that row's
        // children itself.
        getRecruitJobDistrict(pid);


        ((TextView) findViewById(R.id.reset)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are emptied first because the top-level reply only appends; without
                // this the old rows would appear twice.
                mCitydata.clear();
                mAreadata.clear();
                pid = "0";
                getRecruitJobDistrict(pid);

                // The request above is asynchronous, so this still sends the previous right-column
                // selection, or null if no right-column reply has come back yet.
                publicListener.sendpublic(mChooseitem,true);
                dismiss();
            }
        });

        ((TextView) findViewById(R.id.sure)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent and the popup stays open until a right-column load has set a
                // selection.
                if (mChooseitem == null) {
                    return;
                }
                // "不限" stands for the whole checked city, so the city bean is sent in its place.
                if (mChooseitem.getId()==-1){
                    publicListener.sendpublic(mCityitem,false);
                }else {
                    publicListener.sendpublic(mChooseitem,false);
                }
                dismiss();
            }
        });

    }

    private void getRecruitJobDistrict(String pid) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getRecruitJobDistrict(pid),
                new SubscriberObserverProgress<List<JobRecruitJobDistrictBean>>(mContext) {
                    @Override
                    public void onSuccess(List<JobRecruitJobDistrictBean> beans) {
                        // This pid is the method parameter the request was made with, not the
                        // field, so each reply is routed by its own request.
                        if (pid.equals("0")) {
                            // An empty top-level reply leaves mCityitem as it was and requests no
                            // children.
                            if (beans.size()>0) {
                                mCityitem = beans.get(0);
                                mCityitem.setIscheck(true);
                                getRecruitJobDistrict(mCityitem.getId()+"");
                            }
                            mCitydata.addAll(beans);
                            mJobHomeCityAdapter.notifyDataSetChanged();
                        } else {
                            mAreadata.clear();
                            // A fresh "不限" row with id -1 is put first on every right-column load
                            // and checked, so a selection always exists after this point.
                            mChooseitem = new JobRecruitJobDistrictBean();
                            mChooseitem.setId(-1);
                            mChooseitem.setName("不限");
                            mChooseitem.setIscheck(true);
                            mAreadata.add(mChooseitem);

                            mAreadata.addAll(beans);
                            mJobHomeAreaAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.jobhomecity_popup;
    }


    public interface onPublicListener {
        public void sendpublic(JobRecruitJobDistrictBean bean, boolean isreset);
    }
}
