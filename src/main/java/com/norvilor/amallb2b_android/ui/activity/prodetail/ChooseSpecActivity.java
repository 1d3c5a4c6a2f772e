/*
 * Lets the user pick a product spec and a quantity, then add the product to the shopping cart or
 * start an order. initData reads the product detail and a mode string from the intent. initView
 * builds a three-column spec grid whose tap handler keeps one checked SpecBean and shows its
 * price, and it wires the quantity field to a custom keyboard. onViewClicked handles button taps:
 * it requires a stored login token, resolves the checked spec id, and calls addCart or buyProNow.
 * Both AES-encrypt a JSON payload, send it with the token, and on a 200–204 status post an
 * EventBus event and close the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ChooseSpecRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean;
import com.norvilor.amallb2b_android.bean.prodetail.SpecBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.firmorder.FirmOrderActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.KeyboardUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 描述：  选择规格界面
 */

public class ChooseSpecActivity extends BaseTransparentActivity {


    @Bind(R.id.close)
    ImageView mClose;
    @Bind(R.id.sub)
    TextView mSub;
    @Bind(R.id.num)
    EditText mNum;
    @Bind(R.id.add)
    TextView mAdd;
    @Bind(R.id.add_cart)
    TextView mAddCart;
    @Bind(R.id.buy_now)
    TextView mBuyNow;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.submit)
    TextView mSubmit;
    @Bind(R.id.typeLayout)
    LinearLayout mTypeLayout;
    @Bind(R.id.numLayout)
    LinearLayout mNumLayout;
    @Bind(R.id.show_price)
    TextView mShowPrice;

    /**
     * Quantity counter that mirrors the text of mNum. The keyboard handlers change only the text,
     * so setadd and setsub call readNum to re-read it before stepping.
     */
    int num = 1;
    private ProDetailBean mProDetailData;
    private String mType;
    private ChooseSpecRecycleAdapter mChooseSpecAdapter;
    /**
     * Spec list of the product, also handed to the grid adapter. The ischeck flag on each element
     * holds the user's selection, which onViewClicked reads back.
     */
    private List<SpecBean> mSpec;

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_spec;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Both extras are required. getData() is called on the product right away, and initView
        // calls mType.equals, so a missing "prodetailData" or "type" extra fails with a null
        // dereference.
        mProDetailData = (ProDetailBean) getIntent().getSerializableExtra("prodetailData");
        mSpec = mProDetailData.getData().getSpec();
        mType = getIntent().getStringExtra("type");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Custom number pad bound to the view with id keyboard. It starts hidden and is attached
        // to mNum only when the field is clicked or gains focus.
        final KeyboardUtil keyboardUtil = new KeyboardUtil(mActivity, false, R.id.keyboard);
        keyboardUtil.hideKeyboard();

        mChooseSpecAdapter = new ChooseSpecRecycleAdapter(this, R.layout.prodetail_choosespec, mSpec);
        // Three spec cells per row, scrolling vertically, with a 10-unit divider between items.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, RecyclerView
                .VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mChooseSpecAdapter);


        // The mode picks the button set. "addshopcart" and "buynow" hide mTypeLayout and show the
        // single mSubmit button; "choosenum" does the reverse. Any other value leaves both as the
        // layout declares.
        if (mType.equals("addshopcart") || mType.equals("buynow")) {
            mTypeLayout.setVisibility(View.GONE);
            mSubmit.setVisibility(View.VISIBLE);
        } else if (mType.equals("choosenum")) {
            mTypeLayout.setVisibility(View.VISIBLE);
            mSubmit.setVisibility(View.GONE);
        }
        // A product without specs hides mNumLayout and shows the product price at once. Otherwise
        // the price appears only after a spec is tapped.
        if (mSpec == null || mSpec.size() == 0) {
            mNumLayout.setVisibility(View.GONE);
            mShowPrice.setText("¥ " + mProDetailData.getData().getPrice());
        } else {
            mChooseSpecAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clearing every flag before checking the tapped item keeps at most one spec
                    // selected, which the spec-id lookup in onViewClicked relies on.
                    for (SpecBean specBean : mSpec) {
                        specBean.setIscheck(false);
                    }

                    SpecBean item = (SpecBean) adapter.getItem(position);
                    item.setIscheck(true);
                    mChooseSpecAdapter.notifyDataSetChanged();
                    mShowPrice.setText("¥ " + item.getPrice());
                }
            });
        }

        // The field starts at the initial num of 1.
        mNum.setText(num + "");
        //自定义键盘，防止用户键盘弹出
        mNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyboardUtil.attachTo(mNum);
            }
        });
        mNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    keyboardUtil.attachTo(mNum);
                }
            }
        });
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {
                // OK accepts 1 to 999999999 and rewrites the text from the parsed int, so "007"
                // becomes "7". For example, "1234567890" fits in an int but is above the limit, so
                // it resets to 1 with the invalid-number toast. "9999999999" overflows an int, so
                // it takes the catch branch with the at-most-9-digits toast.
                String trim = mNum.getText().toString().trim();
                try {
                    int trimnum = Integer.valueOf(trim);
                    if (!trim.isEmpty() && trimnum != 0 && trimnum <= 999999999) {
                        mNum.setText("" + trimnum);
                    } else {
                        ToastUtil.showToast("您输入的数字有误");
                        mNum.setText("1");
                    }
                    mNum.clearFocus();

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("商品采购数量最多9位数");
                    mNum.setText("1");
                    mNum.clearFocus();
                }
            }
        });
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                // Cancel applies the same checks as OK, but valid text is left exactly as typed.
                // For example, "007" stays "007"; only out-of-range or unparsable text resets to
                // 1.
                String trim = mNum.getText().toString().trim();
                try {
                    int trimnum = Integer.valueOf(trim);
                    if (trim.isEmpty() || trimnum == 0 || trimnum > 999999999) {
                        ToastUtil.showToast("您输入的数字有误");
                        mNum.setText("1");
                    }
                    mNum.clearFocus();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("商品采购数量最多9位数");
                    mNum.setText("1");
                    mNum.clearFocus();
                }
            }
        });


    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    @OnClick({R.id.close, R.id.add, R.id.sub, R.id.add_cart, R.id.buy_now, R.id.submit})
    public void onViewClicked(View view) {
        // The token is read once per tap. An empty token sends the user to LoginActivity instead
        // of making a request.
        String token = SPUtils.getInstance().getString("token");
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.sub:
                setsub();
                break;
            case R.id.add:
                setadd();
                break;
            case R.id.add_cart:
                if (token.isEmpty()) {
                    showtoast("您尚未登录！");
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    String spec_id = "";
                    // The loop keeps the id of the last checked spec; the grid's tap handler
                    // leaves at most one checked. If specs exist but none is checked, a toast is
                    // shown and no request is made. A product with no specs sends "0".
                    if (mSpec != null && mSpec.size() != 0) {
                        for (SpecBean specBean : mSpec) {
                            if (specBean.isIscheck()) {
                                spec_id = "" + specBean.getSpec_id();
                            }
                        }
                        if (spec_id.isEmpty()) {
                            showtoast("请选择规格！");
                            return;
                        }
                    } else {
                        spec_id = "0";
                    }
                    addCart(spec_id, token);
                }
                break;
            case R.id.buy_now:
                if (token.isEmpty()) {
                    showtoast("您尚未登录！");
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    String spec_id = "";
                    // Same spec-id resolution as for add to cart: the last checked spec's id, a
                    // toast and return when none is checked, or "0" for a product without specs.
                    if (mSpec != null && mSpec.size() != 0) {
                        for (SpecBean specBean : mSpec) {
                            if (specBean.isIscheck()) {
                                spec_id = "" + specBean.getSpec_id();
                            }
                        }
                        if (spec_id.isEmpty()) {
                            showtoast("请选择规格！");
                            return;
                        }
                    } else {
                        spec_id = "0";
                    }
                    buyProNow(spec_id, token);
                }

                break;
            case R.id.submit:
                if (token.isEmpty()) {
                    showtoast("您尚未登录！");
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    String spec_id = "";
                    // Same spec-id resolution again, before dispatching by mode.
                    if (mSpec != null && mSpec.size() != 0) {
                        for (SpecBean specBean : mSpec) {
                            if (specBean.isIscheck()) {
                                spec_id = "" + specBean.getSpec_id();
                            }
                        }
                        if (spec_id.isEmpty()) {
                            showtoast("请选择规格！");
                            return;
                        }
                    } else {
                        spec_id = "0";
                    }

                    // The submit button acts according to the mode. In "choosenum" mode it is
                    // hidden, and any other mode makes no request.
                    if (mType.equals("addshopcart")) {
                        addCart(spec_id, token);
                    } else if (mType.equals("buynow")) {
                        buyProNow(spec_id, token);
                    }

                }
                break;
            default:
                break;
        }
    }

    private void buyProNow(String spec_id, String token) {
        // "0*" matches empty text or only zeros, such as "" or "000". These reset the field to 1
        // and abort; "010" does not match and is sent.
        if (mNum.getText().toString().trim().matches("0*")) {
            showtoast("您输入的数字有误");
            mNum.setText("1");
            return;
        }
        // The city id stored in SPUtils is sent as domain_id.
        String mCity_id = SPUtils.getInstance().getString("city_id");
        ArrayList<String> cartidlist = new ArrayList<>();
        HashMap<String, Object> keymap = new HashMap<>();
        keymap.put("goods_id", mProDetailData.getData().getGoods_id() + "");
        keymap.put("domain_id", mCity_id);
        // buyProNow sends single scalar values plus an empty cart_id list, whereas addCart wraps
        // every field in a one-element list.
        keymap.put("cart_id", cartidlist);
        keymap.put("num", mNum.getText().toString());
        keymap.put("spec_id", spec_id);
        // fastjson serialises the map and the result is AES-encrypted. Only the token travels
        // outside the encrypted "key" value.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
        LogUtils.e("encrypt:" + key);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key);
        getNetData(mBBMApiStores.createOrderget(map), new ApiCallback<CreateOrderGetBean>(mActivity) {
            @Override
            public void onSuccess(CreateOrderGetBean model) {
                int status_code = model.getStatus_code();
                // Only statuses 200 to 204 inclusive count as success; any other status shows the
                // server's message and keeps this screen open.
                if (status_code >= 200 && status_code <= 204) {
                    CreateOrderGetBean.DataBean data = model.getData();

                    Intent intent = new Intent(mActivity, FirmOrderActivity.class);
                    // The order data returned by the server is passed to FirmOrderActivity, then
                    // the "FirmOrderFinish" event is posted and this screen closes.
                    intent.putExtra("firmorderdata", data);
                    startActivity(intent);
                    EventBus.getDefault().post(new EventPublicBean(), "FirmOrderFinish");
                    ChooseSpecActivity.this.finish();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                showtoast(ex.getDisplayMessage());
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    private void addCart(String spec_id, String token) {
        if (mNum.getText().toString().trim().matches("0*")) {
            showtoast("您输入的数字有误");
            mNum.setText("1");
            return;
        }
        int goods_id = mProDetailData.getData().getGoods_id();
        String cityid = SPUtils.getInstance().getString("city_id");


        // Each field is a one-element list; position 0 of every list describes the single item
        // being added.
        HashMap<String, ArrayList<String>> keymap = new HashMap<>();
        ArrayList goods_id_list = new ArrayList<>();
        goods_id_list.add(goods_id + "");

        ArrayList<String> domain_id_list = new ArrayList<>();
        domain_id_list.add(cityid);

        ArrayList<String> mNum_list = new ArrayList<>();
        mNum_list.add(mNum.getText().toString());

        ArrayList<String> spec_id_list = new ArrayList<>();
        spec_id_list.add(spec_id);

        keymap.put("goods_id", goods_id_list);
        keymap.put("domain_id", domain_id_list);
        keymap.put("num", mNum_list);
        keymap.put("spec_id", spec_id_list);


        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(keymap));
        LogUtils.e("encrypt:" + key);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key);
        getNetData(mBBMApiStores.addCart(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code <= 204) {
                    // The "shoppingcartrefresh" event is posted before this screen finishes.
                    EventBus.getDefault().post(new EventPublicBean(), "shoppingcartrefresh");
                    ChooseSpecActivity.this.finish();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                showtoast(ex.getDisplayMessage());
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    /**
     * Reads the field into num. Empty text counts as 1. Text too long for an int sets the field
     * to 1 with a toast, and returns false so the button changes nothing more.
     */
    private boolean readNum() {
        String text = mNum.getText().toString();
        if (text.isEmpty()) {
            num = 1;
            mNum.setText(num + "");
            return true;
        }
        try {
            // parseInt also accepts a leading minus sign, so "-3" sets num to -3. setsub then
            // clamps it to 1, and setadd steps it to -2.
            num = Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtil.showToast("商品采购数量最多9位数");
            num = 1;
            mNum.setText(num + "");
            return false;
        }
    }

    private void setadd() {
        if (!readNum()) {
            return;
        }
        // For example, a field showing "4" becomes 5 and the text is rewritten to "5".
        num++;
        mNum.setText(num + "");
    }

    /**
     * The minimum is 1. At 1 or below, the field is set to 1 and a toast is shown. Empty text
     * counts as 1.
     */
    private void setsub() {
        if (!readNum()) {
            return;
        }
        // For example, "1" stays 1 and shows the lowest-quantity toast, while "5" becomes 4.
        if (num <= 1) {
            num = 1;
            mNum.setText(num + "");
            showtoast("已是最低数量！");
        } else {
            num--;
            mNum.setText(num + "");
        }
    }


}
