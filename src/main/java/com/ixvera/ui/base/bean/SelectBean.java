/*
 * A name fixed at construction plus a selected flag that callers flip through setSelect.
 */
package com.ixvera.ui.base.bean;

/**
 * A named tab that can be selected.
 */
public class SelectBean {

    private boolean select;
    private String name;

    /**
     * Starts unselected; pass true to the other constructor to start selected.
     */
    public SelectBean(String name) {
        this(false, name);
    }

    public SelectBean(boolean select, String name) {
        this.select = select;
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
