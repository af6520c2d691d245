/*
 * Shows an image through a transformation matrix that the user can drag with one finger and
 * pinch-zoom with two. While the scale type is MATRIX, each bitmap that is set is refitted and
 * centered. Each touch gesture keeps a working matrix and a snapshot taken when the gesture
 * starts, and every move rebuilds the working matrix from that snapshot. fitScreen resets the
 * matrix, scales it through scaleToFitScreen and shifts it with translate.
 */
package cn.com.solvovex.loquatsdk.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ScaleImageView extends AppCompatImageView {
    public static final String TAG = "ScaleImageView";
    /**
     * Pixel width and height of the image after the last fitScreen, before any user zoom; both
     * stay 0 until a bitmap is fitted.
     */
    public int IMAGE_WIDTH = 0;
    public int IMAGE_HEIGHT = 0;

    /**
     * Gesture modes: NONE ignores moves, DRAG translates and ZOOM scales.
     */
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    int mode = NONE;
    /**
     * Touch point at ACTION_DOWN; drag offsets are measured from it.
     */
    PointF start = new PointF();
    PointF mid = new PointF();
    /**
     * Finger spacing when the pinch began; each zoom step divides the current spacing by it.
     */
    float oldDist = 1f;
    private float fitScale = 1f;
    private float currentScale = 1f;
    /**
     * Working matrix pushed to the view; savedMatrix is the baseline captured at gesture start,
     * and each move rebuilds from it so offsets are never applied twice.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    //触摸事件是否被消费；拖动或缩放图片时为 true，此时不再交给父类处理
    private boolean touchConsumed = false;

    public ScaleImageView(Context context) {
        super(context);

    }

    /**
     * Straight-line distance between the first two pointers, e.g. pointers at (0,0) and (30,40)
     * give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Writes the midpoint of the first two pointers into the given point instead of allocating a
     * new one.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchConsumed = false;
                //将当前的matrix取出赋值到matrix中
                matrix.set(this.getImageMatrix());
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Pinches with fingers 10 px or less apart are ignored, which also keeps the later
                // division by oldDist away from zero.
                if (oldDist > 10.0f) {
                    touchConsumed = true;
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, so the remaining finger does not drag until
                // a new ACTION_DOWN.
                mode = NONE;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Any move, even of zero pixels, marks the touch as consumed, so the
                    // superclass no longer sees the rest of this gesture.
                    touchConsumed = true;
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY()
                            - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        touchConsumed = true;
                        matrix.set(savedMatrix);
                        // Scale is relative to the baseline, e.g. fingers 100 px apart moving to
                        // 40 give 0.4, raised to 0.5; the floor applies per gesture, so repeated
                        // pinches can shrink further.
                        float scale = (newDist / oldDist);
                        if (scale < 0.5) {
                            scale = 0.5f;
                        }
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }

                break;
        }

        if (touchConsumed) {//拖动或缩放时应用矩阵，否则交给父类处理
            setImageMatrix(matrix);
        } else {
            super.onTouchEvent(event);
        }

        // Always true so the view keeps receiving the rest of each gesture.
        return true;
    }

    /**
     * 根据宽高比率进行缩放
     */
    public void scaleToFitScreen(float rateX, float rateY) {
        float scaleRate;
        if (rateX >= rateY) {
            scaleRate = rateY;
        } else {
            scaleRate = rateX;
        }
        fitScale = scaleRate;

        matrix.postScale(scaleRate, scaleRate);
        setImageMatrix(matrix);
    }

    /**
     * Width and height come from the layout params, so those must hold concrete pixel sizes.
     */
    public void fitScreen(Bitmap bitmap) {
        int width = getLayoutParams().width;
        int height = getLayoutParams().height;
        float rateX = ((float) width) / bitmap.getWidth();
        float rateY = ((float) height) / bitmap.getHeight();

        float scaleRate;
        if (rateX >= rateY) {
            scaleRate = rateY;
        } else {
            scaleRate = rateX;
        }
        IMAGE_WIDTH = (int) (bitmap.getWidth() * scaleRate);
        IMAGE_HEIGHT = (int) (bitmap.getHeight() * scaleRate);
        matrix.reset();
        scaleToFitScreen(rateX, rateY);
        //计算需要移动的宽高
        if (rateX > rateY) {
            int tranX = width / 2 - IMAGE_WIDTH / 2;
            translate(tranX, 0);
        } else {
            int tranY = height / 2 - IMAGE_HEIGHT / 2;
            translate(0, tranY);
        }

    }

    /**
     * Post-applies the shift so it is in view pixels after any scale, then pushes the matrix to
     * the view.
     */
    private void translate(int x, int y) {
        matrix.postTranslate(x, y);
        setImageMatrix(matrix);
    }

    /**
     * Centers horizontally from the measured width and the width recorded by the last fitScreen.
     */
    private void moveToCenter() {
        int tranX = getMeasuredWidth() / 2 - IMAGE_WIDTH / 2;
        translate(tranX, 0);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Refits only with the MATRIX scale type and a BitmapDrawable; other drawables keep the
        // placement the superclass gives them.
        if (getScaleType() == ImageView.ScaleType.MATRIX) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                fitScreen(bitmap);

            }
        }
    }

    @Override
    public void setImageBitmap(@Nullable Bitmap bm) {
        super.setImageBitmap(bm);
        // A null bitmap is still passed to the superclass but is not fitted.
        if (getScaleType() == ImageView.ScaleType.MATRIX && bm != null) {
            fitScreen(bm);
        }
    }
}
