/*
 * Feedback screen where the user picks one of four problem categories in a grid, writes a
 * description and submits it. The chosen category lives in two shared fields, category and
 * currentPosition: the adapter's item click sets them, and the submit handler and row highlighting
 * read them. Submitting checks that a category is chosen and that the trimmed text has at least
 * ten characters. It then turns both values into JSON, encrypts that, and sends it with the stored
 * token through addOpinion. A 200 status closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FeedBackBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedBackActivty extends BaseActivity {

    ImageView back;
    TextView title;
    TextView option;
    RecyclerView rlvWhy;
    EditText editFeedBack;
    TextView tvSure;
    /**
     * Index i becomes category code "i+1", so the second label is sent as "2".
     */
    private String[] feedback = {"功能异常", "产品建议", "安全问题", "其他问题"};
    private List<FeedBackBean> feedBackBeans = new ArrayList<>();
    private FeedBackAdapter feedBackAdapter;
    /**
     * The empty string means nothing is picked yet; the submit check compares against "".
     */
    private String category = "";
    /**
     * Starting at -1 leaves every cell unhighlighted until the first tap.
     */
    private int currentPosition = -1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        title.setText("意见反馈");

        for (int i = 0; i < feedback.length; i++) {
            feedBackBeans.add(new FeedBackBean((i + 1) + "", feedback[i]));
        }
        feedBackAdapter = new FeedBackAdapter();
        // Three columns, so the four categories show as a row of three plus one on a second row.
        GridLayoutManager manager = new GridLayoutManager(FeedBackActivty.this, 3, RecyclerView.VERTICAL, false);
        rlvWhy.setLayoutManager(manager);
        rlvWhy.setAdapter(feedBackAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_sure:
                // The category is checked before the text, so with neither filled in only the
                // category prompt shows.
                if (category.equals("")) {
                    showtoast("请选择问题类别!");
                } else if (editFeedBack.getText().toString().trim().length() < 10) {
                    showtoast("请输入不少于十个字的问题描述");
                } else {
                    // The token travels as its own argument, outside the encrypted body.
                    String token = SPUtils.getInstance().getString("token");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("category", category);
                    params.put("content", editFeedBack.getText().toString().trim());
                    // The encrypted payload is the JSON object holding category and content, e.g.
                    // {"category":"2","content":"..."}.
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
                    LogUtils.e("encrypt:" + encrypt);
                    getNetData(mBBMApiStores.addOpinion(token, encrypt), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            // Only status 200 closes the screen; any other code shows the server
                            // message and keeps the form filled in, so the user can resend.
                            if (model.getStatus_code() == 200) {
                                showtoast(model.getMessage());
                                finish();
                            } else {
                                showtoast(model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private class FeedBackAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back, parent, false);
            return new FeedBackActivty.ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ViewHolder mHolder = (ViewHolder) holder;
            // Rows show the label text; the category number is read only when a row is tapped.
            mHolder.tvTitle.setText(feedBackBeans.get(position).getFeendback());

            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time picks the bean whose number becomes the
                    // category. A full notifyDataSetChanged then rebinds every row, which clears
                    // the old highlight and draws the new one.
                    category = feedBackBeans.get(position).getNum();
                    currentPosition = position;
                    notifyDataSetChanged();
                }
            });

            // Both branches set the colour and the background, because recycled holders carry
            // their last look; without the else branch a reused row could stay red.
            if (currentPosition == position) {
                mHolder.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                mHolder.tvTitle.setBackground(getResources().getDrawable(R.drawable.item_feed_red));
            } else {
                mHolder.tvTitle.setTextColor(Color.parseColor("#000000"));
                mHolder.tvTitle.setBackground(getResources().getDrawable(R.drawable.item_feed_white));
            }


        }

        @Override
        public int getItemCount() {
            // Always four rows, since the list is filled once in initView.
            return feedBackBeans.size();
        }
    }

    /**
     * Holds the row's title view, found once at creation so binding doesn't search for it again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);

        }
    }
}
