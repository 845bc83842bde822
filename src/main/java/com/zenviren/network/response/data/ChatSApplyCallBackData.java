package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Maps a response object down to its single easemob_account string. Every other key is dropped,
 * and a missing key leaves the field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatSApplyCallBackData implements Serializable {
    private String easemob_account;

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }
}
