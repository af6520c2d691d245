package cn.com.solvovex.loquat.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.com.solvovex.loquat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 带字母索引的侧边栏组件
 */
public class CircleSlideBarView extends View {

    private static final String TAG = "CircleSlideBarView";
    /**
     * Holds the index letters, loaded in init from R.array.waveSideBarLetters through
     * Arrays.asList. mChoose and newChoose are indexes into this list.
     */
    private List<String> mLetters;
    /**
     * view的宽和高
     */
    private int viewWidth;
    /**
     * Set in onMeasure to the measured height minus mBallRadius. dispatchTouchEvent uses it to
     * turn a touch y into a letter index.
     */
    private int viewHeight;
    /**
     * view中每个字母（或符号）的高度
     */
    private int itemHeight;
    /**
     * A top offset in pixels. It is added to every letter baseline and subtracted from the height
     * that the letters share.
     */
    private int viewPadding;

    /**
     * Starts from R.dimen.textSize_sidebar. When attrs is given, the sbTextSize float attribute
     * overrides it.
     */
    private float textSize;
    /**
     * 字母的颜色
     */
    private int textColor;
    /**
     * 浮雕字体的大小
     */
    private float selTextSize;
    /**
     * 浮雕字体的颜色
     */
    private int selColor;
    // position
    private float viewPosX;
    /**
     * The vertical reference for the ball and the blue circle. Touch events set it to the finger
     * y, then drawText overwrites it with the chosen letter's baseline.
     */
    private float mPosY;
    /**
     * 这些索引字体的画笔
     */
    private Paint textPaint = new Paint();
    /**
     * 选中后的字母画笔
     */
    private Paint selPaint = new Paint();
    /**
     * 字体浮雕背景背景
     */
    private Paint selBigBg = new Paint();

    /**
     * The blue fill for the small circle behind the chosen letter in the letter column.
     */
    private Paint selBg = new Paint();

    /**
     * 浮雕背景的路径(圆弧加尖角)
     */
    private Path mBallPath = new Path();

    /**
     * Written by drawBallPath and read by drawSelectText for the enlarged letter. onDraw calls
     * drawBallPath first, so the value is current when it is read.
     */
    private float mBallCentreX;

    /**
     * Read only from attributes. When attrs is null it keeps its default of 0.
     */
    private int mBallRadius;

    /**
     * 动画执行的系数
     */
    private float mRatio;
    /**
     * Created on first use and then reused. Each startAnimator call cancels the previous run and
     * replaces its listener.
     */
    ValueAnimator mRatioAnimator;

    /**
     * The highlighted letter index, where -1 means none. drawBallPath and drawSelectText draw only
     * when it is greater than -1.
     */
    private int mChoose = -1;

    private OnTouchLetterChangeListener listener;
    /**
     * mChoose as it was when the current touch event arrived. The touch handling and the animator
     * listener compare it with newChoose to detect a change.
     */
    private int oldChoose;
    private int newChoose;


