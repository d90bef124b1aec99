/*
 * Picks the upload-token request that matches a string code, sends it with HttpManager's
 * asyncPost, and reports the reply through OSSTokenListener. The single static method compares the
 * code against ten fixed strings in order; anything else falls to a generic OSSTokenAction with an
 * empty setting code. Each branch's callback passes a successful OSSTokenResponse to OSSTokenData
 * and turns a reply flagged unsuccessful into onError with its message. Only the two consult chat
 * branches also override the error callback; the rest leave it to BaseCallBack.
 */
package com.zaldeza.doctor.module.oss.api;

import android.content.Context;

import com.google.gson.Gson;
import com.zaldeza.doctor.module.oss.api.actionentity.AddArticleImageAction;
import com.zaldeza.doctor.module.oss.api.actionentity.AddBirthImageAction;
import com.zaldeza.doctor.module.oss.api.actionentity.AddCaseInvitationImageAction;
import com.zaldeza.doctor.module.oss.api.actionentity.AddDoctorPatientRecordImage;
import com.zaldeza.doctor.module.oss.api.actionentity.AddFamilyAction;
import com.zaldeza.doctor.module.oss.api.actionentity.AddInvitationImageAction;
import com.zaldeza.doctor.module.oss.api.actionentity.GetConsultChattingImageAliyunOSSToken;
import com.zaldeza.doctor.module.oss.api.actionentity.GetConsultChattingVoiceAliyunOSSTokenAction;
import com.zaldeza.doctor.module.oss.api.actionentity.OSSTokenAction;
import com.zaldeza.doctor.module.oss.api.actionentity.OssDoctorPhotoAction;
import com.zaldeza.doctor.module.oss.api.actionentity.UpdateDoctorHeadImage;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

/**
 * 图片上传获取token
 */

