/*
 * Shows the material-package shopping cart: shops with their promotion groups and kits in one
 * list, invalid items in a second list, and a footer with total price, item count and discount.
 * Each load sends the current selection to findMaterialsAPP and rebuilds goodsData from the
 * response, merging each shop's promoted and unpromoted groups into one marketing list. After a
 * selection or quantity change, CalculatePrice repeats that request so the totals update.
 * Selection is held in the kits' hit flags and mirrored into itemSelectBean, which delete and
 * checkout send on. Methods tagged for EventBus receive quantity edits and checkbox changes from
 * item views, and full reload requests from elsewhere.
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
import com.norvilor.amallb2b_android.adapter.ShopMaterialMarketingLoseRecycleAdapter;
import com.norvilor.amallb2b_android.adapter.ShopMaterialRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.GoodsSupportYhqList;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.bean.MaterialShopCartBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FragmentShopingCartSystem extends BaseFramgent {
    RecyclerView mRecyclerView;
    SmartRefreshLayout refreshLayout;
    CheckBox mAllCheck;
    TextView tvSumPrice;
    TextView gopay;
    LinearLayout gopayLayout;
    TextView delete;
    LinearLayout editLayout;
    MyKeyBoardView keyboard;
    TextView tvSumGoods;
    TextView tvCuxiaoDetails;
    TextView tvLoseGoodsNum;
    TextView tvClearLoseGoods;
    RecyclerView rlvMarketingLose;
    LinearLayout llHasLoseGoods;
    LinearLayout llHasDate;
    TextView tvTitle;
    TextView shopingproEmptyText;
    LinearLayout llNoDate;

    /**
     * Every newInstance call overwrites this static field, so it holds the activity passed most
     * recently to any instance.
     */
    private static BaseActivity sActivity;
    private ShopMaterialRecycleAdapter shopMaterialRecycleAdapter;
    private ShopMarketingLoseRecycleAdapter shopMarketingLoseRecycleAdapter;
    private ShopMaterialMarketingLoseRecycleAdapter shopMaterialMarketingLoseRecycleAdapter;
    private GoodsDetailsActivitiesAdapter goodsDetailsActivitiesAdapter;
    /**
     * The kits currently selected, as materialsId and specName pairs. It is rebuilt from the hit
     * flags, sent as pojoList with cart requests, and passed to checkout and delete.
     */
    ArrayList<ItemShopCartBean> itemSelectBean = new ArrayList<>();
    private View activities;
    /**
     * Shops shown in the main list. It is cleared and refilled in place and the adapter is then
     * notified, because the adapter was built over this list.
     */
    private List<MaterialShopCartBean.DataBean.GoodsDataBean> goodsData = new ArrayList<>();
    /**
     * Sum of the num values of the hit kits. Each num is parsed with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException.
     */
    private int goodsNum = 0;
    /**
     * Coupons of the shop queried last. Both the coupon dialog's adapter and the claim handler
     * index into this list.
     */
    private List<GoodsSupportYhqList.DataBean> couponsList = new ArrayList<>();
    private RelativeLayout rlActivitiesGoods;
    private MyMaterialDialog activitiesDialog;
    /**
     * Invalid items from the last full load, shown in rlvMarketingLose and sent for deletion when
     * the user clears them.
     */
    private List<MaterialShopCartBean.DataBean.MarketingLoseBean> marketingLose = new ArrayList<>();
    /**
     * Built only at the moment the user confirms clearing the invalid items.
     */
    ArrayList<ItemShopCartBean> itemLoseSelectBean = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.fragmentshopingcartmat;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Stores the int in the arguments under fragmentclassify and records the activity in the
     * static field.
     */
    public static FragmentShopingCartSystem newInstance(int str, BaseActivity activity) {

        FragmentShopingCartSystem fragment = new FragmentShopingCartSystem();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentclassify", str);
        fragment.setArguments(bundle);
        sActivity = activity;

        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Only pull-to-refresh is used. The cart request has no paging parameters, so there is
        // nothing more to load.
        refreshLayout.setEnableLoadMore(false);
        mAllCheck.setChecked(false);
        // The first request sends the current selection as pojoList; at this point it is empty.
        findMaterialsAPP(itemSelectBean);
        // A pull-to-refresh drops the whole selection before reloading, so totals start again from
        // nothing selected.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            itemSelectBean.clear();
            findMaterialsAPP(itemSelectBean);
        });
        activities = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_activities, null);
        rlActivitiesGoods = activities.findViewById(R.id.rl_activities_goods);
        // The invalid-item list and the main list each get a vertical layout and an adapter over
        // the field lists that the callbacks refill.
        shopMaterialMarketingLoseRecycleAdapter = new ShopMaterialMarketingLoseRecycleAdapter(R.layout.shop_marketing_lose_item, marketingLose);
        rlvMarketingLose.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMarketingLose.setAdapter(shopMaterialMarketingLoseRecycleAdapter);
        shopMaterialRecycleAdapter = new ShopMaterialRecycleAdapter(R.layout.shoprecycleadapter_item, goodsData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(shopMaterialRecycleAdapter);
        mRecyclerView.setFocusableInTouchMode(false);
        //编辑的适配器的缓存数目设置
        mRecyclerView.setItemViewCacheSize(100);
        // This is a click listener, which fires only on user taps. The setChecked calls in
        // selectMain and in the network callbacks therefore change the box without rebuilding the
        // selection.
        mAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no shops loaded, the box is forced back off and a toast is shown instead.
                if (goodsData.size() == 0) {
                    mAllCheck.setChecked(false);
                    showToast("\u60a8\u8fd8\u672a\u6dfb\u52a0\u6750\u6599\u5305\uff0c\u5feb\u53bb\u9996\u9875\u901b\u901b\u5427~");
                    return;
                }
                // The box has already toggled by the time onClick runs, so isChecked is the new
                // state. Checking selects every kit of every group of every shop. For example, two
                // shops holding one kit each with num "2" and "3" give two selection entries and
                // goodsNum 5.
                if (mAllCheck.isChecked()) {
                    itemSelectBean.clear();
                    goodsNum = 0;
                    for (int i = 0; i < goodsData.size(); i++) {
                        for (int j = 0; j < goodsData.get(i).getMarketing().size(); j++) {
                            for (int c = 0; c < goodsData.get(i).getMarketing().get(j).getKits().size(); c++) {
                                ItemShopCartBean bean = new ItemShopCartBean();
                                bean.setMaterialsId(goodsData.get(i).getMarketing().get(j).getKits().get(c).getGoodsId());
                                bean.setSpecName(goodsData.get(i).getMarketing().get(j).getKits().get(c).getSpecName());
                                itemSelectBean.add(bean);
                                goodsNum += Integer.parseInt(goodsData.get(i).getMarketing().get(j).getKits().get(c).getNum());

                            }
                        }
                    }
                    // CalculatePrice then replaces goodsData with the server's response for this
                    // selection and updates the footer totals.
                    CalculatePrice(itemSelectBean);

                } else {
                    // Unchecking empties the selection and zeroes the count, and the server is
                    // still asked for totals for the empty selection.
                    itemSelectBean.clear();
                    goodsNum = 0;
                    CalculatePrice(itemSelectBean);
                }
                // Redraws at once with the current data; the rows are redrawn again when
                // CalculatePrice's response arrives.
                shopMaterialRecycleAdapter.notifyDataSetChanged();
            }
        });

        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mAllCheck.setChecked(b);
            }
        });
        shopMaterialRecycleAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // position indexes goodsData, since that list backs this adapter.
        shopMaterialRecycleAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // box is read only in the shop checkbox case, where the clicked view is the checkbox
            // itself.
            CheckBox box = view1.findViewById(R.id.shop_id_check);
            switch (view1.getId()) {
                case R.id.tv_get_coupons:  //领取优惠券
                    // Fetches this shop's coupons and opens the coupon dialog once they arrive.
                    getDpsyYhqList(goodsData.get(position).getShopId(), true);
                    break;
                case R.id.shop_id_check:
                    // A shop checkbox sets the hit flag of every group and kit in that shop to its
                    // own state. selectMain then derives the selection and the all-check state
                    // from those flags.
                    if (box.isChecked()) {
                        for (int j = 0; j < goodsData.get(position).getMarketing().size(); j++) {
                            goodsData.get(position).getMarketing().get(j).setHit(true);
                            for (int c = 0; c < goodsData.get(position).getMarketing().get(j).getKits().size(); c++) {
                                goodsData.get(position).getMarketing().get(j).getKits().get(c).setHit(true);
                            }
                        }
                        selectMain(new PublicBean());
                    } else {
                        for (int j = 0; j < goodsData.get(position).getMarketing().size(); j++) {
                            goodsData.get(position).getMarketing().get(j).setHit(false);
                            for (int c = 0; c < goodsData.get(position).getMarketing().get(j).getKits().size(); c++) {
                                goodsData.get(position).getMarketing().get(j).getKits().get(c).setHit(false);
                            }
                        }
                        selectMain(new PublicBean());
                    }

                    break;
                case R.id.tv_shop_name:
                    // Opens the shop's detail screen, passing its id under shopId.
                    Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                    intent.putExtra("shopId", goodsData.get(position).getShopId());
                    startActivity(intent);
                    break;
            }
        });
        findMaterialsAPP(itemSelectBean);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            itemSelectBean.clear();
            findMaterialsAPP(itemSelectBean);
        });
    }

    //材料包直接修改数量
    @Subscriber(tag = "shop_cart_material_modify_num")
    private void shop_cart_modify_num(PublicBean publicBean) {
        ModifyNumber(publicBean.getGoodsId(), publicBean.getShopId(), publicBean.getGg(), publicBean.getNum());
    }
  //材料包选中刷新赋值
    @Subscriber(tag = "shop_cart_two_material_select")
    private void selectMain(PublicBean publicBean) {
        goodsNum = 0;
        itemSelectBean.clear();
        // Collects every kit's isHit value as text. For example, three kits give "truefalsetrue",
        // and the "false" in it leaves the all-check box off.
        String flag = "";
        for (int i = 0; i < goodsData.size(); i++) {
            for (int j = 0; j < goodsData.get(i).getMarketing().size(); j++) {

                for (int c = 0; c < goodsData.get(i).getMarketing().get(j).getKits().size(); c++) {
                    flag += goodsData.get(i).getMarketing().get(j).getKits().get(c).isHit();
                    if (goodsData.get(i).getMarketing().get(j).getKits().get(c).isHit()) {
                        ItemShopCartBean bean = new ItemShopCartBean();
                        bean.setMaterialsId(goodsData.get(i).getMarketing().get(j).getKits().get(c).getGoodsId());
                        bean.setSpecName(goodsData.get(i).getMarketing().get(j).getKits().get(c).getSpecName());
                        itemSelectBean.add(bean);
                        goodsNum += Integer.parseInt(goodsData.get(i).getMarketing().get(j).getKits().get(c).getNum());
                    }
                }
            }
        }
        CalculatePrice(itemSelectBean);

        // The all-check box is set only when no kit contributed "false".
        if (!flag.contains("false")) {
            mAllCheck.setChecked(true);
        } else {
            mAllCheck.setChecked(false);
        }
        shopMaterialRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * In edit mode the delete bar replaces the checkout bar; after any call exactly one of the two
     * is visible.
     */
    public void setEditVisible(boolean visible) {
        if (visible) {
            editLayout.setVisibility(View.VISIBLE);
            gopayLayout.setVisibility(View.GONE);
        } else {
            editLayout.setVisibility(View.GONE);
            gopayLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void getReloadData() {

    }

    public void onViewClicked(View view) {
        // The view ids come from the binder, which routes four views here.
        switch (view.getId()) {
            case R.id.delete:
                // Deleting needs at least one selected kit; otherwise only a toast is shown.
                if (itemSelectBean.size() == 0) {
                    showToast("\u8bf7\u9009\u62e9\u8981\u5220\u9664\u7684\u5546\u54c1!");
                    return;
                }
                deleteCart(itemSelectBean);
                break;
            case R.id.shopingpro_empty_text:
                // Switches MainActivity to its first page. If the host is not a MainActivity, or
                // there is no host, the exception is caught and a new MainActivity is started
                // instead.
                try {
                    ((MainActivity) getActivity()).setcurrentpage(0);
                } catch (Exception e) {
                    startActivity(new Intent(getContext(), MainActivity.class));
                }
                break;
            case R.id.gopay:
                // Checkout requires a selection. The selection travels as a parcelable list under
                // list, with isCommonGoods false.
                if (itemSelectBean.size() == 0) {
                    showToast("\u8bf7\u9009\u62e9\u9700\u8981\u7ed3\u7b97\u7684\u5546\u54c1");
                    return;
                }
                Intent intent = new Intent(getContext(), SureOrderActivity.class);
                intent.putExtra("isCommonGoods", false);
                intent.putParcelableArrayListExtra("list", itemSelectBean);
                startActivity(intent);
                break;
            case R.id.tv_clear_lose_goods:
                // The confirm dialog is built once and reused on later taps.
                if (null == myDialog) {
                    myDialog = new MyDialog.Builder(getContext()).setTitle("").setMessage("\u786e\u8ba4\u6e05\u7a7a\u5931\u6548\u5546\u54c1\u5417?").setConfirmButton("\u5220\u9664", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The delete list is rebuilt from marketingLose when the user
                            // confirms, so it matches the invalid items shown at that moment.
                            itemLoseSelectBean.clear();
                            for (int i = 0; i < marketingLose.size(); i++) {
                                ItemShopCartBean bean = new ItemShopCartBean();
                                bean.setMaterialsId(marketingLose.get(i).getGoodsId());
                                bean.setSpecName(marketingLose.get(i).getSpecName());
                                itemLoseSelectBean.add(bean);
                            }
                            // deleteCart's success path clears the main selection too and reloads
                            // the whole cart.
                            deleteCart(itemLoseSelectBean);
                        }
                    }).setCancelButton("\u6211\u518d\u60f3\u60f3", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
                }
                // Prevents a second show call while the dialog is already open.
                if (!myDialog.isShowing()) {
                    myDialog.show();
                }
                break;
        }
    }

    private MyDialog myDialog;

    /**
     * Builds a new coupon dialog on every call and lists couponsList through the shared adapter.
     * The goods row and the arrow are hidden, and the coupon section is hidden when the list is
     * empty.
     */
    private void showCuXiao(String shopId) {
        View activities = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_activities, null);
        RelativeLayout rlActivitiesGoods = activities.findViewById(R.id.rl_activities_goods);
        RecyclerView rlvGoodsInfoActivities = activities.findViewById(R.id.rlv_goods_info_activities);
        rlvGoodsInfoActivities.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayout llCoupons = activities.findViewById(R.id.ll_coupons_list);
        ImageView ivClose = activities.findViewById(R.id.iv_close);
        TextView tvSure = activities.findViewById(R.id.tv_sure);
        ImageView ivArrowRight = activities.findViewById(R.id.iv_arrow_right);
        ivArrowRight.setVisibility(View.INVISIBLE);
        rlActivitiesGoods.setVisibility(View.GONE);
        // The adapter is created once over couponsList and reused by later dialogs, so
        // getDpsyYhqList can refresh it by notifying alone.
        if (goodsDetailsActivitiesAdapter == null) {
            goodsDetailsActivitiesAdapter = new GoodsDetailsActivitiesAdapter(R.layout.item_goods_info_activities, couponsList);
        }
        rlvGoodsInfoActivities.setAdapter(goodsDetailsActivitiesAdapter);
        rlvGoodsInfoActivities.smoothScrollToPosition(0);
        llCoupons.setVisibility(couponsList == null || couponsList.size() == 0 ? View.GONE : View.VISIBLE);
        // A coupon is claimed only when its button still shows the claim text and its sflq is "0".
        // A successful claim refetches the list without reopening the dialog.
        goodsDetailsActivitiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvSure = view.findViewById(R.id.tv_sure);
                switch (view.getId()) {
                    case R.id.tv_sure:
                        if (tvSure.getText().toString().trim().equals("\u7acb\u5373\u9886\u53d6") && couponsList.get(position).getSflq().equals("0")) {
                            addShopCoupons(couponsList.get(position).getYhqid(), shopId);
                        }
                        break;
                }
            }
        });
        // Tapping outside, the close icon or the confirm button each dismiss the dialog.
        activitiesDialog = new MyMaterialDialog(mActivity).setView(activities);
        activitiesDialog.setBackgroundResource(R.color.color0000);
        activitiesDialog.setCanceledOnTouchOutside(true);
        activitiesDialog.show();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activitiesDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activitiesDialog.dismiss();
            }
        });
    }

    private void findMaterialsAPP(ArrayList<ItemShopCartBean> itemSelectBean) {
        // Full load. Unlike CalculatePrice, it also resets the all-check box, refreshes the
        // invalid-item list and switches between the cart and empty views.
        getNetData(mBBMApiStores.findMaterialsAPP(RequestBuilder.create().putRequestParams("pojoList", itemSelectBean).build()), new ApiCallbackForFragment<MaterialShopCartBean>(this, false, false) {
            @Override
            public void onSuccess(MaterialShopCartBean result) {
                refreshLayout.finishRefresh();
                if (result.isFlag()) {
                    mAllCheck.setChecked(false);
                    goodsData.clear();
                    // The total price from the server is shown after a fixed symbol.
                    tvSumPrice.setText("\u00a5" + result.getData().getTotalPrice());
                    marketingLose.clear();
                    // The invalid-item section appears only when the server returns at least one
                    // invalid item, with its count in the header.
                    if (result.getData().getMarketingLose().size() > 0) {
                        llHasLoseGoods.setVisibility(View.VISIBLE);
                        marketingLose.addAll(result.getData().getMarketingLose());
                        shopMaterialMarketingLoseRecycleAdapter.notifyDataSetChanged();
                        tvLoseGoodsNum.setText("\u5931\u6548\u5546\u54c1" + marketingLose.size() + "\u4ef6");
                    } else {
                        llHasLoseGoods.setVisibility(View.GONE);
                    }
                    // A discount of exactly "0.00" or "0" hides the discount text; any other
                    // string, such as "5.00", is shown.
                    if (result.getData().getTotalDiscounts().equals("0.00") || result.getData().getTotalDiscounts().equals("0")) {
                        tvCuxiaoDetails.setVisibility(View.GONE);
                    } else {
                        tvCuxiaoDetails.setText("\u4fc3\u9500: " + result.getData().getTotalDiscounts());
                        tvCuxiaoDetails.setVisibility(View.VISIBLE);
                    }
                    // For each shop, promoted groups are flagged cuXiao and placed first, followed
                    // by unpromoted groups, all merged into marketing. For example, 1 promoted and
                    // 2 plain groups give a 3-element list with the promoted group at index 0.
                    for (int i = 0; i < result.getData().getGoodsData().size(); i++) {
                        List<MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean> beans = new ArrayList<>();
                        if (result.getData().getGoodsData().get(i).getMarketingYes().size() > 0) {
                            for (int j = 0; j < result.getData().getGoodsData().get(i).getMarketingYes().size(); j++) {
                                result.getData().getGoodsData().get(i).getMarketingYes().get(j).setCuXiao(true);
                            }
                            beans.addAll(result.getData().getGoodsData().get(i).getMarketingYes());
                        }
                        if (result.getData().getGoodsData().get(i).getMarketingNo().size() > 0) {
                            beans.addAll(result.getData().getGoodsData().get(i).getMarketingNo());
                        }
                        if (beans.size() > 0) {
                            result.getData().getGoodsData().get(i).setMarketing(beans);
                        }
                        // A shop with no groups of either kind is left out of goodsData.
                        if (result.getData().getGoodsData().get(i).getMarketingNo().size() == 0 && result.getData().getGoodsData().get(i).getMarketingYes().size() == 0) {
                            continue;
                        }
                        goodsData.add(result.getData().getGoodsData().get(i));
                    }
                    shopMaterialRecycleAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    // The empty-cart view appears only when there are neither shops nor invalid
                    // items.
                    if (goodsData.size() == 0 && marketingLose.size() == 0) {
                        llHasDate.setVisibility(View.GONE);
                        llNoDate.setVisibility(View.VISIBLE);
                    } else {
                        llHasDate.setVisibility(View.VISIBLE);
                        llNoDate.setVisibility(View.GONE);
                    }
                } else {
                    // When the response flag is false, only the refresh spinner stops and the
                    // previously shown data stays.
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                refreshLayout.finishRefresh();
            }
        });
    }

    private void CalculatePrice(ArrayList<ItemShopCartBean> itemSelectBean) {
        // Sends the given selection to the same endpoint and rebuilds goodsData the same way. It
        // updates only the price, the discount text and the item count; the invalid items, the
        // empty state and the all-check box are left unchanged.
        getNetData(mBBMApiStores.findMaterialsAPP(RequestBuilder.create().putRequestParams("pojoList", itemSelectBean).build()), new ApiCallbackForFragment<MaterialShopCartBean>(this, false, false) {
            @Override
            public void onSuccess(MaterialShopCartBean result) {
                if (result.isFlag()) {
                    goodsData.clear();
                    tvSumPrice.setText("\u00a5" + result.getData().getTotalPrice());
                    if (result.getData().getTotalDiscounts().equals("0.00") || result.getData().getTotalDiscounts().equals("0")) {
                        tvCuxiaoDetails.setVisibility(View.GONE);
                    } else {
                        tvCuxiaoDetails.setText("\u4fc3\u9500: -" + result.getData().getTotalDiscounts());
                        tvCuxiaoDetails.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < result.getData().getGoodsData().size(); i++) {
                        List<MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean> beans = new ArrayList<>();
                        if (result.getData().getGoodsData().get(i).getMarketingYes().size() > 0) {
                            for (int j = 0; j < result.getData().getGoodsData().get(i).getMarketingYes().size(); j++) {
                                result.getData().getGoodsData().get(i).getMarketingYes().get(j).setCuXiao(true);
                            }
                            beans.addAll(result.getData().getGoodsData().get(i).getMarketingYes());
                        }
                        if (result.getData().getGoodsData().get(i).getMarketingNo().size() > 0) {
                            beans.addAll(result.getData().getGoodsData().get(i).getMarketingNo());
                        }
                        if (beans.size() > 0) {
                            result.getData().getGoodsData().get(i).setMarketing(beans);
                        }
                        if (result.getData().getGoodsData().get(i).getMarketingNo().size() == 0 && result.getData().getGoodsData().get(i).getMarketingYes().size() == 0) {
                            continue;
                        }
                        goodsData.add(result.getData().getGoodsData().get(i));
                    }

                    // goodsNum is recomputed from the hit flags in the fresh response, not from
                    // the selection list that was sent.
                    goodsNum = 0;
                    for (int i = 0; i < goodsData.size(); i++) {
                        for (int j = 0; j < goodsData.get(i).getMarketing().size(); j++) {
                            for (int c = 0; c < goodsData.get(i).getMarketing().get(j).getKits().size(); c++) {
                                if (goodsData.get(i).getMarketing().get(j).getKits().get(c).isHit()) {
                                    goodsNum += Integer.parseInt(goodsData.get(i).getMarketing().get(j).getKits().get(c).getNum());
                                }
                            }
                        }
                    }
                    // The footer count is the server's totalNum, and it is hidden when that value
                    // is "0".
                    tvSumGoods.setVisibility(result.getData().getTotalNum().equals("0") ? View.GONE : View.VISIBLE);
                    tvSumGoods.setText("\u5171" + result.getData().getTotalNum() + "\u4ef6");
                    shopMaterialRecycleAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Deletes the given entries on the server. On success it clears the selection, unchecks the
     * all-check box and runs a full reload. Both deleting selected kits and clearing invalid items
     * use this method.
     */
    private void deleteCart(ArrayList<ItemShopCartBean> list) {
        getNetData(mBBMApiStores.deleteMaterials(RequestBuilder.create().putRequestParams("pojoList", list).build()), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean o) {
                if (o.isFlag()) {
                    itemSelectBean.clear();
                    mAllCheck.setChecked(false);
                    findMaterialsAPP(itemSelectBean);
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Sends one changed quantity as addMaterialsPojo together with the current selection. For
     * example, spec "500g" and num "3" become specNameAndNum {"500g": "3"}. On success
     * CalculatePrice refreshes the totals; otherwise the server's message is shown.
     */
    private void ModifyNumber(String goodsId, String shopId, String gg, String num) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> specNameAndNum = new HashMap<>();
        specNameAndNum.put(gg, num);
        params.put("materialsId", goodsId);
        params.put("shopId", shopId);
        params.put("specNameAndNum", specNameAndNum);
        getNetData(mBBMApiStores.findMaterialsAPP(RequestBuilder.create().putRequestParams("addMaterialsPojo", params).putRequestParams("pojoList", itemSelectBean).build()), new ApiCallbackForFragment<MaterialShopCartBean>(this, true, false) {
            @Override
            public void onSuccess(MaterialShopCartBean bean) {
                if (bean.isFlag()) {
                    CalculatePrice(itemSelectBean);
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
     * Loads a shop's coupons into couponsList. isShow true opens the dialog, as on the first tap
     * from the list; false only refreshes the adapter after a claim. If the data is null, the old
     * list is kept.
     */
    private void getDpsyYhqList(String shopId, boolean isShow) {
        getNetData(mBBMApiStores.getShopClbYhqList(shopId), new ApiCallbackForFragment<GoodsSupportYhqList>(this, false, false) {
            @Override
            public void onSuccess(GoodsSupportYhqList result) {
                if (result.isFlag()) {
                    if (result.getData() != null) {
                        couponsList.clear();
                        couponsList.addAll(result.getData());
                        if (isShow) {
                            showCuXiao(shopId);
                        }
                    }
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
     * Claims one coupon. On success it reloads that shop's coupon list so that the claimed state
     * shows in the open dialog.
     */
    private void addShopCoupons(String yhqId, String shopId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("yhqid", yhqId);
        params.put("yhqlx", "1");
        params.put("source", "1");
        getNetData(mBBMApiStores.addUserYhq(params), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean o) {
                if (o.isFlag()) {
                    showToast("\u4f18\u60e0\u5238\u9886\u53d6\u6210\u529f!");
                    getDpsyYhqList(shopId, false);
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Subscriber(tag = "refresh_shop_cart")
    private void refresh_shop_cart(PublicBean publicBean) {
        itemSelectBean.clear();
        findMaterialsAPP(itemSelectBean);
    }

}
