/*
 * Exercises the password login screen with an account registered before each test. A correct phone
 * and password log in and are remembered, a wrong password shows the server's message, and the
 * login button stays disabled until the phone has eleven digits. Each test gets a fresh activity
 * from openLogin, built after the static isCicada flag is set so the screen opens in that mode.
 */
package com.bradarel.xzq_android.home;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.utils.ShareUtils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PwdLoginTest {

    private PwdLoginActivity login;

    /**
     * The account is registered before the activity is built so every test can use it; isCicada is
     * static, so setting it here keeps a value left by another test class from choosing the
     * screen's mode.
     */
    @Before
    public void openLogin() {
        AppTestSupport.registerUser("13800000001", "secret123", "1");
        MyApplication.isCicada = true;
        login = Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
    }

    private void fill(String phone, String pwd) {
        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), pwd);
    }

    @Test
    public void registeredUserLogsInAndIsRemembered() {
        // A copy of the OkGo client with an added interceptor records each request before passing
        // it on, and the copy replaces the client on the shared OkGo instance, so the test can
        // inspect the first request's method and URL.
        List<Request> sent = new ArrayList<>();
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> { sent.add(chain.request()); return chain.proceed(chain.request()); }).build());
        fill("13800000001", "secret123");
        click(login.findViewById(R.id.btn_login));
        // The test waits for a started activity, then relies on the login reply having been
        // handled by then, with the access token stored in MyApplication.sInfoBean.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertNotNull(MyApplication.sInfoBean.getData().getAccess_token());
        // the password goes in the request body, never in the address
        assertEquals("POST", sent.get(0).method());
        assertFalse(sent.get(0).url().toString().contains("secret123"));
        // isFirst is false after a successful login and still true after the wrong password in the
        // next test, so this flag is what marks the login as remembered.
        assertFalse(ShareUtils.getInstance().isFirst());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserTypeActivty.class.getName(), next.getComponent().getClassName());
        // the remembered login goes straight on to the main screen
        UserTypeActivty userType = Robolectric.buildActivity(UserTypeActivty.class, next).setup().get();
        assertTrue(userType.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(userType).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        fill("13800000001", "wrong-pass");
        click(login.findViewById(R.id.btn_login));
        waitForToast("密码错误");
        assertTrue(ShareUtils.getInstance().isFirst());
    }

    @Test
    public void loginStaysDisabledForATenDigitPhone() {
        // Ten digits, one short of a phone number, keep the button disabled even with a valid
        // password; typing eleven digits into the phone field alone enables it.
        fill("1380000000", "secret123");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type((TextView) login.findViewById(R.id.et_phone), "13800000001");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }
}
