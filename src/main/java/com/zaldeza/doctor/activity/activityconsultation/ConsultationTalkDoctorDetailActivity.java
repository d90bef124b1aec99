/*
 * Runs a doctors' discussion screen for one consultation. Messages are fetched from the server
 * into commentList, drawn by CommentAdapter below a header row, and refreshed by a Handler poll
 * every 3 seconds. Sending text, a photo or a voice clip first shows a temporary local row through
 * addLocalComment, then uploads any file and posts the message via submitComment and postComment,
 * which swaps the temporary rows for the server's copies. toggleTimer pauses polling while a send
 * is in flight and restarts it afterwards. display re-sorts, redraws, restores the scroll position
 * and reports the read position through markRead, while initData reads the consultation from the
 * intent to decide which end, summary and input controls appear.
 */
package com.zaldeza.doctor.activity.activityconsultation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitybase.ImageWatchZoomOneActivity;
import com.zaldeza.doctor.activity.activitydetection.DetectionServerActivity;
import com.zaldeza.doctor.activity.activitymine.TalkQuickReplyAllActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.audio.AudioPlayer;
import com.zaldeza.doctor.audio.AudioRecorderButton;
import com.zaldeza.doctor.bean.ConsultationDetailInfo;
import com.zaldeza.doctor.bean.DoctorPatientTalk;
import com.zaldeza.doctor.bean.ImageInfo;
import com.zaldeza.doctor.bean.UserInfo;
import com.zaldeza.doctor.dao.UserInfoDao;
import com.zaldeza.doctor.emoji.EmojiFragment;
import com.zaldeza.doctor.utils.emoji.EmojiUtils;
import com.zaldeza.doctor.fragment.PatientDianoseFragment;
import com.zaldeza.doctor.loadimages.ImageBucketChooseActivity;
import com.zaldeza.doctor.loadimages.ImageGridHelper;
import com.zaldeza.doctor.loadimages.ImageItem;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.talk.DropdownListView;
import com.zaldeza.doctor.talk.MyEditText;
import com.zaldeza.doctor.utils.ActivityStack;
import com.zaldeza.doctor.utils.AppCleaner;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CameraUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.PermissionsCheckerUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StorageUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.XListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会诊主页 --- 会诊消息
 */
@SuppressLint("WrongConstant")
public class ConsultationTalkDoctorDetailActivity extends BaseActivity implements View.OnClickListener, DropdownListView.OnRefreshListener {

    /**
     * Request code for the quick-reply picker. onActivityResult matches it to append the chosen
     * phrase to the input box.
     */
    public static final int TALK_QUICK_REPLY = 101;
    @Bind(R.id.consultation_doctor_end)
    LinearLayout consultation_doctor_end;
    @Bind(R.id.consultation_doctor_talk_time)
    TextView consultation_doctor_talk_time;
    @Bind(R.id.consultation_doctor_talk_reason)
    EditText consultation_doctor_talk_reason;
    @Bind(R.id.consultation_doctor_talk_build_ll)
    LinearLayout consultation_doctor_talk_build_ll;
    @Bind(R.id.message_chat_listview)
    DropdownListView mListView;
    @Bind(R.id.patient_diagonse_icon)
    ImageView patient_diagonse_icon;
    @Bind(R.id.friends_share_inputtext)
    MyEditText friends_share_inputtext;
    @Bind(R.id.id_recorder_button)
    AudioRecorderButton mAudioRecorderButton;
    @Bind(R.id.send_sms)
    Button send_sms;
    @Bind(R.id.imageView_select)
    CheckBox imageView_select;
    @Bind(R.id.emoji_container)
    FrameLayout emoji_container;
    @Bind(R.id.patient_talk_bottom_rl)
    LinearLayout patient_talk_bottom_rl;
    @Bind(R.id.consultation_doctor_patient_ll)
    LinearLayout consultation_doctor_patient_ll;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    @Bind(R.id.select_bottom_ll)
    LinearLayout select_bottom_ll;
    @Bind(R.id.select_bottom_use_talk)
    TextView select_bottom_use_talk;
    @Bind(R.id.select_bottom_use_detection)
    TextView select_bottom_use_detection;

    /**
     * Passed on unchanged when the members screen opens, and null when the intent lacks the extra.
     */
    private ConsultationDetailInfo consultationDetail;//从别处传进来的会诊页面

    private String currentDoctorId, userName;//当前医生id
    private ConsultationDetailInfo.ConsultationListBean consultationBean;//当前会诊的详细信息

    private String consultationStartTime;//会诊开始时间
    private PermissionsCheckerUtils permissionsChecker;//语音权限
    /**
     * Obtained from AudioPlayer.getInstance, then paused, resumed and released along with the
     * activity's lifecycle.
     */
    private AudioPlayer audioPlayer;
    /**
     * Sent with every request. It stays "-2" if the intent had no consultation, and
     * addLocalComment parses it with Integer.valueOf, so it must hold a number.
     */
    private String disConsultedId = "-2";// 注意这里是字符串
    /**
     * One list read and written by the adapter, the poll, pull-down refresh, sending and the local
     * echo. display sorts it in place by the bean's natural order before each redraw, so "last
     * element" below means the greatest in that order.
     */
    private LinkedList<DoctorPatientTalk.DisConsultedCommentListBean> commentList = new LinkedList<>();// 用来保存评论的集合
    /**
     * Created in initData. The handler and display check it for null before using it.
     */
    private CommentAdapter commentAdapter;
    /**
     * Bound to the voice toggle, recorder button and attachment checkbox in initView, then placed
     * into emoji_container.
     */
    public EmojiFragment emojiFragment = new EmojiFragment();
    /**
     * Static so the image chooser can fill it. onResume uploads every entry, onPause clears it,
     * and its size is the count a multi-image batch waits for.
     */
    public static List<ImageItem> mDataList = new ArrayList<>();
    /**
     * Message codes for handler: REFRESH redraws after a pull-down, and COMMENTQUEST runs one poll
     * and schedules the next.
     */
    public static final int REFRESH = 0;
    public static final int COMMENTQUEST = 1;
    /**
     * 下拉刷新的时候用来记录索引
     */
    public int firstItem;
    /**
     * Pixel offset of the first visible child from the list's top edge, or 0 when there is no
     * child. display passes it to setSelectionFromTop to keep the viewed row steady.
     */
    public int top;

    /**
     * toggleTimer removes this handler's messages to pause polling, and onDestroy removes them for
     * good.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH:
                    if (commentAdapter != null) {
                        // Handing the same commentList back keeps the adapter pointed at the
                        // shared list before redrawing and closing the pull-down header.
                        commentAdapter.setComments(commentList);
                        commentAdapter.notifyDataSetChanged();
                        mListView.finishRefresh();
                    }
                    break;
                case COMMENTQUEST:
                    // Polls relative to the last element's id, or from id 0 when the list is
                    // empty. Example: a last id of 57 sends MaxId=57 with LoadType=0.
                    if (commentList.size() != 0) {
                        int maxId = commentList.get(commentList.size() - 1).DisConsulted_CommentId;
                        loadComments(maxId, 0, false);
                    } else {
                        loadComments(0, 0, false);
                    }
                    // Reschedules itself, so polling continues every 3000 ms until
                    // toggleTimer(true) removes the pending message.
                    handler.sendEmptyMessageDelayed(COMMENTQUEST, 3000);
                    break;
            }
        }
    };

    /**
     * Last visible list position, recorded by ScrollTracker. display adds the append count to it
     * to decide whether to jump to the end.
     */
    private int lastVisibleIndex;
    /**
     * Start of a multi-image upload batch, set in onResume. A batch is submitted once an upload
     * returns more than 10000 ms after this, even if some images have not come back.
     */
    private long photoStartTime;
    private long photoNowTime;

