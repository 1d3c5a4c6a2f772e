/*
 * Lets the user search within one shop, whose id arrives in the intent. initView opens the
 * keyboard and listens for the keyboard's search action. It also shows the shop's categories as
 * tappable tags once getShopHomeManagerList has fetched them. A tag tap and a search both open
 * GoodsListActivity with the shop id, carrying either the tapped category or the typed text. The
 * cancel text closes the screen and the remove icon clears the box.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsListActivity;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {


    MyEditText etSearch;
    ImageView ivRemove;
    TextView tvCancel;
    TagFlowLayout tagflowTopSearch;

    /**
     * The tag adapter wraps this same list, so adding to it and calling notifyDataChanged is
     * enough to redraw the tags.
     */
    private List<KscgLmListBean.DataBean> shopClassifyList;
    private TagAdapter<KscgLmListBean.DataBean> tagAdapter;
    private String shopId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_search;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        shopId = getIntent().getStringExtra("shopId");
        EditTextUtils.showSoftInputFromWindow(etSearch, this);
        shopClassifyList = new ArrayList<>();
        etSearch.setOnEditorActionListener(this);
        tagAdapter = new TagAdapter<KscgLmListBean.DataBean>(shopClassifyList) {
            @Override
            public View getView(FlowLayout parent, int position, KscgLmListBean.DataBean s) {
                // Inflating with the tag layout as parent but not attaching gives the tag that
                // parent's layout params, while the flow layout adds the view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tagflow_tv, tagflowTopSearch, false);
                tv.setText(s.getLbmc());
                return tv;
            }
        };
        tagflowTopSearch.setAdapter(tagAdapter);

        tagflowTopSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Intent intent = new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("shid", shopId);
                // The position indexes shopClassifyList, the list the adapter draws, so the
                // category id and name both come from the tapped tag.
                intent.putExtra("syspyjfl", shopClassifyList.get(position).getLbid());
                intent.putExtra("titleName", shopClassifyList.get(position).getLbmc());
                intent.putExtra("isFromShop", true);
                startActivity(intent);
                // Returning true marks the tap as handled.
                return true;
            }
        });
        getShopHomeManagerList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_remove:
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    private void getShopHomeManagerList() {
        getNetData(mBBMApiStores.getShopHomeManagerList(shopId), new ApiCallback<KscgLmListBean>(this, true, false) {
            @Override
            public void onSuccess(KscgLmListBean model) {
                // Tags are added only when the reply is flagged and its list is non-empty.
                // Otherwise, and on failure, the tag area keeps whatever it already showed.
                if (model.isFlag()) {
                    if (model.getData() != null && model.getData().size() != 0) {
                        shopClassifyList.addAll(model.getData());
                        tagAdapter.notifyDataChanged();
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Trimming makes input of only spaces count as empty, so it raises the toast instead
            // of opening a search.
            String trim = v.getText().toString().trim();
            if (trim.isEmpty()) {
                showToast("搜索不能为空");
            } else {
                Intent intent = new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("searchName", trim);
                intent.putExtra("titleName", trim);
                intent.putExtra("shid", shopId);
                startActivity(intent);
            }
            // The search action is consumed in both branches, while other actions return false and
            // keep their default handling.
            return true;
        }
        return false;
    }
}
