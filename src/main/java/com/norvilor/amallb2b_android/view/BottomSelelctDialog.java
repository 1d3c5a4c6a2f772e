/*
 * Turns a list of beans into one tappable text line each, followed by a cancel line, inside a
 * white vertical LinearLayout. The window is pinned to the bottom of the screen at full width.
 * Every line goes through addLine, so all lines share the same padding and centring.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.bean.ModelListBean;

import java.util.List;

/**
 * Bottom list of choices (id, name) with a cancel line; a tap reports the choice's id as a number
 * and its name to the SelectPositionListener and closes the list.
 */
public class BottomSelelctDialog extends Dialog {

    public interface SelectPositionListener {
        void select(int type, String name);
    }

    public BottomSelelctDialog(Activity activity, List<ModelListBean> list, final SelectPositionListener listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Lines appear in list order; an empty list leaves only the cancel line.
        for (final ModelListBean bean : list) {
            addLine(root, bean.getName()).setOnClickListener(v -> {
                // The id string must parse as an int, so "12" reports 12; a null or non-numeric id
                // throws NumberFormatException here, before dismiss runs.
                listener.select(Integer.parseInt(bean.getId()), bean.getName());
                dismiss();
            });
        }
        addLine(root, "取消").setOnClickListener(v -> dismiss());
        setContentView(root);
        Window window = getWindow();
        // The transparent window background lets only the white root show, without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView addLine(LinearLayout root, String text) {
        TextView line = new TextView(getContext());
        // 14 dp converted to pixels; on a density-3 screen this is 42 px on every side.
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        line.setPadding(pad, pad, pad, pad);
        line.setGravity(Gravity.CENTER);
        line.setText(text);
        root.addView(line);
        return line;
    }
}
