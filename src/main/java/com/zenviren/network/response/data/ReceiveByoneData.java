/*
 * Holds two ReceiveByoneBean objects decoded from the "small" and "big" keys of a response. Each
 * is independent and is null when its key is missing, and extra keys are ignored.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.ReceiveByoneBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiveByoneData implements Serializable{
    private ReceiveByoneBean small;
    private ReceiveByoneBean big;

    public ReceiveByoneBean getSmall() {
        return small;
    }

    public void setSmall(ReceiveByoneBean small) {
        this.small = small;
    }

    public ReceiveByoneBean getBig() {
        return big;
    }

    public void setBig(ReceiveByoneBean big) {
        this.big = big;
    }
}
