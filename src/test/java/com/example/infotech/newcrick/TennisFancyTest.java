/*
 * Tests the tennis screen TennishLive and the fancy screen Fancy_Matched, both opened with sport
 * code "2". open builds a screen and runs one later step so the first load is in. The tests check
 * that a left screen stops polling, and how two-runner and three-runner odds rows are laid out. A
 * change in Backend must show up in the same adapter. The stake keypad must compute profit and
 * enforce the 5000 limit. Fancy markets must list their prices and sizes.
 */
package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.Backend;

public class TennisFancyTest extends AppTest {

    /** The screen as the host starts it, with its first load done. */
    static <T extends Activity> T open(Class<T> screen, String eventId) {
        T activity = screen(screen, eventId).get();
        // later(1) runs the first delayed load after setup.
        later(1);
        return activity;
    }

    static <T extends Activity> ActivityController<T> screen(Class<T> screen, String eventId) {
        signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("status", eventId).putExtra("Eventtype", "2");
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void leftScreensPollNoMore() throws Exception {
        // leave is passed the controller, not the activity, so it can take the screen through its
        // lifecycle itself.
        leave(screen(TennishLive.class, "31201"), 2);
        leave(screen(Fancy_Matched.class, "31001"), 2);
    }

    static View odds(String eventId) throws Exception {
        // The first row of the odds list, which must hold one row.
        return row(rows(open(TennishLive.class, eventId).getWindow().getDecorView(), R.id.listView, 1), 0);
    }

    @Test
    public void tennisOddsOfTwoAndThreeRunners() throws Exception {
        TennishLive live = open(TennishLive.class, "31201");
        until(() -> text(live, R.id.user_bal).equals("5000"));
        View two = row(rows(live.getWindow().getDecorView(), R.id.listView, 1), 0);
        assertEquals("Djokovic", text(two, R.id.TeamAName));
        assertEquals("1.72", text(two, R.id.txtTeamAlay));
        assertEquals("1.75", text(two, R.id.txtTeamABack));
        assertEquals("2.3", text(two, R.id.txtTeamBBack));
        assertEquals("2.36", text(two, R.id.txtTeamBLay));
        // With only two runners the draw block is hidden. The three-runner event 31202 must show
        // it.
        assertEquals(View.GONE, two.findViewById(R.id.layoutdraw).getVisibility());
        ListView list = live.findViewById(R.id.listView);
        ListAdapter shown = list.getAdapter();
        // Empties the first runner's back prices in Backend, so the next poll must blank
        // txtTeamAlay.
        Backend.find("events", "id", "31201").getJSONArray("runners").getJSONObject(0).put("back", new JSONArray());
        later(1);
        until(() -> text(row(list, 0), R.id.txtTeamAlay).isEmpty());
        // The refresh must reuse the existing adapter rather than set a new one.
        assertSame(shown, list.getAdapter());

        View three = odds("31202");
        assertEquals(View.VISIBLE, three.findViewById(R.id.layoutdraw).getVisibility());
        assertEquals("The Draw", text(three, R.id.TeamCName));
        assertEquals("6.2", text(three, R.id.txtTeamCBAck));
        assertEquals("90", text(three, R.id.txtTeamCBAckSize));
        assertEquals("6.6", text(three, R.id.txtTeamCLay));
        assertEquals("70", text(three, R.id.txtTeamCLaySize));
        three.findViewById(R.id.teamcbacklayout).performClick();
        assertEquals("6.2", text(slip(), R.id.et_username));
        three.findViewById(R.id.TeamclayLayout).performClick();
        assertEquals("6.6", text(slip(), R.id.et_username));
    }

    @Test
    public void stakeCalculatorShowsProfitAndWarnsAbove5000() throws Exception {
        View row = odds("31201");
        row.findViewById(R.id.backldayout).performClick();
        Dialog back = slip();
        assertEquals("Djokovic", text(back, R.id.txtalertteamname));
        back.findViewById(R.id.btntwo).performClick();
        back.findViewById(R.id.ten).performClick();
        assertEquals("150", text(back, R.id.et_satck));
        // The stake reads 150, and back at 1.72 gives 150 × (1.72 − 1) = 108.0.
        assertEquals("108.0", text(back, R.id.profitloss));
        back.findViewById(R.id.Btn_Clear).performClick();
        assertEquals("", text(back, R.id.profitloss));
        back.findViewById(R.id.btnSeven).performClick();
        back.findViewById(R.id.btntwo).performClick();
        // Going past 5000 shows a toast but leaves the slip open.
        untilToast("Stakes Limit 5000");
        assertTrue(back.isShowing());
        back.findViewById(R.id.btncancel).performClick();
        assertFalse(back.isShowing());

        row.findViewById(R.id.layrelativelayout).performClick();
        slip().findViewById(R.id.btnthree).performClick();
        assertEquals("200.0", text(slip(), R.id.profitloss));
    }

    @Test
    public void fancyMarketsListedWithTheirPrices() throws Exception {
        Fancy_Matched fancy = open(Fancy_Matched.class, "31001");
        ListView markets = rows(fancy.getWindow().getDecorView(), R.id.listView, 2);
        // txtID shows the event id from the intent.
        assertEquals("31001", text(fancy, R.id.txtID));
        View row = row(markets, 0);
        assertEquals("6 Over Runs IND", text(row, R.id.SessionName));
        assertEquals("48", text(row, R.id.txtTeamAlay));
        assertEquals("110", text(row, R.id.txtTeamAlaySize));
        assertEquals("50", text(row, R.id.txtTeamABack));
        assertEquals("90", text(row, R.id.txtTeamABackSize));
        assertEquals("10 Over Runs IND", text(row(markets, 1), R.id.SessionName));
    }
}
