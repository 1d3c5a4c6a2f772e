/*
 * Small working replacement for SuperButton (com.allen.library), which no registry serves: a
 * Button whose setUseShape() draws the solid colour and corner radius (in dp) set before it as
 * the background.
 */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class SuperButton extends Button {
    private int shapeSolidColor;
    private float shapeCornersRadius;

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeSolidColor(int color) {
        shapeSolidColor = color;
        return this;
    }

    public SuperButton setShapeCornersRadius(float radiusDp) {
        shapeCornersRadius = radiusDp;
        return this;
    }

    public void setUseShape() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(shapeSolidColor);
        background.setCornerRadius(shapeCornersRadius * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
