/*
 * Holds one record of thirty values as a mutable Java bean, with one getter and setter pair per
 * field and no other logic. Values go in only through the setters and come out only through the
 * getters, and nothing is computed, checked or converted between the two. It implements
 * Serializable, so an instance can be passed where Java serialization is needed, as long as every
 * field value is itself serializable.
 */
package com.mellato.magicforest.home.beans;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance holds null in every String
 * and Object field and 0 in every int field until a setter runs.
 */
public class HomeNumBean implements Serializable {
    /**
     * id is a String here, while ProductDetBean declares its id as int, so code that copies
     * between the two beans must convert it.
     */
    private String id;
    private String titileimage;
    private String goodmark;
    /**
     * The three time values are plain strings; the class neither parses them nor checks their
     * order against each other.
     */
    private String saletime;
    private String presaletime;
    private String endtime;
    /**
     * An int field cannot hold null, so an unset value reads back as 0 and cannot be told apart
     * from a stored 0.
     */
    private int zhl_goodscalendar_id;
    private String goodname;
    /**
     * No relation between goodsize and salesize is enforced; either accepts any int, including
     * negative values.
     */
    private int goodsize;
    private int salesize;
    private String publisher;
    /**
     * price is kept as text and never parsed, so any string, including one that is not a number,
     * is stored unchanged.
     */
    private String price;
    private String detailsimage;
    private int status;
    private String goodinvitation;
    private String zhl_goods_ids;
    private String createtime;
    private String updatetime;
    /**
     * Typed Object, so it accepts a value of any type; it must be null or Serializable for
     * serializing this bean to succeed.
     */
    private Object deletetime;
    private String desccontent;
    private String author;
    private String detailstitleimage;
    private String detailsnotice;
    private String goodcode;
    private String name;
    /**
     * Each _text field is separate from its counterpart without the suffix: setting status never
     * updates status_text, so callers must set both to keep them in step.
     */
    private String goodmark_text;
    private String saletime_text;
    private String presaletime_text;
    private String endtime_text;
    private String status_text;

    public String getId() {
        return id;
    }

    /**
     * Every setter stores its argument as given, including null, with no trimming or validation.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getSaletime() {
        return saletime;
    }

    public void setSaletime(String saletime) {
        this.saletime = saletime;
    }

    public String getPresaletime() {
        return presaletime;
    }

    public void setPresaletime(String presaletime) {
        this.presaletime = presaletime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * The accessor names keep the fields' underscores, so JavaBeans introspection derives the
     * property name zhl_goodscalendar_id, the same as the field name.
     */
    public int getZhl_goodscalendar_id() {
        return zhl_goodscalendar_id;
    }

    public void setZhl_goodscalendar_id(int zhl_goodscalendar_id) {
        this.zhl_goodscalendar_id = zhl_goodscalendar_id;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public int getGoodsize() {
        return goodsize;
    }

    public void setGoodsize(int goodsize) {
        this.goodsize = goodsize;
    }

    public int getSalesize() {
        return salesize;
    }

    public void setSalesize(int salesize) {
        this.salesize = salesize;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDetailsimage() {
        return detailsimage;
    }

    public void setDetailsimage(String detailsimage) {
        this.detailsimage = detailsimage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGoodinvitation() {
        return goodinvitation;
    }

    public void setGoodinvitation(String goodinvitation) {
        this.goodinvitation = goodinvitation;
    }

    public String getZhl_goods_ids() {
        return zhl_goods_ids;
    }

    public void setZhl_goods_ids(String zhl_goods_ids) {
        this.zhl_goods_ids = zhl_goods_ids;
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

    /**
     * Returns the stored reference itself, so the caller must cast it to whatever type was set.
     */
    public Object getDeletetime() {
        return deletetime;
    }

    public void setDeletetime(Object deletetime) {
        this.deletetime = deletetime;
    }

    public String getDesccontent() {
        return desccontent;
    }

    public void setDesccontent(String desccontent) {
        this.desccontent = desccontent;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDetailstitleimage() {
        return detailstitleimage;
    }

    public void setDetailstitleimage(String detailstitleimage) {
        this.detailstitleimage = detailstitleimage;
    }

    public String getDetailsnotice() {
        return detailsnotice;
    }

    public void setDetailsnotice(String detailsnotice) {
        this.detailsnotice = detailsnotice;
    }

    public String getGoodcode() {
        return goodcode;
    }

    public void setGoodcode(String goodcode) {
        this.goodcode = goodcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodmark_text() {
        return goodmark_text;
    }

    public void setGoodmark_text(String goodmark_text) {
        this.goodmark_text = goodmark_text;
    }

    public String getSaletime_text() {
        return saletime_text;
    }

    public void setSaletime_text(String saletime_text) {
        this.saletime_text = saletime_text;
    }

    public String getPresaletime_text() {
        return presaletime_text;
    }

    public void setPresaletime_text(String presaletime_text) {
        this.presaletime_text = presaletime_text;
    }

    public String getEndtime_text() {
        return endtime_text;
    }

    public void setEndtime_text(String endtime_text) {
        this.endtime_text = endtime_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    /**
     * Last accessor pair; because every field is private, a new field is reachable from outside
     * only once it gets its own getter and setter.
     */
    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
