/*
 * Tests the login screen against Backend. logIn fills both fields and clicks the button, then
 * returns at once without waiting. A good login must store the hash key in the shared preferences
 * and open MainActivity, which then shows the balance. Refused logins must show a reason as a
 * toast and start nothing. Results of a server round trip are awaited with until and untilToast,
 * while checks on empty fields are read straight away.
 */
package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;

public class LoginTest extends AppTest {

    /**
     * Each call builds a new LoginAct, so the returned screen is the one whose state the caller
     * inspects.
     */
    static LoginAct logIn(String name, String password) {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(name);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void logInLandsOnHomeWithTheBalance() throws Exception {
        LoginAct login = logIn("demo", "demo123");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hk101", RuntimeEnvironment.getApplication()
                .getSharedPreferences(Config.SHARED_PREF_NAME, Context.MODE_PRIVATE).getString("hashkey", ""));

        // The intent the login started is passed in, so MainActivity is created with the extras
        // the login put on it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        until(() -> text(home, R.id.user_bal).equals("5000"));
    }

    @Test
    public void refusedLoginsClearTheFields() throws Exception {
        LoginAct login = logIn("demo", "wrong");
        untilToast("Wrong Username/Password");
        // After a wrong password the username field must have been emptied.
        assertEquals("", text(login, R.id.etUserName));

        logIn("empty", "empty123");
        untilToast("Your balance is empty. Ask your upline for a refill.");
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // With the config entry gone from Backend.db, even valid credentials must end in the
        // generic login error.
        Backend.db.remove("config");
        logIn("demo", "demo123");
        untilToast("Error In Login");
    }

    @Test
    public void emptyFieldsAreAskedFor() {
        // Empty fields are refused before any request is made, so the toast is read directly
        // instead of being awaited.
        logIn("", "demo123");
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        logIn("demo", "");
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
    }
}
