// Stand-in for the QBadgeView library, which is not served: draws a red badge over the corner of
// a bound view, in that view's overlay. A positive number is written in it, a negative one gives a
// plain dot, zero hides it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView {
    private final float density;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private float padding;
    private float textSize;
    private View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            if (badgeNumber == 0 || target == null) {
                return;
            }
            String text = badgeNumber > 0 ? (badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber)) : "";
            paint.setTextSize(textSize);
            float radius = text.isEmpty() ? padding : padding + Math.max(paint.measureText(text), textSize) / 2;
            boolean right = (Gravity.getAbsoluteGravity(badgeGravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.LEFT;
            boolean top = (badgeGravity & Gravity.VERTICAL_GRAVITY_MASK) != Gravity.BOTTOM;
            float cx = right ? target.getWidth() - offsetX - radius : offsetX + radius;
            float cy = top ? offsetY + radius : target.getHeight() - offsetY - radius;
            paint.setColor(Color.RED);
            canvas.drawCircle(cx, cy, radius, paint);
            if (!text.isEmpty()) {
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        padding = 5 * density;
        textSize = 11 * density;
    }

    private float px(float value, boolean isDp) {
        return isDp ? value * density : value;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        refresh();
        return this;
    }

    public QBadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = px(x, isDpValue);
        offsetY = px(y, isDpValue);
        refresh();
        return this;
    }

    public QBadgeView setBadgePadding(float value, boolean isDpValue) {
        padding = px(value, isDpValue);
        refresh();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        // Sp values are multiplied by the display density here, not by the font-scaled density
        // that sp conversion uses in the real library, so the user's font size setting has no
        // effect on the badge text.
        textSize = px(size, isSpValue);
        refresh();
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        badgeNumber = number;
        refresh();
        return this;
    }

    public QBadgeView bindTarget(final View view) {
        if (target != null) {
            target.getOverlay().remove(badge);
        }
        target = view;
        view.getOverlay().add(badge);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                refresh();
            }
        });
        refresh();
        return this;
    }

    /**
     * The animate flag is ignored and the badge just disappears, whereas the real QBadgeView can
     * play a hide animation when it is true.
     */
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private void refresh() {
        if (target != null) {
            badge.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.invalidate();
        }
    }
}
