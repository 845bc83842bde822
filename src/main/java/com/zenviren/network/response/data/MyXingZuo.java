/*
 * Wraps a single string field from a JSON response; unknown keys are ignored, and an absent
 * my_info key leaves the value null.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyXingZuo implements Serializable {
    //	我的信息(生日 和 星座。格式类似：1996-10-01 天秤座)	我的信息	String
    private String my_info;

    public String getMy_info() {
        return my_info;
    }

    public void setMy_info(String my_info) {
        this.my_info = my_info;
    }

}
