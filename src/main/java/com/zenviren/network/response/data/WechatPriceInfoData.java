/*
 * Binds a WeChat price reply with two fields, coin_baoshi and coin_price, through Jackson,
 * ignoring any other keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
//微信价格:
//        {
//"coin_baoshi": 100,
//"coin_price": 100
//}
public class WechatPriceInfoData implements Serializable
{
    /**
     * Both fields are Strings although the sample above has numbers, so callers must parse them
     * before doing arithmetic.
     */
    private String coin_baoshi;
    private String coin_price;

    public String getCoin_baoshi() {
        return coin_baoshi;
    }

    public void setCoin_baoshi(String coin_baoshi) {
        this.coin_baoshi = coin_baoshi;
    }

    public String getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(String coin_price) {
        this.coin_price = coin_price;
    }
}
