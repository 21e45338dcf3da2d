/*
 * Robolectric tests for the "mine" tab, the profile page, follows and fans, user search, messages,
 * reply detail, collections, and followed projects and posts. Other users are set up straight over
 * HTTP with their own tokens from token. The app's own session comes from login, and its token is
 * read from MyApplication.sInfoBean. The layout helpers force a measure and layout pass, so
 * ViewPager pages and RecyclerView rows exist before any lookup. Each test checks the screens and
 * also the server's tables or responses. Several helpers assume mine has already set main.
 */
package com.bradarel.xzq_android.mine.social;

import static com.bradarel.xzq_android.AppTestSupport.text;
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.home.MainActivity;
import com.bradarel.xzq_android.mine.MineFragment;
import com.bradarel.xzq_android.mine.activities.LookProActivity;
import com.bradarel.xzq_android.mine.activities.MyCollectActivity;
import com.bradarel.xzq_android.mine.activities.MyFensActivity;
import com.bradarel.xzq_android.mine.activities.MyTieActivity;
import com.bradarel.xzq_android.mine.activities.MyTieDetailActivity;
import com.bradarel.xzq_android.mine.activities.PersonInfoActivity;
import com.bradarel.xzq_android.mine.activities.RepActivity;
import com.bradarel.xzq_android.mine.activities.SearchUserActivity;
import com.bradarel.xzq_android.mine.activitys.MsgDetailActivity;
import com.bradarel.xzq_android.mine.activitys.MsgListActivity;
import com.bradarel.xzq_android.mine.event.InfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** 我的、个人资料与社交（E1–E5、E20、E28–E30），手机号 1390800xxxx */
@RunWith(RobolectricTestRunner.class)
public class MineSocialTest {

    /**
     * Every registered user, and the app login, share this password.
     */
    private static final String PWD = "secret123";
    /**
     * mine sets this field, so the tests that call next(main, ...) must open the tab first.
     */
    private MainActivity main;

    /** 别的用户：注册并登录，返回其 access_token（不改动 App 的登录状态） */
    private static String token(String phone, boolean cicada) {
        String utype = cicada ? "1" : "2";
        com.bradarel.xzq_android.AppTestSupport.registerUser(phone, PWD, utype);
        return JSON.parseObject(post("xzqapi/user/login", "utype", utype, "login_name", phone, "login_pass", PWD))
                .getJSONObject("data").getString("access_token");
    }

    /**
     * Returns the id of the user's record on the server, which the follow and search calls use.
     */
    private static String uid(String phone) {
        return server().user(phone).getString("id");
    }

    /** 已认证的用户发一个帖子，返回帖子 id */
    private static String newPost(String phone, String token, String content) {
        // The post id is taken from the newest row of the post table right after the post is
        // added.
        server().certify(phone);
        post("xzqapi/index/addpost", "access_token", token, "type", "1", "content", content);
        return last("post").getString("id");
    }

    /**
     * Each call certifies the user and credits 10 workpoints before adding the project, so looping
     * it eleven times never runs short. The response's data field is returned as the project id.
     */
    private static String newProject(String phone, String token, String name) {
        server().certify(phone);
        server().creditWorkpoints(phone, 10);
        return JSON.parseObject(post("xzqapi/user/addproject", "access_token", token, "utype", "1", "name", name,
                "ptype", "1", "budget", "1000", "members", "2")).getString("data");
    }

    /**
     * An empty table makes rows.size() - 1 equal to -1, so getJSONObject fails on it.
     */
    private static JSONObject last(String table) {
        com.alibaba.fastjson.JSONArray rows = server().table(table);
        return rows.getJSONObject(rows.size() - 1);
    }

