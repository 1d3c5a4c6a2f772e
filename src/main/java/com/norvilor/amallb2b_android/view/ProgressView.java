/*
 * Draws a horizontal progress bar with a label that rides on its moving end: a grey rounded track,
 * a filled segment up to the animated position yellowX, a knob bitmap at that position, a rounded
 * box with the percentage text over it, and a minus-sign bitmap at the box's lower edge. onMeasure
 * fixes the bar's vertical center at four fifths of the height. setWidth turns a 0–100 index into
 * a target pixel width and stores the label. startAnim then animates yellowX from 0 to that width
 * and redraws on each update. setWidth reads the measured width, so it yields 0 until the view has
 * been measured.
 */
package com.norvilor.amallb2b_android.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;

/**
 * 进度条（当施工进度要绘制进度百分比时使用）
 */

public class ProgressView extends View {
    /**
     * Passed to setDuration in startAnim each time the fill is animated.
     */
    public static final int DURATION = 0;// 动画时长
    public static final String HEADHINT = "\u65bd\u5de5\u8fdb\u5ea6";// 标题文案
    public static final float MARGINX = 0;// 左边的距离
    /**
     * Full-scale value: setWidth divides by it, and drawInText treats an index equal to it as
     * complete.
     */
    public static final int PROGRESSSTATUS = 100;// 满进度100%
    /**
     * Integer pixel row on which the track, fill and knob are centered; onMeasure sets it.
     */
    private int centerY;// 进度条的垂直中心位置
    private int valHeight, valWidth;// 控件的高度及宽度
    /**
     * Target fill position in pixels, set by setWidth; startAnim animates toward it.
     */
    private float currWidth;// 当前的进度
    private Paint headPaint;// 标题文字的paint
    /**
     * Default paint used only by drawJian to measure the label text.
     */
    private Paint ceLiangPaint;// 测量字符串的宽高
    /**
     * Paint handed to the bitmap draws for the knob and the minus sign.
     */
    private Paint whitePaint;
    /**
     * Color for the progress fill and for the label box.
     */
    private Paint yellowPaint;
    private Paint huiPaint;
    /**
     * Paint for the label text; drawProgressText sets its size, alignment and antialiasing on
     * every draw, and drawProgressTextBg measures the label with it.
     */
    private Paint bgPaint;
    /**
     * Last index given to setWidth; only drawInText reads it.
     */
    private int progressIndex;// 进度0--100
    /**
     * Current animated x of the fill's right end, the knob and the label; it stays 0 until
     * startAnim's updates arrive.
     */
    private float yellowX;
    /**
     * Pixel value of 2dp, used as horizontal padding of the label box.
     */
    private int textsize2;// 2dp
    private int textsize10;// 10dp
    /**
     * Label text from setWidth; it starts empty so text measuring works before the first setWidth
     * call.
     */
    private String drawContent = "";// 绘制百分比文字

    /**
     * Static, so every two-argument construction overwrites it for all instances, as it does for
     * progressWidth below.
     */
    public static float TEXTSIZE;
    /**
     * Static track and fill thickness in pixels, set to 17dp by each two-argument construction.
     */
    public static int progressWidth = 1;// 进度条的高度
    /**
     * Horizontal inset of the track from both view edges, and the left start of the fill.
     */
    private int maginDistance;// 进度条距离左右的距离
    private int realProgressIndex = 1;

    public ProgressView(Context context) {
        this(context, null);
    }

