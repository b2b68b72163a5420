/*
 * Downloads a URL to a file through one OkHttp client owned by a lazily created singleton.
 * download builds the request and enqueues it. The callback then streams the response body into
 * saveFilePath, reports percentage progress, and ends with a success or failure call on the
 * listener. Callers that update the UI from these callbacks must switch threads themselves.
 */
package com.lanrilia.accounting.utils.down;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在 OkHttp 的后台线程里把响应写到 saveFilePath，回调也在该线程。
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Synchronized so that concurrent first calls create only one instance, and therefore only one
     * client and connection pool.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
    }

    public void download(Context context, String url, final String saveFilePath, String fileName,
                         final OnDownloadListener listener) {
        Request request;
        try {
            // Request.Builder.url throws for a null, malformed or non-HTTP(S) URL. That case is
            // reported as a failure synchronously on the caller's thread, before any network work.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onDownloadFailed();
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early failure
                // return, which releases the connection.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadFailed();
                        return;
                    }
                    File file = new File(saveFilePath);
                    File parent = file.getParentFile();
                    // If the directories cannot be created, opening the FileOutputStream throws
                    // FileNotFoundException, an IOException, which the outer catch reports as a
                    // failure.
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is reported, only the final result.
                    long total = body.contentLength();
                    long sum = 0;
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] buf = new byte[2048];
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Multiplying before dividing keeps whole-percent precision in
                                // long arithmetic. For example, 1024 of 4096 bytes gives
                                // 1024*100/4096 = 25. The same percentage may be reported for
                                // several chunks.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                }
                // Reached only after both streams are closed, so the file is completely written
                // when the listener hears of success.
                listener.onDownloadSuccess();
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 下载成功，文件已写完
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
