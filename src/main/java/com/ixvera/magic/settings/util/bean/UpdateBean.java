/*
 * Plain serializable record of app update details, held in public fields with no logic of its own;
 * is_force is its only numeric field.
 */
package com.ixvera.magic.settings.util.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    public int is_force;
    public String url;
    public String version_name;
    public String app_type;
    public String version;
    public String readme;
    public String app_name;
    public String app_ios_download;
    public String app_size;
    
}
