/*
 * Holds a list, a nested schedule object and two message strings from a JSON response. Jackson
 * builds a ScheduleBean for schedule and fills its meet_time_ops string list.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOpsData implements Serializable {
    private String error_tip;
    /**
     * Each array element is deserialized into a DateBean. The list is null when the key is absent.
     */
    private List<DateBean> list;
    /**
     * Null when the response has no schedule key, and meet_time_ops inside it may also be null, so
     * both levels need checking.
     */
    private ScheduleBean schedule;
    private String tip;

    public String getError_tip() {
        return error_tip;
    }

    public void setError_tip(String error_tip) {
        this.error_tip = error_tip;
    }

    public List<DateBean> getList() {
        return list;
    }

    public void setList(List<DateBean> list) {
        this.list = list;
    }

    public ScheduleBean getSchedule() {
        return schedule;
    }

    public void setSchedule(ScheduleBean schedule) {
        this.schedule = schedule;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ScheduleBean implements Serializable {
        private List<String> meet_time_ops;

        public List<String> getMeet_time_ops() {
            return meet_time_ops;
        }

        public void setMeet_time_ops(List<String> meet_time_ops) {
            this.meet_time_ops = meet_time_ops;
        }
    }
}
