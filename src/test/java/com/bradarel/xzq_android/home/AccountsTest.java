/*
 * Covers password and code login, password reset, and registration with its finishing screens for
 * both user kinds. MyApplication.isCicada picks the kind and is set before each activity is built.
 * Screens are driven with type and click, SMS codes come from server() rather than from the
 * screen, and started activities are followed with next or assertStarted. Registration results are
 * checked in server().user records. The finishing screens can also be built directly with the
 * intent from registered, skipping the earlier steps.
 */
package com.bradarel.xzq_android.home;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.home.fragment.RegistBusinessFragment;
import com.bradarel.xzq_android.home.fragment.RegistPersonFragment;
import com.bradarel.xzq_android.mine.MineFragment;
import com.bradarel.xzq_android.mine.activities.MyProject2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/** Accounts: code login, password reset, registration (cicada / funder identity), protocol, main screen, input checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Accepted by the finishing screens. The last test shows that the same digits ending 1234 keep
     * the submit button disabled.
     */
    private static final String ID_CARD = "110101199001011237";

    private PwdLoginActivity openLogin(boolean cicada) {
        // isCicada is a static flag read by the screens, so it is set before the activity is
        // built.
        MyApplication.isCicada = cicada;
        return Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
    }

    /** Types the phone, asks for a code, sees the server's message (never the code) and returns the code sent. */
    private String requestCode(Activity screen, String phone) {
        type(screen.findViewById(R.id.et_phone), phone);
        click(screen.findViewById(R.id.btn_code));
        waitForToast("发送成功");
        // The code is taken from the server's record for the phone, because the toast only
        // confirms sending.
        return server().code(phone);
    }

    private void login(PwdLoginActivity login, String phone, String pwd) {
        type(login.findViewById(R.id.et_phone), phone);
        type(login.findViewById(R.id.et_pwd), pwd);
        click(login.findViewById(R.id.btn_login));
    }

    private void assertStarted(Activity from, Class<?> type) {
        // peek waits without consuming the intent; getNextStartedActivity consumes it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Hands the gallery pick the app started a photo file, as the device gallery would. */
    private void pickPhoto(Activity host) throws Exception {
        // A real 60×40 PNG is written, as a device gallery would supply a decodable file.
        File photo = new File(host.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // Answers the pending pick intent with PhotoPicker's selected-photos extra, then idles so
        // the screen handles the result.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths));
        AppTestSupport.idle();
    }

    private Dialog waitForDialog(String msg) {
        // Waits for a showing dialog that has the message view, then asserts its exact text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(msg, ((TextView) dialog.findViewById(R.id.dia_tv_msg)).getText().toString());
        return dialog;
    }

    private Intent registered(String phone, boolean cicada) {
        // Builds the extras the finishing screens read: the login's access_token, the phone and
        // the same password.
        String token = AppTestSupport.login(phone, "secret123", cicada).getData().getAccess_token();
        return new Intent().putExtra("access_token", token).putExtra("phone", phone).putExtra("pwd", "secret123");
    }

    @Test
    public void codeLoginWithTheSmsCode() {
        AppTestSupport.registerUser("13904000001", "secret123", "1");
        PwdLoginActivity pwdLogin = openLogin(true);
        click(pwdLogin.findViewById(R.id.tv_code_login));
        CodeLoginActivity codeLogin = next(pwdLogin, CodeLoginActivity.class);
        String code = requestCode(codeLogin, "13904000001");
        // The code button is disabled once a code has been sent.
        assertFalse(codeLogin.findViewById(R.id.btn_code).isEnabled());
        type(codeLogin.findViewById(R.id.et_code), code);
        click(codeLogin.findViewById(R.id.btn_login));
        assertStarted(codeLogin, UserTypeActivty.class);
        // A successful code login stores the user in MyApplication.sInfoBean.
        assertEquals("13904000001", MyApplication.sInfoBean.getData().getUser_phone());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        AppTestSupport.registerUser("13904000002", "oldpass1", "1");
        PwdLoginActivity pwdLogin = openLogin(true);
        click(pwdLogin.findViewById(R.id.tv_forget_pwd));
        ForgetPwdActivity forget = next(pwdLogin, ForgetPwdActivity.class);
        type(forget.findViewById(R.id.et_code), requestCode(forget, "13904000002"));
        type(forget.findViewById(R.id.et_pwd), "newpass2");
        click(forget.findViewById(R.id.btn_login));
        waitForToast("密码修改成功");
        assertTrue(forget.isFinishing());

        // The login screen is still open under the reset screen, so it is reused. The old password
        // is refused and the new one is accepted.
        login(pwdLogin, "13904000002", "oldpass1");
        waitForToast("密码错误");
        login(pwdLogin, "13904000002", "newpass2");
        assertStarted(pwdLogin, UserTypeActivty.class);
    }

    @Test
    public void registerWithAnSmsCodeThenLogInWithThatPassword() {
        PwdLoginActivity pwdLogin = openLogin(true);
        click(pwdLogin.findViewById(R.id.btn_register));
        RegistActivity regist = next(pwdLogin, RegistActivity.class);
        type(regist.findViewById(R.id.et_code), requestCode(regist, "13904000003"));
        type(regist.findViewById(R.id.et_pwd), "mypass33");
        click(regist.findViewById(R.id.cb_pro));
        click(regist.findViewById(R.id.btn_next));
        // Waits for the next screen to start before following it.
        waitFor(() -> shadowOf(regist).peekNextStartedActivity() != null);
        RegistFinishActivity finish = next(regist, RegistFinishActivity.class);
        assertEquals("13904000003", ((TextView) finish.findViewById(R.id.tv_phone)).getText().toString());

        // 跳过认证：注册成功，去登录
        finish.onBackPressed();
        click(waitForDialog("注册成功，请登录").findViewById(R.id.dia_btn_right));
        assertTrue(finish.isFinishing());
        PwdLoginActivity again = next(finish, PwdLoginActivity.class);
        login(again, "13904000003", "mypass33");
        assertStarted(again, UserTypeActivty.class);
        assertEquals("0", server().user("13904000003").getString("astatus"));
    }

    @Test
    public void protocolOpensFromRegistration() {
        MyApplication.isCicada = true;
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        click(regist.findViewById(R.id.tv_protocol));
        RegistProtocolActivity protocol = next(regist, RegistProtocolActivity.class);
        // The protocol screen shows the regist_protocol string resource.
        assertEquals(protocol.getString(R.string.regist_protocol),
                ((TextView) protocol.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void cicadaFinishesRegistrationWithAPickedPhoto() throws Exception {
        RegistFinishActivity finish = Robolectric.buildActivity(RegistFinishActivity.class,
                registered("13904000005", true)).setup().get();
        type(finish.findViewById(R.id.et_name), "张三");
        type(finish.findViewById(R.id.et_card_code), ID_CARD);
        type(finish.findViewById(R.id.et_studio_card), "BY2015001");
        click(finish.findViewById(R.id.iv_studio_card_img));
        pickPhoto(finish);
        click(finish.findViewById(R.id.btn_next));
        waitForDialog("注册成功，请登录");

        JSONObject user = server().user("13904000005");
        assertEquals("张三", user.getString("relname"));
        assertEquals(ID_CARD, user.getString("idcard"));
        assertEquals("BY2015001", user.getString("diplomano"));
        // The photo is uploaded and stored as a URL under the server's uploads path. The value
        // itself is the failure message.
        assertTrue(user.getString("diplomaimg"), user.getString("diplomaimg").startsWith(server().url() + "/uploads/"));
        assertEquals("3", user.getString("astatus"));
    }

    @Test
    public void funderRegistersWithAnInviteCodeAndFinishesAsAPerson() {
        AppTestSupport.registerUser("13904000006", "secret123", "1");
        JSONObject inviter = server().user("13904000006");
        MyApplication.isCicada = false;
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist.findViewById(R.id.et_code), requestCode(regist, "13904000007"));
        type(regist.findViewById(R.id.et_pwd), "secret123");
        // The inviter's rcode is typed, and the new user's inviter field must hold the inviter's
        // id.
        type(regist.findViewById(R.id.et_invite_code), inviter.getString("rcode"));
        click(regist.findViewById(R.id.cb_pro));
        click(regist.findViewById(R.id.btn_next));
        waitFor(() -> shadowOf(regist).peekNextStartedActivity() != null);
        RegistFinishForFunderActivity finish = next(regist, RegistFinishForFunderActivity.class);

        // Page 0 of the funder finishing screen is the person form. Finishing as a person gives
        // stype "2", and the company form gives "1".
        RegistPersonFragment person = (RegistPersonFragment) finish.getSupportFragmentManager().getFragments().get(0);
        type(person.getView().findViewById(R.id.et_name), "李四");
        type(person.getView().findViewById(R.id.et_card_code), ID_CARD);
        click(person.getView().findViewById(R.id.btn_next));
        waitForDialog("注册成功，请登录");

        JSONObject user = server().user("13904000007");
        // With isCicada false the new account gets utype "2".
        assertEquals("2", user.getString("utype"));
        assertEquals(inviter.getString("id"), user.getString("inviter"));
        assertEquals("李四", user.getString("relname"));
        assertEquals(ID_CARD, user.getString("idcard"));
        assertEquals("2", user.getString("stype"));
    }

    @Test
    public void funderFinishesAsACompanyWithItsLicencePhoto() throws Exception {
        ActivityController<RegistFinishForFunderActivity> screen = Robolectric.buildActivity(
                RegistFinishForFunderActivity.class, registered("13904000008", false)).setup();
        // 转屏重建后返回 = 跳过认证
        click(screen.recreate().get().findViewById(R.id.ib_back));
        waitForDialog("注册成功，请登录").dismiss();
        RegistFinishForFunderActivity finish = screen.get();
        ((ViewPager) finish.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppTestSupport.idle();
        RegistBusinessFragment company = null;
        for (Fragment f : finish.getSupportFragmentManager().getFragments()) {
            if (f instanceof RegistBusinessFragment) {
                company = (RegistBusinessFragment) f;
            }
        }
        type(company.getView().findViewById(R.id.et_name), "知青科技有限公司");
        type(company.getView().findViewById(R.id.et_card_code), "91110000123456789X");
        type(company.getView().findViewById(R.id.et_call_name), "13904000080");
        click(company.getView().findViewById(R.id.iv_add_img));
        pickPhoto(finish);
        // Submit enables only once the name, licence number, contact and photo are all filled.
        assertTrue(company.getView().findViewById(R.id.btn_next).isEnabled());
        click(company.getView().findViewById(R.id.btn_next));
        waitForDialog("注册成功，请登录");

        JSONObject user = server().user("13904000008");
        assertEquals("1", user.getString("stype"));
        assertEquals("知青科技有限公司", user.getString("company"));
        assertEquals("91110000123456789X", user.getString("licenseno"));
        assertEquals("13904000080", user.getString("contacts"));
        assertTrue(user.getString("license").startsWith(server().url() + "/uploads/"));
    }

    @Test
    public void backFromFundedProjectsShowsTheMineTab() {
        AppTestSupport.login("13904000009", "secret123", false);
        // MainActivity is built first so the intent from projects' back press can be delivered to
        // it with newIntent. Fragment 3 is the Mine tab: it must be shown and the home fragment 0
        // hidden.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // 资助成功后打开"我的项目"(type=1)，返回回到首页的"我的"
        MyProject2Activity projects = Robolectric.buildActivity(MyProject2Activity.class,
                new Intent().putExtra("type", 1)).setup().get();
        projects.onBackPressed();
        Intent back = shadowOf(projects).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        main.newIntent(back);
        AppTestSupport.idle();
        Fragment mine = main.get().getSupportFragmentManager().getFragments().get(3);
        assertTrue(mine instanceof MineFragment);
        assertFalse(mine.isHidden());
        assertTrue(main.get().getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void badPhoneShortInputsUntickedProtocolAndInvalidIdCardAreStopped() throws Exception {
        // Validation is checked step by step. A bad phone shows a toast and keeps the code button
        // off. A 5-digit code or a 5-character password keeps next disabled. Unticking the
        // protocol with the second click disables it again.
        MyApplication.isCicada = true;
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        TextView phone = regist.findViewById(R.id.et_phone);
        phone.requestFocus();
        type(phone, "12345678901");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(regist.findViewById(R.id.btn_code).isEnabled());
        type(phone, "13904000010");
        assertTrue(regist.findViewById(R.id.btn_code).isEnabled());
        type(regist.findViewById(R.id.et_code), "12345");
        type(regist.findViewById(R.id.et_pwd), "secret1");
        click(regist.findViewById(R.id.cb_pro));
        assertFalse(regist.findViewById(R.id.btn_next).isEnabled());
        type(regist.findViewById(R.id.et_code), "123456");
        assertTrue(regist.findViewById(R.id.btn_next).isEnabled());
        type(regist.findViewById(R.id.et_pwd), "12345");
        assertFalse(regist.findViewById(R.id.btn_next).isEnabled());
        type(regist.findViewById(R.id.et_pwd), "secret1");
        click(regist.findViewById(R.id.cb_pro));
        assertFalse(regist.findViewById(R.id.btn_next).isEnabled());

        RegistFinishActivity finish = Robolectric.buildActivity(RegistFinishActivity.class,
                new Intent().putExtra("phone", "13904000010")).setup().get();
        assertFalse(finish.findViewById(R.id.btn_next).isEnabled());
        type(finish.findViewById(R.id.et_name), "张三");
        type(finish.findViewById(R.id.et_studio_card), "BY2015001");
        click(finish.findViewById(R.id.iv_studio_card_img));
        pickPhoto(finish);
        type(finish.findViewById(R.id.et_card_code), "110101199001011234");
        assertFalse(finish.findViewById(R.id.btn_next).isEnabled());
        type(finish.findViewById(R.id.et_card_code), ID_CARD);
        assertTrue(finish.findViewById(R.id.btn_next).isEnabled());
    }
}
