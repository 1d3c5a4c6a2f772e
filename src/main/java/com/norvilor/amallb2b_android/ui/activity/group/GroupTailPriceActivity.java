/*
 * Runs the final-payment screen for one order. It reads orderid and order_status from the intent,
 * loads the remaining amount, bank details and any existing payment images from groupSurplusPay,
 * and shows those images in the second grid. The user picks images through RxGalleryFinal into
 * mAznr_list, which backs the first grid, and commit uploads them as multipart parts together with
 * the encrypted order id and the token. mAznr_list is the shared state: onPermissionGranted
 * appends picks, updateImages replaces it from the "uploading_images" event, the grid click
 * handler indexes into it, and commit uploads it. The commit background turns colorf23030 after a
 * pick and returns to colorC8C8CC when the list becomes empty.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SendDynamicImageAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusUpLoadBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.group.GroupSurplusPayBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.ImagesDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.group.adapter.GroupTailPriceImageAdapter;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.GuGridView;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * The activity is its own OnPermissionListener, so the storage and camera request made in
 * BottomDialog reports back to onPermissionGranted and onPermissionDenied here.
 */
public class GroupTailPriceActivity extends BaseActivity implements XPermissionUtils.OnPermissionListener {


    /**
     * View fields are not private because GroupTailPriceActivity$$ViewBinder assigns them
     * directly.
     */
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mResidueCount;
    TextView mBankUser;
    TextView mBankAddr;
    TextView mBankCard;
    /**
     * 上传文件
     */
    GuGridView mGroupPaySurplusGridView;
    TextView mSurplusDesc;
    TextView mCommit;
    /**
     * 查看文件
     */
    GuGridView mGroupPaySurplusGridViewGet;
    /**
     * The same list instance is kept for the whole screen; every change adds to it or clears it in
     * place and then calls notifyDataSetChanged on the adapter built from it.
     */
    private ArrayList<MediaBean> mAznr_list;
    private String mToken;
    private SendDynamicImageAdapter mAznr_recycle_adapter;

