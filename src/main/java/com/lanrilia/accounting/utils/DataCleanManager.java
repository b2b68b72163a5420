/*
 * Measures how much space the app's caches take and turns the byte total into a short readable
 * string. The internal cache directory is always counted, and the external one only while external
 * storage is mounted. Each tree is walked recursively before the total is formatted.
 */
package com.lanrilia.accounting.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class DataCleanManager {

    /**
     * 内部与外部缓存目录的总大小，格式化为 B / KB / MB / GB。
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    private static long getFolderSize(File dir) {
        long size = 0;
        // A null directory, or one whose listFiles gives null because it cannot be read, counts as
        // zero bytes.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Subdirectories recurse, so files at any depth add into the same total.
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // Example: 900 bytes gives "900B", and 1536 bytes gives 1.5, printed as "1.50KB".
        // Locale.US keeps the decimal separator a dot.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
