/*
 * A plain AppCompatTextView subclass whose two constructors hand their arguments straight to the
 * parent, adding no behaviour of its own.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the money figures (balance, commissions).
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
