/*
 * Builds the match screen from the "Eventtype" extra and shows the user's balance in the toolbar.
 * onCreate picks which fragments go into the ViewPager adapter and attaches the pager to the
 * TabLayout. It then calls UserBalance, which reads the uid that LoginAct saved in the
 * "myloginapp" preferences and POSTs it with Volley. Only the integer part of the returned balance
 * is shown. The toolbar up arrow and the back button both finish the activity, and onPause turns
 * off the exit animation.
 */
package com.example.infotech.newcrick;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveMatch extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    TabLayout tabLayout;
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    TextView ToolbarTitle,TextUserBal;
    RequestQueue requestQueue;
    /**
     * Both start empty and are filled from preferences in UserBalance; "Not Available" is stored
     * here when no login has saved a value.
     */
    String uid="",hashkey="";
    String Matched = "0";
    /**
     * Keeps the full balance string from the last successful response, including any decimal part
     * that is not shown.
     */
    String UserBAlStr = "";

    ListView listView;
    LiveMatchAdapter adapter;
    List<LiveMatchList> liveList;
    List<String> description, status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);

        // SRC_ATOP tints every opaque pixel of the arrow white while keeping its shape and
        // transparency.
        Drawable unwrappedDrawable = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        unwrappedDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(unwrappedDrawable);

        getSupportActionBar().setTitle("gjgj");

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextUserBal = findViewById(R.id.user_bal);

        ToolbarTitle =  findViewById(R.id.toolbar_title);
        ToolbarTitle.setText("Match");

        tabLayout =  findViewById(R.id.tablayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF4081"));
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Add Fragment to adapter one by one
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // Callers must pass a String extra "Eventtype": with no extras, or without that key, the
        // calls below throw NullPointerException.
        String eventType = b.getString("Eventtype");

        // Types "2" and "1" get the same two tabs, and any other value gets four. The order of
        // addFragments calls sets the tab order from left to right.
        if (eventType.equals("2"))
        {
            viewPagerAdapter.addFragments(new Match_Odds_F(), "MatchOdds");
            viewPagerAdapter.addFragments(new Fancy_Fr(), "Open Bets");

        }

        else if (eventType.equals("1"))
        {
            viewPagerAdapter.addFragments(new Match_Odds_F(), "MatchOdds");
            viewPagerAdapter.addFragments(new Fancy_Fr(), "Open Bets");
        }

        else
        {
            viewPagerAdapter.addFragments(new Match_Odds_F(), "MatchOdds");
            viewPagerAdapter.addFragments(new Others_Fr(), "Casino");
            viewPagerAdapter.addFragments(new Live_Score_FR(), "Live");
            viewPagerAdapter.addFragments(new Fancy_Fr(), "Open Bets");
        }


        // Adapter Setup
        viewPager.setAdapter(viewPagerAdapter);
        // Tabs are built from the adapter's page titles, so the adapter must be set on the pager
        // before this call.
        tabLayout.setupWithViewPager(viewPager);

        listView=(ListView)findViewById(R.id.listView);
        liveList = new ArrayList<>();

        // Runs last, after TextUserBal is bound, because the response callback writes into that
        // view.
        UserBalance();
    }

    public void UserBalance()
    {
        // If nothing is stored, "Not Available" itself is sent as the uid.
        SharedPreferences preferences = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = preferences.getString("uid", "Not Available");
        hashkey = preferences.getString("hashkey", "Not Available");

        // Volley sends getParams as a form-encoded POST body and delivers both callbacks on the
        // main thread, so they can touch views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://sportsbook.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            //converting response to json object
                            JSONObject obj = new JSONObject(response);
                            // Throws JSONException if the key is missing or the body is not JSON;
                            // the empty catch then leaves the balance text as it was.
                            UserBAlStr=obj.getString("balance");

                            // Show only the integer part of the balance
                            String[] separated = UserBAlStr.split("\\.",2);
                            TextUserBal.setText(separated[0]);
                        } catch (JSONException e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network and HTTP errors are dropped, so the balance view keeps whatever text
                    // it had.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                //Adding parameters to request
                params.put("uid",uid);
                return params;
            }
        };

        // The queue is created once per activity instance and reused by later calls to
        // UserBalance.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The toolbar up arrow closes this screen; the switch then falls through to super,
            // whose result is returned.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // Finishes directly instead of calling super, which leaves the screen the same way.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations removes the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false means a tapped navigation item is neither handled nor shown as selected.
        return false;
    }

}
