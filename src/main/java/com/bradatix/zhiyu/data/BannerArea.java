/*
 * Groups a list of AreaEntity items under one area name, in a Serializable holder so the pair can
 * be passed whole through Java serialization.
 */
package com.bradatix.zhiyu.data;

import com.bradatix.zhiyu.data.entity.AreaEntity;

import java.io.Serializable;
import java.util.List;

public class BannerArea implements Serializable {

    private List<AreaEntity> areaEntityList;
    private String areaName;

    public List<AreaEntity> getAreaEntityList() {
        return areaEntityList;
    }

    public void setAreaEntityList(List<AreaEntity> areaEntityList) {
        this.areaEntityList = areaEntityList;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through
     * this object.
     */
    public BannerArea(List<AreaEntity> areaEntityList, String areaName) {
        this.areaEntityList = areaEntityList;
        this.areaName = areaName;
    }

    public BannerArea() {
    }

}
