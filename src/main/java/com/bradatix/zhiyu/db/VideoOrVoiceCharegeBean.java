/*
 * greenDAO entity for one voice or video call billing record. It holds the chat type, message id,
 * receiving user id, a uuid, a report status, and start and close times stored as longs.
 */
package com.bradatix.zhiyu.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 视频/语音通话计费记录。chat_type "1" 为语音，status 0 为未上报
 */
@Entity
public class VideoOrVoiceCharegeBean {
    /**
     * Leaving the id null on insert lets the database assign it by autoincrement.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * chat_type is a string code, so compare it with equals: the string "1" and the number 1 do
     * not match.
     */
    private String chat_type;
    private String msgid;
    private String receive_user_id;
    private String uuid;
    /**
     * status defaults to 0, so a record made with the no-arg constructor counts as not reported
     * until it is set.
     */
    private int status;
    /**
     * start_time and close_time are plain longs. If both are in milliseconds, start 1000 and close
     * 61000 give a call of 60 seconds.
     */
    private long start_time;
    private long close_time;

    /**
     * Parameters follow field order: id, chat_type, msgid, receive_user_id, uuid, status,
     * start_time, close_time. Swapping the two times or the two ids would store wrong data without
     * any error.
     */
    public VideoOrVoiceCharegeBean(Long id, String chat_type, String msgid, String receive_user_id,
            String uuid, int status, long start_time, long close_time) {
        this.id = id;
        this.chat_type = chat_type;
        this.msgid = msgid;
        this.receive_user_id = receive_user_id;
        this.uuid = uuid;
        this.status = status;
        this.start_time = start_time;
        this.close_time = close_time;
    }

    public VideoOrVoiceCharegeBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChat_type() {
        return this.chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public String getMsgid() {
        return this.msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getReceive_user_id() {
        return this.receive_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getClose_time() {
        return this.close_time;
    }

    public void setClose_time(long close_time) {
        this.close_time = close_time;
    }
}
