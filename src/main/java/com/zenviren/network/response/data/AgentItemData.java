/*
 * Maps a JSON object with an agent_level, a flag and an agent_list of options, each bound to the
 * nested AgentListBean with title, desc, price, level, show and subject_id. Jackson creates one
 * AgentListBean per array element. Unknown keys are skipped at both levels, and both classes are
 * Serializable.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AgentItemData implements Serializable {
    /**
     * Defaults to 0 if absent, and this class never compares it with the level of any list entry.
     */
    private int agent_level;
    private List<AgentListBean> agent_list;
    private int flag;

    public int getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public List<AgentListBean> getAgent_list() {
        return agent_list;
    }

    public void setAgent_list(List<AgentListBean> agent_list) {
        this.agent_list = agent_list;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AgentListBean implements Serializable {
        private String desc;
        private int level;
        /**
         * A String rather than a number, so totals or comparisons need parsing first, for example
         * Double.parseDouble("9.9") gives 9.9.
         */
        private String price;
        private int show;
        /**
         * A primitive int, so an absent key reads as 0.
         */
        private int subject_id;
        private String title;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
