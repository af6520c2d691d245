/*
 * Saves and reads files for the SDK. writeTxt and savePrivateKey write UTF-8 text into dir(), and
 * readFile reads it back through readBytes. bitmap2File writes a bitmap as a PNG into the cache
 * folder. dir() takes the application from LoquatInit and uses its external files folder, or its
 * internal files folder when that is null. Write failures come out as a RuntimeException, while
 * read failures come back as an empty string.
 */
package cn.com.solvovex.loquatsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;

import cn.com.solvovex.loquatsdk.base.LoquatInit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files the pages save and read back: text and key files in the app's external files folder
 * (its files folder when there is no external storage), shared images in the cache.
 */
public class FileUtil {

    public static File bitmap2File(Context context, Bitmap bitmap) {
        // getExternalCacheDir is null when external storage is unavailable, hence the fallback to
        // the internal cache. The millisecond timestamp in the name keeps successive images from
        // overwriting each other.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "qrcode_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    public static void writeTxt(String content, String fileName) {
        // A name that includes a folder which does not exist makes the FileOutputStream
        // constructor throw FileNotFoundException, which is rethrown unchecked. An existing file
        // is overwritten, not appended to.
        try (FileOutputStream out = new FileOutputStream(new File(dir(), fileName))) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void savePrivateKey(String content, String fileName) {
        writeTxt(content, fileName);
    }

    /**
     * The content of a file saved by writeTxt, or "" when there is none.
     */
    public static String readFile(String fileName) {
        File file = new File(dir(), fileName);
        // A missing file and a read error both give "", so a caller cannot tell these apart from
        // an empty file.
        if (!file.exists()) {
            return "";
        }
        try {
            return new String(readBytes(file), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the whole file into memory in 4 KB chunks until read returns -1. try-with-resources
     * closes the stream even when a read throws.
     */
    static byte[] readBytes(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static File dir() {
        Context context = LoquatInit.getApplication();
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
