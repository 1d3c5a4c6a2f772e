/*
 * Inflates a fixed toolbar layout into this RelativeLayout and looks up its five child views once,
 * in the constructor. Every setter then writes straight to one of those views. Each setter for the
 * right-hand text or image also makes that view visible, so a screen only calls the one it uses,
 * and the other keeps whatever visibility the layout gives it.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;

/**
 * The title bar of the older screens: a back button, a centred title, and on the right a text, an
 * image or the rules link, each shown once the screen sets it.
 */
public class BBMToolBar extends RelativeLayout {

    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;
    private final TextView tvGuiZe;

    public BBMToolBar(Context context) {
        this(context, null);
    }

    public BBMToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate attaches the layout's children to this view before the lookups below, so
        // findViewById can find them; done the other way round, every field would be null.
        inflate(context, R.layout.view_bbm_toolbar, this);
        ivBack = findViewById(R.id.toolbar_back);
        tvTitle = findViewById(R.id.toolbar_title);
        tvRight = findViewById(R.id.toolbar_right_text);
        ivRight = findViewById(R.id.toolbar_right_image);
        tvGuiZe = findViewById(R.id.toolbar_guize);
    }

    public void setBackListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setImageRightListener(View.OnClickListener listener) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }

    /**
     * Despite its name, this only sets the click listener on the right text and shows it; the
     * words themselves come from setRightContent.
     */
    public void setRightText(View.OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void setRightContent(String content) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(content);
    }

    public void setRightImage(int resId) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(resId);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden rules link takes no space in the relative layout.
     */
    public void setGuiZeVisibile(boolean visible) {
        tvGuiZe.setVisibility(visible ? VISIBLE : GONE);
    }
}
