package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo's request: execute(FileCallback) downloads the URL with OkHttp into the
 * callback's destDir/fileName. onBefore runs at once; downloadProgress, onSuccess or onError, then
 * onAfter run on the main thread.
 */
public class BaseRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private Object tag;

    public BaseRequest(String url) {
        this.url = url;
    }

    public BaseRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore(this);
        Request request = new Request.Builder().url(url).tag(tag).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.onError(call, null, e);
                    callback.onAfter(null, e);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = save(response, callback, main);
                    main.post(() -> {
                        callback.onSuccess(file, call, response);
                        callback.onAfter(file, null);
                    });
                } catch (IOException e) {
                    main.post(() -> {
                        callback.onError(call, response, e);
                        callback.onAfter(null, e);
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private static File save(Response response, FileCallback callback, Handler main) throws IOException {
        File dir = new File(callback.getDestFileDir());
        dir.mkdirs();
        File file = new File(dir, callback.getDestFileName());
        long total = response.body().contentLength();
        long start = System.currentTimeMillis();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                long current = done;
                long speed = current * 1000 / Math.max(1, System.currentTimeMillis() - start);
                float progress = total > 0 ? current * 1f / total : 0f;
                main.post(() -> callback.downloadProgress(current, total, progress, speed));
            }
        }
        return file;
    }
}
