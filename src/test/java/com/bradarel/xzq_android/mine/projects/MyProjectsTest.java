/*
 * Covers a new volunteer's own project list, project invitations, and work reports, all through
 * the app's activities and the test server. user registers and logs in, certifies the user when
 * asked to, and returns the token; the user logged in last is the app's current user, so the order
 * of user calls decides whose screens the tests see. project publishes a one-member project
 * through the addproject API and can also have a funder support it and the owner donate, which
 * puts it into the running state. dialog and pickPhoto are package-visible and are reused by the
 * funding and publishing tests. openRunningProject combines these to reach a running project's
 * progress page, and the two report tests vary only how long ago that project started.
 */
package com.bradarel.xzq_android.mine.projects;

import static com.bradarel.xzq_android.AppTestSupport.text;
import static com.bradarel.xzq_android.AppTestSupport.row;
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
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.activity.EditWorkInfoActivity;
import com.bradarel.xzq_android.mine.activity.MyProjectActivity;
import com.bradarel.xzq_android.mine.activity.ProjectProcessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** E21 我的项目、E22 项目邀请、E24 项目进度与工作报告（新知青） */
@RunWith(RobolectricTestRunner.class)
public class MyProjectsTest {
    /**
     * One day in seconds; start and end times go to the server in Unix seconds.
     */
    private static final long DAY = 24 * 3600;

    /** 注册并登录（最后登录的是 App 当前用户），返回 token */
    private static String user(String phone, boolean cicada, boolean certified) {
        // The third argument to login is the cicada flag, which chooses the account kind; the
        // password is the same for every test account.
        String token = AppTestSupport.login(phone, "secret123", cicada).getData().getAccess_token();
        if (certified) {
            server().certify(phone);
        }
        return token;
    }

    /** 发起人发布一个一人项目；有资助者时资助者出资、发起人捐够工分，项目进入上山下乡 */
    static String project(String owner, String ownerTok, String name, long pstart, String funder, String funderTok) {
        // Credits 20 work points up front; the 10 donated further down in the funded branch come
        // out of these.
        server().creditWorkpoints(owner, 20);
        long now = System.currentTimeMillis() / 1000;
        // The new project's id is the data field of the reply. The start is now plus the pstart
        // offset, so a negative offset means it has already begun, and the end is always 100 days
        // ahead.
        String id = JSON.parseObject(post("xzqapi/user/addproject", "access_token", ownerTok, "utype", "1", "name", name,
                "ptype", "1", "introduction", name + "简介", "intimgs", "", "detaildesc", "详情", "plan", "计划", "budget", "300",
                "budgetdetail", "路费", "members", "1", "mechanism", "希望小学", "region", "广东省-广州市-天河区",
                "street", "石牌街道", "address", "1号", "scale", "一个班", "is_vacation", "0",
                "pstart", String.valueOf(now + pstart), "pend", String.valueOf(now + 100 * DAY))).getString("data");
        // With a funder, 300 coins (equal to the 300 budget) are credited, the funder supports the
        // project, and the owner donates 10 work points; without one, the project stays merely
        // published.
        if (funder != null) {
            server().creditCoins(funder, 300);
            post("xzqapi/user/support", "access_token", funderTok, "utype", "2", "pid", id);
            post("xzqapi/user/donate", "access_token", ownerTok, "utype", "1", "id", id, "num", "10");
        }
        return id;
    }

