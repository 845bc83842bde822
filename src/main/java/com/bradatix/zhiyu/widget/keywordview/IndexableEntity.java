package com.bradatix.zhiyu.widget.keywordview;

/**
 * An entry of an indexed list: the text it is sorted and indexed by, and where its pinyin goes.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexByField);

    void setFieldPinyinIndexBy(String pinyin);
}
