// Stand-in for the AndroidWM-light watermark library, which is not served: draws the loaded texts
// on a copy of the background (once at their position, or repeated over the image in tile mode).
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.watermark.androidwm_light.bean.WatermarkText;

import java.util.ArrayList;
import java.util.List;

public class WatermarkBuilder {
    private final Bitmap background;
    private final List<WatermarkText> texts = new ArrayList<>();
    private boolean tileMode;

    private WatermarkBuilder(Bitmap background) {
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap background) {
        return new WatermarkBuilder(background);
    }

    public WatermarkBuilder loadWatermarkText(WatermarkText text) {
        texts.add(text);
        return this;
    }

    public WatermarkBuilder setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return this;
    }

    public Watermark getWatermark() {
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (WatermarkText t : texts) {
            paint.setColor(t.textColor);
            paint.setAlpha(t.textAlpha);
            paint.setTextSize((float) t.textSize);
            paint.setShadowLayer(t.shadowBlur, t.shadowDx, t.shadowDy, t.shadowColor);
            float x = (float) (t.positionX * out.getWidth()), y = (float) (t.positionY * out.getHeight());
            if (!tileMode) {
                canvas.drawText(t.text, x, y, paint);
                continue;
            }
            float stepX = paint.measureText(t.text) * 1.5f + 1, stepY = (float) t.textSize * 3 + 1;
            for (float ty = y % stepY; ty < out.getHeight() + stepY; ty += stepY)
                for (float tx = x % stepX - stepX; tx < out.getWidth(); tx += stepX)
                    canvas.drawText(t.text, tx, ty, paint);
        }
        return new Watermark(out);
    }
}
