/*
 * Drives the recruitment screens end to end under Robolectric. Each test logs in a user with its
 * own phone number through the HTTP server from server(). It sets up that user's state on the
 * server (certification, coins, positions), clicks through the fragments and activities, and
 * checks both the UI and the rows in the server's position table. Screens are linked by hand:
 * next() builds the activity that a click started, and giveBack() passes that activity's result to
 * its opener, because Robolectric does not deliver results between activities on its own. Replies
 * arrive asynchronously and are awaited with waitFor or waitForNetwork, which idle the main looper
 * between polls.
 */
package com.bradarel.xzq_android.recruit;

import static com.bradarel.xzq_android.AppTestSupport.confirmPicker;
import static com.bradarel.xzq_android.AppTestSupport.count;
import static com.bradarel.xzq_android.AppTestSupport.dialogText;
import static com.bradarel.xzq_android.AppTestSupport.text;
import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.idle;
import static com.bradarel.xzq_android.AppTestSupport.login;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForNetwork;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.home.MainActivity;
import com.bradarel.xzq_android.recruit.activity.AddressActivity;
import com.bradarel.xzq_android.recruit.activity.DegreeActivity;
import com.bradarel.xzq_android.recruit.activity.DescActivity;
import com.bradarel.xzq_android.recruit.activity.ExpActivity;
import com.bradarel.xzq_android.recruit.activity.IndustryActivity;
import com.bradarel.xzq_android.recruit.activity.IndustryChildActivity;
import com.bradarel.xzq_android.recruit.activity.PublishRecruitActivity;
import com.bradarel.xzq_android.recruit.activity.ReqActivity;
import com.bradarel.xzq_android.recruit.activity.SalaryActivity;
import com.bradarel.xzq_android.recruit.event.PostRecruitEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** D4–D7: publishing a recruitment with its field screens, the position-type picker, managing one's recruitments. */
@RunWith(RobolectricTestRunner.class)
public class RecruitTest {
    /**
     * The server lives for the whole JVM, so each test uses a phone number no other test uses,
     * which keeps users and positions apart.
     */
    private static final String PWD = "secret123";

