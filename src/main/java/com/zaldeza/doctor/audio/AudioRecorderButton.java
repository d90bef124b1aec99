/*
 * A hold-to-record button. A long press starts the recorder, and its prepared callback posts a
 * message that shows the dialog, sets recording and starts a timer thread. The timer adds 0.1 s
 * every 100 ms and posts volume updates. After 50 s it posts countdown updates, and past 60 s it
 * posts the message that ends the recording. Lifting the finger finishes, cancels or rejects the
 * take, depending on state and elapsed time. The handler, timer and touch code share state,
 * recording and seconds, and reset clears them after each release.
 */
package com.zaldeza.doctor.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.utils.StorageUtils;

public class AudioRecorderButton extends Button {


    /**
     * Vertical slack in pixels above and below the button before a drag counts as a cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    /**
     * Button states; setState only updates the look when the state actually changes.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_CANCEL = 3;


    /**
     * Handler message codes; they only need to differ from each other.
     */
    private static final int MSG_AUDIO_PREPARED = 0X110;
    private static final int MSG_VOLUME_CHANGED = 0X111;
    private static final int MSG_DIALOG_DIMISS = 0X112;
    private static final int MSG_AUDIO_TOO_SHORT = 0X113;
    private static final int MSG_AUDIO_COUNT_TO_END = 0X114;


    //按钮当前状态
    private int state = STATE_NORMAL;
    //是否在录音
    private volatile boolean recording = false;
    //未取消时为true
    private boolean wantCancel;

    private DialogManager dialogManager;

    private AudioRecorder recorder;
    //是否长按
    private boolean longClicked;
    //录音时长
    private volatile float seconds;

    //为false时表示录音已因超时结束，下次抬起不再重复结束
    private boolean skipNextUp = true;

    private FinishRecorderCallback finishCallback;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogManager = new DialogManager(context);
        // Recordings are written under the audio directory from StorageUtils.
        String path = StorageUtils.getAudioDir().getPath();
        recorder = AudioRecorder.getInstance(path, context);
        recorder.setRecordStartListener(new AudioRecorder.RecordStartListener() {

            @Override
            public void onPrepared() {

                // Routed through the handler, so the dialog and timer start on the thread whose
                // looper the handler was built on.
                handler.sendEmptyMessage(MSG_AUDIO_PREPARED);
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Set before starting, so ACTION_UP can tell a long-press recording from an
                // ordinary tap.
                longClicked = true;
                recorder.start();
                return false;
            }
        });
    }


    /**
     * Checks recording again after each sleep, so a release during the sleep adds no time.
     * Example: at seconds 52.3 the countdown shows (int)(60 - 52.3) = 7. Above 60 it posts the end
     * message and leaves the loop. Float sums make the boundaries approximate, and an interrupt is
     * only logged.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            while (recording) {

                try {
                    Thread.sleep(100);
                    if (!recording) {
                        break;
                    }
                    seconds += 0.1f;
                    if (seconds <= 50) {
                        handler.sendEmptyMessage(MSG_VOLUME_CHANGED);
                    } else if (seconds > 50 && seconds <= 60) {//剩余10秒
                        handler.sendEmptyMessage(MSG_AUDIO_COUNT_TO_END);
                    } else {
                        handler.sendEmptyMessage(MSG_AUDIO_TOO_SHORT);
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the button.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    dialogManager.showRecordingDialog();

                    recording = true;
                    // The timer starts after recording is set; otherwise its loop would exit at
                    // once.
                    new Thread(timerRunnable).start();

                    break;
                case MSG_VOLUME_CHANGED:
                    dialogManager.updateVoiceLevel(recorder.getVoiceLevel(7), wantCancel, false, 0);
                    break;
                case MSG_AUDIO_COUNT_TO_END:
                    dialogManager.updateVoiceLevel(recorder.getVoiceLevel(7), wantCancel, true, (int) (60 - seconds));
                    break;
                case MSG_DIALOG_DIMISS:
                    dialogManager.dismissDialog();
                    break;
                // Sent by the timer at the time limit. It releases the recorder and delivers the
                // file, then clears skipNextUp so the next ACTION_UP does not finish or cancel a
                // second time.
                case MSG_AUDIO_TOO_SHORT:
                    if (dialogManager != null) {
                        dialogManager.dismissDialog();
                    }

                    if (recorder != null) {
                        recorder.release();
                        if (finishCallback != null) {
                            finishCallback.onRecordFinished(seconds, recorder.getCurrentFilePath());
                        }
                    }
                    skipNextUp = false;

                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Example: with a height of 120, y = 175 is out because 175 > 170, and y = -40 is still in
     * because -40 >= -50.
     */
    private boolean isOutOfBounds(int x, int y) {

        return x < 0 || x > getWidth()
                || y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                wantCancel = true;
                setState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging only changes state once the recorder has reported it is prepared.
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        setState(STATE_WANT_CANCEL);
                    } else {

                        setState(STATE_RECORDING);
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                if (longClicked) {
                    // Releasing before the recorder is ready, or under one second in, discards the
                    // take and closes the dialog after 1000 ms.
                    if (!recording || seconds < 1.0f) {
                        dialogManager.tooShort();
                        wantCancel = false;
                        recorder.cancel();

                        handler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1000);

                    } else if (state == STATE_RECORDING){
                        if (skipNextUp) {
                            dialogManager.dismissDialog();
                            recorder.release();
                            if (finishCallback != null) {
                                finishCallback.onRecordFinished(seconds, recorder.getCurrentFilePath());
                            }
                        } else {
                            skipNextUp = true;
                        }
                    } else if (state == STATE_WANT_CANCEL) {
                        if (skipNextUp) {
                            dialogManager.dismissDialog();
                            recorder.cancel();
                        } else {
                            skipNextUp = true;
                        }
                    }
                } else {
                    // Without a long press, the state is reset and the event gets default
                    // handling, so normal clicks still work.
                    reset();
                    return super.onTouchEvent(event);
                }
                reset();
                break;
        }


        // The default handling still runs, because View's long-press detection depends on it.
        return super.onTouchEvent(event);
    }

    public void setFinishRecorderCallBack(FinishRecorderCallback callback) {
        finishCallback = callback;
    }


    public interface FinishRecorderCallback {
        void onRecordFinished(float seconds, String filePath);
    }


    /**
     * Clearing recording makes the timer thread stop at its next check.
     */
    private void reset() {
        recording = false;
        seconds = 0.0f;
        longClicked = false;
        setState(STATE_NORMAL);
    }

    private void setState(int state) {

        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.btn_recorder_normal);
                    setText(R.string.str_recorder_normal);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.btn_recorder_recording);
                    setText(R.string.str_recorder_recording);
                    // The dialog is only told when it is shown; on ACTION_DOWN recording is still
                    // false.
                    if (recording) {
                        dialogManager.recording();
                    }

                    break;
                case STATE_WANT_CANCEL:
                    setBackgroundResource(R.drawable.btn_recorder_recording);
                    dialogManager.wantToCancel();
                    // Once cleared here, wantCancel only becomes true again on the next
                    // ACTION_DOWN.
                    wantCancel = false;
                    setText(R.string.str_recorder_want_cancel);
                    break;
            }
        }

    }

}
