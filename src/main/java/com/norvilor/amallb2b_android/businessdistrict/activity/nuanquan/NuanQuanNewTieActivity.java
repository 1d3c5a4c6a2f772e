/*
 * Lets the user compose a post in a chosen circle, with a title, a description and up to nine
 * images, and uploads it as one multipart request. initView reads the user uuid, attaches the
 * image grid adapter and registers this activity as a text watcher. The grid, the permission flow
 * and the gallery callback all add images to mAznr_list, and updateImages replaces its contents.
 * The chooser popup sets mCircle_id, and afterTextChanged enables the sure button only while the
 * chooser text and the title are both non-empty. The sure click checks the title and the circle
 * again before building the upload.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SendDynamicImageAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusUpLoadBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.businessdistrict.pop.ChooseNuanQuanPopup;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.ui.activity.ImagesDetailsActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.GuGridView;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

public class NuanQuanNewTieActivity extends BaseActivity implements XPermissionUtils.OnPermissionListener, TextWatcher {
    public static String circle_id = "circle_id";
    private static final int MAX_LENGTH = 500;
    private ChooseNuanQuanPopup mChooseNuanQuanPopup;
    private String mUuid;
    /**
     * -1 means no circle has been picked yet; the sure handler refuses to upload until the popup's
     * selection replaces it.
     */
    private int mCircle_id = -1;
    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_new_tie;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public void onViewClicked() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // This uuid is sent unchanged as the uuid text part of the upload.
        mUuid = SPUtils.getInstance().getString("uuid");
        mTitle.setText("发贴");
        //发布动态图片
        mAznr_list = new ArrayList<>();
        mAznr_recycle_adapter = new SendDynamicImageAdapter(mActivity, mAznr_list);
        mSendDynamicGridView.setAdapter(mAznr_recycle_adapter);
        mSendDynamicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below the list size are existing images and open the full-screen
                // preview with the whole list. The position equal to the size is the add slot:
                // with 3 images, taps on 0–2 preview and a tap on 3 starts the picker.
                if (position < mAznr_list.size()) {
                    Intent intent = new Intent(mActivity, ImagesDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putParcelableArrayList("list", mAznr_list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (position == mAznr_list.size()) {
                    BottomDialog();
                }
            }
        });
        // Both fields feed afterTextChanged, which re-checks the pair whichever of them changed.
        mChooseNuanquanTv.addTextChangedListener(this);
        mPostTitle.addTextChangedListener(this);



    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.choose_nuanquan_ll:
                // A new popup is built on every tap, and its listener dismisses it once a circle
                // is chosen.
                ChooseNuanQuanPopup chooseNuanQuanPopup = new ChooseNuanQuanPopup(mContext);
                chooseNuanQuanPopup.setPublicListener(new ChooseNuanQuanPopup.onPublicListener() {
                    @Override
                    public void sendpublic(NuanQuanInfoBean nuanQuanInfo) {
                        // Storing the id is what satisfies the sure handler's check; the colour
                        // and icon changes below only mark the row as filled.
                        mCircle_id = nuanQuanInfo.getId();
                        String circles_title = nuanQuanInfo.getCircles_title();
                        mChooseNuanquanTv.setText(circles_title);
                        mChooseNuanquanTv.setTextColor(mContext.getResources().getColor(R.color.color0091FF));
                        mChooseNuanquanLl.setBackgroundColor(mContext.getResources().getColor(R.color.colorDEF1FF));
                        mChooseNuanquanTip.setImageResource(R.mipmap.tip_down);
                        chooseNuanQuanPopup.dismiss();
                    }

                });
                // The popup is anchored to the chooser row and shown without a dimmed background.
                new XPopup.Builder(mContext).hasShadowBg(false).atView(mChooseNuanquanLl).asCustom(chooseNuanQuanPopup).show();
                break;
            case R.id.sure:
                String postTitle = mPostTitle.getText().toString();
                // The title is checked before the circle and the description may be empty, so an
                // untitled post with no circle only reports the missing title.
                if (postTitle.isEmpty()) {
                    ToastUtil.showToast("请填写标题!");
                    return;
                } else if (mCircle_id == -1) {
                    ToastUtil.showToast("请选择暖圈!");
                    return;
                } else {
                    List<MultipartBody.Part> partList = new ArrayList<>();
                    // Each image becomes a part named by its index. Two images give post_cover[0]
                    // and post_cover[1], each read from the file at its large-thumbnail path
                    // rather than the original file.
                    for (int i = 0; i < mAznr_list.size(); i++) {
                        MediaBean mediaBean = mAznr_list.get(i);
                        File file = new File(mediaBean.getThumbnailBigPath());
                        LogUtils.e("......" + i + "......" + mediaBean.getThumbnailBigPath());
                        // The part's content type is guessed from the file name's extension, so a
                        // name without a known extension falls back to octet-stream.
                        RequestBody imgfile = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("post_cover[" + i + "]", file.getName(), imgfile);
                        partList.add(part);
                    }
                    // The text fields are sent as parts with no media type, and the circle id is
                    // sent as a decimal string.
                    RequestBody postId = RequestBody.create(null, mCircle_id+"");
                    RequestBody title = RequestBody.create(null, postTitle);
                    RequestBody uuId = RequestBody.create(null, mUuid);
                    RequestBody description = RequestBody.create(null, mPostDesc.getText().toString());
                    // On success the server's message is shown and the screen closes; onFail is
                    // empty, so a failed upload leaves the form as it was.
                    ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil()
                            .getCircleCreate(postId, title, uuId, partList, description), new SubscriberObserverProgress<BaseModel>(mContext) {
                        @Override
                        public void onSuccess(BaseModel baseBean) {
                            ToastUtil.showToast(baseBean.getMessage());
                            finish();
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
                }
                break;
        }
    }


    private void BottomDialog() {
        // Request code 2 goes through onRequestPermissionsResult to XPermissionUtils, which calls
        // this activity's onPermissionGranted or onPermissionDenied.
        XPermissionUtils.requestPermissions(mActivity, 2, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }

                , this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper library only learns the outcome of its request if the result is forwarded
        // here.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted() {
        RxGalleryFinalApi
                .getInstance(mActivity)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        List<MediaBean> mediaBeans = imageMultipleResultEvent.getResult();
                        // New picks are appended to the images already chosen, not swapped in for
                        // them.
                        mAznr_list.addAll(mediaBeans);
                        LogUtils.e("gu", "mAznr_list:" + mAznr_list.size());
                        // Keeps only the first nine images in the list. With 7 existing and 5
                        // picked, the list holds 12, and only the 7 old ones plus the first 2 new
                        // ones survive.
                        if (mAznr_list.size() > 9) {
                            mediaBeans = new ArrayList<>();
                            LogUtils.e("gu", "mediaBeans:" + mediaBeans.size());
                            for (int i = 0; i < 9; i++) {
                                MediaBean mediaBean = mAznr_list.get(i);
                                mediaBeans.add(mediaBean);
                            }
                            LogUtils.e("gu", "mediaBeans:" + mediaBeans.size());
                            mAznr_list.clear();
                            mAznr_list.addAll(mediaBeans);
                            LogUtils.e("gu", "mAznr_list:" + mediaBeans.size());
                        }
                        // The adapter reads mAznr_list directly, so it must be told after each
                        // change to redraw the grid and its add slot.
                        mAznr_recycle_adapter.notifyDataSetChanged();

                    }
                })
                .open();
    }

    @Override
    public void onPermissionDenied() {

    }

    /**
     * An event tagged uploading_images replaces the whole image list with the event's list, rather
     * than merging it.
     */
    @Subscriber(tag = "uploading_images")
    public void updateImages(EventBusUpLoadBean eventBusBean) {
        List<MediaBean> bitmapData = eventBusBean.getBitmapData();
        mAznr_list.clear();
        mAznr_list.addAll(bitmapData);
        mAznr_recycle_adapter.notifyDataSetChanged();
    }

    private String guessMimeType(String path) {
        FileNameMap filenameMap = URLConnection.getFileNameMap();
        String contentTypeFor = filenameMap.getContentTypeFor(path);
        // getContentTypeFor returns null for an unknown extension, so the upload always gets some
        // media type.
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after the base class's onCreate, and the fields below are assigned here
        // through the generated binder.
        ButterKnife.bind(this);
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * These fields are package-private so that the generated binder in the same package can assign
     * them.
     */
    ImageView mBack;
    LinearLayout mChooseNuanquanLl;
    TextView mChooseNuanquanTv;
    ImageView mChooseNuanquanTip;
    TextView mOption;
    EditText mPostTitle;
    EditText mPostDesc;
    TextView mSure;
    TextView mTitle;
    GuGridView mSendDynamicGridView;
    //发布动态图片
    private ArrayList<MediaBean> mAznr_list;
    private SendDynamicImageAdapter mAznr_recycle_adapter;

    @Override
    public void afterTextChanged(Editable s) {
        // Both values are read fresh on every edit. The button stays grey and disabled until both
        // are non-empty, then turns red and becomes enabled.
        String s1 = mChooseNuanquanTv.getText().toString();
        String s2 = mPostTitle.getText().toString();
        if (s1.isEmpty() || s2.isEmpty()) {
            mSure.setBackground(getResources().getDrawable(R.drawable.shape_corner_6_solid_d8d8d8));
            mSure.setEnabled(false);
        } else {
            mSure.setBackground(getResources().getDrawable(R.drawable.shape_corner_6_solid_f23030));
            mSure.setEnabled(true);

        }
    }
}
