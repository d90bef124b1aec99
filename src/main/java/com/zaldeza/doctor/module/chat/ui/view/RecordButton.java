package com.zaldeza.doctor.module.chat.ui.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;

/**
 * 按住录音，松开结束：录音文件路径和时长（秒）交给 OnFinishedRecordListener。
 */
public class RecordButton extends AppCompatButton {
    private OnFinishedRecordListener onFinishedRecordListener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.onFinishedRecordListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                setText("松开 结束");
                break;
            case MotionEvent.ACTION_UP:
                stopRecord(true);
                setText("按住 说话");
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecord(false);
                setText("按住 说话");
                break;
        }
        return true;
    }

    private void startRecord() {
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            Log.e("RecordButton", "start", e);
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecord(boolean finished) {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            finished = false;
        }
        recorder.release();
        recorder = null;
        if (finished && onFinishedRecordListener != null) {
            onFinishedRecordListener.onFinishedRecord(file.getAbsolutePath(), (int) ((System.currentTimeMillis() - startTime) / 1000));
        } else {
            file.delete();
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }
}
