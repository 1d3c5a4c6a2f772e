/*
 * Fills each supplier order row with a status label and color chosen by status code, the shop
 * logo, the remark, the creation time, the amount, and a five-column grid of product thumbnails. A
 * "+N" badge shows when there are more than five images. Tapping the row or any thumbnail opens
 * SupplierOrderDetailActivity with the order id passed as a string.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class SupplierOrderAdapter extends BaseQuickAdapter<SupplierOrderListBean.ListBean, BaseViewHolder> {
    public SupplierOrderAdapter(List<SupplierOrderListBean.ListBean> data) {
        super(R.layout.adapter_supplierorder, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SupplierOrderListBean.ListBean item) {

        //整体条目
        LinearLayout orderLinear = helper.getView(R.id.supplierorder_linear);
        //店铺 logo
        ImageView logo = helper.getView(R.id.logo);
        //名称
        TextView name = helper.getView(R.id.name);
        //状态
        TextView status = helper.getView(R.id.status);
        //商品图片
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        //更多 商品
        RTextView morepro = helper.getView(R.id.morepro);

        //时间
        TextView time = helper.getView(R.id.time);

        //钱
        TextView money = helper.getView(R.id.money);

        //整体图片商品
        LinearLayout iamge_ll = helper.getView(R.id.iamge_ll);


        // A code outside 0–5 matches no case, so the view keeps whatever text and color it had
        // from an earlier binding.
        switch (item.getStatus()) {
            case 0://交易关闭
                status.setText("交易关闭");
                status.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
            case 1:
                status.setText("待付款");
                status.setTextColor(mContext.getResources().getColor(R.color.colorf23030));
                break;
            case 2:
                status.setText("待发货");
                status.setTextColor(mContext.getResources().getColor(R.color.color4B88C6));
                break;
            case 3:
                status.setText("已部分发货");
                status.setTextColor(mContext.getResources().getColor(R.color.color666666));
                break;
            case 4:
                status.setText("待收货");
                status.setTextColor(mContext.getResources().getColor(R.color.color333333));
                break;
            case 5:
                status.setText("交易成功");
                status.setTextColor(mContext.getResources().getColor(R.color.color999999));
                break;
        }

        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), logo);

        // The name line shows the order's remark field.
        name.setText(item.getRemark());
        time.setText(item.getCreated_at());
        // The amount is appended as-is, without the two-decimal formatting used on the price
        // screen.
        money.setText("¥" + item.getAmount());

        List<String> orderImg = item.getOrderImg();
        // The image area is reset to visible first, because a recycled row may have hidden it for
        // an order with no images.
        iamge_ll.setVisibility(View.VISIBLE);
        // The image list must not be null. With 8 images the badge reads "+3"; with 1 to 5 images
        // it is hidden.
        if (orderImg.size() == 0) {
            iamge_ll.setVisibility(View.GONE);
        } else if (orderImg.size() > 0 && orderImg.size() <= 5) {
            morepro.setVisibility(View.GONE);
        } else {
            morepro.setVisibility(View.VISIBLE);
            morepro.setText("+" + (orderImg.size() - 5));
        }

        // A new thumbnail adapter is built on every bind, from the current order's image list.
        SupplierOrderGoodsAdapter supplierOrderGoodsAdapter = new SupplierOrderGoodsAdapter(orderImg);
        // Five columns, matching the count at which the "+N" badge starts.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));

        recyclerView.setAdapter(supplierOrderGoodsAdapter);


        orderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string because the detail screen reads it as a string
                // extra.
                goToSupplierOrderDetail(item.getId() + "");
            }
        });

        // The thumbnails sit in their own RecyclerView, so it gets the same navigation and a tap
        // on a thumbnail also opens the order.
        supplierOrderGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goToSupplierOrderDetail(item.getId() + "");
            }
        });
    }



    /**
     * Starts from the adapter's context and puts the id under SupplierOrderDetailActivity's own
     * extra key.
     */
    private void goToSupplierOrderDetail(String id) {
        Intent intent = new Intent(mContext, SupplierOrderDetailActivity.class);
        intent.putExtra(SupplierOrderDetailActivity.id, id);
        mContext.startActivity(intent);
    }
}
