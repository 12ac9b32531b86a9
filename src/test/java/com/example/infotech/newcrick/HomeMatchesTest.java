package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.Backend;

public class HomeMatchesTest extends AppTest {

    /** The next screen started: its class, its status and Eventtype extras and, when given, its betfiar_id. */
    static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        String screen = next.getComponent().getClassName().replaceAll(".*\\.", "") + " " + next.getStringExtra("status")
                + " " + next.getStringExtra("Eventtype");
        return next.hasExtra("betfiar_id") ? screen + " " + next.getStringExtra("betfiar_id") : screen;
    }

    static ListView list(MainActivity home, int item, int count) throws Exception {
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        return rows(home.getWindow().getDecorView(), R.id.listView, count);
    }

    @Test
    public void homeListsEachSportAndOpensItsMatches() throws Exception {
        LoginAct login = LoginTest.logIn("demo", "demo123");
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();

        View top = row(rows(home.getWindow().getDecorView(), R.id.listView, 5), 0);
        assertEquals("India v England", text(top, R.id.txtTeamCricket));
        assertEquals("1.85", text(top, R.id.txtTeamAlay));
        assertEquals("2.16", text(top, R.id.txtTeamBLay));
        assertEquals(View.VISIBLE, top.findViewById(R.id.imgcricket).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.layoutdraw).getVisibility());
        top.findViewById(R.id.inplayLayout).performClick();
        assertEquals("LiveMatch 31001 4", opened(home));

        ListView cricket = list(home, R.id.nav_cricket, 4);
        assertEquals("Cricket", text(home, R.id.toolbar_title));
        assertEquals(View.VISIBLE, row(cricket, 0).findViewById(R.id.txtInplay).getVisibility());
        assertEquals(View.INVISIBLE, row(cricket, 1).findViewById(R.id.txtInplay).getVisibility());
        assertEquals("20/12/2026 19:30", text(row(cricket, 2), R.id.txtTeamAlay));
        String[] opens = {"LiveMatch 31001 4", "LiveMatch 31002 4", "ManualMatchData 4 7001 https://odds-host.example/manual",
                "PoliticsMatch 999 9001"};
        for (int i = 0; i < 4; i++) {
            row(cricket, i).findViewById(R.id.cricketLayout).performClick();
            assertEquals(opens[i], opened(home));
        }

        View football = row(list(home, R.id.nav_football, 1), 0);
        assertEquals("Arsenal v Chelsea", text(football, R.id.txtTeamCricket));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(1797163200000L)), text(football, R.id.txtTeamAlaySize));
        football.findViewById(R.id.footballLayout).performClick();
        assertEquals("LiveMatch 31101 1", opened(home));
        row(list(home, R.id.nav_tennis, 2), 0).findViewById(R.id.tenissLayout).performClick();
        assertEquals("LiveMatch 31201 2", opened(home));

        View inPlay = row(list(home, R.id.nav_inplay, 4), 1);
        assertEquals("Arsenal v Chelsea", text(inPlay, R.id.txtTeamCricket));
        assertEquals(View.VISIBLE, inPlay.findViewById(R.id.imgsoccer).getVisibility());
        inPlay.findViewById(R.id.inplayLayout).performClick();
        assertEquals("LiveMatch 31101 1", opened(home));
    }

    static PoliticsMatch politics() {
        return politicsScreen().get();
    }

    static ActivityController<PoliticsMatch> politicsScreen() {
        signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoliticsMatch.class)
                .putExtra("key", "value").putExtra("status", "999").putExtra("Eventtype", "9001");
        return Robolectric.buildActivity(PoliticsMatch.class, intent).setup();
    }

    @Test
    public void pollBetIsPlacedAndListed() throws Exception {
        PoliticsMatch match = politics();
        until(() -> text(match, R.id.user_bal).equals("5000"));
        ListView polls = rows(tab(match.viewPager, 0), R.id.listViewFancy, 3);
        assertEquals("SUSPENDED", text(row(polls, 1), R.id.txtStatuslabel));
        assertEquals("Ball Running", text(row(polls, 2), R.id.txtStatuslabel));
        row(polls, 1).findViewById(R.id.notlayout).performClick();
        row(polls, 2).findViewById(R.id.yesLayout).performClick();
        assertNull(slip());

        row(polls, 0).findViewById(R.id.notlayout).performClick();
        Dialog slip = slip();
        assertEquals("270", text(slip, R.id.et_username));
        place(slip, "");
        untilToast("Please Enter Stakes");
        place(slip, "5");
        untilToast("Minimum Stakes 10");
        place(slip, "100");
        tap(slip.findViewById(R.id.btn_placebet));
        assertEquals("90.0", text(slip, R.id.et_liability));
        later(2);
        untilToast("Bet Submitted SuccessFully");
        settle();
        assertEquals(4910, Backend.user("101").getDouble("balance"), 0);
        Backend.user("101").put("balance", "unreadable");
        row(polls, 0).findViewById(R.id.notlayout).performClick();
        place(slip(), "99999999999");
        later(2);
        untilToast("Error In Submitting Bet");
        Backend.user("101").put("balance", 4910);
        View bets = tab(politics().viewPager, 1);
        until(() -> text(row(rows(bets, R.id.listViewmatched, 1), 0), R.id.CreditText2).equals("Not 270 @ 90 for 100"));
    }

    static ActivityController<ManualMatchData> manualScreen() {
        signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualMatchData.class).putExtra("key", "value")
                .putExtra("status", "4").putExtra("Eventtype", "7001").putExtra("betfiar_id", "https://odds-host.example/manual");
        return Robolectric.buildActivity(ManualMatchData.class, intent).setup();
    }

    @Test
    public void leftMatchesPollNoMore() throws Exception {
        leave(manualScreen(), 2);
        leave(politicsScreen(), 101);
    }

    static ManualMatchData manual() throws Exception {
        ManualMatchData match = manualScreen().get();
        until(() -> text(match, R.id.txtTeamAlay).equals("1.9") && text(match, R.id.TeamABalance).equals("0.00"));
        return match;
    }

    @Test
    public void manualMatchBetsOnARunnerAndASession() throws Exception {
        ManualMatchData match = manual();
        assertEquals("Mumbai", text(match, R.id.txtTeamAName));
        assertEquals("2.08", text(match, R.id.txtTeamBLay));
        assertEquals(View.GONE, match.findViewById(R.id.Runner3Layout).getVisibility());
        until(() -> text(match, R.id.txtMarquee).equals("Manual match sessions settle at the official scorecard."));

        match.findViewById(R.id.backldayout).performClick();
        Dialog slip = slip();
        assertEquals("1.9", text(slip, R.id.et_username));
        place(slip, "");
        untilToast("Please Enter Stakes");
        place(slip, "20");
        untilToast("Minimum Stakes 50");
        place(slip, "100");
        assertEquals("90.0", text(slip, R.id.profitloss));
        assertEquals("100", text(slip, R.id.et_liability));
        assertEquals("  -->  90.0", text(match, R.id.TeamARunBal));
        assertEquals("  -->  -100.0", text(match, R.id.TeamBRunBal));
        later(3);
        untilToast("Bet Submitted SuccessFully");
        until(() -> text(match, R.id.user_bal).equals("4900") && text(match, R.id.TeamABalance).equals("90.00"));
        assertEquals("-100.00", text(match, R.id.TeamBBalance));

        ListView sessions = rows(match.getWindow().getDecorView(), R.id.listViewFancy, 2);
        assertEquals("Ball Running", text(row(sessions, 1), R.id.txtStatuslabel));
        row(sessions, 0).findViewById(R.id.yesLayout).performClick();
        assertEquals("47", text(slip(), R.id.et_username));
        place(slip(), "100");
        tap(slip().findViewById(R.id.btn_placebet));
        later(2);
        until(() -> Backend.user("101").getDouble("balance") == 4800);
        row(sessions, 0).findViewById(R.id.yesLayout).performClick();
        place(slip(), "99999999999");
        later(2);
        settle();
        assertEquals(4800, Backend.user("101").getDouble("balance"), 0);
    }

    @Test
    public void manualBetsRefusedShowTheirReason() throws Exception {
        ManualMatchData match = manual();
        Backend.user("101").put("balance", 60);
        match.findViewById(R.id.layrelativelayout).performClick();
        place(slip(), "100");
        later(3);
        untilToast("Insufficient Coins");

        match.findViewById(R.id.backldayout).performClick();
        Backend.list("markets").getJSONObject(0).getJSONArray("runners").getJSONObject(0).getJSONArray("back")
                .getJSONObject(0).put("price", 1.88);
        later(1);
        until(() -> text(match, R.id.txtTeamAlay).equals("1.88"));
        place(slip(), "50");
        later(3);
        untilToast("Match Odds Changed");
        assertEquals(60, Backend.user("101").getDouble("balance"), 0);

        Backend.user("101").put("balance", "unreadable");
        match.findViewById(R.id.layrelativelayout).performClick();
        place(slip(), "100");
        later(3);
        untilToast("Error In Submitting Bet");
    }
}
