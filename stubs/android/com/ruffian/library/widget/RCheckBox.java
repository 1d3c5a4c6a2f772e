/*
 * Small replacement for RCheckBox of RWidgetHelper (com.ruffian.library.widget), which no registry
 * serves: a plain CheckBox (the library's extra styling attributes are not read).
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class RCheckBox extends CheckBox {
    public RCheckBox(Context context) {
        super(context);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
