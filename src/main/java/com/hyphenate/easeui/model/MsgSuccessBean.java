/*
 * Serializable holder for one flag, fixed at construction, telling whether a message was sent.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;

public class MsgSuccessBean implements Serializable {
    private  boolean isSend;

    public MsgSuccessBean(boolean isSend) {
        this.isSend = isSend;
    }
    public  boolean getIsSend(){
        return  isSend;
    }
}
