/*
 * Result screen shown after paying for an order. It reads whether payment succeeded, shows the
 * matching text and icon, and sets up a two-column goods grid. On opening it posts "refreshOrder"
 * and "finishOrderDetails" events through EventBus. Its three buttons go to coupons, the main page
 * or the order list, and each one finishes this activity.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.HomeHotGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.ui.activity.coupons.MyCouponsActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PayGoodsResultsActivity extends BaseActivity {

    ImageView ivPayResults;
    TextView tvPayResults;
    TextView tvBuyNext;
    TextView tvSeeOrder;
    ImageView ivCoupons;
    RecyclerView rlvGoods;


    /**
     * Read from the "isSuccess" extra; a missing extra counts as success.
     */
    private boolean isSuccess;
    /**
     * Read from the "isJJL" extra with a default of false; it is only passed on to
     * MyOrderActivity.
     */
    private boolean isJJL;
    private HomeHotGoodsRecyclerViewAdapter homeHotGoodsRecyclerViewAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_pay_goods_results;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("支付结果");
        EventBus.getDefault().post(new PublicBean(),"refreshOrder");
        isSuccess = getIntent().getBooleanExtra("isSuccess", true);
        isJJL = getIntent().getBooleanExtra("isJJL", false);
        tvPayResults.setText(isSuccess ? "支付成功" : "支付失败");
        ivPayResults.setImageResource(isSuccess ? R.mipmap.pay_success : R.mipmap.pay_failure);
        List<ShopAllGoodsListBean.DataBean.RowsBean> rowsBeans = new ArrayList<>();
        // The adapter starts with an empty list; the grid has two columns and nested scrolling is
        // turned off.
        homeHotGoodsRecyclerViewAdapter = new HomeHotGoodsRecyclerViewAdapter(R.layout.item_goods_list, rowsBeans);
        rlvGoods.setNestedScrollingEnabled(false);
        GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 2);
        rlvGoods.setLayoutManager(mLayoutManager);
        rlvGoods.setAdapter(homeHotGoodsRecyclerViewAdapter);
        homeHotGoodsRecyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a goods card opens GoodsDetailsActivity with no extras.
                    case R.id.ll_goods:
                        startActivity(new Intent(PayGoodsResultsActivity.this, GoodsDetailsActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });

        // Second broadcast of initView, tagged "finishOrderDetails"; it is sent each time this
        // screen's views are set up.
        EventBus.getDefault().post(new PublicBean(),"finishOrderDetails");
    }

    /**
     * 回调事物集合，一般一个界面集合事物，多个界面集合事物组成项目
     *
     * @param context
     */
    @Override
    protected void doBusiness(Context context) {

    }

    /**
     * 请求网络数据
     */
    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_coupons:
                finish();
                startActivity(new Intent(this, MyCouponsActivity.class));
                break;
            case R.id.tv_buy_next:
                startActivity(new Intent(this, MainActivity.class));
                // Posts a BaseBean with code 0 under the "selectMain" tag after launching
                // MainActivity, then closes this screen.
                BaseBean baseBean = new BaseBean();
                baseBean.setCode(0);
                EventBus.getDefault().post(baseBean, "selectMain");
                finish();
                break;
            // Closes this screen, opens the order list with isJJL passed through, and posts
            // "refreshOrder" again after the one sent in initView.
            case R.id.tv_see_order:
                finish();
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("isJJL",isJJL);
                startActivity(intent);
                EventBus.getDefault().post(new PublicBean(), "refreshOrder");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder, which assigns the six view fields and wires the three
        // click targets.
        ButterKnife.bind(this);
    }
}
