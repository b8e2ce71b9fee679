/*
 * Serializable language entry with a display name, a locale string in local, and a selection flag
 * that LanguageLikeAdapter reads and updates.
 */
package com.ixvera.magic.settings.bean;

import java.io.Serializable;

public class LanguageBean implements Serializable {
    public String name;
    public String local;
    public boolean isSelect;

    public LanguageBean() {
    }
}
