package com.bradatix.zhiyu.ui.common.channels;

/**
 * One row of the channel editor: a header (title 0 "my channels", 1 "recommended") or a channel.
 * layoutId doubles as the row's view type; spanSize is its width in grid columns.
 */
public class ChannelBean {
    private String name;
    private int spanSize;
    private int layoutId;
    private boolean isRecommend;
    private int title;
    /** 1 when this is the channel the home page showed */
    private int select;
    private int id;
    /** 1 while the channel shows its delete mark */
    private int edit;

    public ChannelBean() {
    }

    public ChannelBean(String name, int spanSize, int layoutId, boolean isRecommend) {
        this.name = name;
        this.spanSize = spanSize;
        this.layoutId = layoutId;
        this.isRecommend = isRecommend;
    }

    public String getName() {
        return name;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEdit() {
        return edit;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }
}
