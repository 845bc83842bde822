/*
 * Wraps a themeList array whose elements become ThemeListBean objects with an icon, a numeric id
 * and a theme text. Unknown keys are ignored at both levels.
 */
package com.zenviren.network.response.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThemeListData implements Serializable {
    /**
     * The JSON key is camelCase themeList, unlike the snake_case keys elsewhere in this package,
     * because Jackson takes the name from getThemeList/setThemeList.
     */
    private List<ThemeListBean> themeList;

    public List<ThemeListBean> getThemeList() {
        return themeList;
    }

    public void setThemeList(List<ThemeListBean> themeList) {
        this.themeList = themeList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ThemeListBean implements Serializable {
        private String icon;
        /**
         * id is an int, so a missing id reads as 0.
         */
        private int id;
        private String theme;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }
    }
}
