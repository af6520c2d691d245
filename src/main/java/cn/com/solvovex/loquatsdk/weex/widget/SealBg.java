/*
 * Draws a seal sized to the view: a ring in the chosen colour, textFirst laid along an inner upper
 * arc, and textSecond centred below the middle. Each setter stores its value, mapping null to
 * empty, and redraws.
 */
package cn.com.solvovex.loquatsdk.weex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round seal: a ring in the seal colour, the first text along the upper arc and the second text
 * straight across the lower part.
 */
public class SealBg extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arc = new Path();
    private String textFirst = "";
    private String textSecond = "";
    private int color = Color.RED;

    public SealBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextFirst(String text) {
        textFirst = text == null ? "" : text;
        invalidate();
    }

    public void setTextSecond(String text) {
        textSecond = text == null ? "" : text;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // E.g. a 200 x 200 view gives radius 95, a ring stroke of about 6.3, arc text size 23.75
        // and the text arc at radius 68.4.
        float r = Math.min(cx, cy) * 0.95f;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 15f);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 4f);
        float inner = r * 0.72f;
        arc.reset();
        // Starting at 150° and sweeping 240° clockwise runs over the top from lower left to lower
        // right, so the centred text reads left to right across the top.
        arc.addArc(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), 150, 240);
        canvas.drawTextOnPath(textFirst, arc, 0, 0, paint);
        paint.setTextSize(r / 5f);
        canvas.drawText(textSecond, cx, cy + r * 0.6f, paint);
    }
}
