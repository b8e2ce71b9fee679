/*
 * Serializable wrapper holding the list of feedback type beans in the field types.
 */
package com.ixvera.magic.settings.bean;

import java.io.Serializable;
import java.util.List;

public class FeedBackTypeData implements Serializable {
    public List<FeedbackTypeBean> types;
}
