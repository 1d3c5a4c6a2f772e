/*
 * Shows a single fee-detail image under a fixed title. The string passed in the "detailscharges"
 * intent extra is handed to GlideUtils, which loads it into a zoomable PhotoView. The back button
 * closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import uk.co.senab.photoview.PhotoView;

public class DetailsChargesAvtivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    PhotoView mPhotoView;
    private String mDetailscharges;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null when the starter passes no such extra; the value goes unchanged to GlideUtils in
        // initView.
        mDetailscharges = getIntent().getStringExtra("detailscharges");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("费用明细");
        GlideUtils.loadingGoodsImages(mContext, mDetailscharges,mPhotoView);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields and the back-button listener through the generated
        // DetailsChargesAvtivity$$ViewBinder.
        ButterKnife.bind(this);
    }
    @Override
    protected int bindLayout() {
        return R.layout.activity_details_charges_avtivity;
    }


    public void onViewClicked() {
        finish();
    }
}
