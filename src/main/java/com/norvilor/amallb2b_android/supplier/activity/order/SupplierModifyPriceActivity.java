/*
 * Shows the items of one supplier order so their prices can be changed, then sends the new prices
 * to the server. The caller passes the order's detail list as an intent extra. The order id is
 * taken from that list's first item. The same list is handed to the adapter, which writes edited
 * prices and subtotals into its items and refreshes the total shown in mMoney. Submit reads back
 * those item objects, turns them into indexed form fields and posts them with the saved supplier
 * token. On success it shows the server's message and closes.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailPriceBean;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.ruffian.library.widget.RTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 修改订单价格
 */
public class SupplierModifyPriceActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mMoney;
    RecyclerView mRecyclerView;
    RTextView mSubmit;

    /**
     * Intent extra key under which the caller puts the serializable list of order detail items.
     */
    public static String item = "item";
    public static String order_id = "order_id";
    private SupplierModifyPriceAdapter mSupplierModifyPriceAdapter;
    private List<SupplierOrderDetailBean.DetailsBean> mDatas;
    private String mSupplier_token;
    /**
     * Taken from the first item, so every item in the list is expected to belong to one order.
     */
    private int mOrder_id;
    private List<SupplierOrderDetailPriceBean> mSumdata;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_modify_price;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra must hold a non-empty list, because the next line reads element 0.
        mDatas = (List<SupplierOrderDetailBean.DetailsBean>) getIntent().getSerializableExtra(item);
        mOrder_id = mDatas.get(0).getOrder_id();
    }

    @Override
    protected void getDataNet() {


    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("修改价格");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the very list used on submit, so price edits made in rows reach the
        // request without copying.
        mSupplierModifyPriceAdapter = new SupplierModifyPriceAdapter(mDatas, mMoney);

        mRecyclerView.setAdapter(mSupplierModifyPriceAdapter);
        mSupplierModifyPriceAdapter.notifyDataSetChanged();


        /**
         * 钱的原始计算
         */
        float originMoney = 0;
        // The starting total is the sum of the item subtotals. For example, subtotals of 10.5 and
        // 4.25 give 14.75, shown as "14.75".
        for (SupplierOrderDetailBean.DetailsBean detailsBean : mDatas) {
            float subtotal = detailsBean.getSubtotal();
            originMoney += subtotal;
        }
        // The pattern "0.00" always gives two decimals and keeps a leading zero: 12.3 shows "12.30"
        // and 0.5 shows "0.50".
        DecimalFormat dec = new DecimalFormat("0.00");

        mMoney.setText("" + dec.format(originMoney));


    }

    /**
     * Called by the view binder for both bound buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                getSupplierOrderChangePriceNet();
                break;
        }
    }

    private void getSupplierOrderChangePriceNet() {

        HashMap<String, String> map = new HashMap<>();

        List<String> spec_id = new ArrayList<>();
        List<String> goods_id = new ArrayList<>();
        List<String> final_price = new ArrayList<>();
        List<String> count = new ArrayList<>();
        // The four lists are filled in one pass, so index i in each list refers to the same item.
        for (SupplierOrderDetailBean.DetailsBean detailsBean : mDatas) {
            spec_id.add(detailsBean.getSpec_id() + "");
            goods_id.add(detailsBean.getGoods_id() + "");
            // Holds the price the adapter set when the row was edited; unedited rows send whatever
            // final price the bean already carried.
            final_price.add(detailsBean.getFinal_price() + "");
            count.add(detailsBean.getCount() + "");
        }

        // Keys take the form name[index]. Two items therefore give eight entries, from spec_id[0]
        // and spec_id[1] through to count[0] and count[1].
        for (int i = 0; i < spec_id.size(); i++) {
            map.put("spec_id[" + i + "]", spec_id.get(i));
        }
        for (int i = 0; i < goods_id.size(); i++) {
            map.put("goods_id[" + i + "]", goods_id.get(i));
        }
        for (int i = 0; i < final_price.size(); i++) {
            map.put("final_price[" + i + "]", final_price.get(i));
        }
        for (int i = 0; i < count.size(); i++) {
            map.put("count[" + i + "]", count.get(i));
        }

        // The token is read again on every submit rather than cached from an earlier call.
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);

        // The order id goes as its own argument beside the form map, and the token is sent as a
        // Bearer credential.
        ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierOrderChangePrice("Bearer " + mSupplier_token, mOrder_id, map), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel supplierBaseModel) {
                ToastUtil.showToast(supplierBaseModel.getMessage());
                // Closing returns to the previous screen once the server has accepted the change.
                finish();

            }

            @Override
            public void onFail(Throwable e) {

            }
        });


    }
}
