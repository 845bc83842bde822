/*
 * Holds one college name and its pinyin, read from JSON by Jackson and shown both in a picker and
 * in an indexable list. collegename serves as the index key and as the picker label, and pinyin is
 * filled in through the index interface.
 */
package com.bradatix.zhiyu.data;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bradatix.zhiyu.widget.keywordview.IndexableEntity;

import java.io.Serializable;

/**
 * Unknown JSON fields are skipped, so extra fields from the server do not make the parse fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollegeData implements Serializable, IndexableEntity, IPickerViewData {
    private String collegename;
    private String pinyin;

    public String getCollegename() {
        return collegename;
    }

    public void setCollegename(String collegename) {
        this.collegename = collegename;
    }


    @Override
    public String getPickerViewText() {
        return collegename;
    }

    @Override
    public String getFieldIndexBy() {
        return collegename;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        // Writing the index field replaces collegename, so the picker text changes with it.
        this.collegename = indexByField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
