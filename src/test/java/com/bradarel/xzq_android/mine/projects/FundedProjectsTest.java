/*
 * Drives the funder's side of a funded project under Robolectric, against the server that
 * AppTestSupport provides. openDueProject creates an owner and a funder, has
 * MyProjectsTest.project publish and fund a project that started a day ago, and opens the funder's
 * "my projects" tabs. It then taps the due project and confirms the payment dialog. It also stores
 * the owner token, the project id and the tabs activity in fields that the tests, list and
 * loadMore read afterwards, so it has to run first. The first test pays with the right password
 * and follows the project through the executing and ended tabs into the detail page's like and
 * collect buttons. The second test covers a wrong password, and a funder who has no pay code.
 */
package com.bradarel.xzq_android.mine.projects;

import static com.bradarel.xzq_android.AppTestSupport.waitForReply;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static com.bradarel.xzq_android.mine.projects.MyProjectsTest.dialog;
import static com.bradarel.xzq_android.mine.projects.MyProjectsTest.project;
import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activities.MyPro2DetailActivity;
import com.bradarel.xzq_android.mine.activities.MyProject2Activity;
import com.bradarel.xzq_android.mine.activities.SafyCheckActivity;
import com.bradarel.xzq_android.mine.event.AssistEvent;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** E25 我资助的项目与月补助（资助者） */
@RunWith(RobolectricTestRunner.class)
public class FundedProjectsTest {
    /**
     * One day in seconds (86400), because every timestamp sent to the server here is
     * currentTimeMillis divided by 1000.
     */
    private static final long DAY = 24 * 3600;

    /**
     * Set by openDueProject; a second call in the same test replaces all three fields.
     */
    private MyProject2Activity tabs;
    private String ownerTok;
    private String pid;

    /** 新知青发布的项目由资助者资助并开始执行；资助者从“我的项目”进入，点“待执行”里的项目 */
    private MyPro2DetailActivity openDueProject(String funder, String owner, String paycode) {
        // The owner logs in before the funder, and the last login is the app's current user, so
        // every activity built afterwards runs as the funder.
        ownerTok = AppTestSupport.login(owner, "secret123", true).getData().getAccess_token();
        String funderTok = AppTestSupport.login(funder, "secret123", false).getData().getAccess_token();
        // A start of -DAY puts the project's start one day in the past, so it already shows up in
        // the due tab with a month to pay.
        pid = project(owner, ownerTok, "乡村课堂", -DAY, funder, funderTok);
        // A null paycode skips this call, which leaves the funder without a pay code for the
        // second test's branch.
        if (paycode != null) {
            post("xzqapi/user/setpaycode", "access_token", funderTok, "utype", "2", "paycode", paycode, "repaycode", paycode);
        }
        tabs = Robolectric.buildActivity(MyProject2Activity.class).setup().get();
        // Tab 0 is the first fragment in the manager, the due list that holds this one project.
        RecyclerView will = list(0);
        waitFor(() -> will.getAdapter().getItemCount() == 1);
        assertEquals("乡村课堂", text(row(will, 0), R.id.tv_title));
        assertEquals("75", text(row(will, 0), R.id.tv_now_month_num));
        click(row(will, 0));
        MyPro2DetailActivity detail = next(tabs, MyPro2DetailActivity.class);
        // Waits until the detail reply has filled the private field num with the amount, so the
        // button below acts on 75 and not on an unloaded value.
        waitFor(() -> (int) ReflectionHelpers.getField(detail, "num") == 75);
        click(detail.findViewById(R.id.btn));
        // The confirm dialog is found by the start of its message, and its right button goes on to
        // the password dialog that payDialog waits for.
        click(dialog("需支付75个知青币").findViewById(R.id.dia_btn_right));
        return detail;
    }

    /**
     * Takes the fragment by its index in the fragment manager, so tab numbers follow the order in
     * which the manager lists the pages.
     */
    private RecyclerView list(int tab) {
        Fragment f = tabs.getSupportFragmentManager().getFragments().get(tab);
        return f.getView().findViewById(R.id.rv);
    }

