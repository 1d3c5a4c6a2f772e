/*
 * Bottom sheet on a product page for choosing a spec and quantity, then adding the product to the
 * shopping cart or opening order confirmation. The type string passed in decides the buttons:
 * "addshopcart" and "buynow" show one submit button that runs that action, and "choosenum" shows
 * the two separate action buttons instead. Choosing a spec tag updates spec_id and the price
 * shown. Each action reads the token and city_id from SPUtils, AES-encrypts a JSON body and sends
 * it through getNetData. The shared CompositeSubscription is cleared on dismiss, which cancels any
 * request still in flight.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean;
import com.norvilor.amallb2b_android.bean.prodetail.SpecBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.AppClient;
import com.norvilor.amallb2b_android.net.BBMApiStores;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.firmorder.FirmOrderActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A spec must be picked before either action runs whenever the product has specs; spec_id "0"
 * marks no choice.
 */
public class BuyNowPopup extends BottomPopupView implements View.OnClickListener {
    SuperTextView mClose;//关闭
    SuperTextView mShowPrice;//显示金额
    TagFlowLayout mTagFlowLayout;//规格
    LinearLayout mNumLayout;
    TextView mSub;//减
    EditText mNum;//购买数量
    TextView mAdd;//加
    TextView mAddCart;//加入购物车
    TextView mBuyNow;//立即购买
    LinearLayout mTypeLayout;
    TextView mSubmit;//提交(加入购物车和立即购买过来的)
    RelativeLayout mLayoutLine;
    private TagAdapter<SpecBean> mTagAdapter;
    private List<SpecBean> mSpec;
    /**
     * Current quantity. It is rebuilt from the EditText text on every +/- click, so typed text
     * wins over the last stored value.
     */
    int num = 1;

    private final Context mContext;
    private final BaseActivity mActivity;
    private ProDetailBean.DataBean mProDetailData;
    private CompositeSubscription mCompositeSubscription;
    private String token;
    /**
     * Sent to the server as the spec; it stays "0" for products without specs.
     */
    private String spec_id = "0";//规格id
    /**
     * One of "addshopcart", "buynow" or "choosenum"; it picks the visible buttons and what submit
     * does.
     */
    private final String mType;
    public BBMApiStores mBBMApiStores;

    public BuyNowPopup(BaseActivity activity, Context context, ProDetailBean.DataBean proDetailData, String type) {
        super(context);
        mContext = context;
        mActivity = activity;
        mProDetailData=proDetailData;
        // Can be null or empty; onCreate then hides the spec area and uses the product price.
        mSpec=proDetailData.getSpec();
        mType=type;
        // Creates the API interface through the Retrofit instance that AppClient provides.
        mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.buynow_popup; //1. 自定义view，通过此方法绑定view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //2. 初始化各个控件
        mClose=findViewById(R.id.close);
        mShowPrice=findViewById(R.id.show_price);
        mTagFlowLayout=findViewById(R.id.tagFlowLayout);
        mNumLayout=findViewById(R.id.numLayout);
        mSub=findViewById(R.id.sub);
        mNum=findViewById(R.id.num);
        mAdd=findViewById(R.id.add);
        mAddCart=findViewById(R.id.add_cart);
        mBuyNow=findViewById(R.id.buy_now);


        mTypeLayout=findViewById(R.id.typeLayout);
        mSubmit=findViewById(R.id.submit);

        mSub.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        mAddCart.setOnClickListener(this);
        mBuyNow.setOnClickListener(this);
        mSubmit.setOnClickListener(this);

        // Hides the caret in the quantity field; the text can still be edited.
        mNum.setCursorVisible(false);
        mClose.setRightImageViewClickListener(new SuperTextView.OnRightImageViewClickListener() {
            @Override
            public void onClickListener(ImageView view) {
                dismiss();
            }
        });
        // With any other type string, neither branch runs and the layout keeps its default
        // visibility.
        if (mType.equals("addshopcart")){//加入购物车
            mTypeLayout.setVisibility(View.GONE);
            mSubmit.setVisibility(View.VISIBLE);
        }else if (mType.equals("buynow")){//立即购买
            mTypeLayout.setVisibility(View.GONE);
            mSubmit.setVisibility(View.VISIBLE);
        }else if (mType.equals("choosenum")){//选择数量
            mTypeLayout.setVisibility(View.VISIBLE);
            mSubmit.setVisibility(View.GONE);
        }
        // Product with specs: show one tag per spec and let a selection drive the price and
        // spec_id.
        if (mSpec != null && mSpec.size() != 0){
            mTagAdapter=new TagAdapter<SpecBean>(mSpec) {
                @Override
                public View getView(FlowLayout parent, int position, SpecBean specBean) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.prodetail_choosespec, mTagFlowLayout,false);
                    TextView textView = (TextView) v.findViewById(R.id.spen);
                    // Same item as specBean, fetched from the list by position.
                    textView.setText(mSpec.get(position).getSpec_name());
                    return v;
                }
            };
            mTagFlowLayout.setAdapter(mTagAdapter);

