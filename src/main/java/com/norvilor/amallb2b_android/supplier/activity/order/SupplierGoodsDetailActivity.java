/*
 * Goods detail screen: it takes a goods id from the intent, fetches the goods record from the
 * supplier API, and shows the record's images in a banner, its name, and its attributes and
 * specifications in two vertical lists. initView creates the backing lists and adapters. The
 * response handler in getDataNet appends to those same lists and notifies the adapters, so
 * initView must run before the response arrives. A failed request logs the error and closes the
 * screen.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.SupplierPcGoodsBean;
import com.norvilor.amallb2b_android.utils.BannerInitUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class SupplierGoodsDetailActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    Banner mBanner;
    TextView mName;
    TextView mPrice;
    LinearLayout mAttrsLl;
    RecyclerView mAttrsRecyclerView;
    RecyclerView mSpecsRecyclerView;
    private String mId;
    /**
     * Collected image paths, in server order, that are handed to the banner in one update.
     */
    private List<String> mBannerimages;
    private List<SupplierPcGoodsBean.AttrsBean> mAttrsdata;
    private SupplierGoodsDetailAttrsAdapter mSupplierGoodsDetailAttrsAdapter;
    private String mSupplier_token;
    private SupplierGoodsDetailSpecsAdapter mSupplierGoodsDetailSpecsAdapter;
    private List<SupplierPcGoodsBean.SpecsBean> mSpecsdata;
    /**
     * Intent extra key for the goods id passed to getSupplierPcGoods.
     */
    public static String id = "id";
    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_goods_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra(id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("商品详情");
        mBannerimages = new ArrayList<>();
        BannerInitUtil.init(mBanner);
        mAttrsdata = new ArrayList<>();
        mAttrsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each adapter is given the list object kept in this class, so adding to that list and
        // then notifying is how rows appear.
        mSupplierGoodsDetailAttrsAdapter = new SupplierGoodsDetailAttrsAdapter(mAttrsdata);
        mAttrsRecyclerView.setAdapter(mSupplierGoodsDetailAttrsAdapter);
        mSpecsdata = new ArrayList<>();
        mSpecsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSupplierGoodsDetailSpecsAdapter = new SupplierGoodsDetailSpecsAdapter(mSpecsdata);
        mSpecsRecyclerView.setAdapter(mSupplierGoodsDetailSpecsAdapter);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getSupplierPcGoods(mId),new SubscriberObserverProgress<SupplierPcGoodsBean>(mContext){
            @Override
            public void onSuccess(SupplierPcGoodsBean supplierPcGoodsBean) {
                // getImages, getAttrs and getSpecs are iterated or sized directly, so the response
                // must carry all three lists.
                for (SupplierPcGoodsBean.ImagesBean imagesBean : supplierPcGoodsBean.getImages()) {
                    mBannerimages.add(imagesBean.getImg_path());
                }
                mBanner.update(mBannerimages);
                mName.setText(supplierPcGoodsBean.getName());
                // The attribute block is made visible only when at least one attribute comes back;
                // with none it keeps its layout visibility. Specifications below toggle the
                // RecyclerView itself instead of a container.
                if (supplierPcGoodsBean.getAttrs().size()>0){
                    mAttrsLl.setVisibility(View.VISIBLE);
                    List<SupplierPcGoodsBean.AttrsBean> attrs = supplierPcGoodsBean.getAttrs();
                    mAttrsdata.addAll(attrs);
                    mSupplierGoodsDetailAttrsAdapter.notifyDataSetChanged();
                }
                if (supplierPcGoodsBean.getSpecs().size()>0){
                    mSpecsRecyclerView.setVisibility(View.VISIBLE);
                    List<SupplierPcGoodsBean.SpecsBean> specs = supplierPcGoodsBean.getSpecs();
                    mSpecsdata.addAll(specs);
                    mSupplierGoodsDetailSpecsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable e) {
                // On failure the message is logged and the screen closes, returning the user to
                // the previous screen.
                LogUtils.e(e.getMessage());
                finish();
            }
        });
    }


    /**
     * Called by the back button; it only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