    @Test
    public void certifiedFunderWithCoinsPublishesAJobThroughItsFieldScreens() {
        String phone = "13907000001";
        login(phone, PWD, false);
        // Certification plus 10 coins is the least that gets past both refusals the second test
        // checks, whose coin dialog names 10.
        server().certify(phone);
        server().creditCoins(phone, 10);
        RecruitFragment tab = recruitTab();
        waitFor(() -> tab.getView().findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        PublishRecruitActivity publish = openPublish(tab);

        type(publish.findViewById(R.id.et_name), "小学语文老师");
        type(publish.findViewById(R.id.et_num), "2");
        click(publish.findViewById(R.id.ll_sort));
        IndustryActivity industry = next(publish, IndustryActivity.class);
        // The industry list is loaded from the server, so its rows exist only after the reply is
        // handled.
        waitFor(() -> count(industry.findViewById(R.id.rv)) == 8);
        // Together with child row 1 this choice shows as 中学教师 and is stored as classification 112,
        // as asserted below.
        clickRow(industry.findViewById(R.id.rv), 1); // 教育培训 / 教师
        IndustryChildActivity child = next(industry, IndustryChildActivity.class);
        clickRow(child.findViewById(R.id.rv), 1);
        click(child.findViewById(R.id.btn_right));
        // The result comes back from IndustryActivity and not from the child screen: confirming in
        // the child finishes the industry screen with the chosen name and id, as the cicada test
        // checks.
        giveBack(publish, industry);
        click(publish.findViewById(R.id.ll_city));
        // No wheel is moved, so the picker submits its default selection, which is stored as the
        // city 北京市.
        confirmPicker();
        click(publish.findViewById(R.id.ll_address));
        AddressActivity address = next(publish, AddressActivity.class);
        type(address.findViewById(R.id.et), "海淀区中关村一号");
        click(address.findViewById(R.id.btn_right));
        giveBack(publish, address);
        click(publish.findViewById(R.id.ll_salary));
        SalaryActivity salary = next(publish, SalaryActivity.class);
        // Rows are chosen by position: salary 2, experience 3 and degree 5 are the ones stored
        // below as 4K-8K, 1-3年 and 本科, so reordering those lists breaks the assertions.
        clickRow(salary.findViewById(R.id.rv), 2);
        click(salary.findViewById(R.id.btn_right));
        giveBack(publish, salary);
        click(publish.findViewById(R.id.ll_exp));
        ExpActivity exp = next(publish, ExpActivity.class);
        clickRow(exp.findViewById(R.id.rv), 3);
        click(exp.findViewById(R.id.btn_right));
        giveBack(publish, exp);
        click(publish.findViewById(R.id.ll_degree));
        DegreeActivity degree = next(publish, DegreeActivity.class);
        clickRow(degree.findViewById(R.id.rv), 5);
        click(degree.findViewById(R.id.btn_right));
        giveBack(publish, degree);
        click(publish.findViewById(R.id.ll_desc));
        DescActivity desc = next(publish, DescActivity.class);
        type(desc.findViewById(R.id.et), "教三年级语文");
        // The counter shows typed length over the limit: 教三年级语文 is 6 characters, hence 6/1000.
        assertEquals("6/1000", text(desc, R.id.tv));
        click(desc.findViewById(R.id.btn_right));
        giveBack(publish, desc);
        click(publish.findViewById(R.id.ll_req));
        ReqActivity req = next(publish, ReqActivity.class);
        type(req.findViewById(R.id.et), "有教师资格证");
        click(req.findViewById(R.id.btn_right));
        giveBack(publish, req);

        assertEquals("中学教师", text(publish, R.id.tv_sort));
        click(publish.findViewById(R.id.btn));
        waitFor(() -> "发布职位成功".equals(dialogText()));
        // Confirming the success dialog is what finishes the form.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_btn_right));
        assertTrue(publish.isFinishing());

        // Index 0 is this user's only position, since this phone publishes once.
        JSONObject row = positions(phone).getJSONObject(0);
        assertEquals("小学语文老师", row.getString("name"));
        assertEquals("1", row.getString("posttype"));
        assertEquals("112", row.getString("classification"));
        assertEquals("北京市", row.getString("city"));
        assertEquals("海淀区中关村一号", row.getString("address"));
        assertEquals("4K-8K", row.getString("salary"));
        assertEquals("1-3年", row.getString("experience"));
        assertEquals("本科", row.getString("education"));
        assertEquals("教三年级语文", row.getString("desc"));
        assertEquals("有教师资格证", row.getString("need"));
        assertEquals("2", row.getString("num"));
        // 发布后“我的招聘”刷新
        RecyclerView list = tab.getView().findViewById(R.id.rv);
        // The tab reloads its list on its own after publishing, and that reload is asynchronous,
        // hence the wait.
        waitFor(() -> count(list) == 1);
        assertEquals("小学语文老师", text(row(list, 0), R.id.tv));
    }

    @Test
    public void publishingNeedsCertificationThenEnoughCoins() {
        String phone = "13907000002";
        login(phone, PWD, false);
        RecruitFragment tab = recruitTab();
        click(tab.getView().findViewById(R.id.btn));
        waitFor(() -> dialogText().startsWith("您还未完成个人信息认证"));
        // Certification alone is not enough: no coins were credited, so the second press stops at
        // the coin dialog.
        server().certify(phone);
        click(tab.getView().findViewById(R.id.btn));
        waitFor(() -> dialogText().startsWith("您的知青币累计不足10"));
        // Neither refusal may open the publish form.
        assertEquals(null, shadowOf(tab.getActivity()).getNextStartedActivity());
    }

    @Test
    public void publishFormAndFieldScreensCheckTheirInput() {
        login("13907000003", PWD, false);
        PublishRecruitActivity publish = Robolectric.buildActivity(PublishRecruitActivity.class).setup().get();
        type(publish.findViewById(R.id.et_name), "农技员");
        click(publish.findViewById(R.id.btn));
        // Only the name is filled, so the form refuses to submit.
        waitForToast("请填写完整信息");
        Class<?>[] screens = {AddressActivity.class, DescActivity.class, ReqActivity.class};
        String[] toasts = {"请先填写地址", "请先填写职位描述", "请先填写职位要求"};
        for (int i = 0; i < screens.length; i++) {
            Activity field = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup().get();
            // Spaces only count as empty: each field screen shows its own toast and stays open.
            type(field.findViewById(R.id.et), "   ");
            click(field.findViewById(R.id.btn_right));
            waitForToast(toasts[i]);
            assertFalse(field.isFinishing());
        }
        // Leaving the form after an edit asks before discarding, and the right dialog button
        // confirms and closes the form.
        click(publish.findViewById(R.id.ll_left));
        assertEquals("您修改了职位,尚未保存。要放弃修改吗?", dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_btn_right));
        assertTrue(publish.isFinishing());
    }

