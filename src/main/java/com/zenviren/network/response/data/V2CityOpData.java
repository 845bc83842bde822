/*
 * Decodes the "list" key into CityPoweBean entries and nothing else; other keys are ignored, and a
 * missing list leaves the field null.
 */
package com.zenviren.network.response.data;

import com.zenviren.network.response.bean.CityPoweBean;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2CityOpData implements Serializable {

    private List<CityPoweBean> list;

    public List<CityPoweBean>  getList() {
        return list;
    }

    public void setList(List<CityPoweBean>  list) {
        this.list = list;
    }
}
