/*
 * Checks BaseRequestApi URL building. A path gets URL_HOST prepended, a full http or https URL is
 * returned unchanged, and the two-argument form joins a base with a path. Image paths get
 * URL_IMAGE, while null or empty gives an empty string.
 */
package com.ixvera.ui.base.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestApiTest {

    @Test
    public void pathsGoToTheHostAndFullUrlsStayAsTheyAre() {
        assertEquals(BaseRequestApi.URL_HOST + "/goods/list", BaseRequestApi.getUrl("/goods/list"));
        assertEquals("https://other.example/x", BaseRequestApi.getUrl("https://other.example/x"));
        assertEquals("http://base/x", BaseRequestApi.getUrl("http://base", "/x"));
    }

    @Test
    public void imageUrlsGetTheImageHostAndEmptyStaysEmpty() {
        assertEquals("", BaseRequestApi.getImageUrl(null));
        assertEquals("", BaseRequestApi.getImageUrl(""));
        assertEquals(BaseRequestApi.URL_IMAGE + "/a.png", BaseRequestApi.getImageUrl("/a.png"));
        assertEquals("http://cdn.example/a.png", BaseRequestApi.getImageUrl("http://cdn.example/a.png"));
    }
}
