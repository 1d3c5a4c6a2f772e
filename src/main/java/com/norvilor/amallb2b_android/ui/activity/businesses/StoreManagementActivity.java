/*
 * Screen that shows a shop's management summary: fees, end time, a status reminder, and the shop's
 * domains, brands and categories. initView creates empty lists and attaches adapters to two tag
 * flow layouts and a two-column grid RecyclerView. getDataNet sends the stored token to the shop
 * management endpoint; onSuccess fills the text views and appends the returned lists into those
 * same backing lists before notifying each adapter, so it depends on initView having run first.
 * onViewClicked dispatches the bound clickable views to other activities, passing along the shop
 * status received from the response.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.ShopStoreManagementBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreManagementActivity extends BaseActivity {

    TextView mOption;
    TextView mBond;
    TextView mTechnicalServiceFee;
    TextView mEndTime;
    TextView mRecordTv;
    RelativeLayout mRecordLayout;
    TagFlowLayout mBrandFlowLayout;
    RecyclerView mOpenCateRecyclerView;
    TagFlowLayout mOpenDomainFlowLayout;
    TextView mRemindText;
    TextView mRemindBt;
    LinearLayout mRemindLayout;
    RelativeLayout mOpenDomainLayout;
    ImageView mBack;
    /**
     * Adapters keep references to the list fields below; the lists are filled in place by
     * onSuccess rather than replaced.
     */
    private TagAdapter<String> mOpenDomaintagAdapter;
    private TagAdapter<String> mshopBrandtagAdapter;
    private shopCateRecycleAdapter mShopCateRecycleAdapter;
    List<ShopStoreManagementBean.DataBean.ShopCateBean> shopCatedata;
    /**
     * Stays null until a response arrives; click handlers read it, so a tap before that sends the
     * string "null".
     */
    private String mShop_status;
    private List<String> mShopDomains;
    private List<String> mshopBrand;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_store_management;
    }

    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    public void initView(
            Bundle savedInstanceState,
            View contentView
    ) {
        mShopDomains = new ArrayList<>();
        mOpenDomaintagAdapter=new TagAdapter<String>(mShopDomains) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with attachToRoot false gives the tag the flow layout's layout params
                // while leaving it to TagFlowLayout to add the view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.opendomain_flowlayout,
                        mOpenDomainFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mOpenDomainFlowLayout.setAdapter(mOpenDomaintagAdapter);

        mshopBrand = new ArrayList<>();
        // Brand tags reuse the domain tag layout, so both flow layouts look the same.
        mshopBrandtagAdapter=new TagAdapter<String>(mshopBrand) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.opendomain_flowlayout,
                        mBrandFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mBrandFlowLayout.setAdapter(mshopBrandtagAdapter);

        shopCatedata = new ArrayList<>();
        mShopCateRecycleAdapter = new shopCateRecycleAdapter(shopCatedata);
        // Two columns, so categories appear in pairs, e.g. five categories fill three rows with
        // the last row half empty.
        mOpenCateRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mOpenCateRecyclerView.setAdapter(mShopCateRecycleAdapter);
    }

    @Override
    protected void getDataNet() {
        shopStoreManagement();
    }

    private void shopStoreManagement() {
        HashMap<String, String> map = new HashMap<>();
        // The only request parameter is the token stored in shared preferences.
        map.put("token", SPUtils.getInstance().getString("token"));
        getNetData(mBBMApiStores.shopStoreManagement(map), new ApiCallback<ShopStoreManagementBean>(mActivity) {
            @Override
            public void onSuccess(ShopStoreManagementBean shopStoreManagementBean) {
                ShopStoreManagementBean.DataBean data = shopStoreManagementBean.getData();
                // getShop_status is compared with equals, so the response must contain a status
                // for this to proceed.
                mShop_status = data.getShop_status();
                // Only status "2" and "3" reveal the reminder row, each with its own text and
                // button label; any other value leaves the row as laid out.
                if (mShop_status.equals("2")) {
                    mRemindText.setText("您的店铺即将过期，请及时续约。点击此处");
                    mRemindBt.setText("立即续约");
                    mRemindLayout.setVisibility(View.VISIBLE);
                } else if (mShop_status.equals("3")) {
                    mRemindText.setText("您的店铺已过期，点击此处");
                    mRemindBt.setText("重新开店");
                    mRemindLayout.setVisibility(View.VISIBLE);
                }
                // Amounts are shown as received, prefixed with the yuan sign, e.g. a bond of 500
                // displays as "¥ 500".
                mBond.setText("¥ " + data.getBond());
                mTechnicalServiceFee.setText("¥ " + data.getTechnical_service_fee());
                mEndTime.setText(TimeUtil.TimeStamp3Date(data.getEnd_time()));
                // The pending-fee message is set only when is_pay is 1; otherwise the record text
                // keeps its layout default.
                if (data.getIs_pay() == 1) {
                    mRecordTv.setText("您有一笔费用待缴纳");
                }
                List<String> shopDomain = data.getShopDomain();
                // Empty or missing lists skip the append and notify, leaving the tags as they
                // were.
                if (shopDomain!=null&&shopDomain.size()>0){
                    mShopDomains.addAll(shopDomain);
                    mOpenDomaintagAdapter.notifyDataChanged();
                }
                List<String> shopBrand = data.getShopBrand();
                if (shopBrand!=null&&shopBrand.size()>0){
                    mshopBrand.addAll(shopBrand);
                    mshopBrandtagAdapter.notifyDataChanged();
                }

               List<ShopStoreManagementBean.DataBean.ShopCateBean> shopCate= data.getShopCate();
               if (shopCate!=null&&shopCate.size()>0){
                   // Appends to the list the adapter was built with, so notifyDataSetChanged
                   // redraws the grid from it.
                   shopCatedata.addAll(shopCate);
                   mShopCateRecycleAdapter.notifyDataSetChanged();
               }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged; the screen keeps its layout defaults and empty lists.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Inner (non-static) class so convert can call the activity's getResources.
     */
    public class shopCateRecycleAdapter extends BaseQuickAdapter<ShopStoreManagementBean.DataBean.ShopCateBean, BaseViewHolder> {

        public shopCateRecycleAdapter(List<ShopStoreManagementBean.DataBean.ShopCateBean> data) {
            super(R.layout.shopcate_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopStoreManagementBean.DataBean.ShopCateBean item) {
            TextView textView = helper.getView(R.id.textView);
            textView.setText(item.getClassname());
            int status = item.getStatus();
            if (status == 0) {
                textView.setTextColor(getResources().getColor(R.color.colord9d9d9));
                textView.setBackgroundResource(R.drawable.shape_corner_3_stroke_1_d9d9d9);
            } else if (status == 1) {
                textView.setTextColor(getResources().getColor(R.color.color2BA6EC));
                textView.setBackgroundResource(R.drawable.shape_corner_3_stroke_1_2ba6ec);
            }


        }
    }

    /**
     * Target of every listener set by the binder; the switch selects the action by the clicked
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.option:
                Intent intent1 = new Intent(mActivity, BusinessOnlineOpeningActivity.class);
                // Concatenating with an empty string turns the status into a String extra even
                // when it is null.
                intent1.putExtra("shopstatus", "" + mShop_status);
                startActivity(intent1);
                break;
            case R.id.record_Layout:
                startActivity(new Intent(mContext, RecordLayoutActivity.class));
                break;
            case R.id.remind_Layout:
                Intent intent2 = new Intent(mActivity, BusinessOnlineOpeningActivity.class);
                intent2.putExtra("shopstatus", "" + mShop_status);
                startActivity(intent2);
                break;
            case R.id.open_domain_Layout:
                startActivity(new Intent(mContext, OpenedDomainActivity.class));
                break;
            // The back icon simply closes this screen.
            case R.id.back:
                finish();
                break;
        }
    }
}
