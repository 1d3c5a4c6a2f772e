package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * Letter index of the city lists: A to Z until setCityFirstLetter gives the letters the list
 * holds; reports the touched letter to its OnTouchLetterChangedListener.
 */
public class FancyIndexer extends SideBar {

    private OnTouchLetterChangedListener onTouchLetterChangedListener;

    public interface OnTouchLetterChangedListener {
        void onTouchLetterChanged(String letter);
    }

    public FancyIndexer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setindexes(Arrays.asList("A B C D E F G H I J K L M N O P Q R S T U V W X Y Z".split(" ")));
    }

    public void setCityFirstLetter(String[] letters) {
        setindexes(Arrays.asList(letters));
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener listener) {
        this.onTouchLetterChangedListener = listener;
    }

    @Override
    protected void onLetter(String letter) {
        if (onTouchLetterChangedListener != null) onTouchLetterChangedListener.onTouchLetterChanged(letter);
    }
}
