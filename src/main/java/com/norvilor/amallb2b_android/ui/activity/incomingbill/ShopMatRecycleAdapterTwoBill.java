/*
 * Binds one material row and shows its name, a brand, model and unit summary, its price, its
 * quantity and its tick. Ticking updates the bean and reports to the parent, through
 * OnMatListening, whether every row is ticked. The quantity changes through the minus and plus
 * buttons or a custom keyboard. Every path sends the new number to updateCartNum, which encrypts
 * it and posts it through the activity. The bean's num changes only after the server accepts it,
 * and then the list redraws and setSumPrice is called.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.view.View;
import android.widget.CheckBox;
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

public class ShopMatRecycleAdapterTwoBill extends BaseQuickAdapter<DataBean, BaseViewHolder> {

    private final IncomingBillActivity mActivity;
    private final FragmentShopingCartMatBill mFragmentShopingCartMatBill;
    /**
     * This value is shared by all rows of the adapter. Each minus or plus press reloads it from
     * the field before using it, so nothing depends on another row's leftover value.
     */
    private int mMatnum;
    /**
     * The parent must set this before any row tick is clicked, because the tick listener calls it
     * directly.
     */
    OnMatListening mOnMatListening = null;

    public ShopMatRecycleAdapterTwoBill(int layoutResId, List<DataBean> data, IncomingBillActivity shopingCartMatActivity, FragmentShopingCartMatBill fragmentShopingCartMat) {
        super(layoutResId, data);
        this.mActivity = shopingCartMatActivity;
        this.mFragmentShopingCartMatBill = fragmentShopingCartMat;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {

        CheckBox mCheck = helper.getView(R.id.check);
        TextView mSub = helper.getView(R.id.sub);
        TextView mAdd = helper.getView(R.id.add);
        EditText mNum = helper.getView(R.id.num);
        // Each bound row gets its own keyboard helper, hidden at once. Its ok and cancel callbacks
        // below act on this row's field and bean.
        KeyboardUtil keyboardUtil = new KeyboardUtil(mActivity, false, R.id.keyboard);
        keyboardUtil.hideKeyboard();
        helper.setText(R.id.name, item.getGoods_name());
        // Each part is added only when it is non-null and non-empty, and parts are joined without
        // a separator. An item with only a unit shows just the unit part, and an item with none
        // shows an empty label.
        String brand_name = "";
        if (item.getBrand_name() != null && !item.getBrand_name().isEmpty()) {
            brand_name += "品牌: " + item.getBrand_name();
        }
        if (item.getAttr_value() != null && !item.getAttr_value().isEmpty()) {
            brand_name += "型号: "+ item.getAttr_value();
        }
        if (item.getUnit() != null && !item.getUnit().isEmpty()) {
            brand_name += "单位: "+ item.getUnit();
        }
        helper.setText(R.id.brand_name, brand_name);
        helper.setText(R.id.price, "¥" + item.getPrice());

        // The field always shows the stored number, so any rebind throws away typed text that was
        // never sent.
        mMatnum = item.getNum();
        mNum.setText(mMatnum + "");

        mCheck.setChecked(item.isMatcheck());
        //复选框监听
        mCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick flips from the bean's current flag, the list refreshes, and then ticked
                // beans are counted. With 3 beans all ticked the parent gets true; with 2 of 3
                // ticked it gets false.
                boolean matcheck = item.isMatcheck();
                item.setMatcheck(!matcheck);
                notifyDataSetChanged();
                mFragmentShopingCartMatBill.setSumPrice();

                //默认为全部未选中
                int count = 0;
                //遍历集合里的所有数据, 只要有一个未选中,就将复选框改为未选中
                List<DataBean> data = getData();
                for (DataBean b : data) {
                    boolean matcheck1 = b.isMatcheck();
                    if (matcheck1) {
                        count++;
                    }
                }
                if (count == data.size()) {
                    mOnMatListening.MatListening(true);
                } else {
                    mOnMatListening.MatListening(false);
                }
            }
        });

        //减法监听
        mSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field shows the new value before the request returns. If the server refuses,
                // the rebind puts the stored number back.
                int setsub = setsub();
                // Passing the button disables it until a response arrives, so repeated fast
                // presses cannot send overlapping requests from it.
                updateCartNum(setsub, mSub, item);
            }

            private int setsub() {
                String mString = mNum.getText().toString();
                //输入框为空时恢复当前数量, 否则取输入框中的数量
                if (mString.isEmpty()) {
                    mMatnum = item.getNum();
                    mNum.setText(mMatnum + "");
                } else {
                    try {
                        // Text that is not a number, or is too large for an int, falls back to the
                        // stored number, as an empty field does.
                        mMatnum = Integer.parseInt(mString);
                    } catch (NumberFormatException e) {
                        mMatnum = item.getNum();
                        mNum.setText(mMatnum + "");
                    }
                }
                // 1 is the minimum. At 1 or below a toast is shown and 1 is sent. For example, a
                // field showing "3" sends 2.
                if (mMatnum <= 1) {
                    mMatnum = 1;
                    mNum.setText(mMatnum + "");
                    ToastUtil.showToast("已是最低数量！");
                } else {
                    mMatnum -= 1;
                    mNum.setText(mMatnum + "");
                }
                return mMatnum;
            }
        });

        //加法监听
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound on this path. A field showing "5" sends 6, and an empty
                // field with a stored value of 4 sends 5.
                int setadd = setadd();
                updateCartNum(setadd, mAdd, item);
            }

            private int setadd() {
                String mString = mNum.getText().toString();
                //输入框为空时恢复当前数量, 否则取输入框中的数量
                if (mString.isEmpty()) {
                    mMatnum = item.getNum();
                    mNum.setText(mMatnum + "");
                } else {
                    try {
                        mMatnum = Integer.parseInt(mString);
                    } catch (NumberFormatException e) {
                        mMatnum = item.getNum();
                        mNum.setText(mMatnum + "");
                    }
                }
                mMatnum += 1;
                mNum.setText(mMatnum + "");
                return mMatnum;
            }
        });

        //输入框点击监听
        mNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tapping the field and the field gaining focus attach the custom keyboard to
                // it.
                keyboardUtil.attachTo(mNum);
            }
        });
        //输入框焦点监听
        mNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    keyboardUtil.attachTo(mNum);
                }
            }
        });

        //完成点击监听
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {
                String text = mNum.getText().toString().trim();
                try {
                    // A value from 1 to 999999999 is sent as typed. Zero, or a value such as
                    // 1000000000, resets the field to 1 and sends 1. Empty text, or text too large
                    // for an int such as "12345678901", throws and is caught below with the same
                    // reset.
                    int numint = Integer.valueOf(text).intValue();
                    if (text.isEmpty() || numint == 0 || numint > 999999999) {
                        ToastUtil.showToast("您输入的数字有误");
                        mNum.setText("1");
                        // Passing no button means nothing is disabled while the request runs.
                        updateCartNum(1, null, item);
                    } else {
                        updateCartNum(numint, null, item);
                    }
                    // Clearing focus means the focus listener fires again the next time the field
                    // gains focus.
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

        //取消点击监听
        keyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                // Cancel runs the same checks, but sends only when the text is invalid. A valid
                // typed number is not sent and is replaced by the stored number on the next
                // rebind.
                String text = mNum.getText().toString().trim();
                try {
                    int numint = Integer.valueOf(text).intValue();
                    if (text.isEmpty() || numint == 0 || numint > 999999999) {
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
     * Builds a JSON map of cart_id and num, encrypts it with AesEncryptionUtil, and sends it as
     * "key" with the saved token. The button argument is null on keyboard paths. Both outcomes
     * re-enable the button and rebind the list.
     */
    private void updateCartNum(int num, TextView textView, DataBean item) {
        if (textView != null) {
            textView.setEnabled(false);
        }
        Map<String,String> map=new HashMap<>();
        map.put("cart_id",""+item.getCart_id());
        map.put("num",""+num);
        String mob = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(mob);
        LogUtils.e("encrypt:"+encrypt);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("token", SPUtils.getInstance().getString("token"));
        map1.put("key", encrypt);
        mActivity.getNetData(mActivity.mBBMApiStores.updateCartNum(map1),
                new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int status_code = model.getStatus_code();
                        // A status such as 200 or 302 counts as success. A status of 400 or 500
                        // shows the server message and leaves the bean unchanged.
                        if (status_code >= 200 && status_code < 400) {
                            if (textView != null) {
                                textView.setEnabled(true);
                            }
                            // Storing the number only here means setSumPrice and later rebinds see
                            // the value the server accepted.
                            item.setNum(num);
                            notifyDataSetChanged();
                            mFragmentShopingCartMatBill.setSumPrice();
                        } else {
                            if (textView != null) {
                                textView.setEnabled(true);
                            }
                            ToastUtil.showToast(model.getMessage());
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // On network failure the button is re-enabled and the field is rebound to
                        // the stored number.
                        if (textView != null) {
                            textView.setEnabled(true);
                        }
                        notifyDataSetChanged();
                    }
                });
    }


    //设置接口调用方法
    public void setOnMatListening(OnMatListening onMatListening) {
        // The parent row sets this on each bind, replacing any earlier listener.
        this.mOnMatListening = onMatListening;
    }

    //接口
    public interface OnMatListening {
        void MatListening(boolean isCheck);
    }
}
