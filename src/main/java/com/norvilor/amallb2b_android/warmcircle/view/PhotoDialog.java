/*
 * Full-screen dialog that pages through image URLs in an ImageViewPage, opening at a given index.
 * It closes, or darkens its backdrop, in response to callbacks from the pager. The constructor
 * sets up the window and shows the dialog in init, then attaches the adapter in intiImage.
 */
package com.norvilor.amallb2b_android.warmcircle.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;

public class PhotoDialog extends Dialog implements ImageViewPage.ClosePhotoListener {
    private ImageViewPage image_vp;
    private RelativeLayout contain_relative;
    private Window window;
    private ImageAdapter imageAdapter;
    private Context mContext;
    private String [] imageUrls;
    private int curPosition;
    public PhotoDialog(@NonNull Context context,String []imageUrls,int position) {
        super(context);
        mContext=context;
        this.imageUrls=imageUrls;
        this.curPosition=position;
        init();
        intiImage();
    }
    public void intiImage() {
        imageAdapter=new ImageAdapter();
        // An offscreen limit equal to the number of URLs keeps every page's ImageView alive once
        // it has been created.
        image_vp.setOffscreenPageLimit(imageUrls.length);
        image_vp.setAdapter(imageAdapter);
        image_vp.setCurrentItem(curPosition);
        image_vp.setClosePhoto(this);
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo_js);
        image_vp=findViewById(R.id.image_vp);
        contain_relative=findViewById(R.id.contain_relative);
        setCanceledOnTouchOutside(false);
        window = getWindow();
        // The window stays transparent and undimmed. Any darkness behind the images comes only
        // from the color that transAlpha gives contain_relative.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width=ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height=ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount=0.0f;
        lp.alpha=1.0f;
        window.setAttributes(lp);
        // The dialog is shown from inside the constructor, before intiImage attaches the adapter.
        show();
    }


    @Override
    public void closePhoto() {
        dismiss();
    }

    @Override
    public void transAlpha(float alpha) {
        if (window!=null) {
            // Alpha 0 gives an opaque black backdrop and alpha 1 a clear one. For example, 0.5
            // gives (int)(255 * 0.5) = 127.
            contain_relative.setBackgroundColor(Color.argb((int)(255*(1-alpha)),0,0,0));
        }
    }
    /**
     * Each page is the ImageView object itself. That is why isViewFromObject compares by identity
     * and destroyItem casts the object back to ImageView.
     */
    class  ImageAdapter extends PagerAdapter  {

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view==o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((ImageView)object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container ,int position) {
            // Each page gets a new ImageView that keeps its aspect ratio through adjustViewBounds.
            // It then loads imageUrls[position] through GlideUtils.
            ImageView imageView=new ImageView(mContext);
            imageView.setAdjustViewBounds(true);
            Log.i("mao","name="+Thread.currentThread().getName());
            GlideUtils.loadingGoodsImages(mContext,imageUrls[position],imageView);
            container.addView(imageView);
            return imageView;
        }
    }
}
