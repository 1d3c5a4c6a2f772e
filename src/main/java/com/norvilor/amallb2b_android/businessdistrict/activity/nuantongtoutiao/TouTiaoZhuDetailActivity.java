/*
 * Shows one headline author's profile page, with the author taken by id from the launching intent.
 * Three tabbed fragments (all, articles, videos) are built for that id, then one request fills the
 * header with name, avatar, counts, certification label, bio, and follow and friend icons. The
 * response stores the author's uuid and follow flag in fields that the click handler later reads
 * and updates. Clicks can close the page, open search within the author's content, toggle follow
 * on the server, or open a popup to send a friend request.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoAttentionContentBean;
import com.norvilor.amallb2b_android.businessdistrict.fragment.TouTiaoHomeDetailFragment;
import com.norvilor.amallb2b_android.businessdistrict.pop.BeiChatAddFriendGroupPopup;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.TwoLinearTextView;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouTiaoZhuDetailActivity extends BaseActivity {

    ImageView mBack;
    ImageView mSearch;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    TextView mName;
    CircleImageView mCircleImageView;
    TwoLinearTextView mContentCount;
    TwoLinearTextView mAttentionCount;
    TwoLinearTextView mStarCount;
    ImageView mIsAttention;
    TextView mType;
    TextView mSign;
    ImageView mFriendImage;


    /**
     * Fragments in tab order, where index i pairs with titleList[i] through the pager adapter.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private PublicPagerAdapter adapter;
    private String[] titleList = new String[]{"全部", "文章","视频",};
    private String type = "";
    private int page = 1;
    /**
     * Intent extra key under which callers pass the author's id.
     */
    public static String user_id = "user_id";
    /**
     * The author's id, sent as master_id in the header request and as the single target of follow
     * and unfollow.
     */
    private String mUser_id;
    /**
     * A value of 0 means not followed, and the icon and the toggle both treat any other value as
     * followed.
     */
    private int mIs_attention;
    private boolean mIs_friend;
    /**
     * The author's uuid, which stays null until the header response arrives, so the friend tap is
     * ignored before then.
     */
    private String mFriend_uuid;
    /**
     * The current user's uuid from SPUtils, used as user_id, as the follower, and as the friend
     * applicant.
     */
    private String mMyuuid;
    private String mNickname;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing, and that null then reaches the
        // fragments and every request.
        mUser_id = getIntent().getStringExtra(user_id);

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mMyuuid = SPUtils.getInstance().getString("uuid");
        // initView needs mUser_id already set by initData, because each fragment is created with
        // it.
        fragmentList.add(TouTiaoHomeDetailFragment.newInstance(TouTiaoHomeDetailFragment.type_all,mUser_id));
        fragmentList.add(TouTiaoHomeDetailFragment.newInstance(TouTiaoHomeDetailFragment.type_articles,mUser_id));
        fragmentList.add(TouTiaoHomeDetailFragment.newInstance(TouTiaoHomeDetailFragment.type_vedio,mUser_id));
        adapter = new PublicPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild their
        // fragments.
        mViewPager.setOffscreenPageLimit(3);
        // Tabs are generated from the pager's pages, so their count and titles follow the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        //设置TabLayout模式
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    protected void getDataNet() {
        // The header is loaded once with page 1.
        getAttentionContent(page);
    }

    private void getAttentionContent(int page) {
        Map<String, String> map = new HashMap<>();
        // The viewer and the author are both sent so the server can report is_attention and
        // is_friend relative to this viewer.
        map.put("user_id",mMyuuid);
        map.put("master_id",mUser_id);
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getAttentionContent(map, page), new SubscriberObserverProgress<TouTiaoAttentionContentBean>(mActivity) {
            @Override
            public void onSuccess(TouTiaoAttentionContentBean bean) {
                // Saved for the friend popup, which sends this uuid as the friend to add.
                mFriend_uuid = bean.getUuid();
                mNickname = bean.getNickname();
                mName.setText(bean.getNickname());
                GlideUtils.loadingGoodsImages(mContext, bean.getAvatar(), mCircleImageView);
                // The counts are shown as raw numbers, with no suffix.
                mContentCount.setOneChildContent(bean.getContent_count()+"");
                mContentCount.setbold();
                mAttentionCount.setOneChildContent(bean.getAttention_count()+"");
                mAttentionCount.setbold();
                mStarCount.setOneChildContent(bean.getStar_count()+"");
                mStarCount.setbold();
                int type = bean.getType();
                // The type code picks the certification label: 1 personal, 2 media, 3 enterprise.
                // Any other code, such as 0, leaves only the bare prefix "认证：".
                if (type == 1) {
                    mType.setText("认证：个人认证");
                } else if (type == 2) {
                    mType.setText("认证：媒体认证");
                } else if (type == 3) {
                    mType.setText("认证：企业认证");
                } else {
                    mType.setText("认证：");
                }
                // An empty bio hides the row rather than showing a lone "简介：" label.
                if (bean.getSign().isEmpty()) {
                    mSign.setVisibility(View.GONE);
                } else {
                    mSign.setText("简介：" + bean.getSign());
                    mSign.setVisibility(View.VISIBLE);
                }

                mIs_attention = bean.getIs_attention();
                if (mIs_attention == 0) {
                    mIsAttention.setImageResource(R.mipmap.image_hometoutiao_guanzhu_n);
                } else {
                    mIsAttention.setImageResource(R.mipmap.image_hometoutiao_guanzhu_y);
                }

                // The friend icon is set from this flag, and the flag also blocks the popup for
                // authors who are already friends.
                mIs_friend = bean.isIs_friend();
                if (mIs_friend) {
                    mFriendImage.setImageResource(R.mipmap.image_hometoutiao_friend_y);
                } else {
                    mFriendImage.setImageResource(R.mipmap.image_hometoutiao_friend_n);

                }
            }

            @Override
            public void onFail(Throwable e) {


            }
        });
    }



    //点击事件
    public void onViewClicked(View view) {
        // Only the four ids wired by the view binder reach here, and any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                Intent intent1 = new Intent(mContext, TouTiaoZhuArticleSearchActivity.class);
                // The author id is passed under the search activity's own extra key.
                intent1.putExtra(TouTiaoZhuArticleSearchActivity.user_id, mUser_id);
                startActivity(intent1);

                break;

            case R.id.is_attention:
                // Local state changes only in onSuccess. For example, with mIs_attention 0 a tap
                // sends add, and success sets the followed icon and 1, so the next tap sends
                // delete. A failed call leaves both the icon and the flag unchanged.
                if (mIs_attention == 0) {
                    List<String> list = new ArrayList<>();
                    // The follow API takes a list of ids, and here it gets one element: this
                    // author.
                    list.add(mUser_id + "");
                    ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionAdd(mMyuuid, list), new SubscriberObserverProgress<BaseModel>(mContext) {
                        @Override
                        public void onSuccess(BaseModel model) {
                            ToastUtil.showToast(model.getMessage());
                            mIsAttention.setImageResource(R.mipmap.image_hometoutiao_guanzhu_y);
                            mIs_attention= 1;

                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
                } else {
                    // The unfollow request has the same shape: this user unfollows a one-element
                    // list holding the author's id.
                    List<String> list = new ArrayList<>();
                    list.add(mUser_id + "");
                    ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getAttentionDel(mMyuuid, list), new SubscriberObserverProgress<BaseModel>(mContext) {
                        @Override
                        public void onSuccess(BaseModel model) {
                            ToastUtil.showToast(model.getMessage());
                            mIs_attention = 0;
                            mIsAttention.setImageResource(R.mipmap.image_hometoutiao_guanzhu_n);
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
                }
                break;

            case R.id.friend_image:
                // If already friends, or the header has not loaded the author's uuid, the tap does nothing.
                if (!mIs_friend && mFriend_uuid != null) {
                    //还不是好友时 申请添加好友
                    BeiChatAddFriendGroupPopup addFriendGroupPopup = new BeiChatAddFriendGroupPopup(mContext,"friend");
                    // The listener receives the text typed in the popup and sends it as the friend
                    // request message.
                    addFriendGroupPopup.setPublicListener(new BeiChatAddFriendGroupPopup.onPublicListener() {
                        @Override
                        public void sendpublic(String content) {
                            getApplyFriend(mFriend_uuid,mMyuuid,content);
                        }
                    });
                    // XPopup hosts the custom popup and shows it over this activity.
                    new XPopup.Builder(mContext)
                            .moveUpToKeyboard(true) //弹窗随软键盘上移
                            .asCustom(addFriendGroupPopup)
                            .show();

                }
                break;
        }
    }

    /**
     * Sends a friend request from userUuid to friend_uuid with the given message, and on success
     * shows the server's message as a toast.
     */
    private void getApplyFriend(String friend_uuid, String userUuid, String content) {
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getApplyFriend(friend_uuid,userUuid,content), new SubscriberObserverProgress<BaseModel>(mContext) {

            @Override
            public void onSuccess(BaseModel model) {
                ToastUtil.showToast(model.getMessage());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because the required lookups need the views to
        // exist. Until bind returns, every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        // This layout must contain every id the view binder requires, or binding throws.
        return R.layout.activity_tou_tiao_home_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }



}
