/*
 * Measures itself as one square cell per index, sized from the text size. It draws each index
 * centred in its slice of the actual height and maps a touch's y position to a slice. The current
 * letter is remembered, so a drag reports each letter once as it is entered, and lifting or
 * cancelling clears it. onLetter is the single point where changes are reported, and it is
 * protected so subclasses can override it.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index of letters. Touching or dragging over it reports the letter under the finger
 * (onLetterChange); lifting the finger reports onReset.
 */
public class SideBar extends View {

    /**
     * Replaced wholesale by setindexes; with an empty list nothing is drawn and touches are not
     * handled.
     */
    protected List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String current;
    private OnLetterChangeListener onLetterChangeListener;

    public interface OnLetterChangeListener {
        void onLetterChange(String s);

        void onReset();
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#666666"));
    }

    public void setindexes(List<String> indexes) {
        this.indexes = indexes;
        // requestLayout is needed because the measured height depends on how many indexes there
        // are.
        requestLayout();
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. a 24 px text size gives 38 px cells, so 26 letters ask for 988 px plus padding,
        // subject to the parent's spec.
        int cell = (int) (paint.getTextSize() * 1.6f);
        setMeasuredDimension(resolveSize(cell + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(cell * indexes.size() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        // Drawing uses the real height, which can differ from the measured request, so the cell
        // size is recomputed here.
        float cell = (float) getHeight() / indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            // ascent is negative, so (cell - ascent - descent) / 2 places the baseline where the
            // glyph is vertically centred in its cell.
            canvas.drawText(indexes.get(i), getWidth() / 2f, cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no indexes lets the touch pass on to other views.
        if (indexes.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            current = null;
            if (onLetterChangeListener != null) onLetterChangeListener.onReset();
            return true;
        }
        // E.g. y = 500 on a 1000 px view with 26 indexes gives 13; the clamp covers drags above or
        // below the view.
        int i = (int) (event.getY() / getHeight() * indexes.size());
        String letter = indexes.get(Math.max(0, Math.min(indexes.size() - 1, i)));
        // Only changes are reported, so moving within one cell sends nothing more.
        if (!letter.equals(current)) {
            current = letter;
            onLetter(letter);
        }
        return true;
    }

    protected void onLetter(String letter) {
        if (onLetterChangeListener != null) onLetterChangeListener.onLetterChange(letter);
    }
}
