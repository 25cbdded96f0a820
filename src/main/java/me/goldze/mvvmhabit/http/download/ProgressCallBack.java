/*
 * Base for download callbacks. Subclasses supply onSuccess, progress and onError, while saveFile
 * streams a response body into the configured directory and file name and reports progress through
 * a main-thread Handler.
 */
package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Callback of a download to destFileDir/destFileName: saveFile writes the body there and reports
 * progress(bytes so far, total) on the main thread.
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;
    /**
     * Bound to the main looper whatever thread builds the callback, so progress always runs on the
     * UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // OkHttp gives -1 when the length is unknown, and that value is passed on as total
        // unchanged.
        long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(dir, destFileName))) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // Copied into a final local because the lambda cannot capture the changing sum;
                // e.g. reads of 8192, 8192 and 3616 bytes post 8192, 16384 and 20000.
                final long done = sum;
                mainHandler.post(() -> progress(done, total));
            }
        } finally {
            body.close();
        }
    }
}
