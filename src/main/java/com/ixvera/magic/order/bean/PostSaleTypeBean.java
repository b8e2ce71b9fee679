package com.ixvera.magic.order.bean;

/**
 * One refund reason: its text (type) and whether it is chosen in RefundReasonPop.
 */
public class PostSaleTypeBean {

    private String type;
    private boolean select;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
