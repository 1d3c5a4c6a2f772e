package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;

public class AdapterUtils {

    public static View getView(Context context, String msg) {
        View view = View.inflate(context, R.layout.layout_empty_default, null);
        TextView tvNoData = (TextView) view.findViewById(R.id.tv_nodata_tip);
        // An empty msg keeps the layout's own tip text; msg must not be null.
        if (!msg.equals("")){
            tvNoData.setText(msg);
        }
        return view;

    }

    /**
     * Keeps a price label's layout text colour and background, the first time it is styled, so
     * that restoreLabelStyle can give them back to a recycled row whose label has no style of its
     * own.
     */
    public static void keepLabelStyle(TextView label) {
        if (label.getTag(label.getId()) == null) {
            label.setTag(label.getId(), new Object[]{label.getTextColors(), label.getBackground()});
        }
    }

    public static void restoreLabelStyle(TextView label) {
        Object[] style = (Object[]) label.getTag(label.getId());
        label.setTextColor((ColorStateList) style[0]);
        label.setBackground((Drawable) style[1]);
    }
}
