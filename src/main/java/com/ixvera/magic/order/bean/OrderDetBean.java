/*
 * Carries one order's full detail as plain fields with getters and setters and no logic. Its
 * fields match OrderListBean apart from an added countDown long, an Object-typed totalprice and
 * the payway text field's name. Prices are kept as strings, and several times and the total are
 * untyped Object values, so callers parse or cast them. Java serialization of an instance succeeds
 * only if every non-null Object field holds a serializable value; otherwise writeObject throws
 * NotSerializableException.
 */
package com.ixvera.magic.order.bean;

import java.io.Serializable;

public class OrderDetBean implements Serializable {

    private int id;
    private String orderno;
    /**
     * An int here, while CollectionOrderListBean keeps goodsid as a String.
     */
    private int goodsid;
    private int buyuserid;
    private String goodname;
    private String goodmark;
    /**
     * The price is held as text, so any arithmetic needs parsing first; the same goes for
     * payprice.
     */
    private String goodprice;
    private int num;
    private String payprice;
    /**
     * Unlike the String prices, the total is an untyped Object and holds whatever was set,
     * including null.
     */
    private Object totalprice;
    private int payway;
    /**
     * On the list bean, OrderListAdapter maps the same code as 0 pending payment, 1 paid and 2
     * cancelled.
     */
    private int paystatus;
    private String payorder;
    private int paytype;
    private Object blockurl;
    private String blockid;
    private String createtime;
    private String updatetime;
    private Object deletetime;
    /**
     * Raw times of no fixed type. composetime, intime and outtime each have a companion String
     * field ending in _text.
     */
    private Object composetime;
    private Object intime;
    private Object outtime;
    private String canceltime;
    private String canceltime_text;
    private String paytime;
    private String paytime_text;
    private String titileimage;
    /**
     * Not present in OrderListBean. As a primitive long it reads 0 until setCountDown is called.
     */
    private long countDown;
    /**
     * The field name matches its accessors here, whereas OrderListBean stores the same value in
     * paywayText.
     */
    private String payway_text;
    private String paystatus_text;
    private String paytype_text;
    private String composetime_text;
    private String intime_text;
    private String outtime_text;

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

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public int getBuyuserid() {
        return buyuserid;
    }

    public void setBuyuserid(int buyuserid) {
        this.buyuserid = buyuserid;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    /**
     * No type is enforced, so callers must cast the returned value.
     */
    public Object getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(Object totalprice) {
        this.totalprice = totalprice;
    }

    public int getPayway() {
        return payway;
    }

    public void setPayway(int payway) {
        this.payway = payway;
    }

    public int getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(int paystatus) {
        this.paystatus = paystatus;
    }

    public String getPayorder() {
        return payorder;
    }

    public void setPayorder(String payorder) {
        this.payorder = payorder;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public Object getBlockurl() {
        return blockurl;
    }

    public void setBlockurl(Object blockurl) {
        this.blockurl = blockurl;
    }

    public String getBlockid() {
        return blockid;
    }

    public void setBlockid(String blockid) {
        this.blockid = blockid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public Object getDeletetime() {
        return deletetime;
    }

    public void setDeletetime(Object deletetime) {
        this.deletetime = deletetime;
    }

    public Object getComposetime() {
        return composetime;
    }

    public void setComposetime(Object composetime) {
        this.composetime = composetime;
    }

    public Object getIntime() {
        return intime;
    }

    public void setIntime(Object intime) {
        this.intime = intime;
    }

    public Object getOuttime() {
        return outtime;
    }

    public void setOuttime(Object outtime) {
        this.outtime = outtime;
    }

    public String getCanceltime() {
        return canceltime;
    }

    public void setCanceltime(String canceltime) {
        this.canceltime = canceltime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getTitileimage() {
        return titileimage;
    }

    public void setTitileimage(String titileimage) {
        this.titileimage = titileimage;
    }

    /**
     * Returns the stored value unchanged; nothing in this class decrements it over time.
     */
    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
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
