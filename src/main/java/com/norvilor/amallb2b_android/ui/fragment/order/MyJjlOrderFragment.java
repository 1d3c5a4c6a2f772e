/*
 * Shows one tab of paged group-buy orders, filtered by the order status passed in the fragment's
 * "args" argument, in a pull-to-refresh list. orderFind is the single loader: refresh, first
 * display, a visibility change and the bus events all reset currentPosition to 1 and clear the
 * list, while load-more advances the page and appends. Taps on an order's child views open detail,
 * shop, payment or invoice screens, or confirm a delete or receipt before sending the request.
 * Those actions reload from page 1 on success so the list reflects the server's state.
 */
package com.norvilor.amallb2b_android.ui.fragment.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyJjlOrderAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.OrderFindJjlAppListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.jujili.JjlOrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ApplyInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ToViewInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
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

public class MyJjlOrderFragment extends BaseFramgent {

    RecyclerView rlvOrder;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent as pageNum. Refresh paths reset it to 1, load-more increments it
     * before requesting, and a failed load-more decrements it so the same page is asked for again.
     */
    private int currentPosition = 1;
    private MyJjlOrderAdapter myOrderAdapter;
    private LinearLayoutManager myLinearLayoutManager;

    /**
     * Order status filter taken from the "args" argument and sent as orderStatus with every page
     * request.
     */
    private String value;
    /**
     * Orders currently shown; click handlers use the adapter position directly as an index into
     * this list.
     */
    private List<OrderFindJjlAppListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Taken from the last successful page response; when false, load-more just stops its spinner
     * without a request.
     */
    private boolean hasNextPage;
    /**
     * Becomes true once initView has wired the views, so setUserVisibleHint cannot start a load
     * before rlvOrder and smartRefreshLayout are usable.
     */
    private boolean hasStarted = false;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // getArguments() must return a bundle here, otherwise this throws; a missing "args" key
        // gives a null status filter.
        value = getArguments().getString("args");
        // Load-more only runs from the user's pull-up gesture, not automatically when the list
        // scrolls to its end.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        myOrderAdapter = new MyJjlOrderAdapter(R.layout.item_my_jjl_order, list);
        myOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the id of the tapped child view inside the order row.
                switch (view.getId()) {
                    case R.id.rl_price:
                    // The price row and the details link both open the same order detail screen.
                    case R.id.ll_to_jjl_details:
                        Intent jjlIntent = new Intent(getContext(), JjlOrderDetailsActivity.class);
                        jjlIntent.putExtra("orderSn", list.get(position).getOrderSn());
                        startActivity(jjlIntent);
                        break;
                    case R.id.tv_shop_name: //店铺
                        Intent intentShop = new Intent(getContext(), ShopDetailsActivity.class);
                        intentShop.putExtra("shopId", list.get(position).getShopId());
                        startActivity(intentShop);
                        break;
                    case R.id.tv_delete_order://删除订单
                        // The order number is read now, so the dialog acts on the tapped order
                        // even if the list is replaced before the user confirms.
                        final String deleteOrderSn = list.get(position).getOrderSn();
                        MyDialog deleteOrderDialog = new MyDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("确定删除该订单？")
                                .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        orderDelete(deleteOrderSn);
                                        dialog.dismiss();
                                    }
                                }).setCancelButton("我再想想", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        if (!deleteOrderDialog.isShowing()) {
                            deleteOrderDialog.show();
                        }

                        break;
                    case R.id.tv_pay_money://付款
                        Intent intent = new Intent(getContext(), PayActivity.class);
                        intent.putExtra("orderNum", list.get(position).getOrderSn());
                        intent.putExtra("BusinessType", "8");
                        startActivity(intent);
                        break;
                    case R.id.tv_see_invoice://查看发票
                        Intent intentInvoice = new Intent(getContext(), ToViewInvoiceActivity.class);
                        intentInvoice.putExtra("orderSn", list.get(position).getOrderSn());
                        startActivity(intentInvoice);
                        break;
                    case R.id.tv_apply_invoice://申请发票
                        Intent intentApply = new Intent(getContext(), ApplyInvoiceActivity.class);
                        intentApply.putExtra("orderSn", list.get(position).getOrderSn());
                        startActivity(intentApply);
                        break;
                    case R.id.tv_sure_goods://确认收货
                        // Captured before the dialog for the same reason as the delete case:
                        // confirming later must use this order even after a reload.
                        final String sureOrderSn = list.get(position).getOrderSn();
                        MyDialog sureDialog = new MyDialog.Builder(getContext())
                                .setTitle("提示").setMessage("是否确认收货?")
                                .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        affirmConsignee(sureOrderSn);
                                        dialog.dismiss();
                                    }
                                }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        if (!sureDialog.isShowing()) {
                            sureDialog.show();
                        }
                        break;

                }
            }
        });
        // From this point a visibility change can trigger a reload; the adapter and listeners are
        // set up within this same call before any such event can arrive.
        hasStarted = true;
        myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        myLinearLayoutManager = new MyLinearLayoutManager(getContext());
        rlvOrder.setLayoutManager(myLinearLayoutManager);
        rlvOrder.setAdapter(myOrderAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 reports a next page, one pull-up requests pageNum 2 with
                // 16 per page; if that request fails, currentPosition drops back to 1.
                if (hasNextPage) {
                    currentPosition++;
                    orderFind(false);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1 and replaces the list rather than
                // appending to it.
                currentPosition = 1;
                orderFind(true);
            }
        });
        // First load when the view is created, with the list cleared.
        orderFind(true);
    }

    /**
     * Reloads from page 1 whenever an event tagged "refreshAppData" is delivered to this fragment.
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean bus) {
        currentPosition = 1;
        orderFind(true);
    }

    /**
     * Shared by the order actions and the "refreshOrder" event to reload from page 1 with the list
     * cleared.
     */
    private void RefreshData() {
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


    /**
     * Requests page currentPosition with 16 orders per page. isClear is true for a restart from
     * page 1, where the list is replaced, and false for load-more, where the results are appended.
     */
    private void orderFind(boolean isClear) {
        getNetData(mBBMApiStores.groupOrderFind(RequestBuilder.create()
                .putRequestParams("orderStatus", value)
                .putRequestParams("pageNum", currentPosition)
                .putRequestParams("pageSize", 16).build()), new ApiCallbackForFragment<OrderFindJjlAppListBean>(this, true, false) {
            @Override
            public void onSuccess(OrderFindJjlAppListBean data) {
                // The clear happens before the flag is checked, so a refresh the server rejects
                // leaves the list empty and shows only the toast.
                if (isClear) {
                    list.clear();
                }
                if (data.isFlag()) {
                    // Stored before the list is updated so the next pull-up knows whether another
                    // page exists.
                    hasNextPage = data.getData().isHasNextPage();
                    if (data.getData().getList().size() > 0) {
                        list.addAll(data.getData().getList());
                    }
                    // The empty-state view is only set after a successful response that leaves no
                    // orders at all.
                    if (list.size() == 0) {
                        myOrderAdapter.setEmptyView(AdapterUtils.getView(getContext(), "您还没有订单哦~"));
                    }
                    myOrderAdapter.notifyDataSetChanged();
                } else {
                    // A rejected load-more gives back the page number it advanced; a refresh has
                    // nothing to undo because it already set page 1.
                    if (!isClear) {
                        currentPosition--;
                    }
                    myOrderAdapter.notifyDataSetChanged();
                    showToast(data.getMessage());
                }
                // After a fresh first page, jumps to the top so the user is not left at the old
                // scroll offset.
                if (isClear && list.size() > 0) {
                    myLinearLayoutManager.scrollToPosition(0);
                }
                // Both are stopped because the same callback serves refresh and load-more, and
                // only one of them is running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException ex) {
                // On failure the list stays as it was; a load-more page number is taken back and
                // the spinners are stopped.
                if (!isClear) {
                    currentPosition--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Sends a cancel request for the order and reloads from page 1 on success; a server refusal
     * shows its message as a toast.
     */
    private void orderCancel(String orderSn) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderCancel(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.isFlag()) {
                    RefreshData();
                } else {
                    showToast(data.getMessage());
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

    //删除订单
    private void orderDelete(String orderSn) {
        // On success the list is reloaded from page 1 so the deleted order disappears; the
        // spinners are stopped on every outcome.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderDelete(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.isFlag()) {
                    RefreshData();
                } else {
                    showToast(data.getMessage());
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

    //确认收货
    private void affirmConsignee(String orderSn) {
        // Confirms receipt of the order, then reloads from page 1 on success so the row shows its
        // new status.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.affirmConsignee(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.isFlag()) {
                    RefreshData();
                } else {
                    showToast(data.getMessage());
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


    //再次购买
    private void orderAgain(String orderSn) {
        // Asks the server to add the order's goods again; this does not reload the order list.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderSn);
        getNetData(mBBMApiStores.orderAgain(map), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.isFlag()) {
                    showToast("添加进货单成功");
                    // Other screens listening for "refresh_shop_cart" are notified so they can
                    // update the purchase list.
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                } else {
                    showToast(data.getMessage());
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
    /**
     * Lets other screens ask this tab to reload from page 1 by posting the "refreshOrder" tag.
     */
    @Subscriber(tag = "refreshOrder")
    private void refreshOrder(PublicBean bus) {
        RefreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible after initView has run, it reloads from page 1, so
        // switching tabs shows current data; visibility changes before that are ignored.
        if (isVisibleToUser && hasStarted) {
            currentPosition = 1;
            orderFind(true);
        }
    }
}
