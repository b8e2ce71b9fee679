/*
 * Stand-in for Umeng share's com.umeng.socialize.media.UMMin: Umeng share (UShare) is not served
 * by any registry here; only the members this app calls.
 */
package com.umeng.socialize.media;

/**
 * A WeChat mini program card to share; the URL is the page shown where mini programs are not
 * supported.
 */
public class UMMin extends UMWeb {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    /**
     * Page path inside the mini program.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The mini program's original id.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
