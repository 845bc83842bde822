package com.sj.emoji;

/**
 * One emoji of the emoji keyboard page: its picture and the text it stands for.
 */
public class EmojiBean {
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
