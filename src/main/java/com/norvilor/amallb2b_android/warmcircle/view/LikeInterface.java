/*
 * Default settings for the floating label animation: rise distance, alpha range, duration, label
 * text, size in sp and color.
 */
package com.norvilor.amallb2b_android.warmcircle.view;

import android.graphics.Color;

public interface LikeInterface {
    final int Distance = 60;
    final float From_Y = 0.0f;
    final float To_Y = 60.0f;
    final float From_Alpha = 1.0f;
    final float To_Alpha = 0f;
    final int Duration = 600;
    final String Text = "+1";
    final float Text_Size = 12.0f;
    final int Text_Color = Color.parseColor("#F23030");
}