    /** 主界面的“我的”页 */
    private MineFragment mine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(3));
        return (MineFragment) main.getSupportFragmentManager().getFragments().get(3);
    }

    /** 排一次版（ViewPager 在排版时才建页面，RecyclerView 才建行） */
    private static void layout(Activity a) {
        // An exact 1080×4000 size gives the layout pass a fixed, tall area, and idle runs the
        // tasks the pass queues.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        com.bradarel.xzq_android.AppTestSupport.idle();
    }

    /**
     * The fragment index follows the fragment manager's order, which the tests take as the page
     * order.
     */
    private static View page(FragmentActivity a, int i) {
        layout(a);
        Fragment f = a.getSupportFragmentManager().getFragments().get(i);
        return f.getView();
    }

    private static int rows(View parent, int rvId) {
        return ((RecyclerView) parent.findViewById(rvId)).getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the layout
     * pass comes first. A position beyond the laid-out rows still fails.
     */
    private static View row(Activity a, View parent, int rvId, int i) {
        layout(a);
        return ((RecyclerView) parent.findViewById(rvId)).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Presses the right button of the most recent dialog, which the tests use as the confirm
     * button.
     */
    private static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.dia_btn_right));
    }

    /**
     * Asks for page 1 of a list as the app's current user and returns only the msg field. The
     * tests treat "暂无数据" there as "the list is empty on the server".
     */
    private static String sent(String path) {
        return JSON.parseObject(post(path, "access_token", com.bradarel.xzq_android.base.MyApplication.sInfoBean
                .getData().getAccess_token(), "page", "1")).getString("msg");
    }

    // E1
    @Test
    public void myCentreShowsMyCountsAndReloadsOnInfoEvent() {
        // The fan follows this user before the tab opens, so the follow count on the page reads 1.
        String fan = token("13908000102", true);
        login("13908000101", PWD, true);
        post("xzqapi/user/dofans", "access_token", fan, "followuid", uid("13908000101"));
        View v = mine().getView();
        waitFor(() -> "1".equals(text(v, R.id.tv_communication)));
        assertEquals("知青0101", text(v, R.id.name_tv));
        assertEquals("0", text(v, R.id.tvposition));
        // The signature is changed on the server first. Only the InfoEvent makes the page reload
        // and show it.
        post("xzqapi/user/muserinfo", "access_token", com.bradarel.xzq_android.base.MyApplication.sInfoBean
                .getData().getAccess_token(), "autograph", "今天也要加油");
        EventBus.getDefault().post(new InfoEvent());
        waitFor(() -> "今天也要加油".equals(text(v, R.id.desp_tv)));
    }

    // E2
    @Test
    public void myProfileShowsLatestPostAndReplyAndSavesAvatarNicknameOnce() throws Exception {
        String other = token("13908000202", true);
        String otherPost = newPost("13908000202", other, "别人的帖子");
        String me = login("13908000201", PWD, true).getData().getAccess_token();
        newPost("13908000201", me, "我最新的帖子");
        // My comment on another user's post must show on the reply page with the "回复: " prefix.
        post("xzqapi/index/addpostcomment", "access_token", me, "pid", otherPost, "content", "写得好");

        click(mine().getView().findViewById(R.id.iv_info));
        PersonInfoActivity p = next(main, PersonInfoActivity.class);
        waitFor(() -> "知青0201".equals(text(p, R.id.et_name)));
        View tie = page(p, 0);
        waitFor(() -> "我最新的帖子".equals(text(tie, R.id.tv_content)));
        View rep = page(p, 1);
        waitFor(() -> "回复: 写得好".equals(text(rep, R.id.tv_rep)));

        // 头像：从图库选一张，压缩后上传
        File img = new File(context().getCacheDir(), "face.png");
        // A 64×64 PNG in the cache directory stands as the gallery image that the pick returns.
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(p.findViewById(R.id.iv_icon));
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        // The gallery request that iv_icon started is answered with the file's URI.
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        // The private pic field turns non-empty once the compressed image has been uploaded, so
        // the test waits on it by reflection.
        java.lang.reflect.Field pic = PersonInfoActivity.class.getDeclaredField("pic");
        pic.setAccessible(true);
        waitFor(() -> {
            try {
                return !((String) pic.get(p)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });

        type(p.findViewById(R.id.et_name), "小新");
        type(p.findViewById(R.id.et_decs), "支教三年");
        // Going back asks whether to save. confirm accepts, and the page finishes only after
        // saving.
        p.onBackPressed();
        confirm();
        waitFor(p::isFinishing);
        JSONObject u = server().user("13908000201");
        assertEquals("小新", u.getString("nickname"));
        assertEquals("支教三年", u.getString("autograph"));
        // The stored avatar must be a URL under the server's /uploads/ path.
        assertTrue(u.getString("face").startsWith(server().url() + "/uploads/"));

        // 昵称只能改一次：再进来时昵称不能编辑
        Intent again = new Intent(context(), PersonInfoActivity.class).putExtra("mine", true);
        PersonInfoActivity p2 = Robolectric.buildActivity(PersonInfoActivity.class, again).setup().get();
        waitFor(() -> "小新".equals(text(p2, R.id.et_name)));
        assertFalse(p2.findViewById(R.id.et_name).isEnabled());
    }

    // E3
    @Test
    public void anotherUsersHomeFollowsAndUnfollowsThem() {
        token("13908000302", true);
        login("13908000301", PWD, true);
        // Nicknames follow 知青 plus the last four digits of the phone, so 13908000302 shows as
        // 知青0302.
        String him = uid("13908000302");
        Intent home = new Intent(context(), PersonInfoActivity.class)
                .putExtra("mine", false).putExtra("fuid", him).putExtra("futype", "1");
        PersonInfoActivity p = Robolectric.buildActivity(PersonInfoActivity.class, home).setup().get();
        waitFor(() -> "知青0302".equals(text(p, R.id.tv_title)));
        assertEquals("+关注", text(p, R.id.tv_other));
        click(p.findViewById(R.id.tv_other));
        waitFor(() -> "已关注".equals(text(p, R.id.tv_other)));
        // Following adds exactly one fans row for him, and unfollowing removes it again.
        assertEquals(1, server().table("fans").stream()
                .filter(f -> him.equals(((JSONObject) f).getString("followuid"))).count());
        click(p.findViewById(R.id.tv_other));
        waitFor(() -> "+关注".equals(text(p, R.id.tv_other)));
        assertEquals(0, server().table("fans").stream()
                .filter(f -> him.equals(((JSONObject) f).getString("followuid"))).count());
    }

    // E4
    @Test
    public void followsAndFansListsOpenHomesAndFollowBackInAnotherUsersList() {
        String b = token("13908000402", true);
        String c = token("13908000403", true);
        token("13908000404", true);
        String me = login("13908000401", PWD, true).getData().getAccess_token();
        post("xzqapi/user/dofans", "access_token", me, "followuid", uid("13908000402"));
        post("xzqapi/user/dofans", "access_token", c, "followuid", uid("13908000401"));
        post("xzqapi/user/dofans", "access_token", c, "followuid", uid("13908000404"));

        click(mine().getView().findViewById(R.id.ll_tv1));
        MyFensActivity fens = next(main, MyFensActivity.class);
        View follows = page(fens, 0);
        View fans = page(fens, 1);
        waitFor(() -> rows(follows, R.id.rv) == 1 && rows(fans, R.id.rv) == 1);
        assertEquals("知青0402", text(row(fens, follows, R.id.rv, 0), R.id.tv));
        assertEquals("知青0403", text(row(fens, fans, R.id.rv, 0), R.id.tv));
        // A fan's row in my own fans list has its follow button hidden.
        assertEquals(View.GONE, row(fens, fans, R.id.rv, 0).findViewById(R.id.btn).getVisibility());
        click(row(fens, follows, R.id.rv, 0));
        assertEquals(uid("13908000402"), shadowOf(fens).getNextStartedActivity().getStringExtra("fuid"));

        // 别人（C）的关注列表：对我没关注的人可以关注
        Intent home = new Intent(context(), PersonInfoActivity.class)
                .putExtra("mine", false).putExtra("fuid", uid("13908000403")).putExtra("futype", "1");
        PersonInfoActivity p = Robolectric.buildActivity(PersonInfoActivity.class, home).setup().get();
        click(p.findViewById(R.id.ll_look));
        MyFensActivity his = next(p, MyFensActivity.class);
        View hisFollows = page(his, 0);
        waitFor(() -> rows(hisFollows, R.id.rv) == 2);
        View d = row(his, hisFollows, R.id.rv, 0);
        assertEquals("知青0404", text(d, R.id.tv));
        assertEquals("+关注", text(d, R.id.btn));
        click(d.findViewById(R.id.btn));
        waitFor(() -> "已关注".equals(text(row(his, hisFollows, R.id.rv, 0), R.id.btn)));
        // The follow made from C's list must show up in my own follows on the server.
        assertTrue(JSON.parseObject(post("xzqapi/user/myfollows", "access_token", me, "page", "1"))
                .getJSONArray("data").toJSONString().contains("知青0404"));
    }

    // E5
    @Test
    public void searchUsersFindsCicadasAndFundersByKeywordOnly() throws Exception {
        // One cicada and one funder share the keyword 星河 but land on separate result pages.
        post("xzqapi/user/muserinfo", "access_token", token("13908000502", true), "nickname", "星河甲");
        post("xzqapi/user/muserinfo", "access_token", token("13908000503", false), "nickname", "星河乙");
        login("13908000501", PWD, true);
        SearchUserActivity s = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
        View cicadas = page(s, 0);
        View funders = page(s, 1);

        // 没有关键字：按钮什么也不做
        click(s.findViewById(R.id.tv_search));
        // A short pause lets any request the empty search might have sent finish, before checking
        // that nothing loaded.
        Thread.sleep(300);
        com.bradarel.xzq_android.AppTestSupport.idle();
        assertEquals(0, rows(cicadas, R.id.rv));
        assertEquals(View.GONE, cicadas.findViewById(R.id.empty).getVisibility());
        // A whitespace-only keyword counts as empty, so the button is disabled.
        type(s.findViewById(R.id.et_search), "  ");
        assertFalse(s.findViewById(R.id.tv_search).isEnabled());

        type(s.findViewById(R.id.et_search), "星河");
        click(s.findViewById(R.id.tv_search));
        waitFor(() -> rows(cicadas, R.id.rv) == 1 && rows(funders, R.id.rv) == 1);
        assertEquals("星河甲", text(row(s, cicadas, R.id.rv, 0), R.id.tv));
        assertEquals("星河乙", text(row(s, funders, R.id.rv, 0), R.id.tv));
        // 换个关键字再搜：回复到来之前，列表不再摆着旧结果（点上去会越界）
        synchronized (server()) {
            type(s.findViewById(R.id.et_search), "无此人");
            click(s.findViewById(R.id.tv_search));
            layout(s);
            assertEquals(0, ((RecyclerView) cicadas.findViewById(R.id.rv)).getChildCount());
        }
        // The pending "无此人" request is let finish before searching again.
        com.bradarel.xzq_android.AppTestSupport.waitForNetwork();
        type(s.findViewById(R.id.et_search), "星河");
        click(s.findViewById(R.id.tv_search));
        waitFor(() -> rows(cicadas, R.id.rv) == 1 && rows(funders, R.id.rv) == 1);
        click(row(s, funders, R.id.rv, 0));
        Intent home = shadowOf(s).getNextStartedActivity();
        assertEquals(uid("13908000503"), home.getStringExtra("fuid"));
        // Opening a funder's home passes futype "2".
        assertEquals("2", home.getStringExtra("futype"));
    }

    // E20
    @Test
    public void messagesListOpensADetailAndClearsAll() {
        login("13908002001", PWD, true);
        // The loop runs i from 10 to 20, so 11 users follow me (phones 13908002010 to
        // 13908002020). With a page of 10, the first load shows 10 messages, the newest first
        // (知青2020).
        for (int i = 10; i < 21; i++) {
            post("xzqapi/user/dofans", "access_token", token("139080020" + i, true), "followuid", uid("13908002001"));
        }
        MineFragment f = mine();
        // Row 4 of the mine page's list opens the message list.
        click(row(main, f.getView(), R.id.rv, 4));
        MsgListActivity list = next(main, MsgListActivity.class);
        RecyclerView rv = list.findViewById(R.id.msg_rv);
        // msgs is the adapter's own data list, so the waits below see it grow.
        java.util.List<?> msgs = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        waitFor(() -> msgs.size() == 10);
        assertEquals("知青2020关注了您", text(row(list, rv, R.id.msg_rv, 0), R.id.info_tv));
        // 断网时上拉加载失败，再拉时仍取第 2 页
        String up = System.getProperty("xzq.server");
        // Port 1 on loopback gives a load that fails. The second load must still ask for page 2
        // and bring the total to 12: the 11 follow messages plus one welcome message.
        System.setProperty("xzq.server", "http://127.0.0.1:1");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.srl)).autoLoadmore();
        com.bradarel.xzq_android.AppTestSupport.waitForNetwork();
        System.setProperty("xzq.server", up);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.srl)).autoLoadmore();
        waitFor(() -> msgs.size() == 12);
        View m = row(list, list.getWindow().getDecorView(), R.id.msg_rv, 11);
        assertEquals("欢迎加入", text(m, R.id.title_tv));
        click(m);
        MsgDetailActivity detail = next(list, MsgDetailActivity.class);
        assertEquals("欢迎加入", text(detail, R.id.tv_title));
        assertTrue(text(detail, R.id.tv_content).startsWith("欢迎加入新知青"));

        // The right button opens a popup, and its ok button clears all messages. Afterwards the
        // server reports the list empty.
        click(list.findViewById(R.id.btn_right));
        click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok));
        waitFor(msgs::isEmpty);
        assertEquals("暂无数据", sent("xzqapi/user/sysmsg"));
    }

    // E20：回复详情（回复、不能回复自己、删除自己的回复）
    @Test
    public void replyDetailRepliesToOthersOnlyAndDeletesMyOwnReply() {
        String b = token("13908002102", true);
        String t = newPost("13908002102", b, "周末去山里支教");
        String me = login("13908002101", PWD, true).getData().getAccess_token();
        post("xzqapi/index/addpostcomment", "access_token", me, "pid", t, "content", "算我一个");
        String mine = last("comment").getString("id");
        // B replies to my comment, so the reply page opened on my comment id shows one row.
        post("xzqapi/index/addpostcomment", "access_token", b, "pid", t, "fid", mine, "content", "欢迎");

        Intent intent = new Intent(context(), RepActivity.class).putExtra("type", mine);
        RepActivity rep = Robolectric.buildActivity(RepActivity.class, intent).setup().get();
        View root = rep.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv) == 1);
        assertEquals("周末去山里支教", text(rep, R.id.tv_content));

        // Sending an empty reply only gives a toast. With no row chosen, the target is my own
        // comment, so it is refused.
        click(rep.findViewById(R.id.btn));
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        type(rep.findViewById(R.id.et_rep), "再问一句");
        click(rep.findViewById(R.id.btn));
        assertEquals("不能回复自己的评论", ShadowToast.getTextOfLatestToast());

        // Choosing B's row makes B the target, so the sent reply is stored with B as fuid.
        click(row(rep, root, R.id.rv, 0));
        click(rep.findViewById(R.id.btn));
        waitFor(() -> rows(root, R.id.rv) == 2);
        JSONObject sentReply = last("comment");
        assertEquals("再问一句", sentReply.getString("content"));
        assertEquals(uid("13908002102"), sentReply.getString("fuid"));

        // My own new reply cannot be replied to, but it shows a delete button. Deleting it and
        // confirming removes it from the server.
        View own = row(rep, root, R.id.rv, 1);
        click(own);
        assertEquals("不能回复自己的评论", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_del).getVisibility());
        click(own.findViewById(R.id.tv_del));
        confirm();
        waitFor(() -> rows(root, R.id.rv) == 1);
        assertFalse(server().table("comment").toJSONString().contains("再问一句"));
    }

    // E28
    @Test
    public void collectionsListProjectsAndPostsAndUncollectThem() {
        String b = token("13908002802", true);
        String pid = newProject("13908002802", b, "山村图书角");
        String t = newPost("13908002802", b, "收藏这个帖子");
        String me = login("13908002801", PWD, true).getData().getAccess_token();
        post("xzqapi/user/collectionp", "access_token", me, "id", pid);
        post("xzqapi/index/docteizi", "access_token", me, "pid", t);

        MineFragment f = mine();
        // Row 3 of the mine page's list opens collections: projects on page 0 and posts on page 1.
        click(row(main, f.getView(), R.id.rv, 3));
        MyCollectActivity c = next(main, MyCollectActivity.class);
        View pros = page(c, 0);
        View ties = page(c, 1);
        waitFor(() -> rows(pros, R.id.rv) == 1 && rows(ties, R.id.rv) == 1);
        assertEquals("山村图书角", text(row(c, pros, R.id.rv, 0), R.id.tv_title));
        assertEquals("收藏这个帖子", text(row(c, ties, R.id.rv, 0), R.id.tv_name));

        // Removing the only project collection shows the empty view, and the server reports no
        // collected projects.
        click(row(c, pros, R.id.rv, 0).findViewById(R.id.btn));
        confirm();
        waitFor(() -> rows(pros, R.id.rv) == 0);
        assertEquals(View.VISIBLE, pros.findViewById(R.id.empty).getVisibility());
        assertEquals("暂无数据", sent("xzqapi/user/mycproject"));

        // Removing the post collection is checked through its toast and an empty list.
        click(row(c, ties, R.id.rv, 0).findViewById(R.id.btn));
        confirm();
        waitForToast("取消收藏成功");
        assertEquals(0, rows(ties, R.id.rv));
        assertEquals("暂无数据", sent("xzqapi/user/myctiezi"));
    }

    // E29
    @Test
    public void followedProjectsAreRemovedInEditMode() {
        String b = token("13908002902", true);
        String pid = newProject("13908002902", b, "留守儿童心理室");
        String me = login("13908002901", PWD, true).getData().getAccess_token();
        post("xzqapi/user/dofproject", "access_token", me, "pid", pid);

        click(mine().getView().findViewById(R.id.ll_tv3));
        LookProActivity look = next(main, LookProActivity.class);
        View root = look.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv) == 1);
        View r = row(look, root, R.id.rv, 0);
        assertEquals("留守儿童心理室", text(r, R.id.tv_title));
        // The delete button stays hidden until the right button switches the list into edit mode.
        assertEquals(View.GONE, r.findViewById(R.id.btn).getVisibility());
        click(look.findViewById(R.id.btn_right));
        View del = row(look, root, R.id.rv, 0).findViewById(R.id.btn);
        assertEquals(View.VISIBLE, del.getVisibility());
        assertEquals("删除", ((TextView) del).getText().toString());
        click(del);
        waitFor(() -> rows(root, R.id.rv) == 0);
        assertEquals("暂无数据", sent("xzqapi/user/myfproject"));

        // 加载到第 2 页后收到项目变动：从第 1 页重新加载
        for (int i = 0; i < 11; i++) {
            post("xzqapi/user/dofproject", "access_token", me, "pid", newProject("13908002902", b, "项目" + i));
        }
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = look.findViewById(R.id.srl);
        srl.autoRefresh();
        waitFor(() -> rows(root, R.id.rv) == 10);
        srl.autoLoadmore();
        waitFor(() -> rows(root, R.id.rv) == 11);
        // A project change event makes the list reload from page 1, so it drops back to 10 rows.
        EventBus.getDefault().post(new com.bradarel.xzq_android.mine.event.ProAndTieziEvent());
        com.bradarel.xzq_android.AppTestSupport.waitForNetwork();
        assertEquals(10, rows(root, R.id.rv));
    }

    // E30：我关注的帖子，取消关注
    @Test
    public void followedPostsAreUnfollowed() {
        String b = token("13908003002", true);
        String t = newPost("13908003002", b, "关注这个帖子");
        String me = login("13908003001", PWD, true).getData().getAccess_token();
        post("xzqapi/index/dofteizi", "access_token", me, "pid", t);

        click(mine().getView().findViewById(R.id.ll_tv4));
        MyTieActivity ties = next(main, MyTieActivity.class);
        View root = ties.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv) == 1);
        View r = row(ties, root, R.id.rv, 0);
        assertEquals("关注这个帖子", text(r, R.id.tv_name));
        click(r.findViewById(R.id.btn));
        confirm();
        waitFor(() -> rows(root, R.id.rv) == 0);
        assertEquals("暂无数据", sent("xzqapi/index/mytiezi"));
    }

    // E30：我的帖子与评论详情（从个人资料的最新帖子“更多”进入）
    @Test
    public void myPostsShowTheirCommentsInDetail() {
        String b = token("13908003102", true);
        String me = login("13908003101", PWD, true).getData().getAccess_token();
        String t = newPost("13908003101", me, "我的支教日记");
        post("xzqapi/index/addpostcomment", "access_token", b, "pid", t, "content", "加油");

        // Opened as my own profile. The "more" link on the latest-post page leads to my posts
        // together with their comments.
        PersonInfoActivity p = Robolectric.buildActivity(PersonInfoActivity.class,
                new Intent(context(), PersonInfoActivity.class).putExtra("mine", true)).setup().get();
        View tie = page(p, 0);
        click(tie.findViewById(R.id.tv_more));
        MyTieActivity ties = next(p, MyTieActivity.class);
        View root = ties.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv) == 1);
        View r = row(ties, root, R.id.rv, 0);
        // Each row shows my post with the "原文: " prefix and the latest comment. tv_open opens the
        // detail, where the commenter's nickname appears.
        assertEquals("原文: 我的支教日记", text(r, R.id.tv_title));
        assertEquals("加油", text(r, R.id.tv_rep));
        click(r.findViewById(R.id.tv_open));
        MyTieDetailActivity detail = next(ties, MyTieDetailActivity.class);
        View d = row(detail, detail.getWindow().getDecorView(), R.id.rv, 0);
        assertEquals("知青3102", text(d, R.id.tv_name));
        assertEquals("加油", text(d, R.id.tv_rep));
    }
}
