/*
 * Drives a RecyclerView chat list in which each ChatData row carries a layout id that selects one
 * of ten row layouts: sent and received text, voice and image bubbles, a tip bar, a health-record
 * card and two image-text layouts. converData binds each row by that id. Sent rows show a spinner
 * or a failure icon from their send status, and tapping the failure icon either resends through
 * the Sender or posts the ChatData on EventBus to be uploaded again. The voice rows share
 * voicePosition and MediaManager, so only one clip plays and animates at a time. The public add,
 * send and update methods change mDatas and then notify the list, and updateItemMsg rebuilds rows
 * from a server chat-list response. setSender must be called before any retry tap, because the
 * retry listeners call sender.
 */
package com.zaldeza.doctor.module.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.adapter.CommonMultiRecylerAdapter;
import com.zaldeza.basecommon.utils.GlideUtils;
import com.zaldeza.basecommon.viewholders.ViewHolders;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.chat.api.MessageManager;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.module.chat.api.response.GetConsultQuestionDetailResponse;
import com.zaldeza.doctor.module.chat.bean.Message;
import com.zaldeza.doctor.module.chat.bean.commondata.ChatData;
import com.zaldeza.doctor.module.chat.bean.commondata.MessageType;
import com.zaldeza.doctor.module.chat.bean.commondata.MsgSendStatus;
import com.zaldeza.doctor.module.chat.bean.msgtype.ImageMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.ImageTxtMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.QuestionDetailMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.TextMsgBody;
import com.zaldeza.doctor.module.chat.bean.msgtype.VoiceMsgBody;
import com.zaldeza.doctor.module.chat.bean.persontype.Sender;
import com.zaldeza.doctor.module.chat.ui.activity.ImageLoadActivity;
import com.zaldeza.doctor.module.chat.ui.activity.ImageLookActivity;
import com.zaldeza.doctor.module.chat.utils.MediaManager;
import com.zaldeza.doctor.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Multi-type adapter over ChatData. The base class holds mDatas and the context, and dispatches
 * binding to converData with the view type chosen by getItemViewType.
 */
public class ChatAdapter extends CommonMultiRecylerAdapter<ChatData> {
    /**
     * View-type ids stored in ChatData.getLayoutId(). They are numbered 0 to 9 in the same order
     * as the layout resources that the constructor passes to the super constructor, from
     * item_sendmsg through item_rightimagetxtmsg.
     */
    public static  int sender_txt = 0;
    public static  int receiver_txt = 1;
    public static  int tip_txt = 2;////灰条
    public static  int healthinfo_txt = 3;////健康档案

    public static  int sender_voice = 4;
    public static  int receiver_voice = 5;
    public static  int receiver_image = 6;
    public static  int sender_image = 7;
    public static  int imagetxtleft = 8;
    public static  int imagetxtright = 9;
    /**
     * Receives resend requests from the failure-icon taps on sent text, image and voice rows. It
     * is null until setSender is called.
     */
    private Sender sender;
    private int screenWidth = DeviceUtil.getScreenWidth(getContext());
    /**
     * Bubble widths in dp for voice rows: the largest computed width before the extra 20 dp is
     * added for long clips.
     */
    private float widthEndMax = 205.71428F;
    /**
     * The smallest voice bubble width in dp, used for clips of 3 seconds or less.
     */
    private float widthEndMin = 51.42857F;
    private int senderVoiceFlag = 0;
    /**
     * Adapter position of the voice clip that is now playing, or -1 when nothing plays. The bind
     * methods read it to keep the animation on that row. The click handlers and stopPlayVoice
     * write it.
     */
    int voicePosition = -1;
    private int voiceFlagPosition = -1;
    private String orderId;
    /**
     * The layoutResId varargs are not read. The same ten layouts are always passed to the super
     * constructor, in view-type order.
     */
    public ChatAdapter(Context context, List<ChatData> mDatas,String orderId, int... layoutResId) {
        super(context, mDatas, R.layout.item_sendmsg, R.layout.item_receivermsg, R.layout.item_chatmsg,R.layout.item_healthfile, R
                .layout.item_sendvoice,R.layout.item_receivevoice,R.layout.item_leftimagemsg,R.layout.item_rightimagemsg,
                        R.layout.item_leftimagetxtmsg,R.layout.item_rightimagetxtmsg);
        this.orderId=orderId;

    }

