/*
 * Builds one padded text row per entry of a fixed list, stacked vertically. openMenu and closeMenu
 * only toggle visibility. Each row's click handler hides the menu first and then passes its index
 * (0, 1 or 2) to the listener.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Drop-down of the order search field: what to search by (member info, goods name, order
 * number). Hidden until openMenu(); a tap on an entry closes it and reports the entry's position.
 */
public class OrderSearchDropMenu extends LinearLayout {

    private static final String[] ITEMS = {"会员信息", "商品名", "订单号"};
    private CloseMenuClickListener closeMenuClickListener;

    public interface CloseMenuClickListener {
        void transCloseMessage(int positon);
    }

    public OrderSearchDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE);
        // 12 dp converted to pixels; at a density of 2.0 this gives 24 px of padding on every side
        // of each row.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ITEMS.length; i++) {
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable; each row keeps its own index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                closeMenu();
                // Without a listener the tap still closes the menu; it just reports nothing.
                if (closeMenuClickListener != null) closeMenuClickListener.transCloseMessage(position);
            });
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setCloseMenuClickListener(CloseMenuClickListener closeMenuClickListener) {
        this.closeMenuClickListener = closeMenuClickListener;
    }

    public void openMenu() {
        setVisibility(VISIBLE);
    }

    public void closeMenu() {
        setVisibility(GONE);
    }
}
