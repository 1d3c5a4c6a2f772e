/*
 * Renders each order of an order list as a card and wires the action buttons that suit the order's
 * status. For each bound row, convert fills the header texts, sums goods quantities and nests a
 * goods list whose row clicks open the order detail screen. It also calls orderStatus, which picks
 * the status label and a list of button labels and hands them to setFlowLayout. setFlowLayout
 * builds one Button per label and chooses its click action by comparing the label text, so the
 * labels in orderStatus and the branches in setFlowLayout must match exactly.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.firmorder.PayOrderGetBean;
import com.norvilor.amallb2b_android.bean.order.BBMOrderBean;
import com.norvilor.amallb2b_android.bean.order.ConfirmationListener;
import com.norvilor.amallb2b_android.bean.order.GoodsBean;
import com.norvilor.amallb2b_android.myinterface.PublicInterface;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.NetUtil;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentABiPopup;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.ConfirmPaymentPopup;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.OrderComInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.OrderPersonInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.OrderZZSInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.SendCommitActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.FlowLayout;
import com.norvilor.amallb2b_android.view.OrderDialog;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BBMHyOrderAdapter extends BaseQuickAdapter<BBMOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Host screen handed to OrderDialog, the popups and the pay request callback; it stays null
     * until setActivity is called, so the host should set it before buttons can be tapped.
     */
    private BaseActivity mActivity;
    /**
     * Receives the order id when "确认收货" is tapped; while null, that tap does nothing.
     */
    private ConfirmationListener listener;


    /**
     * layoutResId is the card layout for one order and must contain every view id that convert
     * looks up.
     */
    public BBMHyOrderAdapter(int layoutResId, List<BBMOrderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Cards are recycled, so each call resets every view it touches for this item; a fresh goods
     * adapter and layout manager are attached on every bind rather than reused.
     */
    @Override
    protected void convert(BaseViewHolder helper, BBMOrderBean.DataBeanX.DataBean item) {
        TextView statusTv = helper.getView(R.id.huiyuan_order_status);
        TextView gnumTv = helper.getView(R.id.order_gnum_text);
        FlowLayout layout = helper.getView(R.id.flow_layout);
        RelativeLayout stas = helper.getView(R.id.order_status_relatice);
        LinearLayout tipLayout = helper.getView(R.id.fanab_tip);
        orderStatus(item, stas, statusTv, layout, tipLayout);
        getGoodsNum(item.getGoods(), gnumTv);

        helper.setText(R.id.huiyuan_from_text, item.getCompany());
        // The price is shown as received after a fixed prefix, e.g. end_price "128.00" gives
        // "合计：¥128.00".
        helper.setText(R.id.order_price_text, "合计：¥" + item.getEnd_price());

        RecyclerView goodsRecyView = helper.getView(R.id.bill_goods_recycle);

        BBMOrderGoodsAdapter orderGoodsAdapter = new BBMOrderGoodsAdapter(R.layout.bill_goodsinfo_layout, item.getGoods());
        goodsRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecyView.setAdapter(orderGoodsAdapter);
        // Tapping any goods row opens the detail of the whole order, not of that goods item, by
        // passing the enclosing order's id under "order_id".
        orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BBMOrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", item.getOrder_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    /***
     * 计算商品数量
     *
     * @param listBeans
     * @param gnumTv
     */
    public void getGoodsNum(List<GoodsBean> listBeans, TextView gnumTv) {
        // Sums the num field of every goods item, so nums "2" and "3" give "共5件商品"; an empty list
        // shows 0, and a num that is not an integer string makes Integer.valueOf throw
        // NumberFormatException.
        int num = 0;
        for (int i = 0; i < listBeans.size(); i++) {
            num += Integer.valueOf(listBeans.get(i).getNum());
        }
        gnumTv.setText("共" + num + "件商品");
    }

    /**
     * Maps order_status "1" to "6" onto a label and a button set: "1" gives cancel and pay, "2" to
     * "5" give an invoice button plus confirm receipt for "3" and review for "4", and "6" gives
     * delete. Any other status sets no text and adds no buttons.
     */
    public void orderStatus(BBMOrderBean.DataBeanX.DataBean item, RelativeLayout statusRLy, TextView tv, FlowLayout layout, LinearLayout linearTip) {
        String status = item.getOrder_status();
        List<String> listStr = new ArrayList<>();
        // Cleared first because a recycled card still holds the buttons of its previous order;
        // without this, buttons would pile up on every bind.
        layout.removeAllViews();

        String is_return_cash = item.getIs_return_cash();
        // The return-cash tip shows only when the order is neither "5" nor "6" and is_return_cash
        // is "1"; both fields must be non-null since equals is called on them.
        if (!status.equals("5") && !status.equals("6") && is_return_cash.equals("1")) {
            linearTip.setVisibility(View.VISIBLE);
        } else {
            linearTip.setVisibility(View.GONE);
        }

        switch (status) {

            case "1":
                tv.setText("待付款");
                listStr.clear();
                listStr.add("取消订单");
                listStr.add("去付款");
                setFlowLayout(item, listStr, layout);
                break;
            case "2":
                tv.setText("待发货");
                listStr.clear();
                // is_invoice "0" offers applying for an invoice; any other value offers viewing
                // the existing one.
                if (item.getIs_invoice().equals("0")) {
                    listStr.add("申请发票");
                } else {
                    listStr.add("查看发票");
                }
                setFlowLayout(item, listStr, layout);
                break;
            case "3":
                tv.setText("待收货");
                listStr.clear();
                if (item.getIs_invoice().equals("0")) {
                    listStr.add("申请发票");
                } else {
                    listStr.add("查看发票");
                }
                // setFlowLayout highlights only the last label of the list, so here confirm
                // receipt is drawn in red and the invoice button in grey.
                listStr.add("确认收货");
                setFlowLayout(item, listStr, layout);
                break;
            case "4":
                tv.setText("待评价");
                listStr.clear();
                if (item.getIs_invoice().equals("0")) {
                    listStr.add("申请发票");
                } else {
                    listStr.add("查看发票");
                }
                listStr.add("立即评价");
                setFlowLayout(item, listStr, layout);
                break;
            case "5":
                tv.setText("交易完成");
                listStr.clear();
                if (item.getIs_invoice().equals("0")) {
                    listStr.add("申请发票");
                } else {
                    listStr.add("查看发票");
                }
                setFlowLayout(item, listStr, layout);
                break;

            case "6":
                tv.setText("交易关闭");
                listStr.clear();
                listStr.add("删除订单");
                setFlowLayout(item, listStr, layout);
                break;
        }
        // Closed orders ("6") hide the status row; every other status, including unknown ones,
        // shows it.
        if (status.equals("6")) {
            statusRLy.setVisibility(View.GONE);
        } else {
            statusRLy.setVisibility(View.VISIBLE);
        }
    }


    /***
     * 添加layout
     * @param data
     * @param listStr
     * @param layout
     */
    public void setFlowLayout(BBMOrderBean.DataBeanX.DataBean data, List<String> listStr, FlowLayout layout) {
        // Read once into locals so every click listener created in the loop captures the same
        // order id and invoice type.
        String order_id = data.getOrder_id();
        String invoice_info = data.getInvoice_info();
        for (int len = 0; len < listStr.size(); len++) {
            Button mTextView = new Button(mContext);
            // Each button is 75dp wide and as tall as the row, with a 10dp left gap and 5dp
            // padding on all sides, converted to pixels through DipUtilsDp.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DipUtilsDp.dip2px(mContext, 75), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = DipUtilsDp.dip2px(mContext, 10);
            mTextView.setLayoutParams(layoutParams);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setText(listStr.get(len));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color9999a3));
            mTextView.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_9999ac);
            mTextView.setPadding(DipUtilsDp.dip2px(mContext, 5),
                    DipUtilsDp.dip2px(mContext, 5),
                    DipUtilsDp.dip2px(mContext, 5),
                    DipUtilsDp.dip2px(mContext, 5));
            // Only the last label gets red text and a red-stroked background; with a single label,
            // as for status "2", that button is red, and with ["申请发票","确认收货"] only the second is.
            if (len == listStr.size() - 1) {
                mTextView.setText(listStr.get(len));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mTextView.setTextColor(mContext.getResources().getColor(R.color.colorf23030));
                mTextView.setBackgroundResource(R.drawable.shape_corner_3_solid_ffffff_stroke_1_f23030);
            }

            // The action is chosen by exact label text; a label with no matching branch would give
            // a button with no click handler.
            if (listStr.get(len).equals("申请发票")) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, InVoiceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", order_id);
                        bundle.putBoolean("isApplay", true);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            } else if (listStr.get(len).equals("查看发票")) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The invoice screen is picked by invoice_info: "个人发票" opens
                        // OrderPersonInvoiceActivity, "企业发票" opens OrderComInvoiceActivity, and
                        // any other value falls through to OrderZZSInvoiceActivity.
                        if (invoice_info.equals("个人发票")) {
                            Intent intent = new Intent(mContext, OrderPersonInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else if (invoice_info.equals("企业发票")) {
                            Intent intent = new Intent(mContext, OrderComInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, OrderZZSInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", order_id);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else if (listStr.get(len).equals("取消订单")) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel and delete both build an OrderDialog on mActivity with this
                        // order's id, differing only in the third argument, 0 here and 1 for
                        // delete.
                        OrderDialog orderDialog = new OrderDialog(mActivity, order_id, 0);
                    }
                });
            } else if (listStr.get(len).equals("删除订单")) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDialog orderDialog = new OrderDialog(mActivity, order_id, 1);
                    }
                });


            } else if (listStr.get(len).equals("确认收货")) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirmation is delegated to the host through the listener, so this
                        // adapter makes no request itself.
                        if (listener != null) listener.setConfirmationListener(order_id);
                    }
                });
            } else if (listStr.get(len).equals("立即评价")) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, SendCommitActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", order_id);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            } else if (listStr.get(len).equals("去付款")) {
                mTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request body is order_id plus type "1", serialised to JSON,
                        // encrypted with AesEncryptionUtil and sent as "key" alongside the token
                        // saved in SPUtils.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("order_id", order_id);
                        params.put("type", "1");
                        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
                        LogUtils.e("encrypt:" + encrypt);
                        HashMap<String, String> json = new HashMap<>();
                        json.put("token", SPUtils.getInstance().getString("token"));
                        json.put("key", encrypt);
                        NetUtil.getNetData(NetUtil.mBBMApiStores.payOrderget(json), new ApiCallback<PayOrderGetBean>(mActivity) {
                            @Override
                            public void onSuccess(PayOrderGetBean model) {
                                // Branches on status_code: 403 opens ConfirmPaymentABiPopup with
                                // end price and maocoin formatted to two decimals (12.5 becomes
                                // "12.50"), 400 shows a toast and opens SetPayPassActivity, and
                                // any other code opens ConfirmPaymentPopup.
                                int code = model.getStatus_code();
                                PayOrderGetBean.DataBean mData = model.getData();
                                if (code == 403) {
                                    XPopup.Builder builder = new XPopup.Builder(mActivity);
                                    ConfirmPaymentABiPopup paymentABiPopup = new ConfirmPaymentABiPopup(mActivity, new DecimalFormat("0.00").format(mData.getEnd_price()), new DecimalFormat("0.00").format(mData.getMaocoin()));
                                    builder.asCustom(paymentABiPopup).show();
                                } else if (code == 400) {
                                    //未设置支付密码
                                    ToastUtil.showToast("请设置支付密码和支付手机");
                                    mContext.startActivity(new Intent(mActivity, SetPayPassActivity.class));
                                } else {
                                    //正常
                                    XPopup.Builder builder = new XPopup.Builder(mActivity);
                                    // Here the end price is concatenated as is, without the
                                    // two-decimal formatting of the 403 branch.
                                    ConfirmPaymentPopup confirmPaymentPopup = new ConfirmPaymentPopup(mActivity, mData.getEnd_price() + "");
                                    confirmPaymentPopup.setpublicListener(new PublicInterface() {
                                        @Override
                                        public void sendString(String pwdStr) {
                                            //密码输入框
                                            PasswordPopupWindows pwdWindows = new PasswordPopupWindows(mActivity, mData.getOrder_id(), true);
                                            // The password popup is anchored to the tapped pay
                                            // button v and given the order id from the response
                                            // data rather than the list item.
                                            pwdWindows.showPopWindow(v);
                                        }
                                    });
                                    builder.asCustom(confirmPaymentPopup).show();
                                }
                            }

                            @Override
                            public void onFailure(ApiException ex) {
                                // Failures are only logged; this adapter shows the user nothing.
                                LogUtils.e("ApiException:" + ex.getDisplayMessage());
                            }
                        });
                    }
                });

            }
            // Buttons are added in list order, so the highlighted last label always ends the row.
            layout.addView(mTextView);
        }
    }

    /**
     * The host registers this to handle "确认收货"; until then that button does nothing.
     */
    public void setConfirmationCallback(ConfirmationListener listener) {
        this.listener = listener;
    }
}
