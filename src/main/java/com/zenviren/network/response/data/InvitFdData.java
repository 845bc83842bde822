/*
 * Carries the text, links and share fields for an invite response. These are title and desc,
 * rule_title with rule_link, act_link, share_link with its thumb, title and desc, a poster, f2f,
 * invite_baoshi, invite_num and coin_type. All fourteen fields are Strings. Jackson fills them by
 * key, ignores unknown keys and leaves absent ones null.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InvitFdData implements Serializable{
    private String title;
    private String desc;
    private String rule_link;
    private String act_link;
    /**
     * invite_baoshi and invite_num are text, not numbers, so any count taken from them needs
     * parsing before it can be compared or summed.
     */
    private String invite_baoshi;
    /**
     * share_link, share_thumb, share_title and share_desc are four independent keys. Any of them
     * may be null when the response omits it.
     */
    private String share_link;
    private String share_thumb;
    private String share_title;
    private String share_desc;
    private String rule_title;
    private String f2f;
    private String invite_num;
    /**
     * A String here, while HomeBeginData stores its coin_type as an int, so the two cannot be
     * compared without converting one.
     */
    private String coin_type;

    /**
     * Declared apart from the other fields, but it decodes the same way from a poster key.
     */
    private String poster;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getAct_link() {
        return act_link;
    }

    public void setAct_link(String act_link) {
        this.act_link = act_link;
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

    public String getRule_link() {
        return rule_link;
    }

    public void setRule_link(String rule_link) {
        this.rule_link = rule_link;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getShare_thumb() {
        return share_thumb;
    }

    public void setShare_thumb(String share_thumb) {
        this.share_thumb = share_thumb;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getRule_title() {
        return rule_title;
    }

    public void setRule_title(String rule_title) {
        this.rule_title = rule_title;
    }

    public String getF2f() {
        return f2f;
    }

    public void setF2f(String f2f) {
        this.f2f = f2f;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public String getInvite_baoshi() {
        return invite_baoshi;
    }

    public void setInvite_baoshi(String invite_baoshi) {
        this.invite_baoshi = invite_baoshi;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(String coin_type) {
        this.coin_type = coin_type;
    }
}
