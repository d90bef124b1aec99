/*
 * Downloads a remote PDF and shows it in a swipeable pager. onCreate creates the
 * RemotePDFViewPager with this activity as its download listener. onSuccess then builds a
 * PDFPagerAdapter and swaps the pager into ll_content, and onDestroy closes that adapter. Camera
 * and storage permissions are requested at start-up, and the subscriber does nothing with the
 * result.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.luck.picture.lib.permissions.RxPermissions;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFActivity extends UDoctorBaseActivity implements DownloadFile.Listener {

    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;
    private LinearLayout ll_content;
    private LinearLayout ll_all;
    private String mFileUrl = "http://192.168.1.210:8080/SQPro/android.pdf";
    protected String CAMERA = Manifest.permission.CAMERA;
    protected String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    protected String READ_EXTERNAL_STORAGE  = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter only exists once the download has succeeded
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ll_all = (LinearLayout) findViewById(R.id.ll_all);

        // Constructing the pager with the URL and this listener is what leads to the download
        // callbacks below.
        remotePDFViewPager = new RemotePDFViewPager(this, mFileUrl, this);

        new RxPermissions(this)
                .request(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                });

    }

    /**
     * Streams an asset into the file at destination in 1 KB chunks, after creating that file. Both
     * streams are closed in finally blocks. An IO failure is thrown rather than returned, so the
     * result is true whenever the method returns normally.
     */
    public static boolean copyAsset(Context mContext, String filename, String destination) throws IOException {
        InputStream in = mContext.getAssets().open(filename);
        try {
            File newFile = new File(destination);
            newFile.createNewFile();
            OutputStream out = new FileOutputStream(new File(destination));
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return true;
    }

    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is given the file name parsed from the URL, not destinationPath.
        adapter = new PDFPagerAdapter(this, extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        // Anything ll_content held before the download finished is removed, so the pager becomes
        // its only child.
        ll_content.removeAllViews();
        ll_content.addView(remotePDFViewPager, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }
}
