/*
 * Holds one payment option: the ints coin, send and subject_id plus a double price, each 0 when
 * absent.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayInfoData implements Serializable {
    private int coin;
    /**
     * A JSON 19.9 is held as the nearest binary double, so sums of prices can pick up tiny
     * rounding errors.
     */
    private double price;
    private int send;
    private int subject_id;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }
}
