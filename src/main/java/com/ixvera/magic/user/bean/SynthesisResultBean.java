/*
 * Serializable data holder for a record with 25 private fields, each behind a plain getter and
 * setter and no other logic, so each getter returns its field unchanged. It has exactly the same
 * field names and types as BlindBoxResultBean, yet the classes are unrelated, so converting
 * between them means copying each field. No serialVersionUID is declared, so the JVM computes one
 * from the class shape and any field change makes older serialized copies fail to deserialize.
 */
package com.ixvera.magic.user.bean;

import java.io.Serializable;

public class SynthesisResultBean implements Serializable
{
    /**
     * goodsid is an int but collectionid, totalnum and type are Strings, so numeric checks on the
     * latter need parsing, which fails on non-numeric text.
     */
    private int goodsid;
    private String goodsroamid;
    private String orderno;
    private String titileimage;
    private String goodname;
    private String goodmark;
    private String author;
    private String desccontent;
    private String hallmark;
    private String type;
    private String totalnum;
    private String collectionid;
    /**
     * buyuserid is an int, while selluserid and blockuserid are Strings; compare them only after
     * converting one side.
     */
    private int buyuserid;
    private String selluserid;
    private String status;
    private String blockurl;
    private String blockid;
    private String blockuserid;
    private String paytype;
    /**
     * createtime and updatetime are ints, so they read 0 when never set and cannot hold values
     * above 2147483647.
     */
    private int createtime;
    private int updatetime;
    /**
     * id is a String, unlike the int id used by CollectionBean.
     */
    private String id;
    /**
     * goodmark_text, status_text and paytype_text are stored apart from goodmark, status and
     * paytype; setting one of a pair leaves the other as it was.
     */
    private String goodmark_text;
    private String status_text;
    private String paytype_text;

    /**
     * No getter here substitutes defaults, so unset Strings come back null and unset ints 0.
     */
    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsroamid() {
        return goodsroamid;
    }

    public void setGoodsroamid(String goodsroamid) {
        this.goodsroamid = goodsroamid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getTitileimage() {
        return titileimage;
    }

    public void setTitileimage(String titileimage) {
        this.titileimage = titileimage;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDesccontent() {
        return desccontent;
    }

    public void setDesccontent(String desccontent) {
        this.desccontent = desccontent;
    }

    public String getHallmark() {
        return hallmark;
    }

    public void setHallmark(String hallmark) {
        this.hallmark = hallmark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(String totalnum) {
        this.totalnum = totalnum;
    }

    public String getCollectionid() {
        return collectionid;
    }

    public void setCollectionid(String collectionid) {
        this.collectionid = collectionid;
    }

    public int getBuyuserid() {
        return buyuserid;
    }

    public void setBuyuserid(int buyuserid) {
        this.buyuserid = buyuserid;
    }

    public String getSelluserid() {
        return selluserid;
    }

    public void setSelluserid(String selluserid) {
        this.selluserid = selluserid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBlockurl() {
        return blockurl;
    }

    public void setBlockurl(String blockurl) {
        this.blockurl = blockurl;
    }

    public String getBlockid() {
        return blockid;
    }

    public void setBlockid(String blockid) {
        this.blockid = blockid;
    }

    public String getBlockuserid() {
        return blockuserid;
    }

    public void setBlockuserid(String blockuserid) {
        this.blockuserid = blockuserid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public int getCreatetime() {
        return createtime;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodmark_text() {
        return goodmark_text;
    }

    public void setGoodmark_text(String goodmark_text) {
        this.goodmark_text = goodmark_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getPaytype_text() {
        return paytype_text;
    }

    /**
     * Stores the argument as given, null included, as every setter in this class does.
     */
    public void setPaytype_text(String paytype_text) {
        this.paytype_text = paytype_text;
    }
}
