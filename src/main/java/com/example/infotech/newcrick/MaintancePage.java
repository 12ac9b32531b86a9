/*
 * Shows the static maintenance layout with its content drawn behind the status bar; this screen
 * has no input handling or network calls.
 */
package com.example.infotech.newcrick;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

public class MaintancePage extends AppCompatActivity {

    Window mWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintance_page);
        mWindow = getWindow();
        // Lay out content behind the status bar
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
