/*
 * Shows a two-pane quick-purchase screen: first-level categories on the left, and on the right the
 * goods of all, or a ticked subset, of the chosen category's second-level categories. Loading runs
 * as a chain of requests: getClbYjflglList fills leftList and passes the first category to
 * getClbTwoClassList, which rebuilds the filter state and calls getClbThreeList for the goods.
 * Event-bus subscribers receive a goods id and fetch promotion data first. That then leads either
 * to the spec dialog, whose counts are priced by calculate_price and submitted by addMaterials, or
 * to the promotion and coupon dialog. OnRefreshLoadMore, hashMapClbSelelct and clbSelelctBeans are
 * shared by the category list, the filter dialog and pull-to-refresh.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddedGoodsAdapter;
import com.norvilor.amallb2b_android.adapter.ClbGoodsAdapter;
import com.norvilor.amallb2b_android.adapter.GoodsDetailsActivitiesAdapter;
import com.norvilor.amallb2b_android.adapter.RapidProcurementLeftAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CLBSelelctBean;
import com.norvilor.amallb2b_android.bean.ClbPriceGGListBean;
import com.norvilor.amallb2b_android.bean.CuXiaoDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsPriceListBean;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.norvilor.amallb2b_android.bean.KscgLmThreeListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ClbRapidPorcurementAcitivty extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate and nulled by the view binder's unbind; they are
     * package-private so the binder can assign them.
     */
    ImageView ivBack;
    ImageView ivJhd;
    TextView tvManager;
    RecyclerView rlvClassification;
    RecyclerView rlvClassificationGoods;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvNum;


    private RapidProcurementLeftAdapter systemListAdapter;
    private List<KscgLmListBean.DataBean> leftList = new ArrayList<>();

    private ClbGoodsAdapter clbGoodsAdapter;
    private List<KscgLmThreeListBean.DataBean> clbContentList;


    private boolean needClear = true;
    /**
     * Index into leftList of the selected first-level category; pull-to-refresh and both filter
     * buttons read it to get the category id, so it must stay within leftList's range.
     */
    private int OnRefreshLoadMore = 0; //当前选中的一级分类位置
    private AddedGoodsAdapter addedGoodsAdapter;
    private MyMaterialDialog buyGoodsDialog;
    private MyMaterialDialog mMaterialDialog;
    private TextView tvGoodsNum;
    private TextView tvMoney;
    private GoodsDetailsActivitiesAdapter goodsDetailsActivitiesAdapter;
    private View activities;
    private MyMaterialDialog activitiesDialog;
    private RelativeLayout rlActivitiesGoods;
    /**
     * Spec rows of the goods shown in the spec dialog; shared by AddedGoodsAdapter,
     * calculate_price and the confirm button, and refilled in place by getClbGgJgList.
     */
    private ArrayList<GoodsPriceListBean> rapidPriceList;
    /**
     * Maps a position in clbSelelctBeans to whether that second-level category is ticked in the
     * filter dialog; keys 0 to size-1 are rewritten whenever clbSelelctBeans is rebuilt, so
     * lookups by row position find an entry.
     */
    private HashMap<Integer, Boolean> hashMapClbSelelct = new HashMap<>();
    private List<CLBSelelctBean> clbSelelctBeans;
    private List<GoodsSupportYhqList.DataBean> couponsList = new ArrayList<>();
    private TextView tvCuxiaoDetails;
    private CuXiaoDetailsBean.DataBean cuXiaoDetails;
    private double zhekou;
    /**
     * Promotion tiers of the goods last passed to getGoodsIsCuXiaoDetail; calculate_price applies
     * a discount only when this list is non-empty.
     */
    private List<CuXiaoDetailsBean.DataBean.CxldListBean> cxldList;
    private RecyclerView rlvGoods;
    private TextView tvGoodsTitle;
    private ImageView ivGoods;
    /**
     * Goods id and shop id for the spec dialog, set in getClbGgJgList and sent by the confirm
     * button through addMaterials.
     */
    private String clbId = "";
    private int currPosition;
    private HashMap<String, String> nameAndNum;
    private String shid = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_clbrapid_porcurement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState,View view) {
        ImmUtils.setStatusBar(this, false, true);
        // The cart count is requested only when a token is stored; onResume repeats the same
        // check.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findCartNum();
        }
        //左侧系统列表
        systemListAdapter = new RapidProcurementLeftAdapter(R.layout.system_list, leftList);
        systemListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped index in OnRefreshLoadMore so refresh and the filter reload
                // the same category, then reloads its second-level list and goods.
                systemListAdapter.setCurrentPage(position);
                currPosition = 1;
                needClear = true;
                OnRefreshLoadMore = position;
                getClbTwoClassList(leftList.get(position).getLbid());
            }
        });

        //促销活动弹框
        activities = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_activities, null);
        rlActivitiesGoods = activities.findViewById(R.id.rl_activities_goods);

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With no categories loaded there is nothing to reload, so the spinner is stopped
                // at once; otherwise getClbTwoClassList or getClbThreeList stops it when a
                // response arrives.
                if (leftList.isEmpty()) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                getClbTwoClassList(leftList.get(OnRefreshLoadMore).getLbid());
            }
        });

        //获取商品规格和价格
        View dialog_good = LayoutInflater.from(mActivity).inflate(R.layout.rapid_add_shop_cart_dialog_view, null);
        rlvGoods = dialog_good.findViewById(R.id.rlv_added_goods);
        ivGoods = dialog_good.findViewById(R.id.iv_goods);
        tvGoodsTitle = dialog_good.findViewById(R.id.tv_goods_title);
        Glide.with(ClbRapidPorcurementAcitivty.this).load(R.mipmap.xitongclb_bg).into(ivGoods);

        ImageView ivClose = dialog_good.findViewById(R.id.iv_close);
        tvGoodsNum = dialog_good.findViewById(R.id.tv_goods_num);
        tvMoney = dialog_good.findViewById(R.id.tv_money);
        tvCuxiaoDetails = dialog_good.findViewById(R.id.tv_cuxiao_details);
        TextView tvSure = dialog_good.findViewById(R.id.tv_sure);
        rapidPriceList = new ArrayList<>();
        rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        addedGoodsAdapter = new AddedGoodsAdapter(R.layout.item_goods_info_list, rapidPriceList);
        rlvGoods.setAdapter(addedGoodsAdapter);
        //关闭
        buyGoodsDialog = new MyMaterialDialog(mActivity).setView(dialog_good);
        buyGoodsDialog.setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyGoodsDialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sums the chosen counts and keeps only specs with a count above zero, keyed by
                // spec name with the count as a string. Counts 2, 0, 3 on specs A, B, C give the
                // map A=2, C=3 and a total of 5, which passes the zero check; a later spec with
                // the same name overwrites the earlier entry.
                nameAndNum = new HashMap<String, String>();
                int is = 0;
                for (int i = 0; i < rapidPriceList.size(); i++) {
                    is += rapidPriceList.get(i).getCurrentNum();
                    if (rapidPriceList.get(i).getCurrentNum() > 0) {
                        nameAndNum.put(rapidPriceList.get(i).getName(), rapidPriceList.get(i).getCurrentNum() + "");
                    }
                }

                if (is == 0) {
                    showToast("请选择规格数量");
                } else {
                    //选择规格 调用接口添加到进货单
                    addMaterials(clbId, shid, nameAndNum);
                    buyGoodsDialog.dismiss();
                }
            }
        });

        // Load-more is off because each goods request replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false);
        //分类列表
        rlvClassification.setLayoutManager(new LinearLayoutManager(this));
        rlvClassification.setAdapter(systemListAdapter);
        //item数据
        clbContentList = new ArrayList<>();
        clbGoodsAdapter = new ClbGoodsAdapter(R.layout.item_clb_content, clbContentList);
        rlvClassificationGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvClassificationGoods.setAdapter(clbGoodsAdapter);
        clbGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Only tv_shaixuan taps are handled. A new dialog and adapter are built on each
                // tap, but both read and write the shared hashMapClbSelelct, so earlier ticks
                // persist until the category is reloaded or cancel is pressed.
                if (view.getId() == R.id.tv_shaixuan) {
                    View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rapid_procurement, null);
                    RecyclerView rlvShaiXuan = dialogView.findViewById(R.id.rlv_shaixuan);
                    TextView tvSure = dialogView.findViewById(R.id.tv_sure_shaixuan);
                    TextView tvCancel = dialogView.findViewById(R.id.tv_cancel_shaixuan);

                    rlvShaiXuan.setLayoutManager(new GridLayoutManager(ClbRapidPorcurementAcitivty.this, 3));
                    DialogRapidAdapter adapter = new DialogRapidAdapter(R.layout.item_dialog_rapid, clbSelelctBeans);
                    rlvShaiXuan.setAdapter(adapter);

                    //弹起筛选项
                    mMaterialDialog = new MyMaterialDialog(mActivity).setView(dialogView);
                    mMaterialDialog.setBackgroundResource(R.color.color0000);
                    mMaterialDialog.setCanceledOnTouchOutside(true);
                    if (mMaterialDialog != null) {
                        mMaterialDialog.show();
                    }

                    //取消筛选
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel unticks every entry, then requests goods for every
                            // second-level id, because the loop below ignores the map values; this
                            // is the same id set getClbTwoClassList sends by default.
                            for (int i = 0; i < hashMapClbSelelct.size(); i++) {
                                hashMapClbSelelct.put(i, false);
                            }
                            String clbExjfIds = "";
                            for (Integer key : hashMapClbSelelct.keySet()) {
                                if (clbExjfIds.equals("")) {
                                    clbExjfIds = clbSelelctBeans.get(key).getClbId();
                                } else {
                                    clbExjfIds = clbExjfIds + "," + clbSelelctBeans.get(key).getClbId();
                                }
                            }
                            getClbThreeList(leftList.get(OnRefreshLoadMore).getLbid(), clbExjfIds);
                            mMaterialDialog.dismiss();
                        }
                    });
                    //确定
                    tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Joins only ticked ids with commas: ticks at positions 0 and 2 over
                            // ids 11, 12, 13 give 11,13. With nothing ticked the empty string is
                            // sent as the second-level list.
                            String clbExjfIds = "";
                            for (Integer key : hashMapClbSelelct.keySet()) {
                                if (hashMapClbSelelct.get(key)) {
                                    if (clbExjfIds.equals("")) {
                                        clbExjfIds = clbSelelctBeans.get(key).getClbId();
                                    } else {
                                        clbExjfIds = clbExjfIds + "," + clbSelelctBeans.get(key).getClbId();
                                    }
                                }
                            }
                            getClbThreeList(leftList.get(OnRefreshLoadMore).getLbid(), clbExjfIds);
                            mMaterialDialog.dismiss();
                        }
                    });

                }
            }
        });


        //系统默认大分类列表
        getClbYjflglList();
    }

    /**
     * 获取一级分类信息
     */
    private void getClbYjflglList() {
        // On success, categories are appended to leftList and the first one is loaded, matching
        // OnRefreshLoadMore's initial value of 0.
        getNetData(mBBMApiStores.getClbOneClassList(), new ApiCallback<KscgLmListBean>(this,false,false) {
            @Override
            public void onSuccess(KscgLmListBean model) {
                if (model.isFlag()) {
                    if (model.getData() != null && model.getData().size() != 0) {
                        leftList.addAll(model.getData());

                        getClbTwoClassList(model.getData().get(0).getLbid());

                    }
                    systemListAdapter.notifyDataSetChanged();

                } else {
                    showToast(model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 分类下二级分类
     *
     * @param clbyjflid 一级分类ID
     */
    private void getClbTwoClassList(String clbyjflid) {
        getNetData(mBBMApiStores.getClbTwoClassList(clbyjflid), new ApiCallback<KscgLmListBean>(this, false, false) {
            @Override
            public void onSuccess(KscgLmListBean bean) {
                // Rebuilds the filter entries from the new second-level list and joins every id
                // into the default query, e.g. ids 11, 12, 13 give 11,12,13, so the first load
                // shows goods of all second-level categories with none ticked.
                if (bean.isFlag()) {

                    clbSelelctBeans = new ArrayList<>();
                    if (bean.getData() != null && bean.getData().size() != 0) {
                        String clbExjfIds_Default = "";
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (i == 0) {//拼接默认id
                                clbExjfIds_Default = bean.getData().get(i).getLbid();
                                bean.getData().get(i).getParent_id();
                            } else {//多个的clbExjfId
                                clbExjfIds_Default = clbExjfIds_Default + "," + bean.getData().get(i).getLbid();
                            }
                            CLBSelelctBean clbSelelctBean = new CLBSelelctBean();
                            clbSelelctBean.setClbName(bean.getData().get(i).getLbmc());
                            clbSelelctBean.setClbId(bean.getData().get(i).getLbid());
                            clbSelelctBean.setYjFenli(bean.getData().get(i).getParent_id());
                            clbSelelctBeans.add(clbSelelctBean);
                        }

                        hashMapClbSelelct.clear();
                        for (int i = 0; i < clbSelelctBeans.size(); i++) {
                            hashMapClbSelelct.put(i, false);
                        }
                        //如果二级分类返回了多个，就调用全部二级分类的商品
                        getClbThreeList(clbyjflid, clbExjfIds_Default);

                    } else {
                        // With no second-level categories, the goods list is emptied and shown
                        // with an empty view, and the spinner is stopped here because
                        // getClbThreeList is not called; clbSelelctBeans is now empty, so the
                        // filter dialog shows no options.
                        hashMapClbSelelct.clear();
                        clbContentList.clear();
                        clbGoodsAdapter.setEmptyView(AdapterUtils.getView(ClbRapidPorcurementAcitivty.this, "暂无商品"));
                        clbGoodsAdapter.notifyDataSetChanged();
                        smartRefreshLayout.finishRefresh();
                    }

                } else {
                    showToast(bean.getMessage());
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });

    }

    /**
     * 获取分类下的商品列表
     */
    private void getClbThreeList(String clbyjflId, String clbexjflId) {
        // clbejflList carries the comma-joined second-level ids; an empty string is passed on
        // unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("clbyjflid", clbyjflId);
        map.put("clbejflList", clbexjflId);
        // Each successful response replaces the goods list, and finishRefresh runs on the success,
        // flag-failure and failure paths, so a pull-to-refresh ends however the request turns out.
        getNetData(mBBMApiStores.getClbThreeList(map), new ApiCallback<KscgLmThreeListBean>(this, true, false) {
            @Override
            public void onSuccess(KscgLmThreeListBean bean) {
                if (bean.isFlag()) {
                    clbContentList.clear();
                    if (bean.getData() != null && bean.getData().size() != 0) {
                        clbContentList.addAll(bean.getData());
                    }

                    if (clbContentList.size() == 0) {
                        clbGoodsAdapter.setEmptyView(AdapterUtils.getView(ClbRapidPorcurementAcitivty.this, "暂无商品"));
                    }
                    clbGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMessage());
                }
                smartRefreshLayout.finishRefresh();

            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 获取商品规格价格
     */
    private void getClbGgJgList(String id) {
        getNetData(mBBMApiStores.getClbGgJgList(id), new ApiCallback<ClbPriceGGListBean>(this, true, false) {
            @Override
            public void onSuccess(ClbPriceGGListBean bean) {
                // rapidPriceList is cleared and clbId set before the flag check, so a false flag
                // leaves an empty spec list and does not show the dialog.
                rapidPriceList.clear();
                clbId = id;
                if (bean.isFlag()) {
                    if (bean.getData() != null && bean.getData().size() != 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            // shid is read from the first row on every pass, so the first spec's
                            // shop id is sent with the whole selection.
                            shid = bean.getData().get(0).getShid();
                            GoodsPriceListBean goodsInfoBean = new GoodsPriceListBean();
                            goodsInfoBean.setName(bean.getData().get(i).getGg());
                            goodsInfoBean.setPrice(bean.getData().get(i).getJg());
                            goodsInfoBean.setRepertory(bean.getData().get(i).getKc());
                            goodsInfoBean.setXsdw(bean.getData().get(i).getXsdw());
                            goodsInfoBean.setCurrentNum(0);
                            rapidPriceList.add(goodsInfoBean);
                        }
                    }
                    addedGoodsAdapter.notifyDataSetChanged();
                    // Called with an empty PublicBean only to redraw the totals; with every count
                    // at zero it shows 0 items before the dialog opens. The argument is not read.
                    calculate_price(new PublicBean());

                    if (buyGoodsDialog != null) {
                        buyGoodsDialog.show();
                    }
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findCartNum(); //刷新购物车
        }


    }

    /**
     * Takes the goods id from getData() and the dialog title from getSrc(); the false flag leads
     * to the spec dialog once promotion data has loaded.
     */
    @Subscriber(tag = "clbGetGG")
    private void clbGetGG(PublicBean publicBean) {
        getGoodsIsCuXiaoDetail(false, publicBean.getData());
        tvGoodsTitle.setText(publicBean.getSrc());
    }

    @Subscriber(tag = "clbGetHd")
    private void clbGetHd(PublicBean publicBean) {
        // The true flag leads to the promotion and coupon dialog instead of the spec dialog.
        getGoodsIsCuXiaoDetail(true, publicBean.getData());
    }

    /**
     * Events posted under this tag re-run the totals, as does getClbGgJgList; the argument is
     * never read.
     */
    @Subscriber(tag = "calculate_price")
    private void calculate_price(PublicBean publicBean) {
        // The total is the sum of count times price, and a price that Double.parseDouble cannot
        // read throws. Counts 2 and 1 at prices 50 and 30 give 3 items and 130.
        double price_sum = 0;
        int total_number = 0;
        for (int i = 0; i < rapidPriceList.size(); i++) {
            total_number += rapidPriceList.get(i).getCurrentNum();
            price_sum += (rapidPriceList.get(i).getCurrentNum() * Double.parseDouble(rapidPriceList.get(i).getPrice()));

        }
        tvGoodsNum.setText("共" + total_number + "件");
        if (cxldList == null || cxldList.size() == 0) {
            tvCuxiaoDetails.setVisibility(View.GONE);
            tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(price_sum + ""));
        } else {
            // The first threshold in cuXiaoArray that the total reaches selects the tier whose
            // xfxz equals it; exact equality works because both come from the same getXfxz values.
            // Below a threshold the plain total is shown and the next one is tried. Example:
            // thresholds 200 and 100, tier 100 with zk 9, total 150: 150 < 200 shows 150, then 150
            // >= 100 applies factor 0.9, giving 135 and a promotion of -15.
            for (int i = 0; i < cuXiaoArray.length; i++) {
                if (price_sum >= cuXiaoArray[i]) { //是否满足第一个满足规定的价格
                    for (int j = 0; j < cxldList.size(); j++) {
                        if (cuXiaoArray[i] == cxldList.get(j).getXfxz()) { //找到价格对应的折扣
                            zhekou = cxldList.get(j).getZk();
                            tvCuxiaoDetails.setVisibility(View.VISIBLE);
                            // The promotion amount is the raw total minus the formatted discounted
                            // total, subtracted as BigDecimal; the method returns after the first
                            // matching tier.
                            BigDecimal b1 = new BigDecimal(price_sum);
                            BigDecimal b2 = new BigDecimal(NumberUtils.formatPrice(price_sum * (zhekou / 10) + ""));
                            tvCuxiaoDetails.setText("促销: -¥" + NumberUtils.formatPrice((b1.subtract(b2)).doubleValue() + ""));
                            tvMoney.setText("合计: ¥" + NumberUtils.formatPrice((price_sum * (zhekou / 10)) + ""));
                            return;
                        }
                    }

                } else {
                    tvCuxiaoDetails.setVisibility(View.GONE);
                    tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(price_sum + ""));
                }
            }
        }


    }

    /**
     * 商品详情页 是否含有促销活动和优惠活动
     */
    private void getGoodsIsCuXiaoDetail(final boolean needShowYouHui, String goodsId) {
        // Loads promotion data first. On a true flag it starts the spec or coupon request and then
        // replaces cuXiaoDetails and cxldList; a false flag or failure leaves both as they were.
        getNetData(mBBMApiStores.getClbCxhdDetail(goodsId), new ApiCallback<CuXiaoDetailsBean>(ClbRapidPorcurementAcitivty.this, false, false) {
            @Override
            public void onSuccess(CuXiaoDetailsBean bean) {
                if (bean.isFlag()) {

                    //获取商品规格、价格
                    if (!needShowYouHui) {
                        // This request is only started here; calculate_price, reached from its
                        // success callback, reads the cxldList and cuXiaoArray set further down
                        // this method.
                        getClbGgJgList(goodsId);
                    } else {
                        getGoodsSupportYhqList(true, goodsId);
                    }

                    if (bean.getData() != null) {
                        cuXiaoDetails = bean.getData();
                    } else {
                        cuXiaoDetails = null;
                    }

                    //含有促销活动并根据消费额返回对应折扣
                    cxldList = new ArrayList<>();
                    if (bean.getData() != null && bean.getData().getCxldList() != null) {
                        cxldList.addAll(bean.getData().getCxldList());
                    }
                    if (cxldList != null && cxldList.size() != 0) {
                        //有多少个专享活动
                        double[] cuxiao_xfx = new double[cxldList.size()];
                        for (int i = 0; i < cxldList.size(); i++) {
                            cuxiao_xfx[i] = cxldList.get(i).getXfxz();

                        }
                        //排序
                        getSortD_X(cuxiao_xfx);
                    }
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 商品优惠券获取
     */
    private void getGoodsSupportYhqList(final boolean needShowYouhui, final String goodsId) {
        getNetData(mBBMApiStores.getClbSupportYhqList(goodsId), new ApiCallback<GoodsSupportYhqList>(this, false, false) {
            @Override
            public void onSuccess(GoodsSupportYhqList bean) {
                if (bean.isFlag()) {
                    couponsList.clear();
                    if (bean.getData() != null && bean.getData().size() != 0) {
                        couponsList.addAll(bean.getData());
                    }
                    if (needShowYouhui) {
                        showCuxiaoYouHui(goodsId);
                    }
                    // Callers passing false rely on an earlier showCuxiaoYouHui having assigned
                    // goodsDetailsActivitiesAdapter, as on the getCoupons path.
                    goodsDetailsActivitiesAdapter.notifyDataSetChanged();

                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //促销优惠布局
    private void showCuxiaoYouHui(final String goodsId) {
        // Looks up views in the shared activities layout on each call; the coupon adapter is
        // rebuilt over couponsList each time.
        LinearLayout llCoupons = activities.findViewById(R.id.ll_coupons_list);
        TextView tvTitle = activities.findViewById(R.id.tv_activities_title);
        TextView tvContent = activities.findViewById(R.id.tv_activities_content);
        ImageView ivClose = activities.findViewById(R.id.iv_close);
        TextView tvSure = activities.findViewById(R.id.tv_sure);
        ImageView ivArrow = activities.findViewById(R.id.iv_arrow_right);
        ivArrow.setVisibility(View.INVISIBLE);

        //促销
        rlActivitiesGoods.setVisibility(View.GONE);
        if (cuXiaoDetails != null) {
            tvTitle.setText("(" + cuXiaoDetails.getHdmc() + ")");
            tvContent.setText(cuXiaoDetails.getCxldmc());
            rlActivitiesGoods.setVisibility(View.VISIBLE);
        } else {
            rlActivitiesGoods.setVisibility(View.GONE);
        }
        //优惠券
        llCoupons.setVisibility(couponsList == null || couponsList.size() == 0 ? View.GONE : View.VISIBLE);
        RecyclerView rlvGoodsInfoActivities = activities.findViewById(R.id.rlv_goods_info_activities);
        rlvGoodsInfoActivities.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailsActivitiesAdapter = new GoodsDetailsActivitiesAdapter(R.layout.item_goods_info_activities, couponsList);
        rlvGoodsInfoActivities.setAdapter(goodsDetailsActivitiesAdapter);
        goodsDetailsActivitiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A claim is sent only while the tapped tv_sure reads 立即领取; rows showing any other
                // text do nothing.
                TextView tvSure = view.findViewById(R.id.tv_sure);
                if (view.getId() == R.id.tv_sure) {
                    if (tvSure.getText().toString().trim().equals("立即领取")) {
                        getCoupons(false, goodsId, couponsList.get(position).getYhqid());
                    }
                }
            }
        });
        //关闭
        if (activitiesDialog == null) {
            activitiesDialog = new MyMaterialDialog(mActivity).setView(activities);
            activitiesDialog.setBackgroundResource(R.color.color0000);
            activitiesDialog.setCanceledOnTouchOutside(true);
        }
        activitiesDialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitiesDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activitiesDialog.dismiss();
            }
        });
    }

    /**
     * 根据商品详情获取的优惠券 领取优惠券
     */
    private void getCoupons(final boolean needShowYouhui, final String goodsId, String yhqid) {
        // yhqlx and source are sent as the fixed value 1. After a successful claim the coupon list
        // is reloaded with needShowYouhui false, so the open dialog's rows refresh in place.
        HashMap<String, String> map = new HashMap<>();
        map.put("yhqid", yhqid);
        map.put("yhqlx", "1");

        map.put("source", "1");
        getNetData(mBBMApiStores.addUserYhq(map), new ApiCallback<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.isFlag()) {
                    //获取支持的优惠券
                    getGoodsSupportYhqList(needShowYouhui, goodsId);
                } else {
                    showToast(bean.getMessage());

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 商品规格添加到进货单
     *
     * @param materialsId       物料id
     * @param shopId            店铺id
     * @param stringStringStart 规格名称和数量
     */
    private void addMaterials(final String materialsId, String shopId, HashMap<String, String> stringStringStart) {
        // specNameAndNum carries the name-to-count map built by the confirm button. On success, a
        // refresh_shop_cart event is posted and the badge count is reloaded.
        getNetData(mBBMApiStores.addMaterialsCover(RequestBuilder.create()
                        .putRequestParams("materialsId", materialsId)//物料id
                        .putRequestParams("shopId", shopId) //店铺id
                        .putRequestParams("specNameAndNum", stringStringStart) //规格名称和数量
                        .build()),
                new ApiCallback<BaseBean>(this, false, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.isFlag()) {
                            showToast("添加成功");
                            EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                            findCartNum();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * 消费专享活动排序
     */
    private static double[] cuXiaoArray;

    /**
     * Reorders the caller's array in place with a double loop of swaps; for 100, 300, 200 the
     * result is 300, 200, 100. It then copies the result into the static cuXiaoArray, which
     * calculate_price scans from index 0 and which every instance of this activity shares.
     */
    public static void getSortD_X(double[] str) {
        for (int i = 0; i < str.length; i++) {
            for (int j = 0; j < str.length - 1; j++) {
                if (str[i] > str[j]) {
                    double temp = str[i];
                    str[i] = str[j];
                    str[j] = temp;
                }
            }
        }
        cuXiaoArray = new double[str.length];
        for (int i = 0; i < str.length; i++) {
            cuXiaoArray[i] = str[i];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the seven view fields and the two click listeners through
        // ClbRapidPorcurementAcitivty$$ViewBinder.bind; initView reads those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }


    //点击事件
    public void onViewClicked(View view) {
        // Reached from the view binder's debounced listeners for iv_back_ and iv_jhd; the cart
        // screen is opened with currentPosition 1 as an extra.
        switch (view.getId()) {
            case R.id.iv_back_://返回
                finish();
                break;
            case R.id.iv_jhd: //进货单
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                intent.putExtra("currentPosition", 1);
                startActivity(intent);
                break;
        }
    }

    //进货单 商品数量
    private void findCartNum() {
        // Updates the tvNum badge; called from initView, onResume and each successful
        // addMaterials.
        getNetData(mBBMApiStores.findMaterialsNum(),
                new ApiCallback<PublicBean>(ClbRapidPorcurementAcitivty.this, false, false) {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.isFlag()) {
                            // A count above 99 shows "99+". Otherwise the raw string is shown.
                            // Data that is not numeric makes parseFloat throw.
                            tvNum.setText(Float.parseFloat(bean.getData()) > 99 ? "99+" : bean.getData());
                            // The badge is hidden only when the data is exactly the string 0; any
                            // other value, such as 0.0, leaves it visible.
                            tvNum.setVisibility(bean.getData().equals("0") ? View.GONE : View.VISIBLE);


                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * Draws one checkbox per second-level category in the filter grid; the checked state and text
     * colour come from hashMapClbSelelct at the row's layout position, and toggling writes back to
     * that map.
     */
    public class DialogRapidAdapter extends BaseQuickAdapter<CLBSelelctBean, BaseViewHolder> {
        public DialogRapidAdapter(int layoutResId, List<CLBSelelctBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, CLBSelelctBean item) {
            helper.setText(R.id.cb_name, item.getClbName());
            helper.addOnClickListener(R.id.cb_name);
            final CheckBox cbname = helper.getView(R.id.cb_name);
            // setChecked runs while any listener from an earlier bind of this holder is still
            // attached; that listener writes the holder's current position with the value just
            // set, so the map stays the same.
            cbname.setChecked(hashMapClbSelelct.get(helper.getLayoutPosition()));
            // Ticked names are drawn in #ffffff and the others in #7b7d7f, and the listener below
            // keeps this in step on toggle.
            cbname.setTextColor(Color.parseColor(hashMapClbSelelct.get(helper.getLayoutPosition()) ? "#ffffff" : "#7b7d7f"));
            cbname.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                    cbname.setTextColor(Color.parseColor(ischeck ? "#ffffff" : "#7b7d7f"));
                    hashMapClbSelelct.put(helper.getLayoutPosition(), ischeck);
                }
            });
        }
    }

}
