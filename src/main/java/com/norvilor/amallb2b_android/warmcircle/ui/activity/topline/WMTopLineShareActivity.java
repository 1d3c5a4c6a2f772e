/*
 * Screen that forwards either a news item or a goods item with a user-written comment. initData
 * reads the item's image, name, text, id and a mode flag from a Bundle, and initView fills the
 * preview and title from them. The send click checks that the comment is not empty, builds an
 * encrypted request for the current mode, and finishes the activity when the server status falls
 * in that request's success range. A text watcher keeps a character counter beside the comment
 * box.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.activity.topline;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;

public class WMTopLineShareActivity extends BaseActivity {

    @Bind(R.id.back_images)
    ImageView backImages;
    @Bind(R.id.titles_text)
    TextView titlesText;
    @Bind(R.id.right_send_text)
    TextView rightSendText;
    @Bind(R.id.toolbar_relative)
    RelativeLayout toolbarRelative;
    @Bind(R.id.content_edit)
    EditText contentEdit;
    @Bind(R.id.textNum_text)
    TextView textNumText;
    @Bind(R.id.news_image)
    ImageView newsImage;
    @Bind(R.id.autho_name_text)
    TextView authoNameText;
    @Bind(R.id.news_content_text)
    TextView newsContentText;
    private String imageUrl, authoName, newsContent, newsId, token;
    /**
     * Mode flag: 1 forwards news and 2 forwards goods; any other value sets no title and makes
     * send do nothing after the empty check.
     */
    private int selectJk = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_wmtop_line_share;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Values come from the bundle passed in, under the keys shareName, shareContent and
        // shareId; getInt gives 0 when selectJk is absent, which matches neither mode.
        Bundle extras = savedInstanceState;
        imageUrl = extras.getString("imageUrl");
        authoName = extras.getString("shareName");
        newsContent = extras.getString("shareContent");
        newsId = extras.getString("shareId");
        selectJk = extras.getInt("selectJk");
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        GlideUtils.loadingGoodsImages(mActivity, imageUrl, newsImage);
        authoNameText.setText(authoName);
        newsContentText.setText(newsContent);
        if (selectJk == 1) {
            titlesText.setText("转发头条");
        } else if (selectJk == 2) {
            titlesText.setText("转发商品");
        }
        contentEdit.addTextChangedListener(new NumTextWatcher());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_images, R.id.right_send_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_images:
                finish();
                break;
            case R.id.right_send_text:
                // An empty comment stops the request; a comment of only spaces is not empty, so it
                // is sent.
                if (contentEdit.getText().toString().isEmpty()) {
                    showtoast("内容不可为空");
                } else {
                    if (selectJk == 1) {
                        shareNews();
                    } else if (selectJk == 2) {
                        shareCargo();
                    }
                }
                break;
        }
    }

    public void shareCargo(){
        // The plain fields are serialized to JSON and encrypted into one string, which is sent as
        // key beside the token.
        HashMap<String, String> map = new HashMap();
        //请求数据
        map.put("id", newsId);
        map.put("goods_name", authoName);
        map.put("content", contentEdit.getText().toString());
        //加密data
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        //请求参数
        HashMap<String, String> params = new HashMap<>();
        // The token is read again from preferences at send time instead of reusing the value
        // cached in initView.
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", data);
        getNetData(mBBMApiStores.setshareCargo(params), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean mReturnList) {
                showtoast(mReturnList.getMessage());
                // Goods sharing counts only status 200 to 204 as success; for example, 201
                // finishes, while 302 keeps the screen open and shows the message a second time.
                if (mReturnList.getStatus_code() >= 200 && mReturnList.getStatus_code() <= 204) {
                    finish();
                }else {
                    showtoast(mReturnList.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException apiE) {

            }
        });
    }

    public void shareNews() {
        HashMap<String, String> map = new HashMap();
        //请求数据
        map.put("id", newsId);
        // News sharing sends the comment under con and no name field, unlike the goods request.
        map.put("con", contentEdit.getText().toString());
        //加密data
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        //请求参数
        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", data);
        getNetData(mBBMApiStores.shareNews(params), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean mReturnList) {
                showtoast(mReturnList.getMessage());
                // Here any status from 200 up to 399 finishes, so 302 closes the screen for news
                // although it would not for goods.
                if (mReturnList.getStatus_code() >= 200 && mReturnList.getStatus_code() < 400) {
                    finish();
                } else {
                    showtoast(mReturnList.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException apiE) {

            }
        });
    }

    class NumTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            // Shows the current length against 500; for example, 12 characters gives 12/500. The
            // limit is only displayed here and is not enforced.
            textNumText.setText(content.length() + "/" + "500");
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
