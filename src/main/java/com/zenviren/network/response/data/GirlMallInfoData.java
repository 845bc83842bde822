/*
 * Carries the detail state of one girlmall record: identifiers, status and sign-up flags, waiting
 * and income figures, a voice clip with its duration, expiry data and coin totals. It also holds a
 * ShowTipBean, a CheckOther and the nested DateInfoBean. Jackson fills every field through its
 * snake_case setter and ignores unknown keys. Any absent field stays null or zero, so readers must
 * check the objects before use.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.CheckOther;
import com.zenviren.network.response.bean.ShowTipBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GirlMallInfoData implements Serializable {
    /**
     * The text and its expired_detail_font int come from separate keys, so a response may fill one
     * without the other.
     */
    private String expired_detail;
    /**
     * girl_id, girlmall_id and mall_id are Strings here, whereas HomeBeginData and HomeListData
     * hold girlmall_id as an int. Comparing ids across these classes needs a conversion.
     */
    private String girl_id;
    private String girlmall_id;
    /**
     * status, has_signup and show_reopen are plain ints. An absent key leaves 0, which cannot be
     * told apart from an explicit 0.
     */
    private int status;
    private String tip_words;
    private int has_signup;
    private ShowTipBean show_tip;
    private CheckOther check_other;
    private String mall_id;
    /**
     * wait_meet_num, wait_fetch and total_income arrive as text, so any arithmetic on them needs
     * parsing first. received_coin and wait_received_coin are already ints.
     */
    private String wait_meet_num;
    private String wait_fetch;
    private String total_income;
    private String voice;
    private int voice_duration;
    private DateInfoBean date_info;
    private int show_reopen;
    /**
     * Kept as a long, so values beyond int range pass through unchanged.
     */
    private long expired_at;
    private String avatar;
    private String mall;
    private int expired_detail_font;
    private int received_coin;
    private int wait_received_coin;
    /**
     * An int here, while HomeListData.TotalBean keeps its own sign_num as a long.
     */
    private int sign_num;

    public int getSign_num() {
        return sign_num;
    }

    public void setSign_num(int sign_num) {
        this.sign_num = sign_num;
    }

    public int getReceived_coin() {
        return received_coin;
    }

    public void setReceived_coin(int received_coin) {
        this.received_coin = received_coin;
    }

    public int getWait_received_coin() {
        return wait_received_coin;
    }

    public void setWait_received_coin(int wait_received_coin) {
        this.wait_received_coin = wait_received_coin;
    }

    public int getExpired_detail_font() {
        return expired_detail_font;
    }

    public void setExpired_detail_font(int expired_detail_font) {
        this.expired_detail_font = expired_detail_font;
    }

    public String getMall() {
        return mall;
    }

    public void setMall(String mall) {
        this.mall = mall;
    }

    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getHas_signup() {
        return has_signup;
    }

    public void setHas_signup(int has_signup) {
        this.has_signup = has_signup;
    }

    public String getGirl_id() {
        return girl_id;
    }

    public void setGirl_id(String girl_id) {
        this.girl_id = girl_id;
    }

    public String getGirlmall_id() {
        return girlmall_id;
    }

    public void setGirlmall_id(String girlmall_id) {
        this.girlmall_id = girlmall_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExpired_detail() {
        return expired_detail;
    }

    public void setExpired_detail(String expired_detail) {
        this.expired_detail = expired_detail;
    }

    public ShowTipBean getShow_tip() {
        return show_tip;
    }

    public void setShow_tip(ShowTipBean show_tip) {
        this.show_tip = show_tip;
    }

    public String getTip_words() {
        return tip_words;
    }

    public void setTip_words(String tip_words) {
        this.tip_words = tip_words;
    }

    public CheckOther getCheck_other() {
        return check_other;
    }

    public void setCheck_other(CheckOther check_other) {
        this.check_other = check_other;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public int getShow_reopen() {
        return show_reopen;
    }

    public void setShow_reopen(int show_reopen) {
        this.show_reopen = show_reopen;
    }

    public String getWait_meet_num() {
        return wait_meet_num;
    }

    public void setWait_meet_num(String wait_meet_num) {
        this.wait_meet_num = wait_meet_num;
    }

    public String getWait_fetch() {
        return wait_fetch;
    }

    public void setWait_fetch(String wait_fetch) {
        this.wait_fetch = wait_fetch;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoice_duration() {
        return voice_duration;
    }

    public void setVoice_duration(int voice_duration) {
        this.voice_duration = voice_duration;
    }

    public DateInfoBean getDate_info() {
        return date_info;
    }

    public void setDate_info(DateInfoBean date_info) {
        this.date_info = date_info;
    }

    /**
     * The block under date_info: an is_show int, a title, a help_link string and an ordered list
     * of step strings. Like the outer class, it skips unknown keys. A missing steps key leaves the
     * list null, not empty.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DateInfoBean implements Serializable {
        private int is_show;
        private String title;
        private String help_link;
        private List<String> steps;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHelp_link() {
            return help_link;
        }

        public void setHelp_link(String help_link) {
            this.help_link = help_link;
        }

        public List<String> getSteps() {
            return steps;
        }

        public void setSteps(List<String> steps) {
            this.steps = steps;
        }
    }
}
