/*
 * Publishes and edits projects through the real form screens. openForm logs in a certified
 * volunteer with a chosen number of work points, opens the publish page from "my projects", and
 * waits until the work point check has come back. fillAll then fills every form row: some inline,
 * and others through sub-pages whose results done hands back to the form. The first test publishes
 * the project, checks the saved row and the 10 point deduction, and then edits the project without
 * a second deduction. The second test covers too few work points, an incomplete form, and a
 * teaching cycle shorter than a month. The fields edit and form always refer to the current
 * publish page and its RecyclerView.
 */
package com.bradarel.xzq_android.mine.projects;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static com.bradarel.xzq_android.mine.projects.MyProjectsTest.dialog;
import static com.bradarel.xzq_android.mine.projects.MyProjectsTest.pickPhoto;
import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activity.CityListActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectBudgetActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectTimeActivity;
import com.bradarel.xzq_android.mine.activity.MyProjectActivity;
import com.bradarel.xzq_android.mine.activity.ProjectInputActivity;
import com.bradarel.xzq_android.mine.activity.SelectCityActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** E23 发布、修改项目 */
@RunWith(RobolectricTestRunner.class)
public class PublishProjectTest {

    /**
     * Reassigned when the first test reopens the page to edit the project, so the helpers always
     * act on the newest page.
     */
    private EditProjectActivity edit;
    private RecyclerView form;

    /** 从“我的项目”右上角进入发布页，等工分门槛查完 */
    private void openForm(String phone, int workpoints) {
        AppTestSupport.login(phone, "secret123", true);
        server().certify(phone);
        server().creditWorkpoints(phone, workpoints);
        MyProjectActivity list = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        click(list.findViewById(R.id.ib_right));
        edit = next(list, EditProjectActivity.class);
        form = edit.findViewById(R.id.recycle_view);
        // The private mGongFenBean is filled only after the work point check replies; until then
        // the page cannot judge whether publishing is allowed.
        waitFor(() -> ReflectionHelpers.getField(edit, "mGongFenBean") != null);
    }

    /** 点表单第 pos 行打开子页，填好后把它的结果交回发布页 */
    private <T extends Activity> T sub(int pos, Class<T> type) {
        // Rows are tapped by adapter position, so the positions used in fillAll follow the form's
        // row order.
        click(row(form, pos));
        return next(edit, type);
    }

