/*
 * A compound input row that inflates its layout into itself, shows an optional text field, and
 * offers a placeholder image that reports taps to a listener. When a bitmap is set, the
 * placeholder is swapped for a preview area. Tapping the preview's delete icon notifies the other
 * listener and swaps the placeholder back. The constructor must inflate the children before it
 * reads attributes, because attribute handling sets their visibility and click handlers.
 */
package com.norvilor.amallb2b_android.warmcircle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvilor.amallb2b_android.R;

public class SendTopLineView extends LinearLayout {
    private EditText mContext_et;
    private ImageView mTip_location_picture;
    private RelativeLayout mShow_sendtopline_layout;
    private ImageView mContext_imageView;
    private ImageView mDelete_topline_image;

    /**
     * Must be set before the placeholder is tapped, because the click handler calls it without a
     * null check.
     */
    public void setTipLocationPictureOnClickListener(OnTipLocationPictureListener onTipLocaPictureListener) {
        this.onTipLocationPictureListener = onTipLocaPictureListener;
    }

    private OnTipLocationPictureListener onTipLocationPictureListener;

    /**
     * Must be set before the delete icon is tapped, because the handler calls it without a null
     * check before hiding the preview.
     */
    public void setDeleterPictureOnClickListener(OnDeleterPictureListener onDeleterPictureListener) {
        this.onDeleterPictureListener = onDeleterPictureListener;
    }

    private OnDeleterPictureListener onDeleterPictureListener;

    public SendTopLineView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so every path inflates
        // the layout and reads attributes.
        this(context, null);
    }

    public SendTopLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendTopLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initattrs(context, attrs);
    }

    private void initattrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sendtoplineview);
        // 索引0：是否显示输入框；索引1：占位图片资源
        boolean isShowEditText = typedArray.getBoolean(0, true);
        // With no custom resource, the default add-picture image is used.
        int source = typedArray.getResourceId(1, R.mipmap.sendtopline_add_picture_context);
        typedArray.recycle();
        if (isShowEditText) {
            mContext_et.setVisibility(VISIBLE);
        } else {
            mContext_et.setVisibility(GONE);
        }
        if (source == R.mipmap.sendtopline_add_picture_context) {
            mTip_location_picture.setImageResource(source);
        } else {
            mTip_location_picture.setImageResource(source);
        }
        mTip_location_picture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTipLocationPictureListener.onTipLocationPictureClick(SendTopLineView.this);
            }
        });
        mDelete_topline_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleterPictureListener.onDeleterPictureClick(SendTopLineView.this);
                // The listener is told first; then the preview hides and the placeholder returns,
                // which reverses setImageBitmap.
                mShow_sendtopline_layout.setVisibility(GONE);
                mTip_location_picture.setVisibility(VISIBLE);
            }
        });
    }

    private void initView(Context context) {
        // attachToRoot is true, so the returned view is this layout itself and the children are
        // looked up inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.sendtoplineview, this, true);
        mContext_et = (EditText) view.findViewById(R.id.context);
        mTip_location_picture = (ImageView) view.findViewById(R.id.tip_location_picture);
        mShow_sendtopline_layout = (RelativeLayout) view.findViewById(R.id.show_sendtopline_Layout);
        mContext_imageView = (ImageView) view.findViewById(R.id.context_imageView);
        mDelete_topline_image = (ImageView) view.findViewById(R.id.delete_topline_image);
    }

    public void setContextVisibility(int visibility) {
        mContext_et.setVisibility(visibility);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mShow_sendtopline_layout.setVisibility(VISIBLE);
        mContext_imageView.setImageBitmap(bitmap);
        mTip_location_picture.setVisibility(GONE);
    }

    /**
     * Returns the typed text even when the field is hidden.
     */
    public String getContent() {
        return mContext_et.getText().toString();
    }

    public interface OnTipLocationPictureListener {
        void onTipLocationPictureClick(View v);
    }

    public interface OnDeleterPictureListener {
        void onDeleterPictureClick(View v);
    }
}
