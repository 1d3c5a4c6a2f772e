/*
 * Shows a refreshable list of coupons for the id given to the constructor. From that list the user
 * can claim a coupon or open the goods list where it applies. initView builds the RecyclerView and
 * adapter, wires the child-click handling and runs the first getShyhqLbList load. Pull-to-refresh
 * and the refreshCouponCenter event run that load again. A successful claim through
 * getUserPtyhqList also reloads the list, so the item's state is redrawn. shopCouponsList is the
 * single list the adapter renders, and every callback edits it in place rather than replacing it.
 */
package com.norvilor.amallb2b_android.ui.fragment.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.CouponRedemptionCenterAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CouponsCategoryListItem;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.ActivitiesGoodsListActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @ClassName CouponRedemptionCenterFragment
 * @Description 领券中心
 **/
public class CouponRedemptionCenterFragment extends BaseFramgent {

    /**
     * Both view fields are package-private because the generated view binder assigns them before
     * initView runs.
     */
    RecyclerView rlvCoupons;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The id is sent to getLqzxYhqList, and whether it is null or empty also sets the callback's
     * second constructor flag.
     */
    private String id;

    public CouponRedemptionCenterFragment(String id){
        this.id = id;
    }

    private CouponRedemptionCenterAdapter couponRedemptionCenterAdapter;
    /**
     * The adapter is built on this exact instance, so loads clear and refill it instead of
     * assigning a new list; adapter positions index straight into it.
     */
    private List<CouponsCategoryListItem.DataBean> shopCouponsList;

