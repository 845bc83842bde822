/*
 * Pairs an id and name with a selection flag that starts false.
 */
package com.bradatix.zhiyu.data;

public class GirlGuidePlace{
    public String id;
    public String name;
    public boolean isChoose;

    public GirlGuidePlace(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Flips the flag, so two calls restore it.
     */
    public void setChoose() {
        isChoose = !isChoose;
    }
}
