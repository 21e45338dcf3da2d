/*
 * Robolectric tests cover the pay password flows: setting it after an SMS check, changing it after
 * entering the old one, lockout after wrong entries, and recovery. Screens are reached through
 * Settings → PaySettingActivity, and each reply from the server starts the next screen. The
 * six-digit GridPasswordView acts on its own once full, so entering a password moves the flow on
 * without a button. Dialogs are matched by their dia_tv_msg text. SafyCheckActivity's type extra
 * is 0 when setting a password and 1 when recovering one.
 */
package com.bradarel.xzq_android.mine.money;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activities.FirstPayPwdActivity;
import com.bradarel.xzq_android.mine.activities.ModifyPayPwdActivity;
import com.bradarel.xzq_android.mine.activities.PaySettingActivity;
import com.bradarel.xzq_android.mine.activities.SafyCheckActivity;
import com.bradarel.xzq_android.mine.activities.SecondPayPwdActivity;
import com.bradarel.xzq_android.mine.activities.SettingActivity;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** E8 设置、E9 修改、E10 找回支付密码 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /**
     * Logs in and, when paycode is not null, sets a pay password through the API by sending the
     * same value as both paycode and repaycode. It then opens PaySettingActivity from Settings;
     * passing null leaves the account without one.
     */
    private static PaySettingActivity paySetting(String phone, String paycode) {
        String token = AppTestSupport.login(phone, "secret123", true).getData().getAccess_token();
        if (paycode != null) {
            post("xzqapi/user/setpaycode", "utype", "1", "access_token", token, "paycode", paycode, "repaycode", paycode);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.findViewById(R.id.rl_set));
        return next(setting, PaySettingActivity.class);
    }

    /**
     * These screens start the next one only after a server reply, so this waits until a start has
     * been recorded before handing it to next.
     */
    private static <T extends Activity> T nextAfterReply(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /**
     * Setting all six digits and idling lets the view's completion handling run, which either
     * starts a request or shows a dialog.
     */
    private static void enter(Activity screen, String pwd) {
        ((GridPasswordView) screen.findViewById(R.id.passwordview)).setPassword(pwd);
        AppTestSupport.idle();
    }

    /**
     * Waits for a dialog that is showing and carries exactly msg, then returns it so the caller
     * can press one of its buttons.
     */
    private static Dialog waitForDialog(String msg) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg) != null
                && msg.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg)).getText().toString()));
        return ShadowDialog.getLatestDialog();
    }

    /** 短信验证 → 第一次输入 → 第二次输入 → 提交 */
    private static void verifyAndEnterNew(SafyCheckActivity check, String phone, String pwd) {
        // Opening the check screen sends a code by itself; this waits until the server has stored
        // one for the phone.
        waitFor(() -> server().code(phone) != null);
        waitForToast("发送成功");
        // 倒计时结束后重新发送验证码
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        org.robolectric.shadows.ShadowToast.reset();
        click(check.findViewById(R.id.tv_code));
        waitForToast("发送成功");
        // Uses the latest code from the server, which is the one from the resend.
        type(check.findViewById(R.id.et_code), server().code(phone));
        click(check.findViewById(R.id.btn));
        FirstPayPwdActivity first = nextAfterReply(check, FirstPayPwdActivity.class);
        enter(first, pwd);
        // The first entry screen opens the second one after a short delay; 300 ms of clock time is
        // enough for it to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SecondPayPwdActivity second = next(first, SecondPayPwdActivity.class);
        enter(second, pwd);
        click(second.findViewById(R.id.btn));
        waitFor(second::isFinishing);
    }

    @Test
    public void setPayPasswordAfterSmsCheck() {
        PaySettingActivity paySetting = paySetting("13909000001", null);
        click(paySetting.findViewById(R.id.rl_set_pay));
        SafyCheckActivity check = nextAfterReply(paySetting, SafyCheckActivity.class);
        // type 0 marks the set-password path, compared with 1 on the recovery paths below.
        assertEquals(0, check.getIntent().getIntExtra("type", -1));
        verifyAndEnterNew(check, "13909000001", "258013");
        waitForToast("设置成功");
        assertEquals("258013", server().user("13909000001").getString("paycode"));
        // Once a pay password exists, the same entry is refused with a toast.
        click(paySetting.findViewById(R.id.rl_set_pay));
        waitForToast("已经设置过了");
    }

    @Test
    public void weakOrSequentialOrMismatchedPayPasswordsAreRefused() {
        AppTestSupport.login("13909000002", "secret123", true);
        FirstPayPwdActivity first = Robolectric.buildActivity(FirstPayPwdActivity.class).setup().get();
        // An all-same, an ascending and a descending password each get the same dialog, and
        // confirming it clears the field for the next try.
        for (String weak : new String[]{"111111", "123456", "987654"}) {
            enter(first, weak);
            click(waitForDialog("支付密码不符合规范").findViewById(R.id.dia_btn_right));
            assertEquals("", ((GridPasswordView) first.findViewById(R.id.passwordview)).getPassWord());
        }
        enter(first, "258013");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SecondPayPwdActivity second = next(first, SecondPayPwdActivity.class);
        // 258014 does not match the 258013 entered on the first screen.
        enter(second, "258014");
        click(second.findViewById(R.id.btn));
        // 再次输入
        click(waitForDialog("两次支付密码不一致").findViewById(R.id.dia_btn_right));
        // The mismatch never reaches the server: paycode is still what it was before.
        assertEquals("", server().user("13909000002").getString("paycode"));
        enter(second, "258014");
        click(second.findViewById(R.id.btn));
        // 返回上一步
        click(waitForDialog("两次支付密码不一致").findViewById(R.id.dia_btn_left));
        assertEquals(FirstPayPwdActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modifyPayPasswordAfterVerifyingTheOldOne() {
        PaySettingActivity paySetting = paySetting("13909000003", "258013");
        click(paySetting.findViewById(R.id.rl_modify_pay));
        ModifyPayPwdActivity modify = nextAfterReply(paySetting, ModifyPayPwdActivity.class);
        // A correct old password moves straight on to the new-password screens without a button
        // tap.
        enter(modify, "258013");
        FirstPayPwdActivity first = nextAfterReply(modify, FirstPayPwdActivity.class);
        enter(first, "314159");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        SecondPayPwdActivity second = next(first, SecondPayPwdActivity.class);
        enter(second, "314159");
        click(second.findViewById(R.id.btn));
        waitFor(second::isFinishing);
        assertEquals("314159", server().user("13909000003").getString("paycode"));
    }

    @Test
    public void wrongPayPasswordLocksAndForgettingItUnlocks() {
        PaySettingActivity paySetting = paySetting("13909000004", "258013");
        click(paySetting.findViewById(R.id.rl_modify_pay));
        ModifyPayPwdActivity modify = nextAfterReply(paySetting, ModifyPayPwdActivity.class);
        // Three wrong entries are allowed. The first two dialogs count down the tries left (2,
        // then 1), and the third locks the password.
        enter(modify, "000001");
        // 重试
        click(waitForDialog("支付密码错误，您还可以输入2次").findViewById(R.id.dia_btn_right));
        enter(modify, "000002");
        click(waitForDialog("支付密码错误，您还可以输入1次").findViewById(R.id.dia_btn_right));
        enter(modify, "000003");
        // 忘记密码
        click(waitForDialog("支付密码错误次数过多，已锁定，请找回支付密码").findViewById(R.id.dia_btn_left));
        // The left button on the lock dialog opens recovery with type 1.
        SafyCheckActivity check = next(modify, SafyCheckActivity.class);
        assertEquals(1, check.getIntent().getIntExtra("type", -1));
        // The server counted all three failures, and a successful recovery resets the count to 0.
        assertEquals(3, server().user("13909000004").getIntValue("payfails"));
        verifyAndEnterNew(check, "13909000004", "271828");
        assertEquals("271828", server().user("13909000004").getString("paycode"));
        assertEquals(0, server().user("13909000004").getIntValue("payfails"));
    }

    @Test
    public void forgetLinksNeedAPayPasswordSet() {
        PaySettingActivity paySetting = paySetting("13909000005", null);
        click(paySetting.findViewById(R.id.rl_modify_pay));
        // Changing or recovering a pay password is refused until one has been set.
        waitForToast("还未设置过支付密码");
        // paySetting does not return the token, so the logged-in user's stored token is used to
        // set a pay password directly.
        post("xzqapi/user/setpaycode", "utype", "1", "access_token", com.bradarel.xzq_android.base.MyApplication.sInfoBean.getData().getAccess_token(),
                "paycode", "258013", "repaycode", "258013");
        click(paySetting.findViewById(R.id.rl_forget_pay));
        assertEquals(1, nextAfterReply(paySetting, SafyCheckActivity.class).getIntent().getIntExtra("type", -1));
        // 修改页的"忘记密码?"（@OnClick(2131689764)）
        assertEquals(2131689764, R.id.tv_forget_pwd);
        ModifyPayPwdActivity modify = Robolectric.buildActivity(ModifyPayPwdActivity.class).setup().get();
        click(modify.findViewById(2131689764));
        // The forgot link closes the modify screen and opens recovery with type 1.
        assertTrue(modify.isFinishing());
        assertEquals(1, next(modify, SafyCheckActivity.class).getIntent().getIntExtra("type", -1));
    }
}
