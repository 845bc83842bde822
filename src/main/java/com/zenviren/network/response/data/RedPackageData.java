/*
 * Holds a decoded JSON response with a list of chat entries, three string values and an info text.
 * Jackson fills it through the setters, matching each snake_case key to the field of the same
 * name, and turns each object inside chat_up_list into a ChatUpListBean. Keys the classes do not
 * declare are skipped instead of failing the parse.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RedPackageData implements Serializable {
    /**
     * Null when the response has no chat_up_list key. The setter keeps the caller's list
     * reference, so changes made to the returned list show up here.
     */
    private List<ChatUpListBean> chat_up_list;
    /**
     * coin_num and coin_type are kept as Strings, so no numeric conversion happens in this class.
     */
    private String coin_num;
    private String coin_type;
    private String info;

    public List<ChatUpListBean> getChat_up_list() {
        return chat_up_list;
    }

    public void setChat_up_list(List<ChatUpListBean> chat_up_list) {
        this.chat_up_list = chat_up_list;
    }

    public String getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(String coin_num) {
        this.coin_num = coin_num;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(String coin_type) {
        this.coin_type = coin_type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChatUpListBean implements Serializable {
        private String avatar;
        private String easemob_account;
        private String id;
        private String nickname;
        /**
         * select and send are primitive ints, so a missing key leaves them at 0 rather than null,
         * and 0 cannot be told apart from an explicit 0.
         */
        private int select;
        private int send;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEasemob_account() {
            return easemob_account;
        }

        public void setEasemob_account(String easemob_account) {
            this.easemob_account = easemob_account;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public int getSend() {
            return send;
        }

        public void setSend(int send) {
            this.send = send;
        }
    }
}
