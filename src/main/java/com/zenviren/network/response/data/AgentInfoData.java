/*
 * Maps a JSON object with nickname, avatar and agent_level_name strings alongside four integer
 * counters: first_num, second_num, total_agent_coin and vip. Jackson binds each key through the
 * matching setter and skips keys it does not know.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentInfoData implements Serializable {
    private String agent_level_name;
    private String avatar;
    /**
     * first_num and second_num are separate values from the response, and nothing here sums or
     * checks them.
     */
    private int first_num;
    private String nickname;
    private int second_num;
    /**
     * A primitive int, so a missing key reads as 0 and amounts beyond 2147483647 cannot fit.
     */
    private int total_agent_coin;
    private int vip;

    public String getAgent_level_name() {
        return agent_level_name;
    }

    public void setAgent_level_name(String agent_level_name) {
        this.agent_level_name = agent_level_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFirst_num() {
        return first_num;
    }

    public void setFirst_num(int first_num) {
        this.first_num = first_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSecond_num() {
        return second_num;
    }

    public void setSecond_num(int second_num) {
        this.second_num = second_num;
    }

    public int getTotal_agent_coin() {
        return total_agent_coin;
    }

    public void setTotal_agent_coin(int total_agent_coin) {
        this.total_agent_coin = total_agent_coin;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
