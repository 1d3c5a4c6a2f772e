/*
 * Lists the partner's invited downstream users with paging, search and per-row actions. initView
 * loads the header counts from partnerFind and the first page from downstreamAll, which appends
 * each page of 15 rows to allList, the same list the adapter displays. Pull to refresh, clearing
 * the search box, the keyboard search action, getDataReload and the "refreshMyPartnerInvitation"
 * event all reset to page 1, empty the list and refetch. Load-more asks for the next page only
 * while the server reports one. A generation counter drops answers to requests that a later page-1
 * request has superseded.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyPartnerInvitationAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.bean.PartnerListInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.CallUtils;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implements OnEditorActionListener so that the search key on etSearch reaches onEditorAction.
 */
public class MyPartnerInvitationActivity extends BaseActivity implements TextView.OnEditorActionListener {


    ImageView ivBack;
    TextView tvInvitationAllPerson;
    TextView tvTodayNew;
    TextView tvWeekNew;
    TextView tvMonthNew;
    RecyclerView rlvMyInvitation;
    SmartRefreshLayout smartRefreshLayout;
    MyEditText etSearch;
    RelativeLayout rlEt;

    /**
     * Set from each accepted list response. It stays false until the first answer arrives, so a
     * load-more before then just stops its spinner.
     */
    private boolean hasNextPage;

    private MyPartnerInvitationAdapter myPartnerInvitationAdapter;
    /**
     * 1-based page number read by downstreamAll. It is reset to 1 before every fresh query and
     * raised by one per load-more.
     */
    private int currenPosition = 1;
    /**
     * The adapter holds this same list object, and the code mutates it in place and then notifies
     * the adapter, so it must not be reassigned after initView.
     */
    private List<PartnerListInfoBean.DataBean.ListBean> allList;
    /**
     * Bumped whenever page 1 is requested. Responses carrying an older value are ignored.
     */
    private int downstreamGeneration;


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_partner_invitation;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        getPartnerInfo();

        // Configures the status bar for this screen through ImmUtils before the list is set up.
        ImmUtils.setStatusBar(MyPartnerInvitationActivity.this, false, true);
        // Created before the adapter is built, because the adapter keeps this reference.
        allList = new ArrayList<>();

        // Routes etSearch's editor actions to this activity's onEditorAction.
        etSearch.setOnEditorActionListener(this);

        rlvMyInvitation.setLayoutManager(new LinearLayoutManager(MyPartnerInvitationActivity.this));
        //设置适配器
        myPartnerInvitationAdapter = new MyPartnerInvitationAdapter(R.layout.item_my_partner_invitation, allList);
        // The adapter starts on the still-empty allList, and rows appear once downstreamAll adds
        // to it and notifies.
        rlvMyInvitation.setAdapter(myPartnerInvitationAdapter);
        //获取数据
        downstreamAll();
        myPartnerInvitationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.rl_partner_call:
                        //拨打电话
                        if (allList.get(position).getMobile() == null || allList.get(position).getMobile().equals("") || allList.get(position).getMobile().length() != 11) {
                            showToast("手机号格式不正确");
                        } else {
                            CallUtils.call(MyPartnerInvitationActivity.this, allList.get(position).getMobile());
                        }
                        break;
                    case R.id.rl_partner_wx:
                        //复制手机号
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the row's mobile field to the clipboard, then opens a fixed
                        // external app's launcher activity by explicit component, using NEW_TASK
                        // so it starts in its own task.
                        ClipData clipData = ClipData.newPlainText("bbm", allList.get(position).getMobile());
                        cm.setPrimaryClip(clipData);
                        ToastUtils.show("微信号已复制");

                        Intent intent = new Intent();
                        ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(componentName);
                        startActivity(intent);
                        break;
                    case R.id.tv_note:
                        //备注
                        Intent intent1 = new Intent(MyPartnerInvitationActivity.this, ChangeNoteNameActivity.class);
                        // Passes the row's id under "id" so the note screen knows which user to
                        // rename.
                        intent1.putExtra("id",allList.get(position).getId());
                        startActivity(intent1);
                        break;

                    //商品清单
                    case R.id.ll_partner_goods:

