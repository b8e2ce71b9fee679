/*
 * Wraps a list of feedback record beans in a data field with a getter and setter. The list is null
 * until it is set.
 */
package com.ixvera.magic.settings.bean;

import java.util.List;

public class FeedbackRecordModel {
    private List<FeedbackRecordBean> data;

    public List<FeedbackRecordBean> getData() {
        return data;
    }

    public void setData(List<FeedbackRecordBean> data) {
        this.data = data;
    }
}
