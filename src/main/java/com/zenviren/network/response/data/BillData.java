/*
 * Maps one bill record: a coin amount held as text, integer coin_type and consume_type codes, a
 * created_at time, title and desc text, and an optional jump_info object. The jump_info object
 * binds to the nested JumpInfoBean, which carries view, user_id and girlmall_id strings that
 * nothing in these classes reads. Unknown keys are skipped at both levels, and both classes are
 * Serializable.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BillData implements Serializable {
    /**
     * A String, so signs and decimals arrive exactly as sent and must be parsed before summing,
     * for example new BigDecimal("-12.50").
     */
    private String coin;
    /**
     * Both type codes default to 0 when missing.
     */
    private int coin_type;
    private int consume_type;
    private String created_at;
    private String desc;
    /**
     * Null when the record has no jump_info key, so check it before reading its fields.
     */
    private JumpInfoBean jump_info;
    private String title;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getCoin_type() {
        return coin_type;
    }

    public void setCoin_type(int coin_type) {
        this.coin_type = coin_type;
    }

    public int getConsume_type() {
        return consume_type;
    }

    public void setConsume_type(int consume_type) {
        this.consume_type = consume_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public JumpInfoBean getJump_info() {
        return jump_info;
    }

    public void setJump_info(JumpInfoBean jump_info) {
        this.jump_info = jump_info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class JumpInfoBean implements Serializable {
        private String girlmall_id;
        private String user_id;
        private String view;

        public String getGirlmall_id() {
            return girlmall_id;
        }

        public void setGirlmall_id(String girlmall_id) {
            this.girlmall_id = girlmall_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }
    }
}
