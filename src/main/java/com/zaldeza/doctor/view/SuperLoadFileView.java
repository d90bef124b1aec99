package com.zaldeza.doctor.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 用腾讯 TBS 阅读器在页面内显示 pdf、word、excel 等文件。load() 时向监听者要文件，
 * 监听者再调用 displayFile / setFile 显示。
 */
public class SuperLoadFileView extends FrameLayout implements TbsReaderView.ReaderCallback {
    private TbsReaderView readerView;
    private OnGetFilePathListener onGetFilePathListener;

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperLoadFileView superLoadFileView);
    }

    public SuperLoadFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.onGetFilePathListener = listener;
    }

    public void load() {
        if (onGetFilePathListener != null) {
            onGetFilePathListener.onGetFilePath(this);
        }
    }

    public void setFile(File file) {
        displayFile(file);
    }

    public void displayFile(File file) {
        release();
        readerView = new TbsReaderView(getContext(), this);
        addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 阅读器需要一个临时目录
        File temp = new File(getContext().getCacheDir(), "TbsReaderTemp");
        temp.mkdirs();
        Bundle bundle = new Bundle();
        bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
        bundle.putString(TbsReaderView.KEY_TEMP_PATH, temp.getPath());
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        if (readerView.preOpen(ext, false)) {
            readerView.openFile(bundle);
        }
    }

    public void release() {
        if (readerView != null) {
            readerView.onStop();
            removeView(readerView);
            readerView = null;
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }
}