    /**
     * Only this two-argument constructor converts the dp sizes and creates the paints; the one-
     * argument constructor delegates to it, and the three-argument constructor leaves them unset.
     */
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressWidth = DipUtilsDp.dip2px(context, 17);
        TEXTSIZE = DipUtilsDp.dip2px(context, 13);
        textsize10 = DipUtilsDp.dip2px(context, 10);
        textsize2 = DipUtilsDp.dip2px(context, 2);
        maginDistance = DipUtilsDp.dip2px(context, 17);
        // Runs after the sizes above because initView copies TEXTSIZE into the heading and knob
        // paints.
        initView();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        ceLiangPaint = new Paint();
        bgPaint = new Paint();
        bgPaint.setColor(Color.WHITE);
        headPaint = new Paint();
        headPaint.setColor(Color.parseColor("#2A3D59"));
        headPaint.setTextSize(TEXTSIZE);
        headPaint.setStrokeWidth(4);
        huiPaint = new Paint();
        huiPaint.setColor(Color.parseColor("#F2F3F5"));
        huiPaint.setAntiAlias(true);
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);
        whitePaint.setTextSize(TEXTSIZE);
        yellowPaint = new Paint();
        yellowPaint.setColor(Color.parseColor("#ee3b3b"));
        yellowPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        valWidth = MeasureSpec.getSize(widthMeasureSpec);
        valHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Integer division happens first: a 103px height gives 103 / 5 = 20, then 20 * 4 = 80.
        centerY = valHeight / 5 * 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn back to front, so the label text lands on its box and the box over the knob.
        drawHuiCircle(canvas);// 灰色的背景进度条
        drawYelloCircle(canvas);// 黄色的进度条
        drawWhiteCilcle(canvas);// 白色的点
        drawProgressTextBg(canvas);// 进度条上面的文字蒙版
        drawProgressText(canvas);// 进度条上面的文字
        drawJian(canvas);// 中间的减号
    }

    /** 绘制施工进度标题 */
    private void drawHeadText(Canvas canvas) {
        RectF oval = new RectF(0, 0, valWidth, 50);
        headPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fontMetrics = headPaint.getFontMetrics();
        float x = 25;
        // Subtracting the average of top (negative) and bottom puts the text's vertical middle on
        // y = 50, the rectangle's bottom edge.
        float y = oval.bottom - (fontMetrics.top + fontMetrics.bottom) / 2;
        canvas.drawText(HEADHINT, x, y, headPaint);
    }

    /** 绘制进度条上面的百分比文字 */
    private void drawProgressText(Canvas canvas) {
        // Only centerY of this rectangle is used: with top valHeight / 1.3 and bottom 0 it is
        // valHeight / 2.6, e.g. 50 for a 130px view.
        RectF oval = new RectF(0, valHeight / 1.3f, currWidth, 0);// 内矩形位置
        // 文字的外矩形
        Rect rect = new Rect();
        bgPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setTextSize(textsize10);
        bgPaint.setAntiAlias(true); // 是否使用抗锯齿
        bgPaint.setStrokeWidth(3);
        Paint.FontMetrics fontMetrics = bgPaint.getFontMetrics();
        float centerY = oval.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;// 文字的基线位置
        bgPaint.getTextBounds(drawContent, 0, drawContent.length(), rect);
        Bitmap jianBit = BitmapFactory.decodeResource(getResources(), R.mipmap.progress_jian);
        int jianWidth = jianBit.getWidth();
        Bitmap whiteBit = BitmapFactory.decodeResource(getResources(), R.mipmap.progressbar_tuan);
        int whiteWidth = whiteBit.getWidth();
        // Centered text is placed left of yellowX by half of (half text width + half knob width)
        // in integer math: yellowX 300, text 40px and knob 30px give 300 - (20 + 15) / 2 = 283.
        canvas.drawText(drawContent, yellowX - (rect.width() / 2 + whiteWidth / 2) / 2, centerY, bgPaint);
    }

    /** 绘制进度条上面的文字区域的矩形 */
    private void drawProgressTextBg(Canvas canvas) {
        RectF oval = new RectF(0, valHeight / 1.3f, currWidth, 0);// 内矩形位置
        // 文字的外矩形
        Rect rect = new Rect();
        bgPaint.getTextBounds(drawContent, 0, drawContent.length(), rect);
        yellowPaint.setTextAlign(Paint.Align.CENTER);
        yellowPaint.setTextSize(TEXTSIZE);
        yellowPaint.setStrokeWidth(3);
        Paint.FontMetrics fontMetrics = yellowPaint.getFontMetrics();
        float centerY = oval.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;
        Bitmap jianBit = BitmapFactory.decodeResource(getResources(), R.mipmap.progress_jian);
        int jianWidth = jianBit.getWidth();
        Bitmap whiteBit = BitmapFactory.decodeResource(getResources(), R.mipmap.progressbar_tuan);
        int whiteWidth = whiteBit.getWidth();
        // The box is skipped while the fill is still within the first knob-width of the view.
        if (yellowX > whiteWidth) {// 进度超过白色圆点的宽度时才绘制
            // Spans from one text width plus 2dp left of yellowX to (half text width - half knob +
            // half minus sign) plus 2dp right of it, vertically from valHeight / 3.7 to valHeight
            // / 1.9, with 4px corner radii.
            canvas.drawRoundRect(yellowX - (rect.width()) - textsize2, valHeight / 3.7f, yellowX + (rect.width() / 2 - whiteWidth / 2 + jianWidth / 2) + textsize2, valHeight / 1.9f, 4, 4,
                    yellowPaint);
        }
    }

    /** 绘制黄色的进度条 */
    private void drawYelloCircle(Canvas canvas) {
        // Below 15px no fill is drawn; otherwise it runs from maginDistance to yellowX -
        // maginDistance, e.g. 51 to 249 for a 51px inset and yellowX 300, with a radius of half
        // its thickness for round ends.
        if (yellowX >= 15) {
            RectF oval3 = new RectF(maginDistance, centerY - progressWidth / 2, yellowX - maginDistance, centerY + progressWidth / 2);// 内矩形位置
            canvas.drawRoundRect(oval3, progressWidth / 2, progressWidth / 2, yellowPaint);
        }
    }

    /** 当前进度的白色的点 */
    private void drawWhiteCilcle(Canvas canvas) {
        float cx = yellowX;
        float cy = centerY;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.progressbar_tuan);
        // The knob's right edge sits on yellowX; its width also serves as the vertical offset,
        // which centers it on centerY for a square bitmap.
        canvas.drawBitmap(bitmap, cx - bitmap.getWidth(), cy - bitmap.getWidth() / 2, whitePaint);
    }

    /** 绘制减号 */
    private void drawJian(Canvas canvas) {
        float cx = yellowX;
        Rect rect = new Rect();
        ceLiangPaint.getTextBounds(drawContent, 0, drawContent.length(), rect);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.progress_jian);
        int jianWidth = bitmap.getWidth();
        int jianHeight = bitmap.getHeight();
        Bitmap whiteBit = BitmapFactory.decodeResource(getResources(), R.mipmap.progressbar_tuan);
        int whiteWidth = whiteBit.getWidth();
        // Left edge sits half the knob width plus half the minus width left of yellowX, e.g. 15 +
        // 5 = 20px for 30px and 10px bitmaps, with its top at valHeight / 1.92.
        canvas.drawBitmap(bitmap, cx - (whiteWidth / 2 + jianWidth / 2), valHeight / 1.92f, whitePaint);
    }

    /** 进度条当中的文字 */
    private void drawInText(Canvas canvas) {
        RectF oval = new RectF(0, valHeight / 2, currWidth, valHeight);// 内矩形位置
        // Alignment by index: exactly 100 right-aligns, 1 to 99 centers, and 0, negatives or
        // values above 100 left-align.
        if (progressIndex == PROGRESSSTATUS) {
            yellowPaint.setTextAlign(Paint.Align.RIGHT);
        } else if (progressIndex > 0 && progressIndex < PROGRESSSTATUS) {
            yellowPaint.setTextAlign(Paint.Align.CENTER);
        } else {
            yellowPaint.setTextAlign(Paint.Align.LEFT);
        }
        yellowPaint.setTextSize(TEXTSIZE);
        yellowPaint.setStrokeWidth(3);
        Paint.FontMetrics fontMetrics = yellowPaint.getFontMetrics();
        float centerY = oval.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;
    }

    /** 绘制灰色的进度条（背景） */
    private void drawHuiCircle(Canvas canvas) {
        // Track spans the full measured width minus maginDistance on each side.
        RectF oval2 = new RectF(maginDistance, centerY - progressWidth / 2, valWidth - maginDistance, centerY + progressWidth / 2);// 内矩形位置
        canvas.drawRoundRect(oval2, progressWidth / 2, progressWidth / 2, huiPaint);
    }

    public void setWidth(int progressIndex, String drawContent) {
        // Integer math before the float store: width 1080 and index 37 give 1080 * 37 / 100 = 399.
        // Nothing is redrawn here; the bar only moves through startAnim.
        currWidth = Integer.parseInt(valWidth + "") * progressIndex / PROGRESSSTATUS;
        this.progressIndex = progressIndex;
        this.drawContent = drawContent;
    }

    public void startAnim() {
        // Each call starts again from 0 and ends at the currWidth from the latest setWidth.
        ValueAnimator animator = ValueAnimator.ofFloat(0, currWidth);
        if (animator != null) {
            animator.setDuration(DURATION);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each update stores the animated x and requests a redraw, so onDraw follows
                    // the animation.
                    yellowX = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
    }
}