    @Test
    public void positionTypesForACicadaComeAsFlatListsAndStillReturnTheChosenId() {
        login("13907000004", PWD, true);
        IndustryActivity industry = Robolectric.buildActivity(IndustryActivity.class).setup().get();
        // A cicada user also sees 8 rows, but with a different layout, where row 5 reads 互联网.
        waitFor(() -> count(industry.findViewById(R.id.rv)) == 8);
        assertEquals("互联网", text(row(industry.findViewById(R.id.rv), 5), R.id.tv));
        clickRow(industry.findViewById(R.id.rv), 6); // 互联网 / 技术
        IndustryChildActivity child = next(industry, IndustryChildActivity.class);
        assertEquals("Android开发", text(row(child.findViewById(R.id.rv), 1), R.id.tv));
        clickRow(child.findViewById(R.id.rv), 1);
        click(child.findViewById(R.id.btn_right));
        assertTrue(industry.isFinishing());
        // The industry screen finishes in the child's place with code 207. Its extras data_string
        // and data_string_id carry the child row's name and id, which is the result the publish
        // form receives in the first test.
        assertEquals(207, shadowOf(industry).getResultCode());
        assertEquals("Android开发", shadowOf(industry).getResultIntent().getStringExtra("data_string"));
        assertEquals("312", shadowOf(industry).getResultIntent().getStringExtra("data_string_id"));
    }

    @Test
    public void funderPagesHisRecruitmentsAndDeletesOneInEditMode() {
        String phone = "13907000005";
        // The token lets addPositions create positions as this user directly on the server.
        String token = login(phone, PWD, false).getData().getAccess_token();
        server().certify(phone);
        addPositions(token, 1, 10);
        RecruitFragment tab = recruitTab();
        RecyclerView list = tab.getView().findViewById(R.id.rv);
        waitFor(() -> count(list) == 10);
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = tab.getView().findViewById(R.id.srl);
        srl.autoLoadmore(); // 第 2 页暂无数据：之后加载更多仍取第 2 页
        // The empty page 2 reply must be handled before positions 11 and 12 exist, or this first
        // load-more would already return them.
        waitForNetwork();
        addPositions(token, 11, 12);
        srl.autoLoadmore();
        waitFor(() -> count(list) == 12);
        // Page 1 was fetched while only 职位1 to 职位10 existed, so row 0 stays 职位10. Page 2, fetched
        // after 11 and 12 were added, supplies the last row, 职位1 at index 11.
        assertEquals("职位10", text(row(list, 0), R.id.tv));
        assertEquals("职位1", text(row(list, 11), R.id.tv));

        Button edit = tab.getView().findViewById(R.id.btn_right);
        assertEquals("编辑", edit.getText().toString());
        click(edit);
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn).getVisibility());
        click(row(list, 0).findViewById(R.id.btn));
        // The delete reaches the server as well: 12 minus one leaves 11 stored positions.
        waitFor(() -> count(list) == 11);
        assertEquals(11, positions(phone).size());
        assertEquals("职位9", text(row(list, 0), R.id.tv));
        // 发布职位后的事件从第 1 页重新加载
        EventBus.getDefault().post(new PostRecruitEvent());
        // A reload replaces the list rather than appending to it: 11 rows shrink to one page of
        // 10, now headed by 职位12.
        waitFor(() -> count(list) == 10);
        assertEquals("职位12", text(row(list, 0), R.id.tv));
    }

    // ---- helpers ----

    private static RecruitFragment recruitTab() {
        // sConfBean is static and survives earlier tests, so it is reset here to make the wait
        // below see MainActivity's own fetch.
        MyApplication.sConfBean = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> MyApplication.sConfBean != null);
        click(((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(2));
        // Index 2 in the fragment list is assumed to match the third tab view clicked above.
        return (RecruitFragment) main.getSupportFragmentManager().getFragments().get(2);
    }

    private static PublishRecruitActivity openPublish(RecruitFragment tab) {
        click(tab.getView().findViewById(R.id.btn));
        // The button first waits on a server check, so the start is peeked without being consumed,
        // which leaves it for next() to take.
        waitFor(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
        return next(tab.getActivity(), PublishRecruitActivity.class);
    }

    private static void addPositions(String token, int from, int to) {
        for (int i = from; i <= to; i++) {
            // The range is inclusive. Every field is fixed except the name, so rows are told apart
            // only by 职位 plus their number.
            post("xzqapi/index/addposition", "utype", "2", "access_token", token, "name", "职位" + i, "posttype", "1",
                    "classification", "211", "city", "遵义市", "address", "汇川区", "salary", "2K-4K", "experience", "在读",
                    "education", "高中", "desc", "种地", "num", "1", "need", "肯吃苦");
        }
    }

    private static JSONArray positions(String phone) {
        // Filters the server's position table by this user's id and keeps the server's stored
        // order.
        String uid = server().user(phone).getString("id");
        JSONArray mine = new JSONArray();
        for (Object o : server().table("position")) {
            if (uid.equals(((JSONObject) o).getString("uid"))) mine.add(o);
        }
        return mine;
    }

    /** A field screen's result handed back to the screen that opened it. */
    private static void giveBack(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // The child's own intent identifies the request, so the child must have been built from
        // the intent the parent started, as next() does.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static void clickRow(RecyclerView rv, int position) {
        // row() lays the list out tall first, so even far positions have a view holder to click.
        click(row(rv, position));
    }

}
