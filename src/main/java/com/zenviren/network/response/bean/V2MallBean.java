/*
 * Combines a mall's dist and status with three nested parts: a V2MallEntity as mall_info, a
 * GirlmallInfo as girlmall_info and a small UserInfo holding a user_id and avatar. Jackson binds
 * each part through the setters, and each nested object is null when its key is absent.
 */
package com.zenviren.network.response.bean;

import com.zenviren.network.response.entity.V2MallEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2MallBean implements Serializable{
    private String dist;
    /**
     * An absent status leaves 0, while dist stays a string as sent.
     */
    private int status;
    private V2MallEntity mall_info;
    private GirlmallInfo girlmall_info;
    private UserInfo user_info;

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public V2MallEntity getMall_info() {
        return mall_info;
    }

    public void setMall_info(V2MallEntity mall_info) {
        this.mall_info = mall_info;
    }

    public GirlmallInfo getGirlmall_info() {
        return girlmall_info;
    }

    public void setGirlmall_info(GirlmallInfo girlmall_info) {
        this.girlmall_info = girlmall_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Nested with its own ignoreUnknown annotation, since the outer class's annotation doesn't
     * carry over to the types of its fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserInfo implements Serializable{
        private String user_id;
        private String avatar;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