    @Override
    protected int getItemViewType(ChatData messageBean, int position) {
        if (messageBean.getLayoutId() == sender_txt) {
            return sender_txt;
        } else if (messageBean.getLayoutId() == receiver_txt) {
            return receiver_txt;
        } else if (messageBean.getLayoutId() == tip_txt) {
            return tip_txt;
        }else if (messageBean.getLayoutId() == healthinfo_txt) {
            return healthinfo_txt;
        }else if(messageBean.getLayoutId()==sender_voice){
            return sender_voice;
        }else if(messageBean.getLayoutId()==receiver_voice){
            return receiver_voice;
        }else if(messageBean.getLayoutId()==receiver_image){
            return receiver_image;
        }else if(messageBean.getLayoutId()==sender_image){
            return sender_image;
        }else if(messageBean.getLayoutId()==imagetxtleft){
            return imagetxtleft;
        }else if(messageBean.getLayoutId()==imagetxtright){
            return imagetxtright;
        }
        return -1;
    }
    /**
     * Linear search for the first row whose uuId equals the argument. It returns null when mDatas
     * is null, empty or has no match. uuId must be non-null, because equals is called on it.
     */
    public ChatData getChatData(String uuId){
        if(mDatas!=null&&mDatas.size()>0){
            for(int i=0;i<mDatas.size();i++){
                if(uuId.equals(mDatas.get(i).getUuId())){
                    return mDatas.get(i);
                }
            }
        }
        return null;
    }
    /**
     * Stores the upload flag, the remote file name and the remote URL on the first row with this
     * uuId whose body is a voice or image message, then stops. Rows with other body types are
     * skipped even if their uuId matches. The adapter is not notified, so a visible row shows the
     * change only after it is next bound.
     */
    public void setUpdateVoiceOrImageData(boolean isUpload,String uuId,String mediaAliyunOSSFileName,String mediaAliyunOSSFileUrl){
        if(mDatas!=null&&mDatas.size()>0){
            for(int i=0;i<mDatas.size();i++){
                if(uuId.equals(mDatas.get(i).getUuId())&&mDatas.get(i).getMessage() instanceof VoiceMsgBody){
                    ((VoiceMsgBody) mDatas.get(i).getMessage()).setUpload_ossAli(isUpload);
                    ((VoiceMsgBody) mDatas.get(i).getMessage()).setMediaAliyunOSSFileName(mediaAliyunOSSFileName);
                    ((VoiceMsgBody) mDatas.get(i).getMessage()).setMediaAliyunOSSFileUrl(mediaAliyunOSSFileUrl);
                    break;
                }else if(uuId.equals(mDatas.get(i).getUuId())&&mDatas.get(i).getMessage() instanceof ImageMsgBody){
                    ((ImageMsgBody) mDatas.get(i).getMessage()).setUpload_ossAli(isUpload);
                    ((ImageMsgBody) mDatas.get(i).getMessage()).setMediaAliyunOSSFileName(mediaAliyunOSSFileName);
                    ((ImageMsgBody) mDatas.get(i).getMessage()).setMediaAliyunOSSFileUrl(mediaAliyunOSSFileUrl);
                    break;
                }
            }
            // Logs the whole list after the update, whether or not a row matched.
            Log.e("chatAdpater",mDatas.toString());
        }
    }
    @Override
    protected void converData(ViewHolders holder, int viewType, ChatData data, int position) {
        try {
            final Message message = data.getMessage();
            // Tip bar. Its body must be a TextMsgBody; the text goes either into the wide timer
            // line or into the short tip label.
            if (viewType == tip_txt) {////灰条
                TextMsgBody textMsgBody = (TextMsgBody) message;
                TextView tv_timer=(TextView)holder.findView(R.id.tv_timer);
                TextView tv_tip=(TextView)holder.findView(R.id.tv_tip);
                TextView tv_chatstatus=(TextView)holder.findView(R.id.tv_chatstatus);
                // The status line under the bar appears only when the content equals this exact
                // literal and a time is present. In every other case it is hidden, so a recycled
                // row never keeps an old time.
                if(textMsgBody.getContent().equals("已退款")){
                    String time=textMsgBody.getTime();
                    if(time!=null){
                      tv_chatstatus.setVisibility(View.VISIBLE);
                        tv_chatstatus.setText(time);
                    }else{
                        tv_chatstatus.setVisibility(View.GONE);
                    }
                }else{
                    tv_chatstatus.setVisibility(View.GONE);
                }
                // Content longer than 4 characters goes into tv_timer and hides tv_tip. Content of
                // 4 or fewer goes into tv_tip and hides tv_timer. For example, "abc" (3 chars)
                // goes to tv_tip and "abcdef" (6) goes to tv_timer.
                if(textMsgBody.getContent().length()>4){
                    holder.setText(R.id.tv_timer,textMsgBody.getContent());
                    tv_timer.setText(""+textMsgBody.getContent());
                    tv_tip.setVisibility(View.GONE);
                    tv_timer.setVisibility(View.VISIBLE);
                }else{
                    tv_timer.setVisibility(View.GONE);
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setText(""+textMsgBody.getContent());
                }


            } else if (viewType == healthinfo_txt) {//健康档案
                // The health-record card has its own try, so a failure here is logged through
                // Logger and does not reach the outer catch.
                try {
                    QuestionDetailMsgBody questionDetailMsgBody = (QuestionDetailMsgBody) data.getMessage();
                    GetConsultQuestionDetailResponse getConsultQuestionDetailResponse = questionDetailMsgBody.getGetConsultQuestionDetailResponse();
                    LinearLayout ll_disease = (LinearLayout) holder.findView(R.id.ll_disease);
                    LinearLayout ll_questiton = (LinearLayout) holder.findView(R.id.ll_questiton);
                    LinearLayout ll_consultobjective = (LinearLayout) holder.findView(R.id.ll_consultobjective);
                    LinearLayout ll_duration = (LinearLayout) holder.findView(R.id.ll_duration);
                    LinearLayout ll_imagelist = (LinearLayout) holder.findView(R.id.ll_imagelist);
                    LinearLayout ll_pregnancy = (LinearLayout) holder.findView(R.id.ll_pregnancy);
                    HorizontalScrollView hs_imagelist = (HorizontalScrollView) holder.findView(R.id.hs_imagelist);
                    // Each section row is hidden when its field is null or empty, as
                    // TextUtils.isEmpty tests both. This keeps an empty label pair off the card.
                    if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getDiseaseName())) {
                        ll_disease.setVisibility(View.GONE);
                    } else {
                        ll_disease.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getQuestionDescription())) {
                        ll_questiton.setVisibility(View.GONE);
                    } else {
                        ll_questiton.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getConsultGoal())) {
                        ll_consultobjective.setVisibility(View.GONE);
                    } else {
                        ll_consultobjective.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getSymptomDuration())) {
                        ll_duration.setVisibility(View.GONE);
                    } else {
                        ll_duration.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(getConsultQuestionDetailResponse.getIsConceptionStr())) {
                        ll_pregnancy.setVisibility(View.GONE);
                    } else {
                        ll_pregnancy.setVisibility(View.VISIBLE);
                    }
                    // The image strip and its header are shown only for a non-null, non-empty
                    // image list. The same test repeats below, where the strip is filled.
                    if (getConsultQuestionDetailResponse.getImageList() != null && getConsultQuestionDetailResponse.getImageList().size() > 0) {
                        ll_imagelist.setVisibility(View.VISIBLE);
                        hs_imagelist.setVisibility(View.VISIBLE);
                    } else {
                        ll_imagelist.setVisibility(View.GONE);
                        hs_imagelist.setVisibility(View.GONE);
                    }
                    if (questionDetailMsgBody != null) {
                        // The first line reads patient name, sex and age joined by "-". The
                        // image-count label wraps the list size in fixed literal text. Each
                        // setText returns the holder, so the calls chain.
                        holder.setText(R.id.tv_consultperson, getConsultQuestionDetailResponse
                                .getPatientName() + "-" +
                                getConsultQuestionDetailResponse.getPatientSexName() + "-" + getConsultQuestionDetailResponse.getPatientAgeStr
                                ()).setText(R.id.tv_consultquestion, getConsultQuestionDetailResponse.getQuestionDescription()).setText(R.id
                                .tv_consultobjective, getConsultQuestionDetailResponse.getConsultGoal()).setText(R.id.tv_pregnancy,
                                getConsultQuestionDetailResponse.getIsConceptionStr()).setText(R.id.tv_duration,
                                getConsultQuestionDetailResponse.getSymptomDuration()).setText(R.id.tv_discese,
                                getConsultQuestionDetailResponse.getDiseaseName()).setText(R.id.tv_imagenum, "共" +
                                getConsultQuestionDetailResponse.getImageList().size() + "张");
                    }
                    if (getConsultQuestionDetailResponse != null && getConsultQuestionDetailResponse.getImageList() != null && getConsultQuestionDetailResponse
                            .getImageList().size
                            () > 0) {
                        holder.setVisibileG(true, R.id.hs_imagelist, R.id.ll_imagelist);
                        LinearLayout ll_hsimagelist = (LinearLayout) holder.findView(R.id.ll_hsimagelist);
                        // Thumbnails are built only while the strip has no children, so binding
                        // the same holder again does not add a second set.
                        if (ll_hsimagelist.getChildCount() == 0) {
                            if (getConsultQuestionDetailResponse.getImageList() != null && getConsultQuestionDetailResponse.getImageList().size() > 0) {
                                for (int i = 0; i < getConsultQuestionDetailResponse.getImageList().size(); i++) {
                                    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getContext());
                                    // Each thumbnail is a 60 dp square with 4 dp of right padding,
                                    // which spaces it from the next one in the horizontal strip.
                                    simpleDraweeView.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtil.dipToPx(getContext(), 60), DeviceUtil
                                            .dipToPx(getContext(), 60)));
                                    simpleDraweeView.setPadding(0,0,DeviceUtil
                                            .dipToPx(getContext(), 4),0);
                                    ll_hsimagelist.addView(simpleDraweeView);
                                    GlideUtils.loadImage(getContext(), getConsultQuestionDetailResponse.getImageList().get(i).getImageThumnailUrl(),
                                            simpleDraweeView, R.color.gray);
                                    // Copies the loop index into a final local so that each click
                                    // listener opens the viewer at its own image. The viewer gets
                                    // a new ArrayList built from the response's image list, plus a
                                    // fixed literal flag string.
                                    final int finalI = i;
                                    simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = ImageLookActivity.getIntent(getContext(), finalI, new ArrayList<>
                                                    (getConsultQuestionDetailResponse.getImageList()), "isVisibleDelete");
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        holder.setVisibileG(false, R.id.hs_imagelist, R.id.ll_imagelist);
                    }
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
            } else if (viewType == sender_txt) {   //////发送文本消息
                // Sent text. The avatar is loaded circle-cropped with a gray placeholder, the text
                // is set through setContent, and the spinner or failure icon follows the row's
                // send status.
                message.getSender_icon();
                GlideUtils.loadCircleCropImage(getContext(), message.getSender_icon(), ((ImageView) holder
                        .findView(R.id.iv_headicon)), R.color.gray);
                setContent(message, holder);
                updateMsgStatus(holder, data.getMsgSendStatus());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextMsgBody txtMessage = (TextMsgBody) data.getMessage();
                        // Shows the spinner at once, before the resend call, so the tap gives
                        // feedback. The row's own uuId and current text are passed to sendTxtMsg.
                        updateMsgStatus(holder, MsgSendStatus.SENDING);
                        //重新发送消息
                        sender.sendTxtMsg(data.getUuId(), txtMessage.getContent(), true);

                    }
                }, R.id.iv_send_fail);
            } else if (viewType == sender_image) {//////发送图片消息
                // Sent image. It binds the same way as sent text, but its retry depends on whether
                // the file was already uploaded.
                message.getSender_icon();
                GlideUtils.loadCircleCropImage(getContext(), message.getSender_icon(), ((ImageView) holder
                        .findView(R.id.iv_headicon)), R.color.gray);
                setContent(message, holder);
                updateMsgStatus(holder, data.getMsgSendStatus());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageMsgBody imageMsgBody = (ImageMsgBody) data.getMessage();
                        updateMsgStatus(holder, MsgSendStatus.SENDING);
                        // If the upload flag is set, only the message is resent, using the stored
                        // remote name and URL. If not, the ChatData itself is posted on EventBus
                        // so that a subscriber can upload it again.
                        if (imageMsgBody.isUpload_ossAli()) {
                            sender.sendImageMsg(imageMsgBody.isUpload_ossAli(), data.getUuId(), imageMsgBody.getMediaAliyunOSSFileName(),
                                    imageMsgBody.getMediaAliyunOSSFileUrl(), true);
                        } else {
                            //重新上传图片
                            EventBus.getDefault().post(data);
                        }

                    }
                }, R.id.iv_send_fail);
            } else if (viewType == sender_voice) {//////发送语音消息
                // Sent voice. The bubble is sized and the playback click is wired first, then the
                // status icons and the avatar are set.
                setSenderVoice(holder, (VoiceMsgBody) message, position);
                updateMsgStatus(holder, data.getMsgSendStatus());
                message.getSender_icon();
                GlideUtils.loadCircleCropImage(getContext(), message.getSender_icon(), ((ImageView) holder
                        .findView(R.id.iv_headicon)), R.color.gray);
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VoiceMsgBody voiceMsgBody = ((VoiceMsgBody) data.getMessage());
                        // A missing duration is sent as "1". The retry then follows the same two
                        // branches as image retry: resend with the stored remote data, or post the
                        // ChatData on EventBus for a new upload.
                        String durationSeconds = voiceMsgBody.getMediaDurationSeconds() == null ? "1" : voiceMsgBody
                                .getMediaDurationSeconds();
                        updateMsgStatus(holder, MsgSendStatus.SENDING);
                        if (voiceMsgBody.isUpload_ossAli()) {
                            sender.sendVoice(voiceMsgBody.isUpload_ossAli(), voiceMsgBody.getMediaAliyunOSSFileName(), data.getUuId(),
                                    voiceMsgBody.getMediaAliyunOSSFileUrl(), durationSeconds, true);
                        } else {
                            //重新上传语音
                            EventBus.getDefault().post(data);
                        }
                    }
                }, R.id.iv_send_fail);
            } else if (viewType == receiver_txt) {/////接收文本消息
                // Received text is set here, not through setContent. The avatar goes into
                // iv_receivericon, not iv_headicon.
                holder.setText(R.id.tv_msg, ((TextMsgBody) message).getContent());
                message.getSender_icon();
                GlideUtils.loadCircleCropImage(getContext(), message.getSender_icon(), ((ImageView) holder
                        .findView(R.id.iv_receivericon)), R.color.gray);
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, R.id.iv_receivericon);
            } else if (viewType == receiver_voice) {////接收语音
                // Received voice. Only the avatar and the bubble are bound; received rows have no
                // send-status icons.
                Log.e("receiver_voice", message.getSender_icon() + "");
                message.getSender_icon();
                GlideUtils.loadCircleCropImage(getContext(), message.getSender_icon(), ((ImageView) holder
                        .findView(R.id.iv_receivericon)), R.color.gray);
                setReceiverVoice(holder, ((VoiceMsgBody) message), position);
            } else if (viewType == receiver_image) {////接收图片
                message.getSender_icon();
                GlideUtils.loadCircleCropImage(getContext(), message.getSender_icon(), ((ImageView) holder
                        .findView(R.id.iv_receivericon)), R.color.gray);
                setContent(message, holder);
            }
        }catch (Exception e){

        }
    }

    /**
     * Sets the spinner and the failure icon from the status. FAILED shows only the icon, SENDING
     * only the spinner, and SENT hides both. Any other value leaves both as they are. A null
     * status throws from equals, which the catch in converData swallows.
     */
    private void updateMsgStatus(ViewHolders holder, MsgSendStatus msgSendStatus) {
        if (msgSendStatus.equals(MsgSendStatus.FAILED)) {
            holder.setVisibileG(false, R.id.loadingIndicatorView);
            holder.setVisibileG(true, R.id.iv_send_fail);
        } else if (msgSendStatus.equals(MsgSendStatus.SENDING)) {
            holder.setVisibileG(true, R.id.loadingIndicatorView);
            holder.setVisibileG(false, R.id.iv_send_fail);
        } else if (msgSendStatus.equals(MsgSendStatus.SENT)) {
            holder.setVisibileG(false, R.id.iv_send_fail);
            holder.setVisibileG(false, R.id.loadingIndicatorView);
        }
    }

    /**
     * 设置接收语音
     */
    private void setReceiverVoice(final ViewHolders holders, final VoiceMsgBody model, final int position) {

        // Bubble width from the duration in seconds. 3 or less gives 51.43 dp, 13 or more gives
        // 205.71 + 20 = 225.71 dp, and values between give 51.43 × d / 4. For example, d = 8 gives
        // 102.86 dp and d = 12 gives 154.29 dp, so the width jumps at 13. Integer d is promoted to
        // float, so there is no truncation.
        int duration = model.getDuration();
        RelativeLayout rlAudio = (RelativeLayout) holders.findView(R.id.rlAudio);
        ViewGroup.LayoutParams params = rlAudio.getLayoutParams();
        float weidth = 0;
        if (duration <= 3) {
            weidth = widthEndMin;
        } else if (duration >= 13) {
            weidth = widthEndMax + 20;
        } else {
            weidth = widthEndMin * duration / 4;
        }
        // The dp value is turned into pixels before it is put into the layout params. The same
        // params object is set back so the new width takes effect.
        params.width = DeviceUtil.dipToPx(getContext(), weidth);
        rlAudio.setLayoutParams(params);
        // Shows the duration followed by two apostrophes, for example 8''.
        holders.setText(R.id.tv_msgtime, duration + "''");
        final ImageView ivAudio = ((ImageView) holders.findView(R.id.ivAudio));
        // The icon's view id is set to the adapter position. stopPlayVoice later finds the playing
        // row's icon with Activity.findViewById and that position.
        ivAudio.setId(position);
        // When this row is the one playing, rebinding (for example, after scrolling) starts the
        // animated background again. Any other row gets the still left-facing frame, which clears
        // an animation left on a recycled view.
        if (position == voicePosition) {
            ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
            animationDrawable.start();
        } else {
            ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
        }
        final ChatAdapter adapter = this;
        // Taps do nothing until the body has a local file path. Rows built from server data have
        // only a download URL at first.
        holders.setOnClickListener(v -> {
            if (model.getPath() != null) {

                android.util.Log.e("voice", "setReceiverVoice" + voicePosition);
                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                // Order matters. stopPlayVoice first resets the previous row's icon and clears
                // voicePosition, then this row's position is recorded, and only then does its
                // animation start.
                adapter.stopPlayVoice();
                adapter.voicePosition = ivAudio.getId();
                ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
                animationDrawable.start();
                // Releases any earlier player before playSound, so two clips never play at once.
                MediaManager.release();
                MediaManager.playSound(adapter.getContext(), model.getPath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When playback finishes, the playing position is cleared, the still frame
                        // is restored and the player is released. A later bind of this row then
                        // shows it idle.
                        adapter.voicePosition = -1;
                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                        MediaManager.release();
                    }
                });

            }
        }, R.id.rlAudio);


    }

    /**
     * 设置发送的语音
     */
    private void setSenderVoice(final ViewHolders holders, final VoiceMsgBody model, final int position) {
        // Same width rule as received voice: for example, 2 s gives 51.43 dp, 10 s gives 128.57 dp
        // and 20 s gives 225.71 dp.
        int duration = model.getDuration();
        RelativeLayout rlAudio = (RelativeLayout) holders.findView(R.id.rlAudio);
        ViewGroup.LayoutParams params = rlAudio.getLayoutParams();
        float weidth = 0;
        if (duration <= 3) {
            weidth = widthEndMin;
        } else if (duration >= 13) {
            weidth = widthEndMax + 20;
        } else {
            weidth = widthEndMin * duration / 4;
        }
        params.width = DeviceUtil.dipToPx(getContext(), weidth);
        rlAudio.setLayoutParams(params);
        holders.setText(R.id.tv_msgtime, duration + "''");
        final ImageView ivAudio = ((ImageView) holders.findView(R.id.ivAudio));
        ivAudio.setId(position);
        // Sent clips use the right-facing animation and still frame. Otherwise the keep-alive on
        // rebind works as for received rows.
        if (position == voicePosition) {
            ivAudio.setBackgroundResource(R.drawable.audio_animation_right_list);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
            animationDrawable.start();
        } else {
            ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
        }
        final ChatAdapter adapter = this;
        // Same order as the received handler: stop the old clip, record the position, animate,
        // release the player, play, and reset when playback completes.
        holders.setOnClickListener(v -> {

            if (model.getPath() != null) {
                android.util.Log.e("voice", "setReceiverVoice" + voicePosition);
                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                adapter.stopPlayVoice();
                adapter.voicePosition = ivAudio.getId();
                ivAudio.setBackgroundResource(R.drawable.audio_animation_right_list);
                AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
                animationDrawable.start();
                MediaManager.release();
                MediaManager.playSound(adapter.getContext(), model.getPath(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        adapter.voicePosition = -1;
                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                        MediaManager.release();
                    }
                });

            }
        }, R.id.rlAudio);


    }

    /**
     * Stops the current clip, if any. The icon is found by the view id that the bind methods set
     * to the row position; for a receiver_voice row the left still frame is restored, otherwise
     * the right one. The player is paused, not released, and voicePosition returns to -1.
     * getContext() must be an Activity, because it is cast to one.
     */
    public void stopPlayVoice() {
        android.util.Log.e("stopplayvoice", "" + voicePosition);
        if (voicePosition != -1) {
            View view1 = ((Activity) getContext()).findViewById(voicePosition);
            if (view1 != null) {
                // Decides the icon direction from the view type at the stored position, not from
                // the view found. This depends on mDatas keeping that row at the same index.
                if (getItemViewType(voicePosition) == receiver_voice) {
                    view1.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                } else {
                    view1.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                }
            }
            MediaManager.pause();
            voicePosition = -1;
        }
    }

    /**
     * 设置图片消息，文本消息
     *
     * @param message
     * @param holders
     */
    private void setContent(Message message, ViewHolders holders) {
        // Binds the body by its runtime type. An image body loads its thumbnail path and opens
        // ImageLoadActivity with that path under "imageUrl" when tapped. A text body fills tv_msg.
        // Image-text and voice bodies are cast here, but nothing is bound for them.
        if (message instanceof ImageMsgBody) {
            ImageMsgBody imageMsgBody = (ImageMsgBody) message;
            GlideUtils.loadImage(getContext(), imageMsgBody.getThumbPath(), ((ImageView) holders.findView(R.id.iv_messageicon)), R
                    .color.gray);
            holders.setOnClickListener(v -> {
                startActivity(new Intent(getContext(), ImageLoadActivity.class).putExtra("imageUrl", imageMsgBody.getThumbPath()));
            }, R.id.iv_messageicon);
        } else if (message instanceof ImageTxtMsgBody) {
            ImageTxtMsgBody imageTxtMsgBody = (ImageTxtMsgBody) message;

        } else if (message instanceof TextMsgBody) {
            holders.setText(R.id.tv_msg, ((TextMsgBody) message).getContent());
        } else if (message instanceof VoiceMsgBody) {
            VoiceMsgBody voiceMsgBody = (VoiceMsgBody) message;

        }

    }


    /**
     * 初次加载的数据
     *
     * @param datas
     */
    @Override
    public void addDatas(List<ChatData> datas) {
        // Prepends a page of rows. Null or empty input changes nothing, and mDatas is created if
        // it is null.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<ChatData>();
        }
        // Inserts at index 0 so the new rows come before the existing ones, in the order given.
        this.mDatas.addAll(0, datas);
        notifyItemRangeInserted(0, datas.size());
        // When the list was empty before the call, its size now equals the batch size, and a full
        // refresh follows the range insert. For example, adding 20 rows to an empty list gives 20
        // == 20. Adding 20 rows to a list of 5 gives 25, so no full refresh happens.
        if ((mDatas != null ? mDatas.size() : 0) == datas.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a batch after the current rows, with the same null and empty checks as addDatas.
     */
    public void addLastDatas(List<ChatData> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        if (mDatas == null) {
            mDatas = new ArrayList<ChatData>();
        }
        // The insert index comes from getItemCount(), so this depends on the base class counting
        // exactly the mDatas entries.
        this.mDatas.addAll(getItemCount(), datas);
        notifyItemRangeInserted(getItemCount(), datas.size());
        // As in addDatas, a list that was empty before the call also gets a full refresh.
        if ((mDatas == null ? 0 : mDatas.size()) == datas.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 发送消息时候添加到末尾
     */
    public void sendMsg(ChatData data) {
        // Appends one outgoing row at the index given by getItemCount(). mDatas must already
        // exist.
        mDatas.add(getItemCount(), data);
        notifyItemInserted(getItemCount());
    }
    /**
     * 发送消息时候插入到第一条
     */
    public void sendFirstMsg(ChatData data) {
        // Inserts one row at the top and notifies only position 0.
        mDatas.add(0, data);
        notifyItemInserted(0);
    }

    /**
     * 刷新Voice音频数据
     */
    public void updateItemVoice(String uuId, String path) {
        int position = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (uuId.equals(mDatas.get(i).getUuId())) {
                ((VoiceMsgBody) mDatas.get(i).getMessage()).setPath(path);
                position = i;
                break;
            }
        }
        notifyItemChanged(position);
    }

    /**
     * 刷新 发送状态数据
     */
    public void updateItemMsgStatus(String uuId, MsgSendStatus sendStatus) {
        // Sets the send status on the first row with this uuId and redraws it, so converData
        // updates the spinner and failure icon through updateMsgStatus.
        int position = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (uuId.equals(mDatas.get(i).getUuId())) {
                mDatas.get(i).setMsgSendStatus(sendStatus);
                position = i;
                break;
            }
        }
        notifyItemChanged(position);
    }
    /**
     * 刷新消息数据
     */
    public void updateItemMsgV2(GetConsultChattingListResponse getConsultChattingListResponse) {
        try{
        if (getConsultChattingListResponse != null && getConsultChattingListResponse.getConsultChattingData() != null
                && getConsultChattingListResponse
                .getConsultChattingData()
                .getDataList() != null) {
            List<GetConsultChattingListResponse.ConsultChattingDataBean.DataListBean> dataListBeens = getConsultChattingListResponse.getConsultChattingData()
                    .getDataList();
            // Removing first means that an entry already in the list, for example a local message
            // now confirmed by the server, ends up in one row at the end rather than in two.
            for (int j = 0; j < dataListBeens.size(); j++) {
                String id = dataListBeens.get(j).getId();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (id.equals(mDatas.get(i).getUuId())) {
                        android.util.Log.e("chatadapter", "remoce" + i);
                        mDatas.remove(i);
                        // Each removal is notified at once, while index i still refers to the
                        // removed row. The inner loop then breaks, because mDatas has shifted.
                        notifyItemRemoved(i);
                        break;
                    }
                }
            }
            for (int i = 0; i < dataListBeens.size(); i++) {
                String id = dataListBeens.get(i).getId();
                ChatData chatData = new ChatData();
                chatData.setMsgSendStatus(MsgSendStatus.SENT);
                chatData.setUuId("" + id);
                // isIsSelf picks the sender layouts (the right side, with status icons), otherwise
                // the receiver layouts. msgType 0 is text, 1 is image and 2 is voice, in both
                // branches.
                if (dataListBeens.get(i).isIsSelf()) {
                    if (dataListBeens.get(i).getMsgType() == 0) {
                        chatData.setLayoutId(sender_txt);
                        TextMsgBody textMsgBody = new TextMsgBody(dataListBeens.get(i).getMsgBody());
                        textMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                        chatData.setMessage(textMsgBody);
                        chatData.setMessageType(MessageType.TXT);
                    } else if (dataListBeens.get(i).getMsgType() == 1) {
                        chatData.setLayoutId(sender_image);
                        // Image rows take the server's preview URL as the body's thumbnail path,
                        // which setContent loads.
                        ImageMsgBody imageMsgBody = new ImageMsgBody(dataListBeens.get(i).getMediaPreviewUrl());
                        imageMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                        chatData.setMessage(imageMsgBody);
                        chatData.setMessageType(MessageType.IMAGE);
                    } else if (dataListBeens.get(i).getMsgType() == 2) {
                        chatData.setLayoutId(sender_voice);
                        final VoiceMsgBody voiceMsgBody = new VoiceMsgBody();
                        voiceMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                        // A null duration becomes 0. Any other value must parse as an integer, or
                        // NumberFormatException reaches the outer catch. For example, "7" sets 7
                        // seconds, which gives a 90 dp bubble.
                        if (dataListBeens.get(i).getMediaDurationSeconds() == null) {
                            voiceMsgBody.setDuration(Integer.parseInt("0"));
                        } else {
                            voiceMsgBody.setDuration(Integer.parseInt(dataListBeens.get(i).getMediaDurationSeconds()));
                        }
                        // Only the remote URL is set, so the row's local path stays unset and taps
                        // do nothing. downLoadVoice is then given the row's uuId twice and the
                        // same media URL.
                        voiceMsgBody.setDownUrl(dataListBeens.get(i).getMediaUrl());
                        chatData.setMessage(voiceMsgBody);
                        chatData.setMessageType(MessageType.VOICE);
                        MessageManager.downLoadVoice(chatData.getUuId(), chatData.getUuId(), dataListBeens.get(i).getMediaUrl());
                    }
                } else {
                    // Incoming messages follow the same msgType mapping, but use receiver layouts.
                    // An unmatched msgType, in this switch or in the if chain above, still appends
                    // a row, which has no layout id or body set here.
                    switch (dataListBeens.get(i).getMsgType()) {
                        case 0:
                            chatData.setLayoutId(receiver_txt);
                            TextMsgBody textMsgBody = new TextMsgBody(dataListBeens.get(i).getMsgBody());
                            textMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                            chatData.setMessage(textMsgBody);
                            chatData.setMessageType(MessageType.TXT);
                            break;
                        case 1:
                            chatData.setLayoutId(receiver_image);
                            ImageMsgBody imageMsgBody = new ImageMsgBody(dataListBeens.get(i).getMediaPreviewUrl());
                            imageMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                            android.util.Log.e("imageMsgBody", "" + dataListBeens.get(i).getHeadImageUrl());
                            chatData.setMessage(imageMsgBody);
                            chatData.setMessageType(MessageType.IMAGE);
                            break;
                        case 2:
                            chatData.setLayoutId(receiver_voice);
                            final VoiceMsgBody voiceMsgBody = new VoiceMsgBody();
                            voiceMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                            if (dataListBeens.get(i).getMediaDurationSeconds() == null) {
                                voiceMsgBody.setDuration(Integer.parseInt("0"));
                            } else {
                                voiceMsgBody.setDuration(Integer.parseInt(dataListBeens.get(i).getMediaDurationSeconds()));
                            }
                            voiceMsgBody.setDownUrl(dataListBeens.get(i).getMediaUrl());
                            chatData.setMessageType(MessageType.VOICE);
                            chatData.setMessage(voiceMsgBody);
                            MessageManager.downLoadVoice(chatData.getUuId(), chatData.getUuId(), dataListBeens.get(i).getMediaUrl());
                            break;
                    }
                }
                // Each new row goes to the end of mDatas, whatever its time or id.
                mDatas.add(chatData);
                notifyItemInserted(getItemCount());
            }
        }
        }catch (Exception e){
            android.util.Log.e("exception",e.toString());
        }
    }
    /**
     * 刷新消息数据
     */
    public void updateItemMsg(GetConsultChattingListResponse getConsultChattingListResponse) {
        try{
            if (getConsultChattingListResponse != null && getConsultChattingListResponse.getConsultChattingData() != null
                    && getConsultChattingListResponse
                    .getConsultChattingData()
                    .getDataList() != null) {
                List<GetConsultChattingListResponse.ConsultChattingDataBean.DataListBean> dataListBeens = getConsultChattingListResponse.getConsultChattingData()
                        .getDataList();
                // First pass: at most one existing row is removed for each incoming id, and each
                // removal is notified at its index before the list shifts.
                for (int j = 0; j < dataListBeens.size(); j++) {
                    String id = dataListBeens.get(j).getId();
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (id.equals(mDatas.get(i).getUuId())) {
                            android.util.Log.e("chatadapter", "remoce" + i);
                            mDatas.remove(i);
                            notifyItemRemoved(i);
                            break;
                        }
                    }
                }
                for (int i = 0; i < dataListBeens.size(); i++) {
                    String id = dataListBeens.get(i).getId();
                    ChatData chatData = new ChatData();
                    chatData.setMsgSendStatus(MsgSendStatus.SENT);
                    chatData.setUuId("" + id);
                    // Own messages get sender layouts with status icons, and messages from others
                    // get receiver layouts. msgType 0, 1 and 2 map to text, image and voice.
                    if (dataListBeens.get(i).isIsSelf()) {
                        if (dataListBeens.get(i).getMsgType() == 0) {
                            chatData.setLayoutId(sender_txt);
                            TextMsgBody textMsgBody = new TextMsgBody(dataListBeens.get(i).getMsgBody());
                            textMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                            chatData.setMessage(textMsgBody);
                            chatData.setMessageType(MessageType.TXT);
                        } else if (dataListBeens.get(i).getMsgType() == 1) {
                            chatData.setLayoutId(sender_image);
                            ImageMsgBody imageMsgBody = new ImageMsgBody(dataListBeens.get(i).getMediaPreviewUrl());
                            imageMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                            chatData.setMessage(imageMsgBody);
                            chatData.setMessageType(MessageType.IMAGE);
                        } else if (dataListBeens.get(i).getMsgType() == 2) {
                            chatData.setLayoutId(sender_voice);
                            final VoiceMsgBody voiceMsgBody = new VoiceMsgBody();
                            voiceMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                            // Same duration rule as above: null becomes 0 seconds, and a
                            // non-integer string aborts the rest of the merge through the outer
                            // catch.
                            if (dataListBeens.get(i).getMediaDurationSeconds() == null) {
                                voiceMsgBody.setDuration(Integer.parseInt("0"));
                            } else {
                                voiceMsgBody.setDuration(Integer.parseInt(dataListBeens.get(i).getMediaDurationSeconds()));
                            }
                            voiceMsgBody.setDownUrl(dataListBeens.get(i).getMediaUrl());
                            chatData.setMessage(voiceMsgBody);
                            chatData.setMessageType(MessageType.VOICE);
                            // The voice download starts at once for every voice entry. The body
                            // holds only the remote URL until a local path is set.
                            MessageManager.downLoadVoice(chatData.getUuId(), chatData.getUuId(), dataListBeens.get(i).getMediaUrl());
                        }
                    } else {
                        switch (dataListBeens.get(i).getMsgType()) {
                            case 0:
                                chatData.setLayoutId(receiver_txt);
                                TextMsgBody textMsgBody = new TextMsgBody(dataListBeens.get(i).getMsgBody());
                                textMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                                chatData.setMessage(textMsgBody);
                                chatData.setMessageType(MessageType.TXT);
                                break;
                            case 1:
                                chatData.setLayoutId(receiver_image);
                                ImageMsgBody imageMsgBody = new ImageMsgBody(dataListBeens.get(i).getMediaPreviewUrl());
                                imageMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                                android.util.Log.e("imageMsgBody", "" + dataListBeens.get(i).getHeadImageUrl());
                                chatData.setMessage(imageMsgBody);
                                chatData.setMessageType(MessageType.IMAGE);
                                break;
                            case 2:
                                chatData.setLayoutId(receiver_voice);
                                final VoiceMsgBody voiceMsgBody = new VoiceMsgBody();
                                voiceMsgBody.setSender_icon(dataListBeens.get(i).getHeadImageUrl());
                                if (dataListBeens.get(i).getMediaDurationSeconds() == null) {
                                    voiceMsgBody.setDuration(Integer.parseInt("0"));
                                } else {
                                    voiceMsgBody.setDuration(Integer.parseInt(dataListBeens.get(i).getMediaDurationSeconds()));
                                }
                                voiceMsgBody.setDownUrl(dataListBeens.get(i).getMediaUrl());
                                chatData.setMessageType(MessageType.VOICE);
                                chatData.setMessage(voiceMsgBody);
                                MessageManager.downLoadVoice(chatData.getUuId(), chatData.getUuId(), dataListBeens.get(i).getMediaUrl());
                                break;
                        }
                    }
                    // Appended after all existing rows, one notification for each entry.
                    mDatas.add(chatData);
                    notifyItemInserted(getItemCount());
                }
            }
        }catch (Exception e){
            android.util.Log.e("exception",e.toString());
        }
    }

    /**
     * Sets the object that the three failure-icon retry handlers call. It is needed only for the
     * resend branches; the EventBus re-upload branches do not use it.
     */
    public void setSender(Sender sender) {
        this.sender = sender;
    }

}
