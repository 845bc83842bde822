/*
 * Declares no fields of its own. Its nested ShowListBean reads one avatar string from JSON,
 * leaving it null when absent and ignoring other keys.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class V2MainRankData implements Serializable {
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ShowListBean implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
