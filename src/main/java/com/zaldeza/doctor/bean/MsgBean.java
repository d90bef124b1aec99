/*
 * Describes one message: an id, a type code, title and content text, a layout id, and the sender's
 * head image URL. For messages from a friend it also holds the friend's head image URL and a flag
 * marking that case. Each field is read and written through its own getter and setter, and
 * toString prints all of them.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.net.NonProguard;

public class MsgBean implements NonProguard {
    private int id;
    private int type;//消息类型
    private String title;//消息标题
    private String content;//消息内容
    private int layoutId;//消息布局文件id
    private String headUrl;//消息自己的头像URL
    /**
     * The boolean accessors drop the "is" prefix from the field name: isFormFriend() reads it and
     * setFormFriend() writes it.
     */
    private boolean isFormFriend;//是否是好友消息
    private String friendHeadUrl;//好友头像URL

    @Override
    public String toString() {
        return "MsgBean{" +
                "id=" + id +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", layoutId=" + layoutId +
                ", headUrl='" + headUrl + '\'' +
                ", isFormFriend=" + isFormFriend +
                ", friendHeadUrl='" + friendHeadUrl + '\'' +
                '}';
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    /**
     * Leaves the numbers at 0, the flag false and every string null until the setters fill them.
     */
    public MsgBean() {
    }

    /**
     * id and layoutId are not among the parameters, so they stay 0 after this constructor until
     * setId and setLayoutId are called.
     */
    public MsgBean(int type, String title, String content, String headUrl, boolean isFormFriend, String friendHeadUrl) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.headUrl = headUrl;
        this.isFormFriend = isFormFriend;
        this.friendHeadUrl = friendHeadUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public boolean isFormFriend() {
        return isFormFriend;
    }

    public void setFormFriend(boolean formFriend) {
        isFormFriend = formFriend;
    }

    public String getFriendHeadUrl() {
        return friendHeadUrl;
    }

    public void setFriendHeadUrl(String friendHeadUrl) {
        this.friendHeadUrl = friendHeadUrl;
    }
}
