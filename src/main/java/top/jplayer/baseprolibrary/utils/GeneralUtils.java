package top.jplayer.baseprolibrary.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class GeneralUtils {
    /** Size of the internal and external cache dirs: "512B", "12.34KB" or "1.20MB". */
    public static String getTotalCacheSize(Context context) {
        // A missing external cache dir counts as 0.
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        if (size < 1024) {
            return size + "B";
        }
        boolean kb = size < 1024 * 1024;
        // Two decimals, rounded half up: 1536 bytes gives "1.50KB" and 1048576 gives "1.00MB".
        // Sizes of a gigabyte or more stay in MB.
        return BigDecimal.valueOf(size).divide(BigDecimal.valueOf(kb ? 1024 : 1024 * 1024), 2, RoundingMode.HALF_UP)
                .toPlainString() + (kb ? "KB" : "MB");
    }

    /** Deletes the contents of the internal and external cache dirs. */
    public static void clearAllCache(Context context) {
        // The cache dirs themselves are kept, and only their contents go.
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so a file contributes its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory.
            clear(child);
            child.delete();
        }
    }
}
