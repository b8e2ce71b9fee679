package com.ixvera.magic.user.bean;

/**
 * One collection category of the home page's tab row: its id (sent as categoryId), its name, and
 * whether its tab is the selected one.
 */
public class MyCollectionTypeBean {

    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
