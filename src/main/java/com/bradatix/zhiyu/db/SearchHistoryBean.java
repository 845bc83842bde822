/*
 * greenDAO entity for one search history entry. It stores the searched text, a long timestamp and
 * the uuid of the user it belongs to.
 */
package com.bradatix.zhiyu.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史，按用户 uuid 区分
 */
@Entity
public class SearchHistoryBean {
    /**
     * A null id on insert lets the database assign the next autoincrement value. The no-arg
     * constructor leaves the id null.
     */
    @Id(autoincrement = true)
    private Long id;
    private String content;
    private long start_time;
    private String uuid;

    /**
     * The all-fields constructor takes its parameters in field order: id, content, start_time,
     * uuid. Callers must pass them in that order.
     */
    public SearchHistoryBean(Long id, String content, long start_time, String uuid) {
        this.id = id;
        this.content = content;
        this.start_time = start_time;
        this.uuid = uuid;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
