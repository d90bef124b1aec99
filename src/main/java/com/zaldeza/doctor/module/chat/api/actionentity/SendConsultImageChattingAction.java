/*
 * Describes a request that sends an image message into the chat of a consult order. It carries a
 * message id, a last-max creation timestamp, the order id, a message body and several media fields
 * that describe a file in Aliyun OSS: the target platform, the access policy, the file name and
 * the file URL. Urls.getApiUrl8 builds the endpoint from Consult/SendConsultImageChatting. The
 * reply is read as the same GetConsultChattingListResponse wrapper that the chat list request
 * uses, so one response class handles both sent and loaded messages.
 */
package com.zaldeza.doctor.module.chat.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.chat.api.response.GetConsultChattingListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class SendConsultImageChattingAction extends BaseAction {

    /**
     * Every field is a plain String with no checks or defaults, so an unset field stays null until
     * a setter is called.
     */
    private String id;
    private String lastMaxCreateTimestamp;
    private String mediaTargetPlatform;
    /**
     * The four media fields describe a file held in Aliyun OSS. This class only stores them and
     * never uploads anything itself.
     */
    private String mediaAliyunOSSAccessPolicy;
    private String mediaAliyunOSSFileName;
    private String mediaAliyunOSSFileUrl;
    private String consultOrderId;
    private String msgBody;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastMaxCreateTimestamp() {
        return lastMaxCreateTimestamp;
    }

    public void setLastMaxCreateTimestamp(String lastMaxCreateTimestamp) {
        this.lastMaxCreateTimestamp = lastMaxCreateTimestamp;
    }

    public String getMediaTargetPlatform() {
        return mediaTargetPlatform;
    }

    public void setMediaTargetPlatform(String mediaTargetPlatform) {
        this.mediaTargetPlatform = mediaTargetPlatform;
    }

    public String getMediaAliyunOSSAccessPolicy() {
        return mediaAliyunOSSAccessPolicy;
    }

    public void setMediaAliyunOSSAccessPolicy(String mediaAliyunOSSAccessPolicy) {
        this.mediaAliyunOSSAccessPolicy = mediaAliyunOSSAccessPolicy;
    }

    public String getMediaAliyunOSSFileName() {
        return mediaAliyunOSSFileName;
    }

    public void setMediaAliyunOSSFileName(String mediaAliyunOSSFileName) {
        this.mediaAliyunOSSFileName = mediaAliyunOSSFileName;
    }

    public String getMediaAliyunOSSFileUrl() {
        return mediaAliyunOSSFileUrl;
    }

    public void setMediaAliyunOSSFileUrl(String mediaAliyunOSSFileUrl) {
        this.mediaAliyunOSSFileUrl = mediaAliyunOSSFileUrl;
    }

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }


    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Consult/SendConsultImageChatting");
    }

    @Override
    public Type getResultType() {
        // This is the same result type as GetConsultChattingListAction, so code that parses the
        // chat list can also parse the reply to an image send.
        Type type = new TypeToken<BaseResultEntity<GetConsultChattingListResponse>>() {
        }.getType();
        return type;
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
