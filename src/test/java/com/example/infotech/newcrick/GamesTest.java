package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class GamesTest extends AppTest {

    static View room(PubgGame pubg, int row) throws Exception {
        ListView rooms = pubg.findViewById(R.id.ListviewPubgList);
        until(() -> rooms.getAdapter().getCount() == 2);
        return rooms.getAdapter().getView(row, null, rooms);
    }

    static void join(PubgGame pubg, int row) throws Exception {
        room(pubg, row).findViewById(R.id.TextViewJoin).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void joiningARoomTakesPubgCoinsOnce() throws Exception {
        signedIn();
        PubgGame pubg = Robolectric.buildActivity(PubgGame.class).setup().get();
        assertEquals("Erangel Squad", text(room(pubg, 0), R.id.TextViewGameCounting));
        assertEquals("1", text(room(pubg, 1), R.id.TextViewJoinedStatus));
        join(pubg, 0);
        untilToast("You are joined for this game successfully ");
        join(pubg, 1);
        untilToast("Insufficient PUBG Coins ");
        until(() -> text(pubg, R.id.user_bal).equals("5000"));

        PubgGame again = Robolectric.buildActivity(PubgGame.class).setup().get();
        assertEquals("1", text(room(again, 0), R.id.TextViewJoinedStatus));
        assertEquals("1", text(room(again, 1), R.id.TextViewJoinedStatus));
    }

    @Test
    public void thePubgNameIsAskedForAndSaved() throws Exception {
        signedIn();
        PubgGame pubg = Robolectric.buildActivity(PubgGame.class).setup().get();
        until(() -> pubg.PubgNameED.equals("DemoPubg"));
        pubg.findViewById(R.id.menuRight).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = dialog.findViewById(R.id.editTextReddem);
        assertEquals("DemoPubg", name.getText().toString());
        name.setText("");
        dialog.findViewById(R.id.BtnSubmit).performClick();
        untilToast("Enter Name.");
        name.setText("Renamed7");
        dialog.findViewById(R.id.BtnSubmit).performClick();
        untilToast("Pubg Mobile Id Updated Successfully ");
        assertFalse(dialog.isShowing());
        until(() -> pubg.PubgNameED.equals("Renamed7"));
    }

    @Test
    public void aBootIsHeldInTheLobbyAndRefundedOnExit() throws Exception {
        signedIn();
        RealTeenPatti lobby = Robolectric.buildActivity(RealTeenPatti.class).setup().get();
        until(() -> lobby.findViewById(R.id.LLMainLayout).isShown());
        lobby.findViewById(R.id.ButtonPlayGame).performClick();
        View chips = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        chips.findViewById(R.id.ButtonSubmit).performClick();
        untilToast("Enter Boot Amount");
        for (int id : new int[] {R.id.Button100, R.id.Button25, R.id.Button5}) {
            chips.findViewById(id).performClick();
        }
        chips.findViewById(R.id.ButtonSubmit).performClick();
        until(() -> shadowOf(lobby).peekNextStartedActivity() != null);
        Intent table = shadowOf(lobby).getNextStartedActivity();
        assertEquals(RealTeenPattiTable.class.getName(), table.getComponent().getClassName());
        assertNull(shadowOf(lobby).getNextStartedActivity());
        assertEquals("130", text(Robolectric.buildActivity(RealTeenPattiTable.class, table).setup().get(), R.id.TextBootAmount));

        RealTeenPatti held = Robolectric.buildActivity(RealTeenPatti.class).setup().get();
        until(() -> text(held, R.id.TextBootAmount).equals("130") && text(held, R.id.user_bal).equals("4870"));
        held.findViewById(R.id.BTNInplay).performClick();
        RealTeenPattiTable inplay = Robolectric.buildActivity(RealTeenPattiTable.class,
                shadowOf(held).getNextStartedActivity()).setup().get();
        until(() -> text(inplay, R.id.TextBootAmount).equals("130"));
        held.findViewById(R.id.BTNDelete).performClick();
        until(() -> held.findViewById(R.id.LLMainLayout).isShown() && text(held, R.id.user_bal).equals("5000"));
    }

    @Test
    public void theRulesScreensOpen() {
        PubgGame pubg = Robolectric.buildActivity(PubgGame.class).setup().get();
        pubg.findViewById(R.id.ButtonRules).performClick();
        assertEquals(PubgRules.class.getName(), started(pubg));
        RealTeenPatti lobby = Robolectric.buildActivity(RealTeenPatti.class).setup().get();
        lobby.findViewById(R.id.ButtonRules).performClick();
        assertEquals(RealTeenPattiRule.class.getName(), started(lobby));
        assertTrue(text(Robolectric.buildActivity(PubgRules.class).setup().get(), R.id.txtrules).startsWith("PUBG Rules"));
        assertTrue(text(Robolectric.buildActivity(RealTeenPattiRule.class).setup().get(), R.id.txtrules)
                .startsWith("Teen Patti Rules"));
    }
}
