/*
 * Draws a fixed grey 270° track and, over it, a blue arc covering value's share of maxValue, both
 * fitted inside the view with room for the stroke; each setter redraws.
 */
package cn.com.solvovex.loquatsdk.weex.widget.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arc progress: a grey 270° track with the value drawn over it as its share of maxValue.
 */
public class CircleProgress extends View {
    /**
     * 135° starts the track at the lower left, and 270° sweeps over the top to the lower right,
     * leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f, SWEEP_ANGLE = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float value;
    private float maxValue = 100f;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        // Subtracting the whole stroke keeps the half of the stroke outside the radius within the
        // view, e.g. 240 px gives stroke 20 and radius 100.
        float r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        rect.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.parseColor("#3A7BFF"));
        // The share is clamped to 0..1, and a maxValue of zero or less draws no progress; e.g. 30
        // of 120 sweeps 67.5°.
        float share = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE * share, false, paint);
    }
}
