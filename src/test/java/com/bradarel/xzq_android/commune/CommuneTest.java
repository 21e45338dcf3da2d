/*
 * Drives the commune tab of MainActivity under Robolectric. Each test logs a user in through
 * AppTestSupport and seeds posts or column choices straight into server() or ShareUtils. It then
 * opens the tab and waits on adapters, toasts and dialogs before asserting. openCommune rebuilds
 * MainActivity and stores it in main, which later lookups and started-activity checks read, so it
 * must run first. postAs and remember are package-static so that PostTest can reuse them to create
 * posts and to skip the first-visit column picker.
 */
package com.bradarel.xzq_android.commune;

import static com.bradarel.xzq_android.AppTestSupport.waitForNetwork;
import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.PostActivity;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.commune.fragment.CommuneFragment;
import com.bradarel.xzq_android.commune.fragment.DetailFragment;
import com.bradarel.xzq_android.commune.fragment.ExplainFragment;
import com.bradarel.xzq_android.home.MainActivity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.utils.ShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 公社页：选栏目（C1）、看帖子列表（C2）、使用说明（C3）、发帖前的认证（C4）、删自己的帖（C10）。 */
@RunWith(RobolectricTestRunner.class)
public class CommuneTest {

    /**
     * Reassigned by every openCommune call, so next(main, ...) and shadowOf(main) always refer to
     * the most recently built main screen.
     */
    private MainActivity main;

