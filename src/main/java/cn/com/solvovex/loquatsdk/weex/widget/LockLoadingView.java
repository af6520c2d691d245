/*
 * Draws a white ring arc, a lock shackle and a lock body, all scaled to the view and driven by
 * angle, sweep and open. spin() runs an endless one-second rotation with a quarter-ring arc,
 * updating angle and redrawing; finish() cancels it and sets the arc to a full circle.
 * startLoading and unlock both spin with the lock closed, and unlock also animates open from 0 to
 * 1 over 600 ms. unlockFinish jumps the lock fully open before finishing.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A lock inside a ring. Loading spins an arc round the closed lock; unlocking spins it while the
 * shackle lifts. Finishing closes the ring (and leaves the lock open after an unlock).
 */
public class LockLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator spin;
    private float angle;
    private float sweep = 90f;
    private float open;

    public LockLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startLoading() {
        open = 0f;
        spin();
    }

    public void unlock() {
        open = 0f;
        spin();
        ValueAnimator lift = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        lift.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // There is no invalidate here; the running spin redraws the shackle at its new
                // height on the next frame.
                open = (float) animation.getAnimatedValue();
            }
        });
        lift.start();
    }

    public void stopLoading() {
        finish();
    }

    public void unlockFinish() {
        open = 1f;
        finish();
    }

    private void spin() {
        sweep = 90f;
        // Cancelling any earlier spin stops a second call from leaving two animators updating
        // angle.
        if (spin != null) spin.cancel();
        spin = ValueAnimator.ofFloat(0f, 360f).setDuration(1000);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spin.start();
    }

    private void finish() {
        if (spin != null) spin.cancel();
        sweep = 360f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless animator once the view leaves the window.
        if (spin != null) spin.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 90% of the smaller half side and the stroke a twelfth of it, e.g. a 200 x
        // 200 view gives r 90 and stroke 7.5.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        float stroke = r / 12f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        rect.set(cx - r, cy - r, cx + r, cy + r);
        // Subtracting 90 starts the arc at the top; a sweep of 90 draws a quarter, and 360 the
        // closed ring.
        canvas.drawArc(rect, angle - 90f, sweep, false, paint);
        // Shackle: a half ring above the body, raised by up to a quarter of the radius when open.
        float s = r * 0.28f, lift = open * r * 0.25f;
        rect.set(cx - s, cy - r * 0.45f - lift, cx + s, cy + r * 0.1f - lift);
        canvas.drawArc(rect, 180f, 180f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        rect.set(cx - r * 0.42f, cy - r * 0.15f, cx + r * 0.42f, cy + r * 0.45f);
        canvas.drawRoundRect(rect, stroke, stroke, paint);
    }
}
