/*
 * Binds shop coupon cards: discount amount, spending threshold, claim state, restriction type and
 * validity. An unclaimed coupon (claim flag "0") stays fully opaque with a vertical claim prompt,
 * and any other flag dims the card and shows the claimed text. Validity is either a day count
 * counted from claiming or a start-end range reformatted to month and day.
 */
package com.norvilor.amallb2b_android.adapter;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ShopCouponsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("SetTextI18n")
public class ShopCouponsAdapter extends BaseQuickAdapter<ShopCouponsListBean.DataBean, BaseViewHolder> {


    /**
     * These hold the formatted validity bounds that convert writes just before building the range
     * text.
     */
    private  String start;
    private String end ;

    public ShopCouponsAdapter(int layoutResId, List<ShopCouponsListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCouponsListBean.DataBean item) {
        // The threshold is wrapped in 满…可用, so 100 renders as 满100可用. The claim texts use newlines
        // to stack one character per line.
        helper.setText(R.id.tv_coupons_money, item.getDkje())
                .setText(R.id.tv_coupons_full_money, "满" + item.getXfxz() + "可用")
                .setText(R.id.tv_get_coupons,item.getSflq().equals("0")?"立\n即\n领\n取":"已\n领\n取");
        LinearLayout llBg = helper.getView(R.id.ll_coupons_bg);
        TextView tvType = helper.getView(R.id.tv_coupons_type);

        //优惠券限制类型与条件
        if (item.getXzlx().equals("1")) {
            // Restriction types "1", "2" and "3" each set a label; any other value sets none.
            tvType.setText("店铺优惠券");

        } else if (item.getXzlx().equals("2")) {
            tvType.setText("商品优惠券");

        } else if (item.getXzlx().equals("3")) {
            tvType.setText("材料包优惠券");
        }

        // Unclaimed cards are fully opaque, and claimed ones are drawn at half alpha.
        llBg.setAlpha(item.getSflq().equals("0")?1.0f:0.5f);


        //优惠券有效期

        if (item.getYxqksrq()==null||item.getYxqjsrq().equals("")){
            // When the start date is null or the end date is empty, the relative form is shown, so
            // 7 days renders as 领取后7日内有效.
            helper.setText(R.id.tv_call_use_time, "领取后" + item.getGqts() + "日内有效");
        }else {
            Date date2 = null;
            Date date1 = null;
            try {
                // Both dates arrive in yyyy-MM-dd form and are reformatted below to MM月dd日.
                date2 = new SimpleDateFormat("yyyy-MM-dd").parse(item.getYxqksrq());
                date1 = new SimpleDateFormat("yyyy-MM-dd").parse(item.getYxqjsrq());

                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                start = sdf.format(date2.getTime());
                end = sdf.format(date1.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Joins the two formatted dates with a hyphen after the 有效期: prefix.
            helper.setText(R.id.tv_call_use_time, "有效期:" + start + "-" + end);
        }


    }
}
