package com.ixvera.magic.user.bean;

/**
 * Goods that an exchange code can be redeemed for: its id (sent as vid) and name.
 */
public class ExchangeGoodsBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
