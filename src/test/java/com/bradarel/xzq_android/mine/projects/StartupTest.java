/*
 * Robolectric tests for two flows against the test server reached through AppTestSupport. The
 * first is a cicada filling in and submitting a startup application. The second is a funder
 * opening a recommended startup. openForm must run before the form helpers, because it sets the
 * shared fields applys and edit that form, field, sub and done read. Each sub-page of the form is
 * filled and then closed through done, which passes its result back to edit by hand. clickStartup
 * seeds a startup as another account, then logs in the funder and clicks the first row of the
 * recommended list. Tests check both the screens and the rows the server stored.
 */
package com.bradarel.xzq_android.mine.projects;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static com.bradarel.xzq_android.mine.projects.MyProjectsTest.dialog;
import static com.bradarel.xzq_android.mine.projects.MyProjectsTest.pickPhoto;
import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.mine.projects.PublishProjectTest.submitPicker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.home.RegistFinishActivity;
import com.bradarel.xzq_android.home.bean.ConfBean;
import com.bradarel.xzq_android.mine.activities.RecBusListActivity;
import com.bradarel.xzq_android.mine.activity.EditBusinessApplyActivity;
import com.bradarel.xzq_android.mine.activity.EditCompanyInfoActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectJianjieActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectJieshaoActivity;
import com.bradarel.xzq_android.mine.activity.MyBusinessApplyActivity;
import com.bradarel.xzq_android.mine.activity.MyBusinessApplyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** E26 创业申请（新知青）、E27 推荐创业项目（资助者） */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * Both fields are set by openForm: applys is the applications list, and edit is the form it
     * started.
     */
    private MyBusinessApplyActivity applys;
    private EditBusinessApplyActivity edit;

    /**
     * The form's inputs sit inside the first row of the edit page's RecyclerView, so every field
     * lookup goes through row 0.
     */
    private View form() {
        return row(edit.findViewById(R.id.recycle_view), 0);
    }

    private TextView field(int id) {
        return form().findViewById(id);
    }

    /** 表单里的一项打开子页，填好后把结果交回申请页 */
    private <T extends Activity> T sub(int link, Class<T> type) {
        click(form().findViewById(link));
        return next(edit, type);
    }

    /**
     * After the sub-page's confirm button sets its result, receiveResult feeds that result code
     * and intent into edit, as a return from the sub-page would. idle then runs the queued work,
     * so the form shows the returned values before the next step.
     */
    private void done(Activity sub) {
        click(sub.findViewById(R.id.btn_right));
        shadowOf(edit).receiveResult(new Intent(edit, sub.getClass()), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        AppTestSupport.idle();
    }

    /**
     * The user is certified and credited exactly 10 workpoints, which matches the 10.0 that the
     * other test's dialog asks for. The add button is only clicked after the private mGongFenBean
     * field has been loaded.
     */
    private void openForm(String phone) {
        AppTestSupport.login(phone, "secret123", true);
        server().certify(phone);
        server().creditWorkpoints(phone, 10);
        applys = Robolectric.buildActivity(MyBusinessApplyActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(applys, "mGongFenBean") != null);
        click(applys.findViewById(R.id.ib_right));
        edit = next(applys, EditBusinessApplyActivity.class);
    }

    /**
     * Fills every part of the form in order: name, company sub-page, address picker (first
     * choice), contact fields, intro and detail sub-pages, then one photo. Each sub-page is closed
     * with done before the next one opens.
     */
    private void fillCompanyApplication() throws IOException {
        type(field(R.id.et_project_name), "智慧农场");
        EditCompanyInfoActivity company = sub(R.id.lin_company_info, EditCompanyInfoActivity.class);
        type(company.findViewById(R.id.et_company_name), "青禾农业有限公司");
        type(company.findViewById(R.id.et_company_http), "www.qinghe.example");
        type(company.findViewById(R.id.et_company_time), "2016");
        type(company.findViewById(R.id.et_company_person_num), "20");
        done(company);
        click(form().findViewById(R.id.lin_address));
        submitPicker(0);
        type(field(R.id.et_contact_name), "李青");
        type(field(R.id.et_contact_phone), "13912345678");
        type(field(R.id.et_contact_email), "liqing@example.com");
        EditProjectJianjieActivity intro = sub(R.id.lin_project_jianjie, EditProjectJianjieActivity.class);
        type(intro.findViewById(R.id.et_content), "用物联网种菜");
        done(intro);
        EditProjectJieshaoActivity detail = sub(R.id.lin_project_jieshao, EditProjectJieshaoActivity.class);
        type(detail.findViewById(R.id.et_content), "大棚里装传感器，手机上看长势");
        done(detail);
        // The photo slot is row 0 of the image RecyclerView nested inside the form row.
        pickPhoto(edit, row(form().findViewById(R.id.recycle_view), 0));
    }

    @Test
    public void cicadaAppliesForAStartupAndSeesItInHisApplications() throws IOException {
        openForm("13910000061");
        fillCompanyApplication();
        assertTrue(edit.findViewById(R.id.btn_bottom).isEnabled());
        click(edit.findViewById(R.id.btn_bottom));
        waitForToast("提交成功");
        assertTrue(edit.isFinishing());
        JSONArray all = server().table("business");
        // The newest application is the last row of the business table. Type "1" marks the one
        // sent from this form.
        JSONObject saved = all.getJSONObject(all.size() - 1);
        assertEquals("智慧农场", saved.getString("title"));
        assertEquals("1", saved.getString("type"));
        assertEquals("青禾农业有限公司", saved.getString("companyname"));
        assertEquals("13912345678", saved.getString("contactsphone"));
        assertFalse(saved.getString("address").isEmpty());
        assertTrue(saved.getString("imgs").contains("/uploads/"));

        // The list page is handed RESULT_OK as if the form had returned. Because the phone number
        // is fresh, the reloaded list must hold exactly one item.
        shadowOf(applys).receiveResult(new Intent(applys, EditBusinessApplyActivity.class), Activity.RESULT_OK, null);
        RecyclerView rv = applys.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theApplicationButtonWaitsForAValidAndCompleteForm() throws IOException {
        openForm("13910000062");
        fillCompanyApplication();
        View submit = edit.findViewById(R.id.btn_bottom);
        // Each check breaks one field and then restores it, so only one field is invalid at a
        // time. "1391234" has only 7 digits, and "liqing" has no @.
        type(field(R.id.et_contact_phone), "1391234");
        assertFalse(submit.isEnabled());
        type(field(R.id.et_contact_phone), "13912345678");
        type(field(R.id.et_contact_email), "liqing");
        assertFalse(submit.isEnabled());
        type(field(R.id.et_contact_email), "liqing@example.com");
        type(field(R.id.et_project_name), "");
        assertFalse(submit.isEnabled());
        type(field(R.id.et_project_name), "智慧农场");
        assertTrue(submit.isEnabled());

        // 工分不够不能申请；没认证先去认证
        AppTestSupport.login("13910000063", "secret123", true);
        // This phone was never certified or credited. Opening the list shows the certification
        // dialog first, and its right button starts RegistFinishActivity with the type extra 1.
        MyBusinessApplyActivity poor = Robolectric.buildActivity(MyBusinessApplyActivity.class).setup().get();
        click(dialog("您还未完成个人信息认证").findViewById(R.id.dia_btn_right));
        Intent certify = shadowOf(poor).getNextStartedActivity();
        assertEquals(RegistFinishActivity.class.getName(), certify.getComponent().getClassName());
        assertEquals(1, certify.getIntExtra("type", 0));
        waitFor(() -> ReflectionHelpers.getField(poor, "mGongFenBean") != null);
        click(poor.findViewById(R.id.ib_right));
        dialog("您的工分不足，发布项目需要10.0工分");
    }

    /** 资助者从推荐创业项目点进一个项目；返回列表页 */
    private RecBusListActivity clickStartup(String phone, boolean certified, int coins, String title) {
        String cicadaTok = AppTestSupport.login("13910000070", "secret123", true).getData().getAccess_token();
        post("xzqapi/user/addapplys", "access_token", cicadaTok, "utype", "1", "title", title, "type", "2", "address", "北京市",
                "introduction", "简介", "detail", "介绍", "contactsname", "王", "contactsemail", "w@example.com",
                "contactsphone", "13900000000", "imgs", "");
        AppTestSupport.login(phone, "secret123", false);
        if (certified) {
            server().certify(phone);
        }
        server().creditCoins(phone, coins);
        MyApplication.sConfBean = JSON.parseObject(post("xzqapi/user/getconf", "utype", "2"), ConfBean.class);
        RecBusListActivity list = Robolectric.buildActivity(RecBusListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        click(row(rv, 0));
        return list;
    }

    @Test
    public void certifiedFunderWithEnoughCoinsReadsARecommendedStartup() {
        RecBusListActivity list = clickStartup("13910000071", true, 10, "校园快递站");
        // The detail page starts asynchronously after the row click, so the test waits for it
        // before taking it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        MyBusinessApplyDetailActivity detail = next(list, MyBusinessApplyDetailActivity.class);
        RecyclerView rv = detail.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter() != null);
        ViewGroup info = row(rv, 0).findViewById(R.id.lin_project_info);
        // The title is searched for in the joined text of every direct TextView child of
        // lin_project_info.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < info.getChildCount(); i++) {
            if (info.getChildAt(i) instanceof TextView) {
                shown.append(((TextView) info.getChildAt(i)).getText());
            }
        }
        assertTrue(shown.toString(), shown.toString().contains("校园快递站"));
        // Binding the row again must not add children a second time, so the child count has to
        // stay the same after notifyDataSetChanged.
        int rows = info.getChildCount();
        rv.getAdapter().notifyDataSetChanged();
        assertEquals(rows, ((ViewGroup) row(rv, 0).findViewById(R.id.lin_project_info)).getChildCount());
        // Reading the project leaves the funder's 10 coins untouched.
        assertEquals(10, server().user("13910000071").getIntValue("coins"));
    }

    @Test
    public void startupsStayClosedWithoutCertificationOrEnoughCoins() {
        // An uncertified funder with enough coins sees the certification dialog.
        clickStartup("13910000072", false, 10, "共享单车");
        dialog("您还未完成个人信息认证，没有查看创业项目的权利");
        // A certified funder with 9 coins, one short of 10, gets the coin dialog, and no activity
        // is started.
        RecBusListActivity poor = clickStartup("13910000073", true, 9, "共享雨伞");
        dialog("您的知青币不足10.0个");
        assertEquals(null, shadowOf(poor).peekNextStartedActivity());
    }
}
