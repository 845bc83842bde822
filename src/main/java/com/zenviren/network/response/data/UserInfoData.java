/*
 * Holds one user-profile JSON response as a flat set of fields. Most fields are strings, several
 * are ints, score is a float, intro and pack_tag are string lists, and tag is a TagBean from the
 * bean package. Jackson maps each snake_case key to the matching setter and skips keys not
 * declared here. Absent strings and lists stay null, and absent numbers stay 0. No method does
 * more than read or write its field, so this class performs no checks or conversions.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zenviren.network.response.bean.TagBean;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoData implements Serializable {
    /**
     * age and height, like chat_price and video_price, are Strings, so they hold whatever text the
     * server sends. Parse them before doing arithmetic.
     */
    private String age;
    private String avatar;
    private String birthday;
    private String chat_price;
    private String city;
    private String display;
    private String dongdong;
    private String easemob_account;
    private String education;
    /**
     * gender is an int, so a missing key reads 0, which cannot be told apart from a sent 0.
     */
    private int gender;
    private String height;
    private String hometown;
    /**
     * intro and pack_tag are null when absent but empty when sent as [], and the setters store the
     * given list itself.
     */
    private List<String> intro;
    /**
     * is_followed is read as an int but is_pay as a String, so compare each with its own type.
     */
    private int is_followed;
    private String is_pay;
    private String nickname;
    private String online_time;
    private List<String> pack_tag;
    private String profession;
    /**
     * score is a float, so a JSON number with more precision than a float holds is rounded on
     * read, and a missing key gives 0.0f.
     */
    private float score;
    private String self_intro;
    private int self_vip;
    private String signature;
    private int status;
    /**
     * Jackson builds this from the nested tag object, and it is null when tag is missing. Java
     * serialization of this object also writes the TagBean, so that type must be Serializable too.
     */
    private TagBean tag;
    private String tag_desc;
    private String user_id;
    /**
     * verified, video_accept, vip, voice_accept, self_vip, status and voice_duration are ints that
     * default to 0 when their key is absent.
     */
    private int verified;
    private String verify_tag;
    private int video_accept;
    private String video_price;
    private int vip;
    /**
     * voice is a String and voice_duration is an int. Both are read separately from the response,
     * and nothing here keeps them consistent.
     */
    private String voice;
    private int voice_accept;
    private int voice_duration;
    private String wechat_account;
    private String xingzuo;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getChat_price() {
        return chat_price;
    }

    public void setChat_price(String chat_price) {
        this.chat_price = chat_price;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDongdong() {
        return dongdong;
    }

    public void setDongdong(String dongdong) {
        this.dongdong = dongdong;
    }

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object's state.
     */
    public List<String> getIntro() {
        return intro;
    }

    public void setIntro(List<String> intro) {
        this.intro = intro;
    }

    public int getIs_followed() {
        return is_followed;
    }

    public void setIs_followed(int is_followed) {
        this.is_followed = is_followed;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public List<String> getPack_tag() {
        return pack_tag;
    }

    public void setPack_tag(List<String> pack_tag) {
        this.pack_tag = pack_tag;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public float getScore() {
        return score;
    }

    /**
     * Accepts any float, including NaN or negatives, because no range is enforced.
     */
    public void setScore(float score) {
        this.score = score;
    }

    public String getSelf_intro() {
        return self_intro;
    }

    public void setSelf_intro(String self_intro) {
        this.self_intro = self_intro;
    }

    public int getSelf_vip() {
        return self_vip;
    }

    public void setSelf_vip(int self_vip) {
        this.self_vip = self_vip;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null when the response had no tag object, so check it before use.
     */
    public TagBean getTag() {
        return tag;
    }

    public void setTag(TagBean tag) {
        this.tag = tag;
    }

    public String getTag_desc() {
        return tag_desc;
    }

    public void setTag_desc(String tag_desc) {
        this.tag_desc = tag_desc;
    }

    /**
     * user_id is a String, so ids here compare as text, not as numbers.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public String getVerify_tag() {
        return verify_tag;
    }

    public void setVerify_tag(String verify_tag) {
        this.verify_tag = verify_tag;
    }

    public int getVideo_accept() {
        return video_accept;
    }

    public void setVideo_accept(int video_accept) {
        this.video_accept = video_accept;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getVoice_accept() {
        return voice_accept;
    }

    public void setVoice_accept(int voice_accept) {
        this.voice_accept = voice_accept;
    }

    public int getVoice_duration() {
        return voice_duration;
    }

    public void setVoice_duration(int voice_duration) {
        this.voice_duration = voice_duration;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public void setXingzuo(String xingzuo) {
        this.xingzuo = xingzuo;
    }
}
