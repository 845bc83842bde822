/*
 * Bundles an icon, an emoji list and an emoji type, all set through setters, so each is 0 or null
 * until filled in. The list is kept by reference, so later changes to it show through
 * getEmojiconList.
 */
package com.hyphenate.easeui.domain;

import java.util.List;

/**
 * A group of emojis shown together in the chat input menu.
 */
public class EaseEmojiconGroupEntity {
    private int icon;
    private List<EaseEmojicon> emojiconList;
    private EaseEmojicon.Type type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public EaseEmojicon.Type getType() {
        return type;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
