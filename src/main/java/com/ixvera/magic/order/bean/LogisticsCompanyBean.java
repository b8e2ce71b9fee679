package com.ixvera.magic.order.bean;

/**
 * A courier company: its id (aid), its name, and whether it is chosen on the courier screen.
 */
public class LogisticsCompanyBean {

    private int aid;
    private String name;
    private boolean selected;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
