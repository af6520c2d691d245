// Stand-in for the AndroidWM-light watermark library, which is not served: one text watermark;
// positions are fractions of the image size, the size is in image pixels.
package com.watermark.androidwm_light.bean;

public class WatermarkText {
    public final String text;
    public double positionX, positionY, textSize = 20;
    public int textColor = 0xff000000, textAlpha = 255, shadowColor;
    public float shadowBlur, shadowDx, shadowDy;

    public WatermarkText(String text) {
        this.text = text;
    }

    public WatermarkText setPositionX(double x) {
        positionX = x;
        return this;
    }

    public WatermarkText setPositionY(double y) {
        positionY = y;
        return this;
    }

    public WatermarkText setTextColor(int color) {
        textColor = color;
        return this;
    }

    public WatermarkText setTextShadow(float blur, float dx, float dy, int color) {
        shadowBlur = blur;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        return this;
    }

    public WatermarkText setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public WatermarkText setTextSize(double size) {
        textSize = size;
        return this;
    }
}
