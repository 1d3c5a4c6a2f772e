package com.norvilor.amallb2b_android.warmcircle.ui.activity.topline;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;

/**
 * Gifts (打赏) for a headline's author, opened from the headline's gift count with the extras
 * authoName, authoId (the headline) and authoImage; shows whom the gift is for.
 */
public class GiveGiftsActivity extends BaseActivity {

    private String authoName, authoImage;

    @Override
    protected int bindLayout() {
        return R.layout.activity_give_gifts;
    }

    @Override
    protected void initData(Bundle bundle) {
        authoName = bundle.getString("authoName");
        authoImage = bundle.getString("authoImage");
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.wm_give_gifts);
        ((TextView) findViewById(R.id.autho_name_text)).setText(authoName);
        GlideUtils.loadingHeadImages(mActivity, authoImage, (ImageView) findViewById(R.id.autho_image));
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
