/*
 * Opens the screen a banner points to as soon as it is constructed. The constructor copies the
 * banner's jump type and content, and routingJump picks the target activity by the type code.
 * Types 1 to 3 pass the banner's content to the target as a web address, goods id or shop id.
 * Types 5 to 10 open fixed screens, and type 4 or an unknown type does nothing.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.content.Intent;

import com.norvilor.amallb2b_android.bean.BannerListBean;
import com.norvilor.amallb2b_android.ui.activity.agent.AgentCenterShopActivity;
import com.norvilor.amallb2b_android.ui.activity.agent.MyAgentShopActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.BalanceActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JuJILiListActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMTZH5Activity;
import com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.user.RealNameAuthenticationActivity;
import com.hjq.toast.ToastUtils;

public class UrlRoutingBannerUtil {
    private String urls = "";
    /**
     * Jump type code kept as a string; it must not be null, since routingJump calls equals on it.
     */
    private String tzlx = "";
    private BannerListBean.DataBean dataBean;
    private BannerListBean.DataBean topBannersBean;
    private Context mContext;

    /**
     * Construction itself performs the jump, and dataBean must not be null; the instance has no
     * other use afterwards.
     */
    public UrlRoutingBannerUtil(Context mContext, BannerListBean.DataBean dataBean) {
        this.dataBean = dataBean;
        this.tzlx=dataBean.getTzlx();
        this.urls=dataBean.getTznr();
        this.topBannersBean=dataBean;
        this.mContext = mContext;
        routingJump();
    }

    private void routingJump() {
        // Types are compared as exact strings, so a value such as "01" or " 1" matches no branch
        // and the banner does nothing.
        if (tzlx.equals("1")) {//1:链接
            Intent intent = new Intent(mContext, BBMTZH5Activity.class);
            intent.putExtra("title", dataBean.getGgmc());
            intent.putExtra("url", dataBean.getTznr());
            // The sharing flag and the share title, image and summary are passed through for the
            // H5 page.
            intent.putExtra("isShare", dataBean.getSffx());//是否分享
            intent.putExtra("fxbt", dataBean.getFxbt());
            intent.putExtra("fxzst", dataBean.getFxzst());
            intent.putExtra("fxjj", dataBean.getFxjj());
            mContext.startActivity(intent);
        } else if (tzlx.equals("2")) {//2:商品
            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
            intent.putExtra("goodsId",dataBean.getTznr());
            mContext.startActivity(intent);
        } else if (tzlx.equals("3")) {//3:店铺id
            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
            intent.putExtra("shopId",dataBean.getTznr());
            mContext.startActivity(intent);
        } else if (tzlx.equals("4")) {//4:不跳转

        } else if (tzlx.equals("5")) {//5:余额提醒
            // A stored vipId of "-1" blocks the balance screen with a prompt; a missing (null)
            // vipId lets the screen open.
            if (SPUtils.getInstance().getString("vipId") != null && SPUtils.getInstance().getString("vipId").equals("-1")) {
                ToastUtils.show("请先完善信息");
            } else {
                Intent intent = new Intent(mContext, BalanceActivity.class);
                mContext.startActivity(intent);
            }
        } else if (tzlx.equals("6")) {
            Intent intent = new Intent(mContext, JuJILiListActivity.class);
            mContext.startActivity(intent);
        } else if (tzlx.equals("7")) {//7 订单列表
            Intent intent = new Intent(mContext, MyOrderActivity.class);
            mContext.startActivity(intent);
        } else if (tzlx.equals("8")) {//8 我的代理店铺
            Intent intent = new Intent(mContext, MyAgentShopActivity.class);
            mContext.startActivity(intent);
        } else if (tzlx.equals("9")) {//9 代理商中心
            Intent intent = new Intent(mContext, AgentCenterShopActivity.class);
            mContext.startActivity(intent);
        } else if (tzlx.equals("10")) {//10 实名认证
            Intent intent = new Intent(mContext, RealNameAuthenticationActivity.class);
            mContext.startActivity(intent);
        }
    }
}
