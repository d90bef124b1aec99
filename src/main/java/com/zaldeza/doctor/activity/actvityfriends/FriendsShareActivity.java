/*
 * Screen for writing a doctor-circle topic, case or reply, chosen by the "id" intent extra that
 * initView turns into shareType and subClass. Tapping send checks the network and the "is_login"
 * flag, then works on a new thread: it either submits at once or first uploads every picked image
 * through sendShare and uploadImage. Each upload success adds a server file name to fileNames;
 * once all names are in or the time limit passes, it calls postShare or postComment, guarded by
 * shareSubmitted. Picked images live in the static mDataList, which the grid adapter and
 * onActivityResult share. Text, title and images are kept as a draft in SharedPreferences named by
 * shareType: initData restores it, a state save or the exit dialog writes it, and a successful
 * post clears it.
 */
package com.zaldeza.doctor.activity.actvityfriends;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.activity.activitymine.MineLoginActivity;
import com.zaldeza.doctor.api.ApiCallback;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.api.ApiUtils;
import com.zaldeza.doctor.bean.ImageInfo;
import com.zaldeza.doctor.emoji.EmojiFragment;
import com.zaldeza.doctor.utils.emoji.EmojiUtils;
import com.zaldeza.doctor.fragment.PatientDianoseFragment;
import com.zaldeza.doctor.loadimages.ImageGridAdapter;
import com.zaldeza.doctor.loadimages.ImageGridHelper;
import com.zaldeza.doctor.loadimages.ImageItem;
import com.zaldeza.doctor.progress.SVProgressHUD;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.ConfirmDialog;
import com.zaldeza.doctor.utils.EventConstants;
import com.zaldeza.doctor.utils.NetworkUtils;
import com.zaldeza.doctor.utils.ScreenUtils;
import com.zaldeza.doctor.utils.SpUtils;
import com.zaldeza.doctor.utils.StringUtils;
import com.zaldeza.doctor.utils.ToastUtils;
import com.zaldeza.doctor.view.HomeGridView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class FriendsShareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Result code that onActivityResult takes as a patient pick; the returned Intent must then
     * carry a "p_id" extra.
     */
    public static final int PATIENT_CODES = 300;

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.friends_share_send)
    TextView friendsShareSend;
    @Bind(R.id.friends_share_patient_text)
    TextView friends_share_patient_text;
    @Bind(R.id.friends_share_inputtext)
    EditText friends_share_inputtext;
    @Bind(R.id.friends_fragment_patient_diagonse)
    FrameLayout friendsFragmentPatientDiagonse;
    @Bind(R.id.friends_share_title)
    EditText friendsShareTitle;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.select_patient_history)
    TextView select_patient_history;
    @Bind(R.id.friends_share_patient_dianose_ll)
    RelativeLayout friendsSharePatientDianoseLl;
    @Bind(R.id.gridview)
    HomeGridView mGridView;
    /**
     * Sent as P_Id with topics and cases; it stays "0" until a patient result replaces it.
     */
    private String patientId = "0";
    private String savedContent;//保存的文字内容
    /**
     * Sent as subCls; it stays empty for replies, and postShare sends nothing while it is empty.
     */
    private String subClass = "";
    /**
     * Also suffixes the draft prefs file and keys, so topics, cases and replies keep separate
     * drafts; it stays 0 if the "id" extra is missing.
     */
    private int shareType = 0;//类型： 1 话题，2：病例，3：回帖

    /**
     * Holds the "id" extra, or -3 when absent; for replies it is the post id that postComment
     * sends as issueId.
     */
    private int issueId;
    private String savedTitle;
    public EmojiFragment emojiFragment = new EmojiFragment();//处理表情
    /**
     * Server names of uploaded images, in the order the uploads succeed, posted as img0, img1 and
     * so on; sendShare empties it before each send.
     */
    public ArrayList<String> fileNames = new ArrayList<String>();
    /**
     * Set once this send has submitted, so later uploads do not submit it again.
     */
    private boolean shareSubmitted;
    private ImageGridAdapter imageAdapter;
    /**
     * Static, so it outlives this activity and is shared with ImageGridAdapter and
     * ImageGridHelper. Its size caps picks at 9 and is the count the uploads wait for.
     */
    public static List<ImageItem> mDataList = new ArrayList<ImageItem>();
    /**
     * Latest post request, kept so onBackPressed can cancel it.
     */
    private Call postCall;
    /**
     * Holds only the most recently started upload, so back can cancel at most that one.
     */
    private Call uploadCall;
    /**
     * Static path that onActivityResult reads for request 1; an empty value adds no image.
     */
    public static String path = "";//图片路径

    @Override
    protected void initView() {
        // Example: an "id" of -2 sets subClass "Cases" and shareType 2 and shows the patient
        // picker. An id of 57 makes a reply to post 57. A missing extra (-3) leaves shareType 0
        // and the layout as inflated.
        issueId = getIntent().getIntExtra("id", -3);
        //显示布局类型：-1 话题，-2 病例，其他为回帖的id
        if (issueId != -3) {
            if (issueId == -1) {
                subClass = "Topic";
                title.setText("发帖");
                viewLine.setVisibility(View.VISIBLE);
                select_patient_history.setVisibility(View.GONE);
                shareType = 1;
            } else if (issueId == -2) {
                subClass = "Cases";
                title.setText("发病例");
                shareType = 2;
                viewLine.setVisibility(View.VISIBLE);
                select_patient_history.setVisibility(View.VISIBLE);
                friends_share_inputtext.setHint("请输入内容");
            } else {
                title.setText("回帖");
                shareType = 3;
                friendsShareTitle.setVisibility(View.GONE);
                select_patient_history.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_friends_share;
    }

    // 上传医生圈图片和评论
    private void postComment(String friends_share_inputtext) {
        // Builds img0..imgN from fileNames, so with no uploads the form has no img keys. It adds
        // the reply fields and posts to addDoctorShareComment. It is called from a worker thread,
        // so onFail moves its message to the UI thread.
        FormBody.Builder params = new FormBody.Builder();
        for (int i = 0; i < fileNames.size(); i++) {
            params.add("img" + i, fileNames.get(i));
        }
        params.add("cls", "DoctorShare");
        params.add("issueId", issueId + "");
        params.add("detail", friends_share_inputtext);//话题内容
        postCall = ApiUtils.post(this, "addDoctorShareComment", params.build(), true, new ApiCallback(
                new TypeToken<ApiResult<String>>() {
                }.getType(), true) {
            @Override
            protected void onSuccess(int code, String message, Object data) {
                handleSuccess(code, message, (String) data);
            }

            @Override
            protected void onFail(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(FriendsShareActivity.this, "发布失败，请稍后再试");
                    }
                });
            }
        });
    }

    /**
     * Shared success step for replies. clearDraft empties mDataList and the stored draft, the
     * EventBus event lets subscribers reload, and the calling thread is held for 300 ms before
     * finish.
     */
    protected void handleSuccess(int code, String message, String data) {
        clearDraft();
        EventBus.getDefault().post(EventConstants.FRIENDS_SHARE_REFRESH);
        SVProgressHUD.showInfoWithStatus(FriendsShareActivity.this, "回帖成功");
        SystemClock.sleep(300);
        finish();
        mDataList.clear();//清空集合
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);//退出关闭窗口动画
    }

    // 发布帖子或病例
    private void postShare(String friends_share_title, String friends_share_inputtext, String p_Id) {
        // Uses the same img keys as postComment. The request is sent only when subClass is set,
        // which initView does only for topics (-1) and cases (-2); otherwise this method returns
        // without a call.
        FormBody.Builder params = new FormBody.Builder();
        for (int i = 0; i < fileNames.size(); i++) {
            params.add("img" + i, fileNames.get(i));
        }
        if (subClass != null && !TextUtils.isEmpty(subClass)) {
            params.add("isPublic", "1");//是否公开
            params.add("subCls", subClass);
            params.add("Title", friends_share_title);//标题
            params.add("cls", "DoctorShare");
            params.add("detail", friends_share_inputtext);//话题内容
            params.add("P_Id", p_Id);
            postCall = ApiUtils.post(this, "addDoctorShare", params.build(), true, new ApiCallback(
                    new TypeToken<ApiResult<String>>() {
                    }.getType(), true) {
                @Override
                protected void onSuccess(int code, String message, Object data) {
                    handleSuccess(code, message, (String) data);
                }

                @Override
                protected void onFail(int code, String message) {
                    SVProgressHUD.showInfoWithStatus(FriendsShareActivity.this, message);
                }

                // Shadows the activity's handleSuccess to show a success HUD with the post
                // wording; the rest of the steps match it.
                protected void handleSuccess(int code, String message, String data) {
                    clearDraft();
                    EventBus.getDefault().post(EventConstants.FRIENDS_SHARE_REFRESH);
                    SVProgressHUD.showSuccessWithStatus(FriendsShareActivity.this, "发帖成功");
                    SystemClock.sleep(300);
                    finish();//finish当前界面
                    mDataList.clear();//清空集合
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);//退出关闭窗口动画
                }
            });
        }
    }

    private boolean uploadImage(String path, final String Title, final String friends_share_inputtext, final
    long startTime) {
        // The picked path is mapped by getUploadImagePath, and postFile sends that mapped path.
        String newPaht = StringUtils.getUploadImagePath(path);
        // A one-element array lets the anonymous callback set the flag. The method returns what it
        // holds when postFile returns, and sendShare stops its loop and cancels uploadCall if that
        // is true. If no callback has run by then, false is returned.
        final boolean[] bs = {false};
        uploadCall = ApiUtils.postFile(this, "uploadPhoto", newPaht, new ApiCallback(
                new TypeToken<ApiResult<ImageInfo>>() {
                }.getType(), true) {
            @Override
            protected void onSuccess(int code, String message, Object data) {
                handleSuccess(code, message, (ImageInfo) data);
            }

            @Override
            protected void onFail(int code, String message) {
                // This upload adds no entry to fileNames.
                bs[0] = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SVProgressHUD.showInfoWithStatus(FriendsShareActivity.this, "发布失败，请稍后再试");
                    }
                });
            }

            protected void handleSuccess(int code, String message, ImageInfo data) {
                String fileName2 = data.FileName2;
                // Prefers FileName2 and falls back to FileName when FileName2 is null or empty.
                String fileNames0 = (fileName2 == null || TextUtils.isEmpty(fileName2)) ? data.FileName : fileName2;

                fileNames.add(fileNames0);
                // Compared with the startTime that sendShare took once for the whole batch, so the
                // limit counts from the start of the send, not from this upload.
                long l = ScreenUtils.getCurrentTime();
                // 图片全部上传完或超过10秒后提交
                if (shareType == 3) {
                    // Submits once every picked image has a name. For example, 3 images submit on
                    // the third success. After 10000 it submits with whatever names exist. A
                    // failed upload adds no name, and onFail does nothing, so only a later success
                    // past 10000 can submit. Each send submits once.
                    if (!shareSubmitted && (fileNames.size() == mDataList.size() || (l - startTime > 10000))) {
                        shareSubmitted = true;
                        postComment(friends_share_inputtext);
                        bs[0] = true;
                    }
                } else if (shareType == 1 || shareType == 2) {
                    // Topics and cases use the same rule as replies but submit through postShare
                    // with the chosen patientId.
                    if (!shareSubmitted && (fileNames.size() == mDataList.size() || (l - startTime > 10000))) {
                        shareSubmitted = true;
                        postShare(Title, friends_share_inputtext, patientId);
                        bs[0] = true;
                    }
                }
            }
        });
        return bs[0];
    }

    @Override
    protected void initData() {

        // restoreDraft must run before the adapter is built below, because it may swap the static
        // mDataList for the list parsed from the draft; the adapter keeps whichever list it is
        // given.
        getSupportFragmentManager().beginTransaction().replace(R.id.emoji_container, emojiFragment).commit();
        restoreDraft();
        // The draft text is parsed again so stored emoji codes show as images; null means no draft
        // text was stored.
        if (savedContent != null) {
            Spannable span = EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), savedContent);
            friends_share_inputtext.setText(span);
        }
        if (savedTitle != null) {
            Spannable span = EmojiUtils.parseEmoji(AppContextUtils.getContext().getResources(), savedTitle);
            friendsShareTitle.setText(span);
            // Puts the cursor after the restored title.
            friendsShareTitle.setSelection(friendsShareTitle.getText().length());
        }
        //设置GridView图片的适配器
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//去除点击效果
        imageAdapter = new ImageGridAdapter(FriendsShareActivity.this, mDataList);
        mGridView.setAdapter(imageAdapter);
        //设置GridView图片的点击监听事件
        ImageGridHelper.initGridView(this, mGridView, mDataList, 2);
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        switch (request) {
            // Request 1 adds the returned image only while fewer than 9 are held, the result is OK
            // and path is non-empty. With 9 already picked, a new pick is dropped.
            case 1:
                // 图片返回后加入列表
                if (mDataList.size() < 9) {
                    if (result == Activity.RESULT_OK) {
                        if (!TextUtils.isEmpty(path)) {
                            ImageItem imageItem = new ImageItem();
                            imageItem.imagePath = path;
                            mDataList.add(imageItem);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Checked for any request code. The patient picker is started with 55 but is recognized
        // here by its result code.
        if (result == PATIENT_CODES) {
            Bundle extras = data.getExtras();
            // patientId takes p_id even when it is null; only a non-null id shows the diagnose
            // panel.
            String p_id = extras.getString("p_id");
            patientId = p_id;
            if (p_id != null) {
                PatientDianoseFragment patientDianoseFragment = new PatientDianoseFragment();
                patientDianoseFragment.setPatientIdAndTipView(p_id, select_patient_history);
                friendsFragmentPatientDiagonse.setVisibility(View.VISIBLE);

                // commitAllowingStateLoss is used because a result can arrive after state was
                // saved, when a plain commit would throw.
                getSupportFragmentManager().beginTransaction().replace(R.id.friends_fragment_patient_diagonse, patientDianoseFragment).commitAllowingStateLoss();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // isExecuted is true once a call has been enqueued or run, so only started calls are
        // cancelled.
        if (uploadCall != null && uploadCall.isExecuted()) {
            uploadCall.cancel();
        }
        if (postCall != null && postCall.isExecuted()) {
            postCall.cancel();
        }
        // super is not called, so back always goes through confirmExit and its dialog.
        confirmExit();
        SVProgressHUD.dismiss(FriendsShareActivity.this);
    }

    @Override
    @OnClick({R.id.back, R.id.friends_share_send, R.id.select_patient_history, R.id.friends_share_patient_dianose_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                confirmExit();
                break;
            case R.id.friends_share_send:
                //先隐藏表情窗口
                if (emojiFragment != null) {
                    emojiFragment.hideEmojiPanel();
                }
                if (!NetworkUtils.isNetworkAvailable(AppContextUtils.getContext())) {
                    ToastUtils.showNoNetwork();
                    return;
                }
                // When not logged in, this opens the login screen and sends nothing; the user must
                // tap send again after logging in.
                if (!SpUtils.getBoolean(AppContextUtils.getContext(), "is_login")) {
                    ToastUtils.showNotLogin();
                    startActivity(new Intent(AppContextUtils.getContext(), MineLoginActivity.class));
                    overridePendingTransition(R.anim.next_in, R.anim.next_out);//进入打开动画
                } else {

                    // Both values are trimmed; only the content must be non-empty, and the title
                    // is not checked.
                    final String friends_share_title = friendsShareTitle.getText().toString().trim();
                    final String friends_share_inputtext = this.friends_share_inputtext.getText().toString().trim();
                    // Any other shareType, including 0 from a missing extra, takes the reply
                    // branch below.
                    if (shareType == 1 || shareType == 2) {
                        if (TextUtils.isEmpty(friends_share_inputtext)) {
                            SVProgressHUD.showInfoWithStatus(FriendsShareActivity.this, "内容不能为空");
                            return;
                        }
                        SVProgressHUD.showWithStatus(FriendsShareActivity.this, "提交中...");
                        // Network work runs off the UI thread. With no images it posts at once;
                        // otherwise it uploads first and posts from the upload callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (mDataList.size() != 0) {
                                    sendShare(friends_share_title, friends_share_inputtext);
                                } else {
                                    postShare(friends_share_title, friends_share_inputtext, patientId);
                                }
                            }
                        }).start();
                    } else {
                        if (TextUtils.isEmpty(friends_share_inputtext)) {
                            SVProgressHUD.showInfoWithStatus(FriendsShareActivity.this, "内容不能为空");
                            return;
                        }
                        SVProgressHUD.showWithStatus(FriendsShareActivity.this, "回帖中...");
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (mDataList.size() != 0) {
                                    sendShare(friends_share_title, friends_share_inputtext);
                                } else {
                                    postComment(friends_share_inputtext);
                                }
                            }
                        }).start();

                    }
                }
                break;
            case R.id.select_patient_history:
                Intent intent = new Intent(this, FriendsPatientSelectActivity.class);
                // Request 55; onActivityResult handles the answer by its result code,
                // PATIENT_CODES.
                startActivityForResult(intent, 55);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only fileNames is cleared. The static mDataList keeps its images for the next instance
        // unless a send or exit cleared it.
        fileNames.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停时隐藏表情
        if (emojiFragment != null) {
            emojiFragment.hideEmojiPanel();
        }
    }

    @Override
    protected void onResume() {
        // onActivityResult runs before onResume, so an image added there shows after the refresh
        // below.
        super.onResume();
        //刷新图片列表
        refreshAdapter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The draft goes to SharedPreferences, not outState, so the stored draft is rewritten
        // whenever the system saves this activity's state, not only from the exit dialog.
        final String inputText = this.friends_share_inputtext.getText().toString().trim();
        final String inputTitle = this.friendsShareTitle.getText().toString().trim();
        String data = JSON.toJSONString(mDataList);
        save(inputText, inputTitle, data);
    }

    // 保存草稿
    public void save(String inputText, String inputTitle, String data) {
        // The prefs file and keys carry shareType; for example a case (2) writes friends_user_say2
        // in image_share2. Each of the three puts is committed on its own and synchronously.
        SharedPreferences prefs = getSharedPreferences("image_share" + shareType, Context.MODE_PRIVATE);
        prefs.edit().putString("friends_user_say" + shareType, inputText).commit();
        prefs.edit().putString("friends_user_tilte" + shareType, inputTitle).commit();
        prefs.edit().putString("pref_temp_images" + shareType, data).commit();
    }

    // 恢复草稿
    private void restoreDraft() {
        // Reads the draft for the current shareType, so it depends on initView having set that
        // value first.
        SharedPreferences prefs = getSharedPreferences("image_share" + shareType, Context.MODE_PRIVATE);
        String draft = prefs.getString("pref_temp_images" + shareType, null);
        savedContent = prefs.getString("friends_user_say" + shareType, null);
        savedTitle = prefs.getString("friends_user_tilte" + shareType, null);
        // With no stored images the static list is left as it is, and it may still hold images
        // from an earlier instance.
        if (!TextUtils.isEmpty(draft)) {
            mDataList = JSON.parseArray(draft, ImageItem.class);
        }

    }

    // 清理草稿
    private void clearDraft() {
        SharedPreferences prefs = getSharedPreferences("image_share" + shareType, Context.MODE_PRIVATE);
        // Cleared in place, so the adapter's list empties too. The text keys are then set to null
        // and the image key is removed.
        mDataList.clear();
        prefs.edit().putString("friends_user_say" + shareType, null).commit();
        prefs.edit().putString("friends_user_tilte" + shareType, null).commit();
        prefs.edit().remove("pref_temp_images" + shareType).commit();
    }

    private void refreshAdapter() {
        imageAdapter.notifyDataSetChanged();
    }

    public void sendShare(final String title, final String detail) {
        // Reset on each send so a new send can submit again and counts only this batch's names;
        // startTime is shared by every upload in the loop.
        fileNames.clear();
        shareSubmitted = false;
        final long startTime = ScreenUtils.getCurrentTime();
        for (int i = 0; i < mDataList.size(); i++) {
            // Uploads are started one after another. The loop ends early only when uploadImage
            // returns true, and then the latest call is cancelled.
            if (uploadImage(mDataList.get(i).imagePath, title, detail, startTime)) {
                uploadCall.cancel();
                break;
            }
        }
    }

    /**
     * 弹出退出确认框
     * 内容和图片都为空时直接关闭当前页面，否则询问是否保存草稿，不保存则清除草稿
     */
    private void confirmExit() {
        final String inputText = this.friends_share_inputtext.getText().toString().trim();
        final String inputTitle = this.friendsShareTitle.getText().toString().trim();
        // Captured before the dialog, so saving stores the text and images as they were at this
        // tap.
        final String data = JSON.toJSONString(mDataList);
        //如果文本和图片数据都为空，则退出窗口
        if (TextUtils.isEmpty(inputText) && TextUtils.isEmpty(inputTitle) && mDataList.size() == 0) {
            finish();
            overridePendingTransition(R.anim.pre_in, R.anim.pre_out);//退出关闭窗口动画
        } else {//否则弹出窗口
            new ConfirmDialog(this, "先保存，下次继续编辑？", "", getResources()
                    .getString(R.string.save_sure_ding), getResources().getString(R.string.cancel)) {
                @Override
                protected void onConfirm() {//保存
                    save(inputText, inputTitle, data);
                    // The images are already serialized in data, so emptying the static list here
                    // leaves the saved draft intact; the next screen rebuilds the list from that
                    // draft.
                    mDataList.clear();
                    finish();//finish当前界面
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);//退出关闭窗口动画
                }

                @Override
                protected void onCancel() {//不保存
                    // Discarding clears the stored draft and mDataList before the screen closes.
                    clearDraft();
                    finish();//finish当前界面
                    overridePendingTransition(R.anim.pre_in, R.anim.pre_out);//退出关闭窗口动画
                }
            };
        }
    }
}
