package com.norvilor.amallb2b_android.ui.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看大图：shows the one picture of the "imgUrl" extra full screen, zoomable; a tap closes it.
 */
public class PhotoActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        PhotoView photoView = findViewById(R.id.photo_view);
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).into(photoView);
        photoView.setOnViewTapListener((view, x, y) -> finish());
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }
}
