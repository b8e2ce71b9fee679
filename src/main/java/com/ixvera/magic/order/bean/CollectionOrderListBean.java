/*
 * Holds one collection-order record as plain fields with getters and setters and no logic of its
 * own. CollectionOrderListAdapter reads the image path, nickname, hallmark, creation time, order
 * number, pay type code and its text. Because the class is Serializable, Java serialization of an
 * instance succeeds only if the Object-typed field holds null or a serializable value.
 */
package com.ixvera.magic.order.bean;

import java.io.Serializable;

/**
 * 收藏订单列表bean
 */
public class CollectionOrderListBean implements Serializable {

    private int buyuserid;
    private int collectionid;
    private int id;
    private int type;
    private int totalnum;
    /**
     * Shown as the other party's name when the pay type is 3, 4 or 5.
     */
    private String nickName;
    /**
     * The field is named createTime, but its accessors are getCreatetime and setCreatetime, so
     * anything that maps by field name sees a different name than bean-style access does.
     */
    private String createTime;
    /**
     * Held as an int here, while both order beans keep updatetime as a String.
     */
    private int updatetime;
    private int status;
    private int goodsroamid;
    /**
     * A String here, whereas OrderDetBean and OrderListBean store goodsid as an int.
     */
    private String goodsid;
    private int selluserid;
    /**
     * Codes read by CollectionOrderListAdapter: 3, 4 and 5 show the name section, 6 shows the
     * synthesis section, and other values show neither.
     */
    private int paytype;
    private String orderno;
    /**
     * Image path that the adapter passes through BaseRequestApi.getImageUrl before loading it into
     * iv_image.
     */
    private String titileimage;
    private String goodname;
    private String goodmark;
    private String author;
    private String desccontent;
    private String buyusername;
    private String sellusername;
    private String status_text;
    private String goodmark_text;
    /**
     * Reached through getPaytype_text and setPaytype_text, so the field and accessor names differ.
     * The adapter shows this text both as the type label and as the name section's title.
     */
    private String payTypeText;

    /**
     * Typed as Object, so callers must check or cast the value themselves.
     */
    private Object deletetime;
    private String blockurl;
    private String blockid;
    private String blockuserid;
    /**
     * Displayed in each row's tv_number view.
     */
    private String hallmark;


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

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

    public int getGoodsroamid() {
        return goodsroamid;
    }

    public void setGoodsroamid(int goodsroamid) {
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public int getSelluserid() {
        return selluserid;
    }

    public void setSelluserid(int selluserid) {
        this.selluserid = selluserid;
    }

    /**
     * The adapter also uses this value as the synthesis time for pay type 6.
     */
    public String getCreatetime() {
        return createTime;
    }

    public void setCreatetime(String createTime) {
        this.createTime = createTime;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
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

    public String getBlockuserid() {
        return blockuserid;
    }

    public void setBlockuserid(String blockuserid) {
        this.blockuserid = blockuserid;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getHallmark() {
        return hallmark;
    }

    public void setHallmark(String hallmark) {
        this.hallmark = hallmark;
    }

    public String getBuyusername() {
        return buyusername;
    }

    public void setBuyusername(String buyusername) {
        this.buyusername = buyusername;
    }

    public String getSellusername() {
        return sellusername;
    }

    public void setSellusername(String sellusername) {
        this.sellusername = sellusername;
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
        return payTypeText;
    }

    public void setPaytype_text(String payTypeText) {
        this.payTypeText = payTypeText;
    }
}
