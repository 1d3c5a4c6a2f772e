/*
 * Collects and submits a review of one order. initView reads the order's goods, shop name, order
 * number and rebate flag from the intent. It lists the goods and sets up three rating bars that
 * snap to whole stars of at least one, plus a four-column photo grid that ends in an add cell.
 * Photos picked in onActivityResult are saved again as JPEG files and uploaded one request each,
 * and each successful upload puts its returned url into the grid in place of the add cell. On
 * submit, orderComment joins the urls and posts them with the three scores and the comment text,
 * closing the screen on success.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.EvaluationAdapter;
import com.norvilor.amallb2b_android.adapter.ReviewImagesAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ReviewImagesBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.norvilor.amallb2b_android.utils.SelectPhotoUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class ImmediateEvaluationActivity extends BaseActivity {


    /**
     * These view fields are package-private because the view binder in this package assigns them
     * directly during ButterKnife.bind; making them private would break that binding.
     */
    TextView tvShopName;
    MaterialRatingBar describeRatingBar;
    TextView tvEvaluation;
    RecyclerView rlvPhoto;
    RatingBar rbWuliuRatingBar;
    RatingBar rbServiceRatingBar;
    TextView tvSure;
    RecyclerView rlvGoods;
    MyEditText etEvaluation;

    /**
     * Star values sent to the server; each starts at 5 and is sent unchanged if the user never
     * touches that bar, otherwise it holds the rounded whole-star value set by its listener.
     */
    private int describeRating = 5;
    private int rbService = 5;
    private int rbWuliu = 5;
    //图片
    private ReviewImagesAdapter reviewImagesAdapter;
    private List<ReviewImagesBean> multipleItemData;
    private List<ReviewImagesBean> allMultipleItemData;
    /**
     * Paths returned by the photo picker for the latest pick.
     */
    private ArrayList<String> selectedPhotos;
    /**
     * Backing list of the photo grid: uploaded image cells in order, followed by one add cell
     * while there is room.
     */
    private List<ReviewImagesBean> list;
    private List<String> imageList = new ArrayList<>();
    /**
     * Uploads sent but not yet answered; raised before each upload, lowered in both callbacks, and
     * subtracted from the free slots so a new pick cannot overfill the grid while uploads are
     * still in flight.
     */
    private int pendingUploads = 0;
    //评论
    private List<OrderFindAppListBean.DataBean.ListBean.OrderGoodsItemListBean> goodsList;
    /**
     * Comma-joined image urls built in orderComment and sent as the images parameter.
     */
    private String evaluationUrl = "";
    private String name;
    private String orderSn;
    private String isReturn;
    private boolean ifRebate;
    TextView tvIfRebate;

    @Override
    protected int bindLayout() {
        return R.layout.activity_immediate_evaluation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle state, View rootView) {
        // Goods items arrive as a parcelable list under "list" and are handed to the goods adapter
        // below.
        goodsList = getIntent().getParcelableArrayListExtra("list");
        //设置评价说明最多字数
        Constant.setEditTextLengthLimit(etEvaluation, 50);
        //获取商铺名称
        name = getIntent().getStringExtra("name");
        orderSn = getIntent().getStringExtra("orderSn");
        //获取退换货状态
        isReturn = getIntent().getStringExtra("isReturn");
        //获取是否返利
        ifRebate = getIntent().getBooleanExtra("ifRebate", false);
        //判断是否返利 未返利：隐藏
        tvIfRebate.setVisibility(ifRebate ? View.VISIBLE : View.GONE);
        tvShopName.setText(name);
        setTitle("评价");
        describeRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    // Rounds to the nearest whole star with a floor of one: 3.5 becomes 4.0 and
                    // then 4, while 0.3 becomes 0.8, then 0, which is raised to 1.
                    describeRating = (int) (rating + 0.5f);
                    if (describeRating < 1) {
                        describeRating = 1;
                    }
                    // Snapping the bar to the whole value fires this listener again with fromUser
                    // false, which the check above ignores, so there is no loop.
                    ratingBar.setRating(describeRating);
                    // The label shows the word for the chosen star count; a value outside one to
                    // five leaves the label unchanged.
                    switch (describeRating) {
                        case 1:
                            tvEvaluation.setText("非常差");
                            break;
                        case 2:
                            tvEvaluation.setText("差");
                            break;
                        case 3:
                            tvEvaluation.setText("一般");
                            break;
                        case 4:
                            tvEvaluation.setText("好");
                            break;
                        case 5:
                            tvEvaluation.setText("非常好");
                            break;
                    }
                }
            }
        });
        //评论商品的适配器
        rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        EvaluationAdapter evaluationAdapter = new EvaluationAdapter(R.layout.item_goods_evaluation, goodsList);
        rlvGoods.setAdapter(evaluationAdapter);
        //服务评论
        rbServiceRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    // Same rounding and floor of one as the description bar, applied to the
                    // service score.
                    rbService = (int) (rating + 0.5f);
                    if (rbService < 1) {
                        rbService = 1;
                    }
                    ratingBar.setRating(rbService);
                }

            }
        });
        //物流评论
        rbWuliuRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    rbWuliu = (int) (rating + 0.5f);
                    if (rbWuliu < 1) {
                        rbWuliu = 1;
                    }
                    ratingBar.setRating(rbWuliu);
                }
            }
        });

        //图片适配器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rlvPhoto.setLayoutManager(gridLayoutManager);
        list = new ArrayList<>();
        //为list加入默认值
        list.add(new ReviewImagesBean("", ReviewImagesBean.Pick));
        reviewImagesAdapter = new ReviewImagesAdapter(list);
        rlvPhoto.setAdapter(reviewImagesAdapter);
        reviewImagesAdapter.notifyDataSetChanged();
        reviewImagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        list.remove(position);
                        // After the tapped cell is removed, the item types are concatenated so the
                        // add cell can be restored: with eight photos and no add cell, one delete
                        // leaves seven cells, and when none of them has type 1 an add cell is
                        // appended.
                        String str = "";
                        for (int i = 0; i < list.size(); i++) {
                            str += list.get(i).getItemType();
                        }
                        if (list.size() == 7 && !str.contains("1")) {
                            list.add(new ReviewImagesBean("", ReviewImagesBean.Pick));
                        }
                        reviewImagesAdapter.notifyDataSetChanged();
                        break;
                    case R.id.rl_pick:
                        // 8 matches the request code checked in onActivityResult. The last
                        // argument is 9 minus the current cell count and the uploads still
                        // pending: with 3 images plus the add cell and none pending, it is 5.
                        if (9 - list.size() - pendingUploads > 0) {
                            SelectPhotoUtils.getPermissionMoreStatus(ImmediateEvaluationActivity.this, 8, 9 - list.size() - pendingUploads);
                        }
                        break;
                    case R.id.iv_show_imgage:
                        // Opens the tapped image full screen by passing its url as imgUrl.
                        Intent intent = new Intent(ImmediateEvaluationActivity.this, PhotoActivity.class);
                        intent.putExtra("imgUrl", list.get(position).getUrl());
                        startActivity(intent);
                        break;
                }
            }
        });


    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the view fields through the view binder and attaches
        // the submit click handler.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                orderComment();
                break;         
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started with request code 8 are handled, and a cancelled
        // pick is ignored.
        if (resultCode == RESULT_OK && requestCode == 8) {
            selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            for (int i = 0; i < selectedPhotos.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(selectedPhotos.get(i));//通过路劲获取图片
                //把Bitmap保存成File文件
                File protraitFile = null;
                try {
                    // Each picked file is decoded and written back as a JPEG named with the
                    // current time in milliseconds, and that saved copy is what gets uploaded; a
                    // photo whose save throws is skipped without counting as pending.
                    protraitFile = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", this);
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }
                // Counting before the request is sent keeps the free-slot check in the grid
                // accurate until the callback runs.
                pendingUploads++;
                uploadImg(MultipartBody.Part.createFormData(
                        "image", protraitFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), protraitFile)), i);
            }
        }
    }

    private void uploadImg(MultipartBody.Part body, int i) {
        getNetData(mBBMApiStores.putImages(body), new ApiCallback<PublicBean>(this, true, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                pendingUploads--;
                if (publicBean.isFlag()) {
                    // The last cell is taken to be the add cell: it is dropped, the returned url
                    // is appended as an image cell, and a new add cell follows only while fewer
                    // than eight cells remain. With two photos plus the add cell, the size goes 3,
                    // 2, 3, then back to 4.
                    list.remove(list.size() - 1);
                    list.add(new ReviewImagesBean(publicBean.getData(), ReviewImagesBean.COMMON));
                    if (list.size() < 8) {
                        list.add(new ReviewImagesBean("", ReviewImagesBean.Pick));
                    }
                    reviewImagesAdapter.notifyDataSetChanged();
                } else {
                    // A rejected upload leaves the grid unchanged and shows the server message.
                    showToast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request still lowers the pending count, so its slot becomes available
                // to the picker again.
                pendingUploads--;
            }
        });
    }

    /**
     * Joins every uploaded image's url with commas in grid order. The i == 0 branch overwrites
     * any value left from an earlier submit.
     */
    private void orderComment() {
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                evaluationUrl = list.get(0).getUrl();
            } else if (list.get(i).getItemType() == ReviewImagesBean.COMMON) {
                evaluationUrl = evaluationUrl + "," + list.get(i).getUrl();
            }
        }
        // Sends the three star scores, the trimmed comment text, the order number and the joined
        // image urls in one request.
        getNetData(mBBMApiStores.orderComment(RequestBuilder.create()
                        .putRequestParams("accord", describeRating)
                        .putRequestParams("attitude", rbService)
                        .putRequestParams("commentItem", etEvaluation.getText().toString().trim())
                        .putRequestParams("logistics", rbWuliu)
                        .putRequestParams("orderSn", orderSn)
                        .putRequestParams("images", evaluationUrl)
                        .build()),
                new ApiCallback<BaseBean>(this, true, false) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.isFlag()) {
                            // On success the screen closes, and two tagged events are posted so
                            // subscribers for the order list and the order details can refresh.
                            finish();
                            EventBus.getDefault().post(new PublicBean(), "refreshOrder");
                            EventBus.getDefault().post(new PublicBean(), "refreshOrderDetails");
                        } else {
                            // A rejected comment keeps the screen open with all input intact and
                            // shows the server message.
                            showToast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
