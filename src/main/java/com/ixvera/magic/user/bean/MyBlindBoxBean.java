/*
 * Serializable data holder with 19 private fields, each reached through a plain getter and setter
 * and no other logic. Getters return fields unchanged: unset Strings read null, unset ints 0 and
 * the unset long 0. Several values come in two forms, a raw number and a separate _text String,
 * and nothing here keeps them in step. Without a serialVersionUID, any change to the field list
 * breaks loading of older serialized copies.
 */
package com.ixvera.magic.user.bean;

import java.io.Serializable;

public class MyBlindBoxBean implements Serializable {
    private String hallmark;
    /**
     * checkOpen, status and paytype are ints that read 0 when never set, so 0 cannot be told apart
     * from a missing value.
     */
    private int checkOpen;
    private String createTime;
    private String goodcode;
    /**
     * id is a String while goodsid is an int, so the two cannot be compared without converting
     * one.
     */
    private String id;
    private int status;
    private int paytype;
    /**
     * paytime is a long, so it holds values beyond the int range that BlindBoxResultBean uses for
     * its time fields; paytime_text is stored independently and is not derived from it.
     */
    private long paytime;
    private String titileimage;
    private int goodsid;
    private String goodname;
    private String goodmark;
    /**
     * goodprice and payprice are Strings, so comparing or summing them needs parsing first, which
     * fails on non-numeric text.
     */
    private String goodprice;
    private String payprice;
    /**
     * The _text fields are plain Strings set on their own; nothing here derives them from status,
     * paytype or paytime.
     */
    private String payway_text;
    private String paystatus_text;
    private String paytype_text;
    private String canceltime_text;
    private String paytime_text;

    public String getHallmark() {
        return hallmark;
    }

    public void setHallmark(String hallmark) {
        this.hallmark = hallmark;
    }

    public int getCheckOpen() {
        return checkOpen;
    }

    public void setCheckOpen(int checkOpen) {
        this.checkOpen = checkOpen;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodcode() {
        return goodcode;
    }

    public void setGoodcode(String goodcode) {
        this.goodcode = goodcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public String getTitileimage() {
        return titileimage;
    }

    public void setTitileimage(String titileimage) {
        this.titileimage = titileimage;
    }

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getGoodmark() {
        return goodmark;
    }

    public void setGoodmark(String goodmark) {
        this.goodmark = goodmark;
    }

    public String getGoodprice() {
        return goodprice;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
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

    public String getCanceltime_text() {
        return canceltime_text;
    }

    public void setCanceltime_text(String canceltime_text) {
        this.canceltime_text = canceltime_text;
    }

    public String getPaytime_text() {
        return paytime_text;
    }

    /**
     * Stores the argument as given, null included, like every other setter here.
     */
    public void setPaytime_text(String paytime_text) {
        this.paytime_text = paytime_text;
    }
}
