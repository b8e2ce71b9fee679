package com.ixvera.magic.order.bean;

/**
 * One category of the collection orders: the type its list is loaded with and the tab's name.
 */
public class CollectionOrderTypeBean {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
