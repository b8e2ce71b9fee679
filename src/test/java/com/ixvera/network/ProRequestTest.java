/*
 * Tests ProRequest against the test server. Each request posts asynchronously, and the callback
 * stores what it receives in the shared got reference; await then idles until that reference is
 * filled. A successful login is parsed into LoginResponse, and its token, once stored and turned
 * into headers, lets a following user-detail request succeed. A server error code still arrives
 * through onSuccess as a reply whose isSucc(false) is false. An unreachable host arrives through
 * onFail as the Integer -1000.
 */
package com.ixvera.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvera.magic.LoginRequestApi;
import com.ixvera.magic.login.bean.LoginResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.mellato.magicforest.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ProRequestTest {

    /** What reached a callback: the parsed reply, or the failure code. */
    private final AtomicReference<Object> got = new AtomicReference<>();

    private Object await() {
        // Returns at once if got is already set, so each request must clear got before it is sent,
        // or await hands back the previous request's result.
        TestServer.idleUntil(() -> got.get() != null);
        return got.get();
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private LoginResponse login(String password) {
        // Cleared here so await waits for this login's reply and not one left over from an earlier
        // request.
        got.set(null);
        ProRequest.get(activity).setUrl(LoginRequestApi.getUrl("/login/submit"))
                .addParam("username", "13800000001").addParam("password", password)
                .build().postAsync(true, new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        got.set(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        got.set(code);
                    }
                });
        // If onFail ran instead, got holds an Integer code and this cast throws
        // ClassCastException, which fails the test.
        return (LoginResponse) await();
    }

    @Test
    public void aReplyArrivesParsedAndTheTokenHeaderIsSent() {
        LoginResponse reply = login("abc123");
        assertTrue(reply.isSucc(false));
        assertEquals("13800000001", reply.data.getMobile());

        AccountManger.getInstance().setUserToken(reply.data.getToken());
        // Called after the token is stored, so the user-detail request below goes out with the new
        // token header.
        CommonConfig.setHeaders();
        got.set(null);
        ProRequest.get(activity).setUrl(LoginRequestApi.getUrl("/user/userDetail")).build().postAsync(userCallback());
        BaseBean<UserInfo> user = (BaseBean<UserInfo>) await();
        assertTrue(user.isSucc(false));
        assertEquals("13800000001", user.getData().getMobile());
    }

    @Test
    public void anErrorCodeReachesOnSuccessAsAFailedReply() {
        LoginResponse reply = login("wrong");
        assertFalse(reply.isSucc(false));
        assertEquals("账号或密码错误", reply.msg);
    }

    @Test
    public void aServerThatIsDownGivesMinus1000() {
        // Nothing is expected to answer on port 1 of the loopback address, so the connection fails
        // instead of returning a reply.
        ProRequest.get(activity).setUrl("http://127.0.0.1:1/login/submit").build().postAsync(userCallback());
        // The int is boxed to Integer, so it is compared with the code object that onFail stored.
        assertEquals(-1000, await());
    }

    /**
     * Shared by two tests; the callback stores either the parsed bean or the Integer failure code
     * in got, which await returns.
     */
    private ICallback<BaseBean<UserInfo>> userCallback() {
        return new ICallback<BaseBean<UserInfo>>() {
            @Override
            public void onSuccess(BaseBean<UserInfo> data) {
                got.set(data);
            }

            @Override
            public void onFail(int code, String msg) {
                got.set(code);
            }
        };
    }
}
