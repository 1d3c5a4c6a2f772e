/*
 * Runs the search screen. While the text box is empty it shows local history and hot words; typed
 * text brings up a suggestion popup filled from the server. History lives in the local SQLite
 * table searchrecords and is listed newest first. Each way to search, whether the IME search key,
 * a history row, a hot tag or a suggestion, ends in SearchContentActivity with the term in the
 * "search" extra. Requests put their parameters in a JSON map, AES-encrypt it and send it as the
 * single "key" field.
 */
package com.norvilor.amallb2b_android.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ThinkSarchAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ThinkSarchBean;
import com.norvilor.amallb2b_android.bean.search.SearchWordsBean;
import com.norvilor.amallb2b_android.manager.RecordSQLiteOpenHelper;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Left non-private because the generated ViewBinder assigns these fields directly.
     */
    EditText mSearchText;
    ImageView mCleanSearchText;
    ImageView mCancel;
    ImageView mCleanHistory;
    ListView mHistoryList;
    TagFlowLayout mHotFlowlayout;
    LinearLayout mTagHisLayout;
    RelativeLayout mLayoutLine;
    /**
     * Built at field initialisation with this activity as context; the database itself is only
     * opened by the later getReadableDatabase or getWritableDatabase calls.
     */
    private RecordSQLiteOpenHelper helper = new RecordSQLiteOpenHelper(this);
    private SQLiteDatabase db;
    /**
     * Current history adapter, kept so queryData can close its cursor when it is replaced.
     */
    private BaseAdapter adapter;
    private CustomPopupWindow mPop;
    /**
     * Not bound by the ViewBinder; initPop takes it from the popup's content view.
     */
    RecyclerView mAssociateSearchRecycler;
    private ThinkSarchAdapter mThinkSarchAdapter;
    /**
     * The suggestion adapter holds this same list, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<ThinkSarchBean.DataBean> mThinkSarchData;


    @Override
    protected int bindLayout() {
        return R.layout.activity_search_old;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Passed by reference to mHotTagAdapter, so getDataNet only needs addAll plus
     * notifyDataChanged to show new hot words.
     */
    private List<SearchWordsBean.DataBean> datas;
    private TagAdapter<SearchWordsBean.DataBean> mHotTagAdapter;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTagHisLayout.setVisibility(View.VISIBLE);
        datas = new ArrayList<>();
        mHotTagAdapter = new TagAdapter<SearchWordsBean.DataBean>(datas) {

            @Override
            public View getView(FlowLayout parent, int position, SearchWordsBean.DataBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.flowlayout, mHotFlowlayout, false);
                tv.setText(s.getWords());
                return tv;
            }
        };
        mHotFlowlayout.setAdapter(mHotTagAdapter);
        mSearchText.setOnEditorActionListener(this);
        //搜索联想
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke decides the state. Empty text shows history and dismisses the
                // popup. Any other text hides history, shows the popup and sends a suggestion
                // request, so every change sends its own request.
                String charSequence = s.toString();
                if (charSequence.isEmpty()) {
                    mTagHisLayout.setVisibility(View.VISIBLE);
                    mAssociateSearchRecycler.setVisibility(View.GONE);
                    mPop.dismiss();
                } else {
                    mTagHisLayout.setVisibility(View.GONE);
                    mAssociateSearchRecycler.setVisibility(View.VISIBLE);
                    // The popup opens before results arrive; getThinkSarch shows it again once
                    // non-empty data comes back.
                    mPop.showAsDropDown(mLayoutLine, 0, 0);
                    getThinkSarch(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The term is read from the row's displayed TextView rather than from the cursor.
                TextView text = (TextView) view.findViewById(R.id.text);
                Intent intent = new Intent(mActivity, SearchContentActivity.class);
                intent.putExtra("search", text.getText().toString());
                startActivity(intent);
            }
        });
        // An empty pattern becomes "%%", which matches every stored name, so the full history
        // loads.
        queryData("");
        mHotFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The position set is copied to a list to reach an element; only its first element
                // is used, and an empty set (deselection) does nothing.
                List<Integer> l = new ArrayList<>(selectPosSet);
                if (l.size() > 0) {
                    SearchWordsBean.DataBean dataBean = datas.get(l.get(0));
                    String s=dataBean.getWords();
                    Intent intent = new Intent(mActivity, SearchContentActivity.class);
                    intent.putExtra("search", s);
                    startActivity(intent);
                }
            }
        });
        initPop();
    }

    /**
     * Builds the suggestion popup and its RecyclerView; taps on a suggestion first report its id,
     * then search for its value.
     */
    private void initPop() {
        mPop = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.pop_search)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(1.0f)
                .build();
        mThinkSarchData = new ArrayList<>();
        mAssociateSearchRecycler = (RecyclerView) mPop.getItemView(R.id.AssociateSearchRecycler);
        mThinkSarchAdapter = new ThinkSarchAdapter(R.layout.thinksarch_item, mThinkSarchData);
        mAssociateSearchRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAssociateSearchRecycler.setAdapter(mThinkSarchAdapter);

        mThinkSarchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ThinkSarchBean.DataBean data = mThinkSarchData.get(position);
                addCikiks(data.getId(),data.getValue());
            }
        });
    }

    /**
     * 搜索量加一
     */
    private void addCikiks(int id,final String value) {
        // The id is sent as a string, e.g. id 7 gives {"sarch":"7"} before encryption.
        Map map = new HashMap();
        map.put("sarch", id + "");
        String toJSONString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(toJSONString);
        HashMap<String, String> mMap2 = new HashMap<String, String>();
        mMap2.put("key", encrypt);
        getNetData(mBBMApiStores.addCikiks(mMap2), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                // The search runs whether the count request succeeds or fails, so a network error
                // never blocks the user.
                doSearch(value);
            }
            @Override
            public void onFailure(ApiException ex) {
                doSearch(value);
            }
        });
    }

    /**
     * 搜索联想
     */
    private void getThinkSarch(String value) {
        Map map = new HashMap();
        map.put("sarch", value);
        String toJSONString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(toJSONString);
        HashMap<String, String> mMap2 = new HashMap<String, String>();
        mMap2.put("key", encrypt);
        getNetData(mBBMApiStores.thinkSarch(mMap2), new ApiCallback<ThinkSarchBean>(mActivity, false) {
            @Override
            public void onSuccess(ThinkSarchBean model) {
                int status_code = model.getStatus_code();
                // Status codes 200 to 399 count as success; other codes are ignored silently here.
                if (status_code >= 200 && status_code < 400) {
                    List<ThinkSarchBean.DataBean> data = model.getData();
                    // Old suggestions are cleared and shown cleared before the empty check, so an
                    // empty result leaves an empty list instead of stale entries.
                    mThinkSarchData.clear();
                    mThinkSarchAdapter.notifyDataSetChanged();
                    if (data != null && data.size() > 0) {
                        mThinkSarchData.addAll(data);
                        mThinkSarchAdapter.notifyDataSetChanged();
                        mPop.showAsDropDown(mLayoutLine, 0, 0);
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException ex:::" + ex.getDisplayMessage());
            }
        });
    }


    /**
     * Lists history names containing tempName, newest first. For "ab", the pattern is "%ab%". The
     * id column is aliased to _id because CursorAdapter requires a column with that name. Each
     * call builds a new SimpleCursorAdapter over a fresh cursor.
     */
    private void queryData(String tempName) {
        Cursor c = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from searchrecords where name like ? order by id desc ",
                new String[]{"%" + tempName + "%"});
        // The previous adapter is held so its cursor can be closed only after the ListView has
        // switched away from it.
        BaseAdapter old = adapter;
        // 创建adapter适配器对象
        adapter= new SimpleCursorAdapter(this,R.layout.history_search_item, c,
               new String[] { "name" }, new int[] { R.id.text }, SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        // 为ListView添加数据
        mHistoryList.setAdapter(adapter);
        // The previous history cursor is closed once the new adapter has replaced it.
        if (old != null) {
            ((SimpleCursorAdapter) old).getCursor().close();
        }
        // 刷新适配器
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // Hot words are appended to datas; a status outside 200 to 399 shows the server message as
        // a toast.
        getNetData(mBBMApiStores.searchWords(), new ApiCallback<SearchWordsBean>(mActivity) {
            @Override
            public void onSuccess(SearchWordsBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    List<SearchWordsBean.DataBean> data = model.getData();
                    datas.addAll(data);
                    mHotTagAdapter.notifyDataChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        // The keyboard opens on every resume and is closed again in onPause and onDestroy.
        KeybordUtils.openKeybord(mSearchText, mContext);
        MobclickAgent.onEvent(mContext, "search_open");
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        KeybordUtils.closeKeybord(mSearchText, mContext);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        KeybordUtils.closeKeybord(mSearchText, mContext);
        super.onPause();
    }

    /**
     * Clearing the text fires onTextChanged with an empty string, which shows history again and
     * dismisses the popup. Clearing history deletes every row, then reloads the now-empty list.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clean_search_text:
                mSearchText.setText(null);
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.clean_history:
                deleteData();
                queryData("");
                break;
        }
    }

    // 从数据库中删除数据
    private void deleteData() {
        // Each write opens the database and closes it straight after.
        db = helper.getWritableDatabase();
        db.execSQL("delete from searchrecords");
        db.close();
    }

    // 查看数据库中是否有数据
    private boolean hasData(String tempName) {
        // Exact match, unlike queryData's LIKE, is used to keep duplicate terms out of history.
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from searchrecords where name =?",
                new String[]{tempName});
        //判断是否有下一个
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    // 向数据库中插值
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into searchrecords(name) values(?)", new Object[]{tempName});
        db.close();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers a search; returning false leaves the event
        // unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String tempName = mSearchText.getText().toString().trim();
            doSearch(tempName);
        }
        return false;
    }

    /**
     * Shared by the IME action and suggestion taps. It hides the keyboard, then either records and
     * opens the search or rejects empty input. History stores the trimmed term, while the intent
     * carries tempName as given: a suggestion value " shoes" is saved as "shoes" but sent with the
     * space.
     */
    private void doSearch(String tempName) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        if (!tempName.isEmpty()) {
            // A term already in history is not inserted again, so it keeps its older id and
            // position in the list.
            if (!hasData(tempName.trim())) {
                insertData(tempName.trim());
                queryData("");
            }
            Intent intent = new Intent(mActivity, SearchContentActivity.class);
            intent.putExtra("search", tempName);
            startActivity(intent);

        } else {
            // Empty input shows a toast and clears the box, which also resets the screen to
            // history through the text watcher.
            ToastUtil.showToast("搜索的内容为空!");
            mSearchText.setText(null);
        }
    }
}
