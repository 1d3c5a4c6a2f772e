/*
 * Shows the jobs linked from an article. Each row has the position name, an urgent badge, the pay
 * with its period, a tip line of city, experience and education, and the company. Three switches
 * turn numeric codes from the bean into fixed labels. Tapping a row opens a web page for the job.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.toutiao;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoContentDetailBean;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TouTiaoDetailJobAdapter extends BaseQuickAdapter<TouTiaoContentDetailBean.WithDataBean, BaseViewHolder> {
    public TouTiaoDetailJobAdapter(List<TouTiaoContentDetailBean.WithDataBean> data) {
        super(R.layout.item_jobhome, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoContentDetailBean.WithDataBean item) {

        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.job_ll);
        ImageView is_urgent = (ImageView) helper.getView(R.id.is_urgent);

        helper.setText(R.id.positions_name, item.getPositions_name());

        // Only an is_urgent of 1 shows the badge. Any other value hides it with GONE, so it takes
        // no space.
        if (item.getIs_urgent() == 1) {
            is_urgent.setVisibility(View.VISIBLE);
        } else {
            is_urgent.setVisibility(View.GONE);
        }

        String pay_type = "";
        // Codes 0–3 add a month, year, day or hour suffix. For example, pay_range "5000-8000" with
        // code 0 shows "5000-8000/月". Any other code sets no pay text in this bind.
        switch (item.getPay_type()) {
            case 0:
                pay_type = "/月";
                helper.setText(R.id.pay_range, item.getPay_range() + pay_type);
                break;
            case 1:
                pay_type = "/年";
                helper.setText(R.id.pay_range, item.getPay_range() + pay_type);
                break;
            case 2:
                pay_type = "/天";
                helper.setText(R.id.pay_range, item.getPay_range() + pay_type);
                break;
            case 3:
                pay_type = "/小时";
                helper.setText(R.id.pay_range, item.getPay_range() + pay_type);
                break;
        }


        String edu = "";
        // Codes 0–7 run from no requirement up to a doctorate. An unknown code leaves edu as an
        // empty string.
        switch (item.getEdu_type()) {
            case 0:
                edu = "不限";
                break;
            case 1:
                edu = "初中及以下";
                break;
            case 2:
                edu = "中专/中技";
                break;
            case 3:
                edu = "高中";
                break;
            case 4:
                edu = "大专";
                break;
            case 5:
                edu = "本科";
                break;
            case 6:
                edu = "硕士";
                break;
            case 7:
                edu = "博士";
                break;
        }

        String require = "";
        // Codes 0–6 map to experience bands, from no requirement or fresh graduate up to more than
        // ten years. An unknown code leaves require empty.
        switch (item.getRequire_type()) {
            case 0:
                require = "不限";
                break;
            case 1:
                require = "应届生";
                break;
            case 2:
                require = "1年以内";
                break;
            case 3:
                require = "1~3年";
                break;
            case 4:
                require = "3~5年";
                break;
            case 5:
                require = "5~10年";
                break;
            case 6:
                require = "10年以上";
                break;

        }

        // For example, city C with require code 3 and edu code 5 gives "C 1~3年    本科". An empty
        // label still keeps the spaces around it.
        helper.setText(R.id.tip, item.getCity() + " " + require + "    " + edu);
        helper.setText(R.id.company, item.getCompany());

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailWebNqttActivity.class);
                // Two addresses are sent: the page to load and the page to share. Each is built by
                // appending "id=" and the job id to its base URL, so id 7 appends "id=7".
                intent.putExtra(DetailWebNqttActivity.url, ApiUrlBase.job_detail_web_bbm + "id=" + item.getId());
                intent.putExtra(DetailWebNqttActivity.share_url_nqtt, ApiUrlBase.job_detail_web_nqtt + "id=" + item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
