/*
 * Row model for a multi-type list. getItemType returns the type field, and the adapter uses it to
 * choose the row layout: 0 for status text, 1 for badges.
 */
package com.bradatix.zhiyu.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 精英认证列表的一行。type 0 显示状态文字，1 显示认证徽章（verityId 按位）
 */
public class EditeLiteUserInfoBean implements MultiItemEntity {
    private String name;
    private int resId;
    private String status;
    private int type;
    private int verifyCode;
    /**
     * verityId is read bit by bit to decide which badges appear. verifyCode is a separate value.
     */
    private int verityId;

    /**
     * The item type and type are the same field, so setType also changes which layout the row
     * uses.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }

    public int getVerityId() {
        return verityId;
    }

    public void setVerityId(int verityId) {
        this.verityId = verityId;
    }
}