    private String mOrderid;
    /**
     * Stays -1 when the "order_status" extra is missing; -1 matches no case below, so the title
     * stays "尾款支付" and the upload grid stays visible.
     */
    private int mOrder_status = -1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_tail_price;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {
        mOrderid = getIntent().getStringExtra("orderid");
        mOrder_status = getIntent().getIntExtra("order_status", -1);
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        mToken = SPUtils.getInstance().getString("token");
        // The title is set before the switch so that statuses outside 1–9, such as -1 or 0, still
        // get this title.
        mTitle.setText("尾款支付");
        switch (mOrder_status) {
            case 1:
            case 2:
            case 3:
                mTitle.setText("尾款支付");
                break;
            // For statuses 4 to 9, the upload grid is hidden, so no new images can be picked from
            // it; the commit button is left as it is.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                //隐藏选择图片  上传凭证
                mTitle.setText("尾款凭证");
                mGroupPaySurplusGridView.setVisibility(View.GONE);
                break;
        }
        mAznr_list = new ArrayList<>();
        mAznr_recycle_adapter = new SendDynamicImageAdapter(mActivity, mAznr_list);
        mGroupPaySurplusGridView.setAdapter(mAznr_recycle_adapter);

        mGroupPaySurplusGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions inside the list open the image viewer at that index with the whole
                // list; the position equal to the size, one past the last image, starts picking.
                // For example, with 2 images, positions 0 and 1 open the viewer and position 2
                // opens the picker.
                if (position < mAznr_list.size()) {
                    Intent mIntent = new Intent(mActivity, ImagesDetailsActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("position", position);
                    mBundle.putParcelableArrayList("list", mAznr_list);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);

                } else if (position == mAznr_list.size()) {
                    BottomDialog();
                }
            }
        });
    }

    @Override
    protected void getDataNet() {
        // The token is read again here rather than relying on the copy stored in initView.
        mToken = SPUtils.getInstance().getString("token");
        // The body is {"order_id": mOrderid}, encrypted and sent as "key", with the token sent
        // unencrypted as "token".
        HashMap<String, String> json = new HashMap<>();
        json.put("order_id", mOrderid);
        String aesJson = AesEncryptionUtil.encrypt(JSONObject.toJSONString(json));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", mToken);
        params.put("key", aesJson);
        getNetData(mBBMApiStores.groupSurplusPay(params), new ApiCallback<GroupSurplusPayBean>(mActivity) {
            @Override
            public void onSuccess(GroupSurplusPayBean model) {
                // Statuses from 200 to 399 are treated as success; anything else is only logged.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    GroupSurplusPayBean.DataBean data = model.getData();
                    GroupSurplusPayBean.DataBean.SurplusBean surplus = data.getSurplus();
                    List<String> pay_img = data.getPay_img();

                    // The remaining amount gets a "¥" prefix, and each bank line gets a Chinese
                    // label prefix before the server value.
                    mResidueCount.setText("¥" + data.getResidue_count());
                    mBankUser.setText("公司名称：" + surplus.getBankUser());
                    mBankAddr.setText("开 户 行：" + surplus.getBankAddr());
                    mBankCard.setText("银行账户：" + surplus.getBankCard());
                    mSurplusDesc.setText(surplus.getSurplusDesc());

                    //尾款凭证
                    if (pay_img.size() > 0) {
                        GroupTailPriceImageAdapter groupTailPriceImageAdapter = new GroupTailPriceImageAdapter(mActivity, pay_img);
                        mGroupPaySurplusGridViewGet.setAdapter(groupTailPriceImageAdapter);
                        groupTailPriceImageAdapter.notifyDataSetChanged();
                        mGroupPaySurplusGridViewGet.setVisibility(View.VISIBLE);
                    }
                } else {
                    LogUtils.e(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e(ex.getDisplayMessage());
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                //提交参数
                if (mAznr_list.size() > 0) {
                    List<MultipartBody.Part> partList = new ArrayList<MultipartBody.Part>();
                    // Each picked image becomes a part named "pay_url" plus its index, so three
                    // images give pay_url0, pay_url1 and pay_url2. Each part holds the file at the
                    // image's big-thumbnail path, with a MIME type guessed from the file name.
                    for (int i = 0; i < mAznr_list.size(); i++) {
                        MediaBean bean = mAznr_list.get(i);
                        String bigPath = bean.getThumbnailBigPath();
                        File file = new File(bigPath);
                        String mThumbnailBigPath = bean.getThumbnailBigPath();
                        LogUtils.e("......" + i + "......" + mThumbnailBigPath);
                        RequestBody requestBody = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
                        MultipartBody.Part imageContent = MultipartBody.Part.createFormData("pay_url" + i, file.getName(), requestBody);
                        partList.add(imageContent);
                    }
                    HashMap<String, String> json = new HashMap<>();
                    json.put("order_id", mOrderid);
                    // The order id is encrypted the same way as in getDataNet; the key and the
                    // token are sent as parts with no media type.
                    final String aesJson = AesEncryptionUtil.encrypt(JSONObject.toJSONString(json));
                    LogUtils.e("encrypt:" + aesJson);
                    RequestBody namePart = RequestBody.create(null, aesJson);
                    RequestBody token = RequestBody.create(null, SPUtils.getInstance().getString("token"));
                    // This call uses the multipart overload of groupSurplusPay, not the
                    // form-parameter version used for loading.
                    getNetData(mBBMApiStores.groupSurplusPay(token, namePart, partList), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            int status_code = model.getStatus_code();
                            if (status_code >= 200 && status_code < 400) {
                                // On success, a GroupTailPriceDialog is shown; mAznr_list is not
                                // cleared, so the same images remain selected.
                                new GroupTailPriceDialog(GroupTailPriceActivity.this);
                            } else {
                                LogUtils.e("model.getMessage::" + model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException ex) {
                            LogUtils.e("ApiException:" + ex.getDisplayMessage());
                        }
                    });
                } else {
                    showtoast("请选择凭证");
                }
                break;
        }
    }


    /**
     * 申请权限，获得后打开图库选择图片
     */
    private void BottomDialog() {
        // Request code 2 asks for READ_EXTERNAL_STORAGE and CAMERA together, and the result
        // reaches this activity's listener methods.
        XPermissionUtils.requestPermissions(mActivity, 2, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,}, this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results must be forwarded to XPermissionUtils; without this, the listener passed to
        // requestPermissions would never be called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 把申请权限的回调交由工具类处理
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onPermissionGranted() {

        // Picked images are appended rather than replacing the list, so repeated picks add up and
        // the same image can appear twice.
        RxGalleryFinalApi.getInstance(mActivity).setType(801, 2).setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                List<MediaBean> result = imageMultipleResultEvent.getResult();
                mAznr_list.addAll(result);
                mAznr_recycle_adapter.notifyDataSetChanged();

                // Any pick turns the commit background red, even if the result list was empty.
                mCommit.setBackgroundColor(getResources().getColor(R.color.colorf23030));
            }
        }).open();
    }

    @Override
    public void onPermissionDenied() {

    }

    /**
     * Receives events tagged "uploading_images" and replaces the whole selection with the list
     * they carry, unlike the gallery callback, which appends.
     */
    @Subscriber(tag = "uploading_images")
    public void updateImages(EventBusUpLoadBean bean) {
        List<MediaBean> bitmapData = bean.getBitmapData();
        mAznr_list.clear();
        mAznr_list.addAll(bitmapData);
        mAznr_recycle_adapter.notifyDataSetChanged();

        //当图片数量=0时候 回退初始颜色
        if (mAznr_list.size() == 0) {
            mCommit.setBackgroundColor(getResources().getColor(R.color.colorC8C8CC));
        }

    }

    /**
     * Looks up the MIME type from the file name's extension using the platform's file-name map; a
     * name it does not recognise falls back to application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

}
