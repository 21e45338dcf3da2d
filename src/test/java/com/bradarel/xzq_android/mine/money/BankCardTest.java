/*
 * Covers binding a bank card, listing it and unbinding it, plus the checks before binding. The
 * first test takes a certified user, whose real name and ID were set through aturmodify, through
 * the whole flow. The card list starts empty. The add screen checks the number and names the bank,
 * and the info screen fills in the account holder. The card then appears in the list and is
 * removed with a long press and a confirmation. The second test uses an uncertified account: a
 * certification dialog on opening, card number checks, and refusal of a card from another bank.
 */
package com.bradarel.xzq_android.mine.money;

import static com.bradarel.xzq_android.AppTestSupport.waitForReply;
import static com.bradarel.xzq_android.AppTestSupport.text;
import static com.bradarel.xzq_android.AppTestSupport.click;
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

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradarel.xzq_android.AppTestSupport;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.activitys.AddBankActivity;
import com.bradarel.xzq_android.mine.activitys.AddBankInfoActivity;
import com.bradarel.xzq_android.mine.activitys.MyBankCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E14 绑定银行卡，E12 银行卡列表与解绑 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * The add screen identifies this number as 中国建设银行, and the list shows only its last four
     * digits, 0003.
     */
    private static final String CCB_CARD = "6217000010000000003";


    @Test
    public void certifiedCicadaBindsACardSeesItAndUnbindsIt() {
        String token = AppTestSupport.login("13909000301", "secret123", true).getData().getAccess_token();
        // The real name and ID set here are what the info screen later shows read-only, and the ID
        // ends up in the stored bank row.
        post("xzqapi/user/aturmodify", "utype", "1", "access_token", token, "relname", "赵六", "idcard", CertificationTest.ID);
        server().certify("13909000301");
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        waitFor(() -> cards.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        click(cards.findViewById(R.id.add_btn));
        AddBankActivity add = next(cards, AddBankActivity.class);
        // The add screen sends a request when it opens (the second test shows its certification
        // dialog); the test lets that reply arrive before typing.
        waitForReply();
        type(add.findViewById(R.id.bank_et), CCB_CARD);
        click(add.findViewById(R.id.next_tv));
        AddBankInfoActivity info = next(add, AddBankInfoActivity.class);
        assertEquals("赵六", text(info.getWindow().getDecorView(), R.id.name_et));
        assertFalse(info.findViewById(R.id.id_et).isEnabled());
        assertEquals("中国建设银行", text(info.getWindow().getDecorView(), R.id.bank_tv));
        // With ten digits in the phone field, bind stays disabled; the full eleven-digit number
        // enables it.
        type(info.findViewById(R.id.phone_et), "1390900030");
        assertFalse(info.findViewById(R.id.bind_btn).isEnabled());
        type(info.findViewById(R.id.phone_et), "13909000301");
        click(info.findViewById(R.id.bind_btn));
        // The card must be stored on the server and the info screen must finish before the list is
        // checked.
        waitFor(() -> server().table("bank").toJSONString().contains(CCB_CARD));
        waitFor(info::isFinishing);
        assertTrue(server().table("bank").toJSONString().contains(CertificationTest.ID));

        RecyclerView rv = cards.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getVisibility() == View.VISIBLE);
        // Measuring and laying out gives the RecyclerView a size, because it creates no view
        // holders without a layout pass and the lookup below would find none.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0003", text(row, R.id.tv_num));
        // 绑定失败时留在本页
        AddBankInfoActivity again = Robolectric.buildActivity(AddBankInfoActivity.class, info.getIntent()).setup().get();
        type(again.findViewById(R.id.phone_et), "13909000301");
        click(again.findViewById(R.id.bind_btn));
        waitForToast("该银行卡已绑定");
        assertFalse(again.isFinishing());
        // A long press on the row opens the unbind confirmation. Its right button unbinds the
        // card, after which the list shows the empty view again and mybanks replies 暂无数据.
        row.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("解除绑定后银行服务将不可用", text(confirm.getWindow().getDecorView(), R.id.dia_tv_msg));
        click(confirm.findViewById(R.id.dia_btn_right));
        waitFor(() -> cards.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertTrue(post("xzqapi/user/mybanks", "utype", "1", "access_token", token).contains("暂无数据"));
    }

    @Test
    public void cardNumberChecksAndUncertifiedUserIsSentToCertify() {
        AppTestSupport.login("13909000302", "secret123", true);
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        // The certification dialog appears as the screen opens; the wait requires both a latest
        // dialog and its message view before the text is read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dia_tv_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.dia_tv_msg).startsWith("您还未完成个人信息认证"));
        View next = add.findViewById(R.id.next_tv);
        // The next button follows the number as it is typed: a 15-digit number and one 16-digit
        // number stay refused, while another 16-digit number is accepted, so length alone does not
        // decide.
        type(add.findViewById(R.id.bank_et), "621700001000000");
        assertFalse(next.isEnabled());
        type(add.findViewById(R.id.bank_et), "6217000010000005");
        assertFalse(next.isEnabled());
        type(add.findViewById(R.id.bank_et), "4111111111111111");
        assertTrue(next.isEnabled());
        click(next);
        // An accepted number from another bank is still refused when next is pressed, with a toast
        // and no started activity. The dialog's right button then sends the uncertified user to
        // AccountSafyActivity.
        waitForToast("目前只支持建设银行");
        assertEquals(null, shadowOf(add).peekNextStartedActivity());
        click(dialog.findViewById(R.id.dia_btn_right));
        next(add, AccountSafyActivity.class);
    }
}
