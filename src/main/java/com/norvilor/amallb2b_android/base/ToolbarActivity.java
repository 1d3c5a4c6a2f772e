/*
 * Provides a base activity that wraps every subclass layout in a shared frame holding a status-bar
 * view, a title bar and a page-state overlay for empty and error views. onCreate locks the screen
 * to portrait and lets content draw under a transparent status bar. The overridden setContentView
 * inflates the shared frame first and then puts the subclass layout into its container, so the
 * view fields stay null until setContentView is called. The title helpers change text, subtitle,
 * right image and back button through those fields. changePageState swaps the container and the
 * overlay, and the error retry button calls the abstract getData.
 */
package com.norvilor.amallb2b_android.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvilor.amallb2b_android.R;

/**
 * 自定义toolbar Activity
 */

public abstract class ToolbarActivity extends AppCompatActivity {

    private View mCustomStatusBar;
    private LinearLayout mLlTitleContainer;
    protected RelativeLayout clTitle;
    protected View titleLine;
    protected ViewGroup mContainer;
    private TextView mTvTitleSub;
    protected ImageView ivBack;
    protected TextView tvTitle;
    private ImageView ivImgRight;

    public ReloadInterface reloadInterface;

    //页面状态
    private RelativeLayout mStateLayout;

    //错误重试按钮
    private TextView btReload;

    //空界面
    private LinearLayout ll_page_state_empty;

    private LinearLayout ll_page_state_error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window window = getWindow();
        // 内容延伸到状态栏下方
        View decorView = window.getDecorView();
        // Fullscreen-layout plus stable flags make content extend under the status bar while
        // keeping layout insets fixed when system bars show or hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from Lollipop, and a transparent color takes effect only
        // with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The frame must be built before inflating, since mContainer is null until then. Passing
        // true attaches the subclass layout as a child of that container.
        initContentView();

        getLayoutInflater().inflate(layoutResID, mContainer, true);
    }

    /**
     * Hides or shows the title bar and its bottom divider together. It must run after
     * setContentView, or the fields are still null.
     */
    protected void setTitleVisibility(int visibility) {
        clTitle.setVisibility(visibility);
        titleLine.setVisibility(visibility);
    }

    private void initContentView() {
        // Calls the superclass version to avoid recursing into this class's override.
        super.setContentView(R.layout.activity_toolbar);
        mCustomStatusBar = findViewById(R.id.custom_status_bar);
        mLlTitleContainer = findViewById(R.id.ll_title_container);
        mContainer = findViewById(R.id.container);
        clTitle = findViewById(R.id.cl_title);
        mTvTitleSub = findViewById(R.id.tv_title_sub);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        titleLine = findViewById(R.id.title_bottom_line);
        ivImgRight = findViewById(R.id.iv_img_right);
        mStateLayout = (RelativeLayout) findViewById(R.id.activity_base_state_layout);
        btReload = (TextView) findViewById(R.id.state_layout_error_bt);
        ll_page_state_empty = (LinearLayout) findViewById(R.id.state_layout_empty);
        ll_page_state_error = (LinearLayout) findViewById(R.id.state_layout_error);
        // Clicks go through the public onIvBackClick so subclasses can override the default
        // finish().
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvBackClick();
            }
        });
    }

    public void onIvBackClick() {
        finish();
    }

    public void setmCustomStatusBarColor() {
        if (mCustomStatusBar != null)
            mCustomStatusBar.setBackgroundColor(Color.parseColor("#"));
    }

    /**
     * The null checks make this a no-op if called before setContentView.
     */
    public void hideTitle() {
        if (mCustomStatusBar != null)
            mCustomStatusBar.setVisibility(View.GONE);
        if (mLlTitleContainer != null)
            mLlTitleContainer.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mLlTitleContainer != null)
            mLlTitleContainer.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /**
     * Besides the text color, this swaps the back arrow to the back_white image.
     */
    public void setTitle(CharSequence title, int color) {
        if (mLlTitleContainer != null)
            mLlTitleContainer.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvTitle.setTextColor(color);
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.back_white));
    }

    public void setRightImg(int id, View.OnClickListener listener) {
        if (ivImgRight != null)
            ivImgRight.setVisibility(View.VISIBLE);
        ivImgRight.setImageResource(id);
        if (listener != null)
            ivImgRight.setOnClickListener(listener);
    }

    public void setTitleBgColor(int color) {
        if (mLlTitleContainer != null)
            mLlTitleContainer.setBackgroundColor(color);
    }


    /**
     * Unlike the CharSequence overloads, this does not make the title container visible, so a
     * title hidden by hideTitle stays hidden.
     */
    @Override
    public void setTitle(int titleId) {
        tvTitle.setText(titleId);
    }

    /**
     * Passes color 0, which the three-argument version reads as "keep the current color". As a
     * result, fully transparent (0) can never be set through these methods.
     */
    public void setTitleSub(String str, View.OnClickListener listener) {
        setTitleSub(str, 0, listener);
    }

    public void setTitleSub(String str, int color) {
        if (mTvTitleSub != null) {
            mTvTitleSub.setVisibility(View.VISIBLE);
            if (color != 0)
                mTvTitleSub.setTextColor(color);
            mTvTitleSub.setText(str);
        }
    }

    public void setTitleSub(String str, int color, View.OnClickListener listener) {
        if (mTvTitleSub != null) {
            mTvTitleSub.setVisibility(View.VISIBLE);
            if (color != 0)
                mTvTitleSub.setTextColor(color);
            mTvTitleSub.setText(str);
            if (listener != null)
                mTvTitleSub.setOnClickListener(listener);
        }
    }

    //加载逻辑交给子类处理
    public abstract void getData();

    /**
     * EMPTY and ERROR act only while the overlay is GONE. Going straight from EMPTY to ERROR does
     * nothing, because the overlay is already visible, so NORMAL must come in between. EMPTY
     * leaves mContainer visible, while ERROR hides it. NORMAL restores the container in both
     * cases.
     */
    public void changePageState(PageState state) {

        switch (state) {
            case NORMAL:
                if (mStateLayout.getVisibility() == View.VISIBLE) {
                    mStateLayout.setVisibility(View.GONE);
                }
                mContainer.setVisibility(View.VISIBLE);
                ll_page_state_error.setVisibility(View.GONE);
                ll_page_state_empty.setVisibility(View.GONE);
                break;
            case EMPTY:
                if (mStateLayout.getVisibility() == View.GONE) {
                    mStateLayout.setVisibility(View.VISIBLE);
                    ll_page_state_error.setVisibility(View.GONE);
                    ll_page_state_empty.setVisibility(View.VISIBLE);
                }
                break;
            case ERROR:
                if (mStateLayout.getVisibility() == View.GONE) {
                    mStateLayout.setVisibility(View.VISIBLE);
                    ll_page_state_error.setVisibility(View.VISIBLE);
                    // The retry button reruns the subclass's getData. The listener is set again
                    // each time the error view appears, replacing the earlier one.
                    btReload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                    ll_page_state_empty.setVisibility(View.GONE);
                    mContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

    public enum PageState{
        /**
         * 正常显示状态
         */
        NORMAL,
        /**
         * 加载空状态
         */
        EMPTY,
        /**错误界面*/
        ERROR
    }

    /**
     * Only stores the callback. Nothing in this class invokes it.
     */
    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    //重新加载数据
    public interface ReloadInterface {
        void reloadClickListener();
    }

}
