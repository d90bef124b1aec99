package com.zaldeza.doctor.audio;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/**
 * Records voice messages as AMR files in one folder; one recording at a time.
 */
public class AudioRecorder {
    private static AudioRecorder instance;
    private final String dir;
    private MediaRecorder mediaRecorder;
    private String currentFilePath;
    private RecordStartListener listener;

    public interface RecordStartListener {
        void onPrepared();
    }

    private AudioRecorder(String dir) {
        this.dir = dir;
    }

    public static synchronized AudioRecorder getInstance(String dir, Context context) {
        if (instance == null) {
            instance = new AudioRecorder(dir);
        }
        return instance;
    }

    public void setRecordStartListener(RecordStartListener listener) {
        this.listener = listener;
    }

    /** Starts a new recording; the listener hears when the recorder runs. */
    public void start() {
        try {
            File folder = new File(dir);
            folder.mkdirs();
            File file = new File(folder, UUID.randomUUID().toString() + ".amr");
            currentFilePath = file.getAbsolutePath();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setOutputFile(currentFilePath);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.prepare();
            mediaRecorder.start();
            if (listener != null) {
                listener.onPrepared();
            }
        } catch (Exception e) {
            cancel();
        }
    }

    /** Loudness now, from 1 to maxLevel. */
    public int getVoiceLevel(int maxLevel) {
        if (mediaRecorder != null) {
            try {
                return maxLevel * mediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (IllegalStateException e) {
                return 1;
            }
        }
        return 1;
    }

    /** Ends the recording and keeps its file. */
    public void release() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                new File(currentFilePath).delete();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /** Ends the recording and deletes its file. */
    public void cancel() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }
}
