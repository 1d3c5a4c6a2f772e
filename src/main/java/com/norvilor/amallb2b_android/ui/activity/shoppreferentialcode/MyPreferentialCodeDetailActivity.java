/*
 * Shows one coupon's details and lets the shop owner stop the coupon or open related screens.
 * initData reads the coupon item, which is passed in serialized under the "tid" extra. initView
 * then fills the rows and the submit button from that item, attaches the goods list and starts the
 * paged goods request. initView dereferences the item, so initData must run first. getDataNet
 * loads the redeemed and total counts, and onEvent reloads them when a new ticket code is
 * reported. Clicks arrive through onViewClicked. They open other activities, or show a
 * confirmation dialog whose confirm calls closeticketCode.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.property.CpouponInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName : MyPreferentialCodeDetailActivity
 * @Description : 我的优惠码详情
 **/
public class MyPreferentialCodeDetailActivity extends BaseActivity {

    /**
     * The ViewBinder assigns these view fields when ButterKnife.bind runs, so they stay
     * package-visible and are null before that.
     */
    ImageView mBack;
    RecyclerView mRecyclerView;
    TextView mSubmit;
    TextView mStop;
    TextView mConvertible;
    TextView mSum;
    SuperTextView mTPrice;
    SuperTextView mType;
    SuperTextView mCondition;
    SuperTextView mTime;
    SuperTextView mIsIssue;
    SuperTextView mTypegoods;
    private MyPreferentialCodeDetailAdapter mPreferentialCodeAdapter;
    /**
     * This is the extra key that callers use to pass the serialized coupon item into this screen.
     */
    public static String t_id = "tid";
    private TicketCodeListBean.DataBeanX.DataBean mItem;
    /**
     * The coupon id is copied from mItem in initView. It is used as the coupon id in every request
     * and every outgoing extra.
     */
    private int tId;
    /**
     * The next goods page to request. getCouponInfoNet advances it while pages remain and resets
     * it to 1 after the last page.
     */
    private int mPage = 1;
    /**
     * The goods request only changes this list in place, then calls notifyDataSetChanged on the
     * adapter that was built with it.
     */
    private List<CpouponInfoBean.DataBeanX.DataBean> mDatas;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_preferential_code_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the extra is missing, getSerializableExtra returns null and initView fails at
        // mItem.getT_id(). Callers must put the item under t_id.
        mItem = (TicketCodeListBean.DataBeanX.DataBean) (intent.getSerializableExtra(t_id));
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        tId = mItem.getT_id();
        int isIssue = mItem.getIs_issue();
        // is_issue 1 enables submit with a red background, and 0 disables it with a grey
        // background. Any other value leaves the button as the layout defines it.
        if (isIssue == 1) {
            mSubmit.setEnabled(true);
            mSubmit.setText("生产优惠码");
            mSubmit.setBackgroundColor(getResources().getColor(R.color.colorf23030));
        } else if (isIssue == 0) {
            mSubmit.setEnabled(false);
            mSubmit.setText("已停用");
            mSubmit.setBackgroundColor(getResources().getColor(R.color.color999999));
        }

        mDatas = new ArrayList<>();
        // Passing false hides the checkbox in every goods row, so this screen shows the goods
        // without letting the user select them.
        mPreferentialCodeAdapter = new MyPreferentialCodeDetailAdapter(mDatas,false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mPreferentialCodeAdapter);

