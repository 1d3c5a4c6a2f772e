/*
 * Shows comments in a ListView backed by TopLineDetailsAdapter. It passes the adapter's like,
 * reply and delete taps on to an outside CommentsUserClickListener. The host first hands over the
 * comments and news id through updateDatas. initView then builds the adapter from them. Later
 * refreshes go through initListView, which needs that adapter to exist already. A relayed event is
 * dropped when no listener has been set.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.topline;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.warmcircle.adapter.atopline.TopLineDetailsAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表展示
 **/

public class CommentFragment extends BaseFragment implements TopLineDetailsAdapter.UserClickListener {
    private List<CommentsBean.DataBean> dataBeanList;
    private String newsId;

    /**
     * Only stores the list and the id. It must run before initView, which reads
     * dataBeanList.size() and passes both values to the new adapter. A later call does not reach
     * an adapter that already exists.
     */
    public void updateDatas(List<CommentsBean.DataBean> dataBeanList,String newsId) {
        this.dataBeanList = dataBeanList;
        this.newsId=newsId;
    }
    @Bind(R.id.comment_listView)
    ListView commentListView;
    public TopLineDetailsAdapter topLineDetailsAdapter;//评论列表适配器
    /**
     * Replaces the list, turning null into an empty list, and pushes it into the adapter. Call
     * this only after initView has created topLineDetailsAdapter.
     */
    public void initListView(List<CommentsBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList == null ? new ArrayList<>() : dataBeanList;
        topLineDetailsAdapter.updateDatas(this.dataBeanList);
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_comments_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        Log.i("mao", "size=" + this.dataBeanList.size());
        topLineDetailsAdapter = new TopLineDetailsAdapter(mActivity, this.dataBeanList,newsId);
        // The fragment registers itself as the adapter's click listener so it can forward those
        // events to the host.
        topLineDetailsAdapter.setUserClickListener(this);
        commentListView.setAdapter(topLineDetailsAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void replyUserListener(String parentId, String nickname) {
        // Forwarding is skipped when the host has not called setUserClickListener.
        if (userClickListener!=null) {
            userClickListener.replyUserListener(parentId,nickname);
        }
    }

    @Override
    public void clickZanUserListener(String id, boolean commentZan, View convertView) {
        if (userClickListener!=null) {
            userClickListener.clickZanUserListener(id,commentZan,convertView);
        }
    }

    @Override
    public void deleteTopLineListener(String id) {
        if (userClickListener!=null) {
            userClickListener.deleteTopLineListener(id);
        }
    }

    /**
     * Outer receiver for comment events. The host sets it and it may stay null.
     */
    public CommentsUserClickListener userClickListener;
    public void setUserClickListener(CommentsUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }
    public interface  CommentsUserClickListener{
       /**
         * 点赞监听
         */
        void clickZanUserListener(String commentId, boolean commentZan, View convertView);

        /**
         * 回复监听
         */
        void replyUserListener(String commentId, String nickname);

        /**
         * 删除评论监听
         */
        void deleteTopLineListener(String id);
    }
}
