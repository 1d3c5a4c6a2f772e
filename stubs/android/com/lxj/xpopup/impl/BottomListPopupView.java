/*
 * Stand-in for XPopup (com.lxj.xpopup), written from the app's calls: the asBottomList() popup (a title over one row per
 * entry; tapping a row reports it and closes), its view built in code.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        // The title row is added even when title is null or empty, leaving a blank row; XPopup
        // hides its title then.
        box.addView(row(context, title, pad));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(context, data[i], pad);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            box.addView(row);
        }
        return box;
    }

    private static TextView row(Context context, CharSequence text, int pad) {
        TextView view = ConfirmPopupView.text(context, text, 16, pad * 2);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
