package com.ixvera.magic.user.bean;

import java.io.Serializable;

/**
 * One message of the user's message list: its title and its text.
 */
public class MessageBean implements Serializable {

    private String msgtitle;
    private String msgcontent;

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
}
