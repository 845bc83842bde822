/*
 * Carries one verification record read from JSON: an id, a profession, a school and school time, a
 * photo list and a numeric status. Jackson fills the fields through the setters, matching keys
 * such as school_time and verify_photo by the underscored accessor names. It drops any key that
 * has no setter.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyDetailData implements Serializable {
    private String id;
    private String profession;
    private String school;
    private String school_time;
    /**
     * Photo entries as strings, in the JSON order. The value is null, not an empty list, when the
     * key is missing.
     */
    private List<String> verify_photo;
    /**
     * Status code as sent in the JSON. It is 0 when absent, which cannot be told apart from an
     * explicit 0.
     */
    private int verify_status;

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

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool_time() {
        return school_time;
    }

    public void setSchool_time(String school_time) {
        this.school_time = school_time;
    }

    public List<String> getVerify_photo() {
        return verify_photo;
    }

    public void setVerify_photo(List<String> verify_photo) {
        this.verify_photo = verify_photo;
    }

    public int getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }
}
