// Stands in for BigImageViewer's FrescoImageLoader (com.github.piasy:FrescoImageLoader; no registry serves
// it): reads the image at the Uri into a cache file on a background thread and hands the file on.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;
import android.net.Uri;

import com.github.piasy.biv.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Copies the image at the Uri into a cache file on its own thread, with no Fresco pipeline behind
 * it.
 */
public final class FrescoImageLoader implements ImageLoader {
    private final Context context;

    private FrescoImageLoader(Context context) { this.context = context; }

    public static FrescoImageLoader with(Context context) { return new FrescoImageLoader(context); }

    @Override
    public void loadImage(int requestId, Uri uri, Callback callback) {
        callback.onStart();
        new Thread(() -> {
            File file = new File(context.getCacheDir(), "biv_" + uri.toString().hashCode());
            try {
                if (file.exists()) {
                    callback.onCacheHit(requestId, file);
                } else {
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = "content".equals(uri.getScheme())
                            ? context.getContentResolver().openInputStream(uri) : new URL(uri.toString()).openStream();
                         OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    part.renameTo(file);
                    callback.onCacheMiss(requestId, file);
                }
                callback.onFinish();
                callback.onSuccess(file);
            } catch (Exception e) {
                callback.onFail(e);
            }
        }).start();
    }

    /**
     * Prefetch and both cancel methods do nothing in this stub, unlike the library's loader, which
     * prefetches through Fresco and closes pending requests.
     */
    @Override
    public void prefetch(Uri uri) { }

    @Override
    public void cancel(int requestId) { }

    @Override
    public void cancelAll() { }
}
