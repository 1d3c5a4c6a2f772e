/*
 * A plain AppCompatCheckBox subclass; both constructors hand their arguments straight to the
 * parent, adding no behaviour of their own.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box of the supplier sign-up terms.
 */
public class RoundCheckBox extends AppCompatCheckBox {

    public RoundCheckBox(Context context) {
        super(context);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
