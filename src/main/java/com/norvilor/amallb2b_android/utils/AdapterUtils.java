package com.norvilor.amallb2b_android.utils;

import android.content.Context;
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
}
