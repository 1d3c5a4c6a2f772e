/*
 * Order search screen whose search label toggles a drop-down menu of search fields. isClose
 * records whether that menu is open. A label click opens or closes the menu. Picking an item
 * reports its position through transCloseMessage, which relabels the search field and marks the
 * menu closed. The back key closes an open menu instead of leaving, and the cancel label finishes
 * the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.ClearTextEditorCom;
import com.norvilor.amallb2b_android.view.OrderSearchDropMenu;

public class BBMOrderSearchActivity extends BaseActivity implements OrderSearchDropMenu.CloseMenuClickListener {
    TextView searchText;
    ClearTextEditorCom clearEdit;
    TextView quxiaoText;
    LinearLayout searchBar;
    RecyclerView searchRecycle;
    OrderSearchDropMenu orderDrop;
    /**
     * True while the drop menu is open; every path that opens or closes the menu updates it so the
     * label toggle and back key stay in step.
     */
    private boolean isClose;

    @Override
    protected int bindLayout() {
        return R.layout.activity_bbmorder_search;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        orderDrop.setCloseMenuClickListener(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through this activity's view binder, so orderDrop and the labels
        // are set from here on.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_text:
                if (!isClose) {
                    isClose = true;
                    orderDrop.openMenu();
                } else {
                    isClose = false;
                    orderDrop.closeMenu();
                }
                break;
            case R.id.quxiao_text:
                finish();
                break;
        }
    }

    @Override
    public void transCloseMessage(int positon) {
        isClose = false;
        // Positions 0 and 1 get their own labels; any other position, including a negative one,
        // shows the order-number label.
        if (positon == 0) {
            searchText.setText("会员信息");
        } else if (positon == 1) {
            searchText.setText("商品名");
        } else {
            searchText.setText("订单号");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isClose) {
            isClose = false;
            orderDrop.closeMenu();
            // Returns false without calling super, so the back key only closes the open menu and
            // the activity stays.
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }
}
