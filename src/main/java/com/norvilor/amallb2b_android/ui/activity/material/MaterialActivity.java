/*
 * Hosts the material budget screen: a title, a tab strip with one FragmentMaterial page per
 * category, and a badge counting successful add-to-cart requests. getDataNet sends the city id as
 * an AES-encrypted JSON "key" to the materials endpoint. From the returned category list it builds
 * the pages, giving each its category and tab index, and then wires the pager and tabs. The badge
 * rises through the "materialnumadd" event that a page posts after a cart request succeeds.
 */
package com.norvilor.amallb2b_android.ui.activity.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.materials.MaterialsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.incomingbill.IncomingBillActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MaterialActivity extends BaseActivity {
    /**
     * Never changed, so the category request always asks for page 1.
     */
    private int mPage = 1;
    /**
     * Filled only in getDataNet's success path, in tab order, so position j holds the page for
     * category j.
     */
    List<Fragment> mFragments = new ArrayList<>();
    ImageView mBack;
    BGABadgeImageView mMaterialnum;
    TextView mTital;
    TabLayout mTabLayout;
    NoScrollViewPager mViewPager;
    /**
     * Counts successful cart requests during this activity's life; it starts at 0 and is never
     * lowered here.
     */
    int  materialnum = 0;



    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_material;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTital.setText("材料预算包");
        // Emptied before the categories load, so pages are added to an empty list.
        mFragments.clear();
    }


    @Override
    protected void getDataNet() {
        String cityid = SPUtils.getInstance().getString("city_id");
        Map<String, String> map = new HashMap<>();
        map.put("domain_id", cityid);
        String JsonStr = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(JsonStr);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> params = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        if(!token.isEmpty()){
            params.put("token", token);
        }
        params.put("key", encrypt);
        params.put("page", "" + mPage);
        getNetData(mBBMApiStores.getmaterials(params), new ApiCallback<MaterialsBean>(mActivity) {
            @Override
            public void onSuccess(MaterialsBean model) {
                int i = model.getStatus_code();
                if (i >= 200 && i < 400) {
                    List<MaterialsBean.DataBeanX.CateBean> cate = model.getData().getCate();
                    ArrayList<String> titolnames = new ArrayList<>();
                    // Each category gives a tab title and a page; passing j as the index lets the
                    // page match its own selection event.
                    for (int j = 0; j < cate.size(); j++) {
                        titolnames.add(cate.get(j).getClassname());
                        FragmentMaterial fragment = FragmentMaterial.newInstance(R.layout.material_page);
                        fragment.setdata(cate.get(j),j);
                        mFragments.add(fragment);
                    }

                    // Titles and pages are built in the same loop, so title k labels page k.
                    MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titolnames.toArray(new String[0]));
                    mViewPager.setAdapter(myFragmentPagerAdapter);
                    mViewPager.setCurrentItem(0);
                    mViewPager.setNoScroll(true);//true，滑动不切换，false，滑动切换
                    // With the limit equal to the category count, no page is destroyed on a tab
                    // switch, so each keeps its list, checks and filter.
                    mViewPager.setOffscreenPageLimit(cate.size());//当一个标签被选中后，下一个在缓存中的标签数量
                    mTabLayout.setupWithViewPager(mViewPager);


                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event named home_material each time the screen comes to the front.
        MobclickAgent.onEvent(mContext,"home_material");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes the screen; the badge icon opens IncomingBillActivity.
            case R.id.back:
                finish();
                break;
            case R.id.materialnum:
                startActivity(new Intent(mContext, IncomingBillActivity.class));
                break;
        }
    }

    /**
     * This overload of finish takes an event bean and does not close the screen. For example,
     * after three successful adds the badge shows 3.
     */
    @Subscriber(tag = "materialnumadd")
    private void finish(EventPublicBean bean) {
        materialnum++;
        mMaterialnum.showTextBadge(""+materialnum);
    }

}
