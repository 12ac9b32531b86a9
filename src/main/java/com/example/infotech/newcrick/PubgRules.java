/*
 * Shows a rules screen: a toolbar with a white back arrow and a title, above one block of text.
 * onCreate fills the title from the string resource that title() returns and the text from
 * rules(). Subclasses override these two methods to show other rules with the same layout and back
 * handling. Up finishes the activity.
 */
package com.example.infotech.newcrick;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

/** The PUBG rooms' rules, started from PubgGame's Rules button with no extras: a toolbar and a text (RealTeenPattiRule shows its own). */
public class PubgRules extends AppCompatActivity {
    TextView ToolbarTitle, RulesText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pubg_rules);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // The action bar is styled only when it is not null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(title()));
        RulesText = (TextView) findViewById(R.id.txtrules);
        // rules() is called from onCreate, so a subclass's override supplies the text.
        RulesText.setText(rules());
    }

    /** The toolbar's title (a string resource). */
    int title() {
        return R.string.pubgmobile;
    }

    /**
     * Plain text with \n line breaks, set directly on txtrules.
     */
    String rules() {
        return "PUBG Rules\n" +
                "Each room shows its name, its match time, the number of players who have joined and its room details.\n" +
                "Join a room with Join and confirm with Yes. The room's entry is taken from your PUBG coins; " +
                "with too few coins the room cannot be joined.\n" +
                "Before you join, enter your PUBG Mobile id with the edit button at the top of the rooms screen.\n" +
                "When the app asks you to, contact your upline.";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen; the superclass still receives the item and supplies the return
        // value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
