/*
 * Shows the shipment batches of one order. initData takes order_id from the intent; getDataNet
 * sends it as AES-encrypted JSON with the stored token, and a 200–204 reply is passed to setdata.
 * setdata fills a horizontal list of batches and a vertical list of the first batch's items. The
 * response's logistics type decides which header views are shown and how add_info's info1–info3
 * are labelled, and tapping another batch reloads the same fields from it. onViewClicked acts on
 * the phone and tracking values those steps store, either dialing through getAutho or copying to
 * the clipboard.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.BatchItemRecycleAdapter;
import com.norvilor.amallb2b_android.adapter.BatchRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.order.BatchBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.PhoneDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchDetailActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mContacts;
    TextView mPhone;
    TextView mAddress;
    LinearLayout mZitiInfo;
    RecyclerView mRecyclerView;
    RecyclerView mItemRecyclerView;
    /**
     * The batch adapter is built on the response's own list, so the check flags set on those beans
     * are what it reads.
     */
    private BatchRecycleAdapter mBatchRecycleAdapter;
    private List<BatchBean.DataBean.BatchAddressBean> mBatchData;
    private BatchItemRecycleAdapter mBatchItemRecycleAdapter;
    /**
     * The item adapter keeps this list instance. Switching batches refills it in place with clear
     * and addAll rather than assigning a new list.
     */
    private List<BatchBean.DataBean.BatchAddressBean.BatchDetailBean> mBatchItemData;
    TextView mTime;

    TextView mShipinfo;
    TextView mShipnum;
    TextView mCopy;
    LinearLayout mShipnumll;
    /**
     * Stays 0 until a response arrives, so onViewClicked skips every branch that depends on the
     * type until then.
     */
    private int mLogistics_type;//1 自提  2  物流
    /**
     * Tracking number from info2 in the logistics branch. The copy handler returns at once while
     * it is null or empty.
     */
    private String mCopynum;
    /**
     * Driver phone from info2, stored only for type 3 and dialed when shipnum is tapped.
     */
    private String mShipnumphone;
    /**
     * Contact phone from info3, stored only for type 1 and dialed when phone is tapped.
     */
    private String mPhonedata;
    private String mOrder_id;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read once here; getDataNet sends whatever this holds, including null when the extra is
        // absent.
        mOrder_id = getIntent().getStringExtra("order_id");

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_batch_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // The body is a one-key map, for example order_id "A1" gives {"order_id":"A1"}. That JSON
        // is encrypted and logged before it is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", mOrder_id);
        String json = JSONObject.toJSONString(map);
        String bodyencrytor = AesEncryptionUtil.encrypt(json);
        LogUtils.e("encrypt:" + bodyencrytor);
        // The token comes from shared preferences and goes as its own argument next to the
        // encrypted body.
        String token = SPUtils.getInstance().getString("token");

        getNetData(mBBMApiStores.getbatchDetail(token, bodyencrytor), new ApiCallback<BatchBean>(mActivity) {
            @Override
            public void onSuccess(BatchBean model) {
                int status_code = model.getStatus_code();
                // Only the inclusive range 200–204 counts as success, so 201 reaches setdata while
                // 400 shows the server's message as a toast.
                if (status_code >= 200 && status_code <= 204) {
                    BatchBean.DataBean data = model.getData();
                    setdata(data);
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request is only logged, and the views keep their layout defaults.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Requires a non-null batch list with at least one entry, because the first entry is read
     * directly to fill the header and item list.
     */
    private void setdata(BatchBean.DataBean data) {
        mLogistics_type = data.getLogistics_type();
        List<BatchBean.DataBean.BatchAddressBean> batch_address = data.getBatch_address();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The first batch is marked checked before the adapter is built, so it starts out selected
        // in the same state the click handler later keeps.
        batch_address.get(0).setCheck(true);
        mBatchRecycleAdapter = new BatchRecycleAdapter(batch_address);
        mRecyclerView.setAdapter(mBatchRecycleAdapter);

        mBatchItemData = new ArrayList<>();
        mItemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBatchItemRecycleAdapter = new BatchItemRecycleAdapter(mBatchItemData);
        mItemRecyclerView.setAdapter(mBatchItemRecycleAdapter);
        // Type 1 uses info1 as the contact, info3 as the phone and info2 as the address. Types 2,
        // 4, 5 and 6 use info1 as the carrier and info2 as the tracking number. Type 3 uses info1
        // as the driver and info2 as the driver phone. Any other value leaves the header views as
        // the layout set them.
        if (mLogistics_type == 1) {//自提
            mTitle.setText("自提明细");
            mZitiInfo.setVisibility(View.VISIBLE);
            mShipinfo.setVisibility(View.GONE);
            mShipnumll.setVisibility(View.GONE);
            mContacts.setText("联系人:" + batch_address.get(0).getAdd_info().getInfo1());
            mPhonedata = batch_address.get(0).getAdd_info().getInfo3();
            mPhone.setText("联系电话:" + batch_address.get(0).getAdd_info().getInfo3());
            mAddress.setText("自提地址:" + batch_address.get(0).getAdd_info().getInfo2());
            mTime.setText("发货时间:" + batch_address.get(0).getCreated_at());
        } else if (mLogistics_type == 2 || mLogistics_type == 4 || mLogistics_type == 5  || mLogistics_type == 6) {//物流
            mTitle.setText("物流明细");
            mZitiInfo.setVisibility(View.GONE);
            mShipinfo.setVisibility(View.VISIBLE);
            mShipnumll.setVisibility(View.VISIBLE);
            mTime.setText("发货时间:" + batch_address.get(0).getCreated_at());
            mShipinfo.setText("物流公司:" + batch_address.get(0).getAdd_info().getInfo1());
            // The tracking text, mCopynum and the copy button are set only when info2 is non-null;
            // otherwise they keep their earlier values.
            if (batch_address.get(0).getAdd_info().getInfo2() != null) {
                mShipnum.setText("物流单号:" +batch_address.get(0).getAdd_info().getInfo2());
                mCopynum = batch_address.get(0).getAdd_info().getInfo2();
                mCopy.setVisibility(View.VISIBLE);
            }

        } else if (mLogistics_type == 3) {//送货上门
            mTitle.setText("物流明细");
            mZitiInfo.setVisibility(View.GONE);
            mShipinfo.setVisibility(View.VISIBLE);
            mShipnumll.setVisibility(View.VISIBLE);
            mTime.setText("发货时间:" + batch_address.get(0).getCreated_at());
            mShipinfo.setText("司机姓名:" + batch_address.get(0).getAdd_info().getInfo1());
            mShipnumphone = batch_address.get(0).getAdd_info().getInfo2();
            mShipnum.setText("司机电话:" + batch_address.get(0).getAdd_info().getInfo2());
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size first; without them the icon would not appear.
            Drawable drawable = getResources().getDrawable(R.mipmap.ziti_phone);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mShipnum.setCompoundDrawables(null, null, drawable, null);
            mShipnum.setCompoundDrawablePadding(5);
            mCopy.setVisibility(View.GONE);

        }
        // Shows the first batch's items, matching the entry that was just marked checked.
        mBatchItemData.clear();
        mBatchItemData.addAll(batch_address.get(0).getBatch_detail());
        mBatchItemRecycleAdapter.notifyDataSetChanged();

        // The listener captures the local batch_address list, so taps read the beans from this
        // response.
        mBatchRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BatchBean.DataBean.BatchAddressBean item = (BatchBean.DataBean.BatchAddressBean) adapter.getItem(position);
                // Every flag is cleared before the tapped item is set, so only one batch is
                // checked. For example, tapping position 2 leaves only entry 2 checked.
                for (BatchBean.DataBean.BatchAddressBean bean1 : batch_address) {
                    bean1.setCheck(false);
                }
                item.setCheck(true);
                if (mLogistics_type == 1) {//自提
                    mZitiInfo.setVisibility(View.VISIBLE);
                    mShipinfo.setVisibility(View.GONE);
                    mShipnumll.setVisibility(View.GONE);
                    mContacts.setText("联系人:" + item.getAdd_info().getInfo1());
                    mPhonedata = item.getAdd_info().getInfo3();
                    mPhone.setText("联系电话:" + item.getAdd_info().getInfo3());
                    mAddress.setText("自提地址:" + item.getAdd_info().getInfo2());
                    mTime.setText("发货时间:" + item.getCreated_at());
                } else if (mLogistics_type == 2 || mLogistics_type == 4 || mLogistics_type == 5  || mLogistics_type == 6) {//物流
                    mTitle.setText("物流明细");
                    mZitiInfo.setVisibility(View.GONE);
                    mShipinfo.setVisibility(View.VISIBLE);
                    mShipnumll.setVisibility(View.VISIBLE);
                    mTime.setText("发货时间:" + item.getCreated_at());
                    mShipinfo.setText("物流公司:" + item.getAdd_info().getInfo1());
                    mShipnum.setText("物流单号:" + item.getAdd_info().getInfo2());
                    mCopynum = item.getAdd_info().getInfo2();
                    mCopy.setVisibility(View.VISIBLE);
                    // Removes any right-side icon from shipnum in the logistics branch.
                    mShipnum.setCompoundDrawables(null, null, null, null);

                } else if (mLogistics_type == 3) {//送货上门
                    mTitle.setText("物流明细");
                    mZitiInfo.setVisibility(View.GONE);
                    mShipinfo.setVisibility(View.VISIBLE);
                    mShipnumll.setVisibility(View.VISIBLE);
                    mTime.setText("发货时间:" + item.getCreated_at());
                    mShipinfo.setText("司机姓名:" + item.getAdd_info().getInfo1());
                    mShipnumphone = item.getAdd_info().getInfo2();
                    mShipnum.setText("司机电话:" + item.getAdd_info().getInfo2());
                    Drawable drawable = getResources().getDrawable(R.mipmap.ziti_phone);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mShipnum.setCompoundDrawables(null, null, drawable, null);

                }
                // Replaces the item list with the tapped batch's details. The batch adapter is
                // notified as well so the changed check flags are redrawn.
                mBatchItemData.clear();
                mBatchItemData.addAll(item.getBatch_detail());
                mBatchItemRecycleAdapter.notifyDataSetChanged();
                mBatchRecycleAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder after super.onCreate returns, so the views must already be in
        // the content by then or findRequiredView throws.
        ButterKnife.bind(this);
    }

    /**
     * Handles taps forwarded by the binder, choosing the action by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.phone:
                if (mPhonedata != null && !mPhonedata.isEmpty()) {
                    getAutho(mPhonedata);
                }

                break;
            case R.id.shipnum:
                // shipnum holds a phone number only for type 3, so other types ignore the tap.
                if (mLogistics_type == 3) {
                    if (mShipnumphone != null && !mShipnumphone.isEmpty()) {
                        getAutho(mShipnumphone);
                    }
                }
                break;
            case R.id.copy:
                if (mCopynum == null || mCopynum.isEmpty()) {
                    return;
                }
                // Copies only for types 2 and 4, using the plain-text setText on ClipboardManager.
                if (mLogistics_type == 2 || mLogistics_type == 4) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(mCopynum);
                    ToastUtil.showToast("已复制!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the string in a plain-text ClipData labelled "Label" and sets it as the primary clip.
     */
    public void getClipData(String str) {//复制
        ClipboardManager cm = (ClipboardManager) getSystemService(mContext.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToast("已复制!");
    }

    /**
     * On API 23 and above, CALL_PHONE is requested at runtime with request code 0, and the dialog
     * opens only once it is granted. A denial does nothing. Below API 23 the dialog opens at once.
     */
    public void getAutho(final String number) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            XPermissionUtils.requestPermissions(mActivity, 0x00, new String[]{Manifest.permission.CALL_PHONE}, new XPermissionUtils.OnPermissionListener() {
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
