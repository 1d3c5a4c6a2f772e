/*
 * Introduces the e-book feature and shows a tip text fetched from the server when the screen is
 * set up. The open button brings up a dialog offering a person or a firm option. Each option
 * launches EBookUpLoadIdCardActivity with a type extra of "0" or "1". The screen also closes
 * itself when an event tagged finishEBookOther arrives.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;

import org.simple.eventbus.Subscriber;

public class EBookIntroduceActivity extends BaseActivity {
    private MyMaterialDialog serviceDialog;
    TextView tvOpenEBook;

    TextView tv_tip;

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_introduce;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("e账簿");
        findPayText();
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open_e_book:
                showOpenType();
                break;
        }

    }

    private void showOpenType() {
        // A fresh dialog view is inflated and wired on every call. The dialog itself is built only
        // on the first call, so later calls show the same dialog holding the first view and its
        // listeners.
        View dialog_view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_open_e_book_type, null);
        LinearLayout imgJbrCard = (LinearLayout) dialog_view.findViewById(R.id.ll_open_person);
        LinearLayout imgFid = (LinearLayout) dialog_view.findViewById(R.id.ll_open_firm);
        TextView tv_cancel = (TextView) dialog_view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
            }
        });
        imgJbrCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serviceDialog.dismiss();
                // The person option passes type "0" and the firm option below passes type "1".
                // Both dismiss the dialog.
                startActivity(new Intent(EBookIntroduceActivity.this, EBookUpLoadIdCardActivity.class) .putExtra("type","0"));
            }
        });
        imgFid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EBookIntroduceActivity.this, EBookUpLoadIdCardActivity.class).putExtra("type","1"));
                serviceDialog.dismiss();
            }
        });
        if (serviceDialog == null) {
            serviceDialog = new MyMaterialDialog(mActivity).setView(dialog_view);
            serviceDialog.setBackgroundResource(R.color.color0000);
            serviceDialog.setCanceledOnTouchOutside(true);
        }
        serviceDialog.show();

    }

    /**
     * Runs when an event posted with tag finishEBookOther reaches this activity. The PublicBean
     * payload is ignored and the screen simply closes.
     */
    @Subscriber(tag = "finishEBookOther")
    private void finishEBookOther(PublicBean b) {
        finish();
    }

    private void findPayText (){
        // Passes an empty string as the request's argument. onFailure does nothing, so the tip
        // keeps its layout text on failure.
        getNetData(mBBMApiStores.findPayText(""), new ApiCallback<PublicBean>(this,false,false) {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.isFlag()){
                    // Each space in the returned text becomes a line break, so "a b c" is shown on
                    // three lines.
                    String tip = publicBean.getData().replace(" ", "\n");
                    tv_tip.setText(tip);
                }
            }
        });
    }

}