    @Override
    public void initView(Bundle savedInstanceState,View view) {
        rlvCoupons.setLayoutManager(new LinearLayoutManager(getContext()));
        shopCouponsList = new ArrayList<>();
        couponRedemptionCenterAdapter = new CouponRedemptionCenterAdapter(R.layout.item_coupon_center,shopCouponsList);
        rlvCoupons.setAdapter(couponRedemptionCenterAdapter);
        // Only clicks on ll_to_use and tv_get do anything, and any other child id falls to the
        // default branch.
        couponRedemptionCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the clicked view is tv_get itself, findViewById returns that same view, so
                // its label decides the branch taken under tv_get.
                TextView textView = view.findViewById(R.id.tv_get);
                CouponsCategoryListItem.DataBean couponsCategoryListItem = (CouponsCategoryListItem.DataBean) adapter.getItem(position);
                switch (view.getId()){
                    // Opens ActivitiesGoodsListActivity with the coupon's fields. usefull_time
                    // joins the start and end dates with 至, so a start of A and an end of B gives
                    // A至B. This branch also sends coupons_type, which the tv_get branch does not.
                    case R.id.ll_to_use:
                        Intent intentToUse = new Intent(getContext(), ActivitiesGoodsListActivity.class);
                        intentToUse.putExtra("shid",couponsCategoryListItem.getShid());
                        intentToUse.putExtra("goodsIdStr",couponsCategoryListItem.getXznr());
                        intentToUse.putExtra("from","coupons");
                        intentToUse.putExtra("xzlx",couponsCategoryListItem.getXzlx());
                        intentToUse.putExtra("usefull_time", couponsCategoryListItem.getYxqksrq()+"至"+couponsCategoryListItem.getYxqjsrq());
                        intentToUse.putExtra("usefull_tiaojian",couponsCategoryListItem.getXfxz());
                        intentToUse.putExtra("usefull_dikou",couponsCategoryListItem.getDkje());
                        intentToUse.putExtra("shop_name",couponsCategoryListItem.getDpmc());
                        intentToUse.putExtra("coupons_type",couponsCategoryListItem.getXzlxmc());
                        startActivity(intentToUse);
                        break;
                    case R.id.tv_get:
                        // A label of exactly 领取 claims the coupon. Any other label opens the goods
                        // list with the same extras as ll_to_use, minus coupons_type.
                        if (textView.getText().toString().equals("领取")){
                            // shopCouponsList.get(position) is the same item as
                            // couponsCategoryListItem because the adapter was built on this list.
                            getUserPtyhqList(shopCouponsList.get(position).getYhqid());
                        }else {
                            Intent intent = new Intent(getContext(), ActivitiesGoodsListActivity.class);
                            intent.putExtra("shid",couponsCategoryListItem.getShid());
                            intent.putExtra("goodsIdStr",couponsCategoryListItem.getXznr());
                            intent.putExtra("from","coupons");
                            intent.putExtra("xzlx",couponsCategoryListItem.getXzlx());
                            intent.putExtra("usefull_time", couponsCategoryListItem.getYxqksrq()+"至"+couponsCategoryListItem.getYxqjsrq());
                            intent.putExtra("usefull_tiaojian",couponsCategoryListItem.getXfxz());
                            intent.putExtra("usefull_dikou",couponsCategoryListItem.getDkje());
                            intent.putExtra("shop_name",couponsCategoryListItem.getDpmc());
                            startActivity(intent);
                        }
                        break;
                        default:
                            break;
                }
            }
        });
        getShyhqLbList();
        // The first load starts before this listener is attached; its finishRefresh call still
        // runs even though no refresh gesture began.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the screen at once. A successful load
                // clears the list again before refilling it.
                shopCouponsList.clear();
                couponRedemptionCenterAdapter.notifyDataSetChanged();
                getShyhqLbList();
            }
        });
        // Load-more is off because the whole list arrives in one request.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_coupon_redemption_centre;
    }



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void getReloadData() {
    }


    /**
     * 获取领券中心优惠券列表
     */
    private void getShyhqLbList() {
        String vipId = SPUtils.getInstance().getString("vipId");
        final String isVip;
        // isVip is the string "false" when vipId is missing or "-1", and "true" otherwise. For
        // example, "-1" gives "false" and "25" gives "true".
        if(vipId == null || vipId.equals("-1")){
            isVip = "false";
        }else {
            isVip = "true";
        }
       String cityCode =  SPUtils.getInstance().getString("CITYCODE");
        getNetData(mBBMApiStores.getLqzxYhqList(id,cityCode,isVip)
                , new ApiCallbackForFragment<CouponsCategoryListItem>(this,id == null || id.equals(""),false){
                    @Override
                    public void onSuccess(CouponsCategoryListItem result) {
                        // On a false flag the old contents stay and only the server message is
                        // shown.
                        if (result.isFlag()){
                            shopCouponsList.clear();
                            shopCouponsList.addAll(result.getData());
                            couponRedemptionCenterAdapter.notifyDataSetChanged();
                        } else {
                            showToast(result.getMessage());
                        }
                        // The empty view is set whenever the list ends up empty. That happens with
                        // an empty result, or with a false flag after a refresh already cleared
                        // the list.
                        if (shopCouponsList.size() == 0){
                            couponRedemptionCenterAdapter.setEmptyView(AdapterUtils.getView(getContext(),"暂无优惠券"));
                        }
                        // Both onSuccess and onFailure call finishRefresh so the refresh indicator
                        // stops either way.
                        smartRefreshLayout.finishRefresh();
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * 领取优惠券
     */
    private void getUserPtyhqList(String yhqId) {
        HashMap<String, String> params = new HashMap<>();
        // Only yhqid varies per coupon; yhqlx and source are always sent as "1".
        params.put("yhqid", yhqId);
        params.put("yhqlx", "1");
        params.put("source", "1");
        getNetData(mBBMApiStores.addUserYhq(params), new ApiCallbackForFragment<BaseBean>(this,true,false) {
            @Override
            public void onSuccess(BaseBean result) {
                // On success the whole list is fetched again rather than patching one item, so
                // every label comes from the server. A failed request is ignored.
                if (result.isFlag()) {
                    getShyhqLbList();
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Event-bus handler for the refreshCouponCenter tag; the PublicBean payload is not read. The
     * list is cleared without a notify, and the adapter learns of the change when the reload's
     * onSuccess calls notifyDataSetChanged.
     */
    @Subscriber(tag = "refreshCouponCenter")
    private void refreshCouponCenter(PublicBean publicBean){
        shopCouponsList.clear();
        getShyhqLbList();
    }
}
