/*
 * Holds the two payment payloads of a response: alipay_info as a raw string, and wechat_info
 * decoded by Jackson into a WechatEntity. Either one is null when its key is absent.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.entity.WechatEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayData implements Serializable {
    private String alipay_info;
    private WechatEntity wechat_info;

    public String getAlipay_info() {
        return alipay_info;
    }

    public void setAlipay_info(String alipay_info) {
        this.alipay_info = alipay_info;
    }

    public WechatEntity getWechat_info() {
        return wechat_info;
    }

    public void setWechat_info(WechatEntity wechat_info) {
        this.wechat_info = wechat_info;
    }
}
