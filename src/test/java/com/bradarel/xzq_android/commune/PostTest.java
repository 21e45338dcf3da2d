/*
 * Tests publishing and the post detail screen end to end. openPost logs in a certified user,
 * stores column choices, builds MainActivity and follows the commune tab's publish button into
 * PostActivity. openDetail instead starts PostDetailActivity directly with a post id. The helpers
 * return picked images through the activity-result path, choose a column in the picker dialog, and
 * walk view trees to find views or gather comment text. Assertions check both the screen and the
 * server() tables. main is set only by openPost, so a test that reads it must call openPost first.
 */
package com.bradarel.xzq_android.commune;

import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.commune.activity.PostActivity;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.commune.fragment.CommuneFragment;
import com.bradarel.xzq_android.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** 发帖（C4）、帖子详情（C5）、评论与回复（C6）、点赞/关注/收藏（C7–C9）。 */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    /** 等所有请求的加载框关掉 */
    private static void settle() {
        // Waits until no shown dialog is still showing, so the test continues only after the
        // screen's pending requests have dismissed their loading dialogs.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** 已认证用户从公社页右上角进入发帖页 */
    private MainActivity main;

    private PostActivity openPost(String phone) {
        AppTestSupport.login(phone, "secret123", true);
        server().certify(phone);
        // remember reads the token from the login just made and skips the first-visit picker,
        // which lets btn_right appear.
        CommuneTest.remember("2,3,6,7,");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(1));
        View publish = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.btn_right);
        waitFor(() -> publish.getVisibility() == View.VISIBLE);
        click(publish);
        // peek waits for the start without consuming it, leaving the intent for next.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PostActivity post = next(main, PostActivity.class);
        settle();
        return post;
    }

    /** 在图库里选 n 张图交回发帖页，等上传完 */
    private static void pick(PostActivity post, int n) throws Exception {
        RecyclerView rv = post.findViewById(R.id.rv);
        // The last grid row is the add tile, and tapping it starts a pick for result, which is
        // captured below.
        click(row(rv, rv.getAdapter().getItemCount() - 1));
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        // The first file creates the ClipData and the rest are added to it. Each file is four
        // bytes that differ only in the last byte. With n = 0 the clip stays null.
        for (int i = 0; i < n; i++) {
            File f = new File(post.getCacheDir(), "pic" + i + ".jpg");
            Files.write(f.toPath(), new byte[]{1, 2, 3, (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (clip == null) {
                clip = new ClipData("pics", new String[]{"image/*"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, result);
        // The grid shows n images plus the add tile, so picking 2 waits for 3 rows.
        waitFor(() -> rv.getAdapter().getItemCount() == n + 1);
    }

    /**
     * Depth-first search that returns the first view of the given type and, when text is non-null,
     * with exactly that text. A non-null text requires type to be TextView or a subclass because
     * of the cast. Returns null when nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** 在分类选择器里选第 index 个栏目 */
    private static void chooseColumn(PostActivity post, int index) {
        click(post.findViewById(R.id.rl));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The NumberPicker index selects the column. In the first test, index 5 shows "闲聊" and
        // saves type "7".
        find(picker, NumberPicker.class, null).setValue(index);
        click(find(picker, TextView.class, "确定"));
    }

    private static PostDetailActivity openDetail(String id) {
        // The post id travels in the "data_string" extra, and a filled tv_name marks the detail as
        // loaded.
        Intent intent = new Intent(AppTestSupport.context(), PostDetailActivity.class).putExtra("data_string", id);
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        return detail;
    }

    /** 评论区里显示的全部文字 */
    private static String comments(PostDetailActivity detail) {
        RecyclerView rv = detail.findViewById(R.id.rv);
        // collect only sees rows that exist as child views, so row 0 is requested first when the
        // list has items.
        if (rv.getAdapter().getItemCount() > 0) {
            row(rv, 0);
        }
        StringBuilder sb = new StringBuilder();
        collect(rv, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Appends each TextView's text and a newline in depth-first order, so nested reply lists
        // are included and callers can search for lines like name:content.
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static void send(PostDetailActivity detail, String text) {
        type(detail.findViewById(R.id.et_post), text);
        click(detail.findViewById(R.id.tv_post));
    }

    private static int icon(PostDetailActivity detail, int id) {
        // Returns the resource id the icon's drawable was created from, which is compared against
        // R.drawable ids to read the toggle state.
        return shadowOf(((ImageView) detail.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static JSONObject postWith(String content) {
        // Returns the first post with exactly this content; get() throws if there is none.
        return (JSONObject) server().table("post").stream()
                .filter(p -> content.equals(((JSONObject) p).getString("content"))).findFirst().get();
    }

    @Test
    public void postWithTwoPicturesIsCommentedByAnotherUserAndTheAuthorSeesTheComment() throws Exception {
        String token = AppTestSupport.login("13906000101", "secret123", true).getData().getAccess_token();
        // The work points and the project created next exist before publishing. Ticking cb then
        // makes the post carry that project, which is asserted as pid.
        server().creditWorkpoints("13906000101", 10);
        String project = JSONObject.parseObject(AppTestSupport.post("xzqapi/user/addproject", "utype", "1",
                "access_token", token, "ptype", "1", "name", "山村小学支教")).getString("data");
        PostActivity post = openPost("13906000101");
        click(post.findViewById(R.id.cb));
        chooseColumn(post, 5);
        assertEquals("闲聊", ((TextView) post.findViewById(R.id.tv)).getText().toString());
        type(post.findViewById(R.id.et), "今天在山里上了第一堂课");
        pick(post, 2);
        click(post.findViewById(R.id.btn_right));
        // The toast reports the work points for posting, and the screen finishes.
        waitForToast("发帖您获得2工分");
        assertTrue(post.isFinishing());
        JSONObject saved = postWith("今天在山里上了第一堂课");
        assertEquals("7", saved.getString("type"));
        // Both uploaded images are stored comma-joined in imgs.
        assertEquals(2, saved.getString("imgs").split(",").length);
        assertEquals(project, saved.getString("pid"));
        // The commune column on main refreshes and puts the new post at the top.
        RecyclerView column = CommuneTest.list((CommuneFragment) main.getSupportFragmentManager().getFragments().get(1), "7");
        waitFor(() -> column.getAdapter().getItemCount() > 0
                && "今天在山里上了第一堂课".equals(((TextView) row(column, 0).findViewById(R.id.tv_name)).getText().toString()));

        // Switching login makes a second user comment on the post.
        AppTestSupport.login("13906000102", "secret123", true);
        PostDetailActivity detail = openDetail(saved.getString("id"));
        assertEquals("今天在山里上了第一堂课", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ngv)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn).getVisibility());
        send(detail, "讲得真好");
        waitFor(() -> comments(detail).contains("知青0102:讲得真好"));

        AppTestSupport.login("13906000101", "secret123", true);
        // The author opens a fresh detail screen and sees the comment loaded from the server.
        assertTrue(comments(openDetail(saved.getString("id"))).contains("知青0102:讲得真好"));
    }

    @Test
    public void publishingChecksItsFieldsAndAtMostNinePictures() throws Exception {
        PostActivity post = openPost("13906000121");
        // An empty form is refused. Column and text with no picture are refused too, and nothing
        // is saved.
        click(post.findViewById(R.id.btn_right));
        waitForToast("信息未填写完整");
        chooseColumn(post, 0);
        type(post.findViewById(R.id.et), "没有图片的帖子");
        click(post.findViewById(R.id.btn_right));
        waitForToast("信息未填写完整");

        pick(post, 9);
        RecyclerView rv = post.findViewById(R.id.rv);
        // After 9 pictures the add tile sits at row 9, and tapping it shows the nine-picture
        // limit.
        click(row(rv, 9));
        waitForToast("最多只能选择9张");
        assertTrue(server().table("post").stream().noneMatch(p -> "没有图片的帖子".equals(((JSONObject) p).getString("content"))));
    }

    @Test
    public void authorRepliesToACommentButNotToHisOwnReply() {
        String id = CommuneTest.postAs("13906000111", "2", "支教第一天");
        String token = AppTestSupport.login("13906000112", "secret123", true).getData().getAccess_token();
        // The comment is added through the API as the second user, bypassing the UI.
        AppTestSupport.post("xzqapi/index/addpostcomment", "utype", "1", "access_token", token, "pid", id, "content", "加油");

        AppTestSupport.login("13906000111", "secret123", true);
        PostDetailActivity detail = openDetail(id);
        // A single space counts as empty content.
        send(detail, " ");
        waitForToast("发送内容不能为空");
        waitFor(() -> comments(detail).contains("知青0112:加油"));
        RecyclerView rv = detail.findViewById(R.id.rv);
        // Tapping a comment's content makes the next send a reply to that comment's author, saved
        // with fuid set to the commenter's id.
        click(row(rv, 0).findViewById(R.id.tv_content));
        send(detail, "谢谢");
        waitFor(() -> comments(detail).contains("知青0111回复知青0112:谢谢"));
        JSONObject reply = (JSONObject) server().table("comment").stream()
                .filter(c -> "谢谢".equals(((JSONObject) c).getString("content"))).findFirst().get();
        assertEquals(server().user("13906000112").getString("id"), reply.getString("fuid"));

        // The author's reply is nested in the comment row's own list, and tapping it is refused.
        // The following send then posts a plain comment without a reply target.
        RecyclerView replies = row(rv, 0).findViewById(R.id.rv);
        click(row(replies, 0));
        waitForToast("不能评论自己的评论");
        send(detail, "大家好");
        waitFor(() -> comments(detail).contains("知青0111:大家好"));
    }

    @Test
    public void likeFollowAndCollectToggleOnScreenAndInTheStandIn() {
        String id = CommuneTest.postAs("13906000131", "3", "村口的老槐树");
        AppTestSupport.login("13906000132", "secret123", true);
        PostDetailActivity detail = openDetail(id);
        // The icon starts unselected. Each toggle is confirmed by a toast, and fresh detail
        // screens show state reloaded from the server: all selected after the first round, all
        // unselected after the second.
        assertEquals(R.drawable.ic_good, icon(detail, R.id.iv_good));
        click(detail.findViewById(R.id.iv_good));
        waitForToast("点赞成功");
        click(detail.findViewById(R.id.iv_like));
        waitForToast("关注成功");
        click(detail.findViewById(R.id.iv_collect));
        waitForToast("收藏成功");
        assertEquals(R.drawable.ic_like_s, icon(detail, R.id.iv_like));

        PostDetailActivity again = openDetail(id);
        assertEquals(R.drawable.ic_good_s, icon(again, R.id.iv_good));
        assertEquals(R.drawable.ic_like_s, icon(again, R.id.iv_like));
        assertEquals(R.drawable.ic_collect_s, icon(again, R.id.iv_collect));
        click(again.findViewById(R.id.iv_good));
        waitForToast("取消点赞成功");
        click(again.findViewById(R.id.iv_like));
        waitForToast("取消关注成功");
        click(again.findViewById(R.id.iv_collect));
        waitForToast("取消收藏成功");
        assertEquals(R.drawable.ic_collect, icon(again, R.id.iv_collect));
        PostDetailActivity last = openDetail(id);
        assertEquals(R.drawable.ic_good, icon(last, R.id.iv_good));
        assertEquals(R.drawable.ic_like, icon(last, R.id.iv_like));
    }
}
