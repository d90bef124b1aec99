/*
 * Runs the chat screen for one consultation between a doctor and a patient, or an assistant or
 * customer-service conversation when no consultation record is found. initData marks the
 * conversation read, attaches a TalkAdapter to commentList, loads the consultation record and the
 * first page of comments, then starts a handler loop that polls for newer comments every 3
 * seconds. A send first adds a local placeholder row, uploads any image or voice file, then posts
 * the comment; the server's reply replaces the placeholders and is merged, de-duplicated by
 * comment id, into commentList and into one of two sorted lists, consultComments or followList.
 * The last ids in those two lists are the cursors that polling and sending pass to the server.
 * Polling is paused while a send is in flight and rescheduled afterwards, and display re-sorts,
 * repositions and refreshes the header state after every merge.
 */
package com.zaldeza.doctor.activity.activitybase;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitydetection.DetectionServerActivity;
import com.zaldeza.doctor.activity.activityhealthfiles.HealthFilesActivity;
import com.zaldeza.doctor.activity.activitymine.TalkQuickReplyAllActivity;
import com.zaldeza.doctor.activity.activitypatient.PatientHistoryDetailActivity;
import com.zaldeza.doctor.activity.activitytimevisit.SettingTimeVisitAcitvity;
import com.zaldeza.doctor.activity.activitytimevisit.TimeVisitDetailActivity;
import com.zaldeza.doctor.adapter.BaseListAdapter;
import com.zaldeza.doctor.adapter.CommonAdapter;
import com.zaldeza.doctor.adapter.ViewHolder;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.audio.AudioPlayer;
import com.zaldeza.doctor.audio.AudioRecorderButton;
import com.zaldeza.doctor.bean.DetectionProjectAllInfo;
import com.zaldeza.doctor.bean.DoctorPatientTalk;
import com.zaldeza.doctor.bean.HomeInheritanceQuestInfo;
import com.zaldeza.doctor.bean.ImageInfo;
import com.zaldeza.doctor.emoji.EmojiFragment;
import com.zaldeza.doctor.utils.emoji.EmojiUtils;
import com.zaldeza.doctor.loadimages.ImageBucketChooseActivity;
import com.zaldeza.doctor.loadimages.ImageGridHelper;
import com.zaldeza.doctor.loadimages.ImageItem;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.talk.DropdownListView;
import com.zaldeza.doctor.talk.MyEditText;
import com.zaldeza.doctor.utils.AnalyticsUtils;
import com.zaldeza.doctor.utils.AppCleaner;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.CameraUtils;
import com.zaldeza.doctor.utils.DateUtils;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;
import com.zaldeza.doctor.utils.EventBusUtils;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.ImageLoader;
import com.zaldeza.doctor.utils.ImageUtils;
import com.zaldeza.doctor.utils.LogUtils;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.RotateAnimUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.StorageUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.utils.UrlRouter;
import com.zaldeza.doctor.view.XListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("WrongConstant")
public class PatientTalkDoctorDetailActivity extends BaseActivity implements OnClickListener, DropdownListView.OnRefreshListener {


	@Bind(R.id.message_chat_listview)
	DropdownListView mListView;
	@Bind(R.id.id_recorder_button)
	AudioRecorderButton mAudioRecorderButton;
	@Bind(R.id.friends_share_inputtext)
	MyEditText friends_share_inputtext;
	@Bind(R.id.imageView_select)
	CheckBox imageView_select;
	@Bind(R.id.send_sms)
	Button send_sms;
	@Bind(R.id.checkbox)
	CheckBox checkbox;
	@Bind(R.id.select_bottom_ll)
	LinearLayout select_bottom_ll;
	@Bind(R.id.history_diagonse)
	LinearLayout diagonse;
	@Bind(R.id.patient_talk_name)
	TextView patient_talk_name;
	@Bind(R.id.patient_look_detail)
	ImageView patient_look_detail;
	@Bind(R.id.talk_visit_end)
	ImageView talk_visit_end;
	@Bind(R.id.patient_time)
	TextView patient_time;
	@Bind(R.id.patient_talk_clock)
	LinearLayout patient_talk_clock;
	@Bind(R.id.patient_talk_bg)
	ImageView patient_talk_bg;
	@Bind(R.id.talk_quest_visit_add)
	CheckBox talk_quest_visit_add;
	@Bind(R.id.talk_quest_visit_ll)
	LinearLayout talk_quest_visit_ll;
	@Bind(R.id.talk_quest_visit_ll_imageadd)
	LinearLayout talk_quest_visit_ll_imageadd;
	@Bind(R.id.talk_time_visit_ll)
	LinearLayout talk_time_visit_ll;
	@Bind(R.id.talk_time_visit_open)
	RelativeLayout talk_time_visit_open;
	@Bind(R.id.select_bottom_use_talk)
	TextView select_bottom_use_talk;
	@Bind(R.id.select_bottom_use_detection)
	TextView select_bottom_use_detection;
	@Bind(R.id.talk_time_visit_setting_text)
	TextView talk_time_visit_setting_text;
	@Bind(R.id.emoji_container)
	FrameLayout emoji_container;
	@Bind(R.id.patient_talk_bottom_rl)
	LinearLayout patient_talk_bottom_rl;
	/**
	 * Taken from the "detectionProject" intent extra; when non-null the screen starts in assistant
	 * mode, sends one automatic link message from display, and sendComment uses the
	 * customer-service endpoint.
	 */
	private DetectionProjectAllInfo.InspectionListBean inspectionBean;

	/**
	 * Set in onResume when a batch of picked images starts uploading; uploadImage compares
	 * currentTime against it and sends the batch once 10000 ms have passed, even if not every
	 * upload has returned.
	 */
	private long batchStartTime;
	private long currentTime;

	//跳转设置随访后等待刷新
	private boolean isSettingVisitPending;


	/**
	 * Updated by ListScrollListener; display reads these three values to decide whether to jump to
	 * the bottom or to put the same row back at the same pixel offset.
	 */
	private int lastVisiblePosition;
	public int firstItem;
	public int top;
	private boolean isVisitClosed;//重新开启随访发送成功后，隐藏重新随访入口

	private TalkAdapter adapter;
	/**
	 * Replaced in initData by the "patientuserinfo_id" extra, which may be null; every request
	 * method checks for null before building its URL.
	 */
	private String consultId = "-1";
	/**
	 * Holds every displayed row, from both lists plus any local placeholders; display sorts it
	 * with Collections.sort, so the element type's natural order decides row order.
	 */
	private LinkedList<DoctorPatientTalk.DisConsultedCommentListBean> commentList = new LinkedList<DoctorPatientTalk.DisConsultedCommentListBean>();

	//用于获取咨询时间
	private HomeInheritanceQuestInfo.DisConsultedListBean consultInfo;

	PopupWindow messagePopup;//聊天详情
	public EmojiFragment emojiFragment = new EmojiFragment();
	/**
	 * Message codes for handler: REFRESH finishes a pull-down refresh, COMMENTQUEST runs one
	 * polling round.
	 */
	public final int REFRESH = 0;
	public final int COMMENTQUEST = 1;

	/**
	 * -1 means postComment has not yet received a RoundCnt; display then falls back to
	 * consultInfo.RoundCnt for the conversation count.
	 */
	private int roundCount = -1;

	/**
	 * Kept sorted after each merge; the last element's id is the cursor for newer follow-up rows
	 * and the first element's id is the cursor for older ones.
	 */
	private List<DoctorPatientTalk.DisConsultedCommentListBean> followList = new ArrayList<>();//随访的评论集合
	/**
	 * Same role as followList for ordinary consultation comments; rows placed in commentList by
	 * addLocalComment are never added here.
	 */
	private List<DoctorPatientTalk.DisConsultedCommentListBean> consultComments = new ArrayList<>();//咨询的评论集合

	/**
	 * The loop lives entirely in this handler: a COMMENTQUEST message polls and posts another
	 * COMMENTQUEST 3 s later, so it keeps going until its messages are removed.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case REFRESH:
					if (adapter != null) {
						adapter.setItems(commentList);
						adapter.notifyDataSetChanged();
						mListView.finishRefresh();
					}
					break;
				case COMMENTQUEST:
					if (commentList.size() != 0) {
						// Cursors are the newest known ids, or 0 when a list is empty. Example:
						// consultComments ids [3, 7, 12] and an empty followList give
						// loadComments(12, 0, false, 0).
						int maxId = consultComments.size() != 0 ? consultComments.get(consultComments.size() - 1).DisConsulted_CommentId : 0;
						int maxFollowId = followList.size() != 0 ? followList.get(followList.size() - 1).DisConsulted_CommentId : 0;
						loadComments(maxId, 0, false, maxFollowId);
					} else {
						loadComments(0, 0, false, 0);
					}
					// Re-posting here is what keeps polling alive; setPollingEnabled(true) breaks
					// the chain by removing all pending messages.
					handler.sendEmptyMessageDelayed(COMMENTQUEST, 3000);
					break;
			}
		}
	};
	/**
	 * Cleared after the first inspection event sends a link, so later events of that kind in this
	 * screen send nothing.
	 */
	private boolean isFirstSend = true;//是否是第一次发送家在链接文本

	//判断是否为医助或客服会话，默认否
	private boolean isAssistantMode = false;
	/**
	 * Cleared by sendInspectionLink, so display sends the automatic inspection link at most once.
	 */
	private boolean needsInspection = true;
	private boolean isFollowing = false;  //随访中标记
	/**
	 * Must be true before the first loadComments so its result can decide whether the whole
	 * history fits in one page.
	 */
	private boolean isInitialLoad = false;//判断第一次进入加载，还是刷新加载
	private boolean isRefreshing = false; //判断是刷新，还是普通追加加载
	private boolean allHistoryLoaded = false; //历史聊天是否已全部加载
	/**
	 * One value shared by every placeholder row, so all pending rows show the same spinner or
	 * error icon at once.
	 */
	private int sendState = 0;  //0发送成功或者没有发送失败，不显示  1.显示未加载图标  2.显示失败图标

