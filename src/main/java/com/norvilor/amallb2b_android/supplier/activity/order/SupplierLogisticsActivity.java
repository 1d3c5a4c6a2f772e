/*
 * Shows the shipment details of one supplier order, split into batches. initData reads the order
 * id and logistics type from the intent. getDataNet then fetches the shipment list using the
 * stored supplier token, and setdata fills a horizontal batch list and a detail list and shows one
 * of three info panels chosen by the logistics type. Tapping a batch repeats the same panel fill
 * for that batch and swaps the detail rows. onViewClicked uses the phone number or logistics code
 * cached by the latest fill to dial or copy, so the logistics type must be set before any of these
 * run.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.order.BatchBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderShipmentsDetailBean;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.PhoneDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：供应商物流页面
 */
public class SupplierLogisticsActivity extends BaseActivity {

    /**
     * Public extra keys: a caller stores the order id and logistics type under these names, and
     * initData reads them back.
     */
    public static String order_id = "order_id";
    public static String logistics_type = "logistics_type";
    private String mOrder_id, mLogistics_type;


    /**
     * Package-private rather than private because the ViewBinder in this package writes these
     * fields directly; they are null before bind and after unbind.
     */
    ImageView mBack;
    TextView mTitle;
    RecyclerView mRecyclerView;
    RecyclerView mItemRecyclerView;
    TextView mZtPhone;
    TextView mDjPhone;
    ImageView mZtPhoneIv;
    ImageView mDjPhoneIv;
    TextView mWlNum;
    ImageView mWlCopy;
    TextView mWlName;
    TextView mWlTime;
    LinearLayout mWlLl;
    TextView mDjName;
    TextView mDjTime;
    LinearLayout mDjLl;
    TextView mZtName;
    TextView mZtAddress;
    TextView mZtTime;
    LinearLayout mZitiLl;

