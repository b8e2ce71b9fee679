package com.ixvera.ui.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of rows sent as "records".
 */
public class RecordsBean<T> implements Serializable {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
