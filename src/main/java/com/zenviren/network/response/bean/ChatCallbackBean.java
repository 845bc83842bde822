/*
 * Holds the chat-entry state returned for a user: a chat status, a pairing count, two display
 * switches, a nested unlock block and a list of avatar strings. Jackson fills it through the
 * setters and ignores undeclared keys at both the outer and the nested level.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatCallbackBean implements Serializable {
    /**
     * Status codes are plain ints, so a missing key gives 0, the never-entered state.
     */
    private int chat_user_status;			//0：未进入过聊天，1：进入过聊天，2：返聊过
    private int match_num;							//配对数
    private int is_show_chat_tips;		//是否显示聊天入口提示
    private int is_show_chat_pop;			//是否显示升级返聊弹窗
    /**
     * Stays null when the response has no unlocked_info object, so callers check it before reading
     * unlock_lmt or unlock_words.
     */
    private UnlockedInfoBean unlocked_info;
    private List<String> avatar;

    public int getChat_user_status() {
        return chat_user_status;
    }

    public void setChat_user_status(int chat_user_status) {
        this.chat_user_status = chat_user_status;
    }

    public int getMatch_num() {
        return match_num;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
    }

    public int getIs_show_chat_tips() {
        return is_show_chat_tips;
    }

    public void setIs_show_chat_tips(int is_show_chat_tips) {
        this.is_show_chat_tips = is_show_chat_tips;
    }

    public int getIs_show_chat_pop() {
        return is_show_chat_pop;
    }

    public void setIs_show_chat_pop(int is_show_chat_pop) {
        this.is_show_chat_pop = is_show_chat_pop;
    }

    public UnlockedInfoBean getUnlocked_info() {
        return unlocked_info;
    }

    public void setUnlocked_info(UnlockedInfoBean unlocked_info) {
        this.unlocked_info = unlocked_info;
    }

    public List<String> getAvatar() {
        return avatar;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    /**
     * Nested, so it is only reachable through unlocked_info. It needs its own ignoreUnknown
     * annotation because the outer class's annotation doesn't apply to the types of its fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UnlockedInfoBean implements Serializable {
        private int unlock_lmt;
        private String unlock_words;

        public int getUnlock_lmt() {
            return unlock_lmt;
        }

        public void setUnlock_lmt(int unlock_lmt) {
            this.unlock_lmt = unlock_lmt;
        }

        public String getUnlock_words() {
            return unlock_words;
        }

        public void setUnlock_words(String unlock_words) {
            this.unlock_words = unlock_words;
        }
    }
}
