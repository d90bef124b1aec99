/*
 * Downloads a PDF and renders it with a PDFView. onCreate binds the views, requests permissions,
 * prepares a spinner dialog and runs a LoadPDFAsyncTask with a fixed file name and URL. On
 * completion the returned file, if it exists, is loaded into pdfView starting at page 0, with
 * vertical swiping and double-tap enabled, and the dialog is dismissed. On failure a toast is
 * shown and the dialog dismissed. Most builder callbacks are empty; only load errors are reported.
 */
package com.zaldeza.doctor.module.web.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.download.LoadPDFAsyncTask;

import java.io.File;

public class PDFV2Activity extends AppCompatActivity {

    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    private String mFileUrl = "http://192.168.1.210:8080/SQPro/android.pdf";

    protected String CAMERA = Manifest.permission.CAMERA;
    protected String WRITE_EXTERNAL_STORAGE = Manifest.permission
            .WRITE_EXTERNAL_STORAGE;
    protected String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    protected String WRITE_SETTINGS = Manifest.permission.WRITE_SETTINGS;
    ProgressDialog mdialog;

    /**
     * Configures the dialog but does not show it.
     */
    private void initDialog() {
        mdialog = new ProgressDialog(this, R.style.AlertDialog2);
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner; onProgressListener
        // feeds it no values.
        mdialog.setProgressStyle(0);
        mdialog.setMessage("加载中...");
        mdialog.getWindow().setBackgroundDrawableResource(android
                .R.color.transparent);
        // The back key can cancel the dialog, but taps outside it cannot.
        mdialog.setCancelable(true);
        mdialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Passed to the task constructor, while the URL is what goes to execute().
     */
    private String fileName = "android.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfv3);
        ButterKnife.bind(this);
        // The grant result is not inspected, so loading goes ahead whether or not the permissions
        // are granted.
        new RxPermissions(this)
                .request(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_SETTINGS)
                .subscribe(aBoolean -> {
                });
        // Has to run before the task starts, because both listener callbacks call
        // mdialog.dismiss() and would hit a null dialog otherwise.
        initDialog();

       new  LoadPDFAsyncTask(fileName, new LoadPDFAsyncTask.OnLoadPDFListener() {

           @Override
           public void onCompleteListener(File file) {
               Bundle bundle = new Bundle();
               bundle.putString("filePath", file.getPath());
               bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
               Logger.e("filePaht"+file.getPath());
               Logger.e("tempPath"+ Environment.getExternalStorageDirectory().getPath());
               File pdfFile=new File(file.getPath());
               // Only an existing file is handed to the viewer, wrapped in a file Uri for fromUri.
               if (pdfFile.exists()) {
                   Uri uri  = Uri.fromFile(pdfFile);
                   // load() starts rendering; onLoad, onRender and the page callbacks fire later,
                   // and of these only onError acts.
                   pdfView.fromUri(uri)
                           .enableSwipe(true) // allows to block changing pages using swipe
                           .swipeHorizontal(false)
                           .enableDoubletap(true)
                           .defaultPage(0)
                           .onDraw(null)
                           // allows to draw something on all pages, separately for every page. Called only for visible pages
                           .onDrawAll((canvas,  pageWidth, pageHeight,  displayedPage) -> {

                           })
                           .onLoad((int nbPages) -> {

                           }) // called after document is loaded and starts to be rendered
                           .onPageChange(( page,  pageCount) -> {

                           })
                           .onPageScroll((page, positionOffset)->{//滚动

                           })
                           .onError((Throwable t) -> {//加载错误
                               // A load error is both logged and shown to the user with the
                               // throwable's text.
                               Log.e("exception", t.toString());
                               SystemUtils.getToast(PDFV2Activity.this,"加载出错"+ t.toString());
                           })
                           .onPageError(( page, t) -> {

                           })
                           .onRender(( nbPages,  pageWidth,  pageHeight) -> {

                           }) // called after document is rendered for the first time
                           .onTap((MotionEvent e) -> false) //点击事件
                           .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                           .password(null)
                           .scrollHandle(null)
                           .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                           // spacing between pages in dp. To define spacing color, set view background
                           .spacing(0)
                           .load();
                   // Dismissed as soon as load() is called, before rendering completes.
                   mdialog.dismiss();
               }
           }

           @Override
           public void onFailureListener() {
               SystemUtils.shortToast(PDFV2Activity.this, "加载失败，请重试");
               mdialog.dismiss();
           }

           @Override
           public void onProgressListener(Integer a, Integer b) {
           }
       }).execute(mFileUrl);


    }
}