    /** 主界面的“公社”页 */
    private CommuneFragment openCommune() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 1 is the commune tab, and the cast on the next line relies on the fragment
        // manager holding the commune fragment at that same index.
        click(((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(1));
        return (CommuneFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    /** 排好版后的第 pos 行 */
    static RecyclerView list(CommuneFragment commune, String type) {
        // Scans the commune's child fragments for the DetailFragment whose "type" argument equals
        // the column id, for example "7", and returns that page's RecyclerView.
        for (Fragment f : commune.getChildFragmentManager().getFragments()) {
            if (f instanceof DetailFragment && type.equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        // Fails the test when no page matches, for example when the ids passed to remember leave
        // that column out.
        throw new AssertionError("no column " + type);
    }

    /** 由某用户直接在替身上发一帖，返回帖子 id */
    static String postAs(String phone, String type, String content) {
        String token = AppTestSupport.login(phone, "secret123", true).getData().getAccess_token();
        // The user is certified on the server before posting, so the post comes from a certified
        // account.
        server().certify(phone);
        // Posts directly to the API with one image under the server's uploads path, bypassing the
        // UI.
        String reply = AppTestSupport.post("xzqapi/index/addpost", "utype", "1", "access_token", token,
                "type", type, "content", content, "imgs", server().url() + "/uploads/a.jpg");
        // Status 1 means the post was accepted; the raw reply is passed as the message so a
        // failure shows it.
        assertEquals(reply, 1, JSON.parseObject(reply).getIntValue("status"));
        // The new post's id is read from the last row of the post table, which relies on addpost
        // appending rows in order.
        JSONObject last = (JSONObject) server().table("post").get(server().table("post").size() - 1);
        return last.getString("id");
    }

    /** 记下 C1 选好的栏目（登录后调用） */
    static void remember(String ids) {
        // Must run after a login because it reads the token from MyApplication.sInfoBean. The ids
        // keep the trailing comma the picker itself writes, as in "2,3,4,5,", and hasSelect makes
        // the tab skip the first-visit grid.
        ShareUtils.getInstance().setCache("token", MyApplication.sInfoBean.getData().getAccess_token());
        ShareUtils.getInstance().setFlag("hasSelect", true);
        ShareUtils.getInstance().setCache("selectIds", ids);
    }

    @Test
    public void firstVisitPicksFourColumnsWhichAreRememberedAndRepickedInThePopup() {
        AppTestSupport.login("13906000001", "secret123", true);
        CommuneFragment commune = openCommune();
        RecyclerView grid = commune.getView().findViewById(R.id.rv);
        // The first-visit grid offers 7 columns.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 7);
        View enter = commune.getView().findViewById(R.id.btn);
        // Only three picks are made here, so the enter button is rejected with the four-columns
        // toast.
        for (int i = 1; i <= 3; i++) {
            click(row(grid, i));
        }
        click(enter);
        waitForToast("请选择4个栏目");
        // The fourth pick completes the set. Grid rows 1 to 4 map to column ids 2 to 5, which
        // gives the "2,3,4,5," string asserted below.
        click(row(grid, 4));
        click(enter);
        // A valid pick swaps the first-visit layout ll_first for the pager layout ll.
        assertEquals(View.VISIBLE, commune.getView().findViewById(R.id.ll).getVisibility());
        assertEquals(View.GONE, commune.getView().findViewById(R.id.ll_first).getVisibility());
        assertEquals("2,3,4,5,", ShareUtils.getInstance().getCache("selectIds"));
        // The pager holds one page per chosen column.
        assertEquals(4, ((ViewPager) commune.getView().findViewById(R.id.vp)).getAdapter().getCount());

        // 弹窗里重选：第 5 个被挡住，换掉一个后保存（先等栏目页的列表都回来）
        waitForNetwork();
        click(commune.getView().findViewById(R.id.iv));
        // The popup opened by iv is not in the view tree, so it is fetched as the latest
        // PopupWindow from the application shadow.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.rv);
        // Row 6 would be a fifth pick while four are already chosen, so it is refused. Row 1 then
        // deselects id 2, leaving three, so saving is refused. Row 0 adds id 1, giving "1,3,4,5,".
        click(row(choices, 6));
        waitForToast("最多只能选择4条栏目");
        click(row(choices, 1));
        click(popup.getContentView().findViewById(R.id.btn));
        waitForToast("请选择4个栏目");
        click(row(choices, 0));
        click(popup.getContentView().findViewById(R.id.btn));
        // A valid save closes the popup and overwrites selectIds.
        assertFalse(popup.isShowing());
        assertEquals("1,3,4,5,", ShareUtils.getInstance().getCache("selectIds"));
        waitForNetwork();

        // 再进公社：直接显示选好的 4 个栏目，“使用说明”栏目显示说明
        commune = openCommune();
        // The fragment is read through main rather than commune because commune is reassigned and
        // so cannot be captured by the lambda.
        waitFor(() -> main.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        ViewPager pager = commune.getView().findViewById(R.id.vp);
        // Page titles follow the saved selection order, and the instructions page comes first.
        assertEquals("使用说明", pager.getAdapter().getPageTitle(0));
        assertEquals("创业交流", pager.getAdapter().getPageTitle(2));
        ExplainFragment explain = null;
        for (Fragment f : commune.getChildFragmentManager().getFragments()) {
            if (f instanceof ExplainFragment) {
                explain = (ExplainFragment) f;
            }
        }
        WebView wv = explain.getView().findViewById(R.id.wv);
        // The explanation page loads its HTML through loadDataWithBaseURL, so the test waits for
        // that call before checking the text.
        waitFor(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains("发帖可获得工分"));
    }

    @Test
    public void columnListsPostsByPagesWithTwoRecommendedAndOpensAPost() {
        // Twelve posts by another user go into column 7, so the viewer is never their author.
        for (int i = 1; i <= 12; i++) {
            postAs("13906000012", "7", "闲聊第" + i + "帖");
        }
        AppTestSupport.login("13906000011", "secret123", true);
        remember("2,3,6,7,");
        RecyclerView rv = list(openCommune(), "7");
        // The first page holds 10 rows, newest first, so row 0 is post 12.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("闲聊第12帖", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        // 前两行是推荐行（item_top，没有跟帖数），其余是普通行
        assertNull(row(rv, 1).findViewById(R.id.tv_num));
        assertEquals("0跟帖", ((TextView) row(rv, 2).findViewById(R.id.tv_num)).getText().toString());
        // The delete icon is hidden because the viewer did not write this post.
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.iv_del).getVisibility());

        ((SmartRefreshLayout) ((View) rv.getParent())).autoLoadmore();
        waitFor(() -> rv.getAdapter().getItemCount() >= 12);
        assertEquals("闲聊第2帖", ((TextView) row(rv, 10).findViewById(R.id.tv_name)).getText().toString());

        click(row(rv, 3));
        PostDetailActivity detail = next(main, PostDetailActivity.class);
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().equals("闲聊第9帖"));
    }

    @Test
    public void ownPostIsDeletedAfterConfirming() {
        // The own post is created first and the two others after it, so newest-first order puts
        // the own post at row 2.
        String mine = postAs("13906000021", "6", "我的公益帖");
        postAs("13906000022", "6", "别人的公益帖一");
        postAs("13906000022", "6", "别人的公益帖二");
        AppTestSupport.login("13906000021", "secret123", true);
        remember("2,3,6,7,");
        RecyclerView rv = list(openCommune(), "6");
        waitFor(() -> rv.getAdapter().getItemCount() >= 3);
        View own = row(rv, 2);
        assertEquals("我的公益帖", ((TextView) own.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_del).getVisibility());
        int before = rv.getAdapter().getItemCount();

        click(own.findViewById(R.id.iv_del));
        // Tapping delete opens a confirmation dialog, and its right button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除自己的帖子?", ((TextView) confirm.findViewById(R.id.dia_tv_msg)).getText().toString());
        click(confirm.findViewById(R.id.dia_btn_right));
        waitForToast("删除成功");
        assertEquals(before - 1, rv.getAdapter().getItemCount());
        // The post must be gone from both the list and the server table.
        assertTrue(server().table("post").stream().noneMatch(p -> mine.equals(((JSONObject) p).getString("id"))));
    }

    @Test
    public void publishingNeedsACertifiedUser() {
        AppTestSupport.login("13906000031", "secret123", true);
        remember("2,3,6,7,");
        CommuneFragment commune = openCommune();
        View publish = commune.getView().findViewById(R.id.btn_right);
        waitFor(() -> publish.getVisibility() == View.VISIBLE);
        click(publish);
        // Requiring dia_tv_msg skips any later dialog that lacks the message view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg) != null);
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg);
        ((Spanned) msg.getText()).getSpans(0, msg.length(), ClickableSpan.class)[0].onClick(msg);
        // getNextStartedActivity consumes this intent, so the later peek only sees the start
        // caused by the second click.
        assertEquals(AccountSafyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Once the user is certified, the same button opens PostActivity instead of the dialog.
        server().certify("13906000031");
        click(publish);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, PostActivity.class);
    }
}
