/*
 * Tests the match screen LiveMatch against Backend's events 31001, 31002 and 31101. The sport code
 * in the intent decides the tabs: "4" gives four tabs and "1" gives two. The tests cover the stake
 * slip (its price, profit, stake limits and toasts), the balance after a bet, settlement, the live
 * score, casino markets, and the open-bets list with its cancel button. The same open-bets data is
 * also checked through the separate OpenBets screen.
 */
package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.Backend;

public class MatchTest extends AppTest {

    /** LiveMatch as a match list row opens it. */
    static LiveMatch openMatch(String eventId, String sport) {
        signedIn();
        // "status" carries the event id and "Eventtype" the sport code. The "key" extra is set as
        // a list row would set it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveMatch.class)
                .putExtra("key", "value").putExtra("status", eventId).putExtra("Eventtype", sport);
        return Robolectric.buildActivity(LiveMatch.class, intent).setup().get();
    }

    static View tab(LiveMatch match, int index) throws Exception {
        // Reads the page at index from the activity's viewPager through the ViewPager overload of
        // tab.
        return tab(match.viewPager, index);
    }

    /**
     * Collects the tab labels in display order, so a comparison also checks the order of the tabs.
     */
    static List<String> titles(LiveMatch match) {
        TabLayout tabs = match.findViewById(R.id.tablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void matchScreenTabsFollowTheSport() throws Exception {
        LiveMatch cricket = openMatch("31001", "4");
        assertEquals("Match", text(cricket, R.id.toolbar_title));
        until(() -> text(cricket, R.id.user_bal).equals("5000"));
        assertEquals(Arrays.asList("MatchOdds", "Casino", "Live", "Open Bets"), titles(cricket));

        LiveMatch soccer = openMatch("31101", "1");
        assertEquals(Arrays.asList("MatchOdds", "Open Bets"), titles(soccer));
        soccer.onBackPressed();
        assertTrue(soccer.isFinishing());
    }

    @Test
    public void inPlayPriceOpensTheStakeCalculator() throws Exception {
        // Takes the first row of the in-play list on tab 0, which must hold exactly one row.
        View row = row(rows(tab(openMatch("31001", "4"), 0), R.id.listView, 1), 0);
        row.findViewById(R.id.backldayout).performClick();
        Dialog back = slip();
        assertEquals("India", text(back, R.id.txtalertteamname));
        assertEquals("1.85", text(back, R.id.et_username));
        ((EditText) back.findViewById(R.id.et_satck)).setText("200");
        // The profit is the stake times the price minus one: 200 × (1.85 − 1) = 170.0.
        assertEquals("170.0", text(back, R.id.profitloss));

        // The row on event 31002 must open no new dialog, so the latest dialog must still be the
        // one shown earlier.
        Dialog shown = ShadowDialog.getLatestDialog();
        row(rows(tab(openMatch("31002", "4"), 0), R.id.listView, 1), 0).findViewById(R.id.backldayout).performClick();
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tossBetLowersTheBalanceAndIsListed() throws Exception {
        LiveMatch match = openMatch("31001", "4");
        View row = row(rows(tab(match, 0), R.id.listViewToss, 1), 0);
        assertEquals("England", text(row, R.id.TeamBName));
        row.findViewById(R.id.backldayout).performClick();
        Dialog slip = slip();
        assertEquals("1.95", text(slip, R.id.et_username));
        // An empty stake and a stake of 5 are refused by the slip's own checks before a bet of 100
        // goes through.
        place(slip, "");
        untilToast("Please Enter Stakes");
        place(slip, "5");
        untilToast("Minimum Stakes 10");
        place(slip, "100");
        // 100 × (1.95 − 1) = 95.0.
        assertEquals("95.0", text(slip, R.id.profitloss));
        later(4);
        untilToast("Bet Submitted SuccessFully");
        // The balance drops by the stake, from 5000 to 4900.
        until(() -> text(match, R.id.user_bal).equals("4900"));
        row.findViewById(R.id.backldayout).performClick();
        // This oversized bet must leave the balance at 4900 even after settle().
        place(slip(), "99999999999");
        later(4);
        settle();
        assertEquals(4900, Backend.user("101").getDouble("balance"), 0);
        View matched = tab(match, 3);
        // The matched list on tab 3 now holds two rows. The new toss bet is the second row, so the
        // seeded bet stays first.
        until(() -> text(row(rows(matched, R.id.listViewmatched, 2), 1), R.id.CreditText2).equals("India @ 1.95 for 100"));
    }

    @Test
    public void liveScoreShows() throws Exception {
        View live = tab(openMatch("31001", "4"), 2);
        until(() -> text(live, R.id.txtScore).equals("India 182/4 (31.2 ov)"));
    }

    @Test
    public void casinoBetLowersTheBalanceAndIsListed() throws Exception {
        LiveMatch match = openMatch("31001", "4");
        View casino = tab(match, 1);
        // The casino tab holds three markets: 0 is the two-way "Low Card" market, 1 has numbered
        // buttons, and 2 is closed.
        ListView markets = rows(casino, R.id.listView, 3);
        View twoWay = row(markets, 0);
        assertEquals("Low Card", text(twoWay, R.id.TextViewFieldA));
        twoWay.findViewById(R.id.LLFieldALayout).performClick();
        assertEquals("1.98", text(slip(), R.id.et_username));
        place(slip(), "100");
        // The place-bet button is tapped again after place().
        tap(slip().findViewById(R.id.btn_placebet));
        later(2);
        untilToast("Bet Submitted SuccessFully");
        until(() -> text(match, R.id.user_bal).equals("4900"));
        until(() -> text(row(rows(casino, R.id.listViewmatched, 1), 0), R.id.CreditText2).equals("Low Card @ 1.98 for 100"));
        settle();
        // Settling leaves 4900, the balance after the stake was taken.
        assertEquals(4900, Backend.user("101").getDouble("balance"), 0);

        row(markets, 1).findViewById(R.id.btn7).performClick();
        // Button 7 on market 1 carries the price 6.
        assertEquals("6", text(slip(), R.id.et_username));
        row(markets, 0).findViewById(R.id.TextViewRules).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void casinoRefusalsShowTheirReason() throws Exception {
        View casino = tab(openMatch("31001", "4"), 1);
        ListView markets = rows(casino, R.id.listView, 3);
        // Each case is a market index, a stake and the toast expected. Market 2 is closed, 5 is
        // below the minimum, 6000 is above the maximum, and an empty stake is refused.
        String[][] cases = {{"2", "100", "Market Closed"}, {"0", "5", "Please Enter Minimum Bet Ammount"},
                {"0", "6000", "You Cross your maximum bet Limit"}, {"0", "", "Please Enter Stakes"}};
        for (String[] refused : cases) {
            row(markets, Integer.parseInt(refused[0])).findViewById(R.id.LLFieldBLayout).performClick();
            place(slip(), refused[1]);
            later(2);
            untilToast(refused[2]);
        }
        // A balance of 50 is below the stake of 100, which must give "Insufficient Coins".
        Backend.user("101").put("balance", 50);
        row(markets, 0).findViewById(R.id.LLFieldBLayout).performClick();
        place(slip(), "100");
        later(2);
        untilToast("Insufficient Coins");
    }

    @Test
    public void openBetsTabListsAndCancels() throws Exception {
        View bets = tab(openMatch("31001", "4"), 3);
        assertEquals("India @ 1.9 for 200", text(row(rows(bets, R.id.listViewmatched, 1), 0), R.id.CreditText2));
        ListView unmatched = rows(bets, R.id.listView, 1);
        assertEquals("England @ 2.5 for 100", text(row(unmatched, 0), R.id.CreditText2));
        row(unmatched, 0).findViewById(R.id.deleteBet).performClick();
        untilToast("Bet Deleted Succesfully");
        assertEquals(0, unmatched.getAdapter().getCount());
        // Cancelling the unmatched bet of 100 returns its stake: 5000 + 100 = 5100.
        assertEquals(5100, Backend.user("101").getDouble("balance"), 0);
    }

    @Test
    public void openBetsScreenListsAndCancels() throws Exception {
        signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenBets.class)
                .putExtra("status", "31001").putExtra("Eventtype", "4");
        OpenBets screen = Robolectric.buildActivity(OpenBets.class, intent).setup().get();
        // The standalone screen has no view of its own to search, so its decor view is used. It
        // must show the same matched and unmatched bets as the tab.
        assertEquals("India @ 1.9 for 200", text(row(rows(screen.getWindow().getDecorView(), R.id.listViewmatched, 1), 0), R.id.CreditText2));
        ListView unmatched = rows(screen.getWindow().getDecorView(), R.id.listView, 1);
        row(unmatched, 0).findViewById(R.id.deleteBet).performClick();
        untilToast("Bet Deleted Succesfully");
        assertEquals(5100, Backend.user("101").getDouble("balance"), 0);
    }
}
