/*
 * Lets the user report a piece of content. It reads the content id from the starting Intent, loads
 * report categories from the server and shows them as selectable labels. The label view and
 * mLabelsdata share one order, so the selection listener maps a label position straight to its
 * bean and keeps that bean's id and name in report_cate_id and report_cate. Tapping sure posts
 * these with the user uuid, the content id and the typed reason, and closes the screen on success.
 * Back just closes it.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoReporrtIndexBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class TouTiaoReportActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    LabelsView mLabels;
    EditText mEditText;
    RTextView mSure;
    //举报标签和内容ID
    public static String content_id = "content_id";
    private String mContent_id;
    private List<TouTiaoReporrtIndexBean> mLabelsdata;
    private String mMyuuid;
    private String report_cate;
    /**
     * Stays 0 until a label is selected, and deselecting a label leaves the last chosen id and
     * name in place.
     */
    private int report_cate_id;

    @Override
    protected int bindLayout() {
        return R.layout.activity_tou_tiao_report;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContent_id = getIntent().getStringExtra(content_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The uuid stored in SPUtils identifies the user in both the category request and the
        // report request.
        mMyuuid = SPUtils.getInstance().getString("uuid");
        mTitle.setText("举报");
        //先清空选择的标签
        mLabels.clearAllSelect();
        //存放标签的数据
        mLabelsdata = new ArrayList<>();
        //标签选择监听
        mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    // position indexes mLabelsdata because setLabels in getDataNet builds the
                    // labels from that same list in order, so the third label maps to
                    // mLabelsdata.get(2).
                    TouTiaoReporrtIndexBean touTiaoReporrtIndexBean = mLabelsdata.get(position);
                    report_cate_id = touTiaoReporrtIndexBean.getId();
                    report_cate = touTiaoReporrtIndexBean.getCate_name();
                }
            }
        });
    }

    @Override
    protected void getDataNet() {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getReporrtIndex
                (mMyuuid), new SubscriberObserverProgress<List<TouTiaoReporrtIndexBean>>(mActivity) {
            @Override
            public void onSuccess(List<TouTiaoReporrtIndexBean> touTiaoSearchContentDataBeans) {
                // Appends to the list created in initView and then hands that same list to the
                // view, which keeps label positions equal to list indices.
                mLabelsdata.addAll(touTiaoSearchContentDataBeans);
                mLabels.setLabels(mLabelsdata, new LabelsView.LabelTextProvider<TouTiaoReporrtIndexBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, TouTiaoReporrtIndexBean data) {
                        return data.getCate_name();
                    }
                });
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                //点击确定举报
                String mEditTextReason = mEditText.getText().toString();
                // report_cate_id + "" sends the id as text, so 7 becomes "7". With no label
                // chosen, the request carries "0" and a null category name.
                ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getReporrtAdd
                        (mMyuuid, mContent_id, report_cate_id + "", report_cate, mEditTextReason), new SubscriberObserverProgress<BaseModel>
                        (mActivity) {
                    @Override
                    public void onSuccess(BaseModel touTiaoSearchContentDataBeans) {
                        // The toast shows the server's own message before the screen closes.
                        ToastUtil.showToast(touTiaoSearchContentDataBeans.getMessage());
                        finish();
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
                break;
            default:
                break;
        }
    }
}
