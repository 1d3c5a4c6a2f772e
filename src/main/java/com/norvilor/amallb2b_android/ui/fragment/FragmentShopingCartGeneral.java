/*
 * Shows the user's shopping cart as shop rows, each holding marketing groups of goods, plus a
 * separate list of lost goods. Every load and reprice goes through findCartAPP with the current
 * selection as pojoList; the reply replaces goodsData in place, and the adapters read that list.
 * itemSelectBean is the shared selection: the all-check box, the shop checkboxes and event-bus
 * messages rebuild it from goods hit flags, then CalculatePrice reprices. Checkout, delete and
 * clear-lost-goods act on this selection or on the lost list, and a successful delete always ends
 * in a full findCart reload. Shop rows can also open a coupon dialog backed by couponsList, where
 * the user claims coupons.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsDetailsActivitiesAdapter;
import com.norvilor.amallb2b_android.adapter.ShopMarketingLoseRecycleAdapter;
import com.norvilor.amallb2b_android.adapter.ShopRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.GeneralShopCartBean;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.order.SureOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.norvilor.amallb2b_android.view.MyKeyBoardView;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FragmentShopingCartGeneral extends BaseFramgent {

    // 优惠券集合
    private List<GoodsSupportYhqList.DataBean> couponsList = new ArrayList<>();
    // 数量
    private int goodsNum = 0;

    /**
     * This is static, so each newInstance call overwrites the single value shared by every
     * instance of this fragment.
     */
    private static BaseActivity sActivity;
    RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    SmartRefreshLayout refreshLayout;
    private ShopRecycleAdapter mShopRecycleAdapter;
    private GoodsDetailsActivitiesAdapter goodsDetailsActivitiesAdapter;
    private MyMaterialDialog activitiesDialog;
    //全选按钮
    CheckBox mAllCheck;
    //商品总价
    TextView tvSumPrice;

    TextView tvGopay;

    private MyDialog myDialog;
    MyKeyBoardView keyboardView;
    LinearLayout editLayout;
    LinearLayout gopayLayout;

    TextView tvSumGoods;

    TextView delete;

    /**
     * Holds the current selection as goodsId and specName pairs. It is rebuilt from scratch each
     * time rather than edited, and the same list is sent as pojoList, passed to checkout and sent
     * to delete.
     */
    ArrayList<ItemShopCartBean> itemSelectBean = new ArrayList<>();
    /**
     * Filled only from marketingLose, when the user confirms clearing the lost goods.
     */
    ArrayList<ItemShopCartBean> itemLoseSelectBean = new ArrayList<>();
    //活动弹窗
    private View activities;
    //点击活动对应商品
    private RelativeLayout rlActivitiesGoods;
    //点击活动对应商品列表
    private RecyclerView rlvActivities;
    LinearLayout llNoDate;
    TextView shopingproEmptyText;
    //标题
    TextView tvTitle;
    //总促销
    TextView tvCuxiaoDetails;
    //失效商品
    RecyclerView rlvMarketingLose;
    //失效商品个数
    TextView tvLoseGoodsNum;
    //清空失效商品
    TextView tvClearLoseGoods;
    //有失效商品
    LinearLayout llHasLoseGoods;
    //有数据
    LinearLayout llHasDate;

    private ShopMarketingLoseRecycleAdapter shopMarketingLoseRecycleAdapter;
    /**
     * Backs mShopRecycleAdapter by reference. The code always refills it with clear and add rather
     * than reassigning it, so the adapter keeps seeing the current rows after
     * notifyDataSetChanged.
     */
    private List<GeneralShopCartBean.DataBean.GoodsDataBean> goodsData = new ArrayList<>();
    /**
     * Backs shopMarketingLoseRecycleAdapter by reference, under the same clear-and-refill rule as
     * goodsData.
     */
    private List<GeneralShopCartBean.DataBean.MarketingLoseBean> marketingLose = new ArrayList<>();

    /**
     * 获取碎片实例
     */
    public static FragmentShopingCartGeneral newInstance(int fragmentclassify,
                                                         BaseActivity activity) {

        FragmentShopingCartGeneral fragment = new FragmentShopingCartGeneral();
        Bundle args = new Bundle();
        // 提交给bundle
        args.putInt("fragmentclassify", fragmentclassify);
        // 将bundle赋值给fragment
        fragment.setArguments(args);

        // The activity is kept only in the static field; the Bundle carries just the classify int.
        sActivity = activity;
        return fragment;

    }

    @Override
    public int bindLayout() {
        return R.layout.fragmentshopingcartpro;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads the cart.
        refreshLayout.setEnableLoadMore(false);
        mShopRecycleAdapter = new ShopRecycleAdapter(R.layout.shoprecycleadapter_item, goodsData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mShopRecycleAdapter);
        // Keeps up to 100 off-screen rows bound before they are recycled, so scrolling back does
        // not rebind those rows.
        mRecyclerView.setItemViewCacheSize(100);

        shopMarketingLoseRecycleAdapter = new ShopMarketingLoseRecycleAdapter(R.layout.shop_marketing_lose_item, marketingLose);
        rlvMarketingLose.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMarketingLose.setAdapter(shopMarketingLoseRecycleAdapter);
        // Fires after the box has already toggled, so isChecked below is the new state. With an
        // empty cart, it forces the box back off and shows a toast instead of selecting anything.
        mAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsData.size() == 0) {
                    mAllCheck.setChecked(false);
                    showToast("您还未添加商品，快去首页逛逛吧~");
                } else {
                    if (mAllCheck.isChecked()) {
                        // 清除选中集合,并添加所有选中的商品
                        itemSelectBean.clear();
                        goodsNum = 0;
                        // Selects every goods item in every marketing group of every shop,
                        // whatever its hit flag. For example, goods with num "2" and "3" give
                        // goodsNum 5; a num that is not an integer makes parseInt throw.
                        for (int i = 0; i < goodsData.size(); i++) {
                            for (int j = 0; j < goodsData.get(i).getMarketing().size(); j++) {
                                for (int k = 0; k < goodsData.get(i).getMarketing().get(j).getGoods().size(); k++) {
                                    ItemShopCartBean flave = new ItemShopCartBean();
                                    flave.setGoodsId(goodsData.get(i).getMarketing().get(j).getGoods().get(k).getGoodsId());
                                    flave.setSpecName(goodsData.get(i).getMarketing().get(j).getGoods().get(k).getSpecName());
                                    itemSelectBean.add(flave);

                                    goodsNum = goodsNum + Integer.parseInt(goodsData.get(i).getMarketing().get(j).getGoods().get(k).getNum());
                                }
                            }
                        }
                        //计算购物车总价
                        CalculatePrice(itemSelectBean);
                    } else {
                        //清空已选集合
                        itemSelectBean.clear();
                        goodsNum = 0;
                        //计算购物车总价
                        CalculatePrice(itemSelectBean);
                    }
                    // Redraws the rows at once, before the reprice reply refills goodsData.
                    mShopRecycleAdapter.notifyDataSetChanged();
                }
            }
        });
        //给CheckBox设置事件
        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAllCheck.setChecked(isChecked);
            }
        });
        // 添加组内商品及类型选择事件
        mShopRecycleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // For the shop checkbox, the clicked view is the box itself, and findViewById on a
                // view matches its own id, so this returns that box; the other cases do not use
                // it.
                CheckBox checkBox = view.findViewById(R.id.shop_id_check);
                switch (view.getId()) {
                    case R.id.shop_id_check:
                        // Copies the shop box's state onto every marketing group and goods item of
                        // that shop. selectMain then rebuilds the whole selection from the hit
                        // flags of all shops.
                        if (checkBox.isChecked()) { // 选中
                            for (int i = 0; i < goodsData.get(position).getMarketing().size(); i++) {
                                goodsData.get(position).getMarketing().get(i).setHit(true);
                                for (int j = 0; j < goodsData.get(position).getMarketing().get(i).getGoods().size(); j++) {
                                    goodsData.get(position).getMarketing().get(i).getGoods().get(j).setHit(true);
                                }
                            }
                            // Called directly with a fresh PublicBean, because selectMain only
                            // takes the bean to match its event-bus subscription and does not read
                            // it.
                            selectMain(new PublicBean());
                        } else { // 取消
                            for (int i = 0; i < goodsData.get(position).getMarketing().size(); i++) {
                                goodsData.get(position).getMarketing().get(i).setHit(false);
                                for (int j = 0; j < goodsData.get(position).getMarketing().get(i).getGoods().size(); j++) {
                                    goodsData.get(position).getMarketing().get(i).getGoods().get(j).setHit(false);
                                }
                            }
                            selectMain(new PublicBean());
                        }
                        break;
                    case R.id.tv_get_coupons:
                        // Passing true makes the coupon reply open the dialog for this shop.
                        getDpsyYhqList(goodsData.get(position).getShopId(),true);
                        break;
                    case R.id.tv_shop_name:
                        Intent intent=new Intent(getContext(), ShopDetailsActivity.class);
                        intent.putExtra("shopId",goodsData.get(position).getShopId());
                        startActivity(intent);
                        break;
                }
            }
        });
        // The first load sends an empty selection.
        findCart(itemSelectBean);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The selection is cleared first, so the reload is sent with an empty pojoList,
                // just like the initial load.
                itemSelectBean.clear();
                findCart(itemSelectBean);
            }
        });
    }

    /**
     * Empty: the first cart load is issued at the end of initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Subscriber(tag = "shop_cart_modify_num")
    private void shop_cart_modify_num(PublicBean bean) {
        // Forwards a quantity change for one goods spec, received on this event-bus tag, to the
        // server.
        ModifyNumber(bean.getGoodsId(), bean.getShopId(), bean.getGg(), bean.getNum());
    }

    //二级复选框被点击时调用，判断所有的二级是否全选，若都选上了，一级的框自动勾选，反之取消勾选
    @Subscriber(tag = "shop_cart_two_select")
    private void selectMain(PublicBean bean) {
        // Resets goodsNum and the selection, then rebuilds both from the hit flags of every goods
        // item across all shops and marketing groups.
        goodsNum = 0;
        //清空已选集合
        itemSelectBean.clear();
        // Collects "true" or "false" for each goods item. For example, hit, hit, not hit gives
        // "truetruefalse", which contains "false", so the all-check box is cleared.
        String sureTen = "";
        //全选按钮判断
        for (int m = 0; m < goodsData.size(); m++) {
            for (int i = 0; i < goodsData.get(m).getMarketing().size(); i++) {
                for (int k = 0; k < goodsData.get(m).getMarketing().get(i).getGoods().size(); k++) {
                    sureTen = sureTen + goodsData.get(m).getMarketing().get(i).getGoods().get(k).isHit();
                    if (goodsData.get(m).getMarketing().get(i).getGoods().get(k).isHit()) {//判断是否选中
                        ItemShopCartBean flave = new ItemShopCartBean();
                        flave.setGoodsId(goodsData.get(m).getMarketing().get(i).getGoods().get(k).getGoodsId());
                        flave.setSpecName(goodsData.get(m).getMarketing().get(i).getGoods().get(k).getSpecName());
                        itemSelectBean.add(flave);

                        goodsNum = goodsNum + Integer.parseInt(goodsData.get(m).getMarketing().get(i).getGoods().get(k).getNum());
                    }
                }
            }
        }
        // The reprice request goes out before the all-check box is updated; the reply arrives
        // later and replaces goodsData.
        CalculatePrice(itemSelectBean);
        if (!sureTen.contains("false")) {
            mAllCheck.setChecked(true);
        } else {
            mAllCheck.setChecked(false);
        }

        mShopRecycleAdapter.notifyDataSetChanged();
    }


    /**
     * 切换编辑栏与结算栏的显示
     */
    public void setEditVisible(boolean editable) {
        // editLayout and gopayLayout are always set opposite each other, so exactly one of the
        // delete bar and the pay bar is visible.
        if (editable) {
            editLayout.setVisibility(View.VISIBLE);
            gopayLayout.setVisibility(View.GONE);
        } else {
            editLayout.setVisibility(View.GONE);
            gopayLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reached only through the listeners that the binder attaches to the four clickable views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gopay:
                if (itemSelectBean.size() == 0) {
                    showToast("请选择需要结算的商品");
                } else {
                    Intent i = new Intent(getContext(), SureOrderActivity.class);
                    i.putExtra("isCommonGoods", true);
                    // The selection goes to checkout as a parcelable list. This compiles only
                    // because ItemShopCartBean is Parcelable.
                    i.putParcelableArrayListExtra("list", itemSelectBean);
                    startActivity(i);
                }
                break;
            case R.id.delete:
                if (itemSelectBean.size() == 0) {
                    showToast("请选择要删除的商品!");
                } else {
                    deleteCart(itemSelectBean);
                }
                break;
            case R.id.shopingpro_empty_text:
                // If the host is not a MainActivity, or there is no host, the exception is caught
                // and a new MainActivity is started instead.
                try {
                    ((MainActivity) getActivity()).setcurrentpage(0);
                } catch (Exception e) {
                    startActivity(new Intent(getContext(), MainActivity.class));
                }
                break;
            case R.id.tv_clear_lose_goods:
                // The dialog is built once and reused. The confirm handler reads marketingLose at
                // click time, so it always deletes the lost goods as they are then.
                if (myDialog == null) {
                    myDialog = new MyDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage("确认清空失效商品吗?")
                            .setConfirmButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    itemLoseSelectBean.clear();
                                    // Builds the delete list from every lost goods item, not from
                                    // any user selection.
                                    for (int i = 0; i < marketingLose.size(); i++) {
                                        ItemShopCartBean flave = new ItemShopCartBean();
                                        flave.setGoodsId(marketingLose.get(i).getGoodsId());
                                        flave.setSpecName(marketingLose.get(i).getSpecName());
                                        itemLoseSelectBean.add(flave);
                                    }
                                    deleteCart(itemLoseSelectBean);
                                }
                            }).setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                }
                // Prevents a second show while the dialog is already on screen.
                if (!myDialog.isShowing()) {
                    myDialog.show();
                }
                break;
        }
    }


    /**
     * 购物车查询
     */
    private void findCart(ArrayList<ItemShopCartBean> pojoList) {
        getNetData(mBBMApiStores.findCartAPP(RequestBuilder.create()
                        .putRequestParams("pojoList", pojoList)
                        .build())
                , new ApiCallbackForFragment<GeneralShopCartBean>(FragmentShopingCartGeneral.this, true, false) {
                    @Override
                    public void onSuccess(GeneralShopCartBean data) {
                        // finishRefresh is called on the success, flag-false and failure paths, so
                        // the pull-to-refresh spinner always stops.
                        refreshLayout.finishRefresh();
                        if (data.isFlag()) {
                            marketingLose.clear();
                            // When there are no lost goods, the whole section is hidden rather
                            // than the adapter being notified.
                            if (data.getData().getMarketingLose().size() > 0) {
                                llHasLoseGoods.setVisibility(View.VISIBLE);
                                marketingLose.addAll(data.getData().getMarketingLose());
                                shopMarketingLoseRecycleAdapter.notifyDataSetChanged();
                                tvLoseGoodsNum.setText("失效商品" + marketingLose.size() + "件");
                            } else {
                                llHasLoseGoods.setVisibility(View.GONE);
                            }
                            //全选的initview 时需要置为 false
                            mAllCheck.setChecked(false);
                            goodsData.clear();
                            tvSumPrice.setText("¥" + data.getData().getTotalPrice());
                            // Only the exact strings "0.00" and "0" hide the promotion line; any
                            // other text, such as "0.0", is shown.
                            if (data.getData().getTotalDiscounts().equals("0.00") || data.getData().getTotalDiscounts().equals("0")) {
                                tvCuxiaoDetails.setVisibility(View.GONE);
                            } else {
                                tvCuxiaoDetails.setText("促销: " + data.getData().getTotalDiscounts());
                                tvCuxiaoDetails.setVisibility(View.VISIBLE);
                            }
                            // Merges each shop's marketingYes groups, flagged cuXiao, ahead of its
                            // marketingNo groups. For example, yes [A] and no [B, C] give
                            // marketing [A, B, C] with only A flagged. A shop with both lists
                            // empty is dropped. So every row kept in goodsData has a marketing
                            // list set here, which the selection loops rely on.
                            for (int i = 0; i < data.getData().getGoodsData().size(); i++) {
                                List<GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean> market = new ArrayList<>();
                                if (data.getData().getGoodsData().get(i).getMarketingYes().size() > 0) {
                                    for (int k = 0; k < data.getData().getGoodsData().get(i).getMarketingYes().size(); k++) {
                                        data.getData().getGoodsData().get(i).getMarketingYes().get(k).setCuXiao(true);
                                    }
                                    market.addAll(data.getData().getGoodsData().get(i).getMarketingYes());
                                }
                                if (data.getData().getGoodsData().get(i).getMarketingNo().size() > 0) {
                                    market.addAll(data.getData().getGoodsData().get(i).getMarketingNo());
                                }
                                if (market.size() > 0) {
                                    data.getData().getGoodsData().get(i).setMarketing(market);
                                }
                                if (data.getData().getGoodsData().get(i).getMarketingNo().size() != 0
                                        || data.getData().getGoodsData().get(i).getMarketingYes().size() != 0) {
                                    goodsData.add(data.getData().getGoodsData().get(i));
                                }
                            }
                            mShopRecycleAdapter.notifyDataSetChanged();
                            //结束刷新
                            refreshLayout.finishRefresh();

                            // The empty view appears only when both lists are empty; a cart
                            // holding only lost goods still shows the data layout.
                            if (goodsData.size() == 0 && marketingLose.size() == 0) { //没有数据
                                llNoDate.setVisibility(View.VISIBLE);
                                llHasDate.setVisibility(View.GONE);
                            } else { //有数据
                                llNoDate.setVisibility(View.GONE);
                                llHasDate.setVisibility(View.VISIBLE);
                            }
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        refreshLayout.finishRefresh();
                    }
                }
        );
    }

    /**
     * Sends one goods spec's new quantity together with the current selection in a single
     * findCartAPP call. On success it then calls CalculatePrice, which makes a second request to
     * refresh the totals and rows.
     */
    private void ModifyNumber(String GoodsId, String shopId, String gg, String num) {
        HashMap<String, Object> addCartPojo = new HashMap<>();
        HashMap<String, Object> specNameAndNum = new HashMap<>();
        // A single-entry map from spec name to the new quantity string.
        specNameAndNum.put(gg, num);
        addCartPojo.put("goodsId", GoodsId);
        addCartPojo.put("shopId", shopId);
        addCartPojo.put("specNameAndNum", specNameAndNum);
        getNetData(mBBMApiStores.findCartAPP(RequestBuilder
                        .create().putRequestParams("addCartPojo", addCartPojo)
                        .putRequestParams("pojoList", itemSelectBean)
                        .build())
                , new ApiCallbackForFragment<GeneralShopCartBean>(FragmentShopingCartGeneral.this, false, false) {
                    @Override
                    public void onSuccess(GeneralShopCartBean data) {
                        if (data.isFlag()) {
                            CalculatePrice(itemSelectBean);
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                }
        );
    }

    /**
     * The server does the pricing. This re-queries the cart with the selection and replaces
     * goodsData with the reply, so row hit flags come from the response. Unlike findCart, it
     * leaves the lost goods and the all-check box untouched. It shows a minus sign before the
     * discount and hides the line for "0.00" or "0".
     */
    private void CalculatePrice(ArrayList<ItemShopCartBean> pojoList) {
        getNetData(mBBMApiStores.findCartAPP(RequestBuilder.create()
                        .putRequestParams("pojoList", pojoList)
                        .build())
                , new ApiCallbackForFragment<GeneralShopCartBean>(FragmentShopingCartGeneral.this, true, false) {
                    @Override
                    public void onSuccess(GeneralShopCartBean data) {
                        if (data.isFlag()) {
                            goodsData.clear();
                            tvSumPrice.setText("¥" + data.getData().getTotalPrice());
                            if (data.getData().getTotalDiscounts().equals("0.00") || data.getData().getTotalDiscounts().equals("0")) {
                                tvCuxiaoDetails.setVisibility(View.GONE);
                            } else {
                                tvCuxiaoDetails.setText("促销: -" + data.getData().getTotalDiscounts());
                                tvCuxiaoDetails.setVisibility(View.VISIBLE);
                            }
                            // Uses the same merge as findCart: promoted groups first, and shops
                            // with no groups dropped.
                            for (int i = 0; i < data.getData().getGoodsData().size(); i++) {
                                List<GeneralShopCartBean.DataBean.GoodsDataBean.MarketingBean> market = new ArrayList<>();
                                if (data.getData().getGoodsData().get(i).getMarketingYes().size() > 0) {
                                    for (int k = 0; k < data.getData().getGoodsData().get(i).getMarketingYes().size(); k++) {
                                        data.getData().getGoodsData().get(i).getMarketingYes().get(k).setCuXiao(true);
                                    }
                                    market.addAll(data.getData().getGoodsData().get(i).getMarketingYes());
                                }
                                if (data.getData().getGoodsData().get(i).getMarketingNo().size() > 0) {
                                    market.addAll(data.getData().getGoodsData().get(i).getMarketingNo());
                                }
                                if (market.size() > 0) {
                                    data.getData().getGoodsData().get(i).setMarketing(market);
                                }
                                if (data.getData().getGoodsData().get(i).getMarketingNo().size() != 0
                                        || data.getData().getGoodsData().get(i).getMarketingYes().size() != 0) {
                                    goodsData.add(data.getData().getGoodsData().get(i));
                                }
                            }
                            // Recounts goodsNum from the hit flags in the reply. For example, hit
                            // goods with num "1" and "4" give 5.
                            goodsNum = 0;
                            for (int m = 0; m < goodsData.size(); m++) {
                                for (int i = 0; i < goodsData.get(m).getMarketing().size(); i++) {
                                    for (int k = 0; k < goodsData.get(m).getMarketing().get(i).getGoods().size(); k++) {
                                        if (goodsData.get(m).getMarketing().get(i).getGoods().get(k).isHit()) {//判断是否选中
                                            goodsNum = goodsNum + Integer.parseInt(goodsData.get(m).getMarketing().get(i).getGoods().get(k).getNum());
                                        }
                                    }
                                }
                            }
                            // The count shown comes from the server's totalNum, not from goodsNum,
                            // and is hidden only when that value is exactly "0".
                            tvSumGoods.setVisibility(data.getData().getTotalNum().equals("0") ? View.GONE : View.VISIBLE);
                            tvSumGoods.setText("共" + data.getData().getTotalNum() + "件");
                            mShopRecycleAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                }
        );
    }


    /**
     * 删除
     */
    private void deleteCart(ArrayList<ItemShopCartBean> pojoList) {
        // Deletes whichever list it is given, which is either the user's selection or every lost
        // goods item.
        getNetData(mBBMApiStores.deleteCart(RequestBuilder.create()
                        .putRequestParams("pojoList", pojoList)
                        .build())
                , new ApiCallbackForFragment<BaseBean>(FragmentShopingCartGeneral.this, false, false) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isFlag()) {
                            // Even when the lost-goods list was deleted, the selection is cleared
                            // and the box unchecked before a full reload with an empty pojoList.
                            itemSelectBean.clear();
                            mAllCheck.setChecked(false);
                            findCart(itemSelectBean);
                        } else {
                            showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }
                }
        );
    }

    /**
     * 商品促销活动弹框
     */
    private void showCuXiao(String shopId) {
        // Inflates a new dialog view on each call. The coupons adapter is created once over
        // couponsList and reused across calls, while its child-click listener is set again each
        // time.
        View activities = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_activities, null);
        android.widget.RelativeLayout rlActivitiesGoods;
        RecyclerView rlvActivities;
        LinearLayout llCouponsList;
        ImageView ivClose;
        TextView tvSure;
        rlActivitiesGoods = (android.widget.RelativeLayout) activities.findViewById(R.id.rl_activities_goods);

        rlvActivities = (RecyclerView) activities.findViewById(R.id.rlv_goods_info_activities);
        // Overwrites the field with a manager for this dialog's list.
        linearLayoutManager = new LinearLayoutManager(getContext());
        rlvActivities.setLayoutManager(linearLayoutManager);

        llCouponsList = activities.findViewById(R.id.ll_coupons_list);
        ivClose = (ImageView) activities.findViewById(R.id.iv_close);
        tvSure = (TextView) activities.findViewById(R.id.tv_sure);

        ImageView ivArrowRight = (ImageView) activities.findViewById(R.id.iv_arrow_right);
        // Only the coupon section is used here, so the goods row and its arrow are hidden.
        ivArrowRight.setVisibility(View.INVISIBLE);

        rlActivitiesGoods.setVisibility(View.GONE);
        if (goodsDetailsActivitiesAdapter == null) {
            goodsDetailsActivitiesAdapter = new GoodsDetailsActivitiesAdapter(R.layout.item_goods_info_activities, couponsList);
        }
        rlvActivities.setAdapter(goodsDetailsActivitiesAdapter);

        // The coupon section is shown only when couponsList has at least one entry.
        llCouponsList.setVisibility(null != couponsList && couponsList.size() != 0 ? View.VISIBLE : View.GONE);
        goodsDetailsActivitiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvSure1 = (TextView) view.findViewById(R.id.tv_sure);
                switch (view.getId()) {
                    case R.id.tv_sure:
                        // A coupon is claimed only when the button shows the claim label and its
                        // sflq is "0". The shopId captured from the call is passed on, so the list
                        // can be refreshed after the claim.
                        if (tvSure1.getText().toString().trim().equals("立即领取")
                                && couponsList.get(position).getSflq().equals("0")) {
                            addShopCoupons(couponsList.get(position).getYhqid(),shopId);
                        }
                        break;
                }
            }
        });
        // A new dialog is made on each call, and the field keeps only the latest one; both the
        // close and confirm views just dismiss it.
        activitiesDialog = new MyMaterialDialog(mActivity).setView(activities);
        activitiesDialog.setBackgroundResource(R.color.color0000);
        activitiesDialog.setCanceledOnTouchOutside(true);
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
     * 店铺优惠券
     */
    private void getDpsyYhqList(String shopId, boolean show) {
        // With show true, a reply opens the dialog; with show false, it only refreshes the list of
        // a dialog that is already open. A reply with null data leaves couponsList unchanged.
        getNetData(mBBMApiStores.getShopCartYhqList(shopId)
                , new ApiCallbackForFragment<GoodsSupportYhqList>(FragmentShopingCartGeneral.this, false, false) {
                    @Override
                    public void onSuccess(GoodsSupportYhqList data) {
                        if (data.isFlag()) {
                            if (null != data.getData()) {
                                couponsList.clear();
                                couponsList.addAll(data.getData());
                                if (show) {
                                    showCuXiao(shopId);
                                }
                            }
                            // The adapter exists only after showCuXiao has run at least once.
                            if (goodsDetailsActivitiesAdapter != null) {
                                goodsDetailsActivitiesAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * 添加优惠券
     */
    private void addShopCoupons(String yhqid,String shopId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("yhqid", yhqid);
        // Both yhqlx and source are sent as the fixed value "1".
        map.put("yhqlx", "1");
        map.put("source", "1");                      // 来源
        getNetData(mBBMApiStores.addUserYhq(map)
                , new ApiCallbackForFragment<BaseBean>(FragmentShopingCartGeneral.this, false, false) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isFlag()) {
                            showToast("优惠券领取成功!");
                            // Refreshes with show false so the claimed coupon's new state appears
                            // in the open dialog instead of opening a second one.
                            getDpsyYhqList(shopId,false);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    @Subscriber(tag = "refresh_shop_cart")
    private void refresh_shop_cart(PublicBean bean) {
        // Handles an event-bus refresh the same way as pull-to-refresh: it clears the selection
        // and does a full reload.
        itemSelectBean.clear();
        findCart(itemSelectBean);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void getReloadData() {

    }
}
