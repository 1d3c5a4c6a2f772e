/*
 * Lets the user pick several certificate images, preview them and upload them, then hands the
 * images and their returned URLs back to the caller. mAznr_list holds the chosen MediaBean items
 * and feeds the grid adapter. It starts as the picMedialist extra, grows from the gallery picker
 * once storage and camera permissions are granted, and is replaced wholesale by an
 * uploading_images event. The option click sends every image as a multipart part with the token
 * and, on success, finishes with result code 4.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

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

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SendDynamicImageAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusUpLoadBean;
import com.norvilor.amallb2b_android.bean.business.CertificateUploadBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.ImagesDetailsActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.GuGridView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/*
 * 授权凭证：多图片选择并上传
 * */
public class CertificateAuthorizaAvtivity extends BaseActivity implements XPermissionUtils.OnPermissionListener {


    ImageView mBack;
    TextView mOption;
    GuGridView mGroupPaySurplusGridView;
    /**
     * Replaced in initData by the caller's list. After that it is changed in place only, and each
     * change is followed by notifyDataSetChanged on the grid adapter.
     */
    private ArrayList<MediaBean> mAznr_list = new ArrayList<>();
    private SendDynamicImageAdapter mAznr_recycle_adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_certificate_authoriza_avtivity;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ArrayList<MediaBean> picMedialist = intent.getParcelableArrayListExtra("picMedialist");
             // The passed list becomes the working list, so later picks are added after the images
             // it already holds.
             mAznr_list = picMedialist;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        mAznr_recycle_adapter = new SendDynamicImageAdapter(mActivity, mAznr_list);
        mGroupPaySurplusGridView.setAdapter(mAznr_recycle_adapter);

        mGroupPaySurplusGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cells below the list size are images, and the cell at index size opens the
                // picker. With three images, taps on 0 to 2 preview that image and a tap on 3 asks
                // for permissions.
                if (position < mAznr_list.size()) {

                    Intent intent = new Intent(mActivity, ImagesDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The viewer gets the whole list plus the tapped index so it can start at that
                    // image.
                    bundle.putParcelableArrayList("list", mAznr_list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (position == mAznr_list.size()) {
                    BottomDialog();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page to MobclickAgent on resume, paired with the onPause call below.
        MobclickAgent.onResume(mContext);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(mContext);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                // An empty list shows a prompt and sends nothing.
                if (mAznr_list.size() > 0) {
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    for (int i = 0; i < mAznr_list.size(); i++) {
                        MediaBean mediaBean = mAznr_list.get(i);
                        // Each upload uses the file at getThumbnailBigPath, and each part is named
                        // by its index: two images give empower[0] and empower[1].
                        File file = new File(mediaBean.getThumbnailBigPath());
                        LogUtils.e("......" + i + "......" + mediaBean.getThumbnailBigPath());
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);

                        MultipartBody.Part formData =
                                MultipartBody.Part.createFormData("empower[" + i + "]", file.getName(), requestBody);
                        parts.add(formData);
                    }

                    // The token goes as its own body, with no media type, next to the image parts.
                    RequestBody requestBody =
                            RequestBody.create(null, SPUtils.getInstance().getString("token"));
                    getNetData(mBBMApiStores.certificateUpload(requestBody, parts),
                            new ApiCallback<CertificateUploadBean>(mActivity) {
                                @Override
                                public void onSuccess(CertificateUploadBean pageBean) {

                                    int status_code = pageBean.getStatus_code();
                                    // A status from 200 to 399 returns result code 4, with the
                                    // same image list under picMedialist and the server's URLs
                                    // under picurllist. Other statuses keep the screen open.
                                    if (status_code >= 200 && status_code < 400) {
                                        ArrayList<String> url = pageBean.getUrl();

                                        Intent intent = new Intent();
                                        intent.putParcelableArrayListExtra("picMedialist", mAznr_list);
                                        intent.putStringArrayListExtra("picurllist", url);
                                        setResult(4, intent);
                                        finish();
                                    }
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                                }
                            });

                } else {
                    showtoast("请选择凭证");
                }
                break;
        }
    }

    private void BottomDialog() {
        // Request code 2 marks this request. The result comes back through
        // onRequestPermissionsResult, and this activity is the listener that is told whether
        // permission was granted or denied.
        XPermissionUtils.requestPermissions(mActivity, 2
                , new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA,
                }
                , this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to XPermissionUtils, which holds the listener given in
        // BottomDialog.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted() {
        // The images chosen in the picker are appended after the current ones rather than
        // replacing them, and the grid is then refreshed.
        RxGalleryFinalApi.getInstance(mActivity)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        List<MediaBean> result = imageMultipleResultEvent.getResult();
                        mAznr_list.addAll(result);
                        mAznr_recycle_adapter.notifyDataSetChanged();

                    }
                })
                .open();
    }

    @Override
    public void onPermissionDenied() {

    }

    @Subscriber(tag = "uploading_images")
    public void updateImages(EventBusUpLoadBean upload) {
        List<MediaBean> bitmapData = upload.getBitmapData();
        mAznr_list.clear();
        mAznr_list.addAll(bitmapData);
        mAznr_recycle_adapter.notifyDataSetChanged();
    }

    private String guessMimeType(String fileName) {
        // Looks the type up from the file name's extension through the platform map. A name with
        // an extension the map does not know falls back to application/octet-stream.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(fileName);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }
}
