/*
 * Robolectric tests for the three project tabs of MainActivity's ProjectFragment and for
 * ProjectSearchActivity; the class also holds the static helpers that ProjectDetailTest imports.
 * Data is seeded by posting to server endpoints with a logged-in token, and then each list is read
 * by binding every adapter position through rows() and titles(), independent of what the
 * RecyclerView has laid out. child() and list() locate a tab's fragment and its recycle_view, and
 * both need the fragment's view to exist. Login order decides whose session a freshly built
 * MainActivity uses, which is how the same tabs are checked for a cicada and then for a funder.
 */
package com.bradarel.xzq_android.project;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.login;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.home.MainActivity;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.project.activity.ProjectSearchActivity;
import com.bradarel.xzq_android.project.fragment.CountrySideFragment;
import com.bradarel.xzq_android.project.fragment.DotOutfitFragment;
import com.bradarel.xzq_android.project.fragment.EndBackFragment;
import com.bradarel.xzq_android.project.fragment.SeachProjectFragment;
import com.bradarel.xzq_android.utils.TablayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

/** B1 project tabs, B2 project search. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {
    /**
     * Seconds in a day; every timestamp here is Unix seconds, taken as currentTimeMillis / 1000.
     */
    static final long DAY = 86400;

    /** A cicada publishes a project through the stand-in's own endpoint; returns its id. */
    static String publish(String token, String name, String ptype, int budget, long pstart, long pend) {
        // Every number is sent as a string, members is fixed at "1", and the response's data field
        // holds the new project's id.
        return JSON.parseObject(post("xzqapi/user/addproject", "access_token", token, "utype", "1", "name", name, "ptype", ptype,
                "introduction", "介绍" + name, "members", "1", "budget", "" + budget, "pstart", "" + pstart, "pend", "" + pend))
                .getString("data");
    }

    /** Cicada donates the start workpoints and a funder funds it: the project starts (or ends, when pend is past). */
    static void start(String cicadaToken, String funderToken, String id) {
        // Donates the 10 workpoints that count as complete in these tests, then the funder
        // supports the project; the donation goes first.
        post("xzqapi/user/donate", "access_token", cicadaToken, "utype", "1", "num", "10", "id", id);
        post("xzqapi/user/support", "access_token", funderToken, "utype", "2", "pid", id);
    }

    static String token(com.bradarel.xzq_android.home.bean.LoginInfoBean info) {
        return info.getData().getAccess_token();
    }

    /** Binds every row of a list as the screen would and returns the row views. */
    static List<View> rows(RecyclerView rv) {
        // Creates and binds a fresh holder for each position using that position's view type, so
        // header rows and off-screen rows are included; callers wait for getAdapter() != null
        // first, since a is used directly.
        RecyclerView.Adapter a = rv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    /**
     * Rows without tv_title are skipped, so an index into titles() matches an index into rows()
     * only when no such rows come before it.
     */
    static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (View v : rows(rv)) {
            TextView t = v.findViewById(R.id.tv_title);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * Needs the fragment's view to exist, so the fragment must already be created.
     */
    static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recycle_view);
    }

    /**
     * Returns the first child fragment of the given type and fails with the type's simple name
     * when there is none.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void cicadaAndFunderBrowseTheThreeTabsFilterByTypeAndPage() {
        // The funder logs in first and the cicada last, so the MainActivity built below runs as
        // the cicada.
        String funder = token(login("13905000102", "secret123", false));
        server().creditCoins("13905000102", 1000);
        String cicada = token(login("13905000101", "secret123", true));
        server().creditWorkpoints("13905000101", 1000);
        long now = System.currentTimeMillis() / 1000;
        // Ten started projects of type 4, one started project of type 3, one started project whose
        // end lies in the past, eleven unstarted type-1 projects and one unstarted type-2 project.
        for (int i = 1; i <= 10; i++) start(cicada, funder, publish(cicada, "B1心理" + i, "4", 30, now, now + 60 * DAY));
        start(cicada, funder, publish(cicada, "B1执行", "3", 30, now, now + 60 * DAY));
        start(cicada, funder, publish(cicada, "B1结束", "4", 30, now - 90 * DAY, now - DAY));
        for (int i = 1; i <= 11; i++) publish(cicada, "B1长期" + i, "1", 50, now, now + 90 * DAY);
        publish(cicada, "B1假期", "2", 50, now, now + 90 * DAY);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProjectFragment pf = (ProjectFragment) main.getSupportFragmentManager().getFragments().get(0);
        TabLayout tabs = pf.getView().findViewById(R.id.tab_main);
        // Only the first tab's text is trimmed before comparing; the other two are compared as
        // they are.
        assertEquals("打点行装", tabs.getTabAt(0).getText().toString().trim());
        assertEquals("上山下乡", tabs.getTabAt(1).getText().toString());
        assertEquals("结束返城", tabs.getTabAt(2).getText().toString());

        // 打点行装: newest first, ten a page, the toolbar shows the slogan
        RecyclerView dot = list(child(pf, DotOutfitFragment.class));
        waitFor(() -> dot.getAdapter() != null);
        List<String> page1 = titles(dot);
        // The first page holds ten items, newest first: the holiday project and then long-term 11
        // down to 3, which is 1 + 9 = 10, so index 9 is long-term 3.
        assertEquals(10, page1.size());
        assertEquals("B1假期", page1.get(0));
        assertEquals("B1长期3", page1.get(9));
        // Started projects are not listed in the first tab.
        assertFalse(page1.contains("B1执行"));
        // The toolbar title is the slogan from the app-wide login info.
        String slogan = MyApplication.sInfoBean.getData().getSlogan();
        assertEquals(slogan, ((TextView) pf.getView().findViewById(R.id.tv_title)).getText().toString());
        assertFalse(slogan.isEmpty());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) child(pf, DotOutfitFragment.class).getView()
                .findViewById(R.id.refresh_layout)).autoLoadmore();
        // Loading more appends the next page, so long-term 2 and 1 land at indexes 10 and 11.
        waitFor(() -> dot.getAdapter().getItemCount() > 10);
        assertEquals("B1长期2", titles(dot).get(10));
        assertEquals("B1长期1", titles(dot).get(11));

        // the type popup of the first tab: 假期项目
        click(TablayoutUtils.getChildOne(tabs));
        View pop = shadowOf(com.bradarel.xzq_android.AppTestSupport.context() instanceof android.app.Application ? (android.app.Application) com.bradarel.xzq_android.AppTestSupport.context() : null).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.tv_holiday));
        // Choosing the holiday type drops the long-term projects from the list.
        waitFor(() -> !titles(dot).contains("B1长期1"));
        assertEquals("B1假期", titles(dot).get(0));
        assertEquals("(假期实践)", ((TextView) rows(dot).get(0).findViewById(R.id.tv_type)).getText().toString());

        // a row opens the detail in funding mode: a cicada may still donate workpoints
        click(rows(dot).get(0));
        ProjectDetailActivity detail = com.bradarel.xzq_android.AppTestSupport.next(main, ProjectDetailActivity.class);
        // The list opens the detail with tab 1; a cicada sees an enabled button for donating
        // workpoints.
        assertEquals(1, detail.getIntent().getIntExtra("tab", 0));
        TextView donate = detail.findViewById(R.id.btn_donate);
        assertEquals("我要捐工分", donate.getText().toString());
        assertTrue(donate.isEnabled());

        // 上山下乡 with the type header: 知青点公益 is ptype 3
        RecyclerView side = list(child(pf, CountrySideFragment.class));
        waitFor(() -> side.getAdapter() != null);
        assertTrue(titles(side).contains("B1执行"));
        // Draws the time bar of row 1 into a 100 × 100 bitmap; this checks only that drawing
        // completes.
        rows(side).get(1).findViewById(R.id.t_bar_view).draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        // a refresh that fails (no network) empties the list; load-more then starts again at page 1
        List<String> sidePage1 = titles(side);
        SmartRefreshLayout sideRefresh = child(pf, CountrySideFragment.class).getView().findViewById(R.id.refresh_layout);
        // Port 1 on localhost refuses connections, so this refresh fails; the server address is
        // restored right after.
        System.setProperty("xzq.server", "http://127.0.0.1:1");
        sideRefresh.autoRefresh();
        com.bradarel.xzq_android.AppTestSupport.waitForNetwork();
        System.setProperty("xzq.server", server().url());
        // A failed refresh leaves the list empty.
        assertTrue(titles(side).isEmpty());
        sideRefresh.autoLoadmore();
        waitFor(() -> !titles(side).isEmpty());
        // Load-more after the failure starts again at page 1, so it returns the same titles as
        // before.
        assertEquals(sidePage1, titles(side));
        // Child 0 of the header row filters out the type-3 project and child 2 brings it back.
        click(((ViewGroup) rows(side).get(0)).getChildAt(0));
        waitFor(() -> !titles(side).contains("B1执行"));
        click(((ViewGroup) rows(side).get(0)).getChildAt(2));
        waitFor(() -> titles(side).contains("B1执行"));

        // 结束返城: a row opens the detail as ended
        RecyclerView end = list(child(pf, EndBackFragment.class));
        waitFor(() -> end.getAdapter() != null);
        // The titles index is reused as a rows index, which holds only while every row of this
        // list has a tv_title.
        int row = titles(end).indexOf("B1结束");
        assertTrue(row >= 0);
        click(rows(end).get(row));
        detail = com.bradarel.xzq_android.AppTestSupport.next(main, ProjectDetailActivity.class);
        donate = detail.findViewById(R.id.btn_donate);
        // An ended project's button is a disabled status label.
        assertEquals("已结束", donate.getText().toString());
        assertFalse(donate.isEnabled());

        // a funder sees the same phases under its own names and may fund a project whose workpoints are complete
        String ready = publish(cicada, "B1待资助", "1", 40, now, now + 90 * DAY);
        // Donating 10 workpoints makes this project's workpoints complete, so a funder may fund
        // it.
        post("xzqapi/user/donate", "access_token", cicada, "utype", "1", "num", "10", "id", ready);
        login("13905000102", "secret123", false);
        // The funder logs in again, so a new MainActivity shows the funder's tab names.
        ActivityController<MainActivity> funderMain = Robolectric.buildActivity(MainActivity.class).setup();
        main = funderMain.get();
        pf = (ProjectFragment) main.getSupportFragmentManager().getFragments().get(0);
        tabs = pf.getView().findViewById(R.id.tab_main);
        assertEquals("待资助项目", tabs.getTabAt(0).getText().toString().trim());
        assertEquals("执行中", tabs.getTabAt(1).getText().toString());
        assertEquals("已结束项目", tabs.getTabAt(2).getText().toString());
        RecyclerView fund = list(child(pf, DotOutfitFragment.class));
        waitFor(() -> fund.getAdapter() != null);
        // The complete project is newest, so it comes first.
        assertEquals("B1待资助", titles(fund).get(0));
        click(rows(fund).get(0));
        detail = com.bradarel.xzq_android.AppTestSupport.next(main, ProjectDetailActivity.class);
        assertEquals("我要资助", ((TextView) detail.findViewById(R.id.btn_donate)).getText().toString());
        // The second row is a project whose workpoints are not complete, and its button offers
        // workpoint donation instead of funding.
        click(rows(fund).get(1));
        detail = com.bradarel.xzq_android.AppTestSupport.next(main, ProjectDetailActivity.class);
        assertEquals("我要捐工分", ((TextView) detail.findViewById(R.id.btn_donate)).getText().toString());

        // after a rotation the restored tabs still filter by the popup's type
        for (Fragment f : funderMain.recreate().get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectFragment) pf = (ProjectFragment) f;
        }
        RecyclerView restored = list(child(pf, DotOutfitFragment.class));
        waitFor(() -> restored.getAdapter() != null);
        click(TablayoutUtils.getChildOne((TabLayout) pf.getView().findViewById(R.id.tab_main)));
        click(shadowOf((android.app.Application) com.bradarel.xzq_android.AppTestSupport.context()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_holiday));
        // The holiday filter still works on the restored tab.
        waitFor(() -> "B1假期".equals(titles(restored).get(0)));
    }

    @Test
    public void searchFiltersEachTypeTabAndNeedsAKeyword() throws InterruptedException {
        String cicada = token(login("13905000201", "secret123", true));
        server().creditWorkpoints("13905000201", 100);
        long now = System.currentTimeMillis() / 1000;
        String longId = publish(cicada, "B2山村长期", "1", 50, now, now + 90 * DAY);
        // Posting addproject again with the id sets a holiday window from day 40 to day 60 of the
        // 90-day project.
        post("xzqapi/user/addproject", "access_token", cicada, "utype", "1", "id", longId, "vstart", "" + (now + 40 * DAY), "vend", "" + (now + 60 * DAY));
        publish(cicada, "B2山村假期", "2", 50, now, now + 90 * DAY);
        publish(cicada, "B2海边心理", "4", 50, now, now + 90 * DAY);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProjectFragment pf = (ProjectFragment) main.getSupportFragmentManager().getFragments().get(0);
        click(pf.getView().findViewById(R.id.ib_right));
        ProjectSearchActivity search = com.bradarel.xzq_android.AppTestSupport.next(main, ProjectSearchActivity.class);
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeachProjectFragment) tabs.add(f);
        }
        // Search has one tab per type: index 0 holds type 1, index 1 type 2 and index 3 type 4.
        assertEquals(4, tabs.size());
        // opening searches with an empty keyword: every project, each under its type
        waitFor(() -> titles(list(tabs.get(3))).contains("B2海边心理"));
        assertTrue(titles(list(tabs.get(0))).contains("B2山村长期"));
        assertFalse(titles(list(tabs.get(0))).contains("B2山村假期"));

        EditText et = search.findViewById(R.id.et_search);
        type(et, "B2山村");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword matches both projects that contain it, so the type-4 tab empties.
        waitFor(() -> titles(list(tabs.get(3))).isEmpty());
        assertEquals(1, titles(list(tabs.get(0))).size());
        // the time bar puts a holiday that is still ahead at its dates (start of 90 days, holiday from day 40)
        java.util.Map<String, Float> labels = new java.util.HashMap<>();
        View bar = com.bradarel.xzq_android.AppTestSupport.row(list(tabs.get(0)), 0).findViewById(R.id.t_bar_view);
        // Overriding drawText records the x position of each label as the bar draws onto a
        // 1080-pixel-wide canvas.
        bar.draw(new Canvas(Bitmap.createBitmap(1080, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                labels.put(text, x);
            }
        });
        // The label is the holiday start as MM-dd in the default time zone.
        float holiday = labels.get(new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date((now + 40 * DAY) * 1000)));
        // Day 40 of 90 is about 0.44 of the width, so its label must fall between one third and
        // one half.
        assertTrue(holiday > bar.getWidth() / 3f && holiday < bar.getWidth() / 2f);
        assertEquals("B2山村假期", titles(list(tabs.get(1))).get(0));
        click(rows(list(tabs.get(0))).get(0));
        ProjectDetailActivity detail = com.bradarel.xzq_android.AppTestSupport.next(search, ProjectDetailActivity.class);
        // A search result opens the detail with that project's id.
        assertEquals(longId, detail.getIntent().getStringExtra("id"));

        // nothing found: the server's message, empty tabs
        type(et, "B2没有这个");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> titles(list(tabs.get(1))).isEmpty());
        assertTrue(titles(list(tabs.get(0))).isEmpty());
        // An empty result shows the server's message as a toast and empties every tab.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        // the IME search needs a keyword (an empty one would list every project again)
        type(et, "  ");
        // A keyword of only spaces sends no request; the test sleeps and idles to give one a
        // chance, then expects the tab still empty from the previous search.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Thread.sleep(500);
        com.bradarel.xzq_android.AppTestSupport.idle();
        assertTrue(titles(list(tabs.get(3))).isEmpty());

        // after a rotation the search fills the restored tabs
        ProjectSearchActivity turned = Robolectric.buildActivity(ProjectSearchActivity.class).setup().recreate().get();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeachProjectFragment) shown.add(f);
        }
        waitFor(() -> titles(list(shown.get(0))).contains("B2山村长期"));
    }
}
