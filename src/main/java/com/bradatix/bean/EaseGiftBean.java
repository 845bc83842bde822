/*
 * Holds one gift entry that Jackson fills from JSON through the setters, skipping any JSON field
 * the class does not declare; every field has a plain getter and setter, and the class is
 * Serializable.
 */
package com.bradatix.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 聊天与动态里可送的礼物（gift/chat_list 的列表项）。selected 只在客户端用于标记选中项。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EaseGiftBean implements Serializable {
    private String id;
    private String name;
    private String icon;
    private String big_icon;
    /**
     * coin is kept as the string the payload gives, not parsed into a number.
     */
    private String coin;
    /**
     * selected starts false for every new entry and changes only through setSelected or a JSON
     * field of that name.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBig_icon() {
        return big_icon;
    }

    public void setBig_icon(String big_icon) {
        this.big_icon = big_icon;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
