/*
 * Starts the login screen as the launcher would, and prints every visible text view, with its text
 * or its hint, to standard output. Then it checks the username hint.
 */
package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The program's start as its host does it: the backend stand-in up, then the launcher created and resumed. */
public class Start extends AppTest {

    @Test
    public void launcherShowsTheLoginScreen() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        StringBuilder screen = new StringBuilder();
        show(login.getWindow().getDecorView(), screen);
        System.out.print(screen);
        assertEquals("Username", ((TextView) login.findViewById(R.id.etUserName)).getHint().toString());
    }

    /**
     * Walks the view tree depth first. Each shown TextView, including its subclasses such as
     * EditText and Button, adds a line with its simple class name, then its text or its hint in
     * brackets when the text is empty.
     */
    private static void show(View view, StringBuilder screen) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            screen.append(view.getClass().getSimpleName()).append(": ")
                    .append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
