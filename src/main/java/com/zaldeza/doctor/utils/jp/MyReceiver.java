/*
 * Handles push-service broadcasts: it logs each one and, for an opened notification, decodes a
 * two-level JSON payload to choose which screen to open. onReceive dispatches on the intent
 * action, and every action except notification-opened logs and returns. The notification-received
 * action also stores an audit-status flag in shared preferences. For opened notifications, the
 * EXTRA string is parsed into MyRecieverBean, and its Parameter string is parsed again into
 * UDoctorRecieverBean, whose module name selects the target activity. AccountManager's account id
 * decides whether the user sees that screen or the login screen, and every exception is caught and
 * logged.
 */
package com.zaldeza.doctor.utils.jp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.utils.SpUtils;
import com.zaldeza.doctor.MainActivity;
import com.zaldeza.doctor.db.manager.AccountManager;
import com.zaldeza.doctor.module.chat.ui.activity.UsunChatActivity;
import com.zaldeza.doctor.module.doctorcertification.ui.activity.AudiResultsActivity;
import com.zaldeza.doctor.module.login.ui.LoginActivity;
import com.zaldeza.doctor.module.referral.ui.activity.ReferalDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs twice per broadcast, here and for the next log line, so the extras
            // text is built twice.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            Log.e("jpush123", intent.getAction());
            Log.e("jpush123", " extras: " + printBundle(bundle));
            // Each comparison puts the constant first, so a null action reaches the unhandled
            // branch instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is only logged, not stored anywhere in this method.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                Log.e("jpush123", " JPushInterface.ACTION_REGISTRATION_ID" + regId);
                return;

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                Log.e("jpush123", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                return;
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt yields 0 when the id extra is absent, so a missing id logs as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                 // Every received notification writes this flag, whatever its payload; the
                 // DoctorAuthenticationSuccessPage route below writes the same value when that
                 // notification is opened.
                 SpUtils.saveString(context,"SP_NAME_HASAUDIT_STATUS", "hasAuditStatus");
                return;

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // This branch has no return, so it is the only one that falls through to the
                // routing block.
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
                return;

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The extra defaults to false when the broadcast does not carry it.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                return;
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
                return;
            }
            // Only an opened notification reaches here: route to the page named in the payload
            try{
                // A missing EXTRA makes toString throw. The inner catch then logs it and ends
                // routing.
                String jsonStr = bundle.getString("cn.jpush.android.EXTRA");
                Log.e("jpushjson","json-->"+jsonStr.toString());
                Gson gson = new Gson();
                // The payload is encoded twice: the EXTRA JSON, for example {"Parameter":"{...}"},
                // holds a Parameter field whose string value is itself JSON and is parsed on the
                // next line.
                MyRecieverBean gsonBean = gson.fromJson(jsonStr, MyRecieverBean.class);
            UDoctorRecieverBean bean1 = gson.fromJson(gsonBean.getParameter(), UDoctorRecieverBean.class);
            String moudleName = bean1.getModuleName();
            // All three values are read before the module is known. A null param object
            // leaves all three null, so modules that don't use these values still route.
            String consultOrderId = bean1.getParam() == null ? null : bean1.getParam().getConsultOrderId();
            String transferTreatmentTargetRole = bean1.getParam() == null ? null : bean1.getParam().getTransferTreatmentTargetRole();
            String transferTreatmentOrderId = bean1.getParam() == null ? null : bean1.getParam().getTransferTreatmentOrderId();
            Log.e("jpushjson","moudleName"+moudleName);
            // A module name that matches no branch starts nothing, and a null name throws here and
            // is caught below.
            if(moudleName.equals("DoctorAuthenticationSuccessPage")){
                SpUtils.saveString(context,"SP_NAME_HASAUDIT_STATUS", "hasAuditStatus");
                // A null account id means no one is signed in, so the login screen opens instead
                // and carries the original push extras with it.
                if (AccountManager.getAccountManager().getAccountId() == null) {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    intent2.putExtras(bundle);
                    //必须设置
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else {
                    Intent inten = new Intent(context, MainActivity.class);//自定义打开的界面
                    inten.putExtras(bundle);
                    // NEW_TASK is needed because the receiver's context is not an Activity;
                    // CLEAR_TOP finishes any activities above an existing instance of the target
                    // in that task.
                    inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inten);
                }
            }else if(moudleName.equals("HomePage")){
                // HomePage and DoctorHomePage route the same way as the success page, but without
                // writing the audit-status preference.
                if (AccountManager.getAccountManager().getAccountId() == null) {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    intent2.putExtras(bundle);
                    //必须设置
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else {
                    Intent inten = new Intent(context, MainActivity.class);//自定义打开的界面
                    inten.putExtras(bundle);
                    inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inten);
                }
            }else if(moudleName.equals("DoctorAuthorticationFailPage")){
                if (AccountManager.getAccountManager().getAccountId() == null) {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    intent2.putExtras(bundle);
                    //必须设置
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else {
                    // The factory builds the intent first, and the push extras and flags are then
                    // added to it.
                    Intent inten = AudiResultsActivity.getIntent(context);//自定义打开的界面
                    inten.putExtras(bundle);
                    inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inten);
                }
            }else if(moudleName.equals("DoctorHomePage")){
                if (AccountManager.getAccountManager().getAccountId() == null) {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    intent2.putExtras(bundle);
                    //必须设置
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else {
                    Intent inten = new Intent(context, MainActivity.class);//自定义打开的界面
                    inten.putExtras(bundle);
                    inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inten);
                }
            }else if(moudleName.equals("NotificationDetailPage")){
                // Only the signed-out case starts an activity for this module.
                if (AccountManager.getAccountManager().getAccountId() == null) {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    intent2.putExtras(bundle);
                    //必须设置
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
            }else if(moudleName.equals("ConsultChattingPage")){
                Log.e("jpush123","跳转chat");
                if (AccountManager.getAccountManager().getAccountId() == null) {
                    Intent intent2 = new Intent(context, LoginActivity.class);
                    intent2.putExtras(bundle);
                    //必须设置
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else {
                    // consultOrderId is passed as read, so it is null when the payload had no
                    // param object.
                    Intent inten = UsunChatActivity.getIntent(context, consultOrderId);//自定义打开的界面
                    inten.putExtras(bundle);
                    inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(inten);
                }
            }
            else if(moudleName.equals("TransferTreatmentOrderDetailPage")){
                // This branch starts the activity without checking login, with NEW_TASK only.
                // Any role other than FirstDoctor opens the treatment view, and a null role
                // throws and is swallowed.
                if(transferTreatmentTargetRole.equals("FirstDoctor")){
                    // The role match is exact and case-sensitive. addFlags keeps any flags the
                    // factory already set, while the other branches replace theirs with setFlags.
                    Intent inten = ReferalDetailActivity.getIntent(context,"TYPE_FIRST_VIST",transferTreatmentOrderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//自定义打开的界面
                    context.startActivity(inten);
                }else{
                    Intent inten = ReferalDetailActivity.getIntent(context,"TYPE_TREAMENT",transferTreatmentOrderId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//自定义打开的界面
                    context.startActivity(inten);
                }
            }

            }catch (Exception e){
                // This catch ends only the routing step; the outer catch covers failures during
                // logging and action dispatch.
                Log.e("jpush123","e---"+e.toString());
            }

        } catch (Exception e) {
            Log.e("jpush123","e---"+e.toString());
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // One line is produced per extra key. The notification id and connection flag are read
        // with their typed getters, and EXTRA is expanded per top-level JSON key. For example,
        // EXTRA {"a":1,"b":"x"} yields "key:cn.jpush.android.EXTRA, value: [a - 1]" and then "...
        // [b - x]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An absent or empty EXTRA adds no text and logs a note instead.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON adds nothing for that key, but the loop goes on with
                    // the remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // String concatenation prints a null value as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

}
