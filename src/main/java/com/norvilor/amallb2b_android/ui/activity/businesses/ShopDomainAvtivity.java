/*
 * Lets a shop choose the cities it operates in. Tapping a province loads that province's cities,
 * tapping a city toggles it in the shared selectedcitylist, and a pop-up panel lists the selection
 * with per-item delete and clear-all. Provinces and cities come from the same encrypted
 * getShopDomain request with type "1" or "2". The starting selection comes from the intent, or
 * from the server's is_open list if that one is empty. Each city bean's Iscity flag must match its
 * membership in selectedcitylist, so every handler updates both and refreshes the adapters.
 * Confirming hands the selection back through setResult.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.ShopDomainOpenBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 入住经营版块
 */

public class ShopDomainAvtivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    ImageView mOption;
    RecyclerView mProvinceRecyclerView;
    RecyclerView mCityRecyclerView;
    TextView mSelected;
    TextView mDetermine;//确定
    LinearLayout mSelectDialogList;//已选框
    View mSelectDialogView;
    RecyclerView mSelect;
    TextView mSelectDialogCleanall;//清空
    private ShopDomainAdapter mShopDomainAdapter;
    /**
     * Province rows; exactly one row has its isprovince flag set after the first province tap.
     */
    private List<ShopDomainOpenBean.DataBean.AllCityBean> mProvinceData;
    /**
     * Cities of the currently highlighted province; cleared and refilled on each province tap.
     */
    private List<ShopDomainOpenBean.DataBean.AllDomainBean> mMCityData;
    private ShopDomainCityAdapter mShopDomainCityAdapter;
    private String typepresent = "1";
    private String typecity = "2";
    private String provinceid = "";
    /**
     * Id of the most recently tapped province, used to drop city responses that arrive late.
     */
    private int mProvinceid;
    private ShopDomainSelectAdapter mScoreTeamAdapter;
    /**
     * Passed to setResult as the result code, so the caller receives 1.
     */
    private int open_city_requestCode = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_domain_avtivity;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取intent
        Intent intent = getIntent();//初始经营版块数据
        // Forwarded as shop_status in both the province and the city requests.
        mShopstatus = intent.getStringExtra("shopstatus");
        // Replaces the field's initial empty list with the selection passed in by the caller.
        selectedcitylist = (ArrayList<ShopDomainOpenBean.DataBean.AllDomainBean>)
                intent.getSerializableExtra("shopdomainBeanlist");

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //经营版块省级
        mProvinceData = new ArrayList<>();
        mShopDomainAdapter = new ShopDomainAdapter(R.layout.shopdomainprovince_item, mProvinceData);
        mProvinceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mProvinceRecyclerView.setAdapter(mShopDomainAdapter);
        // Highlighting is single-select: every flag is cleared, then the tapped row's flag is set.
        // The city list is emptied and redrawn before the request, so the previous province's
        // cities are not shown while the new ones load.
        mShopDomainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDomainOpenBean.DataBean.AllCityBean allCiTyBean =
                        mProvinceData.get(position);//获取点击的项
                //效果集合
                for (ShopDomainOpenBean.DataBean.AllCityBean allCityBean : mProvinceData) {
                    allCityBean.setIsprovince(false);//设置为不选中
                }
                allCiTyBean.setIsprovince(true);//设置所点击的项为选中
                mShopDomainAdapter.notifyDataSetChanged();//刷新对象

                mProvinceid = allCiTyBean.getId();//获取省id
                //加载城市数据
                mMCityData.clear();
                mShopDomainCityAdapter.notifyDataSetChanged();
                // mProvinceid + "" turns an id such as 12 into "12"; onSuccess compares this exact
                // string with the current mProvinceid.
                getShopCityDomain(typecity, mProvinceid + "", mShopstatus);
            }
        });
        //城市
        mMCityData = new ArrayList<>();
        mShopDomainCityAdapter = new ShopDomainCityAdapter(R.layout.shopdomaincity_item, mMCityData);
        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCityRecyclerView.setAdapter(mShopDomainCityAdapter);
        // Toggles a city. If it is unselected, its flag is set and it is appended to the
        // selection. If it is selected, the flag is cleared and it is removed. For example, with 3
        // selected, tapping an unselected city shows "已选：4".
        mShopDomainCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDomainOpenBean.DataBean.AllDomainBean allDomainBean = mMCityData.get(position);
                boolean acity = allDomainBean.Iscity();
                if (!acity) {
                    //已选集合
                    allDomainBean.setIscity(true);//设为选中
                    selectedcitylist.add(allDomainBean);//集合添加
                } else if (acity) {
                    allDomainBean.setIscity(false);//设为未选
                    selectedcitylist.remove(allDomainBean);//集合移除
                }
                mShopDomainCityAdapter.notifyDataSetChanged();//刷新列表
                mSelected.setText("已选：" + selectedcitylist.size());//刷新数量
            }
        });
        //已选框
        //集合
        mSelect.setLayoutManager(new LinearLayoutManager(mContext));
        // The panel adapter works on selectedcitylist itself, so changes made elsewhere appear
        // after notifyDataSetChanged.
        mScoreTeamAdapter = new ShopDomainSelectAdapter(selectedcitylist);
        mSelect.setAdapter(mScoreTeamAdapter);
        // Runs for the delete view that ShopDomainSelectAdapter registers. The item is removed by
        // position, then the matching city in the visible list is unflagged by id. The match uses
        // ids because the visible city beans may be different objects from those in the selection.
        // The loop stops at the first match.
        mScoreTeamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDomainOpenBean.DataBean.AllDomainBean allDomainBean =
                        (ShopDomainOpenBean.DataBean.AllDomainBean) adapter.getItem(position);
                    allDomainBean.setIscity(false);
                    //集合移除
                    selectedcitylist.remove(position);
                //刷新对象
                mScoreTeamAdapter.notifyDataSetChanged();
                //城市集合
                for (int i = 0; i < mMCityData.size(); i++) {
                    ShopDomainOpenBean.DataBean.AllDomainBean allDomainBean1 = mMCityData.get(i);
                        if (allDomainBean1.getId() == allDomainBean.getId()){
                            allDomainBean1.setIscity(false);
                            break;
                        }
                }
                mShopDomainCityAdapter.notifyDataSetChanged();//刷新对象
                mSelected.setText("已选：" + selectedcitylist.size());
                // Once the last item is deleted, the panel is hidden so it doesn't stay open
                // empty.
                if(selectedcitylist.size()==0){
                    mSelectDialogList.setVisibility(View.GONE);
                }
            }
        });

    }

    private String mShopstatus;
    private ArrayList<Integer> mSelectedlist;
    public ArrayList<ShopDomainOpenBean.DataBean.AllDomainBean> selectedcitylist = new ArrayList<>();

    /**
     * 经营版块进。市级
     *
     * @param type
     * @param provinceid
     * @param shopstatus
     */
    private void getShopCityDomain(String type, String provinceid, String shopstatus) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("provinceid", provinceid);
        params.put("shop_status", shopstatus);
        String s = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(s);
        LogUtils.e("encrypt:" + encrypt);

        HashMap<String, String> params1 = new HashMap<>();
        params1.put("token", SPUtils.getInstance().getString("token"));
        params1.put("key", encrypt);
        getNetData(mBBMApiStores.getShopDomain(params1), new ApiCallback<ShopDomainOpenBean>(mActivity) {
            @Override
            public void onSuccess(ShopDomainOpenBean model) {

                ShopDomainOpenBean.DataBean data1 = model.getData();
                List<ShopDomainOpenBean.DataBean.AllDomainBean> all_domain = data1.getAll_domain();
                // Drops responses for a province that is no longer highlighted. For example, if
                // the user taps province 5 and then 7, a late reply for "5" doesn't equal "7" and
                // returns before touching mMCityData.
                if (!provinceid.equals(mProvinceid + "")) {
                    return;
                }
                // A null or empty list leaves the city list empty, as the province tap left it.
                if (all_domain != null && all_domain.size() > 0) {
                    mMCityData.clear();
                    mMCityData.addAll(all_domain);
                    mShopDomainCityAdapter.notifyDataSetChanged();//刷新市级城市列表
                }


            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }

        });
    }

    @Override
    protected void getDataNet() {
        //初始化省数据
        getShopDomain(typepresent, provinceid, mShopstatus);
    }

    /**
     * 经营版块入参 省级
     */
    private void getShopDomain(String type, String provinceid, String shopstatus) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("provinceid", provinceid);
        params.put("shop_status", shopstatus);
        String s = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(s);
        LogUtils.e("encrypt:" + encrypt);

        HashMap<String, String> params1 = new HashMap<>();
        params1.put("token", SPUtils.getInstance().getString("token"));
        params1.put("key", encrypt);
        getNetData(mBBMApiStores.getShopDomain(params1), new ApiCallback<ShopDomainOpenBean>(mActivity) {
            @Override
            public void onSuccess(ShopDomainOpenBean model) {
                ShopDomainOpenBean.DataBean data = model.getData();
                List<ShopDomainOpenBean.DataBean.AllCityBean> dataBeanList =
                        data.getAll_city();
                // The adapter holds this same list, so the appended provinces show after the
                // notify.
                mProvinceData.addAll(dataBeanList);//加载全省数据
                mShopDomainAdapter.notifyDataSetChanged();//刷新省级城市列表\市级区域列表无数据

                List<ShopDomainOpenBean.DataBean.AllDomainBean> allDomainBeanList =
                        data.getIs_open();//初始已开通数据
                // The server's already-open cities seed the selection only when the caller passed
                // none, so a caller's selection takes precedence.
                if (selectedcitylist.size() == 0) {
                    for (ShopDomainOpenBean.DataBean.AllDomainBean allDomainBean2 : allDomainBeanList) {
                        selectedcitylist.add(allDomainBean2);
                    }
                }
                mSelected.setText("已选：" + selectedcitylist.size());
                }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }

        });
    }

    /**
     * Dispatches by id for the views the ViewBinder routes here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://退出
                finish();
                break;
            // Hides the panel. With at least one city selected, it returns the list under
            // "open_city" and finishes. With none, it shows a toast and the screen stays open.
            case R.id.determine://确定：已开通城市数据
                mSelectDialogList.setVisibility(View.GONE);
                    if(selectedcitylist.size()>0){
                        Intent intent = new Intent();
                        intent.putExtra("open_city", selectedcitylist);
                        setResult(open_city_requestCode, intent);
                        finish();
                    }else{
                        ToastUtil.showToast("请选择开通城市!");
                    }
                break;
            case R.id.select_dialog_View://关闭已选
                mSelectDialogList.setVisibility(View.GONE);
                break;
            // Empties the selection and unflags the cities of the province shown now. Cities of
            // other provinces are re-fetched on their next tap, and convert re-derives their flags
            // from the now empty selection.
            case R.id.select_dialog_cleanall://清空数据
                mSelectDialogList.setVisibility(View.GONE);//关闭对话框
                selectedcitylist.clear();//清空数据
                for (int i = 0; i < mMCityData.size(); i++) {
                    ShopDomainOpenBean.DataBean.AllDomainBean allDomainBean = mMCityData.get(i);
                    allDomainBean.setIscity(false);
                }
                mShopDomainCityAdapter.notifyDataSetChanged();//刷新对象
                mSelected.setText("已选：" + selectedcitylist.size());
                break;
            case R.id.selected://弹出已选框

                // The panel toggles only while something is selected. Opening it refreshes the
                // adapter so edits made while it was hidden show. Any visibility other than
                // VISIBLE or GONE matches neither case.
                if(selectedcitylist.size()>0){
                    int visibility = mSelectDialogList.getVisibility();
                    switch (visibility){
                        case View.VISIBLE://弹出---》关闭
                            mSelectDialogList.setVisibility(View.GONE);
                            break;
                        case View.GONE://关闭--》弹出
                            mSelectDialogList.setVisibility(View.VISIBLE);//打开对话框插件
                            mScoreTeamAdapter.notifyDataSetChanged();//刷新对象
                            break;
                    }
                }else{
                    ToastUtil.showToast("请选择开通城市!");
                }

                break;
        }
    }

    //经营版块市级选择条目
    public class ShopDomainCityAdapter extends BaseQuickAdapter<ShopDomainOpenBean.DataBean.AllDomainBean, BaseViewHolder> {

        public ShopDomainCityAdapter(int shopdomainprovince_item,
                                     List<ShopDomainOpenBean.DataBean.AllDomainBean> mMCityData) {
            super(shopdomainprovince_item, mMCityData);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ShopDomainOpenBean.DataBean.AllDomainBean mBMCityBean) {
            CheckBox mCityCheckBox = baseViewHolder.getView(R.id.cityCheckBox);
            TextView mCityname = baseViewHolder.getView(R.id.cityname);
            baseViewHolder.setText(R.id.cityname, mBMCityBean.getName());//设置名称
            //获取已开通id
            mSelectedlist = new ArrayList<>();
            for (ShopDomainOpenBean.DataBean.AllDomainBean allDomainBean :selectedcitylist) {
                mSelectedlist.add(allDomainBean.getId());
            }
            if (mSelectedlist.contains(mBMCityBean.getId())) {
                mBMCityBean.setIscity(true);
            }

            boolean acity = mBMCityBean.Iscity();
            if (acity) {
                mCityCheckBox.setChecked(true);
                mCityname.setTextColor(mContext.getResources().getColor(R.color.color2BA6EC));

            } else if (!acity) {
                mCityCheckBox.setChecked(false);
                mCityname.setTextColor(mContext.getResources().getColor(R.color.color666670));

            }

        }


    }
    //已选框条目适配器
    public class ShopDomainSelectAdapter extends BaseQuickAdapter<ShopDomainOpenBean.DataBean.AllDomainBean, BaseViewHolder> {

        public ShopDomainSelectAdapter(ArrayList<ShopDomainOpenBean.DataBean.AllDomainBean> allDomainBeansList) {
            super(R.layout.shopdomainselect_item, allDomainBeansList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDomainOpenBean.DataBean.AllDomainBean bean) {
            helper.setText(R.id.name, bean.getName() + "");
            // Registers the delete view so taps on it reach the activity's
            // OnItemChildClickListener with this row's position.
            helper.addOnClickListener(R.id.delete);
        }
    }
}
