/*
 * Mutable holder for one job certification item. Each displayed image is paired with the file name
 * returned after its upload, and a review state is kept alongside.
 */
package com.bradatix.zhiyu.data.entity;

/**
 * 职业认证项。profess/other 为显示的图片，wprofess/wother 为上传后的文件名；verity -1 未提交，0 审核中，1 已认证，2 未通过
 */
public class JobServiceBean {
    private String ids;
    private String name;
    /**
     * profess goes with wprofess, and other goes with wother. Each pair describes the same image,
     * once as displayed and once as uploaded.
     */
    private String profess;
    private String wprofess;
    private String other;
    private String wother;
    /**
     * Starts at -1, so a newly built item reads as not submitted. Code that switches on verity has
     * to handle -1 as well as 0, 1 and 2.
     */
    private int verity = -1;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfess() {
        return profess;
    }

    public void setProfess(String profess) {
        this.profess = profess;
    }

    public String getWprofess() {
        return wprofess;
    }

    public void setWprofess(String wprofess) {
        this.wprofess = wprofess;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getWother() {
        return wother;
    }

    public void setWother(String wother) {
        this.wother = wother;
    }

    public int getVerity() {
        return verity;
    }

    public void setVerity(int verity) {
        this.verity = verity;
    }
}
