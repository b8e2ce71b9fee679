package com.ixvera.magic.settings.bean;

import java.io.Serializable;

/**
 * The account cancellation request as the server keeps it; passed to SubmitAccountActivity.
 */
public class ClearStatusBean implements Serializable {
}
