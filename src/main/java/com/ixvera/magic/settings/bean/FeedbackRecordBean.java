package com.ixvera.magic.settings.bean;

import java.util.List;

/**
 * One past feedback of the user. thumb is the list of image paths (any other value means none);
 * is_replay is 1 once replay holds the answer.
 */
public class FeedbackRecordBean {
    private String contact;
    private String type;
    private String create_time;
    private String body;
    private String replay;
    private int is_replay;
    /**
     * Parsed as a List so it arrives as an ArrayList (FeedbackRecordAdapter casts to one); a
     * reply without images leaves it null.
     */
    private List<String> thumb;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public int getIs_replay() {
        return is_replay;
    }

    public void setIs_replay(int is_replay) {
        this.is_replay = is_replay;
    }

    public Object getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }
}
