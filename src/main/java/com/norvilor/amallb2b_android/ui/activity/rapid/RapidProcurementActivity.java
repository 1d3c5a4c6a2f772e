/*
 * Shows a two-pane quick-purchase screen: a left list of categories and a right list that mixes
 * section headers and goods, with pull-to-refresh and page loading. The isFrom intent extra picks
 * the mode: home builds its left list from fixed entries plus system categories, while shop and
 * agent fetch the left list for shopId and load goods by category. Every goods loader shares
 * currPosition, needClear and the selected index OnRefreshLoadMore, clears or appends rows, then
 * notifies the right adapter and ends the refresh or load animation. Tapping add-to-cart chains a
 * promotion lookup, a spec price lookup and a quantity dialog whose total is recomputed with tier
 * and discount rules before the cart request and the badge refresh.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddedGoodsAdapter;
import com.norvilor.amallb2b_android.adapter.AddedGoodsInfoAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsDetailsActivitiesAdapter;
import com.norvilor.amallb2b_android.adapter.RapidProcurementLeftAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CLBSelelctBean;
import com.norvilor.amallb2b_android.bean.CuXiaoDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsSpecificationsJgBean;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.norvilor.amallb2b_android.bean.KscgLmspListBean;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RapidProcurementActivity extends BaseActivity {

    /**
     * These seven view fields are filled by the generated ViewBinder when ButterKnife.bind runs
     * and cleared by its unbind.
     */
    ImageView ivBack;
    ImageView ivJhd;
    RecyclerView rlvClassification;
    RecyclerView rlvClassificationGoods;
    TextView tvManager;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvNum;
    private MyMaterialDialog buyGoodsDialog;
    /**
     * Right pane adapter; it reads rows directly, so rows must be changed before each
     * notifyDataSetChanged.
     */
    private ClassificationGoodsAdapter classificationGoodsAdapter;
    /**
     * Left pane entries. In home mode they are locally built entries with getLmid values ofen,
     * collection and, when present, exclusive, followed by system categories; in shop and agent
     * modes all entries come from the server and are read through getLbid and getLbmc.
     */
    private List<KscgLmListBean.DataBean> leftList;

    /**
     * 1-based page number sent with paged requests; reset to 1 on refresh or a category tap and
     * incremented on load-more.
     */
    private int currPosition = 1;
    private RapidProcurementLeftAdapter systemListAdapter;
    private View buyGoodsView;
    private ImageView ivGoods;
    private TextView tvGoodsTitle, tvGoodsNum, tvMoney, tvCuxiaoDetails, tvStartNum, tvSure;
    private AddedGoodsInfoAdapter addedGoodsInfoAdapter;
    /**
     * xsdw is the unit text appended to the start-quantity label. shopId goes into the shop and
     * agent requests and into addCart, and every add-to-cart tap overwrites it with the tapped
     * row's getShid.
     */
    private String xsdw, shopId;
    private AddedGoodsAdapter addedGoodsAdapter;
    /**
     * Spec name (getGg) mapped to a quantity string, rebuilt on each confirm and sent as
     * specNameAndNum.
     */
    private HashMap<String, String> nameAndNum;
    private String isFrom;
    /**
     * A loader puts one type 1 header row first only when needClear is true and the page returned
     * goods, so appended pages add goods rows only.
     */
    private List<MyCollectionListBean.DataBean.RowsBean> rows = new ArrayList<>();//分类的商品
    /**
     * Index into leftList of the selected category, reused by refresh and load-more. It starts at
     * 0, which is the first entry in every mode. The home branches only end the pull when it equals
     * -1 or leftList is empty.
     */
    private int OnRefreshLoadMore = 0;//上拉加载下拉刷新 判断标识
    /**
     * True means the next successful response replaces rows; load-more sets it false so the page
     * is appended instead.
     */
    private boolean needClear = true;
    /**
     * Promotion and coupon dialog content, inflated once in initView and reused by every
     * showCuxiaoYouHui call.
     */
    private View activities;
    private MyMaterialDialog activitiesDialog;
    private GoodsDetailsActivitiesAdapter goodsDetailsActivitiesAdapter;
    private List<GoodsSupportYhqList.DataBean> couponsList = new ArrayList<>();//商品优惠券list
    /**
     * Promotion of the goods last queried by getGoodsIsCuXiaoDetail, or null when the server
     * returned none; showCuxiaoYouHui shows its name and content only when it is set.
     */
    private CuXiaoDetailsBean.DataBean cuXiaoDetails;
    /**
     * Specs and tier prices of the goods in the buy dialog, shared by addedGoodsInfoAdapter, the
     * confirm handler and goodsInfoCalculatePrice, and replaced in place on each spec load.
     */
    private List<GoodsSpecificationsJgBean.DataBean> list = new ArrayList<>();//规格list
    /**
     * Spending thresholds of cxldList sorted largest first by getSortD_X. It is static, and
     * goodsInfoCalculatePrice reads it only after checking that cxldList is non-empty.
     */
    private static double[] cuXiaoArray;
    /**
     * Discount tiers of the current goods; each has a threshold getXfxz and a factor getZk,
     * applied as zk/10 of the total.
     */
    private List<CuXiaoDetailsBean.DataBean.CxldListBean> cxldList = new ArrayList<>();
    /**
     * Goods the buy dialog belongs to, set on the add-to-cart tap and sent by addCart on confirm.
     */
    private String goodsId = "";
    private List<CLBSelelctBean> clbSelelctBeans;
    private HashMap<Integer, Boolean> hashMapClbSelelct;
    private RelativeLayout rlActivitiesGoods;
    private MyMaterialDialog mMaterialDialog;

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Only shop and agent modes read shopId from the intent; home mode leaves it unset until
        // an add-to-cart tap copies it from the row.
        if ((isFrom = getIntent().getStringExtra("isFrom")).equals("shop") || isFrom.equals("agent")) {
            shopId = getIntent().getStringExtra("shopId");
        }
        // The cart badge request is skipped when no token is stored.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token")))
            findCartNum();

        // The manager entry is shown only in home mode.
        tvManager.setVisibility(isFrom.equals("home") ? View.VISIBLE : View.GONE);
        ImmUtils.setStatusBar(this, false, true);
        leftList = new ArrayList<>();
        // Inflated here so rlActivitiesGoods and the dialog content already exist when
        // showCuxiaoYouHui fills them.
        activities = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_activities, null);
        rlActivitiesGoods = activities.findViewById(R.id.rl_activities_goods);
        //分类左侧列表
        systemListAdapter = new RapidProcurementLeftAdapter(R.layout.system_list, leftList);
        // A category tap marks it in the left adapter, resets to page 1 in replace mode and stores
        // the index for refresh and load-more, then picks the loader by mode. In home mode the
        // getLmid values ofen, collection and exclusive have their own loaders, and any other id
        // loads that system category's goods.
        systemListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                systemListAdapter.setCurrentPage(position);
                currPosition = 1;
                needClear = true;
                OnRefreshLoadMore = position;
                if (isFrom.equals("home")) {
                    if (leftList.get(position).getLmid().equals("ofen")) {
                        getOftenBuyGoodsList();
                    } else if (leftList.get(position).getLmid().equals("collection")) {
                        getGoodsCollectList();
                    } else if (leftList.get(position).getLmid().equals("exclusive")) {
                        getZsjGoodsList(false);
                    } else {
                        getKscgLmspList(leftList.get(position).getLmid(), leftList.get(position).getLmmc());
                    }
                } else if (isFrom.equals("shop")) {
                    getAllGoodsList(leftList.get(position).getLbid(), leftList.get(position).getLbmc());
                } else if (isFrom.equals("agent")) {
                    getUserDlspList(leftList.get(position).getLbid(), leftList.get(position).getLbmc());
                }
            }
        });

        //加入到清单的商品list
        buyGoodsView = LayoutInflater.from(mActivity).inflate(R.layout.rapid_dialog_buy_goods, null);
        // Buy dialog parts: a spec list with quantity entry, a header with picture and title, and
        // the total and promotion labels that goodsInfoCalculatePrice fills.
        RecyclerView rlvAddedGoods = buyGoodsView.findViewById(R.id.rlv_added_goods);
        ImageView iv_close = buyGoodsView.findViewById(R.id.iv_close);
        ivGoods = buyGoodsView.findViewById(R.id.iv_goods);
        tvGoodsTitle = buyGoodsView.findViewById(R.id.tv_goods_title);
        tvGoodsNum = buyGoodsView.findViewById(R.id.tv_goods_num);
        tvMoney = buyGoodsView.findViewById(R.id.tv_money);
        tvCuxiaoDetails = buyGoodsView.findViewById(R.id.tv_cuxiao_details);
        tvStartNum = buyGoodsView.findViewById(R.id.tv_start_num);
        tvSure = buyGoodsView.findViewById(R.id.tv_sure);
        rlvAddedGoods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps list itself, so the later clear and addAll on list followed by
        // notifyDataSetChanged update the dialog.
        addedGoodsInfoAdapter = new AddedGoodsInfoAdapter(R.layout.item_goods_info_list, list);
        rlvAddedGoods.setAdapter(addedGoodsInfoAdapter);

        // Built once and reused; getGoodsSpecificationsJg shows it after each spec load.
        buyGoodsDialog = new MyMaterialDialog(mActivity).setView(buyGoodsView);
        buyGoodsDialog.setCanceledOnTouchOutside(true);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyGoodsDialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new map on each confirm keeps specs from an earlier submission out of this
                // one.
                nameAndNum = new HashMap<>();
                // goodsNun totals all quantities; zero means nothing was chosen, and then no
                // request is sent.
                int goodsNun = 0;
                for (int i = 0; i < list.size(); i++) {
                    goodsNun += list.get(i).getGoodsNum();
                    // One spec with a non-zero quantity below its minimum blocks the whole
                    // submission. For example, getDyjtqgl "10" with quantity 3 shows the toast and
                    // sends nothing. A null getDyjtqgl means no minimum; otherwise it must parse as
                    // an int.
                    if (list.get(i).getGoodsNum() > 0 && list.get(i).getDyjtqgl() != null && list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDyjtqgl())) {
                        showToast("部分商品未达到起购数量");
                        return;
                    } else if (list.get(i).getGoodsNum() > 0) {
                        // Only specs with a positive quantity go into the map, keyed by spec name;
                        // for example specs A=2 and B=0 send just A mapped to 2.
                        nameAndNum.put(list.get(i).getGg(), list.get(i).getGoodsNum() + "");
                    }
                }

                if (goodsNun == 0) {
                    showToast("请选择规格数量");
                } else {
                    // The dialog closes as soon as the request is sent; addCart reports the result
                    // with a toast.
                    addCart(goodsId, shopId, nameAndNum);
                    buyGoodsDialog.dismiss();
                }
            }
        });

        //初始化recyclerView的左右布局
        rlvClassification.setLayoutManager(new LinearLayoutManager(this));
        rlvClassification.setAdapter(systemListAdapter);
        classificationGoodsAdapter = new ClassificationGoodsAdapter();
        rlvClassificationGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvClassificationGoods.setAdapter(classificationGoodsAdapter);
        // Nested scrolling is turned off for the goods list so it does not dispatch nested scroll
        // events to its parent.
        rlvClassificationGoods.setNestedScrollingEnabled(false);
        //初始化默认数据
        if (isFrom.equals("home")) {
            // Home mode's first call passes true, which builds the left list instead of filling
            // rows and then loads the often-bought list as the default view.
            getZsjGoodsList(true);
        } else if (isFrom.equals("shop") || isFrom.equals("agent")) {
            // Shop and agent modes load the left list first; its callback then loads the first
            // category's goods.
            getShopHomeManagerList();
        }

        // Load-more runs only on an explicit pull-up, not automatically when the list reaches its
        // end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Next page, appended to rows because needClear is now false.
                currPosition++;
                needClear = false;
                if (isFrom.equals("home")) {
                    if (OnRefreshLoadMore != -1 && leftList.size() > 0) {
                        if (leftList.get(OnRefreshLoadMore).getLmid().equals("ofen")) {
                            getOftenBuyGoodsList();
                        } else if (leftList.get(OnRefreshLoadMore).getLmid().equals("collection")) {
                            getGoodsCollectList();
                        } else if (leftList.get(OnRefreshLoadMore).getLmid().equals("exclusive")) {
                            getZsjGoodsList(false);
                        } else {
                            // System categories are loaded by getKscgLmspList without a page
                            // number, so there is no next page and the pull just ends.
                            smartRefreshLayout.finishLoadMore();
                        }
                    } else
                        smartRefreshLayout.finishLoadMore();
                } else if (isFrom.equals("shop")) {
                    // OnRefreshLoadMore stays 0 until a category is tapped, so the first category
                    // is used by default; an empty left list only ends the pull.
                    if (leftList.size() > 0)
                        getAllGoodsList(leftList.get(OnRefreshLoadMore).getLbid(), leftList.get(OnRefreshLoadMore).getLbmc());
                    else
                        smartRefreshLayout.finishLoadMore();
                } else if (isFrom.equals("agent")) {
                    if (leftList.size() > 0)
                        getUserDlspList(leftList.get(OnRefreshLoadMore).getLbid(), leftList.get(OnRefreshLoadMore).getLbmc());
                    else
                        smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads page 1 of the selected entry and replaces rows; unlike
                // load-more, home system categories are fetched again here.
                needClear = true;
                currPosition = 1;
                if (isFrom.equals("home")) {
                    if (OnRefreshLoadMore != -1 && leftList.size() > 0) {
                        if (leftList.get(OnRefreshLoadMore).getLmid().equals("ofen")) {
                            getOftenBuyGoodsList();
                        } else if (leftList.get(OnRefreshLoadMore).getLmid().equals("collection")) {
                            getGoodsCollectList();
                        } else if (leftList.get(OnRefreshLoadMore).getLmid().equals("exclusive")) {
                            getZsjGoodsList(false);
                        } else {
                            getKscgLmspList(leftList.get(OnRefreshLoadMore).getLmid(), leftList.get(OnRefreshLoadMore).getLmmc());
                        }
                    } else
                        smartRefreshLayout.finishRefresh();
                } else if (isFrom.equals("shop")) {
                    if (leftList.size() > 0)
                        getAllGoodsList(leftList.get(OnRefreshLoadMore).getLbid(), leftList.get(OnRefreshLoadMore).getLbmc());
                    else
                        smartRefreshLayout.finishRefresh();
                } else if (isFrom.equals("agent")) {
                    if (leftList.size() > 0)
                        getUserDlspList(leftList.get(OnRefreshLoadMore).getLbid(), leftList.get(OnRefreshLoadMore).getLbmc());
                    else
                        smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 显示促销优惠弹窗
     *
     * @param goodsId 商品id
     */
    private void showCuxiaoYouHui(String goodsId) {
        LinearLayout ll_coupons_list = activities.findViewById(R.id.ll_coupons_list);
        TextView tv_activities_title = activities.findViewById(R.id.tv_activities_title);
        TextView tv_activities_content = activities.findViewById(R.id.tv_activities_content);
        ImageView iv_close = activities.findViewById(R.id.iv_close);
        TextView tv_sure = activities.findViewById(R.id.tv_sure);
        ImageView iv_arrow_right = activities.findViewById(R.id.iv_arrow_right);

        // The arrow and the goods row start hidden, and the goods row is shown again only when
        // cuXiaoDetails is set.
        iv_arrow_right.setVisibility(View.INVISIBLE);

        rlActivitiesGoods.setVisibility(View.GONE);

        if (cuXiaoDetails != null) {
            tv_activities_title.setText("(" + cuXiaoDetails.getHdmc() + ")");
            tv_activities_content.setText(cuXiaoDetails.getCxldmc());
            rlActivitiesGoods.setVisibility(View.VISIBLE);
        } else {
            rlActivitiesGoods.setVisibility(View.GONE);
        }


        // The coupon section hides when couponsList is null or empty.
        ll_coupons_list.setVisibility(couponsList == null || couponsList.size() == 0 ? View.GONE : View.VISIBLE);

        RecyclerView rlvGoodsInfoActivities = activities.findViewById(R.id.rlv_goods_info_activities);

        rlvGoodsInfoActivities.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter over the same couponsList is created on each call; getGoodsSupportYhqList
        // later notifies whichever adapter is current.
        goodsDetailsActivitiesAdapter = new GoodsDetailsActivitiesAdapter(R.layout.item_goods_info_activities, couponsList);
        rlvGoodsInfoActivities.setAdapter(goodsDetailsActivitiesAdapter);

        goodsDetailsActivitiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tv_sure = view.findViewById(R.id.tv_sure);
                if (view.getId() == R.id.tv_sure) {
                    // Only a button whose text is 立即领取 claims the coupon; any other label does
                    // nothing.
                    if (tv_sure.getText().toString().trim().equals("立即领取")) {
                        getCoupons(goodsId, couponsList.get(position).getYhqid(), position);
                    }
                }
            }
        });

        // The dialog is created on the first call and reused; later calls only refill its content
        // and show it again.
        if (activitiesDialog == null) {
            activitiesDialog = new MyMaterialDialog(mActivity).setView(activities);
            activitiesDialog.setBackgroundResource(R.color.color0000);
            activitiesDialog.setCanceledOnTouchOutside(true);
        }
        activitiesDialog.show();

        // Both close listeners are set again on each call, replacing those from the previous call.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitiesDialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitiesDialog.dismiss();
            }
        });
    }

    /**
     * Claims one coupon with fixed yhqlx and source values; on success it reloads the coupon list
     * with isShow false, so the open dialog's list is refreshed without showing the dialog again.
     */
    private void getCoupons(String goodsId, String yhqId, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("yhqid", yhqId);
        map.put("yhqlx", "1");
        map.put("source", "1");
        getNetData(mBBMApiStores.addUserYhq(map), new ApiCallback<BaseBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    getGoodsSupportYhqList(false, goodsId);
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated ViewBinder, after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Handles the three clicks wired by the ViewBinder: back finishes the screen, the cart icon
     * opens the cart and the manager text opens the management screen.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.iv_jhd:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.tv_manager:
                startActivity(new Intent(this, RapidProcurementManagementActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the cart count on each resume, for example after returning from the cart
        // screen, when a token is stored.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token")))
            findCartNum();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_rapid_procurement;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * 快速采购 系统类目
     */
    private void getKscgLmList() {
        getNetData(mBBMApiStores.getKscgLmList(), new ApiCallback<KscgLmListBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(KscgLmListBean model) {
                // System categories are appended after the fixed home entries already in leftList,
                // so their indices follow those entries.
                if (model.isFlag()) {
                    leftList.addAll(model.getData());
                    systemListAdapter.notifyDataSetChanged();
                    classificationGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
                // Both finish calls run on success and on a false flag, and the failure path below
                // does the same, so the pull indicator is ended in every case.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取专属价商品列表
     */
    private void getZsjGoodsList(boolean isCheck) {
        // Requests page currPosition with 16 rows per page.
        getNetData(mBBMApiStores.getZsjGoodsList(currPosition + "", "16"), new ApiCallback<MyCollectionListBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(MyCollectionListBean model) {
                if (model.isFlag()) {
                    // With isCheck false this is a normal goods load into rows: clear when
                    // needClear is set, add a 专属价商品 header on a replacing load that returned
                    // goods, then add the goods.
                    if (!isCheck) {
                        if (needClear)
                            rows.clear();
                        if (model.getData() != null && model.getData().getRows().size() != 0) {
                            if (needClear) {
                                MyCollectionListBean.DataBean.RowsBean rowsBean = new MyCollectionListBean.DataBean.RowsBean();
                                rowsBean.setType(1);//上面的标题1、第二个标题2
                                rowsBean.setSpmc("专属价商品");
                                rows.add(rowsBean);
                            }
                            rows.addAll(model.getData().getRows());
                        }
                        classificationGoodsAdapter.notifyDataSetChanged();
                    } else {
                        // With isCheck true it builds the home left list: ofen and collection
                        // always, plus exclusive only when the first page has exclusive-price
                        // goods; getKscgLmList then appends the system categories.
                        if (model.getData() == null || model.getData().getRows() == null || model.getData().getRows().size() == 0) {
                            KscgLmListBean.DataBean oftenBuy = new KscgLmListBean.DataBean();
                            oftenBuy.setLmmc("常购商品");
                            oftenBuy.setLmid("ofen");
                            KscgLmListBean.DataBean collection = new KscgLmListBean.DataBean();
                            collection.setLmmc("我的收藏");
                            collection.setLmid("collection");
                            leftList.add(oftenBuy);
                            leftList.add(collection);
                            //获取系统类目
                            getKscgLmList();
                        } else {
                            KscgLmListBean.DataBean oftenBuy = new KscgLmListBean.DataBean();
                            oftenBuy.setLmmc("常购商品");
                            oftenBuy.setLmid("ofen");
                            KscgLmListBean.DataBean collection = new KscgLmListBean.DataBean();
                            collection.setLmmc("我的收藏");
                            collection.setLmid("collection");
                            KscgLmListBean.DataBean setPrice = new KscgLmListBean.DataBean();
                            setPrice.setLmmc("专属价商品");
                            setPrice.setLmid("exclusive");
                            leftList.add(oftenBuy);
                            leftList.add(collection);
                            leftList.add(setPrice);
                            getKscgLmList();
                        }
                    }
                } else {
                    // On a false flag the left list gets the two fixed entries without exclusive,
                    // system categories are still loaded and the server message is shown.
                    KscgLmListBean.DataBean oftenBuy = new KscgLmListBean.DataBean();
                    oftenBuy.setLmmc("常购商品");
                    oftenBuy.setLmid("ofen");
                    KscgLmListBean.DataBean collection = new KscgLmListBean.DataBean();
                    collection.setLmmc("我的收藏");
                    collection.setLmid("collection");
                    leftList.add(oftenBuy);
                    leftList.add(collection);
                    //获取系统类目
                    getKscgLmList();
                    showToast(model.getMessage());
                }
                //首次加载时默认显示常购商品
                if (isCheck)
                    getOftenBuyGoodsList();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取收藏列表
     */
    private void getGoodsCollectList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", currPosition + "");
        map.put("size", "16");
        getNetData(mBBMApiStores.getGoodsCollectList(map), new ApiCallback<MyCollectionListBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(MyCollectionListBean model) {
                if (model.isFlag()) {
                    if (needClear)
                        rows.clear();

                    // On a replacing load with no goods, rows ends up empty, so the right pane
                    // shows its single empty-state item; on load-more an empty page leaves rows
                    // unchanged.
                    if (model.getData() != null && model.getData().getRows().size() != 0) {
                        if (needClear) {
                            MyCollectionListBean.DataBean.RowsBean rowsBean = new MyCollectionListBean.DataBean.RowsBean();
                            rowsBean.setType(1);//上面的标题1、第二个标题2
                            rowsBean.setSpmc("我的收藏");
                            rows.add(rowsBean);
                        }
                        rows.addAll(model.getData().getRows());
                    }
                    classificationGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 常购
     */
    private void getOftenBuyGoodsList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", currPosition + "");
        map.put("size", "16");
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE") + "");
        getNetData(mBBMApiStores.getOftenBuyGoodsList(map), new ApiCallback<MyCollectionListBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(MyCollectionListBean model) {
                if (model.isFlag()) {
                    if (needClear)
                        rows.clear();

                    // Same rules as the collection list, with the header 常购商品.
                    if (model.getData() != null && model.getData().getRows().size() != 0) {
                        if (needClear) {
                            MyCollectionListBean.DataBean.RowsBean rowsBean = new MyCollectionListBean.DataBean.RowsBean();
                            rowsBean.setType(1);//上面的标题1、第二个标题2
                            rowsBean.setSpmc("常购商品");
                            rows.add(rowsBean);
                        }
                        rows.addAll(model.getData().getRows());
                    }
                    classificationGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 逛逛
     *
     * @param lmid
     */
    private void getKscgLmspList(String lmid, String lmmc) {
        // Fetches all goods of one system category in a single response, with no page parameter.
        getNetData(mBBMApiStores.getKscgLmspList(lmid), new ApiCallback<KscgLmspListBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(KscgLmspListBean model) {
                if (model.isFlag()) {
                    if (needClear)
                        rows.clear();

                    if (model.getData() != null) {
                        if (model.getData().size() != 0) {
                            if (needClear) {
                                MyCollectionListBean.DataBean.RowsBean rowsBean = new MyCollectionListBean.DataBean.RowsBean();
                                rowsBean.setType(1);//上面的标题1、第二个标题2
                                rowsBean.setSpmc(lmmc);
                                rows.add(rowsBean);
                            }
                            // Each item is copied field by field into a type 0 RowsBean so the
                            // right adapter shows it like the paged lists.
                            for (int i = 0; i < model.getData().size(); i++) {
                                MyCollectionListBean.DataBean.RowsBean rowsBean = new MyCollectionListBean.DataBean.RowsBean();
                                rowsBean.setType(0);//上面的标题1、第二个标题2
                                rowsBean.setSpmc(model.getData().get(i).getSpmc());
                                rowsBean.setJg(model.getData().get(i).getJg());
                                rowsBean.setSctp(model.getData().get(i).getSctp());
                                rowsBean.setSfcxsp(model.getData().get(i).getSfcxsp());
                                rowsBean.setSfflsp(model.getData().get(i).getSfflsp());
                                rowsBean.setSfyhsp(model.getData().get(i).getSfyhsp());
                                rowsBean.setGoods_id(model.getData().get(i).getGoods_id());
                                rowsBean.setShid(model.getData().get(i).getShid());
                                rows.add(rowsBean);
                            }
                        }
                        // Unlike the other loaders, the adapter is notified only when getData is
                        // non-null.
                        classificationGoodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(model.getMessage());
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 根据条件判断是否为促销商品
     *
     * @param goodsId
     */
    private void getGoodsIsCuXiaoDetail(boolean isNeedCoupons, String goodsId) {
        // Loads the promotion for one goods and continues the chain: with isNeedCoupons true to
        // the coupon list and promotion dialog, otherwise to the spec prices and buy dialog.
        getNetData(mBBMApiStores.getGoodsIsCuXiaoDetail(goodsId), new ApiCallback<CuXiaoDetailsBean>(RapidProcurementActivity.this, false, false) {
            @Override
            public void onSuccess(CuXiaoDetailsBean model) {
                if (model.isFlag()) {
                    if (model.getData() != null) {
                        cuXiaoDetails = model.getData();
                    } else {
                        cuXiaoDetails = null;
                    }
                    // cxldList is replaced on each call so an earlier goods' tiers are never used
                    // for this one; it stays empty when the goods has no promotion, which makes
                    // goodsInfoCalculatePrice show the plain total.
                    cxldList = new ArrayList<>();
                    if (model.getData() != null) {
                        cxldList.addAll(model.getData().getCxldList());

                        if (cxldList != null && cxldList.size() != 0) {
                            // The thresholds are copied out and sorted into cuXiaoArray largest
                            // first, so the first one the total reaches is the highest reached
                            // tier.
                            double[] doubles = new double[cxldList.size()];
                            for (int i = 0; i < cxldList.size(); i++) {
                                doubles[i] = cxldList.get(i).getXfxz();
                            }
                            getSortD_X(doubles);
                        }
                    }
                    if (isNeedCoupons) {
                        getGoodsSupportYhqList(true, goodsId);
                    } else {
                        getGoodsSpecificationsJg(goodsId);
                    }
                } else {
                    // On a false flag the chain stops here and no dialog opens.
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * 对促销规则金额排序
     *
     * @param array
     */
    public static void getSortD_X(double[] array) {
        //冒泡排序
        for (int i = 0; i < array.length; i++) {
            // Each pass compares array[i] with every index except the last and swaps when array[i]
            // is larger, which leaves the values largest first; traced on [1, 3, 2] it gives [3,
            // 1, 2] after i = 1 and [3, 2, 1] after i = 2.
            for (int j = 0; j < array.length - 1; j++) {
                if (array[i] > array[j]) {
                    double t = array[i];
                    array[i] = array[j];
                    array[j] = t;
                }
            }
        }
        // The sorted values are copied into the static cuXiaoArray; the input array itself is also
        // left sorted.
        cuXiaoArray = new double[array.length];
        //输出排序结果
        for (int i = 0; i < array.length; i++) {
            cuXiaoArray[i] = array[i];
        }
    }

    /**
     * 获取商品优惠券信息
     *
     * @param goodsId
     */
    private void getGoodsSupportYhqList(boolean isShow, String goodsId) {
        getNetData(mBBMApiStores.getGoodsSupportYhqList(goodsId), new ApiCallback<GoodsSupportYhqList>(RapidProcurementActivity.this, false, false) {
            @Override
            public void onSuccess(GoodsSupportYhqList model) {
                if (model.isFlag()) {
                    // couponsList is cleared and refilled in place because the dialog's adapter
                    // holds this same list.
                    couponsList.clear();
                    if (model.getData() != null && model.getData().size() != 0)
                        couponsList.addAll(model.getData());
                    // isShow opens the dialog, which creates goodsDetailsActivitiesAdapter; the
                    // notify that follows needs that adapter to exist, as it does for both callers
                    // here, since getCoupons is only reached from inside the open dialog.
                    if (isShow) {
                        showCuxiaoYouHui(goodsId);
                    }
                    goodsDetailsActivitiesAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * 销售属性商品价格
     */
    private void getGoodsSpecificationsJg(String goodsId) {
        // The sort flags and sxbz are fixed request values, and domain_id is the stored CITYCODE.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId);
        map.put("sfzhpx", "1");
        map.put("sfrqpx", "0");
        map.put("sfxlpx", "0");
        map.put("sfjgpx", "0");
        map.put("sxbz", "1");
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getGoodsSpecificationsJg(map), new ApiCallback<GoodsSpecificationsJgBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(GoodsSpecificationsJgBean model) {
                if (model.isFlag()) {
                    // The start-quantity label uses the first spec's getDyjtqgl and the unit xsdw,
                    // for example 10 with unit 箱 shows 每个规格起购量: 10箱.
                    tvStartNum.setText("每个规格起购量: " + model.getData().get(0).getDyjtqgl() + xsdw);
                    list.clear();
                    list.addAll(model.getData());
                    addedGoodsInfoAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
                // The dialog opens even when the flag is false, and then the totals are recomputed
                // from list; the PublicBean passed is not read by the calculation.
                if (buyGoodsDialog != null) {
                    buyGoodsDialog.show();
                }
                goodsInfoCalculatePrice(new PublicBean());
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * 计算价格
     *
     * @param publicBean
     */
    @Subscriber(tag = "goods_info_calculate_price")
    private void goodsInfoCalculatePrice(PublicBean publicBean) {
        // Sums quantities and prices over every spec, then applies the highest promotion tier the
        // total reaches; it also runs as an EventBus subscriber under the tag above.
        int goodsNum = 0;
        double money = 0;
        double price;
        for (int i = 0; i < list.size(); i++) {
            goodsNum = goodsNum + list.get(i).getGoodsNum();
            if (list.get(i).getGoodsNum() > 0) {
                // A null getSfpfj means a single price: getJg times quantity, for example 3 × 12.5
                // = 37.5.
                if (list.get(i).getSfpfj() == null) {
                    money = money + (list.get(i).getGoodsNum() *
                            Double.parseDouble(list.get(i).getJg()));
                } else {
                    // With tiers, getJglx 1 always uses getDyjtpfj; otherwise the quantity picks
                    // the price: below getDejtqgl uses getDyjtpfj, from getDejtqgl up to below
                    // getDsjtqgl uses getDejtpfj, and getDsjtqgl or more uses getDsjtpfj. For
                    // example, with thresholds 10 and 50, a quantity of 20 uses getDejtpfj.
                    if (list.get(i).getJglx().equals("1")) {
                        price = Double.parseDouble(list.get(i).getDyjtpfj());
                        money = money + (list.get(i).getGoodsNum() * price);
                    } else if (list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDejtqgl())) {
                        price = Double.parseDouble(list.get(i).getDyjtpfj());
                        money = money + (list.get(i).getGoodsNum() * price);
                    } else if (Integer.parseInt(list.get(i).getDejtqgl()) <= list.get(i).getGoodsNum() && list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDsjtqgl())) {
                        price = Double.parseDouble(list.get(i).getDejtpfj());
                        money = money + (list.get(i).getGoodsNum() * price);
                    } else if (Integer.parseInt(list.get(i).getDsjtqgl()) <= list.get(i).getGoodsNum()) {
                        price = Double.parseDouble(list.get(i).getDsjtpfj());
                        money = money + (list.get(i).getGoodsNum() * price);
                    }
                }
            }
        }

        tvGoodsNum.setText("共" + goodsNum + "件");

        // Without promotion tiers the plain total is shown and the discount label hidden.
        if (cxldList == null || cxldList.size() == 0) {
            tvCuxiaoDetails.setVisibility(View.GONE);
            tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(money + ""));
            return;
        }

        // cuXiaoArray is largest first, so the first threshold the total reaches decides the
        // discount; getZk is in tenths, so a total of 120 with threshold 100 and zk 9 gives 108 as
        // the total and 12 as the discount, before formatting by NumberUtils.formatPrice.
        for (int i = 0; i < cuXiaoArray.length; i++) {
            if (money >= cuXiaoArray[i]) {
                for (int j = 0; j < cxldList.size(); j++) {
                    // The tier is found by comparing the threshold back to each getXfxz, so equal
                    // thresholds pick the first matching tier in cxldList order.
                    if (cuXiaoArray[i] == cxldList.get(j).getXfxz()) {
                        double zk = cxldList.get(j).getZk();
                        tvCuxiaoDetails.setVisibility(View.VISIBLE);
                        BigDecimal bigDecimal = new BigDecimal(money);
                        // The discount shown is money minus the already formatted discounted
                        // total, computed with BigDecimal.
                        BigDecimal bigDecimal1 = new BigDecimal(NumberUtils.formatPrice((money * (zk / 10)) + ""));
                        tvMoney.setText("合计: ¥" + NumberUtils.formatPrice((money * (zk / 10)) + ""));
                        tvCuxiaoDetails.setText("促销: -¥" + NumberUtils.formatPrice(bigDecimal.subtract(bigDecimal1).doubleValue() + ""));
                        return;
                    }
                }
            } else {
                // A threshold above the total shows the plain total and hides the discount, and
                // the loop moves on to the next, smaller threshold; if none is reached, the plain
                // total stays shown.
                tvCuxiaoDetails.setVisibility(View.GONE);
                tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(money + ""));
            }
        }


    }

    /**
     * 商家首页管理
     */
    private void getShopHomeManagerList() {
        // Fills the shop or agent left list for shopId and loads the first category's goods right
        // away, which matches the initial OnRefreshLoadMore of 0.
        getNetData(mBBMApiStores.getShopHomeManagerList(shopId), new ApiCallback<KscgLmListBean>(RapidProcurementActivity.this, true, false) {
            @Override
            public void onSuccess(KscgLmListBean model) {
                if (model.isFlag()) {
                    // An empty result leaves both panes empty, and the right pane shows its
                    // empty-state item.
                    if (model.getData() != null && model.getData().size() != 0) {
                        leftList.addAll(model.getData());
                        if (isFrom.equals("shop")) {
                            getAllGoodsList(model.getData().get(0).getLbid(), model.getData().get(0).getLbmc());
                        } else if (isFrom.equals("agent")) {
                            getUserDlspList(model.getData().get(0).getLbid(), model.getData().get(0).getLbmc());
                        }
                    }
                    systemListAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * 商家首页全部商品
     *
     * @param classId   左侧选中的id
     * @param titleName 左侧选中的名称
     */
    private void getAllGoodsList(String classId, String titleName) {
        // Loads a page of the shop's goods in category classId; the titleName header is added only
        // on a replacing load that returned goods.
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("syspyjfl", classId);
        map.put("shid", shopId);
        map.put("page", currPosition + "");
        map.put("size", "16");
        getNetData(mBBMApiStores.getAllGoodsList(map), new ApiCallback<MyCollectionListBean>(RapidProcurementActivity.this, false, false) {
            @Override
            public void onSuccess(MyCollectionListBean model) {
                if (model.isFlag()) {
                    if (needClear)
                        rows.clear();

                    if (model.getData() != null && model.getData().getRows().size() != 0) {
                        if (needClear) {
                            MyCollectionListBean.DataBean.RowsBean rowsBean = new MyCollectionListBean.DataBean.RowsBean();
                            rowsBean.setType(1);//上面的标题1、第二个标题2
                            rowsBean.setSpmc(titleName);
                            rows.add(rowsBean);
                        }
                        rows.addAll(model.getData().getRows());
                    }
                    classificationGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 代理管理 代理商品列表
     *
     * @param classId
     * @param titleName
     */
    private void getUserDlspList(String classId, String titleName) {
        // Same paging and header rules as getAllGoodsList, sent to the agent goods list.
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("syspyjfl", classId);
        map.put("page", currPosition + "");
        map.put("size", "16");
        map.put("shid", shopId);
        getNetData(mBBMApiStores.getUserDlspList(map), new ApiCallback<MyCollectionListBean>(RapidProcurementActivity.this, false, false) {
            @Override
            public void onSuccess(MyCollectionListBean model) {
                if (model.isFlag()) {
                    if (needClear)
                        rows.clear();

                    if (model.getData() != null && model.getData().getRows().size() != 0) {
                        if (needClear) {
                            MyCollectionListBean.DataBean.RowsBean rowsBean = new MyCollectionListBean.DataBean.RowsBean();
                            rowsBean.setType(1);//上面的标题1、第二个标题2
                            rowsBean.setSpmc(titleName);
                            rows.add(rowsBean);
                        }
                        rows.addAll(model.getData().getRows());
                    }
                    classificationGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(model.getMessage());
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 加入购物车 覆盖
     *
     * @param goodsId
     * @param specNameAndNum
     */
    private void addCart(String goodsId, String shId, HashMap<String, String> specNameAndNum) {
        // Sends the goods, the shop and the spec-to-quantity map in one request; on success it
        // posts refresh_shop_cart for other subscribers and re-reads the badge count from the
        // server.
        getNetData(mBBMApiStores.addCartCover(RequestBuilder.create()
                .putRequestParams("goodsId", goodsId)
                .putRequestParams("shopId", shId)
                .putRequestParams("specNameAndNum", specNameAndNum)
                .build()), new ApiCallback<BaseBean>(RapidProcurementActivity.this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    showToast("添加成功");
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                    findCartNum();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * 查用户购物车商品数量
     */
    private void findCartNum() {
        getNetData(mBBMApiStores.findCartNum(), new ApiCallback<PublicBean>(RapidProcurementActivity.this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    // The count is parsed as a number only for the 99 cap, so 120 shows 99+ and 5
                    // shows 5; exactly 0 hides the badge.
                    tvNum.setText(Float.parseFloat(model.getData()) > 99 ? "99+" : model.getData() + "");
                    tvNum.setVisibility(model.getData().equals("0") ? View.GONE : View.VISIBLE);
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    @Override
    protected void getDataReload() {
    }

    @Override
    protected void getDataNet() {
    }


    /**
     * Right pane adapter over rows: type 1 rows render as section headers, other rows as goods
     * cards, and an empty rows list renders a single empty-state item.
     */
    public class ClassificationGoodsAdapter extends RecyclerView.Adapter {

        private final int GOODSTITLE = 0;//分类标题
        private final int GOODSCONTENT = 1;//商品内容
        /**
         * View type of the placeholder item shown when rows is empty.
         */
        private final int NODATE = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == GOODSTITLE) {
                return new ViewHolder(LayoutInflater.from(RapidProcurementActivity.this)
                        .inflate(R.layout.item_goods_title, parent, false));
            } else if (viewType == GOODSCONTENT) {
                return new ClassificationViewHolder(LayoutInflater.from(RapidProcurementActivity.this)
                        .inflate(R.layout.item_rapid_procurement_goods_content, parent, false));
            } else {
                return new NoDateViewHolder(LayoutInflater.from(RapidProcurementActivity.this)
                        .inflate(R.layout.layout_empty_default, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) { //标题数据刷新
                ViewHolder viewHolder = (ViewHolder) holder;
                // Headers show the row's getSpmc as the title and always hide the filter label.
                viewHolder.tvTitle.setText(rows.get(position).getSpmc());
                viewHolder.tvShaiXuan.setVisibility(View.GONE);
            } else if (holder instanceof ClassificationViewHolder) {//内容数据刷新
                ClassificationViewHolder viewHolder = (ClassificationViewHolder) holder;
                viewHolder.tvGoodsTitle.setText(rows.get(position).getSpmc());
                // Only the first URL of the comma-separated getSctp is loaded.
                GlideUtils.loadingImages(RapidProcurementActivity.this, rows.get(position).getSctp().split(",")[0], viewHolder.ivGoods);
                viewHolder.ivGoods.setVisibility(View.VISIBLE);
                // Each badge icon shows unless its flag is 0; the activity strip turns INVISIBLE,
                // keeping its space in the layout, only when all three flags are 0.
                viewHolder.ivFan.setVisibility(rows.get(position).getSfflsp().equals("0") ? View.GONE : View.VISIBLE);
                viewHolder.ivCu.setVisibility(rows.get(position).getSfcxsp().equals("0") ? View.GONE : View.VISIBLE);
                viewHolder.ivHui.setVisibility(rows.get(position).getSfyhsp().equals("0") ? View.GONE : View.VISIBLE);
                viewHolder.tvRmb.setVisibility(NumberUtils.isNumeric(rows.get(position).getJg()) ? View.VISIBLE : View.GONE);
                viewHolder.llHuoDong.setVisibility(
                        rows.get(position).getSfcxsp().equals("0") &&
                                rows.get(position).getSfyhsp().equals("0") &&
                                rows.get(position).getSfflsp().equals("0") ? View.INVISIBLE : View.VISIBLE);

                viewHolder.tvGoodsPrice.setText(rows.get(position).getJg());
                viewHolder.tvGoodsPrice.setTextSize(NumberUtils.isNumeric(rows.get(position).getJg()) ? 17 : 14);

                // A non-numeric getJg, shown at size 14 instead of 17 and without the currency
                // label, dims and disables add-to-cart.
                if (!NumberUtils.isNumeric(rows.get(position).getJg())) {
                    viewHolder.tvAddShopCart.setAlpha(0.5f);
                    viewHolder.tvAddShopCart.setEnabled(false);
                } else {
                    viewHolder.tvAddShopCart.setAlpha(1);
                    viewHolder.tvAddShopCart.setEnabled(true);
                }
                viewHolder.tvAddShopCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fills the shared buy dialog's header for this row and starts
                        // getGoodsIsCuXiaoDetail with isNeedCoupons false, whose chain loads the
                        // specs and shows the dialog; goodsId and shopId are stored for addCart
                        // when the dialog is confirmed.
                        tvGoodsTitle.setText(rows.get(position).getSpmc());
                        xsdw = rows.get(position).getXsdw();
                        addedGoodsInfoAdapter.setXsdw(xsdw);
                        Glide.with(RapidProcurementActivity.this).load(rows.get(position).getSctp().split(",")[0]).into(ivGoods);
                        getGoodsIsCuXiaoDetail(false, rows.get(position).getGoods_id());
                        goodsId = rows.get(position).getGoods_id();
                        shopId = rows.get(position).getShid();
                    }
                });

                // Tapping the card opens the goods details for the row's getGoods_id.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RapidProcurementActivity.this, GoodsDetailsActivity.class);
                        intent.putExtra("goodsId", rows.get(position).getGoods_id());
                        startActivity(intent);
                    }
                });
                viewHolder.llHuoDong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the promotion and coupon dialog only when getSfcxsp or getSfyhsp
                        // is 1; a row flagged only by getSfflsp does nothing here.
                        if (rows.get(position).getSfcxsp().equals("1") || rows.get(position).getSfyhsp().equals("1")) {
                            getGoodsIsCuXiaoDetail(true, rows.get(position).getGoods_id());
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 1 for an empty list so the placeholder item appears.
            return rows.size() == 0 ? 1 : rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (rows.size() != 0) {
                // Type 1 maps to the header view type and every other type to a goods card.
                return rows.get(position).getType() == 1 ? GOODSTITLE : GOODSCONTENT;
            }
            return NODATE;
        }

        //商品分类标题布局
        private class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvShaiXuan;
            private TextView tvTitle;

            public ViewHolder(View view) {
                super(view);
                tvShaiXuan = (TextView) view.findViewById(R.id.tv_shaixuan);
                tvTitle = (TextView) view.findViewById(R.id.tv_title);
            }
        }

        //商品分类内容布局
        private class ClassificationViewHolder extends RecyclerView.ViewHolder {

            private TextView tvGoodsTitle, tvRmb, tvGoodsPrice, tvAddShopCart;
            private ImageView ivGoods, ivHui, ivCu, ivFan;
            private LinearLayout llHuoDong;

            public ClassificationViewHolder(View view) {
                super(view);
                tvGoodsTitle = view.findViewById(R.id.tv_goods_title);
                ivGoods = view.findViewById(R.id.iv_goods);
                tvRmb = (TextView) view.findViewById(R.id.tv_rmb);
                tvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
                tvAddShopCart = (TextView) view.findViewById(R.id.tv_add_shop_cart);
                ivHui = (ImageView) view.findViewById(R.id.iv_hui);
                ivCu = (ImageView) view.findViewById(R.id.iv_cu);
                ivFan = (ImageView) view.findViewById(R.id.iv_fan);
                llHuoDong = (LinearLayout) view.findViewById(R.id.ll_huodong);
            }
        }

        /**
         * Holds the empty-state layout and binds no data.
         */
        private class NoDateViewHolder extends RecyclerView.ViewHolder {
            public NoDateViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