        // Concatenating with "" turns the price into text exactly as the getter returns it, with
        // no currency sign.
        mTPrice.setRightString(mItem.getT_price() + "");
        int type = mItem.getType();
        // Type 0 (shop-wide) hides the goods list and type 1 shows it. Other values leave both
        // rows and the list as laid out. getCouponInfoNet below still runs for either type.
        if (type == 0) {
            mType.setRightString("店铺优惠券");
            mRecyclerView.setVisibility(View.GONE);
            mTypegoods.setRightString("店内所有商品");
        } else if (type == 1) {
            mType.setRightString("商品优惠券");
            mRecyclerView.setVisibility(View.VISIBLE);
            mTypegoods.setRightString("部分商品");
        }
        // For example, a condition of 100 produces "满100元可用".
        mCondition.setRightString("满" + mItem.getCondition() + "元可用");
        // Both timestamps are formatted with TimeUtil.TimeStamp3Date and joined with "~".
        mTime.setRightString(TimeUtil.TimeStamp3Date(mItem.getStart_time())
                + "~" + TimeUtil.TimeStamp3Date(mItem.getEnd_time()));
        // Unlike the button logic above, this check treats any value other than 1 as ended.
        if (mItem.getIs_issue() == 1) {
            mIsIssue.setRightString("发放中");
        } else {
            mIsIssue.setRightString("已结束");
        }
        // This request starts from mPage as it currently stands, which is 1 on a fresh activity.
        getCouponInfoNet();
    }

    /**
     * Loads the redeemed and total counts. The body is {"t_id": tId} as JSON, AES-encrypted and
     * sent with the stored token. It also runs again on Event.NewTicketCode.
     */
    private void getTicketCodeDetailNet() {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as a string, so a tId of 42 gives the body {"t_id":"42"} before
        // encryption.
        map.put("t_id", tId + "");
        String params = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(params);
        LogUtils.e("encrypt:" + encrypt);
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getTicketCodeDetail(token, encrypt), new ApiCallback<TicketCodeDetailBean>(mActivity) {
            @Override
            public void onSuccess(TicketCodeDetailBean model) {
                int status_code = model.getStatus_code();
                // Only 200–204 counts as success here. Any other code shows the server's message
                // and leaves the counts unchanged.
                if (status_code >= 200 && status_code <= 204) {
                    TicketCodeDetailBean.DataBean data = model.getData();
                    // The "\n" puts the number above its label. For example, a use_num of 3 shows
                    // "3" over "已兑换".
                    mConvertible.setText(data.getUse_num() + "\n已兑换");
                    mSum.setText(data.getCount() + "\n总数");
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Nothing happens here; this screen starts its requests from initView and getDataNet.
     */
    @Override
    protected void doBusiness(Context mContext) {

    }


    /**
     * Loads the goods attached to the coupon, one page at a time, until the last page is loaded.
     */
    private void getCouponInfoNet() {
        String token = SPUtils.getInstance().getString("token");
        // Only the city id goes inside the encrypted key, as domain_id. The token and the page
        // number are sent beside it, unencrypted.
        String cityId = SPUtils.getInstance().getString("city_id");
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", cityId);
        String params = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(params);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("token", token);
        map1.put("key", encrypt);
        map1.put("page", mPage + "");
        // The coupon id is passed as its own argument, and mPage is read at the moment of the
        // call.
        getNetData(mBBMApiStores.getCouponInfo(tId + "", map1), new ApiCallback<CpouponInfoBean>(this) {
            @Override
            public void onSuccess(CpouponInfoBean model) {
                // This check accepts 200–399, which is wider than the 200–204 range used by the
                // other two requests.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    CpouponInfoBean.DataBeanX data = model.getData();
                    int currentPage = data.getCurrent_page();
                    int lastPage = data.getLast_page();
                    List<CpouponInfoBean.DataBeanX.DataBean> prta = data.getData();

                    // Clearing on the first page makes a repeat call replace the list instead of
                    // appending. A null goods list would make addAll throw.
                    if (currentPage <= 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(prta);
                    mPreferentialCodeAdapter.notifyDataSetChanged();
                    // Each page is requested only after the previous response arrives. With
                    // last_page 3: page 1 sets mPage to 2 and calls again, page 2 sets it to 3,
                    // and page 3 resets it to 1 so a later call starts over.
                    if (currentPage < lastPage) {
                        mPage = currentPage + 1;
                        getCouponInfoNet();
                    } else {
                        mPage = 1;
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            // Failures are shown to the user, and the list keeps whatever it held.
            @Override
            public void onFailure(ApiException e) {
                // ApiCallback passes null after its own "服务器异常" toast.
                if (e != null) {
                    showtoast(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * This base-class hook loads the redeemed and total counts. The goods list is started
     * separately, from initView.
     */
    @Override
    protected void getDataNet() {
        getTicketCodeDetailNet();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate and fills the view fields and click listeners through the
        // ViewBinder.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Each case matches one of the ids the ViewBinder attached a listener to.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                Intent i = new Intent(mContext, SetMyPreferentialCodeActivity.class);
                // Each target receives tId as a String, such as "42", under the target's own t_id
                // key. MyPreferentialCodeManageActivity reads its key with getStringExtra.
                i.putExtra(SetMyPreferentialCodeActivity.t_id, tId + "");
                startActivity(i);
                break;
            case R.id.stop:
                // 确认后停用此优惠券
                new XPopup.Builder(mContext)
                        .asConfirm("提示", "停用以后，不能再生成此券的优惠码，不影响已兑换的进行使用，是否确定停用此优惠券？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // closeticketCode runs only after the user confirms;
                                        // dismissing the dialog sends nothing.
                                        closeticketCode();
                                    }
                                }).show();
                break;
            case R.id.convertible:
                Intent ii = new Intent(mContext, CollectionDetailActivity.class);
                ii.putExtra(CollectionDetailActivity.t_id, tId + "");
                startActivity(ii);
                break;
            case R.id.sum:
                Intent mIntent = new Intent(mContext, MyPreferentialCodeManageActivity.class);
                mIntent.putExtra(MyPreferentialCodeManageActivity.t_id, tId + "");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the encrypted {"t_id": id} with the stored token. On a 200–204 reply it switches
     * submit to the same disabled grey state that initView uses for is_issue 0. The mIsIssue row
     * is left as it was.
     */
    private void closeticketCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("t_id", tId + "");
        String params = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(params);
        LogUtils.e("encrypt:" + encrypt);
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.ticketCodeList(token, encrypt), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code <= 204) {
                    mSubmit.setEnabled(false);
                    mSubmit.setText("已停用");
                    mSubmit.setBackgroundColor(getResources().getColor(R.color.color999999));
                }
                // The server's message is toasted whether or not the status counts as success.
                showtoast(model.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {
                if (e != null) {
                    showtoast(e.getDisplayMessage());
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            }
        });

    }

    @Override
    protected void onEvent(Event event) {
        // Event.NewTicketCode refreshes only the counts, not the goods list.
        if (event.getCode() == Event.NewTicketCode) {
            getTicketCodeDetailNet();
        }
    }

    /**
     * Returning true opts this activity into the base class's event delivery, which onEvent above
     * depends on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
