// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which is not served:
// an ImageView that zooms with a two-finger pinch while zoomable.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private final ScaleGestureDetector scaler;
    private boolean zoomable = true;
    private float scale = 1f;

    public PhotoView(Context context) {
        super(context);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(Math.max(1f, Math.min(3f, scale * detector.getScaleFactor())));
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) zoomTo(1f);
    }

    private void zoomTo(float s) {
        scale = s;
        setScaleX(s);
        setScaleY(s);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) scaler.onTouchEvent(event);
        return super.onTouchEvent(event) || zoomable;
    }
}