    /**
     * Requires Lollipop's four-argument View constructor. The other constructors chain into this
     * one, so init runs once per instance.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleSlideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public CircleSlideBarView(Context context) {
        this(context, null);
    }

    public CircleSlideBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSlideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Worked example: height spec 1000, mBallRadius 20, padding 40 and 27 letters give viewHeight
     * 980 and itemHeight (980-40)/27 = 34, using integer division. An empty list divides by 1.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec) - mBallRadius;
        viewWidth = getMeasuredWidth();
        itemHeight = (viewHeight-viewPadding) / (mLetters.size() == 0 ? 1 : mLetters.size());
        // The letter column's centre x. With width 100 and textSize 30 it is 100 - 48 = 52.
        viewPosX=viewWidth - textSize * 1.6f;
    }


    /**
     * Animates mRatio between the given values and invalidates on every frame, so the ball and the
     * enlarged letter follow the ratio.
     */
    private void startAnimator(float... value) {
        if (mRatioAnimator == null) {
            mRatioAnimator = new ValueAnimator();
        }
        mRatioAnimator.cancel();
        mRatioAnimator.removeAllUpdateListeners();
        mRatioAnimator.setFloatValues(value);
        mRatioAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRatio = (float) animation.getAnimatedValue();
                // The last frame of a run ending at 1 reports exactly 1. Only then is an in-range,
                // changed newChoose committed and reported.
                if (mRatio == 1 && oldChoose != newChoose&&newChoose >= 0 && newChoose < mLetters.size()) {
                    mChoose = newChoose;
                    if (listener != null) {
                        listener.onLetterChange(mLetters.get(newChoose));
                    }
                }
                invalidate();
            }
        });
        mRatioAnimator.start();
    }


    public List<String> getmLetters() {
        return mLetters;
    }

    public void setmLetters(List<String> mLetters) {
    } //排除动态设置

    private void init(Context context, AttributeSet attris) {

        if (mLetters == null) {
            mLetters = new ArrayList<>();
        }
        // Replaces any list assigned just above with the resource array.
        mLetters = Arrays.asList(context.getResources().getStringArray(R.array.waveSideBarLetters));
        viewPadding=context.getResources().getDimensionPixelSize(R.dimen.textSize_sidebar_padding);

        selColor = Color.WHITE;
        textSize=context.getResources().getDimensionPixelSize(R.dimen.textSize_sidebar);

        // Without attrs, textColor and selTextSize keep their default of 0 too.
        if (attris != null) {
            @SuppressLint("Recycle")
            TypedArray a = getContext().obtainStyledAttributes(attris, R.styleable.WaveSideBarView);
            textColor = a.getColor(R.styleable.WaveSideBarView_sbTextColor, Color.parseColor("#999999"));
            textSize = a.getFloat(R.styleable.WaveSideBarView_sbTextSize, textSize);
            mBallRadius = a.getInt(R.styleable.WaveSideBarView_sbRadius, context.getResources().getDimensionPixelSize(R.dimen.ball_radius_sidebar));
            // The selected letter's size falls back to the ball-radius dimension.
            selTextSize = a.getFloat(R.styleable.WaveSideBarView_sbSelectedTextSize, context.getResources().getDimensionPixelSize(R.dimen.ball_radius_sidebar));
        }

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);


        selPaint.setColor(selColor);
        selPaint.setTextAlign(Paint.Align.CENTER);
        selPaint.setTextSize(selTextSize);
        selPaint.setAntiAlias(true);
        selPaint.setStyle(Paint.Style.FILL);

        selBigBg.setStyle(Paint.Style.FILL);
        selBigBg.setAntiAlias(true);
        selBigBg.setColor(Color.GRAY);

        selBg.setStyle(Paint.Style.FILL);
        selBg.setAntiAlias(true);
        selBg.setColor(Color.parseColor("#2F80ED"));



    }

    /**
     * newChoose is computed before the switch for every action. Example: y 200, padding 40,
     * basline 22, viewHeight 980, 27 letters gives (200-40+22)/940*27 ≈ 5.2, which truncates to 5.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        oldChoose = mChoose;
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Font metrics top is negative and bottom positive, so this equals |top + bottom|. For top
        // -30 and bottom 8 it is 22.
        final float basline = Math.abs(-fontMetrics.bottom-fontMetrics.top);
        newChoose= (int) (( y-viewPadding+basline) / (viewHeight-viewPadding) * mLetters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //空闲状态点中索引
                if (x < viewWidth-mBallRadius*2) {
                    return false;
                }

                mPosY = (int) y;
                // Grows the ratio from its current value to 1. The listener commits newChoose when
                // the animation finishes.
                startAnimator(mRatio, 1);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Shrinks the ratio back to 0 and reports a changed letter. mChoose is then set to
                // -1, so the ball and the highlight stop being drawn.
                startAnimator(mRatio, 0);
                mPosY = (int) y;
                if(oldChoose!=newChoose){
                    if (newChoose >= 0 && newChoose < mLetters.size()) {
                        mChoose = newChoose;
                        if (listener != null) {
                            listener.onLetterChange(mLetters.get(newChoose));
                        }
                    }
                }
                mChoose=-1;

                break;
            case MotionEvent.ACTION_MOVE:
                mPosY = (int) y;
                // While dragging, the listener fires once each time the index changes to a valid
                // letter.
                if(oldChoose!=newChoose){
                    if (newChoose >= 0 && newChoose < mLetters.size()) {
                        mChoose = newChoose;
                        if (listener != null) {
                            listener.onLetterChange(mLetters.get(newChoose));
                        }
                    }
                }
                invalidate();
                break;
            default:
                break;
        }
        // Consumes every event that gets past the down check.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        drawBallPath(canvas);
        drawSelectText(canvas);

    }

    /**
     * Letter i's baseline is i*itemHeight + basline + viewPadding. For i = 2 with the numbers
     * above that is 68 + 22 + 40 = 130.
     */
    private void drawText(Canvas canvas) {

        for (int i = 0; i < mLetters.size(); i++) {
            final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            final float basline = Math.abs(-fontMetrics.bottom-fontMetrics.top);
            final float textY=i*itemHeight+basline+viewPadding;
            // The chosen letter is skipped here. Its baseline goes into mPosY, so the marker snaps
            // to the letter row instead of the finger.
            if (i == mChoose) {
                // posY是变化的
                mPosY= textY;
            }else {
                // The colour is reset here because drawSelectText leaves textPaint white.
                textPaint.setColor(textColor);
                Log.i(TAG, "drawText: "+mLetters.get(i)+";"+viewPosX+";"+textY);
                canvas.drawText(
                        mLetters.get(i),
                        viewPosX,
                        textY,
                        textPaint);
            }

        }
    }

    private void drawSelectText(Canvas canvas) {
        if (mChoose > -1) {

            final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            final float basline = Math.abs(-fontMetrics.bottom-fontMetrics.top);

            final float textY=mChoose*itemHeight+basline+viewPadding;
            textPaint.setColor(Color.WHITE);
            // A fixed 30-pixel circle, centred a quarter of basline above mPosY like the ball.
            canvas.drawCircle(viewPosX, mPosY - basline / 4, 30, selBg);
            canvas.drawText(mLetters.get(mChoose), viewPosX , textY, textPaint);



            // The enlarged letter appears only near the end of the grow animation.
            if (mRatio >= 0.9f) {
                canvas.drawText(mLetters.get(mChoose),
                        mBallCentreX,
                        mPosY + basline / 2,
                        selPaint);
            }
        }
    }

    //画上前面的点那一块
    private void drawBallPath(Canvas canvas) {
        // Builds a teardrop that points right toward the letters. The ball centre sits three radii
        // from the right edge.
        if (mChoose > -1) {
          final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
          final float basline = Math.abs(-fontMetrics.bottom-fontMetrics.top);

          /**
           * 球体圆心位置
           */
            mBallCentreX = viewWidth - mBallRadius * 3;
            RectF mRectF = new RectF();
            mRectF.left = mBallCentreX - mBallRadius;
            mRectF.top = mPosY - basline / 4 - mBallRadius;
            mRectF.right = mBallCentreX + mBallRadius;
            mRectF.bottom = mPosY - basline / 4 + mBallRadius;
            // 280度的圆弧加上指向右侧的尖角
            mBallPath.reset();
            Path angle = new Path();
            // Arc angles run clockwise from the positive x axis. Starting at 40° and sweeping 280°
            // leaves the 80° gap facing right.
            angle.arcTo(mRectF, 40, 280, true);
            // The tip lies 1.5 radii right of the centre, computed with int arithmetic: radius 20
            // gives 30, radius 21 gives 31.
            angle.lineTo(mBallCentreX + mBallRadius * 3 / 2, mPosY - basline / 4);
            angle.close();
            Log.i(TAG, "drawBallPath: "+mBallCentreX+";"+mBallRadius+";"+mPosY);


            mBallPath.addPath(angle);
            mBallPath.close();
            canvas.drawPath(mBallPath, selBigBg);
        }
    }


    /**
     * Passing null is allowed, since every notification checks for null first.
     */
    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the string from the letter list at the newly chosen index.
     */
    public interface OnTouchLetterChangeListener {
        /**
         * 字母改变监听
         *
         * @param letter
         */
        public void onLetterChange(String letter);
    }



}
