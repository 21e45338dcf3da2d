/*
 * Robolectric tests drive the two identity-verification screens from login to a pending record,
 * checking results against the test server returned by server(). Each test logs in, fills the
 * form, attaches a photo through a simulated gallery result and submits. It then reads the stored
 * user record and rebuilds the screen to confirm it shows the pending state. AccountSafyActivity
 * checks its form on submit and reports by toast, while AccountSafy2Activity holds a person form
 * and a company form in tabs. pickPhoto is also used by CoinTest and only works after a tap that
 * opened the picker. Every test logs in with its own phone number, so records on the shared server
 * never collide.
 */
package com.bradarel.xzq_android.mine.money;

import static com.bradarel.xzq_android.AppTestSupport.text;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.fragment.ComFragment;
import com.bradarel.xzq_android.mine.fragment.PerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** E6 新知青、E7 资助者的身份认证 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * An 18-digit ID number that both screens accept; the tests also use variants of it that must
     * be refused.
     */
    static final String ID = "110101199003071233";

    /** 设备图库交回一张照片 */
    static void pickPhoto(Activity activity) throws IOException {
        File photo = new File(AppTestSupport.context().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // A pick started from a fragment is also recorded on its host activity, which is why
        // callers pass the activity here even for the company tab.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets the result handling and any upload it triggers run before the caller continues.
        AppTestSupport.idle();
    }

    /**
     * Fills name, ID number and diploma number, then taps submit; the photo is not touched here,
     * so callers decide whether one is attached.
     */
    private static void submit(Activity screen, String name, String id, String diploma) {
        type(screen.findViewById(R.id.et1), name);
        type(screen.findViewById(R.id.et2), id);
        type(screen.findViewById(R.id.et4), diploma);
        click(screen.findViewById(R.id.btn_sure));
    }

    @Test
    public void cicadaSubmitsCertificationWithPhotoAndSeesItPending() throws IOException {
        AppTestSupport.login("13909000201", "secret123", true);
        AccountSafyActivity screen = Robolectric.buildActivity(AccountSafyActivity.class).setup().get();
        // ll_yes turns GONE once the status reply arrives for an uncertified user, so this waits
        // for that load before the form is used.
        waitFor(() -> screen.findViewById(R.id.ll_yes).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no).getVisibility());
        click(screen.findViewById(R.id.iv_add));
        pickPhoto(screen);
        submit(screen, "张三", ID, "D2020001");
        waitForToast("提交成功");
        JSONObject u = server().user("13909000201");
        // An astatus of "3" is the value a submitted but unreviewed application gets; the rebuilt
        // screen shows it as 认证中.
        assertEquals("3", u.getString("astatus"));
        assertEquals("张三", u.getString("relname"));
        assertEquals(ID, u.getString("idcard"));
        assertEquals("D2020001", u.getString("diplomano"));
        assertTrue(u.getString("diplomaimg").contains("/uploads/"));

        // A fresh activity instance loads its status from the server again, so this checks what
        // was persisted rather than the old screen's state.
        AccountSafyActivity again = Robolectric.buildActivity(AccountSafyActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.ll_no).getVisibility() == View.GONE);
        assertEquals("认证中", text(again.getWindow().getDecorView(), R.id.tv_state));
        assertEquals("姓名: 张三", text(again.getWindow().getDecorView(), R.id.tv_com_name));
    }

    @Test
    public void cicadaCertificationChecksFieldsPhotoAndIdNumber() throws IOException {
        AppTestSupport.login("13909000202", "secret123", true);
        AccountSafyActivity screen = Robolectric.buildActivity(AccountSafyActivity.class).setup().get();
        // Every field is filled but no photo is attached, and the same toast appears, so the photo
        // counts as a required field.
        submit(screen, "张三", ID, "D2020001");
        waitForToast("请填写完信息");
        click(screen.findViewById(R.id.iv_add));
        pickPhoto(screen);
        submit(screen, "", ID, "D2020001");
        waitForToast("请填写完信息");
        // 2月30日
        submit(screen, "张三", "11010519880230123X", "D2020001");
        waitForToast("身份证号码不正确");
        // This differs from ID only in its final digit and is still refused, so the check goes
        // beyond length and date.
        submit(screen, "张三", "110101199003071234", "D2020001");
        waitForToast("身份证号码不正确");
        // Lets any pending requests finish, so the check below would notice if a refused
        // submission had reached the server anyway.
        AppTestSupport.waitForNetwork();
        assertEquals("0", server().user("13909000202").getString("astatus"));
    }

    @Test
    public void funderCertifiesAsAPersonAndSeesItPending() {
        AppTestSupport.login("13909000203", "secret123", false);
        AccountSafy2Activity screen = Robolectric.buildActivity(AccountSafy2Activity.class).setup().get();
        // On this screen ll_no becoming visible marks the loaded uncertified state.
        waitFor(() -> screen.findViewById(R.id.ll_no).getVisibility() == View.VISIBLE);
        // Fragment 0 is the person form on the first tab, which is shown without any tab tap.
        PerFragment per = (PerFragment) screen.getSupportFragmentManager().getFragments().get(0);
        View form = per.getView();
        // The form fills et3 with the logged-in phone number.
        assertEquals("13909000203", text(form, R.id.et3));
        assertFalse(form.findViewById(R.id.btn_sure).isEnabled());
        type(form.findViewById(R.id.et1), "李四");
        type(form.findViewById(R.id.et2), "110101199003071234");
        // Unlike the cicada screen, this form checks as you type and keeps the button disabled
        // while the ID is invalid, so no toast is needed.
        assertTrue(!form.findViewById(R.id.btn_sure).isEnabled());
        type(form.findViewById(R.id.et2), ID);
        click(form.findViewById(R.id.btn_sure));
        waitForToast("提交成功");
        // After success the same screen switches to its ll_yes section at once, without a reload.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_yes).getVisibility());
        JSONObject u = server().user("13909000203");
        assertEquals("3", u.getString("astatus"));
        // stype tells the two funder kinds apart: "2" for a person here, "1" for a company below.
        assertEquals("2", u.getString("stype"));
        assertEquals("李四", u.getString("relname"));

        AccountSafy2Activity again = Robolectric.buildActivity(AccountSafy2Activity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.ll_yes).getVisibility() == View.VISIBLE);
        // A person record shows ll_yes and hides the company section ll_yes2; the company test
        // checks the reverse.
        assertEquals(View.GONE, again.findViewById(R.id.ll_yes2).getVisibility());
        assertEquals("认证中", text(again.getWindow().getDecorView(), R.id.tv_state));
        assertEquals("姓名: 李四", text(again.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void funderCertifiesACompanyWithItsLicencePhoto() throws IOException {
        AppTestSupport.login("13909000204", "secret123", false);
        AccountSafy2Activity screen = Robolectric.buildActivity(AccountSafy2Activity.class).setup().get();
        // Selecting tab 1 creates the company fragment, which then sits at index 1 in the fragment
        // manager.
        click(((android.support.design.widget.TabLayout) screen.findViewById(R.id.tb)).getTabAt(1).view);
        ComFragment com = (ComFragment) screen.getSupportFragmentManager().getFragments().get(1);
        View form = com.getView();
        type(form.findViewById(R.id.et1), "某某公司");
        type(form.findViewById(R.id.et2), "91110000100000000X");
        type(form.findViewById(R.id.et3), "王五");
        // The button is enabled without a photo, so the photo is only checked on submit, giving
        // the 请选择照片 toast.
        click(form.findViewById(R.id.btn_sure));
        waitForToast("请选择照片");
        click(form.findViewById(R.id.iv));
        pickPhoto(screen);
        click(form.findViewById(R.id.btn_sure));
        waitForToast("提交成功");
        JSONObject u = server().user("13909000204");
        assertEquals("3", u.getString("astatus"));
        assertEquals("1", u.getString("stype"));
        assertEquals("某某公司", u.getString("company"));
        assertTrue(u.getString("diplomaimg").contains("/uploads/"));

        // A company record reopens with ll_yes2 showing company name and state in their own views.
        AccountSafy2Activity again = Robolectric.buildActivity(AccountSafy2Activity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.ll_yes2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.ll_yes).getVisibility());
        assertEquals("公司名称: 某某公司", text(again.getWindow().getDecorView(), R.id.tv_com_name));
        assertEquals("认证中", text(again.getWindow().getDecorView(), R.id.tv_com_state));
    }
}
