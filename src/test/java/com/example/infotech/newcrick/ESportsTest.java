package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.Backend;

public class ESportsTest extends AppTest {

    /** Moves the clock on a second at a time (the odds and sessions are polled every second) until the condition holds. */
    static void polled(Callable<Boolean> condition) throws Exception {
        until(() -> {
            later(1);
            return condition.call();
        });
    }

    /** ESportsOdds as an eSports list row opens it. */
    static ESportsOdds odds(String match, String market) {
        return screen(match, market).get();
    }

    static ActivityController<ESportsOdds> screen(String match, String market) {
        signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ESportsOdds.class).putExtra("key", "value")
                .putExtra("status", "3").putExtra("Eventtype", match).putExtra("betfiar_id", market);
        return Robolectric.buildActivity(ESportsOdds.class, intent).setup();
    }

    static ActivityController<XbetMOdds> xbet() {
        signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XbetMOdds.class).putExtra("status", "3")
                .putExtra("EventId", "5001").putExtra("marketid", "X5001").putExtra("Gametitle", "Lahore v Karachi")
                .putExtra("inplay", "true");
        return Robolectric.buildActivity(XbetMOdds.class, intent).setup();
    }

    @Test
    public void leftMatchesPollNoMore() throws Exception {
        leave(screen("6001", "E6001"), 2);
        leave(xbet(), 2);
    }

    @Test
    public void eSportsListsItsMatchesAndOpensOne() throws Exception {
        signedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_esports));
        assertEquals(ESportsList.class.getName(), started(home));

        ESportsList list = Robolectric.buildActivity(ESportsList.class).setup().get();
        assertEquals("eSports", text(list, R.id.toolbar_title));
        until(() -> text(list, R.id.user_bal).equals("5000"));
        View row = row(rows(list.getWindow().getDecorView(), R.id.ListViewOtherSport, 2), 1);
        assertEquals("Fnatic v G2", text(row, R.id.txtTeamCricket));
        row.findViewById(R.id.RLMAinO).performClick();
        assertEquals("ESportsOdds 3 6002 E6002", HomeMatchesTest.opened(list));
    }

    @Test
    public void oddsShowAndAreSuspended() throws Exception {
        ESportsOdds match = odds("6002", "E6002");
        polled(() -> text(match, R.id.txtTeamAlay).equals("2.5"));
        assertEquals("2.56", text(match, R.id.txtTeamABack));
        assertEquals("400", text(match, R.id.txtTeamABackSize));
        assertEquals("380", text(match, R.id.txtTeamAlaySize));
        assertEquals("The Draw", text(match, R.id.TeamCName));
        assertEquals("4.7", text(match, R.id.txtTeamCLay));
        assertEquals(View.VISIBLE, match.findViewById(R.id.Runner3Layout).getVisibility());
        assertEquals("0.00", text(match, R.id.TeamCBalance));
        until(() -> text(match, R.id.txtMarquee).equals("Manual match sessions settle at the official scorecard."));
        match.findViewById(R.id.CloseMarqueee).performClick();
        assertEquals(View.GONE, match.findViewById(R.id.txtMarquee).getVisibility());

        Backend.find("markets", "id", "E6002").put("status", "running");
        polled(() -> text(match, R.id.txtTeamAlay).isEmpty());
        assertEquals(View.VISIBLE, match.findViewById(R.id.RelativeStatus3).getVisibility());
        assertEquals("", text(match, R.id.txtTeamCLaySize));
    }

    @Test
    public void backAndLayBetsLowerTheBalanceAndMoveThePositions() throws Exception {
        ESportsOdds two = odds("6001", "E6001");
        polled(() -> text(two, R.id.txtTeamAlay).equals("1.8"));
        assertEquals(View.GONE, two.findViewById(R.id.Runner3Layout).getVisibility());
        two.findViewById(R.id.backldayout).performClick();
        Dialog slip = slip();
        assertEquals("Back(Bet For) - ", text(slip, R.id.marketname));
        slip.findViewById(R.id.TextOddsPositive).performClick();
        assertEquals("1.81", text(slip, R.id.et_username));
        slip.findViewById(R.id.TextNegativeOdds).performClick();
        slip.findViewById(R.id.ten).performClick();
        slip.findViewById(R.id.et_stackPositive).performClick();
        assertEquals("60", text(slip, R.id.et_satck));
        slip.findViewById(R.id.Btn_Clear).performClick();
        assertEquals("", text(slip, R.id.et_satck));
        place(slip, "");
        untilToast("Please Enter Stakes");
        place(slip, "20");
        untilToast("Minimum Stakes 50");
        place(slip, "100");
        assertEquals("80.0", text(slip, R.id.profitloss));
        assertEquals("100", text(slip, R.id.et_liability));
        assertEquals("  -->  -100.0", text(two, R.id.TeamBRunBal));
        later(1);
        untilToast("Bet Submitted SuccessFully");
        until(() -> text(two, R.id.user_bal).equals("4900") && text(two, R.id.TeamABalance).equals("80.00"));

        ESportsOdds three = odds("6002", "E6002");
        polled(() -> text(three, R.id.txtTeamBLay).equals("3.2"));
        three.findViewById(R.id.TeamBlayLayout).performClick();
        assertEquals("Lay(Bet Against) - ", text(slip(), R.id.marketname));
        place(slip(), "100");
        assertEquals("220.0", text(slip(), R.id.et_liability));
        assertEquals("100", text(slip(), R.id.profitloss));
        assertEquals("  -->  100.0", text(three, R.id.TeamCRunBal));
        later(1);
        until(() -> text(three, R.id.user_bal).equals("4680") && text(three, R.id.TeamBBalance).equals("-220.00"));
        assertEquals("100.00", text(three, R.id.TeamCBalance));
    }

    @Test
    public void sessionBetIsRecheckedAndPlaced() throws Exception {
        ESportsOdds match = odds("6001", "E6001");
        ListView sessions = match.findViewById(R.id.listViewFancy);
        polled(() -> sessions.getCount() == 2);
        assertEquals("Ball Running", text(row(sessions, 1), R.id.txtStatuslabel));
        row(sessions, 0).findViewById(R.id.notlayout).performClick();
        Dialog slip = slip();
        assertEquals("52", text(slip, R.id.et_username));
        place(slip, "5");
        untilToast("Minimum Stakes 10");
        place(slip, "100");
        tap(slip.findViewById(R.id.btn_placebet));
        assertEquals("100.0", text(slip, R.id.et_liability));
        later(2);
        untilToast("Bet Submitted SuccessFully");
        row(sessions, 0).findViewById(R.id.notlayout).performClick();
        place(slip(), "99999999999");
        later(2);
        settle();
        assertEquals(4900, Backend.user("101").getDouble("balance"), 0);
    }

    @Test
    public void xbetOddsStartWithTheHostsExtrasAndTakeBets() throws Exception {
        XbetMOdds match = xbet().get();
        polled(() -> text(match, R.id.txtTeamAlay).equals("1.7") && ((ListView) match.findViewById(R.id.listViewFancy)).getCount() == 1);
        assertEquals("Karachi", text(match, R.id.TeamBName));
        assertEquals("2.36", text(match, R.id.txtTeamBLay));
        match.findViewById(R.id.teamBbacklayout).performClick();
        place(slip(), "100");
        later(1);
        untilToast("Bet Submitted SuccessFully");
        until(() -> text(match, R.id.TeamBBalance).equals("130.00") && text(match, R.id.user_bal).equals("4900"));

        Backend.user("101").put("balance", "unreadable");
        match.findViewById(R.id.teamBbacklayout).performClick();
        place(slip(), "100");
        later(1);
        untilToast("Error In Submitting Bet ");
    }
}
