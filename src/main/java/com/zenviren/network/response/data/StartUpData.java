/*
 * Holds startup settings from a JSON response: two string lists, logo and start_poster, plus two
 * int values, all bound by Jackson through the setters. Absent lists stay null and absent ints
 * read as 0.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StartUpData implements Serializable {
    private List<String> logo;
    private List<String> start_poster;
    /**
     * is_ios_checking is passed through as an int; nothing here restricts it to 0 or 1.
     */
    private int is_ios_checking;
    private int show_time;//延迟时间

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public int getIs_ios_checking() {
        return is_ios_checking;
    }

    public void setIs_ios_checking(int is_ios_checking) {
        this.is_ios_checking = is_ios_checking;
    }

    public List<String> getStart_poster() {
        return start_poster;
    }

    public void setStart_poster(List<String> start_poster) {
        this.start_poster = start_poster;
    }

    public List<String> getLogo() {
        return logo;
    }

    public void setLogo(List<String> logo) {
        this.logo = logo;
    }
}
