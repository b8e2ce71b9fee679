/*
 * A plain holder whose fields are set through its setters; being Serializable, it can be put into
 * an Intent or a Bundle.
 */
package com.ixvera.magic.settings.bean;

import java.io.Serializable;

/**
 * One feedback (title) or report (name) type; select marks the chosen one in the list.
 */
public class FeedbackTypeBean implements Serializable {
    private int id;
    private String title;
    private String name;
    /**
     * Client-side state that starts false; setting it on one item does not clear it on any other.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
