package com.zaldeza.doctor.module.chat.ui.view;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 按住录音，松开结束：麦克风的 16 位单声道 PCM 按录音时长取样，写成 WAV 文件，路径和时长（秒）交给
 * OnFinishedRecordListener。
 */
public class RecordButton extends AppCompatButton {
    private static final int RATE = 16000;
    private OnFinishedRecordListener onFinishedRecordListener;
    private AudioRecord recorder;
    private Thread writer;
    private volatile boolean recording;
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
        int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".wav");
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            recorder.startRecording();
        } catch (RuntimeException e) {
            Log.e("RecordButton", "start", e);
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        recording = true;
        writer = new Thread(() -> write(Math.max(size, 1024)));
        writer.start();
    }

    /** 录音线程：取样不超过已录的时长，停止后写 WAV 文件头 */
    private void write(int size) {
        byte[] buffer = new byte[size];
        long bytes = 0;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            while (recording) {
                long due = (SystemClock.elapsedRealtime() - startTime) * RATE * 2 / 1000 - bytes;
                int n = due < 2 ? 0 : recorder.read(buffer, 0, (int) Math.min(buffer.length, due & ~1L));
                if (n > 0) {
                    out.write(buffer, 0, n);
                    bytes += n;
                } else {
                    Thread.sleep(10);
                }
            }
            out.seek(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes((int) bytes + 36));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes((int) bytes));
        } catch (IOException | InterruptedException e) {
            Log.e("RecordButton", "write", e);
        }
    }

    private void stopRecord(boolean finished) {
        if (recorder == null) {
            return;
        }
        int time = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        recording = false;
        try {
            writer.join();
            recorder.stop();
        } catch (InterruptedException | RuntimeException e) {
            finished = false;
        }
        recorder.release();
        recorder = null;
        if (finished && onFinishedRecordListener != null) {
            onFinishedRecordListener.onFinishedRecord(file.getAbsolutePath(), time);
        } else {
            file.delete();
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }
}
