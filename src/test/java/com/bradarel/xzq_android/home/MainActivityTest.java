package com.bradarel.xzq_android.home;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenHostsTheTabsLoadsTheConfigurationAndClosesOnLogout() {
        AppTestSupport.login("13800000011", "secret123", true);
        MyApplication.sConfBean = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.ll_tabs);
        assertEquals(4, tabs.getChildCount());
        waitFor(() -> MyApplication.sConfBean != null);
        assertTrue(MyApplication.sConfBean.getData().size() > 7);

        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ProjectFragment);
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        click(tabs.getChildAt(3));
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertFalse(main.getSupportFragmentManager().getFragments().get(3).isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().get(3) instanceof MineFragment);

        EventBus.getDefault().post(new CloseEvent());
        assertTrue(main.isFinishing());
    }
}
