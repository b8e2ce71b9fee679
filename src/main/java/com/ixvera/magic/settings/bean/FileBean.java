package com.ixvera.magic.settings.bean;

/**
 * An uploaded file: the id a later request refers to, and where it is served.
 */
public class FileBean {
    private int id;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
