/*
 * Runs the job flow end to end between the two user types. A funder account publishes a position
 * with a POST; a cicada account searches for it, opens it and applies; then each side reads its
 * own records. The helpers at the end do the shared setup: publish logs in, certifies and posts
 * the job, apply posts an application directly, loadConf fills the static configuration the
 * screens read, openSubmit goes from a job's detail screen to the application form, and
 * uploadPhoto and pickDegreeYearBirthAndCity fill that form. Each test uses its own phone numbers
 * and job name, so each count and lookup sees only that test's data.
 */
package com.bradarel.xzq_android.job;

import static com.bradarel.xzq_android.AppTestSupport.confirmPicker;
import static com.bradarel.xzq_android.AppTestSupport.count;
import static com.bradarel.xzq_android.AppTestSupport.dialogText;
import static com.bradarel.xzq_android.AppTestSupport.text;
import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.context;
import static com.bradarel.xzq_android.AppTestSupport.login;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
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
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.home.bean.ConfBean;
import com.bradarel.xzq_android.job.activity.JobDetail2Activity;
import com.bradarel.xzq_android.job.activity.JobDetailActivity;
import com.bradarel.xzq_android.job.activity.JobSearchResActivity;
import com.bradarel.xzq_android.job.activity.SubmitActivity;
import com.bradarel.xzq_android.mine.activities.AccountListActivity;
import com.bradarel.xzq_android.mine.activities.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** D1–D3, D8, D9: a cicada finds a job, reads it, applies; his applications; the funder reads the applicants' resumes. */
@RunWith(RobolectricTestRunner.class)
public class JobTest {
    /**
     * Every account in the class shares this password; only the phone numbers differ.
     */
    private static final String PWD = "secret123";

    @Test
    public void cicadaSearchesJobsAndOpensOneToItsDetail() {
        String funder = "13907000101";
        // publish returns the new position's id. The search below finds the job by keyword, so
        // only the JobDetail2Activity part uses the id.
        String id = publish(funder, "山区数学老师");
        login("13907000102", PWD, true);
        JobSearchResActivity search = Robolectric.buildActivity(JobSearchResActivity.class).setup().get();
        type(search.findViewById(R.id.et_search), "数学老师");
        click(search.findViewById(R.id.tv_search));
        RecyclerView rv = search.findViewById(R.id.rv);
        // The keyword 数学老师 is a substring of the published name 山区数学老师, so exactly one row is
        // expected as long as no other job name contains it.
        waitFor(() -> count(rv) == 1);
        View row = row(rv, 0);
        assertEquals("山区数学老师", text(row, R.id.name));
        assertEquals("成都市", text(row, R.id.tv_city));
        assertEquals("4K-8K", text(row, R.id.tv_salary));
        // The company column is checked against the nickname read back from the server's user
        // record, not against a fixed string.
        assertEquals(server().user(funder).getString("nickname"), text(row, R.id.tv_company));

        click(row);
        JobDetailActivity detail = next(search, JobDetailActivity.class);
        waitFor(() -> "山区数学老师".equals(text(detail, R.id.tv)));
        // The address line joins the city and address fields that publish sent (成都市 + 武侯区一号), and
        // tv_num shows the funder's phone, not the num value "2".
        assertEquals("成都市武侯区一号", text(detail, R.id.tv_address));
        assertEquals("1-3年", text(detail, R.id.tv_exp));
        assertEquals("本科", text(detail, R.id.tv_degree));
        assertEquals("教初中数学", text(detail, R.id.tv_decs));
        assertEquals("师范毕业", text(detail, R.id.tv_req));
        assertEquals(funder, text(detail, R.id.tv_num));
        // When the detail is opened from search, the apply button is visible; compare the records
        // test, where the same activity hides ll.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn).getVisibility());

        // 另一版详情页（无入口），带它读的 extras 也能显示职位
        Intent intent = new Intent(context(), JobDetail2Activity.class).putExtra("id", id).putExtra("type", false)
                .putExtra("isHome", true);
        JobDetail2Activity detail2 = Robolectric.buildActivity(JobDetail2Activity.class, intent).setup().get();
        waitFor(() -> "山区数学老师".equals(text(detail2, R.id.et_name)));
        // This screen shows 中学教师 in tv_year, which is not one of the values publish sends, and
        // shows the num value "2" in tv_city.
        assertEquals("中学教师", text(detail2, R.id.tv_year));
        assertEquals("2", text(detail2, R.id.tv_city));
    }

