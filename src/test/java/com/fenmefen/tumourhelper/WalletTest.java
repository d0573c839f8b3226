/*
 * Walks a newly logged-in certified doctor through the wallet screens on the Robolectric Phone and
 * checks them against the test server. The first test goes from the wallet to its bills and on to
 * an Alipay withdrawal, then confirms that the refused withdrawal leaves both the server's bill
 * list and the shown balance at zero. The second checks that a withdrawal missing either field is
 * refused and stays on its screen.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.fenmefen.tumourhelper.main.activity.AlMoneyActivity;
import com.fenmefen.tumourhelper.main.activity.WalletActivity;
import com.fenmefen.tumourhelper.main.activity.WalletDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet, its bills and a withdrawal to Alipay. No payment reaches a wallet here (payment is billing,
 * which nothing does), so a new doctor's wallet is empty and stays so.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void anEmptyWalletShowsNoBillsAndRefusesAWithdrawal() {
        // The login's JSON is kept because its token is needed later to ask the server for the
        // bills directly.
        JsonObject me = Doctors.login("13700000201", true);
        Phone phone = new Phone().launch().tab("我的").tap("mine_wallet");
        assertEquals(WalletActivity.class, phone.top().getClass());
        assertEquals("0.00", FeedItems.text(phone, "wallet_balance"));
        assertEquals("提现申请提交后两个工作日内到账", FeedItems.text(phone, "wallet_introduce_tv"));

        phone.tap("btnDetail");
        assertEquals(WalletDetailActivity.class, phone.top().getClass());
        assertEquals(0, ((ListView) FeedItems.view(phone, "pay_detail_lv")).getAdapter().getCount());

        phone.back().tap("wallet_al_pay");
        assertEquals(AlMoneyActivity.class, phone.top().getClass());
        // Both fields are filled, so the refusal must come from the balance check: 100 is more
        // than the 0.00 shown.
        phone.type("al_account_edt", "doctor201@example.com").type("al_money_edt", "100").tap("al_post_btn");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(AlMoneyActivity.class, phone.top().getClass());

        JsonObject bills = Doctors.post("getBills", "{\"token\":\"" + me.get("token").getAsString() + "\"}");
        assertEquals("no money appeared and none left", 0, bills.getAsJsonArray("list").size());
        // Going back re-shows the wallet, so the balance is read again after the refused
        // withdrawal.
        phone.back();
        assertEquals("0.00", FeedItems.text(phone, "wallet_balance"));
    }

    @Test
    public void aWithdrawalNeedsBothTheAccountAndTheAmount() {
        Phone phone = Doctors.start("13700000202", true).tab("我的").tap("mine_wallet").tap("wallet_al_pay");
        phone.type("al_money_edt", "10").tap("al_post_btn");
        assertEquals("请输入完整数据", ShadowToast.getTextOfLatestToast());
        // Clearing the amount and filling the account swaps which field is missing, so one screen
        // tests both halves of the completeness check.
        phone.type("al_money_edt", "").type("al_account_edt", "doctor202@example.com").tap("al_post_btn");
        assertEquals("请输入完整数据", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof AlMoneyActivity);
    }
}
