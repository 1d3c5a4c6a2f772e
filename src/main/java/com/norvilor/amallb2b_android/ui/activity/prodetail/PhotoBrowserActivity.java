/*
 * Full-screen image browser: the intent supplies a URL array and the URL that was tapped. A
 * ViewPager shows one zoomable PhotoView per URL, loaded by Glide. initialedPositions records
 * which pages have finished loading. The centre ImageView serves as a rotating loading spinner or
 * an error icon, and page changes and load callbacks show or hide it for the current page. A
 * counter shows the page as "n/total", and the cross button closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片浏览页：左右滑动查看多张图片，支持缩放
 */

public class PhotoBrowserActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager mPager;
    private TextView photoOrderTv;
    private ImageView centerIv;
    private String curImageUrl = "";
    private String[] imageUrls = {};
    private int curPosition = -1;
    /**
     * An entry equals its own index once that page's image has loaded, and -1 otherwise. The -1
     * marker is needed because 0 would be ambiguous for page 0.
     */
    private int[] initialedPositions = null;
    private ImageView crossIv;
    private View curPage;
    /**
     * Created on first use and reused for every later spinner.
     */
    private ObjectAnimator objectAnimator;

    @Override
    protected int bindLayout() {
        return R.layout.activity_photo_browser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The intent must carry "imageUrls"; its length sizes the loaded-state array and the
        // pager.
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        curImageUrl = getIntent().getStringExtra("curImageUrl");
        initialedPositions = new int[imageUrls.length];
        initInitialedPositions();
        photoOrderTv = (TextView) findViewById(R.id.photoOrderTv);
        centerIv = (ImageView) findViewById(R.id.centerIv);
        crossIv = (ImageView) findViewById(R.id.crossIv);
        crossIv.setOnClickListener(this);
        mPager = (ViewPager) findViewById(R.id.pager);
        // Converts 15 dp to pixels; at density 2.0 the gap between pages is 30 px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A null or empty URL gets no page view.
                if (imageUrls[position] == null|| "".equals(imageUrls[position]))return null;
                final PhotoView photoView = new PhotoView(PhotoBrowserActivity.this);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(PhotoBrowserActivity.this)
                            .load(imageUrls[position])
                            .override(Target.SIZE_ORIGINAL,
                                    Target.SIZE_ORIGINAL).fitCenter().transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                   boolean isFirstResource) {
                            // Only the current page's spinner is stopped. The error icon goes into
                            // the shared centre view whichever page failed.
                            if (position == curPosition) {
                                hideLoadingAnimation();
                            }
                            showErrorLoading();
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // Marks the page as loaded so that returning to it skips the spinner
                            // while it stays instantiated.
                            occupyOnePosition(position);
                            if (position == curPosition) {
                                hideLoadingAnimation();
                            }
                            return false;
                        }
                    }).into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // A destroyed page is marked unloaded, so coming back to it shows the spinner
                // until Glide delivers again.
                releaseOnePosition(position);
                container.removeView((View) object);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position,
                                       Object object) {
                curPage = (View) object;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        });
        // Example: URLs [a, b, c] with "b" tapped gives position 1 and the counter "2/3". If the
        // tapped URL is not found, the viewer opens on the first page.
        curPosition = returnClickedPosition() == -1 ? 0 : returnClickedPosition();
        mPager.setCurrentItem(curPosition);
        mPager.setTag(curPosition);
        // Shows the spinner when the opening page's image is not marked loaded yet.
        if (initialedPositions[curPosition] != curPosition) {
            showLoadingAnimation();
        }
        photoOrderTv.setText((curPosition + 1) + "/" + imageUrls.length);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows or hides the spinner based on the new page's loaded state, then updates
                // the current position, counter and pager tag.
                if (initialedPositions[position] != position) {
                    showLoadingAnimation();
                } else {
                    hideLoadingAnimation();
                }
                curPosition = position;
                photoOrderTv.setText((position + 1) + "/" + imageUrls.length);
                mPager.setTag(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }
    /**
     * Returns the index of the first URL equal to curImageUrl, or -1 if either value is null or
     * there is no match.
     */
    private int returnClickedPosition() {
        int result = -1;
        if (imageUrls == null || curImageUrl == null) {
            return result;
        }
        for (int i = 0; i < imageUrls.length; i++) {
            if (curImageUrl.equals(imageUrls[i])) {
                result = i;
                break;
            }
        }
        return result;
    }
    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crossIv:
                finish();
                break;
        }
    }

    private void showLoadingAnimation() {
        centerIv.setVisibility(View.VISIBLE);
        centerIv.setImageResource(R.drawable.loading);
        if (objectAnimator == null) {
            // Rotates the spinner 0 to 360 degrees every 2 seconds and repeats forever until
            // cancelled.
            objectAnimator = ObjectAnimator.ofFloat(centerIv, "rotation", 0f, 360f);
            objectAnimator.setDuration(2000);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // On API 18 and up, starting this animator cancels other running ObjectAnimators
                // on the same target and property.
                objectAnimator.setAutoCancel(true);
            }
        }
        objectAnimator.start();
    }

    private void hideLoadingAnimation() {
        // Stops the rotation before hiding the view, so the infinite animator does not keep
        // running.
        releaseResource();
        centerIv.setVisibility(View.GONE);
    }

    private void showErrorLoading() {
        centerIv.setVisibility(View.VISIBLE);
        // Stops the spinner before swapping in the error icon.
        releaseResource();
        centerIv.setImageResource(R.drawable.load_error);
    }

    private void releaseResource() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Also cancels any view Animation set on the centre view, separate from the
        // ObjectAnimator.
        if (centerIv.getAnimation() != null) {
            centerIv.getAnimation().cancel();
        }
    }

    private void occupyOnePosition(int position) {
        initialedPositions[position] = position;
    }

    private void releaseOnePosition(int position) {
        initialedPositions[position] = -1;
    }

    private void initInitialedPositions() {
        for (int i = 0; i < initialedPositions.length; i++) {
            initialedPositions[i] = -1;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the spinner and drops the pager's views before the activity is torn down.
        releaseResource();
        curPage = null;
        if (mPager != null) {
            mPager.removeAllViews();
            mPager = null;
        }
        super.onDestroy();
    }
}
