/*
 * Models a configuration response as a tree. The top-level bean holds one object per section, each
 * bound to its own nested static class, plus a list of MatchInfo entries. Jackson builds the tree
 * top-down, creating a nested instance for each section object it finds and leaving the field null
 * when a section is missing, so callers must null-check a section before reading it. Every class
 * in the tree ignores unknown keys and implements Serializable, so the outer object can go through
 * Java serialization as a whole.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppConfigureData implements Serializable {
    /**
     * Each section binds to the key taken from its setter name, so chat reads the key "chat" even
     * though its type is ChatLinesBean.
     */
    private Girlmall girlmall;
    private Menu menu;
    private ChatLinesBean chat;

    /**
     * match_info is a list of small title/desc objects: null when the key is absent, empty for [].
     */
    private List<MatchInfo> match_info;
    private ActBoxBean act_box;

    private TextBean text;

    private MomentBean moment;
    private ActCenter act_center;

    public ActCenter getAct_center() {
        return act_center;
    }

    public void setAct_center(ActCenter act_center) {
        this.act_center = act_center;
    }

    public MomentBean getMoment() {
        return moment;
    }

    public void setMoment(MomentBean moment) {
        this.moment = moment;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public ActBoxBean getAct_box() {
        return act_box;
    }

    public void setAct_box(ActBoxBean act_box) {
        this.act_box = act_box;
    }

    public List<MatchInfo> getMatch_info() {
        return match_info;
    }

    public void setMatch_info(List<MatchInfo> match_info) {
        this.match_info = match_info;
    }

    public ChatLinesBean getChat() {
        return chat;
    }

    public void setChat(ChatLinesBean chat) {
        this.chat = chat;
    }

    public Girlmall getGirlmall() {
        return girlmall;
    }

    public void setGirlmall(Girlmall girlmall) {
        this.girlmall = girlmall;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * Menu has a setter only for new_guide. new_notice and setting are reachable through getters
     * alone.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Menu implements Serializable {
        /**
         * new_notice starts as an empty ArrayList, so getNew_notice returns an empty list rather
         * than null when nothing fills it. setting has no initializer and stays null in that case.
         */
        private List<String> new_notice = new ArrayList<>();
        private int new_guide;
        private List<String> setting;

        public int getNew_guide() {
            return new_guide;
        }

        public void setNew_guide(int new_guide) {
            this.new_guide = new_guide;
        }

        public List<String> getNew_notice() {
            return new_notice;
        }

        public List<String> getSetting() {
            return setting;
        }
    }

    /**
     * Nested classes must be Serializable because the outer bean holds them in fields. Java
     * serialization of the outer object throws NotSerializableException if any reachable field
     * value is not Serializable.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Girlmall implements Serializable {
        /**
         * The key is bound as spelled in the accessors, inivte_button, so renaming them would stop
         * Jackson from filling this list.
         */
        private List<String> inivte_button;
        private String invite_tip;
        private int max_num;
        /**
         * show_meet is a String rather than an int or boolean, so callers compare it as text.
         */
        private String show_meet;

        public String getShow_meet() {
            return show_meet;
        }

        public void setShow_meet(String show_meet) {
            this.show_meet = show_meet;
        }

        public String getInvite_tip() {
            return invite_tip;
        }

        public void setInvite_tip(String invite_tip) {
            this.invite_tip = invite_tip;
        }

        public List<String> getInivte_button() {
            return inivte_button;
        }

        public void setInivte_button(List<String> inivte_button) {
            this.inivte_button = inivte_button;
        }

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }
    }

    /**
     * off_duration is a long while the other numbers here are int, so only it can hold values
     * beyond Integer.MAX_VALUE.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChatLinesBean implements Serializable {
        private int chat_callback_duration;
        private int off_msg_num;
        private long off_duration;
        /**
         * The three kefu_* strings are stored as received; none is checked for null or emptiness.
         */
        private String kefu_avatar;
        private String kefu_name;
        private String kefu_easemob;

        public int getChat_callback_duration() {
            return chat_callback_duration;
        }

        public void setChat_callback_duration(int chat_callback_duration) {
            this.chat_callback_duration = chat_callback_duration;
        }

        public int getOff_msg_num() {
            return off_msg_num;
        }

        public void setOff_msg_num(int off_msg_num) {
            this.off_msg_num = off_msg_num;
        }

        public long getOff_duration() {
            return off_duration;
        }

        public void setOff_duration(long off_duration) {
            this.off_duration = off_duration;
        }

        public String getKefu_avatar() {
            return kefu_avatar;
        }

        public void setKefu_avatar(String kefu_avatar) {
            this.kefu_avatar = kefu_avatar;
        }

        public String getKefu_name() {
            return kefu_name;
        }

        public void setKefu_name(String kefu_name) {
            this.kefu_name = kefu_name;
        }

        public String getKefu_easemob() {
            return kefu_easemob;
        }

        public void setKefu_easemob(String kefu_easemob) {
            this.kefu_easemob = kefu_easemob;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MatchInfo implements Serializable {
        private String title;
        private String desc;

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
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActBoxBean implements Serializable {
        /**
         * show is kept as the int sent; nothing here limits it to 0 or 1.
         */
        private int show;
        private String link;
        private String xingzuo_link;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getXingzuo_link() {
            return xingzuo_link;
        }

        public void setXingzuo_link(String xingzuo_link) {
            this.xingzuo_link = xingzuo_link;
        }
    }

    /**
     * Holds display strings only. Each one is null when its key is absent, so UI code reading them
     * needs its own fallback text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TextBean implements Serializable {
        private String signup_button;
        private String more_gift_button;
        private String big_gift_title;
        private String big_gift_tip;
        private String small_gift_title;
        private String small_gift_tip;
        private String send_gift_button;
        private String chat_tip;
        private String big_gift_tip_detail;
        private String small_gift_tip_detail;
        private String tip_girlmall;
        private String tip_gift_detail;

        public String getBig_gift_tip_detail() {
            return big_gift_tip_detail;
        }

        public void setBig_gift_tip_detail(String big_gift_tip_detail) {
            this.big_gift_tip_detail = big_gift_tip_detail;
        }

        public String getSmall_gift_tip_detail() {
            return small_gift_tip_detail;
        }

        public void setSmall_gift_tip_detail(String small_gift_tip_detail) {
            this.small_gift_tip_detail = small_gift_tip_detail;
        }

        public String getSignup_button() {
            return signup_button;
        }

        public void setSignup_button(String signup_button) {
            this.signup_button = signup_button;
        }

        public String getMore_gift_button() {
            return more_gift_button;
        }

        public void setMore_gift_button(String more_gift_button) {
            this.more_gift_button = more_gift_button;
        }

        public String getBig_gift_title() {
            return big_gift_title;
        }

        public void setBig_gift_title(String big_gift_title) {
            this.big_gift_title = big_gift_title;
        }

        public String getBig_gift_tip() {
            return big_gift_tip;
        }

        public void setBig_gift_tip(String big_gift_tip) {
            this.big_gift_tip = big_gift_tip;
        }

        public String getSmall_gift_title() {
            return small_gift_title;
        }

        public void setSmall_gift_title(String small_gift_title) {
            this.small_gift_title = small_gift_title;
        }

        public String getSmall_gift_tip() {
            return small_gift_tip;
        }

        public void setSmall_gift_tip(String small_gift_tip) {
            this.small_gift_tip = small_gift_tip;
        }

        public String getSend_gift_button() {
            return send_gift_button;
        }

        public void setSend_gift_button(String send_gift_button) {
            this.send_gift_button = send_gift_button;
        }

        public String getChat_tip() {
            return chat_tip;
        }

        public void setChat_tip(String chat_tip) {
            this.chat_tip = chat_tip;
        }

        public String getTip_girlmall() {
            return tip_girlmall;
        }

        public void setTip_girlmall(String tip_girlmall) {
            this.tip_girlmall = tip_girlmall;
        }

        public String getTip_gift_detail() {
            return tip_gift_detail;
        }

        public void setTip_gift_detail(String tip_gift_detail) {
            this.tip_gift_detail = tip_gift_detail;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MomentBean implements Serializable {
        /**
         * Both limits are ints that default to 0 when absent, so a 0 here means the key was either
         * missing or sent as zero.
         */
        private int max_duration;
        private int max_size;

        public int getMax_duration() {
            return max_duration;
        }

        public void setMax_duration(int max_duration) {
            this.max_duration = max_duration;
        }

        public int getMax_size() {
            return max_size;
        }

        public void setMax_size(int max_size) {
            this.max_size = max_size;
        }
    }

    /**
     * Has the same show and link shape as ActBoxBean without xingzuo_link. It is a separate class,
     * so changing one does not alter how the other binds.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ActCenter implements Serializable {
        private int show;
        private String link;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
