package com.ixvera.ui.base.widget.selectorimage;

/**
 * A picked photo on its way to upload.
 */
public class UpdatePhotoInfo {
    /**
     * Path of the picked file on the device.
     */
    public String localPath;
}
