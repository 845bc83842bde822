/*
 * Generic response envelope that Jackson fills through its setters. T is the payload type, and
 * JSON fields with no matching property are skipped instead of failing the parse.
 */
package com.zenviren.network.net;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 接口返回的统一外壳：ret 为 0 表示成功，result 是业务码，res_info 是提示文字，data 是数据。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse<T> implements Serializable {
    private int ret;
    private int result;
    /**
     * The underscore name makes the getter and setter map to the JSON key res_info directly.
     */
    private String res_info;
    private T data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getRes_info() {
        return res_info;
    }

    public void setRes_info(String res_info) {
        this.res_info = res_info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
