/*
 * Builds its three-column row in code rather than from a layout: an icon, a vertical stack of name
 * over content, and a right text. Each setter writes one of those views, and none of them gets a
 * default text.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An information block of an order page (logistics, contact, buyer message): an icon, a name
 * line over a content line, and a text on the right (a phone number).
 */
public class BillOveerView extends LinearLayout {

    private final ImageView infoImages;
    private final TextView infoName;
    private final TextView infoContent;
    private final TextView infoRight;

    public BillOveerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centres the icon and the right text vertically against the taller two-line middle
        // column.
        setGravity(Gravity.CENTER_VERTICAL);
        infoImages = new ImageView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        infoName = new TextView(context);
        infoContent = new TextView(context);
        texts.addView(infoName);
        texts.addView(infoContent);
        infoRight = new TextView(context);
        addView(infoImages, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only the middle column has zero width and weight 1, so it takes all the space the icon
        // and right text leave; a long content line wraps there instead of pushing the phone
        // number off screen.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(infoRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInfo_images(int resId) {
        infoImages.setImageResource(resId);
    }

    public void setInfoName(String name) {
        infoName.setText(name);
    }

    public void setInfoContent(String content) {
        infoContent.setText(content);
    }

    public void setInfoRight(String right) {
        infoRight.setText(right);
    }
}
