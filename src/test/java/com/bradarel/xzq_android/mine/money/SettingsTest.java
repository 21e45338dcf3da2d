/*
 * Robolectric tests cover changing the login password and the about and log-out entries in
 * Settings. Password changes go through ModifyPwdActivity, and their effect is checked by posting
 * real login requests to the test server. Refusals show a dialog that the tests read and dismiss.
 * The log-out test builds MainActivity first so it can check that logging out closes it.
 */
package com.bradarel.xzq_android.mine.money;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.home.MainActivity;
import com.bradarel.xzq_android.home.UserTypeActivty;
import com.bradarel.xzq_android.mine.activities.AboutActivity;
import com.bradarel.xzq_android.mine.activities.ModifyPwdActivity;
import com.bradarel.xzq_android.mine.activities.SettingActivity;
import com.bradarel.xzq_android.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E11 修改登录密码，E13 设置：关于、退出登录 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Posts a login request directly and treats a response containing "status":1 as success, so
     * the server's real password is tested without any UI.
     */
    private static boolean logsIn(String phone, String pwd) {
        return post("xzqapi/user/login", "utype", "1", "login_name", phone, "login_pass", pwd).contains("\"status\":1");
    }

    /**
     * Fills old, new and repeated password, taps the button and returns the same screen, so a test
     * can keep retrying on one instance.
     */
    private static ModifyPwdActivity fill(ModifyPwdActivity screen, String old, String pass, String repass) {
        type(screen.findViewById(R.id.et1), old);
        type(screen.findViewById(R.id.et2), pass);
        type(screen.findViewById(R.id.et3), repass);
        click(screen.findViewById(R.id.btn));
        return screen;
    }

    /**
     * Waits for a showing dialog that has a message view, checks its text and dismisses it with
     * the right button, leaving the form ready for another try.
     */
    private static void retryDialog(String msg) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(msg, ((TextView) d.findViewById(R.id.dia_tv_msg)).getText().toString());
        click(d.findViewById(R.id.dia_btn_right));
    }

    @Test
    public void changeLoginPasswordThenOnlyTheNewOneLogsIn() {
        AppTestSupport.login("13909000101", "secret123", true);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_repwd));
        ModifyPwdActivity screen = fill(next(setting, ModifyPwdActivity.class), "secret123", "newpass456", "newpass456");
        waitForToast("修改成功");
        assertTrue(screen.isFinishing());
        assertTrue(logsIn("13909000101", "newpass456"));
        // The old password must now fail, proving it was replaced and not just joined by a second
        // one.
        assertTrue(!logsIn("13909000101", "secret123"));
    }

    @Test
    public void wrongOldPasswordShortOrMismatchedNewOnesAreRefused() {
        AppTestSupport.login("13909000102", "secret123", true);
        ModifyPwdActivity screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // A five-character new password keeps the button disabled, so this tap does nothing.
        fill(screen, "secret123", "short", "short");
        assertTrue(!screen.findViewById(R.id.btn).isEnabled());
        fill(screen, "wrong-old", "newpass456", "newpass456");
        retryDialog("密码输入错误");
        // After a wrong old password, the old-password field is cleared.
        assertEquals("", ((TextView) screen.findViewById(R.id.et1)).getText().toString());
        fill(screen, "secret123", "newpass456", "newpass789");
        retryDialog("两次输入的密码不相同");
        // None of the refused attempts changed the password on the server.
        assertTrue(logsIn("13909000102", "secret123"));
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        AppTestSupport.login("13909000103", "secret123", true);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_about));
        AboutActivity about = next(setting, AboutActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void logOutReturnsToTheUserTypeScreenAndClosesTheMainScreen() {
        AppTestSupport.login("13909000104", "secret123", true);
        // The first-run flag is cleared beforehand, so the check after log-out shows that log-out
        // set it again.
        ShareUtils.getInstance().markFirst(false);
        // MainActivity must exist before log-out for the test to check that log-out closes it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录?", ((TextView) confirm.findViewById(R.id.dia_tv_msg)).getText().toString());
        click(confirm.findViewById(R.id.dia_btn_right));
        assertTrue(ShareUtils.getInstance().isFirst());
        assertEquals(UserTypeActivty.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        // Log-out closes both screens and starts UserTypeActivty.
        assertTrue(main.isFinishing());
    }
}
