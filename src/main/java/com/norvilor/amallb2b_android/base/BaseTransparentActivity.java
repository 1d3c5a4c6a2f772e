package com.norvilor.amallb2b_android.base;

import android.graphics.Color;
import android.os.Bundle;

/**
 * A screen over a see-through window (the checkout sheets): the base screen with a transparent
 * background and no title bar.
 */
public abstract class BaseTransparentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        hideTitle();
    }
}
