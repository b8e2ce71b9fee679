/*
 * Serializable data holder whose fields are mostly reached through a plain getter and setter pair.
 * Two accessor pairs are named differently from their fields (video_url over videoUrl, createtime
 * over createTime), and getDesccontent writes a default back into its field when it reads null.
 * Code that reflects over fields sees different names from code that uses bean properties, so
 * renaming either side changes which name is exposed. Without a serialVersionUID, any field change
 * breaks loading of previously serialized copies.
 */
package com.ixvera.magic.user.bean;

import java.io.Serializable;

public class CollectionBean implements Serializable {

    private String desccontent;
    private String goodsid;
    private int collectionid;
    private int buyuserid;
    private String detailstitleimage;
    private String goodmark;
    private String titileimage;
    /**
     * Read and written through getVideo_url and setVideo_url, so the property name and the field
     * name differ.
     */
    private String videoUrl;


    private String updatetime;

    /**
     * Returns the field as stored, which is null until setVideo_url is called.
     */
    public String getVideo_url() {
        return videoUrl   ;
    }

    public void setVideo_url(String video_url) {
        this.videoUrl = video_url;
    }

    private String blockid;
    /**
     * deletetime and blockuserid are typed Object, so callers must check the runtime type before
     * casting, and anything stored here must itself be Serializable or serializing the bean fails.
     */
    private Object deletetime;
    private String goodname;
    private String goodprice;
    private int totalnum;
    private int status;
    private String hallmark;
    private int type;
    /**
     * Exposed as getCreatetime and setCreatetime with a lower-case t, while the field keeps an
     * upper-case T, and it is a String, not the int used in BlindBoxResultBean.
     */
    private String createTime;
    private String goodmark_text;
    private String status_text;

    private String blockurl;
    private Object blockuserid;
    private String author;
    private int id;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getTitileimage() {
        return titileimage;
    }

    public void setTitileimage(String titileimage) {
        this.titileimage = titileimage;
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

    /**
     * Replaces null with an empty string and stores it back, so the getter never returns null;
     * after setDesccontent(null) the field is null again only until the next read.
     */
    public String getDesccontent() { if(desccontent==null){desccontent="";}

        return desccontent;
    }

    public void setDesccontent(String desccontent) {
        this.desccontent = desccontent;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * totalnum, status and type are ints here, reading 0 when never set, whereas
     * BlindBoxResultBean holds the same names as Strings.
     */
    public int getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(int totalnum) {
        this.totalnum = totalnum;
    }

    public int getCollectionid() {
        return collectionid;
    }

    public void setCollectionid(int collectionid) {
        this.collectionid = collectionid;
    }

    public int getBuyuserid() {
        return buyuserid;
    }

    public void setBuyuserid(int buyuserid) {
        this.buyuserid = buyuserid;
    }

    public String getCreatetime() {
        return createTime;
    }

    public void setCreatetime(String createtime) {
        this.createTime = createtime;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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

    public Object getBlockuserid() {
        return blockuserid;
    }

    public void setBlockuserid(Object blockuserid) {
        this.blockuserid = blockuserid;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    /**
     * goodprice is kept as a String, so any arithmetic on it needs parsing first, which fails on
     * text that is not a number.
     */
    public String getGoodprice() {
        return goodprice;
    }

    public void setGoodprice(String goodprice) {
        this.goodprice = goodprice;
    }

    public String getHallmark() {
        return hallmark;
    }

    public void setHallmark(String hallmark) {
        this.hallmark = hallmark;
    }

    public String getDetailstitleimage() {
        return detailstitleimage;
    }

    public void setDetailstitleimage(String detailstitleimage) {
        this.detailstitleimage = detailstitleimage;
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

    /**
     * Stores the value separately from status; setting one does not touch the other.
     */
    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
