/*
 * Shows a local file in a SuperLoadFileView. initView finds the title and the file view, and
 * initData then reads the "pdf_path" and "subClsDesc" intent extras. When the path names an
 * existing file, the view is loaded and asked to display it through a path callback. onDestroy
 * releases the view.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.text.TextUtils;
import android.widget.TextView;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.view.SuperLoadFileView;

import java.io.File;

public class PdfShowActivity extends BaseActivity {

    private TextView titleText;
    private SuperLoadFileView fileView;

    @Override
    protected void initView() {
        titleText = (TextView) findViewById(R.id.title);
        fileView = (SuperLoadFileView) findViewById(R.id.mSuperFileView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pdf_show;
    }

    @Override
    protected void initData() {
        // The path comes only from the intent. Without a non-empty path, nothing is loaded and
        // only the title may be set.
        final String pdf_path =  getIntent().getStringExtra("pdf_path");

        String subClsDesc = getIntent().getStringExtra("subClsDesc");
        if(subClsDesc!=null){
            titleText.setText(subClsDesc);
        }
        if(pdf_path!=null&&!TextUtils.isEmpty(pdf_path)) {
            LogUtils.log("pdf_path..." + pdf_path);
            try {
                final File file = new File(pdf_path);
                // A missing file is skipped silently, and exceptions are only printed, so the
                // screen stays blank instead of crashing.
                if(file.exists()) {
                    showFile(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener is registered before load() is called, so the view can call back and receive
     * the file when it asks for a path.
     */
    private  void showFile(final File file){
        fileView.setOnGetFilePathListener(new SuperLoadFileView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperLoadFileView mSuperFileView) {
                mSuperFileView.displayFile(file);
            }
        });
        fileView.load();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has assigned fileView.
        if (fileView != null) {
            fileView.release();
        }
    }
}
