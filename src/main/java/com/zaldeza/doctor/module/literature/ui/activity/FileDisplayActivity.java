package com.zaldeza.doctor.module.literature.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.view.SuperLoadFileView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查看附件：把调用方给的文件地址下载到缓存目录（已下载过的直接用），再用 SuperLoadFileView 显示
 */
public class FileDisplayActivity extends UDoctorBaseActivity {
    private SuperLoadFileView fileView;

    public static void show(Context context, String url, String type, String fileName) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("path", url);
        intent.putExtra("type", type);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        String url = getIntent().getStringExtra("path");
        String type = getIntent().getStringExtra("type");
        String fileName = getIntent().getStringExtra("fileName");
        DTitleView titleview = findViewById(R.id.titleview);
        titleview.setTextViewTitle(fileName);
        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fileView = findViewById(R.id.mSuperFileView);

        // 文件名没有扩展名时用附件类型补上，阅读器按扩展名识别格式
        fileName = fileName.replace('/', '_').replace("..", "_");
        if (!fileName.contains(".") && type != null) {
            fileName = fileName + "." + type.substring(type.lastIndexOf('/') + 1);
        }
        File file = new File(getCacheDir(), fileName);
        if (file.exists()) {
            display(file);
        } else {
            download(url, file);
        }
    }

    private void download(String url, final File file) {
        Request request = new Request.Builder().url(url).get().build();
        HttpManager.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onDownloadFailed(file);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    onDownloadFailed(file);
                    return;
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(response.body().bytes());
                } catch (IOException e) {
                    onDownloadFailed(file);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        display(file);
                    }
                });
            }
        });
    }

    private void onDownloadFailed(File file) {
        file.delete();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SystemUtils.shortToast(FileDisplayActivity.this, "文件下载失败");
            }
        });
    }

    private void display(final File file) {
        fileView.setOnGetFilePathListener(new SuperLoadFileView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperLoadFileView superLoadFileView) {
                superLoadFileView.displayFile(file);
            }
        });
        fileView.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fileView.release();
    }
}
