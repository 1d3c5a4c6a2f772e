/*
 * Lets the user pick one category and, optionally, one brand from lists passed in by intent, then
 * posts the choice on EventBus. initData reads the serialized data and the caller's index.
 * initView builds two two-column grids from the data's category and brand lists, and their click
 * handlers record the tapped item's id and name. Submit wraps those values in a
 * MaterialSelectBean, posts it with the "MaterialSelectFinish" tag and closes the page. initView
 * dereferences mData, so it relies on initData having run first.
 */
package com.norvilor.amallb2b_android.ui.activity.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.material.BrandRecycleAdapter;
import com.norvilor.amallb2b_android.adapter.material.CateRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.MaterialSelectBean;
import com.norvilor.amallb2b_android.bean.materials.MaterialsBean;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 物料分类、品牌选择页面
 */
public class MaterialSelectActivity extends BaseTransparentActivity {
    ImageView mClose;
    RecyclerView mCaterecyclerView;
    LinearLayout mCateLayout;
    RecyclerView mBrandrecyclerView;
    LinearLayout mBrandLayout;
    TextView mSubmit;
    private MaterialsBean.DataBeanX mData;
    private CateRecycleAdapter mCateRecycleAdapter;
    private BrandRecycleAdapter mBrandRecycleAdapter;
    /**
     * Zero means no category has been chosen yet, and submit refuses while it stays zero.
     */
    private int mCateid = 0;
    /**
     * Stays zero if no brand is tapped, and that zero is sent unchanged in the result.
     */
    private int mBrand_id = 0;
    private String mCateClassname = "";
    private String mBrandclassname = "";
    /**
     * Echoed back unchanged in the posted result. It is -1 when the caller sent no "indext" extra.
     */
    private int mIndext = -1;

    @Override
    protected void initData(Bundle bundle) {
        Intent intent = getIntent();
        // The extra must be present, because initView calls mData.getCate() without a null check.
        mData = ((MaterialsBean.DataBeanX) intent.getSerializableExtra("data"));
        mIndext = intent.getIntExtra("indext", -1);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_material_select;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        LogUtils.e("MaterialSelect mIndext 来自：  " + mIndext);
        // Both lists are final because the click listeners capture them to clear the checked flag
        // on every other item.
        final List<MaterialsBean.DataBeanX.CateBean> cate = mData.getCate();
        //获取品牌列表
        final List<MaterialsBean.DataBeanX.BrandBean> brand = mData.getBrand();
        mCateRecycleAdapter = new CateRecycleAdapter(R.layout.onetextview_item, cate);
        mCaterecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mCaterecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mCaterecyclerView.setAdapter(mCateRecycleAdapter);
        //初始化品牌
        mBrandRecycleAdapter = new BrandRecycleAdapter(R.layout.onetextview_item, brand);
        mBrandrecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mBrandrecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mBrandrecyclerView.setAdapter(mBrandRecycleAdapter);

        // Keeps the selection single: it clears ischecked on every entry of cate, the list given
        // to the adapter, then sets it on the tapped item and redraws all cells. For example,
        // tapping item 3 after item 1 leaves only item 3 checked.
        mCateRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MaterialsBean.DataBeanX.CateBean item = (MaterialsBean.DataBeanX.CateBean) adapter.getItem(position);
                // A later tap overwrites both the id and the name, so only the last tapped
                // category is submitted.
                mCateid = item.getId();
                mCateClassname = item.getClassname();
                //设置选中状态
                for (MaterialsBean.DataBeanX.CateBean itemdata : cate) {
                    itemdata.setIschecked(false);
                }
                item.setIschecked(true);
                mCateRecycleAdapter.notifyDataSetChanged();
            }
        });


        mBrandRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Brands supply their id through getBrand_id, not getId, and the same
                // single-select reset follows.
                MaterialsBean.DataBeanX.BrandBean bean = (MaterialsBean.DataBeanX.BrandBean) adapter.getItem(position);
                mBrand_id = bean.getBrand_id();
                LogUtils.e("mBrand_id:::" + mBrand_id);
                mBrandclassname = bean.getClassname();
                //设置选中状态
                for (MaterialsBean.DataBeanX.BrandBean brandBean : brand) {
                    brandBean.setIschecked(false);
                }
                bean.setIschecked(true);
                mBrandRecycleAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The binder routes clicks on both the close view and the submit view here, and the two are
     * told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.submit:
                //提交本页面所有数据
                if (mCateid == 0) {
                    showtoast("请先选择类别");
                } else {
                    MaterialSelectBean materialSelectBean = new MaterialSelectBean();
                    materialSelectBean.setCateid(mCateid);
                    materialSelectBean.setBrandid(mBrand_id);
                    materialSelectBean.setCateClassname(mCateClassname);
                    materialSelectBean.setBrandclassname(mBrandclassname);
                    materialSelectBean.setIndext(mIndext);
                    // Only subscribers registered for the "MaterialSelectFinish" tag receive the
                    // bean. The page finishes right after posting.
                    EventBus.getDefault().post(materialSelectBean, "MaterialSelectFinish");
                    finish();
                }
                break;
        }
    }
}