                        Intent intent3 = new Intent(MyPartnerInvitationActivity.this, PartnerOftenBuyGoodsActivity.class);
                        // The same row id is sent under the key "userId" here, while the note
                        // screen uses "id".
                        intent3.putExtra("userId", allList.get(position).getId());
                        startActivity(intent3);
                        break;

                }
            }

        });
        smartRefreshLayout.setEnableAutoLoadMore(false);//列表项不满一页时不自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//加载完成时内容滚动最后一个item
        // Shown by the adapter whenever allList is empty, including after a search with no
        // matches.
        myPartnerInvitationAdapter.setEmptyView(AdapterUtils.getView(MyPartnerInvitationActivity.this, "您还没有邀请过人哦"));


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no next page, the load-more spinner is stopped at once and no request is
                // sent.
                if (hasNextPage) {
                    // The page number is advanced before the call so that downstreamAll requests
                    // it; for example, after pages 1 and 2 this asks for page 3.
                    currenPosition = currenPosition + 1;
                    downstreamAll();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Resets paging and empties the list before refetching, and also reloads the
                // header counts.
                currenPosition = 1;
                allList.clear();
                downstreamAll();
                getPartnerInfo();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box triggers a reload, which brings back the unfiltered list;
                // typed text is not searched until the search key is pressed.
                if (etSearch.getText().toString().trim().length() == 0) {
                    currenPosition = 1;
                    allList.clear();
                    downstreamAll();
                }
            }
        });

    }

    private void getPartnerInfo() {
        getNetData(mBBMApiStores.partnerFind(), new ApiCallback<PartnerInfoBean>(this, true, true) {
            @Override
            public void onSuccess(PartnerInfoBean model) {
                if (model.isFlag()) {
                    tvInvitationAllPerson.setText(model.getData().getDownstreamCount());
                    // The three period counts are shown with a "+" prefix, so 3 displays as "+3".
                    tvTodayNew.setText("+" + model.getData().getDownstreamDay());//今日新增人数
                    tvWeekNew.setText("+" + model.getData().getDownstreamWeek());//本周
                    tvMonthNew.setText("+" + model.getData().getDownstreamMonth());//本月

                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }


    /**
     * The same reset as a pull to refresh, but without reloading the header counts.
     */
    @Override
    protected void getDataReload() {
        currenPosition = 1;
        allList.clear();
        downstreamAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.rl_et:
                etSearch.setFocusable(true);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                EditTextUtils.showSoftInputFromWindow(etSearch, MyPartnerInvitationActivity.this);
                break;
        }
    }

    /**
     * 获取所有下游
     */
    private void downstreamAll() {
        // Only a page-1 request starts a new generation. Load-more requests reuse the current one,
        // so their answers still count.
        if (currenPosition == 1) {
            downstreamGeneration++;
        }
        // Captured for the callback. For example, if a search sends generation 4 and clearing the
        // box then sends generation 5, the late generation-4 answer is dropped, so old search
        // results are not appended to the new list.
        final int generation = downstreamGeneration;
        // Asks for 15 rows per page. The trimmed search text is read fresh on every call,
        // including load-more calls.
        getNetData(mBBMApiStores.downstreamAll(currenPosition, 15, etSearch.getText().toString().trim()), new ApiCallback<PartnerListInfoBean>(this, false, true) {
            @Override
            public void onSuccess(PartnerListInfoBean model) {
                // A stale answer is ignored entirely, leaving the newer request to update the list
                // and stop the spinners.
                if (generation != downstreamGeneration) {
                    return;
                }
                if (model.isFlag()) {
                    hasNextPage = model.getData().isHasNextPage();

                    // An empty page adds nothing, but the adapter is still notified, so the empty
                    // view can show after a reset.
                    if (model.getData().getList().size() > 0) {
                        allList.addAll(model.getData().getList());

                    }
                    myPartnerInvitationAdapter.notifyDataSetChanged();
                }
                // Both spinners are stopped for every accepted answer, whichever gesture started
                // the request, including when the flag is false.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // A stale failure is ignored too, so it cannot stop the spinner that belongs to
                // the newer request.
                if (generation != downstreamGeneration) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * 刷新
     */
    @Subscriber(tag = "refreshMyPartnerInvitation")
    private void refreshMyPartnerInvitation(BaseBean message) {
        currenPosition = 1;
        allList.clear();
        downstreamAll();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId) {
            // The keyboard search action runs a fresh page-1 query using the current box text.
            case EditorInfo.IME_ACTION_SEARCH:

                currenPosition = 1;
                allList.clear();
                downstreamAll();
                // The keyboard is closed after the request is sent.
                EditTextUtils.closeSoftInputFromWindow(MyPartnerInvitationActivity.this);

                // Returning true consumes the search action.
                return true;
        }
        // Other editor actions are not consumed, so their default handling applies.
        return false;
    }

}
