/*
 * Shows a business card fetched from the server. initView sets the title and sends the request. On
 * success the callback fills the text fields, loads the head and logo images with Glide, and
 * stores both image URLs. onViewClicked later reads those stored URLs to open PhotoActivity, or
 * shows a toast when a URL is still empty. Because the URL fields start empty, a tap made before
 * the response arrives, or after a failed request, only shows the toast.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FindUserCardByUserIdBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.bumptech.glide.Glide;

public class BusinessCardPreviewActivity extends BaseActivity {

    CircleImageView ivHead;
    TextView tvName;
    TextView tvPosition;
    TextView tvTel;
    TextView tvCompanyName;
    TextView tvMainBusiness;
    RoundImageView ivBusinessCard;
    TextView tvCompanyName01;
    TextView tvCompanyAddress;
    TextView tvCompanyIntroduce;

    /**
     * Stays empty until a successful response arrives; onViewClicked treats null and empty the
     * same way, as no image uploaded.
     */
    private String head_url = "";
    private String logo_url = "";
    @Override
    protected void getDataReload() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_business_card_preview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle saveInstanceState, View rootView) {
        // The request is sent as soon as the view is ready; nothing else triggers a reload, since
        // getDataReload and getDataNet are empty.
        setTitle("名片预览");
        findUserCardByUserId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields through BusinessCardPreviewActivity$$ViewBinder. initView and
        // the response callback dereference those fields, so binding must have happened before
        // they run.
        ButterKnife.bind(this);
    }


    //查询名片信息
    public void findUserCardByUserId() {
        // The response is applied only when its flag is set; otherwise the server message is shown
        // as a toast. onFailure adds no handling, so the views keep their layout defaults.
        getNetData(mBBMApiStores.findUserCardByUserId(),
                new ApiCallback<FindUserCardByUserIdBean>(mActivity,false) {
                    @Override
                    public void onSuccess(FindUserCardByUserIdBean model) {
                        if (model.isFlag()) {
                            // The URLs are stored so that a later tap can open the same image full
                            // size.
                            head_url = model.getData().getHead_url();
                            logo_url = model.getData().getLogo_url();
                            tvCompanyAddress.setText(model.getData().getFirm_address());
                            tvCompanyIntroduce.setText(model.getData().getFirm_intros());
                            tvCompanyName.setText(model.getData().getFirm_name());
                            tvCompanyName01.setText(model.getData().getFirm_name());
                            tvMainBusiness.setText("主营业务: " + model.getData().getBusiness());
                            tvName.setText(model.getData().getName());
                            // Wraps the position in parentheses, so a position of Manager shows as
                            // (Manager); the business line gets a fixed label prefix.
                            tvPosition.setText("(" + model.getData().getPosition() + ")");
                            tvTel.setText(model.getData().getMobile());
                            // Glide loads directly from the response URLs, while taps reuse the
                            // copies stored above.
                            Glide.with(BusinessCardPreviewActivity.this).load(model.getData().getHead_url()).into(ivHead);
                            Glide.with(BusinessCardPreviewActivity.this).load(model.getData().getLogo_url()).into(ivBusinessCard);
                        } else {
                            showToast(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                    }

                });
    }

    /**
     * Routes both image taps. Each tap opens PhotoActivity with the stored URL under the extra key
     * imgUrl, or shows a toast when that URL is null or empty.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                if (head_url == null || head_url.equals("")) {
                    showToast("你还没有上传头像!");
                } else {
                    Intent photoIntent = new Intent(this, PhotoActivity.class);
                    photoIntent.putExtra("imgUrl", head_url);
                    startActivity(photoIntent);
                }
            break;
            case R.id.iv_business_card:
                if (logo_url == null || logo_url.equals("")) {
                    showToast("你还没有上传LOGO!");
                } else {
                    Intent photoIntent = new Intent(this, PhotoActivity.class);
                    photoIntent.putExtra("imgUrl", logo_url);
                    startActivity(photoIntent);
                }
                break;
        }
    }

}
