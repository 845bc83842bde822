/*
 * Maps a JSON object with a title, a btn_text label and a list of rules, each bound to the nested
 * RulesBean holding its own title and text. Unknown keys are ignored at both levels. Both classes
 * are Serializable, so the rules travel with the parent.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccuseInfoData implements Serializable {
    private String btn_text;
    /**
     * Null when the key is absent, and element order follows the JSON array.
     */
    private List<RulesBean> rules;
    private String title;

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RulesBean implements Serializable {
        private String text;
        private String title;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
