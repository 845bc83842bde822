/*
 * Models a JSON response with the int fields daily_xiaolu, diff_exper, exper, level, next_exper
 * and next_level, a rule_url string and a top_words list of WordsBean. Jackson binds these through
 * the setters and skips unknown keys. WordsBean can also be built in code with its three-argument
 * constructor.
 */
package com.zenviren.network.response.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MemberBean implements Serializable {
    private int daily_xiaolu;
    /**
     * Taken as sent and never computed from exper and next_exper, so the three values agree only
     * if the server sends them that way.
     */
    private int diff_exper;
    private int exper;
    private int level;
    private int next_exper;
    private int next_level;
    private String rule_url;
    private List<WordsBean> top_words;

    public int getDaily_xiaolu() {
        return daily_xiaolu;
    }

    public void setDaily_xiaolu(int daily_xiaolu) {
        this.daily_xiaolu = daily_xiaolu;
    }

    public int getDiff_exper() {
        return diff_exper;
    }

    public void setDiff_exper(int diff_exper) {
        this.diff_exper = diff_exper;
    }

    public int getExper() {
        return exper;
    }

    public void setExper(int exper) {
        this.exper = exper;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getNext_exper() {
        return next_exper;
    }

    public void setNext_exper(int next_exper) {
        this.next_exper = next_exper;
    }

    public int getNext_level() {
        return next_level;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public List<WordsBean> getTop_words() {
        return top_words;
    }

    public void setTop_words(List<WordsBean> top_words) {
        this.top_words = top_words;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WordsBean implements Serializable {
        private String level;
        private int resId;
        private int type;
        private String word;

        /**
         * Needed because the three-argument constructor below removes Java's implicit default
         * constructor, and Jackson creates instances through a no-argument one; without it,
         * top_words cannot be parsed.
         */
        public WordsBean() {
        }

        /**
         * Leaves type at 0. The argument order is word, level, resId, and word and level are both
         * Strings, so swapping them still compiles.
         */
        public WordsBean(String word, String level, int resId) {
            this.word = word;
            this.level = level;
            this.resId = resId;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
