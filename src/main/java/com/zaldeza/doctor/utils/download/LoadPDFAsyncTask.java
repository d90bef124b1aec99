package com.zaldeza.doctor.utils.download;

import android.os.AsyncTask;

import com.zaldeza.doctor.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件到下载目录：execute(url)，进度（已下载, 总字节）、完成和失败回调给监听器
 */
public class LoadPDFAsyncTask extends AsyncTask<String, Integer, File> {

    private final String fileName;
    private final OnLoadPDFListener listener;

    public LoadPDFAsyncTask(String fileName, OnLoadPDFListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    /**
     * 保存的目录
     */
    protected File getDir() {
        return StorageUtils.getDownloadDir();
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(getDir(), fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int loaded = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    loaded += n;
                    publishProgress(loaded, total);
                }
            }
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgressListener(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            listener.onFailureListener();
        } else {
            listener.onCompleteListener(file);
        }
    }

    public interface OnLoadPDFListener {
        void onCompleteListener(File file);

        void onFailureListener();

        void onProgressListener(Integer progress, Integer total);
    }
}
