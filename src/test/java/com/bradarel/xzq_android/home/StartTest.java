/*
 * Follows the launch path for each user type: the launcher activity finishes itself and opens the
 * user-type screen, and each of its two buttons opens the password login screen in that type's
 * mode. The tests check the static isCicada flag and the title and logo that the login screen
 * shows for the chosen type.
 */
package com.bradarel.xzq_android.home;

import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher opens the user-type screen; a type opens the login screen with that type. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static {
        // Runs once when the class loads, so AppTestSupport.server() is set up before any test in
        // this class builds an activity.
        AppTestSupport.server();
    }

    /**
     * Builds the launcher, checks that it finishes, then follows each started activity by class
     * through the user-type screen to the login screen; button is the view id clicked on the
     * user-type screen.
     */
    private PwdLoginActivity startAndPick(int button) {
        EmptyActivity launcher = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        UserTypeActivty userType = next(launcher, UserTypeActivty.class);
        click(userType.findViewById(button));
        return next(userType, PwdLoginActivity.class);
    }

    @Test
    public void pickingCicadaShowsTheCicadaLogin() {
        PwdLoginActivity login = startAndPick(R.id.btn_cicada);
        assertTrue(MyApplication.isCicada);
        assertEquals("新知青", ((TextView) login.findViewById(R.id.tv_user_type)).getText().toString());
        // The logo is compared by the resource id it was created from, not by its pixels: cicada
        // expects the drawable icon_logo, while the funder test expects the mipmap
        // icon_logo_zizhu.
        assertEquals(R.drawable.icon_logo, shadowOf(((ImageView) login.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickingFunderShowsTheFunderLogin() {
        PwdLoginActivity login = startAndPick(R.id.btn_patron);
        assertFalse(MyApplication.isCicada);
        assertEquals(login.getString(R.string.new_patron), ((TextView) login.findViewById(R.id.tv_user_type)).getText().toString());
        assertEquals(R.mipmap.icon_logo_zizhu, shadowOf(((ImageView) login.findViewById(R.id.iv_logo)).getDrawable()).getCreatedFromResId());
    }
}
