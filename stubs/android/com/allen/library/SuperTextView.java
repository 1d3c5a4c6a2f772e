/*
 * Small working replacement for SuperTextView (com.allen.library), which no registry serves: a
 * row with a left icon, left / center / right text columns (each a top, middle and bottom line,
 * shown when set) and a right icon. Layouts may set the texts and icons with the attributes in
 * res/values/attrs_stubs.xml (sLeftTextString ... sRightBottomTextString, sLeftIconRes,
 * sRightIconRes). useShape() draws the shape colours set before it as the background.
 */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final ImageView leftIcon;
    private final ImageView rightIcon;
    /** [column][line]: columns left, center, right; lines top, middle, bottom. */
    private final TextView[][] texts = new TextView[3][3];
    private int shapeSolidColor;
    private int shapeStrokeColor;
    private float shapeCornersRadius;
    private OnRightTvClickListener rightTvClickListener;

    public interface OnRightTvClickListener {
        void onClickListener();
    }

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        leftIcon = icon(context);
        row.addView(leftIcon);
        int[] gravity = {Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END};
        for (int c = 0; c < 3; c++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(gravity[c] | Gravity.CENTER_VERTICAL);
            for (int l = 0; l < 3; l++) {
                texts[c][l] = new TextView(context);
                texts[c][l].setGravity(gravity[c]);
                texts[c][l].setVisibility(GONE);
                column.addView(texts[c][l]);
            }
            row.addView(column, new LinearLayout.LayoutParams(c == 1 ? LayoutParams.WRAP_CONTENT : 0,
                    LayoutParams.WRAP_CONTENT, c == 1 ? 0 : 1));
        }
        rightIcon = icon(context);
        row.addView(rightIcon);
        texts[2][1].setOnClickListener(v -> {
            if (rightTvClickListener != null) rightTvClickListener.onClickListener();
        });
        texts[2][1].setClickable(false);
        if (attrs == null) return;
        String[] names = {"sLeftTopTextString", "sLeftTextString", "sLeftBottomTextString",
                "sCenterTopTextString", "sCenterTextString", "sCenterBottomTextString",
                "sRightTopTextString", "sRightTextString", "sRightBottomTextString"};
        // Attributes are matched by name alone, and only the nine text attributes and the two icon
        // attributes are read; any other library attribute in a layout, such as a text colour,
        // text size or divider setting, has no effect in this stub.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("sLeftIconRes".equals(name)) setLeftIcon(res);
            if ("sRightIconRes".equals(name)) setRightIcon(res);
            for (int k = 0; k < names.length; k++) {
                if (names[k].equals(name)) {
                    setText(k / 3, k % 3, res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
                }
            }
        }
    }

    private ImageView icon(Context context) {
        ImageView v = new ImageView(context);
        v.setAdjustViewBounds(true);
        v.setMaxHeight(dp(40));
        v.setMaxWidth(dp(40));
        v.setVisibility(GONE);
        return v;
    }

    private SuperTextView setText(int column, int line, CharSequence text) {
        TextView v = texts[column][line];
        v.setText(text);
        v.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftTopString(CharSequence s) { return setText(0, 0, s); }

    public SuperTextView setLeftString(CharSequence s) { return setText(0, 1, s); }

    public SuperTextView setLeftBottomString(CharSequence s) { return setText(0, 2, s); }

    public SuperTextView setCenterTopString(CharSequence s) { return setText(1, 0, s); }

    public SuperTextView setCenterString(CharSequence s) { return setText(1, 1, s); }

    public SuperTextView setCenterBottomString(CharSequence s) { return setText(1, 2, s); }

    public SuperTextView setRightTopString(CharSequence s) { return setText(2, 0, s); }

    public SuperTextView setRightString(CharSequence s) { return setText(2, 1, s); }

    public SuperTextView setRightBottomString(CharSequence s) { return setText(2, 2, s); }

    public String getLeftBottomString() {
        return texts[0][2].getText().toString();
    }

    public SuperTextView setLeftTopTextColor(int color) { texts[0][0].setTextColor(color); return this; }

    public SuperTextView setLeftTextColor(int color) { texts[0][1].setTextColor(color); return this; }

    public SuperTextView setLeftBottomTextColor(int color) { texts[0][2].setTextColor(color); return this; }

    public SuperTextView setCenterTextColor(int color) { texts[1][1].setTextColor(color); return this; }

    public SuperTextView setRightTopTextColor(int color) { texts[2][0].setTextColor(color); return this; }

    public SuperTextView setRightTextColor(int color) { texts[2][1].setTextColor(color); return this; }

    public TextView getRightTextView() {
        texts[2][1].setVisibility(VISIBLE);
        return texts[2][1];
    }

    public SuperTextView setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
        leftIcon.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    /** The left icon view, shown from now on (the caller loads an image into it). */
    public ImageView getLeftIconIV() {
        leftIcon.setVisibility(VISIBLE);
        return leftIcon;
    }

    /** The right icon view, shown from now on (the caller loads an image into it). */
    public ImageView getRightIconIV() {
        rightIcon.setVisibility(VISIBLE);
        return rightIcon;
    }

    public SuperTextView setRightTvClickListener(OnRightTvClickListener listener) {
        rightTvClickListener = listener;
        texts[2][1].setClickable(listener != null);
        return this;
    }

    public SuperTextView setRightImageViewClickListener(final OnRightImageViewClickListener listener) {
        rightIcon.setOnClickListener(listener == null ? null : v -> listener.onClickListener(rightIcon));
        return this;
    }

    public SuperTextView setShapeSolidColor(int color) { shapeSolidColor = color; return this; }

    public SuperTextView setShapeStrokeColor(int color) { shapeStrokeColor = color; return this; }

    public SuperTextView setShapeCornersRadius(float radiusDp) { shapeCornersRadius = radiusDp; return this; }

    /**
     * The stroke is a fixed 1 dp, drawn only when a non-zero stroke colour was set, and this stub
     * has no setter for the library's other shape options such as stroke width.
     */
    public void useShape() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(shapeSolidColor);
        background.setCornerRadius(shapeCornersRadius * getResources().getDisplayMetrics().density);
        if (shapeStrokeColor != 0) background.setStroke(dp(1), shapeStrokeColor);
        setBackground(background);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
