/*
 * Serializable holder of the logged-in user's fields; every accessor just reads or writes one
 * field with no checks, so any value set is returned unchanged.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * The logged-in user, as the login and user-info replies send it; AccountManger stores it.
 */
public class UserInfo implements Serializable {

    /**
     * All String fields stay null until set, so readers must allow for null, for example when no
     * avatar or bio has been given.
     */
    private String id;
    private String token;
    private String mobile;
    private String nickname;
    private String avatar;
    private String bio;
    private String theme;
    private String blockid;
    private String blockuserid;
    private String inviteurl;
    /** Customer service WeChat id. */
    private String service;
    /** 1 once a pay password is set, 0 before. */
    private int ispaypassword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The token sits beside the profile fields, so whoever serializes this object writes the token
     * out too.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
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

    /**
     * inviteurl is returned as a plain string; nothing here checks that it is a well-formed URL.
     */
    public String getInviteurl() {
        return inviteurl;
    }

    public void setInviteurl(String inviteurl) {
        this.inviteurl = inviteurl;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    /**
     * Being an int, ispaypassword reads 0 until set, the same value that marks no pay password.
     */
    public int getIspaypassword() {
        return ispaypassword;
    }

    public void setIspaypassword(int ispaypassword) {
        this.ispaypassword = ispaypassword;
    }
}
