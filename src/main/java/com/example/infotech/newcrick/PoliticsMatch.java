/*
 * Hosts a politics event's two tabs under a toolbar that shows the user's balance. onCreate adds a
 * white back arrow, a fixed "Politics" title and a ViewPagerAdapter holding Poll_Fancy_FR and
 * Fancy_Fr, then links the tabs to the pager. It then fetches the balance once by POSTing the
 * stored uid. Up finishes the activity.
 */
package com.example.infotech.newcrick;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A politics event, started by a cricket list row with "status" = "999" and "Eventtype" = the event id: its poll
 * markets (Poll_Fancy_FR) and the user's bets on them (Fancy_Fr, which sends Eventtype as the event id for "999"),
 * in tabs as on LiveMatch, with the balance in the toolbar.
 */
public class PoliticsMatch extends AppCompatActivity {

    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    TextView TextUserBal;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the live match layout, so that layout must contain the toolbar, title, balance,
        // tab and pager ids used below.
        setContentView(R.layout.activity_live_match);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        // The arrow drawable is tinted white before it becomes the up indicator.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.toolbar_title)).setText("Politics");
        TextUserBal = findViewById(R.id.user_bal);

        TabLayout tabLayout = findViewById(R.id.tablayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF4081"));
        viewPager = findViewById(R.id.viewpager);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Poll is added before Open Bets, each with the title given here.
        viewPagerAdapter.addFragments(new Poll_Fancy_FR(), "Poll");
        viewPagerAdapter.addFragments(new Fancy_Fr(), "Open Bets");
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager builds the tabs from the pager adapter's pages.
        tabLayout.setupWithViewPager(viewPager);

        // The balance is fetched only here, so it is not refreshed when the user comes back from
        // another screen.
        UserBalance();
    }

    public void UserBalance() {
        SharedPreferences preferences = getSharedPreferences(Config.SHARED_PREF_NAME, MODE_PRIVATE);
        // The uid is final so that getParams in the anonymous request can read it; without a
        // stored uid, the text "Not Available" is sent.
        final String uid = preferences.getString(Config.UID_SHARED_PREF, "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/bal.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // For example, "99.5" shows 99. A reply that is not JSON or has no balance leaves
                // the text unchanged.
                try {
                    // Show only the integer part of the balance
                    TextUserBal.setText(new JSONObject(response).getString("balance").split("\\.", 2)[0]);
                } catch (JSONException e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                return params;
            }
        };
        // The queue is made on the first call and reused afterwards.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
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
