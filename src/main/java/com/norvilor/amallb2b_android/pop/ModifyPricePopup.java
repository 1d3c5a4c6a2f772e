/*
 * Centered dialog for entering a price. The cancel button dismisses it. The confirm button passes
 * the typed text to the onModifyPriceListener, or shows a toast asking for a price when the field
 * is empty.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class ModifyPricePopup extends CenterPopupView {

    private Context mContext;
    private String mPassword;
    public onModifyPriceListener modifyPriceListener;

    public interface onModifyPriceListener{
        void modifyPrice(String message);
    }

    /**
     * Must be set before the user taps confirm, because the confirm handler calls this listener
     * directly.
     */
    public void setModifyPriceListener(onModifyPriceListener modifyPriceListener){
        this.modifyPriceListener = modifyPriceListener;
    }

    public ModifyPricePopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText editText = (EditText) findViewById(R.id.editText);
        TextView cancle = (TextView) findViewById(R.id.cancle);
        TextView sure = (TextView) findViewById(R.id.sure);

        findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            // Only emptiness is checked, so text such as "abc" or "0" is passed on as typed; any
            // parsing is left to the listener.
            if (editText.getText().toString().isEmpty())
            {
                ToastUtil.showToast("请输入价格");
            }else {
                // The popup stays open after sending, so closing it is up to the listener or the
                // cancel button.
                modifyPriceListener.modifyPrice(editText.getText().toString());
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_modifyprice;
    }

}
