/*
 * Lets the user pick a bank and returns its id, name and code to the caller. initView opens the
 * keyboard on the search field, sets up two lists, and loads the main list with a request using an
 * empty name. Each non-blank edit of the search text sends another request, whose response
 * replaces the search list only if the text is still the same. Tapping an entry in either list
 * puts id, bankName and bankCode into an Intent, sets result code 2 and finishes. Each adapter is
 * built on one of the two list fields, which are cleared and refilled in place so the adapter sees
 * the change.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SelectBankNameAdapter;
import com.norvilor.amallb2b_android.adapter.SelectSearchBankNameAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FindBankCard;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：查找银行名称分页
 */
public class EBookSelectBankCardNameActivity extends BaseActivity {
    RecyclerView rlvSearchBankCardName;
    RecyclerView rlvBankCardName;

    MyEditText etSearch;

    /**
     * Backs selectBankNameAdapter; replacing this object instead of clearing and refilling it
     * would leave the adapter showing the old list.
     */
    private List<FindBankCard.DataBean> allBankListBaen = new ArrayList<>();
    /**
     * Backs selectSearchBankNameAdapter under the same in-place rule; it keeps the last results
     * while the search box is blank.
     */
    private List<FindBankCard.DataBean> searchBankListBaen = new ArrayList<>();
    private SelectBankNameAdapter selectBankNameAdapter;
    private SelectSearchBankNameAdapter selectSearchBankNameAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_select_bank_card_name;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("选择银行");
        EditTextUtils.showSoftInputFromWindow(etSearch, this);
        selectSearchBankNameAdapter = new SelectSearchBankNameAdapter(R.layout.item_search_bank_name, searchBankListBaen);
        rlvSearchBankCardName.setAdapter(selectSearchBankNameAdapter);
        rlvSearchBankCardName.setLayoutManager(new LinearLayoutManager(this));
        findBankCodeByBankName();
        selectBankNameAdapter = new SelectBankNameAdapter(R.layout.item_bank_name, allBankListBaen);
        rlvBankCardName.setAdapter(selectBankNameAdapter);
        rlvBankCardName.setLayoutManager(new LinearLayoutManager(this));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to non-blank text sends a request, so typing "abc" sends three;
                // clearing the box only hides the search list and does not empty it.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    searchBankCodeByBankName(etSearch.getText().toString().trim());
                    rlvSearchBankCardName.setVisibility(View.VISIBLE);
                } else {
                    rlvSearchBankCardName.setVisibility(View.GONE);
                }
            }
        });
        selectSearchBankNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Positions index the list the tapped adapter was built on, so each listener reads
                // its own list.
                intent.putExtra("id", searchBankListBaen.get(position).getId());
                intent.putExtra("bankName", searchBankListBaen.get(position).getBankName());
                intent.putExtra("bankCode", searchBankListBaen.get(position).getBankCode());
                // Result code 2 with the three extras is what the caller reads back; both
                // listeners return the same shape.
                setResult(2, intent);
                finish();
            }
        });
        selectBankNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", allBankListBaen.get(position).getId());
                intent.putExtra("bankName", allBankListBaen.get(position).getBankName());
                intent.putExtra("bankCode", allBankListBaen.get(position).getBankCode());
                setResult(2, intent);
                finish();
            }
        });
    }

    private void findBankCodeByBankName() {
        getNetData(mBBMApiStores.findBankCodeByBankName(""), new ApiCallback<FindBankCard>(EBookSelectBankCardNameActivity.this, false, false) {
            @Override
            public void onSuccess(FindBankCard model) {
                // A false flag or a failure leaves the main list as it was, which is empty on
                // first load.
                if (model.isFlag()) {//出数据
                    allBankListBaen.clear();
                    allBankListBaen.addAll(model.getData());
                    selectBankNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /*
     * 根据银行名称查询
     * */
    private void searchBankCodeByBankName(final String bankName) {
        getNetData(mBBMApiStores.findBankCodeByBankName(bankName), new ApiCallback<FindBankCard>(EBookSelectBankCardNameActivity.this, false, false) {
            @Override
            public void onSuccess(FindBankCard model) {
                // Drops stale responses: if "ab" is typed and then "abc", a late answer for "ab"
                // no longer equals the trimmed text and is ignored, so the list only shows results
                // for the current query.
                if (model.isFlag() && bankName.equals(etSearch.getText().toString().trim())) {//出数据
                    searchBankListBaen.clear();
                    searchBankListBaen.addAll(model.getData());
                    selectSearchBankNameAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
