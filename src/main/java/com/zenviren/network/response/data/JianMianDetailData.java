/*
 * Maps one detail record: top-level content, title, mark, msg_time and an int type, plus two
 * optional nested objects. extra_msg holds its own content and title, and extra_param holds
 * girlmall_id, schedule_id and is_commented. Jackson fills the nested objects only when their keys
 * are present, so both may be null, and callers should reach their fields only after a null check.
 * Each level skips unknown keys on its own.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JianMianDetailData implements Serializable {
    private String content;
    /**
     * Separate from the top-level content and title. The two pairs are filled from different JSON
     * objects and may differ.
     */
    private ExtraMsgBean extra_msg;
    private ExtraParamBean extra_param;
    private String mark;
    private String msg_time;
    private String title;
    /**
     * Defaults to 0 when absent. Nothing here checks it against a set of allowed values.
     */
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtraMsgBean getExtra_msg() {
        return extra_msg;
    }

    public void setExtra_msg(ExtraMsgBean extra_msg) {
        this.extra_msg = extra_msg;
    }

    public ExtraParamBean getExtra_param() {
        return extra_param;
    }

    public void setExtra_param(ExtraParamBean extra_param) {
        this.extra_param = extra_param;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getMsg_time() {
        return msg_time;
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExtraMsgBean implements Serializable {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExtraParamBean implements Serializable {
        private String girlmall_id;
        /**
         * An int, so an absent is_commented reads as 0, the same as an explicit 0.
         */
        private int is_commented;
        /**
         * Text, like girlmall_id, so ids of any length or format pass through unchanged.
         */
        private String schedule_id;

        public String getGirlmall_id() {
            return girlmall_id;
        }

        public void setGirlmall_id(String girlmall_id) {
            this.girlmall_id = girlmall_id;
        }

        public int getIs_commented() {
            return is_commented;
        }

        public void setIs_commented(int is_commented) {
            this.is_commented = is_commented;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }
    }
}
