/*
 * Robolectric tests cover the coin screens: balance and history, withdrawal to a bank card, and a
 * funder's recharge application. Coins are credited on the test server directly, and each
 * CoinActivity reads its figures from the server when it starts. total_tv holds spendable coins,
 * tv_now the coins tied up in a pending withdrawal or recharge, and tv_all the total received.
 * CoinDetailActivity lists a header row followed by one row per entry.
 */
package com.bradarel.xzq_android.mine.money;

import static com.bradarel.xzq_android.AppTestSupport.text;
import static com.bradarel.xzq_android.AppTestSupport.click;
import static com.bradarel.xzq_android.AppTestSupport.next;
import static com.bradarel.xzq_android.AppTestSupport.post;
import static com.bradarel.xzq_android.AppTestSupport.row;
import static com.bradarel.xzq_android.AppTestSupport.server;
import static com.bradarel.xzq_android.AppTestSupport.type;
import static com.bradarel.xzq_android.AppTestSupport.waitFor;
import static com.bradarel.xzq_android.AppTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activities.SubmitRechargeActivity;
import com.bradarel.xzq_android.mine.activitys.CoinActivity;
import com.bradarel.xzq_android.mine.activitys.CoinDetailActivity;
import com.bradarel.xzq_android.mine.activitys.MyBankCardActivity;
import com.bradarel.xzq_android.mine.activitys.WithdrawalsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** E16 知青币与明细，E15 提现，E17 充值申请 */
@RunWith(RobolectricTestRunner.class)
public class CoinTest {

    /**
     * Builds a new CoinActivity each time, so a screen made after a server change starts with the
     * new figures.
     */
    private static CoinActivity coins() {
        return Robolectric.buildActivity(CoinActivity.class).setup().get();
    }

    @Test
    public void coinsAndTheirLog() {
        AppTestSupport.login("13909000401", "secret123", true);
        // Before any coins exist, the detail list shows its empty view.
        CoinDetailActivity empty = Robolectric.buildActivity(CoinDetailActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.empty).getVisibility() == View.VISIBLE);