	/**
	 * Fetches comments after the given cursors; loadType 0 is used for initial load and polling,
	 * and 1 by onRefresh for older history. keepPosition reaches display as shouldScrollToBottom,
	 * so the initial load jumps to the bottom while polls keep the current position unless new
	 * rows arrive at the bottom. The response is merged and shown on the UI thread.
	 */
	private void loadComments(int maxId, final int loadType, final boolean keepPosition, int maxFollowId) {
		if (consultId != null) {
			String url = "getDisConsulted_Comment?DisConsultedId=" + consultId + "&MaxId=" + maxId + "&nextRow=0&LoadType=" + loadType + "&MaxfollowId="
					+ maxFollowId;

			ApiUtils.get(AppContextUtils.getContext(), url, false, new ApiCallback<DoctorPatientTalk>(new TypeToken<ApiResult<DoctorPatientTalk>>() {
			}.getType(), true) {

				public void onResult(int status, String message, DoctorPatientTalk data) {

					final List<DoctorPatientTalk.DisConsultedCommentListBean> comments = data.DisConsulted_CommentList;
					final List<DoctorPatientTalk.DisConsultedCommentListBean> follows = data.DisConsulted_followList;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							//没有加载过，并且返回的数据不满50条，表示所有历史记录都加载完成
							int num = addComments(comments, follows);
							// A first page of fewer than 50 new rows means the server has no older
							// history. Example: 12 rows sets allHistoryLoaded, and the header row
							// then shows when the consultation started.
							if (isInitialLoad && num < 50) {
								allHistoryLoaded = true;
								isInitialLoad = false;
							}
							display(keepPosition, num);
						}
					});
				}

				@Override
				public void onFail(int status, String message) {
					// A failed refresh clears isRefreshing, so the next display call does not
					// treat a poll result as a history page.
					if (loadType == 1) {
						isRefreshing = false;
					}
				}

				@Override
				public void onSuccess(int status, String message, DoctorPatientTalk data) {
					onResult(status, message, data);
				}
			});
		}

	}


	/**
	 * Adds a placeholder whose Voices holds the local path, uploads the recording, then sends the
	 * server file name with cls 2 and the duration in seconds as VoiceMin. Polling is paused
	 * inside sendComment, not during the upload.
	 */
	private void uploadVoice(final int time, String path) {
		if (path != null) {
			addLocalComment("", "", path, time + "");
			String url = "uploadVoices";
			ApiUtils.postFile(this, url, path, new ApiCallback<ImageInfo>(new TypeToken<ApiResult<ImageInfo>>() {
			}.getType(), true) {
				protected void onResult(int status, String message, ImageInfo data) {
					String filename = data.FileName;
					sendComment("", "", filename, time + "", 2, "");
				}

				@Override
				protected void onFail(int status, String message) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// On upload failure every placeholder switches to the error icon and
							// the server message is shown.
							sendState = 2;
							adapter.notifyDataSetChanged();
							SVProgressHUD.showErrorWithStatus(PatientTalkDoctorDetailActivity.this, message);
						}
					});
				}

				@Override
				protected void onSuccess(int status, String message, ImageInfo data) {
					onResult(status, message, data);
				}
			});
		}

	}


	/**
	 * Merges a server page into commentList and the matching sorted list, skipping ids already
	 * known, and returns how many rows were added. The followList parameter shadows the field;
	 * this.followList is the stored list. Example: known consult ids {5, 6} and a reply of 6 and 7
	 * add only 7 and return 1.
	 */
	private int addComments(List<DoctorPatientTalk.DisConsultedCommentListBean> comments,
							List<DoctorPatientTalk.DisConsultedCommentListBean> followList) {
		int i = 0;
		if (comments != null && comments.size() != 0) {
			comments = withoutKnownRows(comments, consultComments);
			commentList.addAll(comments);
			consultComments.addAll(comments);
			Collections.sort(consultComments);
			i = i + comments.size();
		}
		if (followList != null && followList.size() != 0) {
			followList = withoutKnownRows(followList, this.followList);
			commentList.addAll(followList);
			this.followList.addAll(followList);
			Collections.sort(this.followList);
			i = i + followList.size();
		}
		return i;
	}

	/**
	 * Returns a new list of rows whose DisConsulted_CommentId does not appear in known, comparing
	 * every pair; the input lists are not changed, and duplicates inside rows itself are not
	 * removed.
	 */
	private List<DoctorPatientTalk.DisConsultedCommentListBean> withoutKnownRows(List<DoctorPatientTalk.DisConsultedCommentListBean> rows,
																			 List<DoctorPatientTalk.DisConsultedCommentListBean> known) {
		List<DoctorPatientTalk.DisConsultedCommentListBean> result = new ArrayList<>();
		for (DoctorPatientTalk.DisConsultedCommentListBean row : rows) {
			boolean found = false;
			for (DoctorPatientTalk.DisConsultedCommentListBean bean : known) {
				if (bean.DisConsulted_CommentId == row.DisConsulted_CommentId) {
					found = true;
					break;
				}
			}
			if (!found) {
				result.add(row);
			}
		}
		return result;
	}


	/**
	 * Fills the consultation summary views inside the given view, which is either the talk popup
	 * or the adapter's first row. When consultInfo is still null, only the health-file click
	 * listener is set and every field keeps its layout default.
	 */
	private void bindConsultHeader(View view) {
		final TextView name = (TextView) view.findViewById(R.id.patient_talk_name);
		TextView talk_illness_name = (TextView) view.findViewById(R.id.patient_talk_illness_name);
		TextView talk_illness_time = (TextView) view.findViewById(R.id.patient_talk_illness_time);
		TextView talk_huaiyun = (TextView) view.findViewById(R.id.patient_talk_huaiyun);
		TextView talk_quest = (TextView) view.findViewById(R.id.patient_talk_quest);
		TextView talk_reason = (TextView) view.findViewById(R.id.patient_talk_reason);
		TextView talk_image_text = (TextView) view.findViewById(R.id.patient_talk_image_text);
		LinearLayout talk_illness_ll = (LinearLayout) view.findViewById(R.id.patient_talk_illness_ll);
		TextView talk_sex = (TextView) view.findViewById(R.id.patient_talk_sex);
		TextView talk_age = (TextView) view.findViewById(R.id.patient_talk_age);
		TextView health = (TextView) view.findViewById(R.id.patient_talk_health);

		final GridView image = (GridView) view.findViewById(R.id.patient_talk_image);
		health.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (consultInfo != null) {
					Intent intent = new Intent(AppContextUtils.getContext(), HealthFilesActivity.class);
					intent.putExtra("p_Id", consultInfo.UserId);
					startActivity(intent);

				}

			}
		});

		if (consultInfo != null) {
			if (consultInfo.Pname != null) {
				name.setText(consultInfo.Pname);
			}
			if (consultInfo.sex != null) {
				talk_sex.setText(consultInfo.sex);
			} else {
				talk_sex.setVisibility(View.GONE);
			}
			DateUtils.setAge(talk_age, consultInfo.Birthday);
			// Cls 5 hides the whole illness section; other values show it.
			if (consultInfo.Cls == 5) {
				talk_illness_ll.setVisibility(View.GONE);
			} else {
				talk_illness_ll.setVisibility(View.VISIBLE);
			}
			// A paid consultation (IsFree not 1 and a TotalFee that is neither empty nor "0")
			// shows all detail fields; any other case shows only the question, and hides it too
			// when there is none.
			if (consultInfo.IsFree != 1 && (!(TextUtils.isEmpty(consultInfo.TotalFee)) && !"0".equals(consultInfo.TotalFee))) {
				talk_huaiyun.setText("是否妊娠：" + ("1".equals(consultInfo.IsGestation) ? "已怀孕" : "未怀孕"));
				talk_illness_name.setText("疾病名称：" + ((consultInfo.Titles != null && !TextUtils.isEmpty(consultInfo.Titles)) ? consultInfo.Titles : "未知"));
				talk_illness_time.setText("症状持续时间：" + (((consultInfo.CycleDisease != null && !TextUtils.isEmpty(consultInfo.CycleDisease)) ? consultInfo.CycleDisease : "")));
				talk_quest.setText("咨询问题：" + ((consultInfo.Contents != null && !TextUtils.isEmpty(consultInfo.Contents)) ? consultInfo.Contents : ""));

				talk_reason.setText("咨询目的：" + ((consultInfo.ConsultationReason != null && !TextUtils.isEmpty(consultInfo.ConsultationReason)) ?
						consultInfo.ConsultationReason : ""));
			} else {
				if (consultInfo.Contents != null && !TextUtils.isEmpty(consultInfo.Contents)) {
					talk_quest.setText("咨询问题：" + consultInfo.Contents);
					talk_quest.setVisibility(View.VISIBLE);
				} else {
					talk_quest.setVisibility(View.GONE);
				}
				talk_illness_name.setVisibility(View.GONE);
				talk_illness_time.setVisibility(View.GONE);
				talk_reason.setVisibility(View.GONE);
				talk_huaiyun.setVisibility(View.GONE);
			}
			// Thumbnail side is a quarter of the screen width minus 40 px; on a 1080 px wide
			// screen that is 270 - 40 = 230 px.
			int size = (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 0.25) - 40;
			// Imgs holds several images in one string that StringUtils.splitImages separates;
			// tapping a thumbnail previews the whole list starting at that index.
			if (consultInfo.Imgs != null && !"".equals(consultInfo.Imgs)) {
				final List<String> mDatas = StringUtils.splitImages(consultInfo.Imgs);
				if (mDatas.size() != 0) {
					CommonAdapter<String> adapter = new CommonAdapter<String>(AppContextUtils.getContext(), mDatas, R.layout.item_gridview_talk) {
						@Override
						public void convert(ViewHolder holder, String item) {
							holder.setImage(item,
									R.mipmap.load_error_icon, size, size, R.id.item_grid_image, true);
						}
					};
					image.setAdapter(adapter);
					image.setVisibility(View.VISIBLE);
				} else {
					image.setVisibility(View.GONE);
				}

				image.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						ImageUtils.previewImages(mDatas, position);
					}
				});
			} else {
				image.setVisibility(View.GONE);
				talk_image_text.setVisibility(View.GONE);
			}
		}
	}

	PopupWindow talkPopup;

	/**
	 * Shows the drop-down menu under the anchor with three entries: patient record, consultation
	 * question (opens the talk popup) and close follow-up, which is visible only while
	 * isFollowing. Width is 40% of the screen, shifted left by 30%; on a 1080 px screen that is
	 * 432 px wide at x offset -324.
	 */
	private void showMessagePopup(LinearLayout huise_hezi) {
		View popupView = AppContextUtils.inflate(R.layout.popup_fragment_message);
		TextView haveread = (TextView) popupView.findViewById(R.id.popup_message_haveread);
		TextView delete = (TextView) popupView.findViewById(R.id.popup_message_delete);
		TextView guanbisuifang = (TextView) popupView.findViewById(R.id.popup_message_close);
		View viewLine2 = popupView.findViewById(R.id.view_line_two);
		guanbisuifang.setVisibility(isFollowing ? View.VISIBLE : View.GONE);
		viewLine2.setVisibility(isFollowing ? View.VISIBLE : View.GONE);

		haveread.setText("患者病历");
		delete.setText("咨询问题");
		guanbisuifang.setText("关闭随访");

		int width = (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 0.4);
		messagePopup = new PopupWindow(popupView, width, LayoutParams.WRAP_CONTENT, false);
		messagePopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
		messagePopup.setOutsideTouchable(true);
		int offset = (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 0.3);
		messagePopup.showAsDropDown(huise_hezi, -offset, -20);

		dimBackground(messagePopup);


		haveread.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (consultInfo != null) {
					Intent intent = new Intent(AppContextUtils.getContext(), PatientHistoryDetailActivity.class);
					intent.putExtra("p_ID", consultInfo.DisConsultedUserID + "");
					startActivity(intent);
					overridePendingTransition(R.anim.next_in, R.anim.next_out);
					messagePopup.dismiss();
				}
			}
		});

		delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTalkPopup();
				messagePopup.dismiss();
			}
		});

		guanbisuifang.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				closeFollowVisit();
				messagePopup.dismiss();
			}
		});
		overridePendingTransition(R.anim.next_in, R.anim.next_out);
	}

	/**
	 * Halves the window alpha while the popup is shown and restores it on dismiss. It replaces the
	 * popup's dismiss listener, so any dismiss listener set before this call is lost.
	 */
	private void dimBackground(PopupWindow popupWindow) {
		final WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.5f;
		getWindow().setAttributes(params);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams params = getWindow().getAttributes();
				params.alpha = 1f;
				getWindow().setAttributes(params);
			}
		});
	}

	/**
	 * One shared player for all voice rows; it is paused, resumed and released with the activity
	 * lifecycle.
	 */
	private AudioPlayer audioPlayer;
	private AnimationDrawable voiceAnimation;
	/**
	 * Holds the comment id of the row whose voice is playing, or -1; each rebinding of a voice row
	 * compares against it to choose the animated or static background.
	 */
	private int playingPosition = -1;

	/**
	 * Binds one voice row: duration label, bubble width, click-to-play and the current animation
	 * state. Width is 15% of the screen plus 50% of the screen times seconds / 60. Example: 1080
	 * px screen and "30" seconds give 162 + 540 / 60 * 30 = 432 px. A non-numeric duration leaves
	 * the layout width unchanged, and durations over 60 s make the bubble wider than 65% of the
	 * screen.
	 */
	private void playVoice(TextView voiceTime, String voiceMin, FrameLayout layout,
						   final View contentVoiceAnim,
						   int play_anim_left2, final int play_anim_left_normal, final String voices, final boolean isTempData, final int DisConsulted_CommentId) {
		voiceTime.setText(voiceMin + "\"");
		int screenWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext());
		int width01 = (int) (screenWidth * 0.5f);
		int width02 = (int) (screenWidth * 0.15f);
		ViewGroup.LayoutParams para = layout.getLayoutParams();
		if (voiceMin != null && !TextUtils.isEmpty(voiceMin)) {
			try {
				para.width = (int) (width02 + width01 / 60f * Integer.valueOf(voiceMin));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		contentVoiceAnim.setBackgroundResource(play_anim_left2);
		voiceAnimation = (AnimationDrawable) contentVoiceAnim.getBackground();

		layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Server voices need the network; a placeholder's voice is a local file, so it can
				// play offline.
				if (!NetworkUtils.isConnected(AppContextUtils.getContext())
						&& !isTempData) {
					ToastUtils.showNoNetwork();
				} else {
					// 开始播放动画
					playingPosition = DisConsulted_CommentId;
					voiceAnimation.start();
					adapter.notifyDataSetChanged();
					if (audioPlayer != null) {
						audioPlayer.play(
								voices, isTempData,
								new OnCompletionListener() {
									@Override
									public void onCompletion(
											MediaPlayer mp) {
										contentVoiceAnim
												.setBackgroundResource(play_anim_left_normal);
										playingPosition = -1;
									}
								});
					}
				}
			}
		});
		// List rows are recycled, so the animation state is reapplied on every bind from
		// playingPosition instead of being kept in the view.
		if (playingPosition == DisConsulted_CommentId) {
			contentVoiceAnim
					.setBackgroundResource(play_anim_left2);
			voiceAnimation.start();
		} else {
			contentVoiceAnim
					.setBackgroundResource(play_anim_left_normal);
		}
	}


	/**
	 * Updates the title bar from a freshly loaded record. A closed consultation (IsClosed 1) goes
	 * through updateFollowState; an open one hides the follow-up entry, shows the clock only for
	 * FollowStatus 0 and sets isFollowing for FollowStatus 1. The adapter is refreshed so rows
	 * that depend on consultInfo are rebound.
	 */
	private void updateConsultView(HomeInheritanceQuestInfo.DisConsultedListBean consultInfo) {
		if (consultInfo != null) {

			if (consultInfo.Pname != null) {
				patient_talk_name.setText(consultInfo.Pname);
			}
			if (consultInfo.IsClosed == 1) {
				updateFollowState();
			} else {
				talk_time_visit_ll.setVisibility(View.GONE);
				patient_talk_clock.setVisibility(consultInfo.FollowStatus == 0 ? View.VISIBLE : View.GONE);
				isFollowing = (consultInfo.FollowStatus == 1) ? true : false;
			}
		}
		if(adapter != null){
			adapter.notifyDataSetChanged();
		}
	}


	/**
	 * Paths with one of the listed remote prefixes are loaded through ImageLoader; any other path
	 * is treated as a local file, decoded at full size and shown as a square half the screen wide.
	 * The cast requires the image's parent to use RelativeLayout parameters. Tapping opens the
	 * zoom screen with the same path.
	 */
	private void showImage(final String path, final ImageView imageview) {
		int imageWidth = ScreenUtils.getScreenWidth(AppContextUtils.getContext()) / 2;
		if (path.startsWith("app/photo")
				|| path.startsWith("WxApp") || path.startsWith("https://img.example/upload/") || path.startsWith("http://img.example/upload/") || path.startsWith("http://192.168.1.231:8001/upload/")) {
			ImageLoader.loadImage(path, R.mipmap.load_error_big, imageWidth, imageview, 20, 20, true);
		} else {
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			ViewGroup.LayoutParams params = imageview.getLayoutParams();
			LayoutParams layoutParams = (LayoutParams) params;
			layoutParams.height = imageWidth;
			layoutParams.width = imageWidth;
			imageview.setLayoutParams(layoutParams);
			imageview.setImageBitmap(bitmap);

		}
		imageview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(AppContextUtils.getContext(), ImageWatchZoomOneActivity.class);
				intent.putExtra("image_url", path);
				startActivity(intent);
			}
		});
	}

	//进行性本地对话
	private void addLocalComment(String content, String imgs, String voices,
								 String voiceMin) {
		// Builds a placeholder that reuses the last row's id (1 if the list is empty) and a
		// CreateTime 5 s after the last row, so sorting keeps it at the bottom. Example: last row
		// at 10:00:00 gives 10:00:05, and an empty list uses the current time. consultId must
		// parse as an integer here. postComment and sendAssistantComment drop every row whose
		// isTempData is set before merging the server's copy.
		int id = 1;
		String date = "";
		if (commentList.size() != 0) {
			id = commentList.get(commentList.size() - 1).DisConsulted_CommentId;
			date = commentList.get(commentList.size() - 1).CreateTime;
		}

		if (date == null || TextUtils.isEmpty(date)) {
			date = DateUtils.getNowTime();
		} else {
			long dateTime = DateUtils.parseTime(date) + 5 * 1000;
			date = DateUtils.formatTime(dateTime, "yyyy-MM-dd HH:mm:ss");
		}
		final DoctorPatientTalk.DisConsultedCommentListBean comment = new DoctorPatientTalk.DisConsultedCommentListBean(id,
				Integer.valueOf(consultId), content, imgs,
				2, 0, "", "", "", 1, date, true, voices, voiceMin + "");
		commentList.addLast(comment);
		// 1 shows a spinner on the placeholders; without a network connection they show the error
		// icon straight away.
		sendState = 1;
		if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
			sendState = 2;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				display(true, 1);
			}
		});
	}

	/**
	 * Posts one comment. MaxId is the newest follow-up id while a follow-up is being reopened or
	 * is running (FollowStatus 1), otherwise the newest consultation id, and 1 when that list is
	 * empty. Callers pass cls 0 for text, 1 for images and 2 for voice. Polling is stopped before
	 * the request, and the reply handlers start it again.
	 */
	private void sendComment(String content, String imgs, String voices,
							 String voiceMin, int cls, String jumpPath) {
		if (consultId != null) {
			int maxId;
			if (isVisitOpening || (consultInfo != null && consultInfo.FollowStatus == 1)) {
				maxId = followList.size() != 0 ? followList.get(followList.size() - 1).DisConsulted_CommentId : 1;
			} else {
				maxId = consultComments.size() != 0 ? consultComments.get(consultComments.size() - 1).DisConsulted_CommentId : 1;
			}
			FormBody formBody = new FormBody.Builder().add("DisConsultedId", consultId)
					.add("Detail", content)
					.add("Imgs", imgs).add("Voices", voices)
					.add("VoiceMin", voiceMin).add("CommentType", 2 + "")
					.add("jumpUrl", jumpPath)
					.add("MaxId", maxId + "")
					.add("Cls", cls + "").build();
			setPollingEnabled(true);
			// Endpoint choice: assistant mode with an inspection goes to the customer-service
			// endpoint, assistant mode without one to sendAssistantComment, follow-up mode to the
			// follow-up endpoint, and everything else to the ordinary comment endpoint.
			if (isAssistantMode) {
				if (inspectionBean != null) {
					postComment("addUshengSercviceComment", formBody);
				} else {
					sendAssistantComment(formBody);
				}
			} else if (isVisitOpening || (consultInfo != null && consultInfo.FollowStatus == 1)) {
				postComment("addDisConsulted_follow", formBody);
			} else {
				postComment("adddisConsulted_Comment", formBody);
			}
		}
	}

	/**
	 * Handles the reply to a posted comment. A reply with no rows in either list leaves the
	 * placeholders and marks them failed; otherwise the placeholders are removed and the returned
	 * rows are merged. The list is then shown scrolled to the bottom, and polling restarts.
	 */
	private void postComment(String url, RequestBody requestBody) {
		ApiUtils.post(this, url, requestBody, true, new ApiCallback<DoctorPatientTalk>(
				new TypeToken<ApiResult<DoctorPatientTalk>>() {
				}.getType(), true) {

			protected void onResult(int status, String message, DoctorPatientTalk data) {
				final List<DoctorPatientTalk.DisConsultedCommentListBean> comments = data.DisConsulted_CommentList;
				final List<DoctorPatientTalk.DisConsultedCommentListBean> follows = data.DisConsulted_followList;

				List<DoctorPatientTalk.RoundCntBean> roundCnt = data.RoundCnt;
				if (roundCnt != null && roundCnt.size() != 0) {
					// Only the first RoundCnt entry is used; display shows it as the number of
					// conversations.
					roundCount = roundCnt.get(0).RoundCnt;
				}
				if ((comments == null || comments.size() == 0) && (follows == null || follows.size() == 0)) {
					sendState = 2;
				} else {
					sendState = 0;
					List<DoctorPatientTalk.DisConsultedCommentListBean> remove = new ArrayList<>();
					for (DoctorPatientTalk.DisConsultedCommentListBean bean : commentList) {
						if (bean.isTempData) {
							remove.add(bean);
						}
					}
					commentList.removeAll(remove);
					// A successful first send after reopening a follow-up ends the reopen mode:
					// isVisitClosed keeps the reopen entry hidden on the next updateFollowState,
					// and the record is reloaded.
					if (isVisitOpening) {
						isVisitClosed = true;
						loadConsultInfo();
						if (commentList.size() != 0) {
							// The last row is tagged "1" before the loop resets every non-follow
							// row to "0", so the tag survives only if that row has Isfollow other
							// than 0. A "1" makes the adapter show the combined end/start marker
							// under that row.
							commentList.get(commentList.size() - 1).IsClose = "1";
						}
						isVisitOpening = false;
						for (DoctorPatientTalk.DisConsultedCommentListBean commentListBean : commentList) {
							if (commentListBean.Isfollow == 0) {
								commentListBean.IsClose = "0";
							}
						}
					}
					addComments(comments, follows);
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						int num = 0;
						if (comments != null) {
							num = comments.size();
						}
						if (follows != null) {
							num = num + follows.size();
						}
						display(true, num);

					}
				});
				setPollingEnabled(false);
			}

			@Override
			protected void onFail(int status, String message) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SVProgressHUD.showInfoWithStatus(PatientTalkDoctorDetailActivity.this, message);
					}
				});
				setPollingEnabled(false);
			}

			@Override
			protected void onSuccess(int status, String message, DoctorPatientTalk data) {
				onResult(status, message, data);
			}
		});
	}

	/**
	 * Adds a placeholder whose Imgs is the local path, then uploads the file unless offline, in
	 * which case the placeholder stays with its error icon. The server's FileName2 is preferred
	 * and FileName is used when it is null. A single photo is sent at once; for a picker batch
	 * (isAll) names collect in uploadedImages and one comment is sent when every picked image has
	 * returned or more than 10 s have passed since batchStartTime. Until then polling is restarted
	 * between uploads.
	 */
	private void uploadImage(String path, final boolean isAll) {
		if (path != null) {
			addLocalComment("", path, "", "");
			if (!NetworkUtils.isConnected(AppContextUtils.getContext())) {
				ToastUtils.showNoNetwork();
			} else {
				path = StringUtils.getUploadPath(path);
				String url = "uploadPhoto";
				setPollingEnabled(true);
				ApiUtils.postFile(this, url, path, new ApiCallback<ImageInfo>(new TypeToken<ApiResult<ImageInfo>>() {
				}.getType(), true) {
					protected void onResult(int status, String message, ImageInfo data) {
						String filename = data.FileName2;
						if (filename == null) {
							filename = data.FileName;
						}
						if (isAll) {
							uploadedImages.add(filename);
							currentTime = ScreenUtils.getCurrentTime();
							if ((uploadedImages.size() == mDataList.size()) || (currentTime - batchStartTime) > 10000) {
								String imgs = "";
								for (int i = 0; i < uploadedImages.size(); i++) {
									// Joins the names with "|" and no trailing separator; names a,
									// b and c become "a|b|c".
									imgs = uploadedImages.size() - 1 != i ? (imgs + uploadedImages.get(i) + "|") : (imgs + uploadedImages.get(i));
								}
								sendComment("", imgs, "", "", 1, "");
								uploadedImages.clear();
							} else {
								setPollingEnabled(false);
							}
						} else {
							sendComment("", filename, "", "", 1, "");
						}
					}

					@Override
					protected void onFail(int status, String message) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								sendState = 2;
								adapter.notifyDataSetChanged();
								SVProgressHUD.showInfoWithStatus(PatientTalkDoctorDetailActivity.this, message);
							}
						});
						setPollingEnabled(false);
					}

					@Override
					protected void onSuccess(int status, String message, ImageInfo data) {
						onResult(status, message, data);
					}
				});
			}
		}
	}

	/**
	 * Assistant conversations get back a plain array of rows. A non-empty array replaces the
	 * placeholders and is merged into consultComments only; an empty one marks the placeholders
	 * failed. Polling restarts in both outcomes.
	 */
	private void sendAssistantComment(RequestBody requestBody) {
		ApiUtils.post(this, "addAssistant_Message_Comment", requestBody,
				true, new ApiCallback<DoctorPatientTalk.DisConsultedCommentListBean[]>(
						new TypeToken<ApiResult<DoctorPatientTalk.DisConsultedCommentListBean[]>>() {
						}
								.getType(), true) {

					protected void onResult(int status, String message, DoctorPatientTalk.DisConsultedCommentListBean[] data) {
						final List<DoctorPatientTalk.DisConsultedCommentListBean> comments = Arrays.asList(data);
						if (comments.size() != 0) {
							sendState = 0;
							List<DoctorPatientTalk.DisConsultedCommentListBean> remove = new ArrayList<>();
							for (DoctorPatientTalk.DisConsultedCommentListBean bean : commentList) {
								if (bean.isTempData) {
									remove.add(bean);
								}
							}
							commentList.removeAll(remove);
							addComments(comments, null);
						} else {
							sendState = 2;
						}

						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								display(true, comments.size());
							}
						});
						setPollingEnabled(false);
					}

					@Override
					protected void onFail(int status, String message) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								SVProgressHUD.showInfoWithStatus(PatientTalkDoctorDetailActivity.this, message);
							}
						});
						setPollingEnabled(false);
					}

					@Override
					protected void onSuccess(int status, String message, DoctorPatientTalk.DisConsultedCommentListBean[] data) {
						onResult(status, message, data);
					}
				});
	}

	/**
	 * true stops polling by removing every pending handler message, including a pending REFRESH.
	 * false, unless the screen is destroyed, removes any queued poll and schedules exactly one new
	 * poll 3 s later, so repeated calls never stack loops.
	 */
	private void setPollingEnabled(boolean enable) {
		if (enable) {
			if (handler != null) {
				handler.removeCallbacksAndMessages(null);
			}
		} else if (!isScreenDestroyed) {
			handler.removeMessages(COMMENTQUEST);
			handler.sendEmptyMessageDelayed(COMMENTQUEST, 3000);
		}
	}


	/**
	 * The input bar and the emoji container are shown or hidden together.
	 */
	private void showInputBar(boolean isShow) {
		patient_talk_bottom_rl.setVisibility(isShow ? View.VISIBLE : View.GONE);
		emoji_container.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the consultation summary as a popup three quarters of the screen wide, placed at the
	 * top, 28% of the screen width down. While it is open the overlay is visible and the detail
	 * button hidden; dismissing restores them and unchecks the add button.
	 */
	private void showTalkPopup() {
		View popupView = AppContextUtils.inflate(R.layout.popup_patient_doctor_talk);
		int width = (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 0.75);
		talkPopup = new PopupWindow(popupView, width, LayoutParams.WRAP_CONTENT, false);
		talkPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.talk_popup));
		talkPopup.setOutsideTouchable(true);
		int y = (int) (ScreenUtils.getScreenWidth(AppContextUtils.getContext()) * 0.28);
		talkPopup.showAtLocation(diagonse, Gravity.TOP, 0, y);

		bindConsultHeader(popupView);
		patient_look_detail.setVisibility(View.INVISIBLE);
		talk_quest_visit_ll_imageadd.setVisibility(View.GONE);
		patient_talk_bg.setVisibility(View.VISIBLE);
		talkPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				patient_talk_bg.setVisibility(View.GONE);
				talk_quest_visit_add.setChecked(false);
				talk_quest_visit_ll_imageadd.setVisibility(View.GONE);
				patient_look_detail.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Holds the ButterKnife-bound views of one chat row; it is created once per inflated row and
	 * stored as the view's tag for reuse.
	 */
	class ViewHodler {

		@Bind(R.id.chatto_icon)
		ImageView toIcon;

		@Bind(R.id.chatto_content)
		TextView toContent;

		@Bind(R.id.talk_start_end_state_text)
		TextView talk_start_end_state_text;

		@Bind(R.id.talk_end_state_text)
		TextView talk_end_state_text;

		@Bind(R.id.talk_start_state_text)
		TextView talk_start_state_text;

		@Bind(R.id.loading)
		ProgressBar loding;

		@Bind(R.id.chatto_content_error)
		ImageView chatto_content_error;

		@Bind(R.id.chatfrom_icon)
		ImageView fromIcon;

		@Bind(R.id.chatfrom_content)
		TextView fromContent;

		@Bind(R.id.chatto_content_name)
		TextView toContentName;

		@Bind(R.id.chatfrom_content_name)
		TextView fromContentName;

		@Bind(R.id.chat_time)
		TextView time;


		@Bind(R.id.chatfrom_content_voice_ll)
		LinearLayout chatfrom_content_voice_ll;

		@Bind(R.id.chatto_content_voice_ll)
		LinearLayout chatto_content_voice_ll;


		@Bind(R.id.chatfrom_content_voice_length)
		FrameLayout chatfrom_content_voice_length;

		@Bind(R.id.chatfrom_content_voice_time)
		TextView chatfrom_content_voice_time;

		@Bind(R.id.chatfrom_content_voice_anim)
		View chatfrom_content_voice_anim;

		@Bind(R.id.chatto_content_voice_anim)
		View chatto_content_voice_anim;

		@Bind(R.id.chatto_content_voice_length)
		FrameLayout chatto_content_voice_length;

		@Bind(R.id.chatto_content_voice_time)
		TextView chatto_content_voice_time;


		@Bind(R.id.imageView_right)
		ImageView imageView_right;
		@Bind(R.id.imageView_left)
		ImageView imageView_left;


		@Bind(R.id.chart_to_container)
		ViewGroup toContainer;

		@Bind(R.id.chart_from_container)
		ViewGroup fromContainer;

		ViewHodler(View view) {
			ButterKnife.bind(this, view);
		}

	}


	/**
	 * Row 0 is always the consultation header and row n shows items[n - 1], so getCount is
	 * items.size() + 1. The header row is inflated fresh on every call, while message rows reuse
	 * convertView with a ViewHodler.
	 */
	private class TalkAdapter extends BaseListAdapter<DoctorPatientTalk.DisConsultedCommentListBean> {
		private List<DoctorPatientTalk.DisConsultedCommentListBean> items;

		public TalkAdapter(List<DoctorPatientTalk.DisConsultedCommentListBean> items) {
			super(items);
			this.items = items;
		}

		/**
		 * Every message row has type 1, so all of them share the chat_lv_item layout.
		 */
		private int getContentType(int position) {
			return 1;
		}

		/**
		 * Renders emoji in the text; when the lookDetail marker is present, the span from the
		 * marker to the end becomes a link that opens jumpUrl. LinkMovementMethod is needed for a
		 * ClickableSpan to receive taps.
		 */
		private void setContentText(String detail, final TextView content, int type, String jumpUrl) {
			Spannable span = EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), detail);
			if (detail.contains(DetectionProjectAllInfo.lookDetail)) {
				int startIndex = detail.indexOf(DetectionProjectAllInfo.lookDetail);
				span.setSpan(new LookDetailSpan(detail, type, jumpUrl), startIndex
						, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				content.setMovementMethod(LinkMovementMethod.getInstance());
			} else {
				span = EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), detail);
			}
			content.setText(span);
		}

		/**
		 * Sets the row's time and shows it only when it is more than 3 minutes after the previous
		 * time. Example: a previous row at 10:00:00 hides a row at 10:02:59 and shows one at
		 * 10:03:01. If either time is missing, visibility is left as the recycled view had it.
		 */
		private void setTime(String currentTime, String lastTime, TextView time) {
			if (currentTime != null && !TextUtils.isEmpty(currentTime) &&
					lastTime != null && !TextUtils.isEmpty(lastTime)) {
				time.setText(DateUtils.formatChatTime(currentTime));
				long currentTime1 = DateUtils.parseTime(currentTime);
				long date1 = DateUtils.parseTime(lastTime);
				if (currentTime1 > (date1 + 3 * 60 * 1000)) {
					time.setVisibility(View.VISIBLE);
				} else {
					time.setVisibility(View.GONE);
				}
			}
		}

		/**
		 * Assistant conversations fall back to the doctor placeholder icon and others to the
		 * default user icon when no icon URL is given.
		 */
		private void setAvatar(boolean isAssistantMode, ImageView toIcon, String icon) {
			if (isAssistantMode) {
				if (icon != null && !TextUtils.isEmpty(icon)) {
					ImageLoader.loadIcon(icon, R.mipmap.mine_doctor_icon, toIcon, 360, 0);
				} else {
					toIcon.setImageResource(R.mipmap.mine_doctor_icon);
				}


			} else {
				if (icon != null && !TextUtils.isEmpty(icon)) {
					ImageLoader.loadIcon(icon, R.mipmap.mine_icon, toIcon, 360, 0);
				} else {
					toIcon.setImageResource(R.mipmap.mine_icon);

				}
			}
		}

		/**
		 * Replaces only the adapter's own reference; the handler's REFRESH passes the same
		 * commentList, so rows change through that list's contents.
		 */
		public void setItems(List<DoctorPatientTalk.DisConsultedCommentListBean> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			if (position == 0) {
				return 0;
			} else {
				return getContentType(position);
			}
		}


		@Override
		public int getViewTypeCount() {
			// Adds one view type for the header row on top of the base adapter's count.
			return super.getViewTypeCount() + 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int type = getItemViewType(position);
			switch (type) {
				case 0:
					convertView = View.inflate(AppContextUtils.getContext(), R.layout.patient_talk_shitu, null);
					LinearLayout show = (LinearLayout) convertView.findViewById(R.id.show);
					LinearLayout talk_start_state_ll = (LinearLayout) convertView.findViewById(R.id.talk_start_state_ll);
					TextView chat_time = (TextView) convertView.findViewById(R.id.chat_time);
					TextView talk_start_state_text = (TextView) convertView.findViewById(R.id.talk_start_state_text);

					//历史记录全部加载后，显示咨询开始信息
					talk_start_state_ll.setVisibility(View.VISIBLE);
					if (allHistoryLoaded && !isAssistantMode && consultInfo != null) {
						show.setVisibility(View.VISIBLE);
						talk_start_state_ll.setVisibility(View.VISIBLE);
						if (consultInfo.CreateTime != null && !TextUtils.isEmpty(consultInfo.CreateTime)) {
							chat_time.setText(DateUtils.formatChatTime(consultInfo.CreateTime));
						}

						//显示开始状态等
						if (consultInfo.Cls == 5) {
							talk_start_state_text.setVisibility(View.GONE);
						} else {
							talk_start_state_text.setVisibility(View.VISIBLE);
						}
					} else {
						show.setVisibility(View.GONE);
						talk_start_state_ll.setVisibility(View.GONE);
					}

					bindConsultHeader(convertView);
					break;
				case 1:
					final ViewHodler hodler;
					if (convertView == null) {
						convertView = LayoutInflater.from(AppContextUtils.getContext()).inflate(
								R.layout.chat_lv_item, null);
						hodler = new ViewHodler(convertView);
						convertView.setTag(hodler);
					} else {
						hodler = (ViewHodler) convertView.getTag();
					}

					// From here on position indexes items, not the adapter.
					position = position - 1;
					final DoctorPatientTalk.DisConsultedCommentListBean comment = items
							.get(position);
					hodler.toContentName.setVisibility(View.GONE);
					hodler.fromContentName.setVisibility(View.GONE);

					// Spinner and error icon apply only to placeholders and come from the shared
					// sendState; confirmed rows always hide both.
					if (comment.isTempData) {
						if (sendState == 2) {
							hodler.chatto_content_error.setVisibility(View.VISIBLE);
							hodler.loding.setVisibility(View.GONE);
						} else if (sendState == 1) {
							hodler.chatto_content_error.setVisibility(View.GONE);
							hodler.loding.setVisibility(View.VISIBLE);
						} else {
							hodler.chatto_content_error.setVisibility(View.GONE);
							hodler.loding.setVisibility(View.GONE);
						}
					} else {
						hodler.chatto_content_error.setVisibility(View.GONE);
						hodler.loding.setVisibility(View.GONE);
					}

					//显示每句话开始语句喝结束语句
					if (position == items.size() - 1) {
						//最后一句话
						hodler.talk_start_end_state_text.setVisibility(View.GONE);
						// On the last row, the end-of-follow-up text is shown only after the
						// follow-up ended (FollowStatus 2), and not during a reopen or in
						// assistant mode.
						if (consultInfo != null
								&& consultInfo.FollowStatus == 2) {
							hodler.talk_end_state_text.setVisibility(isVisitOpening ? View.GONE : isAssistantMode ? View.GONE : View.VISIBLE);

						} else {
							hodler.talk_end_state_text.setVisibility(View.GONE);
						}
						// For the last row, the start-of-follow-up text shows only when the row is
						// a follow-up and it is either the only row or the row before it is not a
						// follow-up. Example: rows [consultation, follow-up] show it on the
						// follow-up.
						if ((items.size() != 1 && ((position - 1 < 0) || items.get(position - 1).Isfollow == 1))
								|| comment.Isfollow != 1) {
							hodler.talk_start_state_text.setVisibility(View.GONE);
						} else {
							hodler.talk_start_state_text.setVisibility(isAssistantMode ? View.GONE : View.VISIBLE);
						}
					} else {
						hodler.talk_end_state_text.setVisibility(View.GONE);
						// IsClose "1" is set by postComment after a reopened follow-up is sent and
						// marks where the earlier conversation ended.
						if ("1".equals(comment.IsClose)) {
							hodler.talk_start_end_state_text.setVisibility(isAssistantMode ? View.GONE : View.VISIBLE);
						} else {
							hodler.talk_start_end_state_text.setVisibility(View.GONE);
						}
						//(咨询过程有随访) || (是第一句话并且没有随访)   显示开始随访
						if ((comment.Isfollow == 1 && ((position - 1 >= 0) && items.get(position - 1).Isfollow != 1))
								|| (consultComments.size() == 0 && position == 0)) {
							// Shown on the first follow-up row that follows a non-follow row, or
							// on the first row when there are no consultation comments at all.
							hodler.talk_start_state_text.setVisibility(isAssistantMode ? View.GONE : View.VISIBLE);
						} else {
							hodler.talk_start_state_text.setVisibility(View.GONE);
						}
					}

					String time = comment.CreateTime;
					if (time != null && !TextUtils.isEmpty(time)) {
						String createTime = DateUtils.formatChatTime(time);
						hodler.time.setText(createTime);
					} else {
						hodler.time.setText("");
					}
					//第一条消息与咨询创建时间比较，其余与上一条比较
					if (position == 0) {
						// Without a loaded record the first row's time is always shown.
						if (consultInfo != null) {
							setTime(time, consultInfo.CreateTime, hodler.time);
						} else {
							hodler.time.setVisibility(View.VISIBLE);
						}
					} else {
						setTime(time, items.get(position - 1).CreateTime, hodler.time);
					}

					String imgs = comment.Imgs;
					String detail = comment.Detail;
					String icon = comment.Icon;
					String voices = comment.Voices;
					// CommentType 1 rows use the left ("from") bubble; every other type uses the
					// right ("to") bubble.
					if (comment.CommentType == 1) {
						hodler.toContainer.setVisibility(View.GONE);
						hodler.fromContainer.setVisibility(View.VISIBLE);
						setAvatar(isAssistantMode, hodler.fromIcon, icon);
						int result = showContentByType(detail, imgs, voices, hodler.fromContent, hodler.imageView_left, hodler.chatfrom_content_voice_ll);
						if (result == TYPE_2) {
							showImage(imgs, hodler.imageView_left);
						} else if (result == TYPE_3) {
							playVoice(hodler.chatfrom_content_voice_time, comment.VoiceMin, hodler.chatfrom_content_voice_length, hodler.chatfrom_content_voice_anim,
									R.drawable.play_anim_left, R.drawable.play_anim_left_normal, comment.Voices, comment.isTempData, comment.DisConsulted_CommentId);
						} else {
							setContentText(detail, hodler.fromContent, 0, comment.jumpUrl);
						}

					} else {
						hodler.fromContainer.setVisibility(View.GONE);
						hodler.toContainer.setVisibility(View.VISIBLE);
						setAvatar(isAssistantMode, hodler.toIcon, icon);
						int result = showContentByType(detail, imgs, voices, hodler.toContent, hodler.imageView_right, hodler.chatto_content_voice_ll);
						if (result == TYPE_2) {
							showImage(imgs, hodler.imageView_right);
						} else if (result == TYPE_3) {
							playVoice(hodler.chatto_content_voice_time, comment.VoiceMin, hodler.chatto_content_voice_length, hodler.chatto_content_voice_anim,
									R.drawable.play_anim_right, R.drawable.play_anim_right_normal, comment.Voices, comment.isTempData, comment.DisConsulted_CommentId);
						} else {
							setContentText(detail, hodler.toContent, 1, comment.jumpUrl);
						}

					}


					break;
			}


			return convertView;

		}


		/**
		 * Chooses one content kind and shows only its view: an image when Imgs is set and Voices
		 * is empty, a voice when Voices is set and Imgs is empty, and text in every other case.
		 * Example: a row with both Imgs and Voices set is shown as its Detail text.
		 */
		private int showContentByType(String detail, String imgs, String voices, TextView textContent,
									  ImageView imageContent, LinearLayout linearvoiceContent) {
			int type = TYPE_1;
			if (imgs != null && !TextUtils.isEmpty(imgs) && (voices == null || TextUtils.isEmpty(voices))) {
				type = TYPE_2;
				imageContent.setVisibility(View.VISIBLE);
				textContent.setVisibility(View.GONE);
				linearvoiceContent.setVisibility(View.GONE);
			} else if ((imgs == null || TextUtils.isEmpty(imgs)) && (voices != null && !TextUtils.isEmpty(voices))) {
				type = TYPE_3;
				imageContent.setVisibility(View.GONE);
				textContent.setVisibility(View.GONE);
				linearvoiceContent.setVisibility(View.VISIBLE);
			} else {
				type = TYPE_1;
				imageContent.setVisibility(View.GONE);
				textContent.setVisibility(View.VISIBLE);
				linearvoiceContent.setVisibility(View.GONE);
			}
			return type;

		}

		/**
		 * Link span for the "look detail" part of a message; tapping hands jumpUrl to UrlRouter.
		 * Both type values draw the same colour.
		 */
		public class LookDetailSpan extends ClickableSpan {
			int type;
			String content;
			String jumpUrl;

			public LookDetailSpan(String content, int type, String jumpUrl) {
				this.type = type;
				this.content = content;
				this.jumpUrl = jumpUrl;
			}

			@Override
			public void onClick(View widget) {
				UrlRouter.with(AppContextUtils.getContext()).open(jumpUrl);
			}

			@Override
			public void updateDrawState(TextPaint ds) {

				if (type == 0) {
					ds.setColor(PatientTalkDoctorDetailActivity.this.getResources().getColor(R.color.text_blue_e9));      // 字体颜色
				} else {
					ds.setColor(PatientTalkDoctorDetailActivity.this.getResources().getColor(R.color.text_blue_e9));      // 字体颜色
				}
			}

		}
	}

	/**
	 * Static so the image picker screen can fill it; onResume uploads each entry, and it is
	 * cleared on pause and before the picker opens.
	 */
	public static List<ImageItem> mDataList = new ArrayList<>();//用户在图片选择器中选择的图片
	/**
	 * Server file names collected during one picker batch; uploadImage clears it after the batch
	 * comment is sent.
	 */
	private ArrayList<String> uploadedImages = new ArrayList();
	/**
	 * Both permissions are required before the voice recorder can be shown.
	 */
	String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

	@Override
	public int getLayoutResId() {
		return R.layout.activity_patient_doctor_talk;
	}

	@Override
	protected void initData() {
		EventBus.getDefault().post(EventConstants.TALK_DETAIL_OPEN);
		consultId = getIntent().getStringExtra("patientuserinfo_id");
		inspectionBean = (DetectionProjectAllInfo.InspectionListBean) getIntent().getSerializableExtra("detectionProject");
		if (inspectionBean != null) {
			isAssistantMode = true;

		}
		markConsultRead();
		adapter = new TalkAdapter(commentList);
		mListView.setAdapter(adapter);
		loadConsultInfo();
		isInitialLoad = true;
		loadComments(0, 0, true, 0);
		setPollingEnabled(false);
	}

	/**
	 * Loads the consultation record. When one exists it leaves assistant mode and refreshes the
	 * title bar. When none exists the screen becomes an assistant or customer-service chat: the
	 * history entry is hidden, the title depends on inspectionBean, and the voice toggle is locked
	 * off. Failures are ignored.
	 */
	private void loadConsultInfo() {
		LogUtils.log("disConsultedId..." + consultId);
		if (consultId != null) {
			ApiUtils.get(this, "getDisConsultedById?DisConsultedId=" + consultId,
					true, new ApiCallback<HomeInheritanceQuestInfo>(
							new TypeToken<ApiResult<HomeInheritanceQuestInfo>>() {
							}.getType(), true) {

						public void onResult(int status, String message, HomeInheritanceQuestInfo data) {

							List<HomeInheritanceQuestInfo.DisConsultedListBean> disConsultedList = data.DisConsultedList;
							if (disConsultedList != null && disConsultedList.size() != 0) {
								consultInfo = disConsultedList.get(0);
								isAssistantMode = false;
								updateConsultView(consultInfo);
							} else {
								isAssistantMode = true;
								diagonse.setVisibility(View.GONE);
								if (inspectionBean != null) {
									patient_talk_name.setText("安和客服");
								} else {
									patient_talk_name.setText("安和医助");
								}
								checkbox.setChecked(false);
								checkbox.setClickable(false);
							}

						}

						@Override
						public void onFail(int status, String message) {
						}

						@Override
						public void onSuccess(int status, String message, HomeInheritanceQuestInfo data) {
							onResult(status, message, data);
						}
					});
		}
	}

	/**
	 * Used only for closed consultations and needs a non-null consultInfo. FollowStatus 1 or a
	 * reopen keeps input open and marks isFollowing. FollowStatus 2 hides input and shows the
	 * reopen entry unless a reopen has just succeeded; that isVisitClosed flag is consumed once.
	 * FollowStatus 0 shows the clock and a closed notice, with PayStatus 2 selecting the refund
	 * text. The plan button reads "view" when FollowplanId is non-zero and "set" otherwise.
	 */
	private void updateFollowState() {
		if (consultInfo.FollowStatus == 1 || isVisitOpening ) {
			patient_talk_clock.setVisibility(View.GONE);
			talk_time_visit_ll.setVisibility(View.GONE);
			patient_time.setVisibility(View.GONE);
			showInputBar(true);
			if(consultInfo.FollowStatus ==1){
				talk_visit_end.setVisibility(View.VISIBLE);
			}
			isFollowing = true;
		} else if (consultInfo.FollowStatus == 2) {
			showInputBar(false);
			patient_talk_clock.setVisibility(View.GONE);
			talk_visit_end.setVisibility(View.GONE);
			isFollowing = false;
			patient_time.setVisibility(View.GONE);
			if (isVisitClosed) {
				talk_time_visit_ll.setVisibility(View.GONE);
				isVisitClosed = false;
			} else {
				talk_time_visit_ll.setVisibility(View.VISIBLE);
			}
		} else if (consultInfo.FollowStatus == 0) {
			patient_talk_clock.setVisibility(View.VISIBLE);
			isFollowing = false;
			talk_visit_end.setVisibility(View.GONE);
			showInputBar(false);
			talk_time_visit_ll.setVisibility(View.VISIBLE);
			patient_time.setVisibility(View.VISIBLE);
			String s = consultInfo.PayStatus == 2 ? "用户已申请退款" : "本次咨询已关闭";
			patient_time.setText(s);
		}
		String text = consultInfo.FollowplanId != 0 ? "查看随访计划" : "设置随访计划";
		talk_time_visit_setting_text.setText(text);
	}

	/**
	 * Sends an order link when orderId is non-zero and orderNo is non-empty, otherwise an
	 * inspection link when Id and HospitalId are both non-zero. needsInspection is cleared first,
	 * so a bean that matches neither case is never retried.
	 */
	private void sendInspectionLink() {
		needsInspection = false;
		if (inspectionBean != null) {
			LogUtils.log("inspectionListBean..." + inspectionBean.orderId + "  " + inspectionBean.orderNo + "  " + inspectionBean.Name);
			if (inspectionBean.orderId != 0 && !TextUtils.isEmpty(inspectionBean.orderNo)) {
				sendComment(DetectionProjectAllInfo.jumpOrderDetailUrlContent(inspectionBean),
						"", "", "", 0, DetectionProjectAllInfo.jumpOrderDetailUrl(inspectionBean));
			} else if (inspectionBean.Id != 0 && inspectionBean.HospitalId != 0) {
				sendComment(DetectionProjectAllInfo.jumpInspectionDetailUrlContent(inspectionBean), "", "", "", 0, DetectionProjectAllInfo.jumpInspectionUrl(inspectionBean));
			}
		}
	}

	/**
	 * Ends the running follow-up by sending the plan ids and the newest follow-up comment id, or 0
	 * when there is none. On success the add button is unchecked, a notice is shown, the list is
	 * redrawn and the record reloaded so updateFollowState sees the new status.
	 */
	private void closeFollowVisit() {

		if (consultId != null && consultInfo != null) {
			int followId = 0;
			if (followList.size() != 0) {
				followId = followList.get(followList.size() - 1).DisConsulted_CommentId;
			}
			FormBody formBody = new FormBody.Builder().add("DisConsultedId", consultId)
					.add("followId", consultInfo.FollowplanId + "")
					.add("follow_contentId", consultInfo.Followplan_contentId + "")
					.add("DisConsulted_followId", followId + "").build();
			String url = "closeDisConsulted_follow";
			ApiUtils.post(this, url, formBody, true,
					new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
					}.getType(), true) {
						protected void onResult(int status, String message, String data) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									talk_quest_visit_add.setChecked(false);
									SVProgressHUD.showInfoWithStatus(PatientTalkDoctorDetailActivity.this, "结束随访成功");
									display(true, 0);
								}
							});
							loadConsultInfo();
						}

						@Override
						protected void onFail(int status, String message) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									SVProgressHUD.showInfoWithStatus(PatientTalkDoctorDetailActivity.this, message);
								}
							});
						}

						@Override
						protected void onSuccess(int status,
												 String message, String data) {
							onResult(status, message, data);
						}
					});
		}
	}

	//使未读变成已读
	private void markConsultRead() {
		if (consultId != null) {
			FormBody formBody = new FormBody.Builder().add("DisConsultedId", consultId).build();
			String url = "updateDisConsultedLastReadTm";
			ApiUtils.post(this, url, formBody, true,
					new ApiCallback<String>(new TypeToken<ApiResult<String>>() {
					}.getType(), true) {
						protected void onResult(int status, String message, String data) {

						}

						@Override
						protected void onFail(int status, String message) {

						}

						@Override
						protected void onSuccess(int status,
												 String message, String data) {
							onResult(status, message, data);
						}
					});
		}

	}

	@Override
	protected void initView() {

		emojiFragment.bindViews(checkbox, mAudioRecorderButton,
				imageView_select, talk_quest_visit_add);
		getSupportFragmentManager().beginTransaction().replace(R.id.emoji_container, emojiFragment).commit();
		audioPlayer = AudioPlayer.getInstance();
		mListView.setOnRefreshListenerHead(this);
		mListView.setOnScrollListener(new ListScrollListener());
		initListeners();

	}

	/**
	 * Registers this screen for EventBus events handled in updateInfo and sets the touch, record,
	 * text and toggle listeners.
	 */
	private void initListeners() {
		EventBusUtils.register(this);
		mListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list position is shifted by two to reach commentList; position 2 maps to
				// commentList[0]. Only order-detail and inspection-detail jump URLs are opened.
				position = position - 1 - 1;
				if (position >= 0 && position < commentList.size()) {
					DoctorPatientTalk.DisConsultedCommentListBean commentListBean = commentList.get(position);
					if (commentListBean.jumpUrl != null && !TextUtils.isEmpty(commentListBean.jumpUrl) &&
							(commentListBean.jumpUrl.contains("udoctor://OrderDetail") || commentListBean.jumpUrl.contains("usun://InspectionDetial"))) {
						UrlRouter.with(AppContextUtils.getContext()).open(commentListBean.jumpUrl);
					}
				}

			}
		});
		mListView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (emojiFragment != null) {
					emojiFragment.hideEmojiPanel();
				}
				return false;
			}
		});
		mAudioRecorderButton.setFinishRecorderCallBack(new AudioRecorderButton.FinishRecorderCallback() {
			@Override
			public void onRecordFinished(float time, String voicePath) {
				// The recorder reports fractional seconds, which are truncated here; 3.7 s becomes
				// 3.
				uploadVoice((int) time, voicePath);
			}
		});
		imageView_select.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				select_bottom_ll.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				if (emojiFragment != null) {
					emojiFragment.hideEmojiPanel();
					if (isChecked) {
						emojiFragment.onMorePanelOpened();
					} else {
						emojiFragment.onMorePanelClosed();
					}
				}
			}
		});


		friends_share_inputtext.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				imageView_select.setChecked(false);
				emojiFragment.showKeyboard();
				return false;
			}
		});
		friends_share_inputtext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String content = s.toString();
				// Empty input shows the attachment toggle; any text shows the send button instead.
				imageView_select.setVisibility(TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
				send_sms.setVisibility(!TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
			}
		});

		talk_quest_visit_add.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking the add button shows the overlay and the follow-up options and rotates
				// the icon 45 degrees; unchecking reverses both.
				patient_talk_bg.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				talk_quest_visit_ll.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
				if (isChecked) {
					RotateAnimUtils.rotate(talk_quest_visit_add, 0, 45);
					if (emojiFragment != null) {
						emojiFragment.hideEmojiPanel();
					}
				} else {
					RotateAnimUtils.rotate(talk_quest_visit_add, 45, 0);
				}
			}
		});
		patient_talk_bg.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the overlay unchecks the add button, and that button's listener then
				// hides the overlay.
				talk_quest_visit_add.setChecked(false);
				return false;
			}
		});
	}

	@TargetApi(21)
	public void display(boolean shouldScrollToBottom, int num) {
		Collections.sort(commentList);
		if (needsInspection) {
			if (inspectionBean != null) {
				sendInspectionLink();
			}
		}
		if(adapter!= null){
			adapter.notifyDataSetChanged();
		}
		// 是否定位到某项
		if (shouldScrollToBottom
				|| (lastVisiblePosition + num == (commentList.size() + 1) && num != 0)) {
			// 定位到最后一项
			mListView.setSelection(commentList.size() + 1);

		} else {
			if (isRefreshing) {
				mListView.setSelectionFromTop(firstItem + num, top);
				if (num < 50) {
					allHistoryLoaded = true;
				} else {
					allHistoryLoaded = false;
				}
				isRefreshing = false;
			} else {
				mListView.setSelectionFromTop(firstItem, top);
			}
		}
		if (consultInfo != null) {
			long createTime1;
			String createTime = consultInfo.FirstReplyTm;
			if (createTime == null || "".equals(createTime)) {
				createTime1 = 0;
			} else {
				createTime1 = DateUtils.parseTime(createTime);
			}
			// Hours since the first reply, counted from 0 when FirstReplyTm is missing. The
			// open-consultation label shows 24 minus that, with a negative result replaced by 24.
			// Example: 5.5 h gives 5, so 19 hours remain; a missing time gives a huge value and
			// the label shows 24.
			long time = (ScreenUtils.getCurrentTime() - createTime1);
			int hour = (int) (time / (60 * 60 * 1000));
			if (consultInfo.IsClosed == 1) {
				updateFollowState();
			} else {
				showInputBar(true);

				patient_talk_clock.setVisibility(consultInfo.FollowStatus == 0 ? View.VISIBLE : View.GONE);
				isFollowing = (consultInfo.FollowStatus == 1) ? true : false;
				talk_time_visit_ll.setVisibility(View.GONE);
				boolean isChange = true;
				// A RoundCnt from the latest send takes priority over the value in the record.
				int count = roundCount != -1 ? roundCount : consultInfo.RoundCnt;
				if (consultInfo.TotalFee == null || TextUtils.isEmpty(consultInfo.TotalFee) || "0".equals(consultInfo.TotalFee)) {
					isChange = false;
				}
				if (isChange) {
					hour = 24 - hour;
					hour = hour < 0 ? 24 : hour;
					patient_time.setText(count + "次对话" + "/" + hour + "小时后咨询关闭");
				} else {
					hour = 24 - hour;
					hour = hour >= 0 ? hour : 24;
					patient_time.setText(count + "次对话" + "/" + hour + "小时后咨询关闭");
				}
			}
		}
		markConsultRead();
	}

	@Override
	@OnClick({R.id.send_sms, R.id.history_diagonse, R.id.talk_time_visit_setting,
			R.id.talk_time_visit_open,
			R.id.patient_look_detail, R.id.talk_visit_end, R.id.checkbox,
			R.id.select_bottom_pack_photo,
			R.id.select_bottom_take_photo, R.id.select_bottom_use_talk,
			R.id.select_bottom_use_detection})
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			// Checking the toggle switches to voice input, but only once both permissions are
			// granted; otherwise a dialog is shown and the toggle reverts. Unchecking returns to
			// text input with the cursor at the end of the current text.
			case R.id.checkbox: // 语音 文本 切换
				imageView_select.setChecked(false);
				if (checkbox.isChecked()) {
					if (!CameraUtils.hasPermissions(permissions, AppContextUtils.getContext())) {
						DialogUtils.showPermissionDialog(PatientTalkDoctorDetailActivity.this, getResources().getString(R.string.perminssion_phone_state_record_audio), false);
						checkbox.setChecked(false);
					} else {
						if (emojiFragment != null) {
							emojiFragment.hideEmojiPanel();
						}
						imageView_select.setVisibility(View.VISIBLE);
						send_sms.setVisibility(View.GONE);
						friends_share_inputtext.setVisibility(View.GONE);
						mAudioRecorderButton.setVisibility(View.VISIBLE);
					}
				} else {
					friends_share_inputtext.setVisibility(View.VISIBLE);
					friends_share_inputtext.requestFocus();
					mAudioRecorderButton.setVisibility(View.GONE);

					emojiFragment.showKeyboard();
					int length = friends_share_inputtext.getText().toString().trim().length();
					friends_share_inputtext.setSelection(length);

					if (length > 0) {
						send_sms.setVisibility(View.VISIBLE);
						imageView_select.setVisibility(View.GONE);
					} else {
						imageView_select.setVisibility(View.VISIBLE);
						send_sms.setVisibility(View.GONE);
					}
				}
				break;

			// The placeholder is added before the request so the message appears at once, and the
			// input is cleared without waiting for the reply.
			case R.id.send_sms: // 发送文本
				String content = friends_share_inputtext.getText().toString().trim();
				if (TextUtils.isEmpty(content)) {
					ToastUtils.show("发送消息不能为空");
				} else {
					addLocalComment(content, "", "", "");
					sendComment(content, "", "", "", 0, "");
					friends_share_inputtext.setText("");
				}
				break;
			case R.id.history_diagonse:
				showMessagePopup(diagonse);
				break;
			case R.id.talk_time_visit_setting:
				// Lets the next VISIT_PLAN_UPDATED event reload the record. An existing plan opens
				// its detail screen; otherwise the setting screen opens, and the static flag is
				// set when this screen was started with "isSettingVisitTime".
				isSettingVisitPending = true;
				if (consultInfo != null && consultInfo.FollowplanId != 0) {
					isSettingVisitTime = false;
					intent = new Intent(AppContextUtils.getContext(), TimeVisitDetailActivity.class);
					intent.putExtra("FollowplanId", consultInfo.FollowplanId + "");

				} else {
					if (getIntent().getBooleanExtra("isSettingVisitTime", false)) {
						isSettingVisitTime = true;
					}
					intent = new Intent(AppContextUtils.getContext(), SettingTimeVisitAcitvity.class);
					intent.putExtra("patientuserinfo_id", consultId);
					AnalyticsUtils.onEvent("udoctor_TimeVisit_Setting");
				}
				startActivity(intent);
				overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
				break;
			case R.id.talk_time_visit_open:
				// Reopening shows input and sets isVisitOpening, so the next send goes to the
				// follow-up endpoint and postComment completes the reopen.
				talk_time_visit_ll.setVisibility(View.GONE);
				showInputBar(true);
				isVisitOpening = true;
				if (emojiFragment != null) {
					emojiFragment.showKeyboard();
				}
				friends_share_inputtext.requestFocus();

				break;
			case R.id.patient_look_detail:
				showTalkPopup();
				break;
			case R.id.talk_visit_end:
				closeFollowVisit();
				break;
			//点击打开相册
			case R.id.select_bottom_pack_photo:
				// 打开图片文件
				imageView_select.setChecked(false);
				// Cleared so the picker's allowed-add count starts from an empty selection and
				// onResume uploads only the new picks.
				mDataList.clear();
				intent = new Intent(AppContextUtils.getContext(), ImageBucketChooseActivity.class);
				intent.putExtra("extra_from_other_come", 3);//从聊天过来
				intent.putExtra("can_add_image_size", ImageGridHelper.getCanAddSize(mDataList));
				startActivity(intent);
				break;
			//点击调用拍照
			case R.id.select_bottom_take_photo:
				imageView_select.setChecked(false);
				// onActivityResult uploads this path when request code 1 returns RESULT_OK.
				cameraPhotoPath = CameraUtils.takePhoto(PatientTalkDoctorDetailActivity.this);
				break;
			case R.id.select_bottom_use_talk:
				imageView_select.setChecked(false);
				intent = new Intent(AppContextUtils.getContext(), TalkQuickReplyAllActivity.class);
				intent.putExtra("isTalkCome", true);
				// The chosen phrase comes back under "languageKey" and is appended to the input in
				// onActivityResult.
				startActivityForResult(intent, TALK_QUICK_REPLY);
				overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
				break;
			case R.id.select_bottom_use_detection:
				imageView_select.setChecked(false);
				intent = new Intent(AppContextUtils.getContext(), DetectionServerActivity.class);
				intent.putExtra("detection_select_from_talk", true);
				startActivity(intent);
				overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
				break;
		}
	}

	/**
	 * Return values of showContentByType for text, image and voice content.
	 */
	public final int TYPE_1 = 1;//文本
	private final int TYPE_2 = 2;//图片
	private final int TYPE_3 = 3;//语音

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (audioPlayer != null) {
			audioPlayer.release();
		}

		EventBusUtils.unregister(this);
		isScreenDestroyed = true;
		setPollingEnabled(true);
		AppCleaner.deleteFiles(StorageUtils.getTempDir());
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (audioPlayer != null) {
			audioPlayer.pause();
		}
		if (emojiFragment != null) {
			emojiFragment.hideEmojiPanel();
		}
		mDataList.clear();
		uploadedImages.clear();
		EventBusUtils.removeEvent(EventConstants.TALK_DETAIL_OPEN);
	}

	/**
	 * Request code for the quick-reply screen, matched in onActivityResult.
	 */
	public static final int TALK_QUICK_REPLY = 101;
	public static boolean isSettingVisitTime;
	private String cameraPhotoPath = "";

	/**
	 * True from the reopen click until postComment handles a successful reply.
	 */
	private boolean isVisitOpening = false;
	/**
	 * Checked by setPollingEnabled(false) so no poll is scheduled after onDestroy.
	 */
	private boolean isScreenDestroyed = false;


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1: // 拍照返回
				if (resultCode == Activity.RESULT_OK && cameraPhotoPath != null) {
					uploadImage(cameraPhotoPath, false);
				}
				break;
			case TALK_QUICK_REPLY:
				if (data != null && data.getExtras() != null) {
					String resultCode_talk_right = data.getExtras().getString("languageKey");
					if (resultCode_talk_right != null) {
						friends_share_inputtext.append(resultCode_talk_right);
						int length = friends_share_inputtext.getText().toString().trim().length();
						friends_share_inputtext.setSelection(length);
					}
				}
				break;
		}
	}

	@Override
	public void onRefresh() {
		new Thread() {
			@Override
			public void run() {
				try {
					if (commentList.size() != 0) {
						isRefreshing = true;
						int maxId = consultComments.size() != 0 ? consultComments.get(0).DisConsulted_CommentId : 0;
						int maxFollowId = followList.size() != 0 ? followList.get(0).DisConsulted_CommentId : 0;
						loadComments(maxId, 1, false, maxFollowId);
					}
					sleep(600);
					Message message = handler.obtainMessage(REFRESH);
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Records the first visible position, the last visible position and the first child's top
	 * offset in pixels (0 when there is no child) for display to restore.
	 */
	private class ListScrollListener implements XListView.ScrollListener {

		@Override
		public void onXScrolling(View more) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
							 int visibleItemCount, int totalItemCount) {
			firstItem = firstVisibleItem;
			lastVisiblePosition = view.getLastVisiblePosition();
			View v = mListView.getChildAt(0);
			top = (v == null) ? 0 : v.getTop();

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (audioPlayer != null) {
			audioPlayer.resume();
		}
		if (mDataList.size() != 0) {
			batchStartTime = ScreenUtils.getCurrentTime();
			for (ImageItem imageItem : mDataList) {
				String path = imageItem.imagePath;
				uploadImage(path, true);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void updateInfo(Object object) {
		if (EventConstants.VISIT_PLAN_UPDATED.equals(object)) {
			if (isSettingVisitPending) {
				loadConsultInfo();
				isSettingVisitPending = false;
			}
		} else if (object instanceof DetectionProjectAllInfo.InspectionListBean) {
			DetectionProjectAllInfo.InspectionListBean inspection = (DetectionProjectAllInfo.InspectionListBean) object;
			if (inspection.Id != 0 && inspection.HospitalId != 0) {
				LogUtils.log("isFirstSend...." + isFirstSend);
				if (isFirstSend) {
					sendComment(DetectionProjectAllInfo.jumpInspectionUrlContent(inspection), "", "", "",
							0, DetectionProjectAllInfo.jumpInspectionUrl(inspection));
					isFirstSend = false;
				}
			}
		}
	}
}
