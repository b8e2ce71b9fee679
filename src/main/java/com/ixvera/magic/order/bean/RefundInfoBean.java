/*
 * Serializable data holder for a refund record: int id, status, refund type, count and delete
 * flag, plus two money amounts, each with a plain getter and setter and no validation.
 */
package com.ixvera.magic.order.bean;

import java.io.Serializable;

public class RefundInfoBean implements Serializable {
    private int id;
    private int status;
    /**
     * Both money amounts are Strings, so no arithmetic or rounding happens here; callers must
     * parse them if they need numbers.
     */
    private String refund_money;
    private String refund_freeze_money;
    private int refund_type;
    private int num;
    /**
     * Held as an int rather than a boolean; if never set it stays 0.
     */
    private int is_delete;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getRefund_freeze_money() {
        return refund_freeze_money;
    }

    public void setRefund_freeze_money(String refund_freeze_money) {
        this.refund_freeze_money = refund_freeze_money;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }
}
