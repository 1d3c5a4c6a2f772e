/*
 * Shows an empty titled screen for the user's follows: the shared blank layout with the
 * wm_attention title, and no data or network work.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/** My follows (我的关注), opened from the home page's follow count; a titled screen only. */
public class WmAttentionActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.wm_blank_layout;
    }

    /**
     * Reads no extras, so any passed in are ignored.
     */
    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(R.string.wm_attention);
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    /**
     * This method is empty, so the screen sends no request.
     */
    @Override
    protected void getDataNet() {
    }
}
