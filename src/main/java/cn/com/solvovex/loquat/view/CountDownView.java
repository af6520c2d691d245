package cn.com.solvovex.loquat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 轻量级倒计时View
 */

public class CountDownView extends View {

    /**
     * 倒计时圆圈的环环颜色
     */
    private final int DEFAULT_PROGRESS_COLOR = Color.WHITE;
    /**
     * 倒计时背景颜色
     */
    private final int DEFALUT_PANEL_BG_COLOR = Color.argb(70, 0, 0, 0);
    /**
     * 跳过文字颜色
     */
    private final int DEFAULT_PANEL_TEXT_COLOR = Color.WHITE;
    /**
     * 跳过文字默认大小
     */
    private final int DEFAULT_PANEL_TEXTSIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics());
    /**
     * 中心环默认距离边框间距
     */
    private final int DEFAULT_PADDING = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
    /**
     * 倒计时默认时间
     */
    private final long DEFAULT_PROGRESS_TIME = 5000;
    /**
     * 默认倒计时大小
     */
    private final int DEFAULT_PANEL_RADIUS = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics());
    /**
     * 跳过文字信息
     */
    private final String DEFAULT_PANEL_TEXT = "跳过";

    /**
     * 倒计时 圆狐颜色
     */
    private int progress_color = DEFAULT_PROGRESS_COLOR;

    /**
     * 默认时间（默认5s）
     */
    private long progress_time = DEFAULT_PROGRESS_TIME;

    /**
     * 中心区域背景颜色
     */
    private int panel_bg_color = DEFALUT_PANEL_BG_COLOR;
    /**
     * 中心区域文字颜色
     */
    private int panel_text_color = DEFAULT_PANEL_TEXT_COLOR;
    /**
     * 中心区域字体大小
     */
    private int panel_panel_textSize = DEFAULT_PANEL_TEXTSIZE;
    /**
     * 中心区域距离边框的内间距
     */
    private int padding = DEFAULT_PADDING;
    /**
     * 总体尺寸
     */
    private int viewWidth;
    private int viewHeight;
    private int radius = DEFAULT_PANEL_RADIUS;
    /**
     * 中心文字
     */
    private String panel_text = DEFAULT_PANEL_TEXT;

    /*-------------Paint-------------------*/
    private Paint paint_panel = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint paint_text = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint paint_progress = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Rect textRect;
    private RectF rectF;
    private ValueAnimator animator;

    private int startDefaultSweepAngle = 360;
    private int startSweepAngle = startDefaultSweepAngle;

    private SkipAnimalListener skipAnimalListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewConfig();
    }


    private void initViewConfig() {
        setBackgroundColor(Color.TRANSPARENT);

        /*中心背景区域*/
        paint_panel.setColor(panel_bg_color);
        /*逐渐变小的圆环*/
        paint_progress.setColor(progress_color);
        paint_progress.setStrokeWidth(5f);
        paint_progress.setStyle(Paint.Style.STROKE);
        paint_progress.setDither(true);
        paint_progress.setStrokeJoin(Paint.Join.ROUND);
        /*中心区域文字*/
        paint_text.setColor(panel_text_color);
        // The text size is always the default; panel_panel_textSize is not applied to the paint.
        paint_text.setTextSize(DEFAULT_PANEL_TEXTSIZE);
        paint_text.setTextAlign(Paint.Align.CENTER);

        animator = ValueAnimator.ofInt(startDefaultSweepAngle, 0);
        animator.setDuration(progress_time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                startSweepAngle = (int) animator.getAnimatedValue();
                invalidateView();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (skipAnimalListener != null) {
                    skipAnimalListener.onAnimalEnd();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textRect = new Rect();
        paint_text.getTextBounds(panel_text, 0, panel_text.length(), textRect);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int resultWdith;

        if (widthMode == MeasureSpec.EXACTLY) {
            resultWdith = widthSize;
        } else {
            // Wrap-content size is the diameter plus padding plus twice the stroke width; with a
            // 20 dp radius at density 2 this is 80 + 10 = 90 px.
            resultWdith = (int) (getPaddingLeft() + getPaddingRight() + radius * 2 + paint_progress.getStrokeWidth() * 2);
            if (widthMode == MeasureSpec.AT_MOST) {
                resultWdith = Math.min(widthSize, resultWdith);
            }
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int resultHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            resultHeight = heightSize;
        } else {
            resultHeight = (int) (getPaddingTop() + getPaddingBottom() + radius * 2 + paint_progress.getStrokeWidth() * 2);
            if (heightMode == MeasureSpec.AT_MOST) {
                resultHeight = Math.min(heightSize, resultHeight);
            }
        }
        setMeasuredDimension(resultWdith, resultHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The radius can only shrink to fit the view and never grows back; a later, larger size
        // keeps the smaller radius.
        radius = Math.min(Math.min(viewWidth / 2, viewHeight / 2), radius);
        rectF = new RectF((float) (viewWidth / 2 - radius), (float) (viewHeight / 2 - radius), (float) (viewWidth / 2 + radius), (float) (viewHeight / 2 + radius));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制中心圆(实际的半径是radius)
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, paint_panel);
        //文字在中心区域垂直居中
        canvas.drawText(panel_text, (float) viewWidth / 2, (float) viewHeight / 2 + textRect.height() / 2, paint_text);
        //绘制倒计时区域（负的扫过角度为逆时针）
        canvas.drawArc(rectF, -90, -startSweepAngle, false, paint_progress);
    }

    public void addSkipAnimalListener(SkipAnimalListener skipAnimalListener) {
        this.skipAnimalListener = skipAnimalListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press inside the circle that lands while the countdown is running and a listener
        // is set cancels it; cancelling still triggers onAnimationEnd, so skipping notifies the
        // listener.
        if ((event.getActionMasked() == MotionEvent.ACTION_DOWN) && rectF != null && rectF.contains((int) event.getX(), (int) event.getY()) && skipAnimalListener != null && animator != null && animator.isRunning()) {
            //点击区域包含圆区域
            animator.cancel();
        }
        // Every touch is consumed, including those outside the circle.
        return true;
    }

    private void invalidateView() {
        // Animator callbacks may arrive off the main thread, where invalidate cannot be called, so
        // postInvalidate is used there.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void startAnimal(long time) {
        // A call while the countdown is already running is ignored, and the new duration does not
        // apply.
        if (animator != null && !animator.isRunning()) {
            animator.setDuration(time);
            animator.start();
        }
    }

    public void stopAnimal() {
        if (animator != null && animator.isRunning()) {
            // Listeners are removed before cancelling, so stopping never triggers onAnimalEnd;
            // this also removes the update listener, so later starts no longer redraw the ring.
            animator.removeAllListeners();
            animator.cancel();
        }
    }


    public interface SkipAnimalListener {
        void onAnimalEnd();
    }
}
