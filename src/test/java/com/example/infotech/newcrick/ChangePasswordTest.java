package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChangePasswordTest extends AppTest {

    static ChangePassword change(String old, String fresh, String repeat) {
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        ((EditText) screen.findViewById(R.id.etUserName)).setText(old);
        ((EditText) screen.findViewById(R.id.etPassword)).setText(fresh);
        ((EditText) screen.findViewById(R.id.etPasswordre)).setText(repeat);
        screen.findViewById(R.id.btnLogin).performClick();
        return screen;
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        signedIn();
        ChangePassword screen = change("demo123", "newpass9", "newpass9");
        until(() -> text(screen, R.id.user_bal).equals("5000"));
        untilToast("Password Change SuccessFully");
        assertEquals(MainActivity.class.getName(), started(screen));

        LoginAct login = LoginTest.logIn("demo", "newpass9");
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void wrongOrMismatchedPasswordsAreRefused() throws Exception {
        signedIn();
        change("", "a", "a");
        untilToast("Enter Old Password");
        change("demo123", "abc", "abd");
        untilToast("Password Not Match");
        ChangePassword screen = change("nothis", "abc", "abc");
        untilToast("Error in Updating Password");
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
