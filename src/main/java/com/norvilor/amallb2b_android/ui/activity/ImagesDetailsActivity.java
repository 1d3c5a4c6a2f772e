/*
 * Shows a list of picked images full screen in a swipeable pager and lets the user delete the one
 * on screen. initData reads the start index and the MediaBean list from the bundle, and initView
 * decodes each image's big thumbnail into a PhotoView kept in listViews. The inner adapter serves
 * those views to the pager. mBitmapData and listViews stay index-aligned, so a confirmed delete
 * removes the same index from both, refreshes the pager and title, and posts the remaining list on
 * the event bus under "uploading_images".
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusUpLoadBean;
import com.norvilor.amallb2b_android.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;

public class ImagesDetailsActivity extends BaseActivity {


    ViewPagerFixed viewPage;
    ImageView mBack;
    TextView mTitle;
    ImageView mDeleteImage;

    private ArrayList<View> listViews;
    private int currPosition;
    private ImagePageAdapter adapter;
    private List<MediaBean> mBitmapData;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The caller must put the keys "position" and "list" into the bundle passed to initData.
        // The list must be non-null, because initView iterates over it.
        currPosition = savedInstanceState.getInt("position");
        mBitmapData = savedInstanceState.getParcelableArrayList("list");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        listViews = new ArrayList<View>();
        for (int i = 0; i < mBitmapData.size(); i++) {
            // decodeFile returns null when the path cannot be decoded, which leaves that page
            // showing only its black background.
            Bitmap bitmap = BitmapFactory.decodeFile(mBitmapData.get(i).getThumbnailBigPath());
            PhotoView photoView = new PhotoView(this);
            photoView.setBackgroundColor(Color.BLACK);
            photoView.setImageBitmap(bitmap);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            listViews.add(photoView);
        }
        adapter = new ImagePageAdapter();
        viewPage.setAdapter(adapter);
        viewPage.setCurrentItem(currPosition);
        // An offscreen limit equal to the image count keeps every page attached, so each PhotoView
        // is added once rather than removed and re-added while swiping.
        viewPage.setOffscreenPageLimit(listViews.size());
        // The integer addition runs before the string concatenation, so index 0 of 4 images shows
        // "1/4".
        mTitle.setText(currPosition + 1 + "/" + listViews.size());
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mTitle.setText(i + 1 + "/" + listViews.size());
                // currPosition tracks the visible page so that the delete button acts on the image
                // being viewed.
                currPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void contactService(int position) {
        new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("确定删除图片？")
                .contentColor(mContext.getResources().getColor(R.color.black))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // When only one image is left, deleting it removes the data entry,
                        // publishes the now empty list and closes the viewer instead of showing an
                        // empty pager.
                        if (listViews.size() == 1) {
                            mBitmapData.remove(position);
                            dialog.dismiss();
                            setEventBusUpLoadBean();
                            finish();
                        } else {
                            mBitmapData.remove(position);
                            listViews.remove(position);
                            // Because getItemPosition returns POSITION_NONE, this call discards
                            // and re-instantiates every page from the shortened listViews. For
                            // example, deleting index 1 of 3 leaves two views, and the title then
                            // reads the current item plus 1 over 2.
                            adapter.notifyDataSetChanged();
                            mTitle.setText(viewPage.getCurrentItem() + 1 + "/" + listViews.size());
                            dialog.dismiss();
                            setEventBusUpLoadBean();
                        }
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .show();
    }

    public class ImagePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return listViews.size();
        }

        @Override
        public void finishUpdate(ViewGroup arg0) {
            super.finishUpdate(arg0);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPagerFixed) container).addView(listViews.get(position % listViews.size()), 0);
            return listViews.get(position % listViews.size());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPagerFixed) container).removeView((View) object);
        }
    }

    public void setEventBusUpLoadBean() {
        EventBusUpLoadBean eventbus = new EventBusUpLoadBean();
        // Posts the current list, after any removal, under the tag uploading_images, so
        // subscribers to that tag receive the updated selection.
        eventbus.setBitmapData(mBitmapData);
        EventBus.getDefault().post(eventbus, "uploading_images");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_images_details;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewPage, mBack, mTitle and mDeleteImage through the generated binder and attaches
        // the click listeners.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete_image:
                // Delete asks for confirmation first, and nothing is removed until the dialog's
                // positive button is pressed.
                contactService(currPosition);
                break;
        }
    }
}
