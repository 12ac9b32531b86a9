/*
 * Robolectric tests for the home drawer and two simple screens. A signed-in MainActivity is driven
 * through onNavigationItemSelected with four menu items in turn, and each selection must start its
 * own activity. The rules screen must open on its fixed text, and the maintenance page must show
 * its window.
 */
package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {

    @Test
    public void drawerOpensTheSections() throws Exception {
        // The sign-in step runs before the activity is built, because setup() creates MainActivity
        // with whatever state that step leaves.
        signedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_change_password));
        // started(home) is checked after every selection, so each assertion sees the screen
        // launched by the item just chosen.
        assertEquals(ChangePassword.class.getName(), started(home));
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_rules));
        assertEquals(RulesAndRegulation.class.getName(), started(home));
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_pubg));
        assertEquals(PubgGame.class.getName(), started(home));
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_teen_patti));
        assertEquals(RealTeenPatti.class.getName(), started(home));
    }

    @Test
    public void rulesAndMaintenanceShowTheirText() {
        RulesAndRegulation rules = Robolectric.buildActivity(RulesAndRegulation.class).setup().get();
        // Only the start of the text is compared, so the wording after "PART A" can change without
        // breaking the test.
        assertTrue(text(rules, R.id.txtrules).startsWith("Rules & Regulations\nPART A"));
        MaintancePage page = Robolectric.buildActivity(MaintancePage.class).setup().get();
        assertTrue(page.getWindow().getDecorView().isShown());
    }
}
