/*
 * Plain serializable holder of four string fields, so an instance can travel in an Intent or
 * Bundle extra; every field is null until its setter runs.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * A commodity as ShareDialog shares it: link, thumbnail, name and description.
 */
public class CommodityDetBean implements Serializable {

    private String share_link;
    private String thumb;
    private String name;
    private String description;

    /**
     * The underscore in share_link carries into its getter and setter names, so callers must use
     * them as spelled.
     */
    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
