/*
 * Shows one status-filtered, paged list of the user's orders and handles the actions offered on
 * each row. orderFind loads pages of 16 into the shared list behind the adapter. Pull-to-refresh,
 * EventBus posts, becoming visible and a successful cancel, delete or receipt confirmation all
 * reset to page 1 and reload. Some row buttons open another screen or call an action directly.
 * Details, cancel and pay go through orderItemFind, which first checks that the order still
 * exists; cancel and pay then ask orderPay whether the order is grouped with others before
 * confirming.
 */
package com.norvilor.amallb2b_android.ui.fragment.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyOrderAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.GoodsOrderDetailsBean;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.norvilor.amallb2b_android.bean.OrderPayInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.order.ApplyInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ImmediateEvaluationActivity;
import com.norvilor.amallb2b_android.ui.activity.order.OrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ToViewInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.norvilor.amallb2b_android.view.MyLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyOrderFramgent extends BaseFramgent implements MyOrderAdapter.onItemClickListener {
    // 由 MyOrderFramgent$$ViewBinder 绑定
    RecyclerView rlvOrder;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds whichever dialog was built last; each dialog path in this class overwrites it.
     */
    private MyDialog myDialog;
    private MyOrderAdapter myOrderAdapter;
    private LinearLayoutManager myLinearLayoutManager;
    /**
     * 1-based page number of the page last requested. Refreshes reset it to 1, and load-more
     * increments it before the request.
     */
    private int currentPosition = 1;
    /**
     * Status filter read from the fragment's "args" argument in initView and sent as "status" with
     * every page request.
     */
    private String value;//类型
    /**
     * Copied from the last successful page response. When it is false, load-more stops its footer
     * without sending a request.
     */
    private boolean hasNextPage;
    /**
     * Backing data for the adapter. It is handed over at construction and changed in place, and
     * the click handlers index it by adapter position.
     */
    private List<OrderFindAppListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Becomes true once initView has created the adapter, so setUserVisibleHint reloads only after
     * the views and adapter exist.
     */
    private boolean hasStarted=false;


    @Override
    public int bindLayout() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        // The fragment must be created with arguments. value stays null if the "args" key is
        // missing, and that null is then sent as the status.
        value = getArguments().getString("args");
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多功能
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // The adapter gets this fragment as its item listener (see click) and the shared list.
        myOrderAdapter = new MyOrderAdapter(this, R.layout.item_my_order, list);
        // Dispatches taps on views inside a row by view id; position indexes list directly.
        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.rl_goods:
                        // Tapping the goods area opens details, but only after orderItemFind
                        // confirms the order still exists.
                        orderItemFind("details",position,list.get(position).getOrderTag(),list.get(position).getOrderSn());

                        break;
                    case R.id.tv_sure_goods:
                        // The orderSn is taken when the dialog opens, so the confirm handler acts
                        // on the tapped order even if the list reloads meanwhile.
                        final String sureOrderSn = list.get(position).getOrderSn();
                        myDialog = new MyDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("是否确认收货?")
                                .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        affirmConsignee(sureOrderSn);
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setCancelButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create();
                        if (!myDialog.isShowing()) {
                            myDialog.show();
                        }
                        break;
                    case R.id.tv_apply_invoice:
                        //申请发票
                        Intent invoice = new Intent(getContext(), ApplyInvoiceActivity.class);
                        invoice.putExtra("orderSn", list.get(position).getOrderSn());
                        startActivity(invoice);
                        break;
                    case R.id.tv_evaluation:
                        //去评价
                        Intent evaluation = new Intent(getContext(), ImmediateEvaluationActivity.class);
                        // The goods list is cast to a raw ArrayList for the parcelable extra, so
                        // at runtime it must be an ArrayList of parcelable items.
                        evaluation.putParcelableArrayListExtra("list", (ArrayList) list.get(position).getOrderGoodsItemList());
                        evaluation.putExtra("name", list.get(position).getShopName());
                        evaluation.putExtra("orderSn", list.get(position).getOrderSn());
                        evaluation.putExtra("ifRebate", list.get(position).isIfRebate());
                        startActivity(evaluation);
                        break;
                    case R.id.tv_delete_order:
                        // Deletion from the row skips orderPay and its group check; the confirm
                        // button calls orderDelete with the order number captured here.
                        final String deleteOrderSn = list.get(position).getOrderSn();
                        myDialog = new MyDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("确定删除该订单？")
                                .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        orderDelete(deleteOrderSn);
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).create();
                        if (!myDialog.isShowing()) {
                            myDialog.show();
                        }
                        break;
                    case R.id.tv_cancel_order:
                        // Cancel goes through orderItemFind, which on success passes "cacel" to
                        // orderPay for the group check and the confirmation dialog.
                        orderItemFind("cancel",position,list.get(position).getOrderTag(),list.get(position).getOrderSn());//取消订单
                        break;
                    case R.id.tv_another_order:
                        //再来一单
                        orderAgain(list.get(position).getOrderSn());
                        break;
                    case R.id.tv_pay_money:
                        // Pay takes the same route as cancel but with "pay", so the payment screen
                        // is keyed by the orderTag, not the orderSn.
                        orderItemFind("pay",position,list.get(position).getOrderTag(),list.get(position).getOrderSn());//跳支付界面

                        break;
                    case R.id.tv_see_invoice:
                        Intent toViewInvoice = new Intent(getContext(), ToViewInvoiceActivity.class);
                        toViewInvoice.putExtra("orderSn", list.get(position).getOrderSn());
                        startActivity(toViewInvoice);
                        break;
                    case R.id.tv_shop_name:
                        Intent intentShop = new Intent(getContext(), ShopDetailsActivity.class);
                        intentShop.putExtra("shopId", list.get(position).getShopId());
                        startActivity(intentShop);
                        break;
                    case R.id.rl_price:
                        //详情
                        orderItemFind("details",position,list.get(position).getOrderTag(),list.get(position).getOrderSn());
                        break;
                }
            }
        });
        hasStarted=true;
        // The whole-row listener does nothing; detail navigation comes from the child-view cases
        // above and from click.
        myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        myLinearLayoutManager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rlvOrder.setLayoutManager(myLinearLayoutManager);
        rlvOrder.setAdapter(myOrderAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is incremented before the request, and orderFind rolls it back
                // if that page fails. Without a next page, only the footer animation is stopped.
                if (hasNextPage) {
                    currentPosition++;
                    orderFind(false);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1. orderFind(true) clears the list only when the
                // response arrives, so old rows stay visible until then.
                currentPosition = 1;
                orderFind(true);

            }
        });
        // First load of page 1, which replaces the list.
        orderFind(true);
    }

    /**
     * Used by the cancel, delete and receipt callbacks and by the refreshOrder event; it does the
     * same reset as pull-to-refresh.
     */
    private void RefreshData() {
        //刷新数据
        currentPosition = 1;
        orderFind(true);
    }

    /**
     * Receives EventBus posts tagged "refreshAppData" and reloads page 1; the PublicBean payload
     * is ignored.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData( PublicBean publicBean) {//刷新
        currentPosition = 1;
        orderFind(true);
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

    /*
     *校验订单信息，再按tag执行取消、详情或支付
     */

    public void orderItemFind(final String tag, final int position, final String ordreTag, final String orderSn){

        // Checks that the order still exists on the server before acting. tag picks the action
        // ("details", "cancel" or "pay"), and the other arguments come from the tapped row. A null
        // data payload shows only a toast, and a failed request does nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn",orderSn);
        // Only details needs the row later, so it is taken from the list now. tag is compared with
        // ==, which matches because every caller passes these same string literals and Java
        // interns literals.
        final OrderFindAppListBean.DataBean.ListBean row = tag=="details" ? list.get(position) : null;

        getNetData(mBBMApiStores.orderItemFind(map), new ApiCallbackForFragment<GoodsOrderDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsOrderDetailsBean data) {
                if(data.getData()!=null){
                    if(tag=="cancel"){
                        // The orderTag, not the orderSn, is what orderPay uses for its group
                        // lookup; the orderSn is kept for the cancel request itself.
                        orderPay(ordreTag,orderSn,"cacel");//取消订单
                    }
                    else if(tag=="details"){
                        Intent intentNext = new Intent(getContext(), OrderDetailsActivity.class);
                        // The details screen gets orderSn under the key "orderId". The row was
                        // taken from the list when the request was made.
                        intentNext.putExtra("orderId", orderSn);
                        intentNext.putExtra("ifRebate", row.isIfRebate());
                        intentNext.putParcelableArrayListExtra("list", (ArrayList) row.getOrderGoodsItemList());
                        startActivity(intentNext);
                    }
                    else if(tag=="pay"){
                        orderPay(ordreTag,orderSn,"pay");//支付订单
                    }
                }
                else{
                    showToast("订单信息已发生变化，请刷新页面");

                }


            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });

    }

    /**
     * 获取我的订单
     */
    private void orderFind(final boolean isShow) {
        // Requests one page for the current status. pageNum comes from currentPosition and
        // pageSize is fixed at 16, so page 3 covers rows 33 to 48. isShow true means a refresh
        // that replaces the list; false appends for load-more.
        HashMap<String, String> map = new HashMap<>();
        map.put("status", value);
        map.put("pageNum", currentPosition + "");
        map.put("pageSize", "16" + "");
        getNetData(mBBMApiStores.orderFind(map), new ApiCallbackForFragment<OrderFindAppListBean>(this, false, false) {
            @Override
            public void onSuccess(OrderFindAppListBean orderFindAppListBean) {
                // The list is cleared before the flag is checked. A refresh whose response has
                // flag false therefore leaves the list empty, and the empty view is not set in
                // that branch.
                if (isShow) {
                    list.clear();
                }
                if (orderFindAppListBean.isFlag()) {
                    // getData() is read only when the flag is true; otherwise hasNextPage keeps
                    // its earlier value.
                    hasNextPage = orderFindAppListBean.getData().isHasNextPage();
                    if (orderFindAppListBean.getData().getList().size() > 0) {
                        list.addAll(orderFindAppListBean.getData().getList());
                    }
                    // The empty-view text appears only when nothing at all is loaded, for example
                    // a refresh that returned zero rows.
                    if (list.size() == 0) {
                        myOrderAdapter.setEmptyView(AdapterUtils.getView(getContext(), "您还没有订单哦~"));
                    }
                } else {
                    // Rolls back the page bump made in onLoadMore. If page 3 fails,
                    // currentPosition returns to 2 and the next load-more asks for page 3 again;
                    // refreshes stay on page 1.
                    if (!isShow && currentPosition > 1) {
                        currentPosition--;
                    }
                    showToast(orderFindAppListBean.getMessage());
                }
                // Runs on both success paths, then stops both indicators, whichever one started
                // this request.
                myOrderAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException ex) {
                // A failed request leaves the list and hasNextPage unchanged and applies the same
                // page rollback.
                if (!isShow && currentPosition > 1) {
                    currentPosition--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    /*
     *取消订单
     */

    private void orderCancel(String orderSn) {
        // Cancels by orderSn. On success it reloads from page 1 so the order's new state comes
        // from the server; otherwise it shows the server message.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderCancel(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    RefreshData();
                } else {
                    showToast(baseBean.getMessage());
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    private void orderDelete(String orderSn) {
        // Same flow as orderCancel against the delete endpoint. The row's delete dialog and both
        // delete branches of orderPay call it.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderDelete(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    RefreshData();
                } else {
                    showToast(baseBean.getMessage());
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });

    }

    private void affirmConsignee(String orderSn) {
        // Confirms receipt of the order; on success the page-1 reload shows its new status.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.affirmConsignee(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    RefreshData();

                } else {
                    showToast(baseBean.getMessage());
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void orderAgain(String orderSn) {
        // Asks the server to put the order's goods back into the cart. On success a dialog offers
        // a jump to ShoppingCartActivity; on failure the server message is shown.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderAgain(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    myDialog = new MyDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("商品已加入进货单")
                            .setConfirmButton("去进货单", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    startActivity(new Intent(getContext(), ShoppingCartActivity.class));
                                    dialogInterface.dismiss();
                                }
                            })
                            .setCancelButton("暂时不去", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();

                                }
                            }).create();
                    if (!myDialog.isShowing()) {
                        myDialog.show();
                    }
                    // Posted as soon as the dialog is shown, whether or not the user opens the
                    // cart, so cart subscribers can reload.
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                } else {
                    showToast(baseBean.getMessage());
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException ex) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /*
     *获取订单是否包含拼团数据
     */
    private void orderPay(String orderTag, final String orderSn, final String from){
        // Looks up by orderTag whether the order was placed together with other orders (ifGroup),
        // then acts on from. from is "pay" or "cacel" as passed by orderItemFind, or "delete".
        // Grouped orders get a dialog saying the whole group is handled together; a single order
        // pays directly or asks to confirm. Nothing happens when the flag is false or the request
        // fails.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderTag",orderTag);

        getNetData(mBBMApiStores.orderPay(map), new ApiCallbackForFragment<OrderPayInfoBean>(this, true, false) {
            @Override
            public void onSuccess(final OrderPayInfoBean data) {
                Log.e("6666666","列表里面");
                if (data.isFlag()){

                    if(data.getData().isIfGroup()){
                        if(from.equals("pay")){
                            myDialog = new MyDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("检测到与当前订单一同下的订单，本次支付将一同进行支付，支付金额：¥"+data.getData().getCountMoney())
                                    .setConfirmButton("立即支付", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Intent intent = new Intent(getContext(), PayActivity.class);
                                            // PayActivity receives the orderTag as "orderNum",
                                            // both here and in the single-order branch below.
                                            intent.putExtra("orderNum", orderTag);
                                            intent.putExtra("BusinessType", "1");
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                        }
                                    }).create();
                            if (!myDialog.isShowing()) {
                                myDialog.show();
                            }
                        }
                        else if(from.equals("cacel")){
                            myDialog = new MyDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("检测到与当前订单一同下的订单，本次将一同进行取消")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            orderCancel(orderSn);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                        }
                                    }).create();
                            if (!myDialog.isShowing()) {
                                myDialog.show();
                            }
                        }
                        else if(from.equals("delete")){
                            myDialog = new MyDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("检测到与当前订单一同下的订单，本次将一同进行删除")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            orderDelete(orderTag);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                        }
                                    }).create();
                            if (!myDialog.isShowing()) {
                                myDialog.show();
                            }
                        }
                    }
                    else{
                        // A single order with "pay" opens payment with no dialog; "cacel" and
                        // "delete" still ask to confirm.
                        if(from.equals("pay")){
                            Intent intent = new Intent(getContext(), PayActivity.class);
                            intent.putExtra("orderNum", orderTag);
                            intent.putExtra("BusinessType", "1");
                            startActivity(intent);
                        }
                        else if(from.equals("cacel")){
                            myDialog = new MyDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("确定取消该订单？")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            orderCancel(orderSn);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                        }
                                    }).create();
                            if (!myDialog.isShowing()) {
                                myDialog.show();
                            }
                        }
                        else if(from.equals("delete")){
                            myDialog = new MyDialog.Builder(getContext())
                                    .setTitle("提示")
                                    .setMessage("确定删除该订单？")
                                    .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            orderDelete(orderSn);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();

                                        }
                                    }).create();
                            if (!myDialog.isShowing()) {
                                myDialog.show();
                            }
                        }
                    }

                }

            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * EventBus posts tagged "refreshOrder" reload page 1 through RefreshData.
     */
    @Subscriber(tag = "refreshOrder")
    private void refreshOrder(PublicBean publicBean) {
        RefreshData();
    }

    /**
     * 监听fragment的可见状态，可见且视图已初始化（hasStarted）时重新请求数据
     * @param isVisibleToUser 这个fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs on every visibility change. The reload is skipped before initView because the
        // refresh layout and adapter would not exist yet; afterwards, each time the fragment
        // becomes visible, page 1 is reloaded.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && hasStarted) {
            currentPosition = 1;
            orderFind(true);
        }
    }
    /**
     * Callback of MyOrderAdapter's onItemClickListener interface; it opens details for position
     * through orderItemFind, like the goods and price areas.
     */
    @Override
    public void click(int position) {
        //跳转详情
        orderItemFind("details",position,list.get(position).getOrderTag(),list.get(position).getOrderSn());
    }
}