    /**
     * Picks which of the three content views shows and returns typeText, typeImage or typeVoice.
     * Image applies only when imgs is non-empty and voices empty, and voice only when imgs is
     * empty and voices non-empty. Every other case, including both set or both empty, falls back
     * to text. Example: imgs "a.jpg" with voices "" gives typeImage, with the text and voice views
     * gone.
     */
    private int setContentVisibility(String detail, String imgs, String voices, TextView detailView, ImageView imagesView, LinearLayout voicesView) {

        int type = typeText;

        if (imgs != null && !TextUtils.isEmpty(imgs) && (voices == null || TextUtils.isEmpty(voices))) {
            type = typeImage;
            imagesView.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.GONE);
            voicesView.setVisibility(View.GONE);
        } else if (((imgs == null || TextUtils.isEmpty(imgs)) && voices != null && !TextUtils.isEmpty(voices))) {
            type = typeVoice;
            imagesView.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);
            voicesView.setVisibility(View.VISIBLE);
        } else {
            type = typeText;
            imagesView.setVisibility(View.GONE);
            detailView.setVisibility(View.VISIBLE);
            voicesView.setVisibility(View.GONE);
        }

        return type;

    }

    /**
     * Holder stored as a row view's tag, so a recycled row reuses its looked-up views. Each
     * message row carries both the incoming from half and the outgoing to half, and getView hides
     * one of them.
     */
    class ViewHodler {

        @Bind(R.id.chart_from_container)
        ViewGroup fromContainer;
        @Bind(R.id.chart_to_container)
        ViewGroup toContainer;
        @Bind(R.id.chatfrom_content)
        TextView fromContent;
        @Bind(R.id.chatto_content)
        TextView toContent;
        @Bind(R.id.chat_time)
        TextView time;
        @Bind(R.id.chatfrom_content_name)
        TextView fromContentName;
        @Bind(R.id.chatto_content_name)
        TextView toContentName;
        @Bind(R.id.loading)
        ProgressBar loding;
        @Bind(R.id.chatfrom_icon)
        ImageView fromIcon;
        @Bind(R.id.chatto_icon)
        ImageView toIcon;
        @Bind(R.id.imageView_right)
        ImageView imageView_right;
        @Bind(R.id.imageView_left)
        ImageView imageView_left;
        @Bind(R.id.chatto_content_error)
        ImageView chatto_content_error;
        @Bind(R.id.chatto_content_voice_ll)
        LinearLayout chatto_content_voice_ll;
        @Bind(R.id.chatto_content_voice_time)
        TextView chatto_content_voice_time;
        @Bind(R.id.chatto_content_voice_length)
        FrameLayout chatto_content_voice_length;
        @Bind(R.id.chatto_content_voice_anim)
        View chatto_content_voice_anim;
        @Bind(R.id.chatfrom_content_voice_ll)
        LinearLayout chatfrom_content_voice_ll;
        @Bind(R.id.chatfrom_content_voice_time)
        TextView chatfrom_content_voice_time;
        @Bind(R.id.chatfrom_content_voice_length)
        FrameLayout chatfrom_content_voice_length;
        @Bind(R.id.chatfrom_content_voice_anim)
        View chatfrom_content_voice_anim;

        /**
         * ButterKnife.bind fills the fields through the generated ViewHodler binder, so every id
         * must exist in chat_lv_item or binding throws.
         */
        ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Draws row 0 as a fixed header and rows 1..n as comments taken from index position - 1.
     * Example: 5 comments give 6 rows, and row 3 shows comments.get(2).
     */
    private class CommentAdapter extends BaseListAdapter<DoctorPatientTalk.DisConsultedCommentListBean> {

        private List<DoctorPatientTalk.DisConsultedCommentListBean> comments;

        protected CommentAdapter(List<DoctorPatientTalk.DisConsultedCommentListBean> comments) {
            super(comments);
            this.comments = comments;
        }


        /**
         * Returns 1 for every position, so each non-header row takes the chat layout case in
         * getView.
         */
        private int getContentType(int position) {

            int voiceType = 1;
            return voiceType;
        }

        /**
         * Loads the avatar through ImageLoader with the doctor icon as placeholder, or sets that
         * icon directly when the URL is null or empty. A null name is shown as empty text so a
         * recycled row does not keep the previous name.
         */
        private void bindHeader(String icon, ImageView headView, String userName, TextView userNameView) {
            if (icon != null && !TextUtils.isEmpty(icon)) {
                ImageLoader.loadIcon(icon, R.mipmap.doctor_icon,
                        headView, 360, 0);
            } else {
                headView.setImageResource(R.mipmap.doctor_icon);
            }
            if (userName != null) {
                userNameView.setText(userName);
            } else {
                userNameView.setText("");
            }
        }

        // 为每条消息添加时间，超过三分钟显示
        private void bindTime(String createTime, String lastCreatTime, TextView timeView) {
            // Both times must be non-empty, otherwise neither the text nor the visibility is
            // touched. The gap is 180000 ms: a message at 10:03:01 after one at 10:00:00 shows its
            // time, while one at 10:02:59 hides it.
            if (createTime != null && !TextUtils.isEmpty(createTime) && lastCreatTime != null && !TextUtils.isEmpty(lastCreatTime)) {
                String time = DateUtils.formatChatTime(createTime);
                timeView.setText(time);
                if (DateUtils.toMillis(createTime) > DateUtils.toMillis(lastCreatTime) + 3 * 60 * 1000) {
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    timeView.setVisibility(View.GONE);
                }
            }
        }


        /**
         * Replaces this adapter's own reference, which getCount and getView read.
         */
        public void setComments(List<DoctorPatientTalk.DisConsultedCommentListBean> comments) {
            this.comments = comments;
        }

        @Override
        public int getCount() {
            // The extra row is the header drawn at position 0.
            return this.comments.size() + 1;
        }

        @Override
        public int getViewTypeCount() {
            // Reserves one view type beyond the base adapter's count for the header row.
            return super.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 always gets the header type, and all other positions get their type from
            // getContentType.
            if (position == 0) {
                return 0;
            } else {
                int type = getContentType(position);
                return type;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            ViewHodler viewHolder;
            switch (type) {
                case 0:
                    // The header is inflated fresh on each call instead of reusing convertView,
                    // and its show section is hidden.
                    convertView = View.inflate(AppContextUtils.getContext(), R.layout.patient_talk_shitu, null);
                    LinearLayout show = (LinearLayout) convertView.findViewById(R.id.show);
                    show.setVisibility(View.GONE);
                    break;
                case 1:
                    // Reuse path: a recycled row already carries its ViewHodler as the tag.
                    if (convertView == null) {
                        convertView = LayoutInflater.from(AppContextUtils.getContext()).inflate(R.layout.chat_lv_item, null);
                        viewHolder = new ViewHodler(convertView);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHodler) convertView.getTag();
                    }
                    int realPosition = position - 1;
                    DoctorPatientTalk.DisConsultedCommentListBean comment = comments.get(realPosition);
                    // Own messages are found by comparing the logged-in doctor id with UserId
                    // turned into a string. A null doctor id makes every row incoming.
                    boolean isFromMe = currentDoctorId != null && currentDoctorId.equals(comment.UserId + "");

                    // 根据发送状态，决定是否显示错误图标和 loading
                    if (comment.isTempData) { // 暂时只在本地显示的消息
                        // The indicators read the single activity-wide sendStatus, so all
                        // temporary rows show the same state. Rows from the server always hide
                        // both indicators.
                        if (sendStatus == 2) { // 发送失败
                            viewHolder.chatto_content_error.setVisibility(View.VISIBLE);
                            viewHolder.loding.setVisibility(View.GONE);
                        } else if (sendStatus == 1) { // 发送中
                            viewHolder.chatto_content_error.setVisibility(View.GONE);
                            viewHolder.loding.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.chatto_content_error.setVisibility(View.GONE);
                            viewHolder.loding.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.chatto_content_error.setVisibility(View.GONE);
                        viewHolder.loding.setVisibility(View.GONE);
                    }
                    String createTime = comment.CreateTime;
                    // 消息时间
                    if (createTime != null && !TextUtils.isEmpty(createTime)) {
                        // The text is set whenever a time exists, and its visibility is decided
                        // separately below.
                        String time = DateUtils.formatChatTime(createTime);
                        viewHolder.time.setText(time);
                    }
                    // 判断是否去显示时间，超过一定的时间才显示
                    if (realPosition == 0) {
                        // The first comment always shows its time because there is no earlier
                        // message to compare with.
                        viewHolder.time.setVisibility(View.VISIBLE);
                    } else {
                        bindTime(createTime, comments.get(realPosition - 1).CreateTime, viewHolder.time);
                    }

                    String image_url = comment.Imgs;
                    String name = comment.UserName;
                    String content_detail = comment.Detail;
                    String voice = comment.Voices;
                    String header_url = comment.Icon;
                    // Own messages use the right-hand to views and others the left-hand from
                    // views. The two branches are otherwise the same.
                    if (isFromMe) {
                        viewHolder.toContainer.setVisibility(View.VISIBLE);
                        viewHolder.fromContainer.setVisibility(View.GONE);

                        bindHeader(header_url, viewHolder.toIcon, name, viewHolder.toContentName);

                        int contentType = setContentVisibility(content_detail, image_url, voice, viewHolder.toContent, viewHolder.imageView_right, viewHolder.chatto_content_voice_ll);

                        if (contentType == typeImage) {
                            showImage(image_url, viewHolder.imageView_right);
                        } else if (contentType == typeVoice) {
                            // The comment id is passed as the play position, so playback state
                            // follows the message rather than a row index.
                            playVoice(viewHolder.chatto_content_voice_time, comment.VoiceMin, viewHolder.chatto_content_voice_length,
                                    viewHolder.chatto_content_voice_anim, R.drawable.play_anim_right, R.drawable.play_anim_right_normal, comment.Voices, comment.isTempData, comment.DisConsulted_CommentId);
                        } else {
                            Resources res = AppContextUtils.getContext().getResources();
                            // Text rows are turned into a Spannable by EmojiUtils.parseEmoji
                            // before being shown.
                            Spannable emojiContent = EmojiUtils.parseEmoji(res, content_detail);
                            viewHolder.toContent.setText(emojiContent);
                        }

                    } else {
                        viewHolder.toContainer.setVisibility(View.GONE);
                        viewHolder.fromContainer.setVisibility(View.VISIBLE);

                        bindHeader(header_url, viewHolder.fromIcon, name, viewHolder.fromContentName);

                        int contentType = setContentVisibility(content_detail, image_url, voice, viewHolder.fromContent, viewHolder.imageView_left, viewHolder.chatfrom_content_voice_ll);

                        if (contentType == typeImage) {
                            showImage(image_url, viewHolder.imageView_left);
                        } else if (contentType == typeVoice) {
                            playVoice(viewHolder.chatfrom_content_voice_time, comment.VoiceMin, viewHolder.chatfrom_content_voice_length,
                                    viewHolder.chatfrom_content_voice_anim, R.drawable.play_anim_left, R.drawable.play_anim_left_normal, comment.Voices, comment.isTempData, comment.DisConsulted_CommentId);
                        } else {
                            Resources res = AppContextUtils.getContext().getResources();
                            Spannable emojiContent = EmojiUtils.parseEmoji(res, content_detail);
                            viewHolder.fromContent.setText(emojiContent);
                        }

                    }

                    break;

                default:
                    break;
            }

            return convertView;
        }

    }

    /**
     * One value for all temporary rows. addLocalComment sets 1, or 2 when offline, and postComment
     * sets 0 on a non-empty reply or 2 on an empty reply or failure.
     */
    private int sendStatus = 0; // 0：正常、1：发送中、2：发送失败
    /**
     * Animation of the most recently bound voice row. playVoice overwrites it on every bind.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Comment id of the clip playing now, or -1. getView compares it with each row's id to keep
     * the playing row animated across redraws.
     */
    private int playingVoicePosition = -1;
    /**
     * Return values of setContentVisibility, compared in getView to choose how content is filled.
     */
    private final int typeText = 1;
    private final int typeImage = 2;
    private final int typeVoice = 3;

    /**
     * Fetches comments for this consultation relative to maxId. loadType 0 is used by the first
     * load and the poll, and 1 by pull-down refresh. Unseen items are merged on the UI thread,
     * then display redraws, and refresh true scrolls to the end. A reply with fewer than 50 items
     * clears hasMoreComments. Example: a reply of 12 comments with 3 unseen appends 3 and clears
     * hasMoreComments.
     */
    private void loadComments(final int maxId, final int loadType, final boolean refresh) {
        if (disConsultedId != null) {
            String url = "getDisConsulted_Comment?DisConsultedId=" + disConsultedId + "&MaxId=" + maxId + "&nextRow=0&LoadType=" + loadType;
            final Type resultType = new TypeToken<ApiResult<DoctorPatientTalk>>() {

            }.getType();
            ApiUtils.get(AppContextUtils.getContext(), url, false, new ApiCallback<DoctorPatientTalk>(resultType, true) {
                public void handleResult(int status, String msg, final DoctorPatientTalk data) {
                    final List<DoctorPatientTalk.DisConsultedCommentListBean> comments = data.DisConsulted_CommentList;
                    ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int appended = 0;
                            // An empty reply still reaches display, so every successful poll
                            // re-sorts the list and sends markRead.
                            if (comments.size() != 0) {
                                appended = appendNewComments(comments);
                            }
                            if (hasMoreComments && comments.size() < 50) {
                                hasMoreComments = false;

                            }
                            display(refresh, appended);
                        }
                    });
                }

                @Override
                public void onSuccess(int status, String msg, DoctorPatientTalk data) {
                    handleResult(status, msg, data);
                }

                @Override
                public void onFail(int status, String msg) {
                    // Only a pull-down load clears isRefreshing on failure, so a later display
                    // does not shift the selection by its append count.
                    if (loadType == 1) {
                        isRefreshing = false;
                    }
                }
            });
        }
    }

    /**
     * Uploads a voice File to the server, need callback info has the voice url
     */
    private void uploadVoice(final int voiceTime, String voice_path) {
        // Shows the clip at once as a temporary row using its file path, uploads the file, then
        // posts a comment whose Voices is the returned FileName and VoiceMin the whole-second
        // length as text. Example: a 7-second clip sends VoiceMin "7". An upload failure only
        // shows the server message.
        final String last_voice_time = voiceTime + "";
        if (voice_path != null) {
            addLocalComment("", "", voice_path, last_voice_time);

            final Type resultType = new TypeToken<ApiResult<ImageInfo>>() {
            }.getType();

            ApiUtils.postFile(this, "uploadVoices", voice_path, new ApiCallback<ImageInfo>(resultType, true) {

                protected void handleResult(int status, String msg, ImageInfo data) {
                    final String voice_url = data.FileName;
                    submitComment("", "", voice_url, last_voice_time);

                }

                @Override
                protected void onSuccess(int status, String msg, ImageInfo data) {
                    handleResult(status, msg, data);
                }

                @Override
                protected void onFail(int status, final String msg) {
                    ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showErrorWithStatus(ConsultationTalkDoctorDetailActivity.this, msg);
                        }
                    });
                }

            });
        }

    }

    /**
     * 播放语音
     */
    private void playVoice(TextView voice_time, String voice_length_s, FrameLayout voice_length, final View voice_anim, int play_anim, final int normal_anim, final String voiceUrl, final boolean isTempData, final int position) {
        // Labels the duration as the seconds followed by a double quote and sizes the bubble as
        // 15% of screen width plus 40% spread over 60 seconds. Example on a 1080 px screen: a base
        // of 162 px plus 7.2 px per second makes a 10-second clip 162 + 72 = 234 px wide. Clips
        // over 60 seconds keep growing, and a non-numeric length leaves the width as it was.
        voice_time.setText(voice_length_s + "\"");
        int screen_width_half = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
        int big_width = (int) (screen_width_half * 0.4f);
        int small_width = (int) (screen_width_half * 0.15f);
        ViewGroup.LayoutParams param = voice_length.getLayoutParams();
        if (voice_length_s != null && !TextUtils.isEmpty(voice_length_s)) {
            try {
                int voice_second = Integer.valueOf(voice_length_s);
                float singleWidth = big_width / 60.0f;
                param.width = (int) (small_width + singleWidth * voice_second);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The playing drawable is set first so its AnimationDrawable can be stored. The end of the
        // method switches idle rows back to the static drawable.
        voice_anim.setBackgroundResource(play_anim);
        animationDrawable = (AnimationDrawable) voice_anim.getBackground();
        voice_length.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Offline playback is allowed only for temporary rows, whose voiceUrl is the local
                // recording path.
                if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext()) && !isTempData) {
                    ToastUtils.showNetError();
                    return;
                }
                // Marks this message as playing and redraws so getView reapplies the animation.
                // The completion listener later restores the idle drawable and resets the id to
                // -1.
                playingVoicePosition = position;
                animationDrawable.start();
                commentAdapter.notifyDataSetChanged();
                if (audioPlayer != null) {
                    audioPlayer.play(voiceUrl, isTempData, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            voice_anim.setBackgroundResource(normal_anim);
                            playingVoicePosition = -1;
                        }
                    });
                }

            }
        });

        // Reapplied on every bind so a recycled row shows the state of the message it now holds.
        if (playingVoicePosition == position) { // 正在播放
            voice_anim.setBackgroundResource(play_anim);
            animationDrawable.start();
        } else {
            voice_anim.setBackgroundResource(normal_anim);
        }
    }

    /**
     * Names that start with one of the listed prefixes load through ImageLoader at half screen
     * width. Anything else, such as a temporary row's local picked or camera path, is decoded from
     * file into a square view half the screen wide. Clicking opens the zoom viewer with the same
     * string.
     */
    private void showImage(final String image_url, ImageView view) {
        int screen_with_half = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 2;
        if (image_url.startsWith("app/photo")
                || image_url.startsWith("https://img.clinic-app.example/upload/")
                || image_url.startsWith("http://img.clinic-app.example/upload/")
                || image_url.startsWith("http://192.168.1.231:8001/upload/")) {
            ImageLoader.loadImage(image_url, R.mipmap.load_error_big, // 错误图片
                    screen_with_half, // 固定宽度
                    view, 20, 20, true);
        } else {
            Bitmap image_bitmap = BitmapFactory.decodeFile(image_url);
            // The cast requires the image view's parent in chat_lv_item to be a RelativeLayout.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view.getLayoutParams();
            param.height = screen_with_half;
            param.width = screen_with_half;
            view.setLayoutParams(param);
            view.setImageBitmap(image_bitmap);
        }
        // 打开顾问图片
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppContextUtils.getContext(), ImageWatchZoomOneActivity.class);
                intent.putExtra("image_url", image_url);
                startActivity(intent);
            }
        });
    }


    /**
     * 发送评论
     */
    private void submitComment(String detail, String imgs, String voices, String voice_min) {
        // Sends one message, turning an empty detail into "" so the field is still posted. MaxId
        // carries the last known comment id, or 1 for an empty list, and postComment merges
        // whatever comments the server returns.
        if (TextUtils.isEmpty(detail)) {
            detail = "";
        }
        if (disConsultedId != null) {
            int canReadID = 1; // 为了规避MaxId == 0的情况，如果找不到最大ID，给他一个默认值
            if (commentList.size() != 0) {
                canReadID = commentList.get(commentList.size() - 1).DisConsulted_CommentId;
            }
            RequestBody body = new FormBody.Builder()
                    .add("DisConsultedId", disConsultedId)
                    .add("Detail", detail)
                    .add("Imgs", imgs)
                    .add("Voices", voices)
                    .add("VoiceMin", voice_min)
                    .add("MaxId", canReadID + "")
                    .build();
            // Pausing the poll first keeps a poll from merging while the send is in flight.
            // postComment turns polling back on after both success and failure.
            toggleTimer(true);
            postComment(body);
        }
    }

    /**
     * Server names collected from a multi-image batch in arrival order, cleared in onPause.
     */
    private ArrayList<String> imageNames = new ArrayList<>();

    /**
     * Uploads a Image File to the server, need callback info has the image url
     */
    private void uploadPhoto(String files, final boolean isManyPictures) {

        // Shows the picture at once as a temporary row from its local path. Then, if online, it
        // compresses the file, pauses polling and uploads it. Offline it stops after the local
        // row, which addLocalComment has already marked as failed.
        if (files != null) {

            addLocalComment("", files, "", "");
            if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
                ToastUtils.showNetError();
                return;
            }
            final String file_url = StringUtils.compressImage(files);
            toggleTimer(true);
            final Type resultType = new TypeToken<ApiResult<ImageInfo>>() {
            }.getType();
            ApiUtils.postFile(this, "uploadPhoto", file_url, new ApiCallback<ImageInfo>(resultType, true) {

                protected void handleResult(int status, String msg, ImageInfo data) {
                    String image_url = data.FileName2; // 压缩图
                    // Falls back to the full-size name when no compressed name comes back.
                    if (image_url == null) {
                        image_url = data.FileName;
                    }

                    // Batch mode waits until as many names have returned as mDataList holds, or
                    // until one returns more than 10000 ms after photoStartTime, then sends one
                    // comment with the names joined by '|'. Example: a, b, c give "a|b|c". If a
                    // returns at 2 s and b at 11 s while c is still pending, "a|b" is sent.
                    if (isManyPictures) {
                        imageNames.add(image_url);
                        photoNowTime = ScreenUtils.getCurrentTime();

                        if (imageNames.size() == mDataList.size() || photoNowTime - photoStartTime > 10000) {
                            String image_arrays = "";
                            for (int i = 0; i < imageNames.size(); i++) {
                                if (imageNames.size() - 1 != i) {
                                    image_arrays += imageNames.get(i) + "|";
                                } else {
                                    image_arrays += imageNames.get(i);
                                }
                            }
                            submitComment("", image_arrays, "", "");
                        }
                    } else {
                        submitComment("", image_url, "", "");
                    }
                }

                @Override
                protected void onSuccess(int status, String msg, ImageInfo data) {
                    handleResult(status, msg, data);
                }

                @Override
                protected void onFail(int status, final String msg) {
                    // A failed upload restores polling and marks every temporary row as failed.
                    toggleTimer(false);
                    ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendStatus = 2;
                            commentAdapter.notifyDataSetChanged();
                            SVProgressHUD.showErrorWithStatus(ConsultationTalkDoctorDetailActivity.this, msg);
                        }
                    });
                }

            });
        }
    }

    /**
     * Posts the message. On a non-empty reply it drops all temporary rows and merges the returned
     * comments, so the local echo is replaced by the server's copy. An empty reply keeps the echo
     * and marks it failed. display scrolls to the end in both cases, and polling resumes.
     */
    private void postComment(RequestBody body) {

        final Type resultType = new TypeToken<ApiResult<DoctorPatientTalk>>() {
        }.getType();
        ApiUtils.post(this, "addConsultation_Comment", body, true, new ApiCallback<DoctorPatientTalk>(resultType, true) {
            protected void handleResult(int status, String msg, DoctorPatientTalk data) {
                final List<DoctorPatientTalk.DisConsultedCommentListBean> comments = data.DisConsulted_CommentList;
                ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (comments.size() != 0) {
                            sendStatus = 0;
                            List<DoctorPatientTalk.DisConsultedCommentListBean> deleteList = new ArrayList<>();
                            // Matches are collected first and removed after the loop, because
                            // removing from the LinkedList while iterating over it would throw
                            // ConcurrentModificationException.
                            for (DoctorPatientTalk.DisConsultedCommentListBean bean : commentList) {
                                if (bean.isTempData) {
                                    deleteList.add(bean);
                                }
                            }
                            commentList.removeAll(deleteList);
                            appendNewComments(comments);
                        } else {
                            sendStatus = 2;
                        }
                        // Runs even on an empty reply so the failed indicator gets drawn.
                        display(true, comments.size());
                    }
                });
                toggleTimer(false);
            }

            @Override
            protected void onSuccess(int status, String msg, DoctorPatientTalk data) {
                handleResult(status, msg, data);
            }

            @Override
            protected void onFail(int status, final String msg) {
                toggleTimer(false);
                ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendStatus = 2;
                        commentAdapter.notifyDataSetChanged();
                        SVProgressHUD.showInfoWithStatus(ConsultationTalkDoctorDetailActivity.this, msg);
                    }
                });

            }

        });
    }


    /**
     * Builds a temporary bean with isTempData true and the current time so the message shows
     * immediately. It reuses the last known comment id, or 1, and user id 0 when no doctor is
     * logged in. Integer.valueOf throws NumberFormatException if the doctor id or consultation id
     * is not numeric.
     */
    private void addLocalComment(String details, String images, String voices, String voices_length) {

        // 添加到集合，用于页面刷新
        // 模拟一个假的 Member
        String user_name = userName;

        int canReadID = 1; // 为了规避MaxId == 0的情况，如果找不到最大ID，给他一个默认值
        if (commentList.size() != 0) {
            canReadID = commentList.get(commentList.size() - 1).DisConsulted_CommentId;
        }

        int userId = 0;
        if (currentDoctorId != null) {
            userId = Integer.valueOf(currentDoctorId);
        }

        DoctorPatientTalk.DisConsultedCommentListBean demoObj = new DoctorPatientTalk.DisConsultedCommentListBean(canReadID,
                Integer.valueOf(disConsultedId),
                details,
                images,
                2,
                userId,
                user_name,
                "",
                "",
                1,
                DateUtils.getNowTime(),
                true, voices, voices_length);
        // Added before any upload starts, so the row is visible while the request runs.
        // postComment later removes every temporary row.
        commentList.add(demoObj);
        sendStatus = 1;
        if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
            sendStatus = 2;
        }
        // Redraws on the UI thread and scrolls to the end, with appendCount 1 for the single new
        // row.
        ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                display(true, 1);
            }
        });
    }

    /**
     * Records where the list is scrolled so display can put it back after a redraw. onXScrolling
     * and onScrollStateChanged do nothing.
     */
    private class ScrollTracker implements XListView.ScrollListener {

        @Override
        public void onXScrolling(View view) {

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            firstItem = firstVisibleItem;
            lastVisibleIndex = view.getLastVisiblePosition();
            View v = mListView.getChildAt(0);
            top = (v == null) ? 0 : v.getTop();
        }
    }

    private boolean isFirstLoad = true;
    private boolean hasMoreComments = false; // 是否有更多的回复
    /**
     * True from the start of a pull-down request until display or a failure clears it. While it is
     * set, display shifts the selection by the number of rows added.
     */
    private boolean isRefreshing = false;
    /**
     * Set in onDestroy so a late toggleTimer(false) cannot restart polling.
     */
    private boolean isScreenDestroyed = false;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void display(boolean shouldScrollToBottom, int appendCount) {

        Collections.sort(commentList);
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
        if (!shouldScrollToBottom && lastVisibleIndex + appendCount == commentList.size() + 1 && appendCount != 0) {

            mListView.setSelection(commentList.size() + 1);
        } else if (!shouldScrollToBottom) {
            if (isRefreshing) {
                // During a pull-down the saved first row moves by appendCount, so the viewed
                // message keeps its offset when rows land ahead of it. Example: firstItem 1, top
                // -12 and 10 added give row 11 at -12.
                mListView.setSelectionFromTop(firstItem + appendCount, top);
                isRefreshing = false;
            } else {
                mListView.setSelectionFromTop(firstItem, top);
            }
        } else {
            mListView.setSelection(commentList.size() + 1);
        }
        // 发送评论的时候也要告诉服务器已经读取到哪里了
        ConsultationTalkDoctorDetailActivity.this.markRead();
    }

    /**
     * Appends the comments not already loaded from the server and returns how many were added.
     */
    private int appendNewComments(List<DoctorPatientTalk.DisConsultedCommentListBean> comments) {
        // Only non-temporary rows count as existing, so the server's copy of a locally echoed
        // message is still added. New items go to the end, and display's sort puts them in order;
        // items added earlier in the same reply are checked too, so repeats within one reply are
        // skipped.
        int added = 0;
        for (DoctorPatientTalk.DisConsultedCommentListBean comment : comments) {
            boolean exists = false;
            for (DoctorPatientTalk.DisConsultedCommentListBean bean : commentList) {
                if (!bean.isTempData && bean.DisConsulted_CommentId == comment.DisConsulted_CommentId) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                commentList.add(comment);
                added++;
            }
        }
        return added;
    }

    /**
     * stop true removes every pending message, including a pending REFRESH. false schedules one
     * poll in 3000 ms, replacing any poll already pending; it does nothing once the screen is
     * destroyed.
     */
    private void toggleTimer(boolean stop) {
        if (stop) { // 当加载评论、发送评论的时候，停止定时器
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else if (!isScreenDestroyed) {
            handler.removeMessages(COMMENTQUEST);
            handler.sendEmptyMessageDelayed(COMMENTQUEST, 3000);
        }
    }

    /**
     * Wires the input bar: a finished recording uploads the clip, touching the list or the text
     * box closes panels, the attachment checkbox toggles the picker row, and typing swaps that
     * checkbox for the send button. It also posts CONSULTATION_TALK_OPENED on the default
     * EventBus.
     */
    private void initListeners() {

        EventBus.getDefault().post(EventConstants.CONSULTATION_TALK_OPENED);

        // 点击录制
        mAudioRecorderButton.setFinishRecorderCallBack(new AudioRecorderButton.FinishRecorderCallback() {
            @Override
            public void onRecordFinished(float seconds, String filePath) {
                // The length is truncated to whole seconds, so 4.8 s is sent as 4.
                uploadVoice((int) seconds, filePath);
            }
        });
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (emojiFragment != null) {
                    emojiFragment.hideEmojiPanel();// 隐藏表情panel
                    emojiFragment.hideInputOptions();// 隐藏文字、语音、图片选择
                }
                // Returning false leaves the touch to the list, so scrolling and pull-down still
                // work.
                return false;
            }
        });
        imageView_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                select_bottom_ll.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (emojiFragment != null) {
                    emojiFragment.hideEmojiPanel();// 隐藏表情panel
                    emojiFragment.hideInputOptions();// 隐藏文字、语音、图片选择
                }
            }
        });

        friends_share_inputtext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Unchecking the attachment box hides select_bottom_ll through its change
                // listener.
                imageView_select.setChecked(false);
                emojiFragment.showKeyboard();
                return false;
            }
        });

        friends_share_inputtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable sms_data) {

                // The text is checked untrimmed, so spaces alone still show the send button, and
                // send_sms then rejects the trimmed empty text.
                if (TextUtils.isEmpty(sms_data.toString())) {
                    imageView_select.setVisibility(View.VISIBLE);
                    send_sms.setVisibility(View.GONE);
                } else {
                    imageView_select.setVisibility(View.GONE);
                    send_sms.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Requires a non-empty trimmed summary. On success it opens the record screen with this
     * consultation id and finishes the notice, start and current screens through ActivityStack. A
     * failure only shows the server message.
     */
    private void submitSummary() {

        String consultationReason = consultation_doctor_talk_reason.getText().toString().trim();
        if (TextUtils.isEmpty(consultationReason)) {
            SVProgressHUD.showInfoWithStatus(this, "请输入会诊总结");
        } else {

            final Type resultType = new TypeToken<ApiResult<String>>() {
            }.getType();

            RequestBody body = new FormBody.Builder()
                    .add("DisConsultedId", disConsultedId)
                    .add("ConsultationSummary", consultationReason)
                    .build();
            ApiUtils.post(this, "consultationAddToCreate", body, true, new ApiCallback<String>(resultType, true) {
                protected void handleResult(int status, String msg, String data) {

                    Intent intent = new Intent(AppContextUtils.getContext(), ConsultationRecordActivity.class);
                    intent.putExtra("consulation_id", disConsultedId);
                    startActivity(intent);
                    overridePendingTransition(R.anim.next_in, R.anim.next_out);

                    ActivityStack stack = ActivityStack.getInstance();
                    stack.finishActivity(ConsultationNoticeActivity.class);
                    stack.finishActivity(ConsultationStartActivity.class);
                    stack.finishActivity(ConsultationTalkDoctorDetailActivity.class);
                }

                @Override
                protected void onSuccess(int status, String msg, String data) {
                    handleResult(status, msg, data);
                }

                @Override
                protected void onFail(int status, final String msg) {
                    ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SVProgressHUD.showErrorWithStatus(ConsultationTalkDoctorDetailActivity.this, msg);
                        }
                    });
                }

            });
        }
    }

    /**
     * Asks for confirmation. Confirming calls closeConsultation, and cancelling does nothing.
     */
    private void showEndDialog() {
        new ConfirmDialog(ConsultationTalkDoctorDetailActivity.this, "结束讨论", "确定结束本次讨论吗？", getResources().getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {

            @Override
            protected void onConfirm() {
                closeConsultation();//结束会诊
            }

            @Override
            protected void onCancel() {

            }
        };
    }

    /**
     * Marks the consultation closed on the server. On success it posts a string event to the
     * default EventBus and switches this screen to the ended state: end button, input bar and
     * emoji panel hidden, and the summary section shown.
     */
    private void closeConsultation() {

        final Type resultType = new TypeToken<ApiResult<String>>() {
        }.getType();
        RequestBody body = new FormBody.Builder()
                .add("DisConsultedId", disConsultedId)
                .build();
        ApiUtils.post(this, "consultationClosed", body, true, new ApiCallback<String>(resultType, true) {
            protected void handleResult(int status, String msg, String data) {
                //刷新一下会诊中心
                EventBus.getDefault().post("content://usun.app.y3861.com.consulation_center");
                ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        consultation_doctor_end.setVisibility(View.GONE);
                        patient_talk_bottom_rl.setVisibility(View.GONE);
                        emoji_container.setVisibility(View.GONE);
                        consultation_doctor_talk_time.setText("本次讨论已结束");
                        consultation_doctor_talk_build_ll.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            protected void onSuccess(int status, String msg, String data) {
                handleResult(status, msg, data);
            }

            @Override
            protected void onFail(int status, final String msg) {
                ConsultationTalkDoctorDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showErrorWithStatus(ConsultationTalkDoctorDetailActivity.this, msg);
                    }
                });
            }

        });
    }

    // 更新已读到
    private void markRead() {

        // display calls this on every redraw, so each poll and send triggers one request. Failures
        // are ignored.
        if (disConsultedId != null) {
            RequestBody body = new FormBody.Builder()
                    .add("DisConsultedId", disConsultedId)
                    .build();
            final Type resultType = new TypeToken<ApiResult<String>>() {

            }.getType();
            ApiUtils.post(this, "updateDisConsultedLastReadTm", body, true, new ApiCallback<String>(resultType, true) {

                protected void handleResult(int status, String msg, String data) {
                    LogUtils.log(" disConsultedId.........   " + disConsultedId);
                }

                @Override
                protected void onSuccess(int status, String msg, String data) {
                    handleResult(status, msg, data);
                }

                @Override
                protected void onFail(int status, String msg) {

                }

            });
        }
    }

    /**
     * Sets up the input listeners, the shared AudioPlayer, the pull-down and scroll listeners, and
     * the emoji panel.
     */
    @Override
    protected void initView() {

        initListeners();
        audioPlayer = AudioPlayer.getInstance();
        permissionsChecker = new PermissionsCheckerUtils(AppContextUtils.getContext());

        mListView.setOnRefreshListenerHead(this);
        mListView.setOnScrollListener(new ScrollTracker());

        // INVISIBLE rather than GONE hides the detection entry while keeping its space in the
        // picker row.
        select_bottom_use_detection.setVisibility(View.INVISIBLE);
        // 初始化表情模块
        this.emojiFragment.bindViews(checkbox, mAudioRecorderButton, imageView_select);
        // The fragment is bound to the three controls before it is committed into emoji_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.emoji_container, this.emojiFragment).commit();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_consultation_doctor_talk;
    }

    //请求网络
    @Override
    protected void initData() {

        //获得当前登录的用户信息
        UserInfo.UserInfoBean doctorInfo = UserInfoDao.getUserInfo();

        // Without a logged-in user currentDoctorId stays null, so every message shows as incoming
        // and local echoes use user id 0.
        if (doctorInfo != null) {
            currentDoctorId = doctorInfo.Doctorid;
            userName = doctorInfo.UserName;
        }

        // 会诊开始时间等信息
        consultationDetail = (ConsultationDetailInfo) getIntent().getSerializableExtra("consultation_detail_info");

        // Without the intent extra only the adapter, first load and poll below run, and
        // disConsultedId stays "-2".
        if (consultationDetail != null) {

            // Only the first entry is used, and an empty ConsultationList throws
            // IndexOutOfBoundsException.
            consultationBean = consultationDetail.ConsultationList.get(0);

            // 获得会诊ID
            disConsultedId = consultationBean.Id + "";
            // 获得开始时间
            consultationStartTime = consultationBean.ConsultationStartTime;

            String consultationEndTime = consultationBean.ConsultationEndTime;
            if (consultationStartTime != null && consultationEndTime != null) {
                String consultationTime = DateUtils.formatTimeRange(consultationStartTime, consultationEndTime);
                consultation_doctor_talk_time.setText(consultationTime);
            }


            String consultationCreateId = consultationBean.DoctorID;//创建会诊的人的ID
            int consultationIsClosed = consultationBean.IsClosed;
            int consultationIsCreated = consultationBean.IsCreate;


            // Only the creator can end the discussion or build its record. Other doctors just lose
            // the input bar once it is closed. The creator of a closed consultation sees the
            // summary section only while IsCreate is 0, and the creator of an open one sees the
            // end button. DoctorID must not be null here.
            if (!consultationCreateId.equals(currentDoctorId)) { //不能结束会诊
                consultation_doctor_end.setVisibility(View.GONE);
                if (consultationIsClosed == 1) { //会诊已关闭
                    consultation_doctor_talk_time.setText("本次讨论已结束");
                    patient_talk_bottom_rl.setVisibility(View.GONE);
                    emoji_container.setVisibility(View.GONE);
                }
            } else {    //当前用户可以结束会诊
                if (consultationIsClosed == 1) {//会诊已关闭
                    consultation_doctor_end.setVisibility(View.GONE);
                    patient_talk_bottom_rl.setVisibility(View.GONE);
                    emoji_container.setVisibility(View.GONE);
                    consultation_doctor_talk_time.setText("本次讨论已结束");
                    if (consultationIsCreated == 0) {//未生成会诊记录
                        consultation_doctor_talk_build_ll.setVisibility(View.VISIBLE);
                    } else {
                        consultation_doctor_talk_build_ll.setVisibility(View.GONE);
                    }

                } else {//会诊未关闭
                    consultation_doctor_end.setVisibility(View.VISIBLE);
                }
            }
        }


        //检测结果
        if (consultationBean != null && consultationBean.PId != null) {
            // The patient header fragment is added only when a patient id exists, and a new
            // unattached Button is handed to setPatientHeaderViews. commitAllowingStateLoss lets
            // the commit proceed even after state has been saved.
            Button button_swip_detail = new Button(AppContextUtils.getContext());
            PatientDianoseFragment patientDianoseFragment = new PatientDianoseFragment();
            patientDianoseFragment.setPatientHeaderViews(consultationBean.PId, button_swip_detail, true, patient_diagonse_icon);
            getSupportFragmentManager().beginTransaction().replace(R.id.friends_fragment_patient_diagonse, patientDianoseFragment).commitAllowingStateLoss();
        }


        // The adapter and the activity share commentList, so later merges need only
        // notifyDataSetChanged.
        commentAdapter = new CommentAdapter(commentList);
        mListView.setAdapter(commentAdapter);

        // The first load passes refresh true so it scrolls to the end, and the first poll follows
        // 3000 ms later.
        hasMoreComments = true;
        loadComments(0, 0, true); // 请求所有的评论
        toggleTimer(false); // 开启定时器

    }

    /**
     * Path returned by CameraUtils.takePhoto, uploaded when request 1 comes back with RESULT_OK.
     */
    private String cameraPhotoPath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    if (cameraPhotoPath != null) {
                        uploadPhoto(cameraPhotoPath, false);
                    }
                }
                break;
            case TALK_QUICK_REPLY: // 快捷回复
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String languageKey = bundle.getString("languageKey");
                        if (languageKey != null) {
                            // Appends the chosen phrase to the existing text and moves the cursor
                            // to the end.
                            friends_share_inputtext.append(languageKey);
                            String contentDescribe = friends_share_inputtext.getText().toString();
                            int length = contentDescribe.length();
                            friends_share_inputtext.setSelection(length);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Runs off the UI thread. It requests comments with loadType 1 starting from the first
     * comment's id, waits 600 ms, then sends REFRESH so the handler redraws and closes the
     * pull-down header. With an empty list no request is made, but the header still closes.
     */
    @Override
    public void onRefresh() {

        new Thread() {
            @Override
            public void run() {
                try {
                    if (commentList.size() != 0) {
                        // Set before the request so display shifts the selection when the reply
                        // lands.
                        isRefreshing = true;
                        int minId = commentList.get(0).DisConsulted_CommentId;
                        // 下拉刷新之后 获得的数据是要追加到前面的
                        loadComments(minId, 1, false);
                    }
                    sleep(600);
                    Message msg = handler.obtainMessage(REFRESH);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    // 对于用户行为的监听
    @Override
    @OnClick({R.id.checkbox, R.id.consultation_doctor_end, R.id.consultation_doctor_talk_build_btn, R.id.patient_diagonse_isshow_rl, R.id.send_sms, R.id.consultation_doctor_all, R.id.consultation_doctor_patient_btn, R.id.consultation_doctor_talk_ll, R.id.select_bottom_pack_photo, R.id.select_bottom_take_photo, R.id.select_bottom_use_talk, R.id.select_bottom_use_detection})
    public void onClick(View v) {
        switch (v.getId()) {
            // Voice mode needs both recording and storage permission; without them the permission
            // dialog shows and the box unchecks itself. Unchecking returns to text mode and picks
            // the send button or the attachment box from the trimmed text length.
            case R.id.checkbox:
                imageView_select.setChecked(false);
                if (checkbox.isChecked()) { //语音
                    if (this.permissionsChecker.hasPermission(Manifest.permission.RECORD_AUDIO)
                            && this.permissionsChecker.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (emojiFragment != null) {
                            emojiFragment.hideInputOptions();// 隐藏语音、图片选择
                            emojiFragment.hideEmojiPanel();// 隐藏表情panel
                        }
                        friends_share_inputtext.setVisibility(View.GONE);
                        mAudioRecorderButton.setVisibility(View.VISIBLE);
                        imageView_select.setVisibility(View.VISIBLE);
                        send_sms.setVisibility(View.GONE);
                    } else {
                        DialogUtils.showPermissionDialog(this, getResources().getString(R.string.perminssion_phone_state_record_audio), false);
                        checkbox.setChecked(false);
                    }
                } else {
                    friends_share_inputtext.setVisibility(View.VISIBLE);
                    friends_share_inputtext.requestFocus();
                    mAudioRecorderButton.setVisibility(View.GONE);
                    String contentDescribe = friends_share_inputtext.getText().toString().trim();
                    int length = contentDescribe.length();
                    friends_share_inputtext.setSelection(length);
                    if (length > 0) {
                        send_sms.setVisibility(View.VISIBLE);
                        imageView_select.setVisibility(View.GONE);
                    } else {
                        imageView_select.setVisibility(View.VISIBLE);
                        send_sms.setVisibility(View.GONE);
                    }
                    if (emojiFragment != null) {
                        emojiFragment.hideEmojiPanel();// 隐藏表情panel
                    }
                }
                break;
            case R.id.select_bottom_pack_photo:
                imageView_select.setChecked(false);
                // The list is emptied before the chooser opens, so the allowed count is computed
                // for an empty selection. onResume uploads whatever the chooser leaves in
                // mDataList.
                mDataList.clear();
                Intent intent_photo = new Intent(AppContextUtils.getContext(), ImageBucketChooseActivity.class);
                // 用来标记从哪个界面跳转过来的
                intent_photo.putExtra("extra_from_other_come", 4);
                int can_add_image_size = ImageGridHelper.getCanAddSize(mDataList);
                intent_photo.putExtra("can_add_image_size", can_add_image_size);
                startActivity(intent_photo);
                break;
            case R.id.select_bottom_take_photo:
                imageView_select.setChecked(false);
                // Only stores the path, and the upload happens in onActivityResult.
                cameraPhotoPath = CameraUtils.takePhoto(this);
                break;
            case R.id.select_bottom_use_talk:
                imageView_select.setChecked(false);
                Intent talkReplay_intent = new Intent(AppContextUtils.getContext(), TalkQuickReplyAllActivity.class);
                talkReplay_intent.putExtra("isTalkCome", true);
                // Started for a result so onActivityResult can insert the chosen phrase.
                startActivityForResult(talkReplay_intent, TALK_QUICK_REPLY);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);

                break;
            case R.id.select_bottom_use_detection:
                imageView_select.setChecked(false);
                Intent detectionIntent = new Intent(AppContextUtils.getContext(), DetectionServerActivity.class);
                detectionIntent.putExtra("detection_select_from_talk", true);
                startActivity(detectionIntent);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);

                break;
            case R.id.send_sms: // 发送消息
                // The message is echoed locally, then posted, and the box is cleared without
                // waiting for the reply.
                String words_info = friends_share_inputtext.getText().toString().trim();
                if (TextUtils.isEmpty(words_info)) {
                    ToastUtils.showToast("发送消息不能为空");
                } else {
                    // 显示到界面
                    addLocalComment(words_info, "", "", "");
                    // 真正提交
                    submitComment(words_info, "", "", "");
                    // 清理上一次输入的数据
                    friends_share_inputtext.setText("");
                }

                break;
            case R.id.consultation_doctor_end:
                showEndDialog();
                break;
            case R.id.consultation_doctor_talk_build_btn:
                submitSummary();
                break;
            case R.id.patient_diagonse_isshow_rl:
                // Shows the patient panel, which consultation_doctor_patient_btn hides again.
                consultation_doctor_patient_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.consultation_doctor_all:  //会诊成员列表
                Intent doctor_all = new Intent(AppContextUtils.getContext(), ConsultationCenterDoctorActivity.class);
                // Passes the intent's consultation object, which is null if the screen was opened
                // without it.
                doctor_all.putExtra("consultationDetailInfo", consultationDetail);
                startActivity(doctor_all);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.consultation_doctor_patient_btn:
                consultation_doctor_patient_ll.setVisibility(View.GONE);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfo(Object info) {
    }


    @Override
    protected void onResume() {
        // A non-empty mDataList means images were just picked. The batch clock starts and each
        // image uploads in batch mode, to be sent together as one comment.
        super.onResume();
        if (audioPlayer != null) {
            audioPlayer.resume();
        }
        if (mDataList.size() != 0) {
            photoStartTime = ScreenUtils.getCurrentTime();

            for (ImageItem imageItem : mDataList) {
                uploadPhoto(imageItem.imagePath, true);
            }
        }
    }

    @Override
    protected void onPause() {
        // Clearing mDataList and imageNames ends any batch, so picked images are uploaded only on
        // the resume that follows the picking.
        super.onPause();
        if (emojiFragment != null) {
            emojiFragment.hideEmojiPanel();// 隐藏表情panel
        }
        if (audioPlayer != null) {
            audioPlayer.pause();
        }
        mDataList.clear();
        imageNames.clear();
    }


    @Override
    protected void onDestroy() {
        // The destroyed flag is set before polling stops, so no later toggleTimer(false) can queue
        // another poll. The files in the cache directory are then deleted.
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        isScreenDestroyed = true;
        toggleTimer(true);
        AppCleaner.deleteFiles(StorageUtils.getCacheDir());
    }
}
