/*
 * Binds one job listing row from its item. It shows the title, an urgent badge and the salary with
 * a unit suffix chosen by pay type. It also shows the city, experience and education labels mapped
 * from numeric codes, the company, and the publisher's avatar and name. No state is kept between
 * rows.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.job;

import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobListBean;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JobHomeAdapter extends BaseQuickAdapter<JobRecruitJobListBean.DataBean, BaseViewHolder> {

    public JobHomeAdapter(List<JobRecruitJobListBean.DataBean> data) {
        super(R.layout.item_jobhome, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobRecruitJobListBean.DataBean item) {
        ImageView is_urgent = helper.getView(R.id.is_urgent);
        helper.setText(R.id.positions_name, item.getPositions_name());


        //是否急聘 1急聘
        if (item.getIs_urgent()==1){
            is_urgent.setVisibility(View.VISIBLE);
        }else {
            is_urgent.setVisibility(View.GONE);
        }

        //薪资类型0月薪 1年薪 2日薪 3时薪
        switch (item.getPay_type()){
            case 0:
                helper.setText(R.id.pay_range,item.getPay_range()+"/月");
                break;
            case 1:
                helper.setText(R.id.pay_range,item.getPay_range()+"/年");
                break;
            case 2:
                helper.setText(R.id.pay_range,item.getPay_range()+"/天");
                break;
            case 3:
                helper.setText(R.id.pay_range,item.getPay_range()+"/小时");
                break;
        }

        // Both labels start as empty strings, so an unknown code shows blank text.
        String requires = "", edus = "";

        // Education codes 0 to 7 run from no requirement up to a doctorate; for example, code 5
        // maps to the bachelor label.
        switch (item.getEdu_type()){
            case 0:
                edus = "不限";
                break;
            case 1:
                edus = "初中及以下";
                break;
            case 2:
                edus = "中专/中技";
                break;
            case 3:
                edus = "高中";
                break;
            case 4:
                edus = "大专";
                break;
            case 5:
                edus = "本科";
                break;
            case 6:
                edus = "硕士";
                break;
            case 7:
                edus = "博士";
                break;
        }

        // Experience codes 0 to 6 map to year brackets; for example, code 3 gives the 1 to 3 years
        // label.
        switch (item.getRequire_type()){
            case 0:
                requires = "不限";
                break;
            case 1:
                requires = "应届生";
                break;
            case 2:
                requires = "1年以内";
                break;
            case 3:
                requires = "1~3年";
                break;
            case 4:
                requires = "3~5年";
                break;
            case 5:
                requires = "5~10年";
                break;
            case 6:
                requires = "10年以上";
                break;
        }

        helper.setText(R.id.tip,item.getCity());
        helper.setText(R.id.require_type_str,requires);
        helper.setText(R.id.edu_type_str,edus);
        helper.setText(R.id.company,item.getCompany());

        CircleImageView imageView = helper.getView(R.id.circleImageView);
        Glide.with(mContext)
                .load(item.getPublisher_avatar())
                .into(imageView);
        // With a non-empty position, the publisher line reads nickname, middle dot, position;
        // otherwise it shows just the nickname.
        if (item.getPublisher_position()!=null&&!item.getPublisher_position().isEmpty()){
            helper.setText(R.id.publisher,item.getPublisher_nickname()+"·"+item.getPublisher_position());
        }else {
            helper.setText(R.id.publisher,item.getPublisher_nickname());
        }
    }
}
