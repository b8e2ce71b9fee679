package com.ixvera.ui.base.bean;

/**
 * One tab of a type bar: the id its page is built with, the title shown, whether it is
 * selected, and a type key.
 */
public class TypeBean {

    private int id;
    private String title;
    public boolean isSelected;
    private String type;

    public TypeBean(int id, String title, boolean isSelected, String type) {
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
