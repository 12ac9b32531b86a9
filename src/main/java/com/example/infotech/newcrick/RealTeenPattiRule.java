package com.example.infotech.newcrick;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

/** The Teen Patti rules, started from RealTeenPatti's Rules button with no extras: a toolbar and a text. */
public class RealTeenPattiRule extends AppCompatActivity {
    TextView ToolbarTitle, RulesText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_teen_patti_rule);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));
        RulesText = (TextView) findViewById(R.id.txtrules);
        RulesText.setText("Teen Patti Rules\n" +
                "Play Game opens the chips: 5, 10, 25, 50, 100 and 500 add up to your boot amount, Clear starts again " +
                "and Cancel closes the chips.\n" +
                "Submit takes the boot amount from your balance and seats you at the table; with too small a balance " +
                "the boot is refused. When the app asks you to, contact your upline.\n" +
                "While you hold a boot the lobby shows its amount: Inplay takes you back to the table, and Exit leaves " +
                "the table and returns the boot to your balance.");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
