/*
 * Tests the profit-and-loss screens. The sports and casino lists are reached from the home drawer,
 * and a tap on a row opens that market's bets. Rows are built straight from the list adapters. The
 * market bets screen is checked for its per-bet values and its footer: the back and lay subtotals
 * and the market total, then commission and net total. Sports markets take 2% commission and
 * casino markets take 5%.
 */
package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfitLossTest extends AppTest {

    /** The screen the home drawer's item starts. */
    static Intent fromDrawer(int item, Class<?> screen) {
        // Signs in, selects the drawer item on a fresh MainActivity, and returns the intent it
        // started so the test can build that screen from it.
        signedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The market a tap on a P&L row opens (the adapters start it from the application). */
    static Intent opened(Class<?> screen, String marketId) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The market is passed to the next screen only through the "market_id" extra.
        assertEquals(marketId, next.getStringExtra("market_id"));
        return next;
    }

    static View row(ListView list, int position) {
        // The convert view is null, so each call inflates a new row from the adapter's current
        // data.
        return list.getAdapter().getView(position, null, list);
    }

    static double number(View view, int id) {
        // Parses the view's text as a double; text that is not a number throws
        // NumberFormatException.
        return Double.parseDouble(text(view, id));
    }

    @Test
    public void sportsListShowsTheSettledMarkets() throws Exception {
        BettingPL screen = Robolectric.buildActivity(BettingPL.class, fromDrawer(R.id.nav_profit_loss, BettingPL.class))
                .setup().get();
        ListView list = screen.findViewById(R.id.listView);
        // Three adapter positions with market rows at 1 and 2, so position 0 is not a market row.
        // The balance check makes sure the header has loaded too.
        until(() -> list.getAdapter().getCount() == 3 && text(screen, R.id.user_bal).equals("5000"));
        assertEquals(View.GONE, screen.findViewById(R.id.lodergif).getVisibility());
        View first = row(list, 1);
        assertEquals("India v Australia - Match Odds", text(first, R.id.textMarketTitle));
        assertEquals("2024-03-10 14:00:00", text(first, R.id.textStartTime));
        assertEquals("2024-03-10 21:40:00", text(first, R.id.textSettledTime));
        // 2.20 is 2% of 110.00. The losing market at −400.00 shows 0.00, so in this data
        // commission only appears on a win.
        assertEquals("2.20", text(first, R.id.textCommission));
        assertEquals("110.00", text(first, R.id.textNetWin));
        View second = row(list, 2);
        assertEquals("0.00", text(second, R.id.textCommission));
        assertEquals("-400.00", text(second, R.id.textNetWin));

        second.findViewById(R.id.textMarketTitle).performClick();
        // Clicking the second market's title must open BettingPLBets for market 1.902.
        opened(BettingPLBets.class, "1.902");
    }

    @Test
    public void marketBetsAddUpToTheFooter() throws Exception {
        signedIn();
        BettingPLBets screen = Robolectric.buildActivity(BettingPLBets.class,
                new Intent().putExtra("market_id", "1.901")).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        // Five positions: the three bets at 1 to 3, plus other rows that hold the event name and
        // the footer.
        until(() -> list.getAdapter().getCount() == 5 && text(screen, R.id.user_bal).equals("5000"));
        assertEquals("India v Australia", text(list, R.id.EventName));
        String[][] bets = {{"India @ 1.90", "2024-03-10 14:20:05", "Won", "90.00"},
                {"Australia @ 2.10", "2024-03-10 15:02:44", "Won", "50.00"},
                {"Australia @ 2.20", "2024-03-10 16:11:30", "Lost", "-30.00"}};
        // Blue marks back bets and pink marks lay bets. The loop sorts each bet's profit into back
        // or lay by this colour.
        int[] colours = {Color.parseColor("#FF65B3ED"), Color.parseColor("#eb7ca2"), Color.parseColor("#FF65B3ED")};
        double back = 0, lay = 0;
        for (int i = 0; i < bets.length; i++) {
            View row = row(list, i + 1);
            assertEquals(bets[i][0], text(row, R.id.textMarketTitle));
            assertEquals(bets[i][1], text(row, R.id.textPlaced));
            assertEquals(bets[i][2], text(row, R.id.TextResultStatus));
            assertEquals(bets[i][3], text(row, R.id.Textprofitloss));
            assertEquals(colours[i], ((TextView) row.findViewById(R.id.textMarketTitle)).getCurrentTextColor());
            if (colours[i] == colours[0]) {
                back += number(row, R.id.Textprofitloss);
            } else {
                lay += number(row, R.id.Textprofitloss);
            }
        }
        // Back is 90 − 30 = 60 and lay is 50.
        assertEquals(back, number(list, R.id.TextSubTotalA), 0.001);
        assertEquals(lay, number(list, R.id.TextSubTotalB), 0.001);
        assertEquals("130.00", text(list, R.id.TextTotalA));
        assertEquals("50.00", text(list, R.id.TextTotalB));
        assertEquals(back + lay, number(list, R.id.TextMarketSubTotal), 0.001);
        // The total is 110, so commission is 110 × 0.02 = 2.2 and net is 110 × 0.98 = 107.8.
        assertEquals((back + lay) * 0.02, number(list, R.id.TextCommission), 0.001);
        assertEquals((back + lay) * 0.98, number(list, R.id.TextNetTotal), 0.001);
    }

    @Test
    public void casinoListOpensItsMarket() throws Exception {
        BettingPLOtherAc screen = Robolectric.buildActivity(BettingPLOtherAc.class,
                fromDrawer(R.id.nav_casino_pl, BettingPLOtherAc.class)).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        until(() -> list.getAdapter().getCount() == 2 && text(screen, R.id.user_bal).equals("5000"));
        View row = row(list, 1);
        assertEquals("Teen Patti - Round 501", text(row, R.id.textMarketTitle));
        assertEquals("2.40", text(row, R.id.textCommission));
        // 2.40 is 5% of 48.00, the casino rate.
        assertEquals("48.00", text(row, R.id.textNetWin));

        row.performClick();
        BettingPlOtherAdvanced market = Robolectric.buildActivity(BettingPlOtherAdvanced.class,
                opened(BettingPlOtherAdvanced.class, "cc.501")).setup().get();
        ListView bets = market.findViewById(R.id.listView);
        // Four positions, with bets at least at 2.
        until(() -> bets.getAdapter().getCount() == 4);
        assertEquals(View.GONE, market.findViewById(R.id.lodergif).getVisibility());
        assertEquals("Teen Patti", text(bets, R.id.EventName));
        assertEquals("Lost", text(row(bets, 2), R.id.TextResultStatus));
        assertEquals("-50.00", text(row(bets, 2), R.id.Textprofitloss));
        assertEquals("48.00", text(bets, R.id.TextSubTotalA));
        assertEquals("0.00", text(bets, R.id.TextSubTotalB));
        // Net is 48.00 × 0.95 = 45.60.
        assertEquals("45.60", text(bets, R.id.TextNetTotal));
    }
}
