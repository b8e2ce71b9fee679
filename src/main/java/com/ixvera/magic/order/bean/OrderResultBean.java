/*
 * Serializable data holder for one order result: an int id, the order number, an int pay status
 * and an int goods id, plus String fields for pay status, pay way, pay type and several times,
 * whose names end in _text. Every field has a plain getter and setter with no checks or
 * conversion, so values come out exactly as they were set, and unset fields stay 0 or null.
 */
package com.ixvera.magic.order.bean;

import java.io.Serializable;

public class OrderResultBean implements Serializable {
    private int id;
    private String orderno;
    /**
     * Defaults to 0 when never set; it is stored apart from paystatus_text, and neither setter
     * updates the other.
     */
    private int paystatus;
    private String paystatus_text;
    private int goodsid;
    private String payway_text;
    private String paytype_text;
    /**
     * The time fields from here down are plain Strings; nothing in this class parses or formats
     * them, so they hold whatever text the setter was given.
     */
    private String intime_text;
    private String composetime_text;
    private String outtime_text;
    private String canceltime_text;
    private String paytime_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(int paystatus) {
        this.paystatus = paystatus;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public String getPayway_text() {
        return payway_text;
    }

    public void setPayway_text(String payway_text) {
        this.payway_text = payway_text;
    }

    public String getPaystatus_text() {
        return paystatus_text;
    }

    public void setPaystatus_text(String paystatus_text) {
        this.paystatus_text = paystatus_text;
    }

    public String getPaytype_text() {
        return paytype_text;
    }

    public void setPaytype_text(String paytype_text) {
        this.paytype_text = paytype_text;
    }

    public String getComposetime_text() {
        return composetime_text;
    }

    public void setComposetime_text(String composetime_text) {
        this.composetime_text = composetime_text;
    }

    public String getIntime_text() {
        return intime_text;
    }

    public void setIntime_text(String intime_text) {
        this.intime_text = intime_text;
    }

    public String getOuttime_text() {
        return outtime_text;
    }

    public void setOuttime_text(String outtime_text) {
        this.outtime_text = outtime_text;
    }

    public String getCanceltime_text() {
        return canceltime_text;
    }

    public void setCanceltime_text(String canceltime_text) {
        this.canceltime_text = canceltime_text;
    }

    public String getPaytime_text() {
        return paytime_text;
    }

    public void setPaytime_text(String paytime_text) {
        this.paytime_text = paytime_text;
    }
}
