/*
 * Robolectric tests for the project detail screen and the screens it opens: comments, workpoint
 * donation, coin funding, linked posts, the workpoint log and invitations. Each test seeds data
 * through server() and post() calls, then builds an activity from a Bundle of extras, clicks its
 * views, and checks both the UI and the server's tables or list endpoints. The most recent login
 * sets whose session the screen uses, so the order of login() calls matters; the first test, for
 * example, expects the viewer's token in the page URL. The helpers project, detail, dialog,
 * bridge, fundable and fund are shared setup steps that the tests combine.
 */
package com.bradarel.xzq_android.project;

import static com.bradarel.xzq_android.AppTestSupport.waitForReply;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.login;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static com.bradarel.xzq_android.project.ProjectListTest.DAY;
import static com.bradarel.xzq_android.project.ProjectListTest.publish;
import static com.bradarel.xzq_android.project.ProjectListTest.rows;
import static com.bradarel.xzq_android.project.ProjectListTest.titles;
import static com.bradarel.xzq_android.project.ProjectListTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.commune.activity.LinkActivity;
import com.bradarel.xzq_android.mine.activities.MyPro2DetailActivity;
import com.bradarel.xzq_android.mine.activities.MyProject2Activity;
import com.bradarel.xzq_android.mine.activities.PersonInfoActivity;
import com.bradarel.xzq_android.mine.activities.SafyCheckActivity;
import com.bradarel.xzq_android.mine.activity.ProjectProcessActivity;
import com.bradarel.xzq_android.mine.activitys.CoinActivity;
import com.bradarel.xzq_android.project.activity.CommentarActivity;
import com.bradarel.xzq_android.project.activity.DonateActivity;
import com.bradarel.xzq_android.project.activity.InvitePersonListActivity;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.project.activity.WorkpointDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B3 detail, B4–B6 toggles, B7 comments, B8 donate, B9 fund, B10 linked posts, B11 workpoint log, B12 share, B13 invite. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailTest {

    /** A cicada (phone) with workpoints publishes a project budgeted at the given coins. */
    private static String project(String phone, String name, int budget) {
        // The third login argument goes with utype "1" when true and utype "2" when false, which
        // is how these tests tell a cicada from a funder.
        String t = token(login(phone, "secret123", true));
        // Credits 10 workpoints before publishing; tests that donate credit more on top of this.
        server().creditWorkpoints(phone, 10);
        // Timestamps are Unix seconds, so with DAY = 86400 the project runs 60 × 86400 = 5,184,000
        // seconds from now.
        long now = System.currentTimeMillis() / 1000;
        return publish(t, name, "1", budget, now, now + 60 * DAY);
    }

    /** The detail as the project lists open it (DotOutfitAdapter: tab 1). */
    private static ProjectDetailActivity detail(String id, boolean workpointsComplete) {
        // The "juangongnfen" flag tells the screen whether the project's workpoints are complete;
        // fund() passes true and expects the funding button, while false leads to the
        // workpoint-donation path.
        Bundle b = new Bundle();
        b.putBoolean("juangongnfen", workpointsComplete);
        b.putString("title", "项目");
        b.putString("id", id);
        b.putInt("tab", 1);
        // setup() drives the activity through create, start and resume, and waitForReply then lets
        // its first server request finish before the caller inspects it.
        ProjectDetailActivity detail = Robolectric.buildActivity(ProjectDetailActivity.class, new Intent().putExtras(b)).setup().get();
        waitForReply();
        return detail;
    }

    /** The showing dialog whose message contains text. */
    private static Dialog dialog(String text) {
        // A one-element array lets the lambda passed to waitFor record the match, because a local
        // captured by a lambda must be effectively final.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView m = d.findViewById(R.id.dia_tv_msg);
                // Dialogs without a dia_tv_msg view are skipped; if several shown dialogs match,
                // the one seen last in the loop wins.
                if (d.isShowing() && m != null && m.getText().toString().contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        // Non-null here, because the waitFor condition only becomes true once a match is stored.
        return found[0];
    }

    /**
     * Fetches the object registered on the WebView under the JavaScript name "android", so tests
     * can call the page bridge methods directly instead of through page script.
     */
    private static ProjectDetailActivity.JsInteration bridge(Activity a, int webView) {
        return (ProjectDetailActivity.JsInteration) shadowOf((WebView) a.findViewById(webView)).getJavascriptInterface("android");
    }

    /**
     * Compares icons by the drawable resource id that Robolectric records when the drawable is
     * created, so asserts can check against R.drawable constants.
     */
    private static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void viewerCollectsFollowsAndSharesAndTheStatusShowsOnReopen() {
        // The publisher logs in inside project(); the viewer logs in afterwards, so the detail
        // screen opens under the viewer's session.
        String id = project("13905000301", "B4项目", 50);
        String t = token(login("13905000303", "secret123", true));
        ProjectDetailActivity d = detail(id, false);
        // The page URL carries utype, the project id and the viewer's access token, in that order.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.web_view)).getLastLoadedUrl()
                .equals("https://h5.example/xzq/?utype=1&id=" + id + "&access_token=" + t));
        // btn_left stays hidden for someone else's project; the own-project test clicks it.
        assertEquals(View.GONE, d.findViewById(R.id.btn_left).getVisibility());
        click(d.findViewById(R.id.iv_zan));
        waitForToast("收藏成功");
        click(d.findViewById(R.id.iv_guanzhu));
        waitForToast("关注成功");
        assertTrue(d.findViewById(R.id.iv_zan).isSelected() && d.findViewById(R.id.iv_guanzhu).isSelected());
        // Collect and follow are checked on the server through the user's collected and followed
        // project lists, not only through the icons' selected state.
        assertTrue(post("xzqapi/user/mycproject", "access_token", t, "utype", "1").contains("B4项目"));
        assertTrue(post("xzqapi/user/myfproject", "access_token", t, "utype", "1").contains("B4项目"));

        // A fresh activity has no local state, so selected icons here can only come from the
        // status the server returns.
        ProjectDetailActivity again = detail(id, false);
        // The status arrives after the page loads, so this waits rather than asserting at once.
        waitFor(() -> again.findViewById(R.id.iv_zan).isSelected() && again.findViewById(R.id.iv_guanzhu).isSelected());
        click(again.findViewById(R.id.iv_zan));
        waitForToast("取消收藏成功");
        click(again.findViewById(R.id.iv_guanzhu));
        waitForToast("取消关注成功");
        assertFalse(again.findViewById(R.id.iv_zan).isSelected() || again.findViewById(R.id.iv_guanzhu).isSelected());
        assertFalse(post("xzqapi/user/mycproject", "access_token", t, "utype", "1").contains("B4项目"));

        // B12 share: the page's link through the system share sheet
        click(again.findViewById(R.id.iv_share));
        // Sharing asks for confirmation first; confirming builds a chooser intent.
        click(dialog("分享给好友").findViewById(R.id.dia_btn_right));
        Intent chooser = shadowOf(again).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the page URL without the access_token parameter, so the viewer's
        // token does not travel with the link.
        assertEquals("https://h5.example/xzq/?utype=1&id=" + id, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ownProjectOffersEditingAndThePageBridgeOpensItsScreens() {
        String id = project("13905000401", "B3项目", 50);
        // Own projects are opened with "isMyProject" and "type" 0 instead of "tab", and the test
        // asserts without waitForReply.
        Bundle b = new Bundle();
        b.putBoolean("isMyProject", true);
        b.putInt("type", 0);
        b.putString("id", id);
        ProjectDetailActivity d = Robolectric.buildActivity(ProjectDetailActivity.class, new Intent().putExtras(b)).setup().get();
        TextView donate = d.findViewById(R.id.btn_donate);
        assertEquals("已发布", donate.getText().toString());
        // A published own project shows a disabled status label on the donate button.
        assertFalse(donate.isEnabled());
        assertEquals(View.GONE, d.findViewById(R.id.iv_share).getVisibility());
        click(d.findViewById(R.id.btn_left));
        // The edit button starts an activity for result with request code 2.
        assertEquals(2, shadowOf(d).getNextStartedActivityForResult().requestCode);

        ProjectDetailActivity.JsInteration js = bridge(d, R.id.web_view);
        // Each bridge call starts an activity; next() then returns the started activity of the
        // expected class.
        js.moreComments(id);
        assertEquals(id, next(d, CommentarActivity.class).getIntent().getStringExtra("id"));
        js.moreWorkPoint(id);
        assertEquals(id, next(d, WorkpointDetailsActivity.class).getIntent().getStringExtra("id"));
        js.aboutPost(id);
        next(d, LinkActivity.class);
        String uid = server().user("13905000401").getString("id");
        // personHome passes the user id on as the "fuid" extra of the profile screen.
        js.personHome(uid, "1");
        PersonInfoActivity person = next(d, PersonInfoActivity.class);
        assertEquals(uid, person.getIntent().getStringExtra("fuid"));
    }

    @Test
    public void likeFlipsOnTheFundedProjectPage() {
        // The funder only logs in after project(), so the funded-project page runs under the
        // funder's session.
        String id = project("13905000501", "B6项目", 50);
        String t = token(login("13905000502", "secret123", false));
        Bundle b = new Bundle();
        b.putInt("type", 1);
        // This page takes the project id under "pid" rather than "id".
        b.putString("pid", id);
        b.putString("title", "B6项目");
        MyPro2DetailActivity d = Robolectric.buildActivity(MyPro2DetailActivity.class, new Intent().putExtras(b)).setup().get();
        ImageView good = d.findViewById(R.id.iv_good);
        waitForReply();
        // Before any click the like icon uses the unselected drawable.
        assertEquals(R.drawable.ic_good, res(good));
        click(good);
        // Each click flips the icon between the ic_good and ic_good_s drawables once the server
        // replies.
        waitFor(() -> res(good) == R.drawable.ic_good_s);
        // The server's project status for this funder records the like as is_like 1.
        JSONObject status = JSON.parseObject(post("xzqapi/index/projectstatus", "access_token", t, "utype", "2", "pid", id));
        assertEquals(1, status.getJSONObject("data").getIntValue("is_like"));
        click(good);
        waitFor(() -> res(good) == R.drawable.ic_good);
    }

    @Test
    public void commentAndReplyOnAProject() {
        String id = project("13905000601", "B7项目", 50);
        login("13905000602", "secret123", true);
        ProjectDetailActivity d = detail(id, false);
        // The comment icon opens CommentarActivity for this project.
        click(d.findViewById(R.id.iv_pinglun));
        CommentarActivity c = next(d, CommentarActivity.class);
        // With no comments yet, the empty view is shown.
        waitFor(() -> c.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Sending with an empty input is rejected with a toast and nothing is posted.
        click(c.findViewById(R.id.tv_send));
        waitForToast("请先输入内容");

        EditText input = c.findViewById(R.id.et_input);
        type(input, "很好的项目");
        click(c.findViewById(R.id.tv_send));
        RecyclerView rv = c.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // A successful send clears the input, and the title counts the comments.
        assertEquals("", input.getText().toString());
        assertEquals("1条评论", ((TextView) c.findViewById(R.id.tv_title)).getText().toString());
        TextView top = rows(rv).get(0).findViewById(R.id.tv_content);
        // Each row reads nickname, colon, text; in this test data the nickname ends with the
        // commenter's last four phone digits.
        assertEquals("知青0602:很好的项目", top.getText().toString());

        // reply to the comment
        click(top);
        assertEquals("@知青0602", input.getHint().toString());
        type(input, "谢谢支持");
        click(c.findViewById(R.id.tv_send));
        // Replies appear in a nested RecyclerView inside the parent comment's row, not as extra
        // rows of the outer list.
        waitFor(() -> rows((RecyclerView) rows(rv).get(0).findViewById(R.id.rv)).size() == 1);
        View reply = rows((RecyclerView) rows(rv).get(0).findViewById(R.id.rv)).get(0);
        assertEquals("知青0602回复知青0602:谢谢支持", ((TextView) reply.findViewById(R.id.tv_content)).getText().toString());
        // The newest row of the pcomment table is the reply; it keeps the project id and a
        // non-empty fid pointing at the parent.
        JSONObject stored = server().table("pcomment").getJSONObject(server().table("pcomment").size() - 1);
        assertEquals(id, stored.getString("pid"));
        assertFalse(stored.getString("fid").isEmpty());
        // the next comment is a comment of its own again
        type(input, "再说一句");
        click(c.findViewById(R.id.tv_send));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("说点什么", input.getHint().toString());
    }

    @Test
    public void cicadaDonatesWorkpointsWithinItsBalance() {
        String id = project("13905000701", "B8项目", 50);
        // After this credit the donate screen shows a balance of 20, which the later checks count
        // from.
        server().creditWorkpoints("13905000701", 20);
        // The owner is still the last login, so the owner donates to their own project.
        ProjectDetailActivity d = detail(id, false);
        click(d.findViewById(R.id.btn_donate));
        DonateActivity donate = next(d, DonateActivity.class);
        TextView balance = donate.findViewById(R.id.tv_my_num);
        waitFor(() -> "20".equals(balance.getText().toString()));
        EditText num = donate.findViewById(R.id.et_num);
        // The finish button stays disabled until an amount is typed.
        assertFalse(donate.findViewById(R.id.btn_finish).isEnabled());
        // Zero is refused with a dialog and no donation happens.
        type(num, "0");
        click(donate.findViewById(R.id.btn_finish));
        click(dialog("捐赠的工分必须大于0").findViewById(R.id.dia_btn_right));
        // 25 is more than the balance of 20, so the insufficient-balance dialog appears.
        type(num, "25");
        click(donate.findViewById(R.id.btn_finish));
        click(dialog("您的工分不足").findViewById(R.id.dia_btn_right));
        // An 11-digit amount is larger than the int range; it must still end in the
        // insufficient-balance dialog rather than a crash.
        type(num, "99999999999");
        click(donate.findViewById(R.id.btn_finish));
        click(dialog("您的工分不足").findViewById(R.id.dia_btn_right));

        type(num, "8");
        click(donate.findViewById(R.id.btn_finish));
        // Confirming the success dialog closes the donate screen.
        click(dialog("捐赠工分成功").findViewById(R.id.dia_btn_right));
        assertTrue(donate.isFinishing());
        // The balance drops from 20 to 12 after donating 8.
        assertEquals(12, server().user("13905000701").getIntValue("workpoints"));
        // The readygo list reports the amount raised as the JSON string "8".
        assertTrue(post("xzqapi/index/readygo", "utype", "1").contains("\"getnow\":\"8\""));
    }

    /** Funder with coins and a pay password; the project's workpoints are complete. */
    private static String fundable(String cicada, String funder, int coins, boolean payPassword) {
        // The budget of 60 is what fund() expects to see in the "60 coins" confirmation.
        String id = project(cicada, "B9项目" + cicada, 60);
        server().creditWorkpoints(cicada, 10);
        // Donating 10 workpoints makes the project's workpoints complete, which is the state that
        // offers funding.
        post("xzqapi/user/donate", "access_token", token(login(cicada, "secret123", true)), "utype", "1", "num", "10", "id", id);
        // The funder logs in last, so the detail screen opens under the funder's session.
        String t = token(login(funder, "secret123", false));
        server().creditCoins(funder, coins);
        // Setting the pay code needs the same six digits twice; when payPassword is false the
        // funder is left without one.
        if (payPassword) post("xzqapi/user/setpaycode", "access_token", t, "utype", "2", "paycode", "123456", "repaycode", "123456");
        return id;
    }

    /**
     * Returns the password field of whichever shown dialog has et_pwd; the tests only type into
     * it, and the next dialog appears without any button press.
     */
    private static EditText payPassword() {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.findViewById(R.id.et_pwd) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0].findViewById(R.id.et_pwd);
    }

    /**
     * Opens the detail with workpoints complete, checks the button offers funding, and confirms
     * the 60-coin prompt; the caller handles what follows.
     */
    private static ProjectDetailActivity fund(String id) {
        ProjectDetailActivity d = detail(id, true);
        assertEquals("我要资助", ((TextView) d.findViewById(R.id.btn_donate)).getText().toString());
        click(d.findViewById(R.id.btn_donate));
        click(dialog("需支付60个知青币").findViewById(R.id.dia_btn_right));
        return d;
    }

    @Test
    public void funderFundsAProjectWithCoinsAfterThePayPassword() {
        // The funder starts with 100 coins and a pay password of 123456.
        String id = fundable("13905000801", "13905000802", 100, true);
        ProjectDetailActivity d = fund(id);
        type(payPassword(), "123456");
        // A correct password freezes the 60 coins; confirming opens the funder's project list.
        click(dialog("60个知青币已冻结").findViewById(R.id.dia_btn_right));
        Intent mine = shadowOf(d).getNextStartedActivity();
        assertEquals(MyProject2Activity.class.getName(), mine.getComponent().getClassName());
        assertEquals(1, mine.getIntExtra("type", 0));
        JSONObject funder = server().user("13905000802");
        // 100 − 60 leaves 40 spendable coins, and the 60 are held as frozen rather than spent.
        assertEquals(40, funder.getIntValue("coins"));
        assertEquals(60, funder.getIntValue("frozen"));
        // The project now appears in the funder-side atwrok list.
        assertTrue(post("xzqapi/index/atwrok", "utype", "2").contains("B9项目13905000801"));
    }

    @Test
    public void fundingNeedsEnoughCoinsAPayPasswordAndLocksAfterThreeWrongOnes() {
        // not enough coins: off to recharge
        ProjectDetailActivity d = fund(fundable("13905000901", "13905000902", 59, true));
        click(dialog("您当前的知青币不足").findViewById(R.id.dia_btn_right));
        assertEquals(CoinActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        // no pay password: off to set one
        d = fund(fundable("13905000911", "13905000912", 100, false));
        // Without a pay password the dialog leads to the screen that sets one.
        click(dialog("您还未设置支付密码").findViewById(R.id.dia_btn_right));
        assertEquals(SafyCheckActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        // wrong pay password: retry twice, then locked
        String id = fundable("13905000921", "13905000922", 100, true);
        d = fund(id);
        type(payPassword(), "000000");
        // Each wrong entry lowers the remaining count, from 2 to 1.
        click(dialog("您还可以输入2次").findViewById(R.id.dia_btn_right));
        type(payPassword(), "000000");
        click(dialog("您还可以输入1次").findViewById(R.id.dia_btn_right));
        type(payPassword(), "000000");
        // The third wrong entry locks the pay password.
        dialog("已锁定");
        d = fund(id);
        // Reopening funding reports the lock at once, without asking for the password.
        dialog("支付密码已锁定");
        // No failed or locked attempt touched the balance, so it is still 100.
        assertEquals(100, server().user("13905000922").getIntValue("coins"));
    }

    @Test
    public void postsLinkedToAProjectOpenFromThePages() {
        String id = project("13905001001", "B10项目", 50);
        String t = token(login("13905001002", "secret123", true));
        // The poster is certified before posting; the post carries this project's id under "pid".
        server().certify("13905001002");
        post("xzqapi/index/addpost", "access_token", t, "utype", "1", "type", "1", "content", "B10相关帖子", "pid", id);
        ProjectDetailActivity d = detail(id, false);
        // The bridge's aboutPost opens the list of posts linked to the project.
        bridge(d, R.id.web_view).aboutPost(id);
        LinkActivity link = next(d, LinkActivity.class);
        RecyclerView rv = link.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // With one post, the empty view stays hidden.
        assertEquals(View.GONE, link.findViewById(R.id.empty).getVisibility());

        // the funded-project page passes the id as a String
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putString("pid", id);
        MyPro2DetailActivity pro = Robolectric.buildActivity(MyPro2DetailActivity.class, new Intent().putExtras(b)).setup().get();
        ((MyPro2DetailActivity.JsInteration) shadowOf((WebView) pro.findViewById(R.id.wv)).getJavascriptInterface("android")).aboutPost(id);
        LinkActivity link2 = next(pro, LinkActivity.class);
        waitFor(() -> ((RecyclerView) link2.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);

        // a project with no posts shows the empty view
        String none = project("13905001003", "B10无帖", 50);
        // The same bridge called with another project id lists that project's posts instead, and
        // here there are none.
        bridge(d, R.id.web_view).aboutPost(none);
        LinkActivity empty = next(d, LinkActivity.class);
        waitFor(() -> empty.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void workpointLogListsTheDonations() {
        String id = project("13905001101", "B11项目", 50);
        server().creditWorkpoints("13905001101", 10);
        // The owner donates 6 of the workpoints to their own project.
        post("xzqapi/user/donate", "access_token", token(login("13905001101", "secret123", true)), "utype", "1", "num", "6", "id", id);
        ProjectDetailActivity d = detail(id, false);
        bridge(d, R.id.web_view).moreWorkPoint(id);
        WorkpointDetailsActivity log = next(d, WorkpointDetailsActivity.class);
        RecyclerView rv = log.findViewById(R.id.recycle_view);
        // The test waits for the adapter because the log list only gets one after its request
        // finishes.
        waitFor(() -> rv.getAdapter() != null);
        View row = rows(rv).get(0);
        // Each log row names the donor and the action, and shows the amount.
        assertEquals("知青1101捐赠工分", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_num)).getText().toString().contains("6"));
    }

    @Test
    public void ownerInvitesFollowersUpToTheFreePlaces() {
        String id = project("13905001201", "B13项目", 50);
        String owner = server().user("13905001201").getString("id");
        // Two followers follow the owner as cicadas (utype 1).
        for (String phone : new String[]{"13905001202", "13905001203"}) {
            post("xzqapi/user/dofans", "access_token", token(login(phone, "secret123", true)), "utype", "1", "followuid", owner);
        }
        // One follower follows as a funder (utype 2); the invite list leaves this one out.
        post("xzqapi/user/dofans", "access_token", token(login("13905001204", "secret123", false)), "utype", "2", "followuid", owner);
        // The owner logs in last so the process screen runs as the owner.
        login("13905001201", "secret123", true);
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putInt("type", 0);
        b.putString("title", "B13项目");
        ProjectProcessActivity process = Robolectric.buildActivity(ProjectProcessActivity.class, new Intent().putExtras(b)).setup().get();
        TextView bottom = process.findViewById(R.id.btn_bottom);
        // The counter reads invited/needed; the project was published with members "1", so it
        // starts at 0/1.
        waitFor(() -> "邀请参与者 0/1".equals(bottom.getText().toString()));
        click(bottom);
        InvitePersonListActivity invite = next(process, InvitePersonListActivity.class);
        RecyclerView rv = invite.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter() != null);
        // the header row, then the two cicada followers (the funder is left out)
        assertEquals(3, rv.getAdapter().getItemCount());
        click(invite.findViewById(R.id.btn_right));
        // Sending with nobody selected is refused with a toast.
        waitForToast("请先选择邀请对象");
        click(rows(rv).get(1));
        click(rows(rv).get(2));
        // Selecting a second follower is refused because the project needs only one, so one
        // selection remains.
        waitForToast("该项目只需要1人");
        click(invite.findViewById(R.id.btn_right));
        // The confirmation counts the selected people before the invite is sent.
        click(dialog("确定邀请以下1人").findViewById(R.id.dia_btn_right));
        waitForToast("邀请已发送");
        assertTrue(invite.isFinishing());
        // The newest invite row links this project to 13905001203's user id.
        JSONObject sent = server().table("invite").getJSONObject(server().table("invite").size() - 1);
        assertEquals(id, sent.getString("pid"));
        assertEquals(server().user("13905001203").getString("id"), sent.getString("uid"));
    }
}