    @Test
    public void searchSendsNothingForAnEmptyKeywordAndShowsTheEmptyViewWhenNothingMatches() {
        login("13907000103", PWD, true);
        JobSearchResActivity search = Robolectric.buildActivity(JobSearchResActivity.class).setup().get();
        View empty = search.findViewById(R.id.empty);
        // A keyword of only spaces leaves the empty view as it started, GONE. A word that no job
        // contains then makes the empty view VISIBLE and leaves the list with zero rows.
        type(search.findViewById(R.id.et_search), "  ");
        click(search.findViewById(R.id.tv_search));
        assertEquals(View.GONE, empty.getVisibility());
        type(search.findViewById(R.id.et_search), "宇航员");
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, count(search.findViewById(R.id.rv)));
    }

    @Test
    public void certifiedCicadaWithWorkpointsAppliesWithAPhotoAndHisResume() throws IOException {
        String id = publish("13907000111", "养殖技术员");
        String cicada = "13907000112";
        login(cicada, PWD, true);
        // Certification and 5 workpoints are granted on the server after login. The detail screen
        // checks both when apply is pressed, and the next test walks through each failing case.
        server().certify(cicada);
        server().creditWorkpoints(cicada, 5);
        SubmitActivity submit = openSubmit(id);
        uploadPhoto(submit);
        type(submit.findViewById(R.id.et_name), "张三");
        click(submit.findViewById(R.id.ll_female));
        // The first choice of each picker gives 本科, 在读, the current year-month and 北京市, as the
        // assertions below confirm.
        pickDegreeYearBirthAndCity(submit);
        type(submit.findViewById(R.id.et_num), "13907000199");
        type(submit.findViewById(R.id.et_email), "zhangsan@example.com");
        click(submit.findViewById(R.id.btn));
        // The form finishes itself once the application is accepted, so this wait marks the point
        // where the apply table holds the row.
        waitFor(submit::isFinishing);

        // Looks up the application by pid, the id that publish returned, because the apply table
        // also holds rows from other tests.
        JSONObject apply = (JSONObject) server().table("apply").stream()
                .filter(o -> id.equals(((JSONObject) o).getString("pid"))).findFirst().get();
        assertEquals("张三", apply.getString("relname"));
        // The form stores a click on ll_female as sex "0"; the apply helper sends "1" directly.
        assertEquals("0", apply.getString("sex"));
        assertEquals("本科", apply.getString("education"));
        assertEquals("在读", apply.getString("experience"));
        assertEquals("北京市", apply.getString("city"));
        assertEquals("13907000199", apply.getString("phone"));
        // The birthday picker's first choice is the current month, so the expected value is
        // computed at run time in yyyy-MM form.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()), apply.getString("birthday"));
        assertTrue(apply.getString("face").contains("/uploads/"));
    }

    @Test
    public void applyingNeedsCertificationAndWorkpointsAndTheResumeFormChecksItsFields() throws IOException {
        String id = publish("13907000121", "电工");
        String cicada = "13907000122";
        login(cicada, PWD, true);
        // Loads the configuration before the detail activity is built, because this test opens the
        // detail directly instead of through openSubmit.
        loadConf();
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class,
                new Intent(context(), JobDetailActivity.class).putExtra("id", id)).setup().get();
        // The first press fails the certification check. After certify, the second press reaches
        // the workpoint check. Neither dialog starts an activity, as the null check below
        // confirms.
        click(detail.findViewById(R.id.btn));
        waitFor(() -> dialogText().startsWith("您还未完成个人信息认证"));
        server().certify(cicada);
        click(detail.findViewById(R.id.btn));
        waitFor(() -> dialogText().startsWith("您的工分不足"));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // With workpoints credited, the form opens. It is then submitted with one problem at a
        // time so that each check's own toast appears: first no photo, then a five-digit phone,
        // then the email "wangwu" with nothing after the name.
        server().creditWorkpoints(cicada, 5);
        SubmitActivity submit = openSubmit(id);
        type(submit.findViewById(R.id.et_name), "王五");
        pickDegreeYearBirthAndCity(submit);
        type(submit.findViewById(R.id.et_email), "wangwu@example.com");
        click(submit.findViewById(R.id.btn));
        // Both the photo and the phone are still empty here, and the general fill-in message is
        // the one shown.
        waitForToast("请先填写完信息"); // 还没有照片
        uploadPhoto(submit);
        type(submit.findViewById(R.id.et_num), "12345");
        click(submit.findViewById(R.id.btn));
        waitForToast("请输入正确的手机号");
        type(submit.findViewById(R.id.et_num), "13907000198");
        type(submit.findViewById(R.id.et_email), "wangwu");
        click(submit.findViewById(R.id.btn));
        waitForToast("请输入正确的邮箱");
        // None of the failed checks closes the form.
        assertFalse(submit.isFinishing());
    }

    @Test
    public void cicadaSeesTheJobsHeAppliedForAndOpensThemWithoutApply() {
        String id = publish("13907000131", "电商运营");
        // The token from the login reply lets apply post the application directly, skipping the
        // form.
        String token = login("13907000132", PWD, true).getData().getAccess_token();
        apply(token, id, "赵六");
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rv = record.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 1);
        assertEquals("电商运营", text(row(rv, 0), R.id.tv));
        click(row(rv, 0));
        JobDetailActivity detail = next(record, JobDetailActivity.class);
        waitFor(() -> "电商运营".equals(text(detail, R.id.tv)));
        // When opened from the cicada's records, the detail screen hides the apply area ll, so a
        // job already applied for shows no apply button.
        assertEquals(View.GONE, detail.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void funderSeesTheApplicantsOfHisJobAndReadsAResume() {
        String funder = "13907000141";
        String id = publish(funder, "培训讲师");
        apply(login("13907000142", PWD, true).getData().getAccess_token(), id, "李四");
        // The funder logs in again last, so the record screen shows the funder's view: its own
        // job, where a click opens the list of applicants instead of a job detail.
        login(funder, PWD, false);
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView rv = record.findViewById(R.id.rv);
        waitFor(() -> count(rv) == 1);
        assertEquals("培训讲师", text(row(rv, 0), R.id.tv));
        click(row(rv, 0));
        AccountListActivity applicants = next(record, AccountListActivity.class);
        RecyclerView people = applicants.findViewById(R.id.rv);
        waitFor(() -> count(people) == 1);
        assertEquals("李四", text(row(people, 0), R.id.tv));
        click(row(people, 0));
        SubmitActivity resume = next(applicants, SubmitActivity.class);
        // The resume opens in SubmitActivity with the values that apply sent, the ll area gone and
        // the name field disabled, so it can be read but not edited.
        waitFor(() -> "李四".equals(text(resume, R.id.et_name)));
        assertEquals("大专", text(resume, R.id.tv_degree));
        assertEquals("3-5年", text(resume, R.id.tv_year));
        assertEquals("1995-06", text(resume, R.id.tv_birth));
        assertEquals("贵阳市", text(resume, R.id.tv_city));
        assertEquals("13907000143", text(resume, R.id.et_num));
        assertEquals("lisi@example.com", text(resume, R.id.et_email));
        assertEquals(View.GONE, resume.findViewById(R.id.ll).getVisibility());
        assertFalse(resume.findViewById(R.id.et_name).isEnabled());
    }

    // ---- helpers ----

    /** A certified funder publishes a job through the stand-in; returns its id. */
    private static String publish(String funder, String name) {
        // The funder logs in with false where cicadas use true, and is certified before posting;
        // the post carries utype 2 where apply sends 1.
        String token = login(funder, PWD, false).getData().getAccess_token();
        server().certify(funder);
        // The reply's data field holds the new position's id.
        return JSON.parseObject(post("xzqapi/index/addposition", "utype", "2", "access_token", token, "name", name,
                "posttype", "1", "classification", "112", "city", "成都市", "address", "武侯区一号", "salary", "4K-8K",
                "experience", "1-3年", "education", "本科", "desc", "教初中数学", "num", "2", "need", "师范毕业"))
                .getString("data");
    }

    private static void apply(String token, String pid, String name) {
        post("xzqapi/index/postapply", "utype", "1", "access_token", token, "pid", pid, "face", "", "relname", name,
                "sex", "1", "birthday", "1995-06", "experience", "3-5年", "education", "大专", "city", "贵阳市",
                "phone", "13907000143", "email", "lisi@example.com");
    }

    /** What MainActivity leaves for the screens: the configuration (thresholds). */
    private static void loadConf() {
        // Fetches getconf straight from the server with utype 1 and parses it into the static
        // field, before any detail activity is built.
        MyApplication.sConfBean = JSON.parseObject(post("xzqapi/user/getconf", "utype", "1"), ConfBean.class);
    }

    private static SubmitActivity openSubmit(String id) {
        loadConf();
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class,
                new Intent(context(), JobDetailActivity.class).putExtra("id", id)).setup().get();
        click(detail.findViewById(R.id.btn));
        // The form starts only after the detail screen's checks have replied, so the test waits
        // for a started activity before taking it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return next(detail, SubmitActivity.class);
    }

    /** Picks a photo from the gallery stand-in and waits until it is uploaded. */
    /** Takes the first choice of each of the form's four pickers. */
    private static void pickDegreeYearBirthAndCity(SubmitActivity submit) {
        // confirmPicker acts on the picker just opened, so each row is clicked and confirmed
        // before the next one, in this order.
        for (int row : new int[]{R.id.ll_degree, R.id.ll_year, R.id.ll_birth, R.id.ll_city}) {
            click(submit.findViewById(row));
            confirmPicker();
        }
    }

    private static void uploadPhoto(SubmitActivity submit) throws IOException {
        click(submit.findViewById(R.id.iv));
        // Clicking the image starts a pick for a result. The test answers that same intent with
        // RESULT_OK and a file URI, as a gallery app would.
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        File photo = new File(context().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Four arbitrary bytes are enough, because the test only waits for the upload, not for
            // the image's content.
            out.write(new byte[]{1, 2, 3, 4});
        }
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // mPicString is private, so reflection reads it; the wait ends once it is non-null, and a
        // missing field fails the test at once through the RuntimeException instead of waiting.
        waitFor(() -> {
            try {
                java.lang.reflect.Field f = SubmitActivity.class.getDeclaredField("mPicString");
                f.setAccessible(true);
                return f.get(submit) != null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

}
