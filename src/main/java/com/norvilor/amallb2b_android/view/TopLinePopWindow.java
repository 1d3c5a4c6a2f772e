/*
 * Builds three text rows in the constructor, each tied to a screen class. A tap dismisses the
 * popup and starts that screen from the stored activity. The third row's target is picked once,
 * from the stored identify value, when the popup is built. A later change to that value therefore
 * shows only in a new popup. showPopWindow drops the menu below the anchor.
 */
package com.norvilor.amallb2b_android.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendDynamicActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendShareGoodsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendShareShopGoodsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendTopLineActivity;

/**
 * The warm circle's publish menu at the floating button: 发动态, 发头条 and 晒商品 (the goods
 * form for identity "0", the shop goods form otherwise), each opening its publish screen.
 */
public class TopLinePopWindow extends PopupWindow {

    private final Activity activity;

    public TopLinePopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Compared as a string, so any stored value other than "0" picks the shop goods form.
        boolean member = SPUtils.getInstance().getString("identify").equals("0");
        addItem(root, "发动态", SendDynamicActivity.class);
        addItem(root, "发头条", SendTopLineActivity.class);
        addItem(root, "晒商品", member ? SendShareGoodsActivity.class : SendShareShopGoodsActivity.class);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void addItem(LinearLayout root, String text, final Class<?> target) {
        TextView item = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        // Horizontal padding is double the vertical, e.g. 48 by 24 px at density 2.0.
        item.setPadding(pad * 2, pad, pad * 2, pad);
        item.setText(text);
        item.setOnClickListener(v -> {
            // Dismissed before the screen starts, so the menu is already gone when the user
            // returns.
            dismiss();
            activity.startActivity(new Intent(activity, target));
        });
        root.addView(item);
    }

    public void showPopWindow(View anchor) {
        showAsDropDown(anchor);
    }
}