        server().creditCoins("13909000401", 50);
        CoinActivity coin = coins();
        waitFor(() -> "50".equals(text(coin, R.id.total_tv)));
        assertEquals("50", text(coin, R.id.tv_all));
        assertEquals("0", text(coin, R.id.tv_now));
        click(coin.findViewById(R.id.detail_tv));
        CoinDetailActivity detail = next(coin, CoinDetailActivity.class);
        // intent_type 1 opens the coin history; RewardsTest sees 2 for work points on the same
        // activity.
        assertEquals(1, detail.getIntent().getIntExtra("intent_type", 0));
        android.support.v7.widget.RecyclerView rv = detail.findViewById(R.id.record_rv);
        // 表头（累计收入/支出）+ 一条明细
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, detail.findViewById(R.id.empty).getVisibility());
        // A RecyclerView creates and binds its rows only during layout, so the header view
        // tv_all_shouru exists only after this measure and layout pass.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("50", text(detail, R.id.tv_all_shouru));
    }

    @Test
    public void withdrawNeedsABoundCardAndMovesCoinsUnderWithdrawal() {
        String token = AppTestSupport.login("13909000402", "secret123", true).getData().getAccess_token();
        server().creditCoins("13909000402", 90);
        CoinActivity coin = coins();
        waitFor(() -> "90".equals(text(coin, R.id.total_tv)));
        click(coin.findViewById(R.id.withdrawals_tv));
        // Without a bound card the tap opens a popup window instead of going to another screen, so
        // its content is read from the latest popup.
        View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("您还未绑定银行卡\n请先绑定银行卡", ((TextView) pop.findViewById(R.id.content)).getText().toString());
        click(pop.findViewById(R.id.ok));
        next(coin, MyBankCardActivity.class);

        // Binds a card through the API instead of the bank-card screen, then rebuilds CoinActivity
        // so it sees the card.
        post("xzqapi/user/addbank", "utype", "1", "access_token", token, "bankno", "6217000010000000003", "bankname", "中国建设银行");
        CoinActivity again = coins();
        waitFor(() -> "90".equals(text(again, R.id.total_tv)));
        click(again.findViewById(R.id.withdrawals_tv));
        WithdrawalsActivity withdraw = next(again, WithdrawalsActivity.class);
        type(withdraw.findViewById(R.id.money_et), "5000");
        click(withdraw.findViewById(R.id.withdrawals_tv));
        // 5000 is more than the balance of 90, so the request is refused and the server balance
        // stays unchanged.
        waitForToast("可提现知青币不足");
        assertEquals(90, server().user("13909000402").getIntValue("coins"));

        // Worked case: from 90 coins, withdrawing 60 leaves total_tv at 30, puts 60 under tv_now,
        // and keeps tv_all at 90.
        type(withdraw.findViewById(R.id.money_et), "60");
        click(withdraw.findViewById(R.id.withdrawals_tv));
        waitFor(withdraw::isFinishing);
        // This toast uses a custom layout, so its text is read from its content_tv view.
        assertEquals("提交成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.content_tv)).getText().toString());
        // The existing screen `again` updates itself after the withdrawal screen closes; no new
        // instance is built.
        waitFor(() -> "30".equals(text(again, R.id.total_tv)) && "60".equals(text(again, R.id.tv_now)));
        assertEquals("90", text(again, R.id.tv_all));

        click(again.findViewById(R.id.detail_tv));
        CoinDetailActivity detail = next(again, CoinDetailActivity.class);
        android.support.v7.widget.RecyclerView rv = detail.findViewById(R.id.record_rv);
        // Three rows: the header, the withdrawal and the earlier credit. Row 1, right after the
        // header, is the withdrawal, so the newest entry comes first.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("提现", text(row(rv, 1), R.id.name_tv));
        assertEquals("-60", text(row(rv, 1), R.id.tv_num));
    }

    @Test
    public void funderRechargeApplicationStaysPendingAndCreditsNothing() throws IOException {
        AppTestSupport.login("13909000403", "secret123", false);
        CoinActivity coin = coins();
        // For a funder the same button reads 充值申请 and opens the recharge form instead of
        // withdrawal.
        assertEquals("充值申请", text(coin, R.id.withdrawals_tv));
        click(coin.findViewById(R.id.withdrawals_tv));
        SubmitRechargeActivity recharge = next(coin, SubmitRechargeActivity.class);
        View btn = recharge.findViewById(R.id.btn);
        type(recharge.findViewById(R.id.et_name), "钱七");
        // A 10-digit phone number keeps the button disabled even with every other field filled.
        type(recharge.findViewById(R.id.et_phone), "1390900040");
        type(recharge.findViewById(R.id.et_bank), "中国建设银行");
        type(recharge.findViewById(R.id.et_num), "6217000010000000003");
        type(recharge.findViewById(R.id.et_money), "100");
        assertFalse(btn.isEnabled());
        type(recharge.findViewById(R.id.et_phone), "13909000403");
        // With the phone number fixed, an 18-digit card number still disables the button; the
        // 19-digit number below enables it.
        type(recharge.findViewById(R.id.et_num), "621700001000000000");
        assertFalse(btn.isEnabled());
        type(recharge.findViewById(R.id.et_num), "6217000010000000003");
        assertTrue(btn.isEnabled());
        click(btn);
        // The form can be submitted without a voucher photo, and that is only reported on the tap.
        waitForToast("还未选择照片");

        click(recharge.findViewById(R.id.iv));
        CertificationTest.pickPhoto(recharge);
        // Waits until no dialog is showing after the photo is picked, so the next tap is not made
        // while a dialog is still up.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(btn);
        // The success notice is a dialog with a dia_tv_msg view, not a toast.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功,后台审核过,知青币会直接充值到您的账户", ((TextView) done.findViewById(R.id.dia_tv_msg)).getText().toString());
        click(done.findViewById(R.id.dia_btn_right));
        assertTrue(recharge.isFinishing());

        // The newest row in the recharge table is this application: 100 coins, state "0", with an
        // uploaded voucher.
        JSONArray applications = server().table("recharge");
        JSONObject a = applications.getJSONObject(applications.size() - 1);
        assertEquals("100", a.getString("num"));
        assertEquals("0", a.getString("state"));
        assertTrue(a.getString("voucher").contains("/uploads/"));
        // A recharge only records an application; the user's coins stay at 0 until it is approved.
        assertEquals(0, server().user("13909000403").getIntValue("coins"));
        // 充值中的知青币
        waitFor(() -> "100".equals(text(coin, R.id.tv_now)));
        assertEquals("0", text(coin, R.id.total_tv));
    }
}
