/*
 * Small working replacement for BulletinView (me.bakumon.library), which no registry serves: shows
 * the adapter's items one at a time, moving on every 3 seconds while there is more than one, and
 * reports a click with the position of the item shown.
 */
package me.bakumon.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import me.bakumon.library.adapter.BulletinAdapter;

public class BulletinView extends ViewFlipper {
    private OnBulletinItemClickListener listener;

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setOnClickListener(v -> {
            if (listener != null && getChildCount() > 0) listener.onBulletinItemClick(getDisplayedChild());
        });
    }

    public void setAdapter(BulletinAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) addView(adapter.getView(i));
        if (getChildCount() > 1) startFlipping();
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        this.listener = listener;
    }
}
