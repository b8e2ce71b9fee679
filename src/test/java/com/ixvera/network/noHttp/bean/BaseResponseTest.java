/*
 * Checks BaseResponse.isSucc: only code 200 counts as success, a failed check toasts the reply's
 * msg, and isSucc(false) fails silently without any toast.
 */
package com.ixvera.network.noHttp.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {

    /**
     * Builds the bean by setting its code and msg fields directly, so no JSON parsing is involved.
     */
    private static BaseResponse reply(int code, String msg) {
        BaseResponse response = new BaseResponse();
        response.code = code;
        response.msg = msg;
        return response;
    }

    @Test
    public void onlyCode200SucceedsAndAFailureToastsItsMessage() {
        assertTrue(reply(200, "ok").isSucc());
        // A successful check shows no toast at all.
        assertNull(ShadowToast.getLatestToast());

        assertFalse(reply(201, "almost").isSucc());
        // The toast is shown through the main looper, so the looper is idled before the latest
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("almost", text.getText().toString());
    }

    @Test
    public void aSilentFailureShowsNoToast() {
        assertFalse(reply(1, "quiet").isSucc(false));
        assertNull(ShadowToast.getLatestToast());
    }
}
