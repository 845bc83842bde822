/*
 * Pairs a list of JianMianDetailData with an easemob_account string and a schedule_confirmed int.
 * Jackson decodes all three and skips unknown keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 见面详情的数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JianMianDetailNewData implements Serializable {

    private List<JianMianDetailData> list;
    /**
     * One value for the whole response, kept beside the list rather than inside each item.
     */
    private String easemob_account;
    /**
     * Reads as 0 when the key is absent, the same as an explicit 0.
     */
    private int schedule_confirmed;

    public List<JianMianDetailData> getList() {
        return list;
    }

    public void setList(List<JianMianDetailData> list) {
        this.list = list;
    }

    public String getEasemob_account() {
        return easemob_account;
    }

    public void setEasemob_account(String easemob_account) {
        this.easemob_account = easemob_account;
    }

    public int getSchedule_confirmed() {
        return schedule_confirmed;
    }

    public void setSchedule_confirmed(int schedule_confirmed) {
        this.schedule_confirmed = schedule_confirmed;
    }
}
