/*
 * Lets the user pick a sub-site in two steps from a four-column grid. The first request, sent with
 * an empty provinceid, fills the grid and the header summary. Tapping an item stores its id,
 * clears the grid and requests again with that id. A second tap saves the item's id and name in
 * SPUtils, posts a CityManagerFinish event and closes the screen. The num counter shared by
 * getdomain and onItemClick decides which step a response or a tap belongs to, and the header's
 * option button only opens a dialog that points to customer service.
 */
package com.norvilor.amallb2b_android.ui.activity.citymanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.my.ShopDomainBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShopServiceActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ShopCityManagerActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mProvince;
    RecyclerView mRecyclerView;
    TextView mCurrentcity;
    TextView mCityinfo;
    /**
     * Sent as provinceid in every request; it stays empty until the first item tap replaces it
     * with that item's id.
     */
    private String mProvinceid="";
    /**
     * Backing list handed to the adapter; getdomain appends to it and onItemClick clears it, and
     * each change is followed by notifyDataSetChanged.
     */
    List<ShopDomainBean.DataBean.ListBean> Datas;
    private ShopDomainListAdapter mShopDomainListAdapter;
    /**
     * Counts item taps. At 0 no tap has happened yet and a response also fills the header. At 1
     * the first tap has started a second request. At 2 or more the tapped item is the final
     * choice.
     */
    int num=0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_city_manager;
    }


    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("分站管理");
        mOption.setText("新增分站");
        Datas = new ArrayList<>();
        Datas.clear();
        mShopDomainListAdapter = new ShopDomainListAdapter(R.layout.adapter_domainlist_item, Datas);
        // Four columns, so for example 10 items fill three rows of 4, 4 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mShopDomainListAdapter.openLoadAnimation(4);
        mShopDomainListAdapter.isFirstOnly(false);
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mShopDomainListAdapter);
        // The adapter shows this view while Datas is empty, which includes the gap between the
        // clear in onItemClick and the second response.
        View empty = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mShopDomainListAdapter.setEmptyView(empty);
        mShopDomainListAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        getdomain();
    }

    /**
     * Builds the request by turning {provinceid} into JSON, AES-encrypting it and sending it as
     * key together with the stored token. The response list is appended to Datas rather than
     * replacing it, so a caller that wants a fresh list clears Datas first.
     */
    private void getdomain() {
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceid", mProvinceid);
        String jsondata = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsondata);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("token", SPUtils.getInstance().getString("token"));
        map1.put("key", encrypt);
        getNetData(mBBMApiStores.getdomain(map1), new ApiCallback<ShopDomainBean>(mActivity) {
            @Override
            public void onSuccess(ShopDomainBean model) {
                int status_code = model.getStatus_code();
                // Any code from 200 to 399 counts as success, for example 200 or 304. A code of
                // 400 or above only shows the server message and leaves the grid unchanged.
                if (status_code >= 200 && status_code < 400) {
                    ShopDomainBean.DataBean data = model.getData();
                    int count1 = data.getCount1();
                    int count2 = data.getCount2();
                    List<ShopDomainBean.DataBean.ListBean> list = data.getList();
                    ShopDomainBean.DataBean.SiteBean site = data.getSite();
                    // The current-site line and the count summary are written only for a response
                    // that arrives before any tap. For example, count1 = 5 and count2 = 12 put 5
                    // and 12 into the summary line.
                    if(num==0) {
                        mCurrentcity.setText("当前分站:" + site.getProvince() + "-" + site.getCity());
                        mCityinfo.setText("已开通" + count1 + "个省份,共" + count2 + "个分站(市)");
                    }
                    Datas.addAll(list);
                    mShopDomainListAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged, and the grid keeps whatever it already showed.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Shared click handler for the back and option views, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                // The dialog is not cancelable, so it closes only through one of its two buttons.
                new MaterialDialog.Builder(mContext)
                        .content("请在服务中心联系客服")
                        .contentColor(mContext.getResources().getColor(R.color.color22222c))
                        .positiveText("联系客服")
                        .positiveColor(mContext.getResources().getColor(R.color.colorf23030))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //跳转联系客服
                                Intent intent = new Intent(mActivity, ShopServiceActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("qq", "");
                                bundle.putString("weixin", "");
                                bundle.putString("tel", "");
                                bundle.putString("phone", "");
                                bundle.putBoolean("isFrom", true);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .negativeText("暂不新增")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .cancelable(false)
                        .show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // num is incremented before the check, so the first tap sees 1 and every later tap sees 2
        // or more.
        num++;
        ShopDomainBean.DataBean.ListBean item = (ShopDomainBean.DataBean.ListBean) adapter.getItem(position);
        if(num==1){
            mProvinceid = item.getId();
            String name = item.getName();
            mProvince.setText(name);
            // Clearing before getdomain keeps the first-level items from staying above the new
            // ones, because getdomain appends.
            Datas.clear();
            mShopDomainListAdapter.notifyDataSetChanged();
            getdomain();
        }else{
            // Stores the choice for other screens, posts an event tagged CityManagerFinish for its
            // subscribers, then closes this screen.
            SPUtils.getInstance().put("city_id",item.getId());
            SPUtils.getInstance().put("city_name",item.getName());
            EventBus.getDefault().post(new EventPublicBean(), "CityManagerFinish");
            finish();
        }

    }

    /**
     * Grid adapter that writes each item's name into the R.id.text view of
     * adapter_domainlist_item.
     */
    public class ShopDomainListAdapter extends BaseQuickAdapter<ShopDomainBean.DataBean.ListBean, BaseViewHolder> {

        public ShopDomainListAdapter(@LayoutRes int layoutResId, @Nullable List<ShopDomainBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ShopDomainBean.DataBean.ListBean item) {
            holder.setText(R.id.text,item.getName());
        }
    }
}
