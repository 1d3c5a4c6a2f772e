/*
 * Swipeable image preview. initData copies the image list and start index from the intent into
 * fields. initView then builds a ViewPager, whose adapter creates one ImageView per URL on demand,
 * plus a page listener that keeps the counter text in step. The adapter, the listener and the
 * initial counter line all read the images field, so it must be non-null before initView builds
 * the pager.
 */
package com.norvilor.amallb2b_android.ui.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.ArrayList;

/**
 * Full-size preview of a goods' pictures: the "images" list, opened at "index", swiped page by
 * page with an "n/total" counter; a tap closes it.
 */
public class PreviewPhotoActivity extends BaseActivity {

    private ArrayList<String> images;
    private int index;

    @Override
    protected int bindLayout() {
        return R.layout.activity_preview_photo;
    }

    @Override
    protected void initData(Bundle bundle) {
        images = getIntent().getStringArrayListExtra("images");
        // A missing extra becomes an empty list. getCount then returns 0 and the counter code
        // never calls size() on null.
        if (images == null) {
            images = new ArrayList<>();
        }
        // index defaults to 0. ViewPager's setCurrentItem later clamps it into the range of
        // existing pages.
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        hideTitle();
        ViewPager pager = findViewById(R.id.vp_photo);
        TextView tvIndex = findViewById(R.id.tv_index);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page key is the ImageView itself, so this check is plain identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a fresh ImageView, built only when ViewPager asks for it.
                // ViewPager keeps only nearby pages alive and destroys the rest through
                // destroyItem.
                ImageView iv = new ImageView(container.getContext());
                GlideUtils.loadingImages(container.getContext(), images.get(position), iv);
                iv.setOnClickListener(v -> finish());
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This removes exactly the view that instantiateItem returned, so pages do not
                // pile up in the container as the user swipes.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five pages shows 3/5.
                tvIndex.setText((position + 1) + "/" + images.size());
            }
        });
        // Selecting the page that is already current does not call onPageSelected. With index 0 no
        // event fires, so the next line sets the counter directly.
        pager.setCurrentItem(index);
        // With no images the counter reads 0/0 rather than 1/0. Otherwise it uses the current item
        // after clamping, e.g. index 2 of 4 images shows 3/4.
        tvIndex.setText((images.isEmpty() ? 0 : pager.getCurrentItem() + 1) + "/" + images.size());
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
