/*
 * Binds the spec rows of one product in the incoming-bill cart. Each row shows the spec name,
 * price, unit, a struck-through market price and the quantity, and wires up a spec checkbox, minus
 * and plus buttons, and a custom keyboard. Every quantity change goes through updateCartNum. It
 * sends an AES-encrypted cart_id/num JSON and the stored token through the activity. Only on a 2xx
 * or 3xx status does it write the count into the item and recompute the fragment's total. The spec
 * checkbox writes the item's flag and drives the product checkbox that the parent adapter passes
 * in.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.KeyboardUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopRecycleAdapterThreeBill extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private IncomingBillActivity mActivity;
    private FragmentShopingCartProBill mShopingCartProBill;
    private int mSpecnum;
    private CheckBox mPro_check;

    public ShopRecycleAdapterThreeBill(int layoutResId, List<DataBean> data, IncomingBillActivity activity, FragmentShopingCartProBill shopingCartProBill, CheckBox checkBox) {
        super(layoutResId, data);
        mActivity = activity;
        mShopingCartProBill = shopingCartProBill;
        mPro_check = checkBox;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // Each bind builds its own KeyboardUtil over R.id.keyboard_view and calls hideKeyboard on
        // it first. The OK and cancel callbacks set below close over this row's field and item.
        KeyboardUtil keyboardUtil = new KeyboardUtil(mActivity, false, R.id.keyboard_view);
        keyboardUtil.hideKeyboard();
        CheckBox pecCheck = helper.getView(R.id.pec_check);
        TextView specName = helper.getView(R.id.spec_name);
        TextView price = helper.getView(R.id.price);
        TextView unit = helper.getView(R.id.unit);
        TextView marketPrice = helper.getView(R.id.market_price);
        TextView subTextView = helper.getView(R.id.sub);
        TextView addTextView = helper.getView(R.id.add);
        EditText mNum = helper.getView(R.id.num);

        // A spec id of 0 hides the name view. Any other id shows getSpec_name.
        if (item.getSpec_id() == 0) {
            specName.setVisibility(View.GONE);
        } else {
            specName.setVisibility(View.VISIBLE);
            specName.setText(item.getSpec_name());
        }
        // Restores the box from the bean, so a recycled row shows this item's own state.
        pecCheck.setChecked(item.isSpeccheck());
        marketPrice.getPaint().setAntiAlias(true);//抗锯齿
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        price.setText("¥" + item.getPrice() + "");//仅价格
        // The unit is wrapped in parentheses and hidden when it is null or empty.
        if (item.getUnit() != null && !item.getUnit().isEmpty()) {
            unit.setVisibility(View.VISIBLE);
            unit.setText("(" + item.getUnit() + ")");
        } else {
            unit.setVisibility(View.GONE);
        }
        marketPrice.setText("¥" + item.getMarket_price() + "");//市场价格
        // mSpecnum is one field for the whole adapter, so it holds whatever row bound or clicked
        // last. The minus and plus helpers re-read the field text before using it.
        mSpecnum = item.getNum();
        mNum.setText(mSpecnum + "");
        // Puts the cursor after the last digit so typing appends to the shown count.
        mNum.setSelection(mNum.getText().length());

        // Keeps the product checkbox in step with the specs. It is checked only when every spec in
        // this list is checked, and cleared as soon as one spec is cleared. These setChecked calls
        // update the product's flag, but only a click on the product checkbox sets the specs.
        pecCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.e("isChecked::::::::::" + isChecked);
                item.setSpeccheck(isChecked);
                // The flag is written before setSumPrice, so the total already counts or drops
                // this spec.
                mShopingCartProBill.setSumPrice();
                if (isChecked) {
                    List<DataBean> itemData = ShopRecycleAdapterThreeBill.this.getData();
                    int pecselect_num = 0;
                    for (DataBean data : itemData) {
                        if (data.isSpeccheck()) {
                            pecselect_num++;
                        }
                    }
                    LogUtils.e("pecselect_num::::::::::" + pecselect_num);
                    // Example: with 3 specs of which 2 are checked, 2 != 3, so the product box is
                    // cleared. Ticking the third makes 3 == 3, and the box is ticked.
                    if (pecselect_num == itemData.size()) {
                        mPro_check.setChecked(true);
                    } else {
                        mPro_check.setChecked(false);
                    }
                } else {
                    mPro_check.setChecked(false);
                }
            }
        });
        //购物车加减
        subTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is shown before the request and the minus view stays disabled
                // until a reply. On rejection or failure, item.getNum is unchanged and the rebind
                // puts the old count back in the field.
                updateCartNum(setsub(), subTextView, item);
            }

            // The quantity never drops below 1. At 1 or below it shows a toast and sends 1. An
            // empty or unparsable field is refilled from the item's stored count.
            private int setsub() {
                String s = mNum.getText().toString();
                if (s.isEmpty()) {
                    mSpecnum = item.getNum();
                    mNum.setText(mSpecnum + "");
                } else {
                    try {
                        mSpecnum = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        mSpecnum = item.getNum();
                        mNum.setText(mSpecnum + "");
                    }
                }
                // Example: a field of "3" sends 2, while "1", "0" or a negative value sends 1 with
                // the toast. A request is still made at the minimum.
                if (mSpecnum <= 1) {
                    mSpecnum = 1;
                    mNum.setText(mSpecnum + "");
                    ToastUtil.showToast("已是最低数量！");
                } else {
                    mSpecnum--;
                    mNum.setText(mSpecnum + "");
                }
                return mSpecnum;
            }
        });
        addTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus view is disabled during the request the same way as minus.
                updateCartNum(setadd(), addTextView, item);
            }

            // An empty or unparsable field is refilled from the item's stored count. No upper
            // limit applies on this path.
            private int setadd() {
                String s = mNum.getText().toString();
                if (s.isEmpty()) {
                    mSpecnum = item.getNum();
                    mNum.setText(mSpecnum + "");
                } else {
                    try {
                        mSpecnum = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        mSpecnum = item.getNum();
                        mNum.setText(mSpecnum + "");
                    }
                }
                // Example: text "abc" with a stored count of 4 falls back to 4 and sends 5.
                mSpecnum++;
                mNum.setText(mSpecnum + "");
                return mSpecnum;
            }
        });
        mNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping or focusing the field attaches the custom keyboard to this row's field.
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
                String toString = mNum.getText().toString().trim();
                try {
                    // Integer.valueOf throws NumberFormatException on empty text or on a value
                    // beyond int range, such as "99999999999", which leads to the catch branch and
                    // a reset to 1.
                    Integer integer = Integer.valueOf(toString);
                    // Example: "12" sends 12. "0" or "1234567890", which fits an int but exceeds
                    // 999999999, shows the error toast, resets the field to 1 and sends 1.
                    if (!toString.isEmpty() && integer != 0 && integer <= 999999999) {
                        updateCartNum(integer, null, item);
                    } else {
                        ToastUtil.showToast("您输入的数字有误");
                        mNum.setText("1");
                        updateCartNum(1, null, item);
                    }
                    // Clearing focus lets a later focus on the field fire the focus listener and
                    // attach the keyboard again.
                    mNum.clearFocus();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("商品采购数量最多9位数");
                    mNum.setText("1");
                    updateCartNum(1, null, item);
                    mNum.clearFocus();
                }
            }
        });
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                String toString = mNum.getText().toString().trim();
                try {
                    Integer integer = Integer.valueOf(toString);
                    // Cancel sends nothing for a valid entry. The typed text stays while the item
                    // keeps its stored count, until a rebind. Only a zero, oversized or unparsable
                    // entry is reset to 1 and sent.
                    if (toString.isEmpty() || integer == 0 || integer > 999999999) {
                        ToastUtil.showToast("您输入的数字有误");
                        mNum.setText("1");
                        updateCartNum(1, null, item);
                    }
                    mNum.clearFocus();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("商品采购数量最多9位数");
                    mNum.setText("1");
                    updateCartNum(1, null, item);
                    mNum.clearFocus();
                }
            }
        });
    }

    /**
     * view is the button to disable while the request runs; the keyboard paths pass null. Every
     * reply branch below re-enables it, so a click is never locked out after a response.
     */
    private void updateCartNum(int num, TextView view, DataBean item) {
        if (view != null) {
            view.setEnabled(false);
        }

        // Only cart_id and num go into the encrypted JSON, both as strings. The token is sent
        // beside the encrypted text under "key".
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("cart_id", item.getCart_id() + "");
        stringMap.put("num", num + "");
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(stringMap));
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", SPUtils.getInstance().getString("token"));
        hashMap.put("key", encrypt);
        mActivity.getNetData(mActivity.mBBMApiStores.updateCartNum(hashMap), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int code = model.getStatus_code();
                // Codes 200 to 399 count as success. For example, 200 stores num and 400 shows the
                // server's message.
                if (code >= 200 && code < 400) {
                    if (view != null) {
                        view.setEnabled(true);
                    }
                    // The item's count changes only here, after the server accepted it, so the
                    // field and the total follow the server.
                    item.setNum(num);
                    // Rebinding every spec row gives each one fresh listeners and field text from
                    // its item.
                    ShopRecycleAdapterThreeBill.this.notifyDataSetChanged();
                    mShopingCartProBill.setSumPrice();
                } else {
                    if (view != null) {
                        view.setEnabled(true);
                    }
                    ToastUtil.showToast(model.getMessage());
                    // The item is unchanged, so the rebind shows the old count in the field.
                    ShopRecycleAdapterThreeBill.this.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (view != null) {
                    view.setEnabled(true);
                }
                // On a failed call the count is left as it was and the row is rebound to show it.
                ShopRecycleAdapterThreeBill.this.notifyDataSetChanged();
            }
        });
    }

}
