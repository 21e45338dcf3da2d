/*
 * Robolectric tests cover work points and their history, the daily sign-in, and the
 * invite-a-friend page. Points, users and invitations are set up directly on the test server or
 * through API posts, and the screens are then checked against those records. Screens are rebuilt
 * to prove that state comes from the server, and a direct API call shows the server refusing a
 * second sign-in.
 */
package com.bradarel.xzq_android.mine.money;

import static com.bradarel.xzq_android.AppTestSupport.text;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activitys.CoinDetailActivity;
import com.bradarel.xzq_android.mine.activitys.PrizeListActivity;
import com.bradarel.xzq_android.mine.activitys.RecommendPrizeActivity;
import com.bradarel.xzq_android.mine.activitys.ScoreActivity;
import com.bradarel.xzq_android.mine.activitys.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E18 工分与明细，E19 每日签到，E31 推荐有奖 */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Test
    public void workpointsAndTheirLog() {
        AppTestSupport.login("13909000501", "secret123", true);
        // 20 credited points give num_tv "20" and one row on the score screen, and two rows
        // (header plus the entry) in the full history.
        server().creditWorkpoints("13909000501", 20);
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        waitFor(() -> "20".equals(text(score, R.id.num_tv)));
        waitFor(() -> ((RecyclerView) score.findViewById(R.id.record_rv)).getAdapter().getItemCount() == 1);
        click(score.findViewById(R.id.more_tv));
        CoinDetailActivity detail = next(score, CoinDetailActivity.class);
        // intent_type 2 opens the shared history screen for work points instead of coins.
        assertEquals(2, detail.getIntent().getIntExtra("intent_type", 0));
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.record_rv)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void signInOncePerDay() {
        String token = AppTestSupport.login("13909000502", "secret123", true).getData().getAccess_token();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // The rule text arriving shows that the sign-in state has loaded, so the button state
        // checked next is the real one.
        waitFor(() -> "每天签到打卡可获得1个工分".equals(text(sign, R.id.rule_tv)));
        assertTrue(sign.findViewById(R.id.sign_tv).isEnabled());
        click(sign.findViewById(R.id.sign_tv));
        // One sign-in relabels and disables the button and gives a total of 1 day and 1 work
        // point.
        waitFor(() -> "已打卡".equals(text(sign, R.id.sign_tv)));
        assertFalse(sign.findViewById(R.id.sign_tv).isEnabled());
        assertEquals("1", text(sign, R.id.total_tv));
        assertEquals("累计打卡1天", text(sign, R.id.tv_all_sign));
        assertEquals(1, server().user("13909000502").getIntValue("workpoints"));

        // A new screen reads the signed state from the server, so the button stays disabled after
        // a reload.
        SignActivity again = Robolectric.buildActivity(SignActivity.class).setup().get();
        waitFor(() -> "已打卡".equals(text(again, R.id.sign_tv)));
        assertFalse(again.findViewById(R.id.sign_tv).isEnabled());
        // Calling the API again on the same day is refused, and the points stay at 1.
        assertTrue(post("xzqapi/user/dosign", "utype", "1", "access_token", token).contains("今天已经签到过了"));
        assertEquals(1, server().user("13909000502").getIntValue("workpoints"));
    }

    @Test
    public void recommendAFriendShowsTheCodeTheRewardsAndShares() {
        // The first user's rcode is used when registering the second user, after getVcode has
        // created the code the registration needs.
        AppTestSupport.registerUser("13909000504", "secret123", "1");
        String rcode = server().user("13909000504").getString("rcode");
        post("xzqapi/index/getVcode", "utype", "1", "phone", "13909000505");
        post("xzqapi/user/register", "utype", "1", "phone", "13909000505", "vcode", server().code("13909000505"),
                "pass", "secret123", "rcode", rcode);
        AppTestSupport.login("13909000504", "secret123", true);

        RecommendPrizeActivity prize = Robolectric.buildActivity(RecommendPrizeActivity.class).setup().get();
        waitFor(() -> ("我的邀请码" + rcode).equals(text(prize, R.id.tv_code)));
        assertEquals("邀请送5工分", text(prize, R.id.title_tv));
        // tv1 counts invitees (1) and tv2 the points they earned (5).
        assertEquals("1", text(prize, R.id.tv1));
        assertEquals("5", text(prize, R.id.tv2));
        click(prize.findViewById(R.id.share_tv));
        // The confirm dialog's right button starts a system chooser, and the share text is read
        // from the intent wrapped inside it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dia_btn_right));
        Intent chooser = shadowOf(prize).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://share.example/xzq/share.html?code=" + rcode, share.getStringExtra(Intent.EXTRA_TEXT));

        click(prize.findViewById(R.id.list_tv));
        PrizeListActivity list = next(prize, PrizeListActivity.class);
        // The invite list shows the same figures, 1 invitee and 5 points, with one row per
        // invitee.
        waitFor(() -> "1".equals(text(list, R.id.tv_num)));
        assertEquals("5", text(list, R.id.tv_many));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.invite_rv)).getAdapter().getItemCount());
    }
}
