/*
 * Holds one emoji's data for the input menu. The constructor fixes the icon resource, the text and
 * the type. The big icon, name, path and identity code are filled in afterwards through setters,
 * so until then they are 0 or null. The chat fragment puts the name and identity code into a
 * big-expression message.
 */
package com.hyphenate.easeui.domain;

/**
 * One emoji of the chat input menu. A BIG_EXPRESSION is sent as its own message and found again
 * by its identity code.
 */
public class EaseEmojicon {

    public enum Type {
        NORMAL,
        BIG_EXPRESSION
    }

    /**
     * Drawable resource id; bigIcon stays 0 until setBigIcon is called.
     */
    private int icon;
    private int bigIcon;
    private String emojiText;
    private String name;
    private Type type;
    private String bigIconPath;
    private String identityCode;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(int bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public void setBigIconPath(String bigIconPath) {
        this.bigIconPath = bigIconPath;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public void setIdentityCode(String identityCode) {
        this.identityCode = identityCode;
    }
}
