/*
 * Holds the result of an invite check: an errcode int, the big_title, title and text strings, and
 * my_malls, a list of HomeListData entries.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InviteCheckData implements Serializable {

    private String big_title;
    private String title;
    private String text;
    /**
     * Defaults to 0 when the key is absent, so a response lacking errcode reads the same as one
     * that sends 0.
     */
    private int errcode;

    /**
     * Reuses HomeListData, so these entries decode with the same keys as the home list entries.
     */
    private List<HomeListData> my_malls;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public List<HomeListData> getMy_malls() {
        return my_malls;
    }

    public void setMy_malls(List<HomeListData> my_malls) {
        this.my_malls = my_malls;
    }

    public String getBig_title() {
        return big_title;
    }

    public void setBig_title(String big_title) {
        this.big_title = big_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
