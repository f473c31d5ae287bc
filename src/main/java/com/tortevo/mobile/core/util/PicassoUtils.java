/*
 * Lazily creates one process-wide Picasso instance. It downloads through OkHttp with a disk cache
 * under the app cache directory and keeps an in-memory LRU cache sized from the device heap class.
 * with() uses double-checked locking, so only the context from the first call configures it. The
 * disk cache is 2% of the filesystem's total size, clamped to 5–50 MiB. The memory cache is
 * MEMORY_PART_TO_USE_FOR_CACHE of the heap class.
 */
package com.tortevo.mobile.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.StatFs;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class PicassoUtils {
    private static final String PICASSO_CACHE = "picasso-cache";
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;
    private static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully built instance.
     */
    private static volatile Picasso picasso;

    public static final float MEMORY_PART_TO_USE_FOR_CACHE = 0.3f;

    private PicassoUtils() {
    }

    public static Picasso with(Context context) {
        if (picasso == null) {
            synchronized (PicassoUtils.class) {
                if (picasso == null) {
                    Picasso.Builder builder = new Picasso.Builder(context);
                    builder.downloader(createDownloader(context));
                    builder.memoryCache(new LruCache(calculateMemoryCacheSize(context, MEMORY_PART_TO_USE_FOR_CACHE)));
                    picasso = builder.build();
                }
            }
        }

        return picasso;
    }

    private static Downloader createDownloader(Context context) {
        return new OkHttp3Downloader(PicassoUtils.defaultOkHttpClient(context));
    }

    private static OkHttpClient defaultOkHttpClient(Context context) {
        File cacheDir = createDefaultCacheDir(context);
        long cacheSize = calculateDiskCacheSize(cacheDir);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, cacheSize));
        return builder.build();
    }

    private static File createDefaultCacheDir(Context context) {
        File cache = new File(context.getApplicationContext().getCacheDir(), PICASSO_CACHE);
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    private static long calculateDiskCacheSize(File dir) {
        long size = MIN_DISK_CACHE_SIZE;

        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            // The long cast avoids int overflow in blocks times block size, and dividing by 50
            // takes 2%. For example, 16 GiB gives about 328 MiB, which is cut to 50 MiB, while 100
            // MiB gives 2 MiB, which is raised to 5 MiB.
            long available = ((long) statFs.getBlockCount() * statFs.getBlockSize()) / 50;
            // Bound inside min/max size for disk cache.
            size = Math.max(Math.min(available, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
        } catch (IllegalArgumentException ignored) {
        }
        return size;
    }

    private static int calculateMemoryCacheSize(Context context, float memoryPartToUse) {
        // Both ends are excluded, so 0 and 1 are rejected.
        if (memoryPartToUse <= 0 || memoryPartToUse >= 1) {
            throw new IllegalArgumentException("Memory part to use for Picasso LruCache must be between 0 and 1");
        }
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // Apps with largeHeap set in the manifest use the larger heap class.
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = am.getMemoryClass();
        if (largeHeap) {
            memoryClass = am.getLargeMemoryClass();
        }
        // Converts the class from megabytes to bytes and takes the fraction; for example, 192 MB
        // at 0.3 gives about 60 million bytes (roughly 57.6 MiB).
        return (int) (1024 * 1024 * memoryClass * memoryPartToUse);
    }
}
