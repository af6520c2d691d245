/*
 * Builds QR codes and CODE_128 barcodes as black-and-white bitmaps. Both public methods go through
 * encode, which maps each set module of zxing's BitMatrix to a black pixel. createQRCode can then
 * paint a centred logo, and createBarcodeNomal can add a text strip below the bars. A null from
 * encode passes straight back to the caller.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code and barcode images made with zxing; null when the content cannot be encoded.
 */
public class QrCodeUtil {

    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        if (logo != null) {
            // The logo covers the middle fifth; level H corrects what it hides.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        Bitmap bitmap = encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        if (bitmap != null && logo != null) {
            // The logo keeps its aspect ratio at a fifth of the width: for width 500, a 200x100
            // logo is scaled to 100x50 (100*100/200).
            int size = width / 5;
            Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size * logo.getHeight() / logo.getWidth(), true);
            // Centred using the requested width and height rather than the bitmap's own size.
            new Canvas(bitmap).drawBitmap(scaled, (width - scaled.getWidth()) / 2f, (height - scaled.getHeight()) / 2f, null);
        }
        return bitmap;
    }

    public static Bitmap createBarcodeNomal(String content, int width, int height, boolean showText) {
        // A fifth of the height is kept for text: for height 150 the strip is 30 px and the bars
        // are 120 px tall; with showText false the bars take the full height.
        int textSize = showText ? height / 5 : 0;
        Bitmap bitmap = encode(content, BarcodeFormat.CODE_128, width, height - textSize, null);
        if (bitmap == null || !showText) {
            return bitmap;
        }
        Bitmap withText = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(withText);
        // The strip is filled white, so the area under the bars is not transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The font is 80% of the strip, 24 px for a 30 px strip, and its baseline sits 6 px above
        // the bottom (144 of 150), which leaves room for descenders.
        paint.setTextSize(textSize * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(content, width / 2f, height - textSize * 0.2f, paint);
        return withText;
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height, Map<EncodeHintType, Object> hints) {
        try {
            // IllegalArgumentException is caught as well as WriterException, so content the format
            // rejects returns null rather than throwing.
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major index: pixel (x, y) is at y*w + x, matching the stride w used in
                    // setPixels.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
