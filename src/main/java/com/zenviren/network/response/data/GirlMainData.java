/*
 * Describes one selectable entry, either filled from JSON or built in code from an id, a name and
 * optionally an image resource id. It is handed to the picker library through IPickerViewData,
 * which shows the name. Two UI flags ride along: isChoose, flipped by setChoose, and selected, set
 * directly.
 */
package com.zenviren.network.response.data;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GirlMainData implements Serializable,IPickerViewData{
    private String id;
    private String name;
    private int area_id;
    private String poster;
    private int popularity;
    private int has_girlmall_id;
    /**
     * A public field with no getter. setChoose flips it on each call, so two calls restore the
     * starting value.
     */
    public boolean isChoose;
    public void setChoose() {
        isChoose = !isChoose;
    }

    /**
     * Separate from isChoose; neither flag's methods touch the other.
     */
    private boolean selected = false;

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public GirlMainData(){}

    public GirlMainData(String id,String name){
        this.id = id;
        this.name = name;
    }

    /**
     * resImgId is set only here or by setResImgId; the other two constructors leave it 0.
     */
    public GirlMainData(String id,int res,String name){
        this.id = id;
        this.resImgId = res;
        this.name = name;
    }

    private int resImgId;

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

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getHas_girlmall_id() {
        return has_girlmall_id;
    }

    public void setHas_girlmall_id(int has_girlmall_id) {
        this.has_girlmall_id = has_girlmall_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public int getResImgId() {
        return resImgId;
    }

    public void setResImgId(int resImgId) {
        this.resImgId = resImgId;
    }
}
