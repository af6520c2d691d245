// Stand-in for the Luban image compressor (top.zibin.luban), which is not served: images over
// 100 KB are scaled down to at most 1280 px on the long side and saved as JPEG (quality 60) in the
// target folder; smaller files are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Returns loaded files of 100 KB or less unchanged and re-encodes larger ones as quality-60 JPEGs
 * in the target folder, halving decode size until the long side is at most 1280 px.
 */
public class Luban {
    /**
     * Fixed here, while Luban lets the builder set it through ignoreBy.
     */
    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private String targetDir;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            targetDir = context.getCacheDir().getPath();
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                File src = new File(paths.get(i));
                if (src.length() <= IGNORE_BYTES) {
                    out.add(src);
                    continue;
                }
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(src.getPath(), o);
                o.inSampleSize = 1;
                while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
                o.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), o);
                if (bitmap == null) throw new IOException("not an image: " + src);
                File dst = new File(targetDir, System.currentTimeMillis() + "_" + i + ".jpg");
                try (OutputStream os = new FileOutputStream(dst)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
                }
                bitmap.recycle();
                out.add(dst);
            }
            return out;
        }
    }
}
