/*
 * Shows one inspection report passed in the "detection_report" extra. Excel, pdf and word reports
 * are downloaded into the download directory under the report's name and then given to
 * SuperLoadFileView. Image reports are loaded straight into the ImageView. reportFileName ties the
 * download to onDestroy, which deletes that file when the screen closes. Any other file type, or a
 * missing path, leaves both views as the layout set them.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.bean.DetectionReportInfo;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppCleaner;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.StorageUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.SuperLoadFileView;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 体检 报告详情
 */

public class DetectionReportDetailActivity extends BaseActivity {

    @Bind(R.id.detection_result_pdf)
    SuperLoadFileView mSuperFileView;
    @Bind(R.id.detection_result_img)
    ImageView detectionResultImg;
    /**
     * Name of the local copy inside the download directory. It stays empty unless a document
     * report is opened, and onDestroy deletes the file with this name.
     */
    String reportFileName = "";

    /**
     * Sets the listener that answers the viewer with the downloaded file, then calls load().
     */
    private void showFile(File file) {
        mSuperFileView.setOnGetFilePathListener(new SuperLoadFileView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperLoadFileView mSuperFileView) {
                LogUtils.log("file...." + file.getPath());
                mSuperFileView.setFile(file);
            }
        });
        mSuperFileView.load();
    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detection_report_detail;
    }

    @Override
    protected void initData() {
        DetectionReportInfo.InspectionOrderListBean item = (DetectionReportInfo.InspectionOrderListBean) getIntent().getSerializableExtra("detection_report");
        // Shows nothing when there is no item or ReportPath is empty.
        if (item != null && item.ReportPath != null && !TextUtils.isEmpty(item.ReportPath)) {
            if ("excel".equals(item.FileType) || "pdf".equals(item.FileType) || "word".equals(item.FileType)) {
                mSuperFileView.setVisibility(View.VISIBLE);
                detectionResultImg.setVisibility(View.GONE);
                // ReportName becomes the local file name; if it is null or empty, updateDown skips
                // the download entirely.
                reportFileName = item.ReportName;
                updateDown(item.ReportPath);
            } else if ("image".equals(item.FileType)) {
                mSuperFileView.setVisibility(View.GONE);
                detectionResultImg.setVisibility(View.VISIBLE);
                ImageLoader.display(item.ReportPath, R.mipmap.load_error_big, detectionResultImg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSuperFileView != null) {
            mSuperFileView.release();
        }
        // Removes the downloaded copy when the screen closes, so reports do not pile up in the
        // download directory.
        File file = new File(StorageUtils.getDownloadDir().getPath() + "/" + reportFileName);
        if (file.exists()) {
            AppCleaner.deleteFile(file);
        }
    }

    public void updateDown(String url) {
        if (reportFileName != null && !TextUtils.isEmpty(reportFileName)) {
            // This progress overlay is dismissed only in onAfter.
            SVProgressHUD.showWithStatus(this, "正在下载");
            try {
                // getFullUrl turns ReportPath into the request URL. The FileCallback saves the
                // response body into the download directory under reportFileName.
                OkGo.get(EventConstants.getFullUrl(url)) // 请求方式和请求url
                        .tag(this) // 请求的 tag
                        .execute(new FileCallback(StorageUtils.getDownloadDir().getPath(), reportFileName) {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                            }

                            @Override
                            public void onSuccess(File response, Call call, Response response2) {
                            }

                            @Override
                            public void onAfter(File file, Exception e) {
                                super.onAfter(file, e);
                                try {
                                    assert (file != null);
                                    showFile(file);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils.show("文件或已损坏");
                                        }
                                    });
                                }
                                SVProgressHUD.dismiss(DetectionReportDetailActivity.this);
                            }

                            @Override
                            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
