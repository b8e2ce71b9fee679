/*
 * Holds one notice as three Strings (title, content, creation time), each read and written through
 * its own getter and setter. No value is checked, and a field that is never set stays null.
 */
package com.mellato.magicforest.home.beans;

import java.io.Serializable;

/**
 * One notice of /message/messageList. Serializable because NoticeListActivity hands it to
 * NoticeDetActivity in a Bundle.
 */
public class NoticeListBean implements Serializable {
    private String msgtitle;
    private String msgcontent;
    private String createtime;

    public String getMsgtitle() {
        return msgtitle;
    }

    public void setMsgtitle(String msgtitle) {
        this.msgtitle = msgtitle;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