    /** 上拉加载更多（这些列表都只有一页），等回复 */
    private void loadMore(int tab) {
        ((SmartRefreshLayout) tabs.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.srl)).autoLoadmore();
        // Returns only after the load-more request has been answered.
        AppTestSupport.waitForNetwork();
    }

    private static GridPasswordView payDialog() {
        // The latest dialog counts only when it contains the grid password view and is showing,
        // which tells the password dialog apart from the confirm dialog just closed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dia_gpv) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.dia_gpv);
    }

    @Test
    public void funderPaysTheMonthlySubsidyAndTheProjectMovesToExecuting() {
        MyPro2DetailActivity detail = openDueProject("13910000051", "13910000052", "123456");
        GridPasswordView pay = payDialog();
        // 翻页器把三页拆下又装回（视图重建），各页又上拉加载过：付款后的刷新仍从第一页重载
        for (Fragment f : new java.util.ArrayList<>(tabs.getSupportFragmentManager().getFragments())) {
            // commitNow detaches and reattaches each page at once, so every view is rebuilt before
            // the load-more calls below.
            tabs.getSupportFragmentManager().beginTransaction().detach(f).attach(f).commitNow();
        }
        loadMore(0);
        loadMore(1);
        // Filling in all six digits is what sends the payment; there is no separate confirm tap.
        pay.setPassword("123456");
        waitForToast("发放补助成功");
        assertEquals(75, server().user("13910000052").getIntValue("coins"));
        // 225 is the 300 coins credited to the funder in project() less the 75 just paid.
        assertEquals(225, server().user("13910000051").getIntValue("frozen"));
        // With its only project paid, the due tab should switch to its empty view.
        View empty = tabs.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        RecyclerView doing = list(1);
        waitFor(() -> doing.getAdapter().getItemCount() == 1);
        // 项目到期结束：“已结束”页上拉加载过后，下一次刷新事件同样从第一页重载
        loadMore(2);
        // Calling addproject again with the existing id and a pend of one day ago changes the
        // project's end, so it belongs in the ended tab.
        post("xzqapi/user/addproject", "access_token", ownerTok, "utype", "1", "id", pid, "pend", String.valueOf(System.currentTimeMillis() / 1000 - DAY));
        // The AssistEvent is what makes the tabs refresh; no user action is involved.
        EventBus.getDefault().post(new AssistEvent());
        waitFor(() -> list(2).getAdapter().getItemCount() == 1);

        // 点赞、关注、收藏
        MyPro2DetailActivity again = Robolectric.buildActivity(MyPro2DetailActivity.class, detail.getIntent()).setup().get();
        waitForReply();
        ImageView good = again.findViewById(R.id.iv_good);
        click(good);
        // The selected state is read from the resource id that the ImageView's drawable was
        // created from.
        waitFor(() -> shadowOf(good.getDrawable()).getCreatedFromResId() == R.drawable.ic_good_s);
        ImageView collect = again.findViewById(R.id.iv_collect);
        click(collect);
        waitFor(() -> shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_collect_s);
    }

    @Test
    public void aWrongPayPasswordPaysNothingAndNoPayPasswordLeadsToSettingOne() {
        openDueProject("13910000053", "13910000054", "123456");
        payDialog().setPassword("654321");
        Dialog wrong = dialog("支付密码错误，您还可以输入");
        assertEquals("重试", ((android.widget.TextView) wrong.findViewById(R.id.dia_btn_right)).getText().toString());
        // The owner still has 0 coins, so the wrong password moved nothing.
        assertEquals(0, server().user("13910000054").getIntValue("coins"));

        // A second pair of users and a null pay code take the no-pay-code path, and this call
        // overwrites the test's fields.
        MyPro2DetailActivity noCode = openDueProject("13910000055", "13910000056", null);
        waitFor(() -> shadowOf(noCode).peekNextStartedActivity() != null);
        android.content.Intent safety = shadowOf(noCode).getNextStartedActivity();
        assertEquals(SafyCheckActivity.class.getName(), safety.getComponent().getClassName());
        // The safety page is opened with type 0, and -1 is only the default when that extra is
        // missing.
        assertEquals(0, safety.getIntExtra("type", -1));
    }
}
