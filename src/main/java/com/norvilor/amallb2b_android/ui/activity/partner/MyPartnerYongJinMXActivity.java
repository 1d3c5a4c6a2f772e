/*
 * Shows the partner's commission withdrawal records as a paged list with pull-to-refresh and
 * load-more, plus two tabs that switch between that list and a second list. initView sets the
 * title bar, requests page 1, connects rlvOut to listOut through its adapter, and hooks the
 * refresh layout up to FindCommissionWithdrawal. Each successful response is appended to listOut,
 * or replaces it on refresh, and positionOut tracks the last page requested. Tab clicks go through
 * toLeftOrRight. It uses isTransform to ignore a tap on the tab already selected, slides
 * viewChangeBg and swaps which list is visible.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyPartnerOutAdapter;
import com.norvilor.amallb2b_android.adapter.MyPartnerYongJinAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.CommissionListBean;
import com.norvilor.amallb2b_android.bean.CommissionWithdrawal;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPartnerYongJinMXActivity extends BaseActivity {
    RecyclerView rlvIn;
    RecyclerView rlvOut;
    SmartRefreshLayout smartRefreshLayout;
    ImageView ivBack;
    View viewChangeBg;
    TextView tvIn;
    TextView tvOut;

    private MyPartnerYongJinAdapter myPartnerYongJinAdapter;
    private MyPartnerOutAdapter myPartnerOutAdapter;

    /**
     * listOut backs myPartnerOutAdapter and is only changed in place, never reassigned, so the
     * adapter always sees the current contents.
     */
    List<CommissionListBean.DataBean.ListBean> listIn = new ArrayList<>();
    List<CommissionWithdrawal.DataBean.ListBean> listOut = new ArrayList<>();
    private int currenPosition = 1;
    /**
     * toLeftOrRight treats false as the rlvOut tab being current and true as rlvIn being current;
     * it starts false.
     */
    private boolean isTransform = false;//体现的布局的状态
    private int positionIn=1;
    /**
     * Page number of the latest withdrawal request; it starts at 1 and is reset to 1 by every
     * refresh.
     */
    private int positionOut=1;



    @Override
    protected int bindLayout() {
        return R.layout.activity_my_partner_yongjin_mx;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("提现明细", Color.parseColor("#FFFFFF"));
        setTitleBgColor(Color.parseColor("#ee3b3b"));
        FindCommissionWithdrawal(true);

        // The adapter holds listOut itself, so later clear and addAll calls only need
        // notifyDataSetChanged to show up.
        myPartnerOutAdapter = new MyPartnerOutAdapter(R.layout.item_my_partner_tixian, listOut);
        rlvOut.setLayoutManager(new LinearLayoutManager(this));
        rlvOut.setAdapter(myPartnerOutAdapter);
        myPartnerOutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyPartnerYongJinMXActivity.this, YJDetailsActivity.class);
                // The bean at the clicked position is passed as an extra under the key
                // infoDetails, so its type must be Serializable or Parcelable for this putExtra
                // call to compile.
                intent.putExtra("infoDetails", listOut.get(position));
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // FindCommissionWithdrawal(false) advances the page itself
                FindCommissionWithdrawal(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing here empties the screen right away instead of only when the reply
                // arrives.
                listOut.clear();
                myPartnerOutAdapter.notifyDataSetChanged();
                positionOut=1;
                FindCommissionWithdrawal(true);
            }
        });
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
     * True loads page 1. False moves to the next page before the request and moves back on
     * failure, so after a failed page 2 the next load-more asks for page 2 again.
     */
    public void FindCommissionWithdrawal(boolean isRefresh) {
        if (isRefresh){
            positionOut=1;
        }else {
            positionOut++;
        }
        HashMap<String, String> map = new HashMap<>();
        // For example, the first load-more after a refresh sends pageNum 2 with pageSize 16, which
        // asks for the second page of 16 records.
        map.put("pageNum", "" + positionOut);
        map.put("pageSize", "16");
        getNetData(mBBMApiStores.FindCommissionWithdrawal(map), new ApiCallback<CommissionWithdrawal>(mActivity,true) {
            @Override
            public void onSuccess(CommissionWithdrawal dataBean) {
                // When flag is false, the list stays as it is; the indicators still stop.
                if (dataBean.isFlag()) {
                    if (isRefresh){
                        listOut.clear();
                    }
                    // An empty page adds nothing; after a refresh that leaves listOut empty, which
                    // brings up the empty view below.
                    if (dataBean.getData().getList().size()>0){
                        listOut.addAll(dataBean.getData().getList());
                    }
                    if (listOut.size()==0){
                        // The empty view is attached only when the list is still empty after a
                        // successful response; BaseQuickAdapter shows it only while its data is
                        // empty.
                        myPartnerOutAdapter.setEmptyView(AdapterUtils.getView(MyPartnerYongJinMXActivity.this,"暂无数据"));
                    }
                    myPartnerOutAdapter.notifyDataSetChanged();
                }
                // Both indicators are stopped whichever action started the request, so neither
                // keeps spinning.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // Undoing the increment keeps positionOut at the last page that loaded.
                if (!isRefresh) {
                    positionOut--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Handles the back button and the two tabs; tv_in selects the left layout and tv_out the right
     * one.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.tv_in:
                toLeftOrRight(1);
                break;
            case R.id.tv_out:
                toLeftOrRight(2);
                break;
        }
    }

    /**
     * 1左边布局 2右边布局
     *
     * @param type
     */
    public void toLeftOrRight(int type) {
        // Type 1 does nothing when isTransform is already true; otherwise it slides the highlight,
        // sets the flag and shows rlvIn. Any other type mirrors this: it acts only when the flag
        // is true, then shows rlvOut and clears it. For example, starting from false, tapping
        // tv_out is ignored and tapping tv_in switches to rlvIn.
        if (type == 1) {
            if (isTransform) {
                return;
            } else {
                toLeft();
                isTransform = !isTransform;
                rlvIn.setVisibility(View.VISIBLE);
                rlvOut.setVisibility(View.GONE);
            }
        } else {
            if (!isTransform) {
                return;
            } else {
                toRight();
                rlvIn.setVisibility(View.GONE);
                rlvOut.setVisibility(View.VISIBLE);
                isTransform = !isTransform;

            }
        }
    }

    /**
     * Rebuilt by toLeft or toRight on each switch, so these fields only hold the latest animation.
     */
    private AnimationSet animationSet;
    private TranslateAnimation backTranslateAnimation;
    private TranslateAnimation goTranslateAnimation;

    /**
     * Slides viewChangeBg from one of its own widths to the right back to its layout position over
     * 200 ms. setFillAfter keeps it at the end point once the animation finishes.
     */
    private void toLeft() {
        animationSet = new AnimationSet(true);
        backTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        backTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
    }

    /**
     * The reverse move: from its layout position to one of its own widths to the right in 200 ms.
     * setFillAfter holds it there, because the animation never changes the view's real position.
     */
    private void toRight() {
        animationSet = new AnimationSet(true);
        goTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        goTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
    }

}
