/*
 * Holds four lists of integer price options, one per JSON key, set by Jackson through the setters.
 * It does not implement Serializable.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfigPriceData {
    /**
     * Elements are boxed Integers, so a null inside a JSON array stays null and unboxing it throws
     * NullPointerException. A list is itself null when its key is absent.
     */
    private List<Integer> voice_price_list;
    private List<Integer> video_price_list;
    private List<Integer> wechat_price_list;
    private List<Integer> message_price_list;

    public List<Integer> getVoice_price_list() {
        return voice_price_list;
    }

    public void setVoice_price_list(List<Integer> voice_price_list) {
        this.voice_price_list = voice_price_list;
    }

    public List<Integer> getVideo_price_list() {
        return video_price_list;
    }

    public void setVideo_price_list(List<Integer> video_price_list) {
        this.video_price_list = video_price_list;
    }

    public List<Integer> getWechat_price_list() {
        return wechat_price_list;
    }

    public void setWechat_price_list(List<Integer> wechat_price_list) {
        this.wechat_price_list = wechat_price_list;
    }

    public List<Integer> getMessage_price_list() {
        return message_price_list;
    }

    public void setMessage_price_list(List<Integer> message_price_list) {
        this.message_price_list = message_price_list;
    }
}
