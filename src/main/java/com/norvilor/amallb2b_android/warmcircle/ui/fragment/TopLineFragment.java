/*
 * Supplies the warm circle's headline tab as an empty page: the shared blank layout, with no view
 * setup and no work.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;

/** The warm circle's first tab, headlines (暖通头条); an empty page. */
public class TopLineFragment extends BaseFragment {

    @Override
    public int bindLayout() {
        return R.layout.wm_blank_layout;
    }

    /**
     * Binds nothing, so the page stays as the layout draws it.
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {
    }

    @Override
    public void doBusiness(Context mContext) {
    }
}
