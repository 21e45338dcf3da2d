/*
 * Drives the main screen through one logged-in session. It checks the tab bar, waits for the
 * configuration that MyApplication keeps in a static field, and switches pages by clicking a tab.
 * It then recreates the activity and closes it through the EventBus default bus. The order of
 * steps matters: the configuration is loaded before the recreate, and the close event goes to the
 * recreated instance, not the first one.
 */
package com.bradarel.xzq_android.home;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.home.event.CloseEvent;
import com.bradarel.xzq_android.mine.MineFragment;
import com.bradarel.xzq_android.project.ProjectFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenHostsTheTabsLoadsTheConfigurationAndClosesOnLogout() {
        AppTestSupport.login("13800000011", "secret123", true);
        // Clearing the static configuration first means the wait below can only pass if this
        // activity loads it itself, not if it reuses a copy left by another test; the loaded data
        // must have more than seven entries.
        MyApplication.sConfBean = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewGroup tabs = main.findViewById(R.id.ll_tabs);
        assertEquals(4, tabs.getChildCount());
        waitFor(() -> MyApplication.sConfBean != null);
        assertTrue(MyApplication.sConfBean.getData().size() > 7);

        // Page 0 is the ProjectFragment, shown first. Clicking child 3 of the tab bar hides page 0
        // and shows page 3, the MineFragment, so the list of fragments keeps all four pages and
        // tabs switch by hiding and showing them.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ProjectFragment);
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        click(tabs.getChildAt(3));
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertFalse(main.getSupportFragmentManager().getFragments().get(3).isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().get(3) instanceof MineFragment);

        // recreated (e.g. rotated): one set of tab pages, not the restored ones under new ones
        waitForNetwork();
        main = controller.recreate().get();
        int pages = 0;
        // After the recreate it counts only fragments placed in fl_content. Four means the
        // restored pages were not left under a fresh set, which would give eight.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) pages += f.getId() == R.id.fl_content ? 1 : 0;
        assertEquals(4, pages);

        // Posting on the default bus is enough to finish the recreated activity; no method is
        // called on the activity itself.
        EventBus.getDefault().post(new CloseEvent());
        assertTrue(main.isFinishing());
    }
}
