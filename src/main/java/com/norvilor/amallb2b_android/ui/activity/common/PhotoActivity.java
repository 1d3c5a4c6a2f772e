/*
 * Full-screen viewer for a single image. initView reads the URL from the launching intent and
 * passes it, with the ImageView, to GlideUtils. It makes no network request of its own, so the
 * other BaseActivity hooks stay empty.
 */
package com.norvilor.amallb2b_android.ui.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;

/**
 * Shows one picture, the "imgUrl" extra, full size; a tap closes it.
 */
public class PhotoActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo;
    }

    /**
     * Nothing is stored at this step. The URL is read straight from the intent in initView and is
     * not kept in a field.
     */
    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        // The picture takes the whole screen, so the base title bar is hidden before the image
        // view is looked up.
        hideTitle();
        ImageView iv = findViewById(R.id.iv_photo);
        GlideUtils.loadingImages(this, getIntent().getStringExtra("imgUrl"), iv);
        // A tap anywhere on the image finishes the activity and returns to the caller.
        iv.setOnClickListener(v -> finish());
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
