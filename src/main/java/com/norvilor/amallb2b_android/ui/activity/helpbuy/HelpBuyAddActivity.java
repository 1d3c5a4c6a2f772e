/*
 * Screen for creating a purchase request: the user types a title, picks start and end times from
 * popups, picks an address on another screen, and adds a description, images or both. The chosen
 * times and address are kept as strings that start empty, and submit refuses to send until all of
 * them and the title are filled and either a description or an image is present. Images come from
 * a gallery picker once storage and camera permissions are granted, or replace the whole list when
 * an "uploading_images" event arrives. Submit sends the images as multipart parts and the text
 * fields as one string from AesEncryptionUtil.encrypt, together with the stored token.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SendDynamicImageAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusUpLoadBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.address.DataBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.ImagesDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.address.ShopAdressManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.BillThreePopupView;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.RxBus;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.GuGridView;
import com.lxj.xpopup.XPopup;
import com.ruffian.library.widget.RTextView;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

public class HelpBuyAddActivity extends BaseActivity implements XPermissionUtils.OnPermissionListener {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    GuGridView mGuGridView;
    RTextView mSubmit;
    EditText mName;
    TextView mStime;
    TextView mEtime;
    EditText mDesc;
    TextView mAddressText;
    /**
     * Both time popups are built lazily on the first tap of their field and then reused for later
     * taps.
     */
    private BillThreePopupView mStart_time;
    private BillThreePopupView mEnd_time;
    /**
     * The same list object is handed to the grid adapter, so every change here must be followed by
     * notifyDataSetChanged to show up in the grid.
     */
    private ArrayList<MediaBean> mAznr_list;
    private SendDynamicImageAdapter mAznr_recycle_adapter;
    /**
     * Stays empty until an address comes back from the address screen; submit treats empty as not
     * yet chosen.
     */
    private String addressinfo = ""; //地址信息
    /**
     * Filled only by the popup callbacks, so typing is impossible and an empty value means no time
     * was picked yet.
     */
    private String mStartTimeStamp = ""; // 开始时间戳
    private String mEndTimeStamp = ""; // 结束时间戳

    @Override
    protected int bindLayout() {
        return R.layout.activity_help_buy_add;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("新建申请");


        mAznr_list = new ArrayList<>();
        mAznr_recycle_adapter = new SendDynamicImageAdapter(mActivity, mAznr_list);
        mGuGridView.setAdapter(mAznr_recycle_adapter);
        mGuGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // With three images, taps at positions 0 to 2 open the viewer at that image,
                // position 3 starts picking more images, and any higher position does nothing.
                if (i < mAznr_list.size()) {
                    Intent intent = new Intent(mActivity, ImagesDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putParcelableArrayList("list", mAznr_list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (i == mAznr_list.size()) {
                    BottomDialog();
                }

            }
        });

    }

    /**
     * Request code 2 is passed to XPermissionUtils, which later calls onPermissionGranted or
     * onPermissionDenied on this activity.
     */
    private void BottomDialog() {
        // 申请存储和相机权限
        XPermissionUtils.requestPermissions(mActivity, 2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder after the base class has set up the activity, which fills the
        // view fields and hooks up onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Single click handler for the five views the binder wires up; the view id picks the branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_text:
                // Opens the address manager with request code 100; onActivityResult reads the
                // chosen address only when it comes back with result code 101.
                Intent intent1 = new Intent(mActivity, ShopAdressManagerActivity.class);
                intent1.putExtra("chooseaddress", "helpbuy");
                startActivityForResult(intent1, 100);
                break;
            case R.id.stime:
                // The keyboard is hidden first so it does not stay over the time popup.
                KeybordUtils.closeKeybord(view, mContext);
                //弹出时间选择
                if (mStart_time == null) {
                    // The listener is set once here; each later pick overwrites both the shown
                    // text and the stored timestamp.
                    mStart_time = new BillThreePopupView(mContext);
                    new XPopup.Builder(mContext)
                            .atView(view)
                            .asCustom(mStart_time);
                    mStart_time.setSendBillThreeListener(new BillThreePopupView.onSendBillThreeListener() {
                        @Override
                        public void sendBillThree(String billthree) {
                            mStime.setText(billthree);
                            // Submit sends this converted timestamp, not the text shown in the
                            // field.
                            mStartTimeStamp = TimeUtil.getTimeStamp(billthree);
                            mStart_time.dismiss();
                        }
                    });
                }
                // Each tap of the field shows the popup if hidden and hides it if shown.
                mStart_time.toggle();
                break;
            case R.id.etime:
                KeybordUtils.closeKeybord(view, mContext);
                //弹出时间选择
                if (mEnd_time == null) {
                    // Same lazy build-once pattern as the start time, writing mEtime and
                    // mEndTimeStamp instead.
                    mEnd_time = new BillThreePopupView(mContext);
                    new XPopup.Builder(mContext)
                            .atView(view)
                            .asCustom(mEnd_time);
                    mEnd_time.setSendBillThreeListener(new BillThreePopupView.onSendBillThreeListener() {
                        @Override
                        public void sendBillThree(String billthree) {
                            mEtime.setText(billthree);
                            mEndTimeStamp = TimeUtil.getTimeStamp(billthree);
                            mEnd_time.dismiss();
                        }
                    });
                }
                mEnd_time.toggle();
                break;
            case R.id.submit:
                String name = mName.getText().toString();
                // Example: a title and both times are set but no address was chosen, so
                // addressinfo is still empty, a toast is shown and no request is made.
                if (name.isEmpty() || mStartTimeStamp.isEmpty() || mEndTimeStamp.isEmpty() || addressinfo.isEmpty()) {
                    ToastUtil.showToast("请将信息填写完整!");
                    return;
                }
                // A description alone or one image alone is enough; only both missing blocks the
                // request.
                if (mDesc.getText().toString().isEmpty() && mAznr_list.size() == 0) {
                    ToastUtil.showToast("请填写采购商品或图片!");
                    return;
                }

                List<MultipartBody.Part> parts = new ArrayList<>();
                if (mAznr_list.size()>0) {
                    for (int i = 0; i < mAznr_list.size() ; i++) {
                        // Each image is read from its big thumbnail path and sent under the form
                        // names pic[0], pic[1] and so on, with the media type guessed from the
                        // file name.
                        File file = new File(mAznr_list.get(i).getThumbnailBigPath());
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
                        parts.add(MultipartBody.Part.createFormData("pic["+i+"]", file.getName(), requestFile));
                    }
                }
                LogUtils.e(mAznr_list.size()+"     "+parts.size());
                // The title, both timestamps, address and description are sent only inside the
                // encrypted JSON string, never as separate form fields.
                Map<String, String> map = new HashMap();
                map.put("title", name);
                map.put("stime", mStartTimeStamp);
                map.put("etime", mEndTimeStamp);
                map.put("address", addressinfo);
                map.put("desc", mDesc.getText().toString());

                String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                LogUtils.e("encrypt:" + encrypt);
                // Created with no media type, so both text parts go out as raw strings.
                RequestBody encryptbody = RequestBody.create(null, encrypt);
                RequestBody token = RequestBody.create(null, SPUtils.getInstance().getString("token"));

                // buyplanadd receives the token part, the encrypted part and the image parts in
                // that order.
                getNetData(mBBMApiStores.buyplanadd(token, encryptbody, parts), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int code = model.getStatus_code();
                        // Only status codes 200 to 204 count as success. Then the message is
                        // shown, Event.HelpBuyAdd is posted and the screen closes. Any other code
                        // leaves the form open and shows nothing.
                        if (code >= 200 && code <= 204) {
                            showtoast(model.getMessage());
                            RxBus.getDefault().post(new Event(Event.HelpBuyAdd));
                            finish();
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failed request is only logged; the form stays open with its values, so
                        // the user can tap submit again.
                        LogUtils.e("ApiException:" + e.getDisplayMessage());
                    }
                });
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets XPermissionUtils call back onPermissionGranted or
        // onPermissionDenied.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted() {
        //选择相册
        RxGalleryFinalApi.getInstance(mActivity)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        List<MediaBean> result = imageMultipleResultEvent.getResult();
                        // New picks are appended to what is already chosen, so repeated picks add
                        // up and the same image can appear twice.
                        mAznr_list.addAll(result);
                        mAznr_recycle_adapter.notifyDataSetChanged();
                    }
                }).open();
    }

    /**
     * When permission is refused nothing happens and the image list is left as it is.
     */
    @Override
    public void onPermissionDenied() {

    }

    // 用收到的图片替换已选图片列表
    @Subscriber(tag = "uploading_images")
    public void updateImages(EventBusUpLoadBean map) {
        // Clearing and refilling in place keeps the list object the adapter holds; assigning a new
        // list would leave the grid showing the old images.
        List<MediaBean> mediaBeans = map.getBitmapData();
        mAznr_list.clear();
        mAznr_list.addAll(mediaBeans);
        mAznr_recycle_adapter.notifyDataSetChanged();
    }

    /**
     * 获取图片的真是type  即根据后缀名
     */
    private String guessMimeType(String url) {
        // The type comes only from the file extension through the platform file name map, which
        // returns null for an unknown extension; for example "a.jpg" gives "image/jpeg" and
        // "a.xyz" falls back to the generic binary type.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(url);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    // 从地址选择界面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The area and the street part are joined with no separator, so area "X" and addr "Y" give
        // "XY", which is both shown and sent as the address.
        if (requestCode == 100 && resultCode == 101) {
            DataBean helpbuy = (DataBean) data.getSerializableExtra("helpbuy");
            addressinfo = helpbuy.getArea() + helpbuy.getAddr();
            mAddressText.setText(addressinfo);
        }
    }
}
