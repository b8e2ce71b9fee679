package com.mellato.magicforest.home.beans;

/**
 * One banner page of /banner/bannerList: the screens show only its image.
 */
public class BannerBean {
    private String showimage;

    public String getShowimage() {
        return showimage;
    }

    public void setShowimage(String showimage) {
        this.showimage = showimage;
    }
}