    private void done(Activity sub, int button) {
        click(sub.findViewById(button));
        // The request intent names the same activity class that the sub-page was started with, so
        // Robolectric can match it to the pending request; the code and data are whatever the
        // sub-page set before finishing.
        shadowOf(edit).receiveResult(new Intent(edit, sub.getClass()), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        AppTestSupport.idle();
    }

    /**
     * Collects matching views depth-first in preorder, so the first entry is the first match in
     * layout order.
     */
    private static List<View> views(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** 选择器对话框（PickerView 替身）点“确定” */
    static void submitPicker(int yearsLater) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        if (yearsLater > 0) {
            NumberPicker year = (NumberPicker) views(root, NumberPicker.class, new ArrayList<>()).get(0);
            year.setValue(year.getValue() + yearsLater);
        }
        for (View b : views(root, Button.class, new ArrayList<>())) {
            if ("确定".equals(((Button) b).getText().toString())) {
                click(b);
            }
        }
    }

    private void fillAll() throws IOException {
        // Rows 0, 5 and 10 take text inline: the name, the member count, and the institution.
        type(row(form, 0).findViewById(R.id.et_content), "山区支教");
        type(row(form, 5).findViewById(R.id.et_content), "2");
        type(row(form, 10).findViewById(R.id.et_content1), "希望小学");
        // These rows each open the text-and-photo page; every one of them gets a photo, which is
        // why the four image fields of the saved project are checked later.
        int[] inputs = {2, 3, 4, 6};
        for (int pos : inputs) {
            ProjectInputActivity input = sub(pos, ProjectInputActivity.class);
            type(input.findViewById(R.id.et_content), "内容" + pos);
            pickPhoto(input, row(input.findViewById(R.id.recycle_view), 0));
            done(input, R.id.btn_right);
        }
        EditProjectBudgetActivity budget = sub(7, EditProjectBudgetActivity.class);
        type(budget.findViewById(R.id.et_all_money), "3000");
        type(budget.findViewById(R.id.et_detail), "路费和教材");
        done(budget, R.id.btn_right);

        SelectCityActvity city = sub(8, SelectCityActvity.class);
        click(city.findViewById(R.id.fl_jiedao));
        // Tapping street before a region is chosen only shows a toast.
        waitForToast("请先选择所在地区");
        click(city.findViewById(R.id.fl_select_city));
        CityListActivity cities = next(city, CityListActivity.class);
        RecyclerView crv = cities.findViewById(R.id.recycle_view);
        // The list starts with three entries, and each of the three taps below goes one level down
        // until the region is complete.
        waitFor(() -> crv.getAdapter() != null && crv.getAdapter().getItemCount() == 3);
        click(row(crv, 1));
        click(row(crv, 0));
        click(row(crv, 0));
        // The city list returns to the address page, not to the form, so its result goes to city
        // directly.
        shadowOf(city).receiveResult(new Intent(city, CityListActivity.class), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        AppTestSupport.idle();
        assertEquals("广东省-广州市-天河区", text(city.getWindow().getDecorView(), R.id.tv_select_city));
        type(city.findViewById(R.id.et_address_detail), "石牌小学");
        click(city.findViewById(R.id.fl_jiedao));
        // Accepts the default street in the picker.
        submitPicker(0);
        done(city, R.id.btn_right);

        EditProjectTimeActivity time = sub(9, EditProjectTimeActivity.class);
        // Choosing "no" here is what makes is_vacation "0" in the saved project.
        click(time.findViewById(R.id.rb_no));
        click(time.findViewById(R.id.tv_begin_date));
        submitPicker(0);
        click(time.findViewById(R.id.tv_end_date));
        // Keeps the default start and moves the end one year later, which easily satisfies the
        // month-long cycle rule.
        submitPicker(1);
        done(time, R.id.btn_right);
    }

    @Test
    public void cicadaPublishesAProjectThroughTheFormThenEditsIt() throws IOException {
        openForm("13910000031", 10);
        fillAll();
        // 在屏幕高度里把标题、类型两行翻出屏幕，打开“项目简介”又返回（整表重绑），再往下翻到人数：复用的行不能串写
        form.scrollToPosition(0);
        AppTestSupport.idle();
        // Scrolls by exactly the heights of the first two rows, so both rows leave the screen.
        form.scrollBy(0, form.getChildAt(0).getHeight() + form.getChildAt(1).getHeight());
        click(form.findViewHolderForAdapterPosition(2).itemView);
        // Returns from the intro page with RESULT_CANCELED and no data, so nothing changes except
        // the rebinding of the rows.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        AppTestSupport.idle();
        form.scrollToPosition(5);
        AppTestSupport.idle();
        click(edit.findViewById(R.id.right_tv));
        Dialog ok = dialog("发布项目成功");
        // The 10 points credited in openForm are exactly the cost, which leaves 0 as checked
        // below.
        assertEquals("发布项目成功，已扣除10.0工分", text(ok.getWindow().getDecorView(), R.id.dia_tv_msg));
        click(ok.findViewById(R.id.dia_btn_right));
        assertTrue(edit.isFinishing());

        JSONArray projects = server().table("project");
        JSONObject p = projects.getJSONObject(projects.size() - 1);
        assertEquals("山区支教", p.getString("name"));
        assertEquals("1", p.getString("ptype"));
        assertEquals("广东省-广州市-天河区", p.getString("region"));
        assertEquals("石牌街道", p.getString("street"));
        assertEquals("石牌小学", p.getString("address"));
        assertEquals("3000", p.getString("budget"));
        assertEquals("希望小学", p.getString("mechanism"));
        assertEquals("0", p.getString("is_vacation"));
        for (String k : new String[]{"intimgs", "detailimgs", "scaleimg", "planimgs"}) {
            assertTrue(k, p.getString(k).contains("/uploads/"));
        }
        assertEquals(0, server().user("13910000031").getIntValue("workpoints"));

        // 项目详情“修改项目”带着同样的 extras 打开发布页：先回填，再改标题保存（保存前同样查工分门槛，修改不扣工分）
        server().creditWorkpoints("13910000031", 10);
        Intent fromDetail = new Intent(AppTestSupport.context(), EditProjectActivity.class)
                .putExtra("isMyProject", true).putExtra("type", 0).putExtra("id", p.getString("id"));
        edit = Robolectric.buildActivity(EditProjectActivity.class, fromDetail).setup().get();
        form = edit.findViewById(R.id.recycle_view);
        waitFor(() -> "山区支教".equals(text(row(form, 0), R.id.et_content)));
        // The budget row shows the amount followed by its unit.
        assertEquals("3000元", text(row(form, 7), R.id.tv_type));
        type(row(form, 0).findViewById(R.id.et_content), "山区支教二期");
        click(edit.findViewById(R.id.right_tv));
        waitForToast("修改成功");
        JSONObject changed = server().table("project").getJSONObject(projects.size() - 1);
        assertEquals("山区支教二期", changed.getString("name"));
        // Only the name changes; the images saved at publish time stay the same.
        assertEquals(p.getString("intimgs"), changed.getString("intimgs"));
        // Still 10 points: the edit deducted nothing.
        assertEquals(10, server().user("13910000031").getIntValue("workpoints"));
    }

    @Test
    public void publishingNeedsWorkpointsACompleteFormAndAMonthLongTeachingCycle() throws IOException {
        // With 5 points, below the threshold of 10, the shortage dialog appears.
        openForm("13910000032", 5);
        Dialog few = dialog("您的工分不足");
        assertEquals("您的工分不足，发布项目需要10.0工分，请先赚足够的公分，再过来发布项目吧！",
                text(few.getWindow().getDecorView(), R.id.dia_tv_msg));
        click(few.findViewById(R.id.dia_btn_right));

        // 5 plus 5 reaches 10, so openForm adds nothing more.
        server().creditWorkpoints("13910000032", 5);
        openForm("13910000032", 0);
        type(row(form, 0).findViewById(R.id.et_content), "短期支教");
        click(edit.findViewById(R.id.right_tv));
        waitForToast("请先填写完整信息");

        fillAll();
        EditProjectTimeActivity time = sub(9, EditProjectTimeActivity.class);
        click(time.findViewById(R.id.rb_no));
        click(time.findViewById(R.id.tv_begin_date));
        submitPicker(0);
        click(time.findViewById(R.id.tv_end_date));
        // Both pickers keep their defaults, so the end date is the same day as the start date.
        submitPicker(0);
        // 重开开始日期又取消：结束日期已清空，保存按钮随之不可用
        click(time.findViewById(R.id.tv_begin_date));
        // Dismissing the reopened start picker without confirming still clears the end date.
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(time.findViewById(R.id.btn_right).isEnabled());
        click(time.findViewById(R.id.tv_end_date));
        // The end is picked again at its default, the same day as the start, so the cycle is
        // shorter than a month and publishing is refused.
        submitPicker(0);
        done(time, R.id.btn_right);
        click(edit.findViewById(R.id.right_tv));
        waitForToast("长期支教周期必须满一个月");
        // The refusal deducts nothing, so the balance stays at 10.
        assertEquals(10, server().user("13910000032").getIntValue("workpoints"));
    }
}
