/*
 * Runs a product-search screen with a text box that fetches live suggestions from the server, a
 * fixed row of hot-search tags, and a history of past terms kept in a local SQLite table. Views
 * are bound in onCreate, and initView builds the adapters, listeners and first history load on top
 * of them. Choosing a term by hot tag, history tag, suggestion or keyboard search closes any open
 * GoodsListActivity, opens a new one for that term and resets the screen to the history panel;
 * every route except the history tag also records the term if it is not listed yet. Typing
 * switches between the history panel and the suggestion list.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SearchListAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.SearchListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopListActivity;
import com.norvilor.amallb2b_android.utils.AppManager;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.manager.RecordSQLiteOpenHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    EditText etSearch;
    ImageView ivRemove;
    TextView tvCancel;

     //热门搜索
    TagFlowLayout tagflowTopSearch;

    //搜索历史
    TagFlowLayout tagflowRecentSearch;

    RecyclerView rlvSearchList;
    LinearLayout llSearchHistory;

    private SearchListAdapter searchListAdapter;
    /**
     * The helper is built when the activity object is created, with the activity as its context;
     * the database itself opens only when one of the data methods asks for it.
     */
    private RecordSQLiteOpenHelper helper= new RecordSQLiteOpenHelper(this);
    /**
     * Shared by insertData and deleteData, each of which opens and closes it around a single
     * statement.
     */
    private SQLiteDatabase db;

    /**
     * Backs searchListAdapter and is cleared and refilled in place when a suggestion response
     * arrives.
     */
    private List<SearchListBean.DataBean> searchList;
    private List<String> hotSearchList;
    /**
     * Backs tagAdapter; queryData clears and refills it in place from the table and then notifies
     * the adapter.
     */
    private List<String> searchHistoryList;
    private TagAdapter<String> tagAdapter;

    RelativeLayout rlvSearchHistory;
    ImageView ivRemoveSearchList;
    TextView tvShopName;
    LinearLayout llSearchList;


    @Override
    protected int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here before initView or any handler reads etSearch or the other view
        // fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        EditTextUtils.showSoftInputFromWindow(etSearch, this);

        //热门搜索
        hotSearchList=new ArrayList<>();
        // The hot terms are fixed in code, and repeated entries show as separate tags; a click
        // reads its term back by tag position.
        hotSearchList.add("大金");
        hotSearchList.add("兰爱森");
        hotSearchList.add("中央空调");
        hotSearchList.add("中央空调");
        hotSearchList.add("中央空调");
        hotSearchList.add("中央空调");
        hotSearchList.add("中央空调");

        //搜索历史
        searchHistoryList=new ArrayList<>();

        //热门搜索
        TagAdapter<String> tagAdapterHot = new TagAdapter<String>(hotSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tagflow_tv,
                        tagflowTopSearch, false);
                tv.setText(name);
                return tv;
            }
        };
        tagflowTopSearch.setAdapter(tagAdapterHot);


        //搜索历史
        tagAdapter = new TagAdapter<String>(searchHistoryList) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tagflow_tv,
                        tagflowTopSearch, false);
                tv.setText(name);
                return tv;
            }
        };

        //热门搜索Item点击事件
        tagflowTopSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Closes an open results screen first, then starts a new one that receives the
                // chosen term as both the search term and the title.
                AppManager.getInstance().finishActivity(GoodsListActivity.class);
                Intent intent=new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("searchName",hotSearchList.get(position));
                intent.putExtra("titleName",hotSearchList.get(position));
                intent.putExtra("isFinish",true);
                startActivity(intent);
                closeSearchList();

                //存入数据库
                if(!searchHistoryList.contains(hotSearchList.get(position))){
                    insertData(hotSearchList.get(position));
                    queryData("");
                }
                return true;
            }
        });
        //搜索历史Item点击事件
        tagflowRecentSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // History terms are already stored, so this route navigates without inserting
                // anything.
                AppManager.getInstance().finishActivity(GoodsListActivity.class);
                Intent intent=new Intent(mActivity, GoodsListActivity.class);
                intent.putExtra("searchName",searchHistoryList.get(position));
                intent.putExtra("titleName",searchHistoryList.get(position));
                intent.putExtra("isFinish",true);
                startActivity(intent);
                closeSearchList();

                return true;
            }
        });
        // Runs after tagAdapter is assigned, because queryData calls notifyDataChanged on it.
        queryData("");






        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input is trimmed before the test, so whitespace alone, such as "  ", counts as
                // empty and brings back the history panel with the clear icon hidden.
                if(etSearch.getText().toString().trim().length()==0){
                    llSearchHistory.setVisibility(View.VISIBLE);
                    llSearchList.setVisibility(View.GONE);
                    ivRemove.setVisibility(View.INVISIBLE);
                }else{
                    llSearchHistory.setVisibility(View.GONE);
                    llSearchList.setVisibility(View.VISIBLE);
                    ivRemove.setVisibility(View.VISIBLE);

                    // For input "aircon" the row reads 搜索 “aircon” 店铺; tapping it opens the shop
                    // search with the trimmed text.
                    tvShopName.setText("搜索 “"+etSearch.getText().toString().trim()+"” 店铺");
                    // A request is sent on every non-blank change, and each response replaces the
                    // whole suggestion list.
                    getUserPtyhqList();
                }
            }
        });
        //设置适配器
        tagflowRecentSearch.setAdapter(tagAdapter);

        //设置搜索监听事件
        etSearch.setOnEditorActionListener(this);

        searchList = new ArrayList<>();
        searchListAdapter = new SearchListAdapter(R.layout.item_search_list, searchList);
        rlvSearchList.setLayoutManager(new LinearLayoutManager(this));
        rlvSearchList.setAdapter(searchListAdapter);

        // A suggestion tap saves its term to history when it is new, then opens the results screen
        // the same way as a tag click.
        searchListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(!searchHistoryList.contains(searchList.get(position).getSearchTerm())){
                insertData(searchList.get(position).getSearchTerm());
                queryData("");
            }

            AppManager.getInstance().finishActivity(GoodsListActivity.class);
            Intent intent=new Intent(mActivity, GoodsListActivity.class);
            intent.putExtra("searchName",searchList.get(position).getSearchTerm());
            intent.putExtra("titleName",searchList.get(position).getSearchTerm());
            intent.putExtra("isFinish",true);
            startActivity(intent);
            closeSearchList();
        });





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

    /**
     * Receives the four clicks wired by the view binder and branches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_remove:
                // Clearing the text fires afterTextChanged, which switches the screen back to the
                // history panel.
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_remove_search_list:
                // Deleting every row and then querying leaves the history list empty, which hides
                // rlvSearchHistory.
                deleteData();
                queryData("");

                 break;
            case R.id.tv_shop_name:
                Intent intent = new Intent(this, ShopListActivity.class);
                intent.putExtra("shopName", etSearch.getText().toString().trim());
                startActivity(intent);
                closeSearchList();

                break;
        }
    }





    /**
     * Restores the history-panel state but keeps the typed text in etSearch.
     */
    private void closeSearchList(){
        llSearchHistory.setVisibility(View.VISIBLE);
        llSearchList.setVisibility(View.GONE);
        ivRemove.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled, and returning true consumes it; any other
        // action returns false so default handling runs.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String searchContent = v.getText().toString().trim();
                // A blank query shows a toast and does not navigate, but the action still counts
                // as consumed.
                if (searchContent.isEmpty()) {
                    showToast("搜索不能为空");
                } else {
                    //存入数据库
                    if(!searchHistoryList.contains(searchContent)){
                        insertData(searchContent);
                        queryData("");
                    }

                    AppManager.getInstance().finishActivity(GoodsListActivity.class);
                    Intent intent=new Intent(mActivity, GoodsListActivity.class);
                    intent.putExtra("searchName",searchContent);
                    intent.putExtra("titleName",searchContent);
                    intent.putExtra("isFinish",true);
                    startActivity(intent);
                    closeSearchList();
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /***********************************数据持久化**********************************************/

    /**
     * 查询数据
     * @param tempName 模糊查询的字符
     */
    private void queryData(String tempName) {

        searchHistoryList.clear();

        // The id column is aliased as _id and rows are sorted newest first; the filter is wrapped
        // in % wildcards for a substring match, so "空调" would match "中央空调".
        String sql="select id as _id,name from searchrecords where name like ? order by id desc ";
        SQLiteDatabase sqLiteDatabase=helper.getWritableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(sql,new String[]{"%"+tempName+"%"});
        while (cursor.moveToNext()){
            String s=cursor.getString(cursor.getColumnIndex("name"));
            searchHistoryList.add(s);
        }
        cursor.close();
        // With no rows the history block is hidden, so no empty header is shown.
        if(searchHistoryList.size()==0){
            rlvSearchHistory.setVisibility(View.GONE);
        }else{
            rlvSearchHistory.setVisibility(View.VISIBLE);
        }
        // Tells the tag layout to redraw from the refilled list.
        tagAdapter.notifyDataChanged();

    }
    /**
     * 插入数据
     */
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        // The term is passed as a bound parameter, so quotes inside a search term cannot break the
        // statement.
        db.execSQL("insert into searchrecords(name)"
                + " values(?)", new Object[]{tempName});
        db.close();
    }

    /**
     * 删除所有数据
     */
    private void deleteData() {
        db = helper.getWritableDatabase();
        // With no where clause, this removes every stored search term.
        db.execSQL("delete from searchrecords");
        db.close();
    }



    /**
     * 搜索联想词接口
     */
    private void getUserPtyhqList() {
        // The request sends the untrimmed text, while the check that triggers it tests the trimmed
        // text.
        getNetData(mBBMApiStores.envisionWord(etSearch.getText().toString()), new ApiCallback<SearchListBean>(this, false, false) {
            @Override
            public void onSuccess(SearchListBean searchListBean) {
                // When the flag is false, the server message is shown as a toast and the current
                // suggestions stay as they are.
                if (searchListBean.isFlag()) {
                    searchList.clear();
                    searchList.addAll(searchListBean.getData());
                    searchListAdapter.notifyDataSetChanged();
                } else {
                    showToast(searchListBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

}