    /** 把列表全部排出来后取第 pos 行 */
    /** 正在显示、消息以 prefix 开头的对话框 */
    static Dialog dialog(String prefix) {
        // A one-element array lets the polling lambda hand back the dialog it found.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // The loop does not stop at the first match, so if several showing dialogs match, the
            // last one in the list wins. An empty prefix matches any showing dialog that has a
            // message view.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView msg = d.findViewById(R.id.dia_tv_msg);
                if (d.isShowing() && msg != null && msg.getText().toString().startsWith(prefix)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 图库选图的结果（PhotoPicker 替身）交回给 activity */
    static void pickPhoto(Activity activity, View addCell) throws IOException {
        click(addCell);
        // Uses the exact intent the tap started, so the result goes back to the request the
        // activity is waiting on.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Writes a real 20 KB file of zero bytes, so the chosen path points to something that
        // exists on disk for the later upload.
        File f = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[20 * 1024]);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        // SELECTED_PHOTOS is the extra name under which the chosen paths are handed back.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
        // Lets the main looper run, so the activity applies the result before the caller goes on.
        AppTestSupport.idle();
    }

    @Test
    public void cicadaSeesHisProjectsWithTheirStateAndOpensTheirProgress() {
        // The funder logs in first and the volunteer second, so the list below is the volunteer's
        // own.
        String funderTok = user("13910000012", false, true);
        String tok = user("13910000011", true, true);
        project("13910000011", tok, "山村支教", -DAY, null, null);
        // Only this second project gets a funder, so it is the one in the running state, and it is
        // listed first.
        project("13910000011", tok, "乡村阅读", -DAY, "13910000012", funderTok);

        MyProjectActivity list = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("乡村阅读", text(row(rv, 0), R.id.tv_title));
        assertEquals("上山下乡", text(row(rv, 0), R.id.tv_status));
        assertEquals("已发布", text(row(rv, 1), R.id.tv_status));

        click(row(rv, 1));
        ProjectProcessActivity fresh = next(list, ProjectProcessActivity.class);
        // The unfunded one-member project offers invitations, with 0 of 1 places taken.
        waitFor(() -> "邀请参与者 0/1".equals(text(fresh.getWindow().getDecorView(), R.id.btn_bottom)));
        click(row(rv, 0));
        ProjectProcessActivity running = next(list, ProjectProcessActivity.class);
        assertEquals("发布工作报告", text(running.getWindow().getDecorView(), R.id.btn_bottom));

        // 别人（个人主页）看他的项目：otherproject
        user("13910000013", true, true);
        // mine=false together with the owner's uid makes the activity show another user's projects
        // and not the current user's.
        Intent other = new Intent().putExtra("mine", false).putExtra("uid", server().user("13910000011").getString("id"))
                .putExtra("utype", "1");
        MyProjectActivity others = Robolectric.buildActivity(MyProjectActivity.class, other.setClass(AppTestSupport.context(),
                MyProjectActivity.class)).setup().get();
        RecyclerView orv = others.findViewById(R.id.recycle_view);
        waitFor(() -> orv.getAdapter().getItemCount() == 2);
        assertEquals("参与的项目", text(others.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void uncertifiedCicadaIsAskedToCertify() {
        // Not certified, so opening the list should bring up the certification prompt.
        user("13910000014", true, false);
        MyProjectActivity list = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        Dialog d = dialog("您还未完成个人信息认证");
        click(d.findViewById(R.id.dia_btn_right));
        next(list, AccountSafyActivity.class);
    }

    @Test
    public void invitedCicadaAcceptsOneInvitationAndRejectsAnother() {
        String ownerTok = user("13910000021", true, true);
        String p1 = project("13910000021", ownerTok, "助学行动", DAY, null, null);
        String p2 = project("13910000021", ownerTok, "心灵花园", DAY, null, null);
        // The invitee logs in here only so the server has their id for the invitations; the
        // invitations are sent with the owner's token.
        user("13910000022", true, true);
        String uid = server().user("13910000022").getString("id");
        post("xzqapi/user/sendinvitation", "access_token", ownerTok, "utype", "1", "pid", p1, "uids", uid);
        post("xzqapi/user/sendinvitation", "access_token", ownerTok, "utype", "1", "pid", p2, "uids", uid);
        user("13910000022", true, true);
        MyProjectActivity list = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        // An empty prefix accepts whichever invitation dialog appears; the check below shows that
        // the first one is for the first project.
        Dialog d = dialog("");
        assertTrue(text(d.getWindow().getDecorView(), R.id.dia_tv_msg).contains("助学行动"));
        click(d.findViewById(R.id.dia_btn_right));
        waitForToast("已接受邀请");
        RecyclerView rv = list.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("助学行动", text(row(rv, 0), R.id.tv_title));

        // A new list activity brings up the remaining invitation.
        Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        Dialog d2 = dialog("");
        assertTrue(text(d2.getWindow().getDecorView(), R.id.dia_tv_msg).contains("心灵花园"));
        // The left button rejects the invitation.
        click(d2.findViewById(R.id.dia_btn_left));
        waitForToast("已拒绝邀请");
        JSONArray joins = server().table("join");
        // Only the accepted invitation leaves a join row for this user: one row, not two.
        assertEquals(1, joins.stream().filter(j -> uid.equals(((com.alibaba.fastjson.JSONObject) j).getString("uid"))).count());
    }

    /** 从我的项目点进上山下乡的项目，发布工作报告 */
    private ProjectProcessActivity openRunningProject(String phone, String funder, long pstart) {
        // The funder logs in before the owner, so the owner is the current user who opens the
        // list.
        String funderTok = user(funder, false, true);
        String tok = user(phone, true, true);
        project(phone, tok, "支教报告", pstart, funder, funderTok);
        MyProjectActivity list = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0));
        ProjectProcessActivity process = next(list, ProjectProcessActivity.class);
        // projectstatus 的回复（是否到期）存进 mBundle 后才能点
        waitFor(() -> ((android.os.Bundle) org.robolectric.util.ReflectionHelpers.getField(process, "mBundle")).containsKey("is_time"));
        return process;
    }

    @Test
    public void ownerFilesAWorkReportAfterTheFirstPeriod() throws IOException {
        // Started 40 days ago, so the first period is over; the refusal test below uses a start of
        // one day ago.
        ProjectProcessActivity process = openRunningProject("13910000041", "13910000042", -40 * DAY);
        click(process.findViewById(R.id.btn_bottom));
        EditWorkInfoActivity r = next(process, EditWorkInfoActivity.class);
        View submit = r.findViewById(R.id.btn_right);
        type(r.findViewById(R.id.et_title), "第一个月");
        type(r.findViewById(R.id.et_content), "上了二十节课");
        // A title and content without a photo still leave submit disabled.
        assertTrue(!submit.isEnabled());
        // Cell 0 of the photo grid is the add cell that pickPhoto taps.
        pickPhoto(r, row(r.findViewById(R.id.recycle_view), 0));
        type(r.findViewById(R.id.et_title), "第一个月工作报告");
        assertTrue(submit.isEnabled());
        click(submit);
        waitForToast("提交成功");
        assertTrue(r.isFinishing());
        // The newest report is the last row of the presentation table.
        com.alibaba.fastjson.JSONObject saved = server().table("presentation").getJSONObject(server().table("presentation").size() - 1);
        assertEquals("第一个月工作报告", saved.getString("title"));
        assertEquals("2", saved.getString("type"));
        // The picked photo was uploaded, so the saved image list refers to an uploads path.
        assertTrue(saved.getString("imgs").contains("/uploads/"));
        // 交过之后再点：查看已交的报告
        ProjectProcessActivity again = Robolectric.buildActivity(ProjectProcessActivity.class, process.getIntent()).setup().get();
        waitFor(() -> ((android.os.Bundle) org.robolectric.util.ReflectionHelpers.getField(again, "mBundle")).containsKey("is_time"));
        click(again.findViewById(R.id.btn_bottom));
        EditWorkInfoActivity view = next(again, EditWorkInfoActivity.class);
        waitFor(() -> "第一个月工作报告".equals(text(view.getWindow().getDecorView(), R.id.et_title)));
        // 示例图的 id 写死在代码里
        assertEquals(2130837760, R.drawable.img_work_report_sample);
    }

    @Test
    public void aWorkReportBeforeThePeriodEndsIsRefused() {
        ProjectProcessActivity process = openRunningProject("13910000043", "13910000044", -DAY);
        click(process.findViewById(R.id.btn_bottom));
        waitForToast("本次执行周期过后才可以提交工作报告");
        // The refusal only shows a toast; no report page is started.
        assertEquals(null, shadowOf(process).peekNextStartedActivity());
    }
}
