/*
 * Binds each cart package (a marketing entry) to a row that shows a fixed logo, the package name,
 * a promotion tag and a nested list of its kit goods. Taps on a kit's plus, minus or count area
 * change the quantity. A checked change goes to the kit bean and also out on EventBus under the
 * tag shop_cart_material_modify_num, so whoever subscribes to that tag updates the cart. The count
 * dialog posts its result but never writes the kit bean itself. The row's checkbox is checked only
 * when every kit in the package is hit, and taps on it go to this adapter's child-click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MaterialShopCartBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.simple.eventbus.EventBus;

/**
 * 购物车 商品适配器（套餐）
 */

public class ShopshopMaterialRecycleTwoAdapter extends BaseQuickAdapter<MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean, BaseViewHolder> {

    /**
     * This is a single dialog for the whole adapter. It is built on the first count tap and then
     * reused, with a freshly inflated content view set on each tap.
     */
    private MaterialDialog mMaterialDialog;
    /**
     * Overwritten on each bind, so after a bind it holds only the adapter of the row bound last.
     */
    private ShopMaterialRecycleThreeAdapter shopMaterialRecycleThreeAdapter;

    public ShopshopMaterialRecycleTwoAdapter(ShopMaterialRecycleAdapter shopMaterialRecycleAdapter, int shoprecycleadaptertwoItem, List<MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean> marketing) {
        super(shoprecycleadaptertwoItem, marketing);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean item) {
        // This holder is not reused for other positions, so the nested list and the dialog
        // closures always stay tied to this row's item.
        helper.setIsRecyclable(false);
        TextView tv_is_cx = helper.getView(R.id.tv_is_cx);
        tv_is_cx.setVisibility(item.isCuXiao() == true ? View.VISIBLE : View.GONE);
        proCheck = helper.getView(R.id.check_two);
        // The old listener is cleared first so that the setChecked calls at the end of convert do
        // not fire a listener left from an earlier bind.
        proCheck.setOnCheckedChangeListener(null);
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        //统一加载系统图片logo
        Glide.with(mContext).load(R.mipmap.xitongclb_bg).into(iv_goods);
        helper.setText(R.id.tv_goods_title, item.getKitsName());
        RecyclerView rlv_gg_one = helper.getView(R.id.rlv_gg);
        // The nested adapter works on the same kit list object, so the quantity edits below change
        // the beans that this list shows.
        shopMaterialRecycleThreeAdapter = new ShopMaterialRecycleThreeAdapter(this, R.layout.shoprecycleadapterthree_item, item.getKits());
        rlv_gg_one.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_gg_one.setHasFixedSize(true);
        rlv_gg_one.setNestedScrollingEnabled(false);
        rlv_gg_one.setFocusableInTouchMode(false);
        rlv_gg_one.setItemViewCacheSize(100);
        rlv_gg_one.setAdapter(shopMaterialRecycleThreeAdapter);
        // Taps on the package checkbox are reported through this adapter's
        // OnItemChildClickListener, which the owner sets.
        helper.addOnClickListener(R.id.check_two);
        // Here position indexes item.getKits(), the list the nested adapter was built from.
        shopMaterialRecycleThreeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RelativeLayout rl_add_goods = view.findViewById(R.id.rl_add_goods);
                RelativeLayout rl_sub_num_goods = view.findViewById(R.id.rl_sub_num_goods);
                switch (view.getId()) {
                    case R.id.rl_add_goods:
                        // Counts are strings parsed with Integer.parseInt, so a count or stock
                        // that is not numeric throws NumberFormatException. Take num "3" and stock
                        // "5": this gives 4, which is stored and posted. Take num "5" and stock
                        // "5": this gives 6, which is above 5, so only the stock toast shows and
                        // nothing is posted. A stored count of "-1" gives 0, so it is reset to "1"
                        // and posted.
                        int num = Integer.parseInt(item.getKits().get(position).getNum()) + 1;
                        if (num < 1) {
                            item.getKits().get(position).setNum("1");
                            PublicBean bean1 = new PublicBean();
                            bean1.setGoodsId(item.getKits().get(position).getGoodsId());
                            bean1.setShopId(item.getKits().get(position).getShopId());
                            bean1.setGg(item.getKits().get(position).getSpecName());
                            bean1.setNum("1");
                            EventBus.getDefault().post(bean1, "shop_cart_material_modify_num");
                        } else if (num > Integer.parseInt(item.getKits().get(position).getStock())) {
                            ToastUtils.show("库存不足");
                        } else {
                            item.getKits().get(position).setNum(num + "");
                            PublicBean bean = new PublicBean();
                            bean.setGoodsId(item.getKits().get(position).getGoodsId());
                            bean.setShopId(item.getKits().get(position).getShopId());
                            bean.setGg(item.getKits().get(position).getSpecName());
                            bean.setNum(item.getKits().get(position).getNum());
                            EventBus.getDefault().post(bean, "shop_cart_material_modify_num");
                        }
                        // View.findViewById also matches the view itself when the id is equal, so
                        // this disables the control that was just tapped.
                        rl_add_goods.setEnabled(false);
                        break;
                    case R.id.rl_sub_num_goods:
                        // With num "1" the result is 0, so only the minimum-quantity toast shows
                        // and neither the bean nor the event changes. With num "4" the result is
                        // 3, which is stored and posted.
                        num = Integer.parseInt(item.getKits().get(position).getNum()) - 1;
                        if (num < 1) {
                            ToastUtils.show("最低采购1件!");
                        } else {
                            item.getKits().get(position).setNum(num + "");
                            PublicBean bean = new PublicBean();
                            bean.setGoodsId(item.getKits().get(position).getGoodsId());
                            bean.setShopId(item.getKits().get(position).getShopId());
                            bean.setGg(item.getKits().get(position).getSpecName());
                            bean.setNum(item.getKits().get(position).getNum());
                            EventBus.getDefault().post(bean, "shop_cart_material_modify_num");
                        }
                        rl_sub_num_goods.setEnabled(false);
                        break;
                    case R.id.view_rl_goods_num:
                        // A new content view is inflated on every tap, so the field and buttons
                        // below always belong to the dialog being shown.
                        View view2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_goods_num, null);
                        EditText et_goods_num = view2.findViewById(R.id.et_goods_num);
                        TextView tv_sure = view2.findViewById(R.id.tv_sure);
                        TextView tv_cancel = view2.findViewById(R.id.tv_cancel);

                        et_goods_num.setText(item.getKits().get(position).getNum());
                        if (mMaterialDialog == null) {
                            mMaterialDialog = new MaterialDialog(mContext).setView(view2);
                            mMaterialDialog.setBackgroundResource(R.color.color0000);
                            mMaterialDialog.setCanceledOnTouchOutside(true);
                        } else {
                            mMaterialDialog.setView(view2);
                        }
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        });
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Blank input only closes the dialog. Below 1, the event carries
                                // "1". Above stock, it carries the stock value; for example, stock
                                // "10" and input "12" post "10". Otherwise it carries the input as
                                // typed. In all three cases the local kit bean keeps its old
                                // count.
                                if (!et_goods_num.getText().toString().trim().equals("")) {
                                    if (Integer.parseInt(et_goods_num.getText().toString().trim()) < 1) {
                                        PublicBean bean = new PublicBean();
                                        bean.setGoodsId(item.getKits().get(position).getGoodsId());
                                        bean.setShopId(item.getKits().get(position).getShopId());
                                        bean.setGg(item.getKits().get(position).getSpecName());
                                        bean.setNum("1");
                                        EventBus.getDefault().post(bean, "shop_cart_material_modify_num");
                                        ToastUtils.show("最低采购1件");
                                    } else if (Integer.parseInt(et_goods_num.getText().toString().trim()) > Integer.parseInt(item.getKits().get(position).getStock())) {
                                        PublicBean bean = new PublicBean();
                                        bean.setGoodsId(item.getKits().get(position).getGoodsId());
                                        bean.setShopId(item.getKits().get(position).getShopId());
                                        bean.setGg(item.getKits().get(position).getSpecName());
                                        bean.setNum(item.getKits().get(position).getStock());
                                        EventBus.getDefault().post(bean, "shop_cart_material_modify_num");
                                        ToastUtils.show("库存不足");
                                    } else {
                                        PublicBean bean = new PublicBean();
                                        bean.setGoodsId(item.getKits().get(position).getGoodsId());
                                        bean.setShopId(item.getKits().get(position).getShopId());
                                        bean.setGg(item.getKits().get(position).getSpecName());
                                        bean.setNum(et_goods_num.getText().toString().trim());
                                        EventBus.getDefault().post(bean, "shop_cart_material_modify_num");
                                    }
                                }
                                mMaterialDialog.dismiss();
                            }
                        });
                        mMaterialDialog.show();
                        break;
                }
            }
        });


        //商品只要有一个不选中第一个对勾不选中
        boolean isAffordableFlag = true;

        // Any kit that is not hit unchecks the box. If the kit list is empty the flag stays true,
        // so the box is checked.
        for (MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean.KitsBean bean : item.getKits()) {
            if (!bean.isHit()) {
                isAffordableFlag = false;
                break;
            } else {
                isAffordableFlag = true;
            }
        }

        if (isAffordableFlag == false) {
            proCheck.setChecked(false);
        } else {
            proCheck.setChecked(true);
        }
    }

    /**
     * Holds the checkbox of the row bound last; convert overwrites it each time.
     */
    private CheckBox proCheck;
    private String isAll = "";
}
