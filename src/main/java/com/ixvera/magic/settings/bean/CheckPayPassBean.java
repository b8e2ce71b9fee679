/*
 * Bean with one integer field, falg, plus its getter and setter. The field defaults to 0.
 */
package com.ixvera.magic.settings.bean;

public class CheckPayPassBean {
    /**
     * falg : 0
     */

    private int falg;

    public int getFalg() {
        return falg;
    }

    public void setFalg(int falg) {
        this.falg = falg;
    }
}
