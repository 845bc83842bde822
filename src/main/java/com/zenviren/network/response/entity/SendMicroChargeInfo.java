/*
 * Bundles one call-charge report as a plain bean that Jackson can write to or read from JSON.
 * Every key is spelled as its underscored accessor name, and unknown keys are ignored on read.
 */
package com.zenviren.network.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 通话计费上报：一条本地通话记录（VideoOrVoiceCharegeBean）的字段，chat_type "1" 语音、"2" 视频，时间为毫秒
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SendMicroChargeInfo implements Serializable {
    /**
     * Signature string carried with the record. This class only stores it and does not compute or
     * check it.
     */
    private String sign;
    private String msgid;
    private String chat_type;
    private String receive_user_id;
    /**
     * close_time minus start_time gives the call length in milliseconds. For example, 61000 - 1000
     * = 60000 ms, which is one minute.
     */
    private long start_time;
    private long close_time;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getChat_type() {
        return chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getClose_time() {
        return close_time;
    }

    public void setClose_time(long close_time) {
        this.close_time = close_time;
    }
}
