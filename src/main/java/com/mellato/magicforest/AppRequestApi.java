package com.mellato.magicforest;

import com.ixvera.ui.base.app.BaseRequestApi;

/**
 * Requests of the app's own tabs (home, blind box): callers pass paths such as "/goods/list" to
 * getUrl, which joins them to the host.
 */
public class AppRequestApi extends BaseRequestApi {
}
