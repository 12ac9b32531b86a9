package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.Backend;

public class BingoTest extends AppTest {

    /** Bingo as the home screen's drawer opens it. */
    static Bingo open() {
        signedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_bingo));
        return Robolectric.buildActivity(Bingo.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static View board(Bingo bingo, int index) throws Exception {
        return tab(bingo.viewPager, index);
    }

    static void bet(View board, int cell, String stake) {
        board.findViewById(cell).performClick();
        place(slip(), stake);
        later(2);
    }

    @Test
    public void singleAndFirstDigitBetsLowerTheBalanceAndAreListed() throws Exception {
        Bingo bingo = open();
        assertEquals("Bingo", text(bingo, R.id.toolbar_title));
        until(() -> text(bingo, R.id.user_bal).equals("5000"));
        TabLayout tabs = bingo.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Nokha \n(02:00pm)", tabs.getTabAt(3).getText().toString());

        View board = board(bingo, 1);
        rows(board, R.id.listViewmatched, 1);
        board.findViewById(R.id.btn57).performClick();
        Dialog slip = slip();
        assertEquals("Gaziyabad Single Digit Game", text(slip, R.id.marketname));
        assertEquals(" [57]", text(slip, R.id.txtalertteamname));
        assertEquals("90", text(slip, R.id.et_username));
        slip.findViewById(R.id.btnSix).performClick();
        slip.findViewById(R.id.et_stackPositive).performClick();
        assertEquals("9900.0", text(slip, R.id.profitloss));
        slip.findViewById(R.id.btn_placebet).performClick();
        later(2);
        untilToast("Bet Submitted SuccessFully");
        until(() -> text(bingo, R.id.user_bal).equals("4890"));
        until(() -> text(row(rows(board, R.id.listViewmatched, 1), 0), R.id.CreditText2).equals("57 @ 90 for 110"));

        board.findViewById(R.id.fbtn3).performClick();
        assertEquals("Gaziyabad First Digit Game", text(slip(), R.id.marketname));
        assertEquals("9", text(slip(), R.id.et_username));
        place(slip(), "50");
        later(2);
        until(() -> text(bingo, R.id.user_bal).equals("4840"));
        View second = row(rows(board, R.id.listViewmatched, 2), 1);
        assertEquals("3 @ 9 for 50", text(second, R.id.CreditText2));
        assertEquals("Gaziyabad First", text(second, R.id.WinText2));
    }

    @Test
    public void aSecondTapOnPlaceBetSendsNoSecondBet() throws Exception {
        Bingo bingo = open();
        Backend.find("bingo_leagues", "name", "Nokha").put("open", true);
        int before = Backend.list("bets").length();
        for (int game = 0; game < 4; game++) {
            board(bingo, game).findViewById(R.id.lbtn0).performClick();
            place(slip(), "100");
            tap(slip().findViewById(R.id.btn_placebet));
            later(5);
        }
        settle();
        assertEquals(before + 4, Backend.list("bets").length());
    }

    @Test
    public void leavingBeforeTheBetGoesOutSendsNone() throws Exception {
        signedIn();
        ActivityController<Bingo> screen = Robolectric.buildActivity(Bingo.class).setup();
        int before = Backend.list("bets").length();
        for (int game = 0; game < 4; game++) {
            board(screen.get(), game).findViewById(R.id.lbtn0).performClick();
            place(slip(), "100");
        }
        screen.pause().stop().destroy();
        later(5);
        settle();
        assertEquals(before, Backend.list("bets").length());
    }

    @Test
    public void refusedBetsShowTheirReason() throws Exception {
        Bingo bingo = open();
        View board = board(bingo, 0);
        String[][] cases = {{"", "Please Enter Stakes"}, {"5", "Please Enter Minimum Bet Ammount"},
                {"6000", "You Cross your maximum bet Limit"}};
        for (String[] refused : cases) {
            bet(board, R.id.btn01, refused[0]);
            untilToast(refused[1]);
        }
        Backend.user("101").put("balance", 50);
        bet(board, R.id.lbtn9, "100");
        untilToast("Insufficient Coins");
        View closed = board(bingo, 3);
        bet(closed, R.id.btn100, "100");
        untilToast("Market has been Closed");
        Backend.user("101").put("hash_key", "changed");
        bet(closed, R.id.lbtn0, "20");
        untilToast("Error In Submitting Bet");
        assertEquals(50, Backend.user("101").getDouble("balance"), 0);
    }

    @Test
    public void rulesPopupAndResultsLink() throws Exception {
        Bingo bingo = open();
        View board = board(bingo, 2);
        board.findViewById(R.id.TextViewRulesSDG).performClick();
        ShadowAlertDialog rules = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(((TextView) rules.getView()).getText().toString().startsWith("Bingo Rules"));
        board.findViewById(R.id.TextViewResultSDG).performClick();
        Intent results = shadowOf(bingo).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, results.getAction());
        assertEquals("http://results-site.example/", results.getDataString());
    }
}
