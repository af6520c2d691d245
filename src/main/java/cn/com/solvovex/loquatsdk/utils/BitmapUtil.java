package cn.com.solvovex.loquatsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * PNG bytes of the bitmap as one-line base64 (no data: prefix).
     */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless; the quality value 100 is ignored for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap base64ToBitmap(String base64) {
        // DEFAULT accepts line breaks. Invalid base64 throws IllegalArgumentException. Bytes that
        // are not an image give null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * A text size of base sp on screen, scaled to an image of the given width in pixels.
     */
    public static float getTextSizeByScreen(Context context, int width, int base) {
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // For example, base 14, scaledDensity 3, screen 1080 and image 540 give 14*3*540/1080 = 21
        // px.
        return base * context.getResources().getDisplayMetrics().scaledDensity * width / screenWidth;
    }
}
