/*
 * Wraps a list of verification items, each with a numeric type and status plus their display
 * names. Jackson reads them with undeclared keys skipped at both levels.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserVerifyBean implements Serializable{
    /**
     * Null when the list key is missing, whereas an empty array gives an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean implements Serializable{
        /**
         * verify_type and verify_status are ints, so an absent key leaves 0, which matches none of
         * the codes listed beside them.
         */
        private int verify_type; //1 真实性别认证 2 手机认证 3微信认证
        private String verify_name; //认证项目名称
        private int verify_status;// 认证项目状态 1-待审核 2-已通过 3-未通过
        /**
         * status_name arrives ready for display alongside verify_status, and nothing here keeps
         * the two in step.
         */
        private String status_name;// 认证项状态名

        public int getVerify_type() {
            return verify_type;
        }

        public void setVerify_type(int verify_type) {
            this.verify_type = verify_type;
        }

        public String getVerify_name() {
            return verify_name;
        }

        public void setVerify_name(String verify_name) {
            this.verify_name = verify_name;
        }

        public int getVerify_status() {
            return verify_status;
        }

        public void setVerify_status(int verify_status) {
            this.verify_status = verify_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
