package com.ixvera.magic.user.bean;

import java.io.Serializable;

/**
 * The invite page data: the user's invite code, the invite link and, when the server has one, a
 * ready QR image path.
 */
public class InviteBean implements Serializable {

    private String invitation;
    private String inviteurl;
    private String inviteqrcodeimage;

    public String getInvitation() {
        return invitation;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public String getInviteurl() {
        return inviteurl;
    }

    public void setInviteurl(String inviteurl) {
        this.inviteurl = inviteurl;
    }

    public String getInviteqrcodeimage() {
        return inviteqrcodeimage;
    }

    public void setInviteqrcodeimage(String inviteqrcodeimage) {
        this.inviteqrcodeimage = inviteqrcodeimage;
    }
}
