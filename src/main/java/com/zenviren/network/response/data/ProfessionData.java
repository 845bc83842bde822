/*
 * Jackson-bound response data for a list of professions; unknown JSON keys are ignored at both
 * levels, so extra server fields do not fail parsing.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfessionData implements Serializable {
    private List<ProfessBean> list;

    public List<ProfessBean> getList() {
        return list;
    }

    public void setList(List<ProfessBean> list) {
        this.list = list;
    }

    /**
     * One entry: an id, a profession name and a select flag.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfessBean implements Serializable {
        private String id;
        private String profession;
        /**
         * Primitive int, so a response without this key leaves it at 0.
         */
        private int select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