            //标签的选中监听
            mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // The set is copied into a list so its first position can be read by index.
                    List<Integer> seleclist=new ArrayList<>(selectPosSet);
                    if (seleclist.size()>0){
                        int i= seleclist.get(0);
                        SpecBean bean=mSpec.get(i);
                        mShowPrice.setRightString("¥ "+bean.getPrice());
                        // Example: choosing a tag whose spec has id 15 and price 9.90 shows "¥
                        // 9.90" and sets spec_id to "15".
                        spec_id=bean.getSpec_id()+"";
                    }else {
                        // Deselecting every tag resets spec_id, so the "choose a spec" check
                        // blocks the purchase again.
                        spec_id="0";
                    }
                }
            });
        }else {
            //若是 数组 为空;默认spec_id=0
            spec_id="0";
            // No specs: hide numLayout and show the product's own price.
            mNumLayout.setVisibility(View.GONE);
            mShowPrice.setRightString("¥ "+mProDetailData.getPrice());
        }
        mNum.setText(num+"");
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window height; a 2000 px window gives 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    /**
     * 减
     */
    private void setsub() {
        // An empty field or text that is not an int (letters, or digits beyond the int range)
        // resets num to 1 before the step below.
        String nun=mNum.getText().toString();
        if (nun.isEmpty()){
            num=1;
            mNum.setText(num+"");
        }else {
            try {
                num=Integer.parseInt(nun);
            } catch (NumberFormatException e) {
                num=1;
                mNum.setText(num+"");
            }
        }

        // Quantity never drops under 1. Example: "3" becomes 2, while "1", "" or "abc" stay at 1
        // and show a toast.
        if (num<=1){
            num=1;
            mNum.setText(num+"");
            ToastUtil.showToast("已是最低数量！");
        }else {
            num=num-1;
            mNum.setText(num+"");
        }
    }

    /**
     *  加
     */
    private  void setadd(){
        // Same parsing as setsub: empty or unparsable text counts as 1.
        String nun1=mNum.getText().toString();
        if (nun1.isEmpty()){
            num=1;
            mNum.setText(num+"");
        }else {
            try {
                num=Integer.parseInt(nun1);
            } catch (NumberFormatException e) {
                num=1;
                mNum.setText(num+"");
            }
        }
        // Example: "4" becomes 5, while "" or "abc" become 2.
        num=num+1;
        mNum.setText(num+"");
    }

    /**
     * 加入购物车
     */
    private void addCart(String specId) {
        int goods_id=mProDetailData.getGoods_id();
        // The city id read from SPUtils is sent as domain_id.
        String domain_id=SPUtils.getInstance().getString("city_id");

        // Each field goes in as a one-element list. Example JSON:
        // {"goods_id":["12"],"domain_id":["3"],"num":["2"],"spec_id":["15"]}.
        Map<String,List<String>> map =new HashMap<>();
        List<String> goodsIdlist=new ArrayList<>();
        goodsIdlist.add(goods_id+"");
        List<String> domainIdlist=new ArrayList<>();
        domainIdlist.add(domain_id);
        List<String> numlist=new ArrayList<>();
        // The quantity is sent as the field's raw text, not as num.
        numlist.add(mNum.getText().toString());
        List<String> speclist=new ArrayList<>();
        speclist.add(specId);
        map.put("goods_id",goodsIdlist);
        map.put("domain_id",domainIdlist);
        map.put("num",numlist);
        map.put("spec_id",speclist);

        String jsonString = JSONObject.toJSONString(map);
        //对以上要加密的数据进行加密
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        LogUtils.e("encrypt:" + encrypt);
        Map<String,String> addCartLists=new HashMap<>();
        token=SPUtils.getInstance().getString("token");
        addCartLists.put("token", token);
        // The server receives only the token and the encrypted JSON under "key".
        addCartLists.put("key", encrypt);

        getNetData(mBBMApiStores.addCart(addCartLists), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                // The server message is shown as a toast for any status code.
                ToastUtil.showToast(model.getMessage());

                // Codes 200 to 399 count as success. Example: 201 refreshes the cart and closes
                // the sheet; 400 leaves it open.
                if (status_code >= 200 && status_code < 400) {
                    // Listeners registered under the "shoppingcartrefresh" tag reload the cart.
                    EventBus.getDefault().post(new EventPublicBean(), "shoppingcartrefresh");
                    dismiss();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A transport or API error is only logged, and the sheet stays open.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });

    }
    /**
     * 立即购买
     */
    private void buyProNow(String specId) {
        token=SPUtils.getInstance().getString("token");
        String city_id=SPUtils.getInstance().getString("city_id");
        List<String> list=new ArrayList<>();

        // Unlike addCart, the fields here are plain strings, and cart_id is an empty list that
        // serializes as [].
        Map<String,Object> map =new HashMap<>();
        map.put("goods_id",mProDetailData.getGoods_id()+"");
        map.put("domain_id",city_id);
        map.put("cart_id",list);
        map.put("num",mNum.getText().toString());
        map.put("spec_id",specId);
        String jsonString = JSONObject.toJSONString(map);
        //对以上要加密的数据进行加密
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        LogUtils.e("encrypt:" + encrypt);
        Map<String,String> hashMapOrder = new HashMap<String, String>();
        hashMapOrder.put("token", token);
        hashMapOrder.put("key", encrypt);
        getNetData(mBBMApiStores.createOrderget(hashMapOrder), new ApiCallback<CreateOrderGetBean>(mActivity) {
            @Override
            public void onSuccess(CreateOrderGetBean model) {
                int status_code = model.getStatus_code();
                // On success (200 to 399), the returned order data goes to FirmOrderActivity under
                // "firmorderdata".
                if (status_code >= 200 && status_code < 400) {
                    CreateOrderGetBean.DataBean lists=model.getData();
                    Intent intent=new Intent(mActivity,FirmOrderActivity.class);
                    intent.putExtra("firmorderdata",lists);
                    mContext.startActivity(intent);
                }else {
                    ToastUtil.showToast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
                // Closes the sheet after any server reply, success or not.
                dismiss();
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });

    }

    /**
     * 拉取服务器数据方法
     *
     * @param observable 网络请求的Observable
     * @param subscriber 网络返回数据处理的Subscriber
     */
    public void getNetData(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void onClick(View view) {
        // The token is read fresh on each click, so logging in while the sheet is open takes
        // effect at once.
        String token= SPUtils.getInstance().getString("token");
        switch (view.getId()){
            case R.id.add://加
                setadd();
                break;
            case R.id.sub://减
                setsub();
                break;
            case R.id.buy_now:
                if (token.isEmpty()){//未登录
                    mContext.startActivity(new Intent(mActivity, LoginActivity.class));
                }else {
                    if (mSpec!=null&&mSpec.size()>0&&spec_id.equals("0")){
                        ToastUtil.showToast("请选择规格！");
                    }else {
                        buyProNow(spec_id);
                    }
                }
                break;
            case R.id.add_cart:
                // The analytics event is recorded before the login and spec checks, so it counts
                // every tap.
                MobclickAgent.onEvent(mContext, "pro_add_cart");
                if (token.isEmpty()){//未登录
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    if (mSpec!=null&&mSpec.size()>0&&spec_id.equals("0")){
                        ToastUtil.showToast("请选择规格！");
                    }else {
                        addCart(spec_id);
                    }
                }
                break;
            case R.id.submit:
                if (token.isEmpty()){//未登录
                    mContext.startActivity(new Intent(mActivity, LoginActivity.class));
                }else {

                    if (mSpec!=null&&mSpec.size()>0&&spec_id.equals("0")){
                        ToastUtil.showToast("请选择规格！");
                    }else {
                        // Submit performs the action that opened the sheet; for "choosenum" it
                        // does nothing.
                        if (mType.equals("addshopcart")){//加入购物车
                            addCart(spec_id);
                        }else if (mType.equals("buynow")){//立即购买
                            buyProNow(spec_id);
                        }

                    }

                }
                break;
        }
    }
}
