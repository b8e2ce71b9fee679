/*
 * Holds a named agreement text, where getName supplies a fixed fallback name when none is set.
 */
package com.ixvera.ui.base.bean;

import android.text.TextUtils;

public class TreatyBean {

    private String name;
    private String treaty;

    public String getName() {
        // The fallback is written back into the field, so later reads return it without checking
        // again.
        if (TextUtils.isEmpty(name))
            name="协议";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTreaty() {
        return treaty;
    }

    public void setTreaty(String treaty) {
        this.treaty = treaty;
    }
}
