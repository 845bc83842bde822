package com.hyphenate.easeui.model;

/**
 * EventBus event of a tapped chat card: type 6001 gift sender, 6002 meeting time, 6003 a girl's
 * home (boy side), 6004 my home (girl side).
 */
public class ClickEvent {
    private int type;
    private String user_id;
    private String mall_id;
    private String meetway;
    private String nickname;
    private String avatar;

    public ClickEvent(int type, String user_id, String mall_id, String meetway, String nickname, String avatar) {
        this.type = type;
        this.user_id = user_id;
        this.mall_id = mall_id;
        this.meetway = meetway;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public String getMeetway() {
        return meetway;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
