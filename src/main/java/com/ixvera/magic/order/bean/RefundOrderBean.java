/*
 * A Serializable data holder for one after-sales record, with plain getters and setters and no
 * logic. Being Serializable lets it travel as a Bundle or Intent extra. Fields use underscore
 * names such as goods_thumb, and each getter and setter carries the same name.
 */
package com.ixvera.magic.order.bean;

import java.io.Serializable;

/**
 * An after-sales record as the return-shipping screen shows it: the record id and its goods'
 * image, name, spec (sku_name), price and quantity.
 */
public class RefundOrderBean implements Serializable {

    private int id;
    private String goods_thumb;
    private String goods_name;
    private String sku_name;
    /**
     * The price is kept as text, so it is shown as given and never rounded or reformatted; the
     * quantity is a plain int.
     */
    private String goods_money;
    private int goods_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }
}