public class OSSTokenApi {
    /**
     * Precondition: ossCode must not be null, since the first comparison calls equals on it and
     * would throw NullPointerException. Matching is exact and case-sensitive, so "OSS_ARTICLE"
     * misses the "OSS_Article" branch and gets the generic token instead. The call returns at
     * once, and the listener is invoked later from the callback.
     */
    public static void getOSSToken(Context context, String ossCode, final OSSTokenListener ossTokenListener) {

        /**
         * 获取OSSToken
         */
        if (ossCode.equals("OSS_CHAT_VOICE")) {  //用于综合问诊语音发送
            GetConsultChattingVoiceAliyunOSSTokenAction consultImageOSSTokenAction = new GetConsultChattingVoiceAliyunOSSTokenAction();
            // The voice and image chat branches pass null to the BaseCallBack constructor. Only
            // the birth-history branch below fills that argument, and three others use the
            // no-argument constructor.
            HttpManager.getInstance().asyncPost(context, consultImageOSSTokenAction, new BaseCallBack<OSSTokenResponse>(null) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    // With a null listener the request is still sent and the reply received, but
                    // nobody is told of the result.
                    if (ossTokenListener != null) {
                        // A reply can come back through onResult yet still be flagged
                        // unsuccessful; that case becomes onError with the server message.
                        // Prefixing "" turns a null message into the text "null" rather than
                        // passing null on.
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }

                // Failures the HTTP layer reports as an ActionException arrive here. Only
                // e.getErrorMsg reaches the listener, with the same "" prefix, and the response
                // argument is not used.
                @Override
                public void onError(ActionException e, OSSTokenResponse response) {
                    if (ossTokenListener != null) {
                        ossTokenListener.onError("" + e.getErrorMsg());
                    }
                }
            });
        } else if (ossCode.equals("OSS_CHAT_IMAGE")) {//用于综合问诊图片发送
            // Same shape as the voice branch, including the onError override, but it sends the
            // consult chat image token action.
            GetConsultChattingImageAliyunOSSToken consultVoiceOSSTokenAction = new GetConsultChattingImageAliyunOSSToken();
            HttpManager.getInstance().asyncPost(context, consultVoiceOSSTokenAction, new BaseCallBack<OSSTokenResponse>(null) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }

                @Override
                public void onError(ActionException e, OSSTokenResponse response) {
                    if (ossTokenListener != null) {
                        ossTokenListener.onError("" + e.getErrorMsg());
                    }
                }
            });
        } else if (ossCode.equals("OSS_DOCTOR_PHOTO")) {
            // From here on the callbacks override only onResult. A failed request therefore
            // reaches the listener only if BaseCallBack forwards it itself; nothing in this method
            // calls onError for that case.
            OssDoctorPhotoAction action = new OssDoctorPhotoAction();
            HttpManager.getInstance().asyncPost(context, action, new BaseCallBack<OSSTokenResponse>(null) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else if (ossCode.equals("OSS_MINE_INFO")) {//网络图片修改头像
            // Matches only the exact upper-case code "OSS_MINE_INFO" and requests the doctor
            // head-image token.
            UpdateDoctorHeadImage updateDoctorHeadImage = new UpdateDoctorHeadImage();
            HttpManager.getInstance().asyncPost(context, updateDoctorHeadImage, new BaseCallBack<OSSTokenResponse>(null) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else if (ossCode.equals("OSS_Medical_PHOTO")) {//通用录入
            // The code is mixed case, "OSS_Medical_PHOTO", so a caller passing "OSS_MEDICAL_PHOTO"
            // gets the generic token from the final branch instead.
            AddDoctorPatientRecordImage addDoctorPatientRecordImage = new AddDoctorPatientRecordImage();
            HttpManager.getInstance().asyncPost(context, addDoctorPatientRecordImage, new BaseCallBack<OSSTokenResponse>(null) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else if (ossCode.equals("OSS_Birth_PHOTO")) {//患者录入-不良出生史
            AddBirthImageAction addBirthImageAction = new AddBirthImageAction();
            // The only branch that hands BaseCallBack a non-null argument: the action itself,
            // serialized to a JSON string by a fresh Gson.
            HttpManager.getInstance().asyncPost(context, addBirthImageAction, new BaseCallBack<OSSTokenResponse>(new Gson().toJson(addBirthImageAction)) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else if (ossCode.equals("OSS_Family_PHOTO")) {//家族疾病
            // Also mixed case, "OSS_Family_PHOTO"; it requests the family disease history image
            // token.
            AddFamilyAction addFamilyAction = new AddFamilyAction();
            HttpManager.getInstance().asyncPost(context, addFamilyAction, new BaseCallBack<OSSTokenResponse>(null) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else if (ossCode.equals("OSS_Article")) {//文章
            AddArticleImageAction addFamilyAction = new AddArticleImageAction();
            // This branch and the two after it use BaseCallBack's no-argument constructor instead
            // of passing null.
            HttpManager.getInstance().asyncPost(context, addFamilyAction, new BaseCallBack<OSSTokenResponse>() {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else if (ossCode.equals("OSS_Invitation")) {//邀请
            AddInvitationImageAction addFamilyAction = new AddInvitationImageAction();
            HttpManager.getInstance().asyncPost(context, addFamilyAction, new BaseCallBack<OSSTokenResponse>() {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else if (ossCode.equals("OSS_CaseInvitation")) {
            AddCaseInvitationImageAction addFamilyAction = new AddCaseInvitationImageAction();
            HttpManager.getInstance().asyncPost(context, addFamilyAction, new BaseCallBack<OSSTokenResponse>() {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        } else {//其他通用 直接请求ossToken
            // Fallback for any unmatched code, including the empty string. It sends a generic
            // token request with its setting code set to the empty string, so the caller's ossCode
            // is not sent anywhere in this method.
            OSSTokenAction action = new OSSTokenAction();
            action.setSettingCode("");
            HttpManager.getInstance().asyncPost(context, action, new BaseCallBack<OSSTokenResponse>(null) {
                @Override
                public void onResult(OSSTokenResponse ossTokenResponse, String resultCode, int requestCode) {
                    if (ossTokenListener != null) {
                        if (ossTokenResponse.isIsSuccess()) {
                            ossTokenListener.OSSTokenData(ossTokenResponse);
                        } else {
                            ossTokenListener.onError("" + ossTokenResponse.getErrorMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the outcome of getOSSToken: OSSTokenData gets the whole response object on success,
     * and onError gets a display string built from the server or exception message.
     */
    public interface OSSTokenListener {
        void OSSTokenData(OSSTokenResponse oSSTokenResponse);

        void onError(String errorEssage);
    }
}
