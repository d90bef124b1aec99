/*
 * Holds a list of emoji entries, each pairing an int drawable id with a text message. The outer
 * bean starts with an empty list, so callers can add entries without a null check. Its accessors
 * hand out that same list object, so edits through the getter change the bean.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.net.NonProguard;

import java.util.ArrayList;
import java.util.List;

public class EmojiBean implements NonProguard {
    private List<EmojiEntity> emjoilist;

    public EmojiBean(){
        // setEmojiEntities may later replace this list with any other list, null included.
        emjoilist=new ArrayList<>();
    }

    @Override
    public String toString() {
        return "EmojiBean{" +
                "emojiEntities=" + emjoilist +
                '}';
    }

    public List<EmojiEntity> getEmojiEntities() {
        return emjoilist;
    }

    public void setEmojiEntities(List<EmojiEntity> emjoilist) {
        this.emjoilist = emjoilist;
    }

    public static class EmojiEntity {
        private int drawableId;
        private String drawableMsg;


        @Override
        public String toString() {
            return "EmojiEntity{" +
                    "drawableId=" + drawableId +
                    ", drawableMsg='" + drawableMsg + '\'' +
                    '}';
        }

        public int getDrawableId() {
            return drawableId;
        }

        public void setDrawableId(int drawableId) {
            this.drawableId = drawableId;
        }

        public String getDrawableMsg() {
            return drawableMsg;
        }

        public void setDrawableMsg(String drawableMsg) {
            this.drawableMsg = drawableMsg;
        }
    }
}
