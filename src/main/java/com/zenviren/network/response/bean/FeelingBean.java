/*
 * Holds the unlock state of a contact: whether it is unlocked, the tips for the locked and
 * unlocked cases, a pairing count, per-method MeetWaysBean entries, avatar strings and two display
 * switches. Jackson binds the top level and each MeetWaysBean, skipping undeclared keys in both.
 * Several counts and switches are strings here, whereas ChatCallbackBean holds the same-named
 * values as ints.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeelingBean implements Serializable {
    private String unlocked_tip;			//解锁成功后的tip，提示“已有x个妹子送出Dong币”, 加“返回此页解锁”
    private String match_num; 	//配对数量
    /**
     * An absent unlocked key leaves 0, the to-unlock state.
     */
    private int unlocked; //1 ：已解锁，0：去解锁
    private String locked_tip;			//未解锁时tip信息提示， 加前缀“即可解锁”
    /**
     * Null when meet_ways is absent, and each element is told apart by its key string.
     */
    private List<MeetWaysBean> meet_ways; //联系方式解锁list
    private List<String> avatar;
    /**
     * Both switches are held as strings, so callers compare or parse text rather than test an int.
     */
    private String is_show_chat_tips;		//是否显示“回到甦醒页解锁聊天”入口提示
    private String is_show_chat_pop;			//是否显示升级返聊弹窗，区别于“回到甦醒页解锁聊天”入口提示

    public List<String> getAvatar() {
        return avatar;
    }

    public String getIs_show_chat_tips() {
        return is_show_chat_tips;
    }

    public void setIs_show_chat_tips(String is_show_chat_tips) {
        this.is_show_chat_tips = is_show_chat_tips;
    }

    public String getIs_show_chat_pop() {
        return is_show_chat_pop;
    }

    public void setIs_show_chat_pop(String is_show_chat_pop) {
        this.is_show_chat_pop = is_show_chat_pop;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public String getUnlocked_tip() {
        return unlocked_tip;
    }

    public void setUnlocked_tip(String unlocked_tip) {
        this.unlocked_tip = unlocked_tip;
    }

    public String getMatch_num() {
        return match_num;
    }

    public void setMatch_num(String match_num) {
        this.match_num = match_num;
    }

    public int getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(int unlocked) {
        this.unlocked = unlocked;
    }

    public String getLocked_tip() {
        return locked_tip;
    }

    public void setLocked_tip(String locked_tip) {
        this.locked_tip = locked_tip;
    }

    public List<MeetWaysBean> getMeet_ways() {
        return meet_ways;
    }

    public void setMeet_ways(List<MeetWaysBean> meet_ways) {
        this.meet_ways = meet_ways;
    }


    /**
     * One entry per contact method. Its own unlocked flag is a separate field from the outer one,
     * so the two can hold different values.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MeetWaysBean implements Serializable{
        private int unlocked; //	0 未解锁	1 已解锁
        private String tip;
        private String key;			//meet_ways 联系方式，可选值：wechat=微信，email=邮箱，phone=电话，qq=qq，weibo=微博
        private String title;
        private String desc;
        /**
         * Public field with no getter or setter. It starts false and is accessed directly rather
         * than through an accessor.
         */
        public boolean select;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getUnlocked() {
            return unlocked;
        }

        public void setUnlocked(int unlocked) {
            this.unlocked = unlocked;
        }
    }
}
