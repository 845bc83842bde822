/*
 * Describes one gift item parsed from JSON: its coin price, icon, name and a select flag. Unknown
 * keys are ignored.
 */
package com.zenviren.network.response.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2GiftEntity implements Serializable {
    private int coin;
    private String icon;
    private String name;
    /**
     * Jackson maps this through isSelect and setSelect to the key select. When the JSON omits it,
     * the flag starts false.
     */
    private boolean select;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
