/*
 * Carries the data for one entry of a dialog list: a name and a position value, plus optional int
 * image fields, a tip and a hasNew value. Each constructor fills a different subset of these
 * fields, and every field also has a setter.
 */
package com.bradatix.zhiyu.data;

public class DialogListData {
    private int imgRec;
    private int imgHave;
    private int hasNew;
    private String name;
    private String tip;
    /**
     * Every constructor except the no-argument one sets this and name; getValuePosition returns it
     * unchanged.
     */
    private int valuePosition;

    public DialogListData() {
    }

    public DialogListData(String name, int valuePosition) {
        this.name = name;
        this.valuePosition = valuePosition;
    }

    /**
     * Fields a constructor leaves out keep Java defaults: 0 for imgHave and hasNew here.
     */
    public DialogListData(String name, int valuePosition, int imgRec, String tip) {
        this.name = name;
        this.valuePosition = valuePosition;
        this.imgRec = imgRec;
        this.tip = tip;
    }

    /**
     * This form leaves tip null. Callers that need both a tip and imgHave must set one of them
     * through its setter afterwards.
     */
    public DialogListData(String name, int valuePosition, int imgRec, int imgHave, int hasNew) {
        this.name = name;
        this.valuePosition = valuePosition;
        this.imgRec = imgRec;
        this.imgHave = imgHave;
        this.hasNew = hasNew;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValuePosition() {
        return valuePosition;
    }

    public void setValuePosition(int valuePosition) {
        this.valuePosition = valuePosition;
    }

    public int getImgRec() {
        return imgRec;
    }

    public void setImgRec(int imgRec) {
        this.imgRec = imgRec;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getImgHave() {
        return imgHave;
    }

    public void setImgHave(int imgHave) {
        this.imgHave = imgHave;
    }

    public int getHasNew() {
        return hasNew;
    }

    public void setHasNew(int hasNew) {
        this.hasNew = hasNew;
    }
}