    private SupplierBatchRecycleAdapter mBatchRecycleAdapter;
    private List<BatchBean.DataBean.BatchAddressBean> mBatchData;
    /**
     * Backing list of the detail adapter; setdata and the batch click handler empty and refill
     * this same instance instead of assigning a new list.
     */
    private List<SupplierOrderShipmentsDetailBean.DetailBean> mBatchItemData;
    private SupplierBatchItemRecycleAdapter mBatchItemRecycleAdapter;
    /**
     * These three values are cached by the latest panel fill and read by onViewClicked; each is
     * set only by its own logistics-type branch, so it stays null until a batch of that type has
     * been shown.
     */
    private String mDjphone;
    private String mZtPhonenum;
    private String mSupplier_token;
    private String mWLnum;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Either extra is null if the caller left it out; mLogistics_type is later the receiver of
        // equals calls, so it has to be present.
        mOrder_id = getIntent().getStringExtra(order_id);
        mLogistics_type = getIntent().getStringExtra(logistics_type);

    }


    @Override
    protected void getDataNet() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        // The token read from SPUtils is sent as a Bearer value; on success the whole shipment
        // list goes to setdata, one element per batch.
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getSupplierOrderShipmentsDetail("Bearer " + mSupplier_token, mOrder_id), new SubscriberObserverProgress<List<SupplierOrderShipmentsDetailBean>>(mContext) {
            @Override
            public void onSuccess(List<SupplierOrderShipmentsDetailBean> data) {
                setdata(data);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Builds both lists and fills the panel from the first batch, then registers the click handler
     * that repeats the fill for a tapped batch. The list must hold at least one batch, since
     * data.get(0) is read unconditionally. For example, with three batches, batch 0 is checked and
     * its details are shown until another batch is tapped.
     */
    private void setdata(List<SupplierOrderShipmentsDetailBean> data) {
        //设置批次信息
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the batches out in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Marks the first batch before its adapter is built so that it starts out as the checked
        // one.
        data.get(0).setCheck(true);
        mBatchRecycleAdapter = new SupplierBatchRecycleAdapter(data);
        mRecyclerView.setAdapter(mBatchRecycleAdapter);

        mBatchItemData = new ArrayList<>();
        mItemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBatchItemRecycleAdapter = new SupplierBatchItemRecycleAdapter(mBatchItemData);
        mItemRecyclerView.setAdapter(mBatchItemRecycleAdapter);
        // Type "0" shows only zt_ll, types "1" and "3" share wl_ll, and "2" shows dj_ll; any other
        // value leaves the title and panel visibility as the layout defines them and caches no
        // number.
        if (mLogistics_type.equals("0")) {
            mTitle.setText("自提明细");
            mZitiLl.setVisibility(View.VISIBLE);
            mDjLl.setVisibility(View.GONE);
            mWlLl.setVisibility(View.GONE);
            mZtName.setText("联系人:" + data.get(0).getLogistics().getName());
            // Cached without the label prefix, so the dial handler receives only the number.
            mZtPhonenum = data.get(0).getLogistics().getPhone();
            mZtPhone.setText("联系电话:" + data.get(0).getLogistics().getPhone());
            mZtAddress.setText("自提地址:" + data.get(0).getLogistics().getAddress());
            mZtTime.setText("发货时间:" + data.get(0).getCreated_at());
        } else if (mLogistics_type.equals("1") || mLogistics_type.equals("3")) {
            mTitle.setText("物流明细");
            mZitiLl.setVisibility(View.GONE);
            mDjLl.setVisibility(View.GONE);
            mWlLl.setVisibility(View.VISIBLE);
            mWlTime.setText("发货时间:" + data.get(0).getCreated_at());
            mWlName.setText("物流公司:" + data.get(0).getLogistics().getLogistics());
            mWlNum.setText("物流单号:" + data.get(0).getLogistics().getLogistics_code());
            // Kept without the prefix, so the copy handler puts just the code on the clipboard.
            mWLnum = data.get(0).getLogistics().getLogistics_code();
        } else if (mLogistics_type.equals("2")) {
            mTitle.setText("物流明细");
            mZitiLl.setVisibility(View.GONE);
            mDjLl.setVisibility(View.VISIBLE);
            mWlLl.setVisibility(View.GONE);
            mDjTime.setText("发货时间:" + data.get(0).getCreated_at());
            mDjName.setText("司机姓名:" + data.get(0).getLogistics().getDriver_name());
            mDjphone = data.get(0).getLogistics().getDriver_phone();
            mDjPhone.setText("司机电话:" + data.get(0).getLogistics().getDriver_phone());
        }

        // The adapter was created on the still-empty list above, so filling it here and calling
        // notifyDataSetChanged is what makes the first batch's rows appear.
        mBatchItemData.clear();
        mBatchItemData.addAll(data.get(0).getDetail());
        mBatchItemRecycleAdapter.notifyDataSetChanged();

        mBatchRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Unchecks every batch in data and then checks the tapped one; tapping position 2
                // of three batches leaves only the third checked.
                SupplierOrderShipmentsDetailBean batchBean = (SupplierOrderShipmentsDetailBean) quickAdapter.getItem(position);
                for (SupplierOrderShipmentsDetailBean datum : data) {
                    datum.setCheck(false);
                }
                batchBean.setCheck(true);
                // Same type branches as the first fill, so the cached number or code always
                // follows the batch selected most recently.
                if (mLogistics_type.equals("0")) {
                    mTitle.setText("自提明细");
                    mZitiLl.setVisibility(View.VISIBLE);
                    mDjLl.setVisibility(View.GONE);
                    mWlLl.setVisibility(View.GONE);
                    mZtName.setText("联系人:" + batchBean.getLogistics().getName());
                    mZtPhonenum = batchBean.getLogistics().getPhone();
                    mZtPhone.setText("联系电话:" + batchBean.getLogistics().getPhone());
                    mZtAddress.setText("自提地址:" + batchBean.getLogistics().getAddress());
                    mZtTime.setText("发货时间:" + batchBean.getCreated_at());
                } else if (mLogistics_type.equals("1") || mLogistics_type.equals("3")) {
                    mTitle.setText("物流明细");
                    mZitiLl.setVisibility(View.GONE);
                    mDjLl.setVisibility(View.GONE);
                    mWlLl.setVisibility(View.VISIBLE);
                    mWlTime.setText("发货时间:" + batchBean.getCreated_at());
                    mWlName.setText("物流公司:" + batchBean.getLogistics().getLogistics());
                    mWlNum.setText("物流单号:" + batchBean.getLogistics().getLogistics_code());
                    mWLnum = batchBean.getLogistics().getLogistics_code();
                } else if (mLogistics_type.equals("2")) {
                    mTitle.setText("物流明细");
                    mZitiLl.setVisibility(View.GONE);
                    mDjLl.setVisibility(View.VISIBLE);
                    mWlLl.setVisibility(View.GONE);
                    mDjTime.setText("发货时间:" + batchBean.getCreated_at());
                    mDjName.setText("司机姓名:" + batchBean.getLogistics().getDriver_name());
                    mDjphone = batchBean.getLogistics().getDriver_phone();
                    mDjPhone.setText("司机电话:" + batchBean.getLogistics().getDriver_phone());
                }

                mBatchItemData.clear();
                mBatchItemData.addAll(batchBean.getDetail());
                mBatchItemRecycleAdapter.notifyDataSetChanged();

                // Refreshes the batch row so that it can redraw with the new check flags.
                mBatchRecycleAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_logistics;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        // Back finishes the activity. Each phone icon dials only when its cached number is
        // non-empty, and the copy icon copies only for types "1" and "3". dj_phone_iv also
        // requires type "2", while zt_phone_iv depends on mZtPhonenum being set only in the type
        // "0" branch.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zt_phone_iv:
                if (mZtPhonenum != null) {
                    if (!mZtPhonenum.isEmpty()) {
                        getAutho(mZtPhonenum);
                    }
                }
                break;
            case R.id.dj_phone_iv:
                if (mLogistics_type.equals("2")) {
                    if (mDjphone != null) {
                        if (!mDjphone.isEmpty()) {
                            getAutho(mDjphone);
                        }
                    }
                }
                break;
            case R.id.wl_copy:
                if (mWLnum != null) {
                    if (!mWLnum.isEmpty()) {
                        if (mLogistics_type.equals("1") || mLogistics_type.equals("3")) {
                            // Puts the bare logistics code on the system clipboard and confirms
                            // with a toast.
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setText(mWLnum);
                            ToastUtil.showToast("已复制!");
                        }
                    }
                }
                break;
        }
    }

    /**
     * From API 23 onward CALL_PHONE is a runtime permission, so the dial dialog opens only after
     * XPermissionUtils reports it granted under request code 0. On older versions the permission
     * is granted at install, and the dialog opens at once.
     */
    public void getAutho(String number) {
        if (Build.VERSION.SDK_INT >= 23) {
            XPermissionUtils.requestPermissions(mActivity, 0, new String[]{Manifest.permission.CALL_PHONE},
                    new XPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            new PhoneDialog(mActivity, number);
                        }

                        @Override
                        public void onPermissionDenied() {

                        }
                    });
        } else {
            new PhoneDialog(mActivity, number);
        }
    }
}
