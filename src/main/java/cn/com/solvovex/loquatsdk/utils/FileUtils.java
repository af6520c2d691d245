package cn.com.solvovex.loquatsdk.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Opening, encoding and describing the files the pages pick or receive.
 */
public class FileUtils {

    /**
     * Writes the base64 content to the cache under fileName and opens it.
     */
    public static void openFile(Context context, String base64Content, String fileName) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // Replaces any cached file of the same name.
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64Content, Base64.DEFAULT));
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        openFile(context, file);
    }

    /**
     * Offers the file to the apps that view its type.
     */
    public static void openFile(Context context, File file) {
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, "cn.com.solvovex.loquat.provider", file)
                : Uri.fromFile(file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getEndName(file).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The viewer gets read access to the URI. NEW_TASK lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The file as one-line base64, or null when it cannot be read.
     */
    public static String file2Base64(File file) {
        try {
            return Base64.encodeToString(FileUtil.readBytes(file), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The size for display, e.g. "512B", "1.50KB", "2.25MB".
     */
    public static String getFileSize(File file) {
        long size = file.length();
        // Exactly 1024 bytes already shows as "1.00KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // 1536 bytes gives "1.50KB". The decimal mark follows the default locale.
            return String.format("%.2fKB", size / 1024.0);
        }
        return String.format("%.2fMB", size / 1024.0 / 1024.0);
    }

    /**
     * The size in megabytes.
     */
    public static double getFileSizeByM(File file) {
        return file.length() / 1024.0 / 1024.0;
    }

    /**
     * The extension without the dot ("pdf"), or "" when the name has none.
     */
    public static String getEndName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // "a.tar.gz" gives "gz", ".bashrc" gives "bashrc" and "name." gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
