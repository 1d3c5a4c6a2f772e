/*
 * Shows one category's goods in a two-column grid, with pull-to-refresh, load-more and a brand
 * filter. getTrendy is the only request path: it encrypts the city, category and optional brand
 * into one key and sends the page number beside it. On success it appends the returned goods,
 * keeps the brand list for the filter dialog and moves to the next page. Refresh and a brand
 * choice reset the page to 1 and empty the list before calling it, while load-more calls it as it
 * stands. Each request is numbered, so only the reply to the newest one is applied.
 */
package com.norvilor.amallb2b_android.ui.activity.sellcakes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.bean.sellcakes.TrendyBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentSellCakes extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    TextView mSelecteOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the layout id that newInstance put under the SellCakes key; onCreate reads it back.
     */
    int LayoutRes;
    ArrayList<PublicGoodsBean> mSellCakesDatas;
    private PublicGoodsAdapter mSellCakesRecycleAdapter;
    /**
     * Stays 0 until setdata runs or onCreate reads it back from the arguments. It is read each
     * time a request is built, so setdata must come before doBusiness sends the first one.
     */
    private int mCates_id = 0;//分类id
    /**
     * Page to ask for next. It starts at 1, goes up by one after each applied reply, and returns
     * to 1 on refresh or on a brand choice.
     */
    private int mpage = 1;//分页加载页号
    /**
     * Empty means no brand filter, so brand_id is left out of the request.
     */
    private String mBrandid = "";//品牌id

    /**
     * Brand list from the latest applied reply, used to fill the filter dialog; it takes whatever
     * the reply holds, null included.
     */
    private List<TrendyBean.DataBeanX.BrandBean> mBrand = new ArrayList<>();

    /**
     * Number of the latest request. A response that belongs to an older request is ignored.
     */
    private int mRequestSeq = 0;

    public static FragmentSellCakes newInstance(int res) {
        FragmentSellCakes f = new FragmentSellCakes();
        Bundle b = new Bundle();
        b.putInt("SellCakes", res);
        f.setArguments(b);
        return f;
    }

    /**
     * Writes the category id into the arguments as well as the field, so onCreate can read it back
     * when the fragment is created again; with no arguments only the field is set.
     */
    public void setdata(TrendyBean.DataBeanX.CatesBean catesBean) {
        mCates_id = catesBean.getId();
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("cates_id", mCates_id);
        }
        LogUtils.e("mCates_id::" + mCates_id);
    }

    @Override
    public int bindLayout() {
        return R.layout.sellcakes_page;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mSellCakesDatas = new ArrayList<>();
        mSellCakesRecycleAdapter = new PublicGoodsAdapter(mSellCakesDatas);
        // Two goods per row; the empty view shows while the list has no goods.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.setAdapter(mSellCakesRecycleAdapter);
        View view = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mSellCakesRecycleAdapter.setEmptyView(view);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Empties the list and goes back to page 1 before asking again, so the fresh
                // results do not land after the old ones. The refresh indicator is closed right
                // away, not when the reply arrives.
                mpage = 1;
                mSellCakesDatas.clear();
                mSellCakesRecycleAdapter.notifyDataSetChanged();
                getTrendy();
                refreshlayout.finishRefresh();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for mpage, which the last applied reply already moved past the loaded page:
                // after page 1 is loaded, mpage is 2.
                getTrendy();
                refreshlayout.finishLoadMore();
            }
        });

        mSellCakesRecycleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // First load. By now mCates_id must hold the category, or the request asks for cate_id 0.
        getTrendy();
    }

    //网络请求
    private void getTrendy() {

        // Filters go into a JSON map that is encrypted into the single key parameter; token and
        // page are sent beside it, not encrypted.
        String city_id = SPUtils.getInstance().getString("city_id");
        HashMap<String, String> data = new HashMap<>();
        data.put("domain_id", city_id);
        data.put("cate_id", mCates_id + "");
        if (!mBrandid.isEmpty()) {
            data.put("brand_id", mBrandid);
        }
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(data));
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> param = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        if (!token.isEmpty()) {
            param.put("token", token);
        }
        param.put("key", encrypt);
        param.put("page", mpage + "");
        // Example: a load-more sends seq 3, then a refresh sends seq 4. When the reply to 3
        // arrives, 3 differs from mRequestSeq 4, so its goods are not added to the refreshed list
        // and mpage is not counted up.
        final int seq = ++mRequestSeq;
        getNetData(mBBMApiStores.getTrendy(param), new ApiCallback<TrendyBean>(mActivity) {
            @Override
            public void onSuccess(TrendyBean res) {
                if (seq != mRequestSeq) {
                    return;
                }
                int code = res.getStatus_code();
                // Any status from 200 to 399 counts as success. Other statuses show the server
                // message and leave the list and page unchanged.
                if (code >= 200 && code < 400) {
                    TrendyBean.DataBeanX munupage = res.getData();
                    if (munupage != null) {
                        munupage.getCates();
                        mBrand = munupage.getBrand();

                        TrendyBean.DataBeanX.GoodsBean goods = munupage.getGoods();
                        List<PublicGoodsBean> data1 = goods.getData();

                        mSellCakesDatas.addAll(data1);
                        mSellCakesRecycleAdapter.notifyDataSetChanged();
                        // The page only moves on after goods were added, so after a failed or
                        // ignored reply the next load asks for the same page again.
                        mpage++;
                    }
                } else {
                    showtoast(res.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                // Failures are only logged; the list and page stay as they were.
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            LayoutRes = bundle.getInt("SellCakes");
            // The current field value is the fallback, so a missing cates_id keeps whatever
            // setdata already set.
            mCates_id = bundle.getInt("cates_id", mCates_id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the three view fields through the view binder; onDestroyView clears them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Position of the last chosen brand, marked as selected the next time the dialog opens.
     */
    int material_index = 0;

    public void onViewClicked() {
        // There is nothing to choose until a reply has supplied brands.
        if (mBrand == null || mBrand.size() <= 0) {
            return;
        }
        // Names and ids are built in the same order, so a dialog position picks the id of the
        // brand shown at that position.
        List<String> mListMaterial = new ArrayList<>();
        List<Integer> BrandId = new ArrayList<>();
        for (TrendyBean.DataBeanX.BrandBean translateBean : mBrand) {
            mListMaterial.add(translateBean.getClassname());
            BrandId.add(translateBean.getId());
        }
        new MaterialDialog.Builder(mActivity)
                .title("选择分类")
                .items(mListMaterial)
                .itemsCallbackSingleChoice(material_index, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        mSelecteOption.setText(text.toString());
                        // With a positive button the dialog calls this only on 确定, and after
                        // onPositive has reloaded; a tap alone only moves the dialog's selection.
                        mBrandid = BrandId.get(position) + "";
                        material_index = position;
                        return true;
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Back to page 1 with an empty list, so the filtered results replace the
                        // unfiltered ones.
                        mpage = 1;
                        mSellCakesDatas.clear();
                        // The single-choice callback runs after this one, so the chosen brand is
                        // read from the dialog here.
                        mBrandid = BrandId.get(dialog.getSelectedIndex()) + "";
                        getTrendy();
                    }
                })
                .show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped goods and passes its goods_id as a string extra.
        PublicGoodsBean item = (PublicGoodsBean) adapter.getItem(position);
        //从分类进入商品详情页
        Intent intent = new Intent(mActivity, ProDetailActivity.class);
        intent.putExtra("goods_id", item.getGoods_id() + "");
        startActivity(intent);
    }
}
