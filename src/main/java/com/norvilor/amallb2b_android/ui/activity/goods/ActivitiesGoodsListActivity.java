/*
 * Shows a two-column, paged grid of goods for one of three entry points, chosen by the "from"
 * intent extra: "coupons", "pingtai" or "goodsDetails". initView reads the extras into fields,
 * fills the header views and sends the first request. It then builds the adapter over the shared
 * rows list and wires refresh and load-more to call the same request again, chosen by the same
 * from value. Each request method sends currentPage with a size of 16, appends the returned rows
 * to rows and stops both refresh spinners. On failure a request method steps the page back.
 * Tapping an item child opens GoodsDetailsActivity for that row's goods id.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ShopGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivitiesGoodsListActivity extends BaseActivity {

    TextView tvActivitiesTitle;
    RecyclerView rlvActivitiesGoods;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvCouponsUsefulConditions;
    TextView tvCouponsUsefulTime;
    LinearLayout llShopCouponsGoods;

    /**
     * One-based page number that every request sends. Load-more increments it first, refresh
     * resets it to 1, and a failed request steps it back when it is above 1.
     */
    private int currentPage = 1;
    /**
     * Rows from all pages loaded so far. Successful responses append to this list and only refresh
     * clears it. The adapter is built over this list, and click positions index into it.
     */
    private List<ShopAllGoodsListBean.DataBean.RowsBean> rows = new ArrayList<>();
    private ShopGoodsRecyclerViewAdapter shopGoodsRecyclerViewAdapter;
    private String goodsIdStr;
    private String shid;
    private String usefull_tiaojian;
    private String usefull_dikou;
    private String usefull_time;
    /**
     * Coupon kind code from the intent. In the "coupons" path, codes 1–3 pick a label. In the
     * "pingtai" path, codes 1–5 pick a label and decide which request filter carries xznr.
     */
    private String xzlx;
    /**
     * Filter value for platform coupons, sent as spflidStr, shidStr or goodsIdStr depending on
     * xzlx.
     */
    private String xznr;
    /**
     * Label appended to the condition text. It is left unset when xzlx matches none of the listed
     * codes.
     */
    private String couponsType;
    private String shopname;
    private String goodsId;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("活动商品");
        // from is final so the refresh and load-more listener below can read it on every page and
        // pick the same request.
        final String from = getIntent().getStringExtra("from");

        if (from.equals("coupons")) {
            //代表查询店铺优惠券下的商品
            shid = getIntent().getStringExtra("shid");
            goodsIdStr = getIntent().getStringExtra("goodsIdStr");
            xzlx = getIntent().getStringExtra("xzlx");
            if (xzlx.equals("1")) {
                //店铺代金券（优惠券）
                couponsType = "店铺优惠券";
            } else if (xzlx.equals("2")) {
                //商品代金券
                couponsType = "商品优惠券";
            } else if (xzlx.equals("3")) {
                //材料包代金券
                couponsType = "材料包优惠券";
            }
            usefull_time = getIntent().getStringExtra("usefull_time");
            usefull_tiaojian = getIntent().getStringExtra("usefull_tiaojian");
            usefull_dikou = getIntent().getStringExtra("usefull_dikou");
            shopname = getIntent().getStringExtra("shop_name");
            // For example, shop name "A", tiaojian "100", dikou "10" and xzlx "1" give
            // "A满100减10店铺优惠券".
            tvCouponsUsefulConditions.setText(shopname + "满" + usefull_tiaojian + "减" + usefull_dikou + couponsType);
            tvCouponsUsefulTime.setText("有效期: " + usefull_time);
            llShopCouponsGoods.setVisibility(View.VISIBLE);
            tvActivitiesTitle.setVisibility(View.GONE);
            // Requests page 1 once the header is filled.
            getLqzxYhqAllGoodsList();
        } else if (from.equals("pingtai")) {
            llShopCouponsGoods.setVisibility(View.GONE);
            tvActivitiesTitle.setVisibility(View.VISIBLE);
            //这里走平台优惠券
            xzlx = getIntent().getStringExtra("xzlx");
            usefull_tiaojian = getIntent().getStringExtra("usefull_tiaojian");
            usefull_dikou = getIntent().getStringExtra("usefull_dikou");
            usefull_time = getIntent().getStringExtra("usefull_time");
            xznr = getIntent().getStringExtra("xznr");
            llShopCouponsGoods.setVisibility(View.VISIBLE);
            tvActivitiesTitle.setVisibility(View.GONE);
            if (xzlx.equals("1")) {
                couponsType = "平台通用券";
            } else if (xzlx.equals("2")) {
                couponsType = "品类抵用券";
            } else if (xzlx.equals("3")) {
                couponsType = "店铺抵用券";
            } else if (xzlx.equals("4")) {
                couponsType = "商品抵用券";
            } else if (xzlx.equals("5")) {
                couponsType = "材料包抵用券";
            }
            // Unlike the coupons path, this text has no shop name prefix.
            tvCouponsUsefulConditions.setText("满" + usefull_tiaojian + "减" + usefull_dikou + couponsType);
            tvCouponsUsefulTime.setText("有效期: " + usefull_time);
            getPtyhqQsyGoodsList();
        } else if (from.equals("goodsDetails")) {
            llShopCouponsGoods.setVisibility(View.GONE);
            tvActivitiesTitle.setVisibility(View.VISIBLE);
            shid = getIntent().getStringExtra("shid");
            goodsId = getIntent().getStringExtra("goodsId");
            String activitiesContent = getIntent().getStringExtra("activitiesContent");
            // The activity content from the detail page is wrapped into the title sentence, and
            // the coupon header stays hidden.
            tvActivitiesTitle.setText("以下产品参加" + activitiesContent + "活动");
            getCxhdGoodsList();
        }

        // The adapter receives the rows list itself. Changing rows and then calling
        // notifyDataSetChanged is what updates the grid.
        shopGoodsRecyclerViewAdapter = new ShopGoodsRecyclerViewAdapter(R.layout.item_goods_list, rows);
        rlvActivitiesGoods.setNestedScrollingEnabled(false);
        // Two columns, so a full page of 16 goods fills eight grid rows.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        rlvActivitiesGoods.setLayoutManager(manager);
        rlvActivitiesGoods.setAdapter(shopGoodsRecyclerViewAdapter);

        shopGoodsRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //单个商品的详情(活动商品)
                Intent intent = new Intent(ActivitiesGoodsListActivity.this, GoodsDetailsActivity.class);
                // position indexes rows directly, so rows must keep the same order as the items
                // the adapter shows.
                intent.putExtra("goodsId", rows.get(position).getGoods_id());
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. If the request fails, its onFailure steps
                // the page back.
                currentPage++;
                if (from.equals("coupons")) {
                    getLqzxYhqAllGoodsList();
                } else if (from.equals("pingtai")) {
                    getPtyhqQsyGoodsList();
                } else if (from.equals("goodsDetails")) {
                    getCxhdGoodsList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to page 1 and empty the list before the request, so fresh rows replace the
                // old ones instead of being appended. Notifying now clears the grid while the
                // request is pending.
                currentPage = 1;
                rows.clear();
                shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
                if (from.equals("coupons")) {
                    getLqzxYhqAllGoodsList();
                } else if (from.equals("pingtai")) {
                    getPtyhqQsyGoodsList();
                } else if (from.equals("goodsDetails")) {
                    getCxhdGoodsList();
                }
            }
        });
    }

    @Override
    protected int bindLayout() {
        // This layout must contain the six ids that the ViewBinder looks up as required views.
        return R.layout.activity_activities_goods_list;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the six view fields through the paired ViewBinder. initView and the request
        // callbacks read those fields.
        ButterKnife.bind(this);
    }

    /**
     * 领券中心  优惠券下的商品列表
     */
    private void getLqzxYhqAllGoodsList() {
        // Raw map of request parameters. Every value put into it is a String, including page and
        // size.
        HashMap map = new HashMap<>();
        // For xzlx "1" the request carries no goodsIdStr key. Every other code sends the
        // goodsIdStr extra.
        if (!xzlx.equals("1")) {
            //店铺优惠券不传goodsIdStr
            map.put("goodsIdStr", goodsIdStr);
        }
        map.put("shid", shid);
        // The page is sent as text, so currentPage 3 becomes "3". The page size is fixed at 16.
        map.put("page", currentPage + "");
        map.put("size", "16");
        getNetData(mBBMApiStores.getLqzxYhqAllGoodsList(map), new ApiCallback<ShopAllGoodsListBean>(this, true, false) {
            @Override
            public void onSuccess(ShopAllGoodsListBean m) {
                // When isFlag is false, the server message is toasted and rows stays as it was. An
                // empty page adds nothing.
                if (m.isFlag()) {
                    if (m.getData().getRows().size() != 0) {
                        rows.addAll(m.getData().getRows());
                    }
                } else {
                    showToast(m.getMessage());
                }
                // Both finishRefresh and finishLoadMore are called whichever gesture started the
                // request, so the active spinner stops either way.
                shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. Page 1 never goes below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 平台优惠券
     */
    private void getPtyhqQsyGoodsList() {
        HashMap map = new HashMap<>();
        //xzlx:  1.通用券  2.品类抵用券 3.店铺抵用券 4.商品抵用券 5.材料包抵用券
        if (xzlx.equals("1")) {
            map.put("spflidStr", "");
            map.put("shidStr", "");
            map.put("goodsIdStr", "");
        } else if (xzlx.equals("2")) {
            //品类id xz_nr
            map.put("spflidStr", xznr);
            map.put("shidStr", "");
            map.put("goodsIdStr", "");
        } else if (xzlx.equals("3")) {
            map.put("spflidStr", "");
            map.put("shidStr", xznr);
            map.put("goodsIdStr", "");
        } else if (xzlx.equals("4")) {
            map.put("goodsIdStr", xznr);
            map.put("spflidStr", "");
            map.put("shidStr", "");
        }
        map.put("page", currentPage + "");
        map.put("size", "16");
        getNetData(mBBMApiStores.getPtyhqQsyGoodsList(map), new ApiCallback<ShopAllGoodsListBean>(this, true, false) {
            @Override
            public void onSuccess(ShopAllGoodsListBean m) {
                // The success handling here is the same as in getLqzxYhqAllGoodsList: append
                // non-empty pages, toast on a false flag, then notify and stop both spinners.
                if (m.isFlag()) {
                    if (m.getData().getRows().size() != 0) {
                        rows.addAll(m.getData().getRows());
                    }
                } else {
                    showToast(m.getMessage());
                }
                shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // Steps back the page that load-more advanced, so retrying fetches the same page.
                if (currentPage > 1) {
                    currentPage--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 促销活动  获取参加促销活动的商品
     */
    private void getCxhdGoodsList() {
        HashMap map = new HashMap<>();
        // domain_id is the value stored under the key CITYCODE, read through SPUtils.
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        // hdsp carries the goodsId extra passed in from the goods detail page.
        map.put("hdsp", goodsId);
        map.put("page", currentPage + "");
        map.put("size", "16");
        getNetData(mBBMApiStores.getCxhdGoodsList(map), new ApiCallback<ShopAllGoodsListBean>(this, true, false) {
            @Override
            public void onSuccess(ShopAllGoodsListBean m) {
                if (m.isFlag()) {
                    if (m.getData().getRows().size() != 0) {
                        rows.addAll(m.getData().getRows());
                    }
                } else {
                    showToast(m.getMessage());
                }
                // Only this path sets an empty view, and only when no rows have been loaded on any
                // page. The message says that no goods currently qualify for coupon use.
                if (rows.size() == 0) {
                    shopGoodsRecyclerViewAdapter.setEmptyView(AdapterUtils.getView(ActivitiesGoodsListActivity.this, "暂时没有符合优惠券使用的商品~"));
                }
                shopGoodsRecyclerViewAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // The same rollback as the other two requests, so a failed load-more can be
                // repeated for the same page.
                if (currentPage > 1) {
                    currentPage--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle bundle) {
    }


    /**
     * No reload logic here. Pull-to-refresh goes through onRefresh, which is set up in initView.
     */
    @Override
    protected void getDataReload() {

    }
}
