/*
 * Runs the home screen: a toolbar with the user's balance, a navigation drawer, and one list view
 * whose adapter the drawer swaps. onCreate builds five adapters over five lists and shows the most
 * popular one. LoadLists then starts three GET requests, and each reply fills its lists through a
 * Rows callback. UserBalance runs on every resume. The static helpers runners and best flatten an
 * event's first three runners into fifteen strings; Match_Odds_F uses them too.
 */
package com.example.infotech.newcrick;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen after login: the balance in the toolbar, the match lists (loaded from the three URLs the login
 * reply stored; the drawer picks the list shown) and a drawer that opens the app's sections.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;
    TextView ToolbarTitle, TextUserBal;
    RequestQueue requestQueue;
    String uid = "";
    ListView listView;
    /**
     * Each list is filled by LoadLists and read by the adapter built over it in onCreate. The
     * lists are final so that adapters and callbacks always share the same list objects.
     */
    final List<CricketList> cricketLists = new ArrayList<>();
    final List<FootBallList> footBallLists = new ArrayList<>();
    final List<TennishList> tennishLists = new ArrayList<>();
    final List<InPlayList> inPlayLists = new ArrayList<>();
    final List<MostPopularList> mostPopularLists = new ArrayList<>();
    CricketMatchAdapter cricketAdapter;
    FootballMatchAdapter footballAdapter;
    TennishMatchAdapter tennishAdapter;
    InplayAdapter inplayAdapter;
    MostPopularAdapter mostPopularAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ToolbarTitle = findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));
        TextUserBal = findViewById(R.id.user_bal);

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        listView = findViewById(R.id.listView);
        cricketAdapter = new CricketMatchAdapter(cricketLists, this);
        footballAdapter = new FootballMatchAdapter(footBallLists, this);
        tennishAdapter = new TennishMatchAdapter(tennishLists, this);
        inplayAdapter = new InplayAdapter(inPlayLists, this);
        mostPopularAdapter = new MostPopularAdapter(mostPopularLists, this);
        // The most popular list is shown first; the other adapters wait until the drawer picks
        // them.
        listView.setAdapter(mostPopularAdapter);
        // The requests start only after every adapter exists, because each reply notifies
        // whichever adapter the list view then holds.
        LoadLists();
    }

    /**
     * Turns one reply's "result" array into rows of one list. A JSONException thrown here stops
     * parsing for that reply only.
     */
    interface Rows {
        void add(JSONArray result) throws JSONException;
    }

    /** GETs a list URL and hands its "result" rows on, then shows them. */
    void load(String url, final Rows rows) {
        // The queue is made lazily and shared with UserBalance.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // If parsing fails midway, rows added before the failure stay in their list.
                    // Only the adapter currently shown is then notified; the other lists are
                    // already filled when show later sets their adapter.
                    rows.add(new JSONObject(response).getJSONArray("result"));
                } catch (JSONException e) {
                }
                ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

    /**
     * The cricket matches (matchurl) in the fields of ESportsList's parser; the exchange's events by popularity
     * (eventtopurl) and by start (sporturl), with each runner's best prices, in TennishLive's shape and the sport
     * as eventTypeId. Each list model takes the values in the places its adapter reads them.
     */
    void LoadLists() {
        SharedPreferences preferences = getSharedPreferences(Config.SHARED_PREF_NAME, MODE_PRIVATE);
        // The three loads are independent and their replies may arrive in any order; a missing
        // preference key yields an empty URL.
        load(preferences.getString("matchurl", ""), new Rows() {
            @Override
            public void add(JSONArray result) throws JSONException {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject o = result.getJSONObject(i);
                    // The event name is passed twice, as the first and the last argument.
                    cricketLists.add(new CricketList(o.getString("name"), o.getString("time"), o.getString("id"),
                            o.getString("sport_id"), o.getString("betfair_id"), o.getString("otherM"), o.getString("name")));
                }
            }
        });
        load(preferences.getString("eventtopurl", ""), new Rows() {
            @Override
            public void add(JSONArray result) throws JSONException {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject o = result.getJSONObject(i), event = o.getJSONObject("event");
                    // r holds five strings per runner (A, B, C): name, back price, back size, lay
                    // price, lay size. So r[5] is runner B's name and r[9] is B's lay size.
                    String[] r = runners(o.getJSONArray("runners"));
                    mostPopularLists.add(new MostPopularList(o.getString("start"), o.getString("numRunners"), o.getString("eventTypeId"),
                            event.getString("id"), event.getString("name"), r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8],
                            r[9], r[10], r[11], r[12], r[13], r[14]));
                }
            }
        });
        load(preferences.getString("sporturl", ""), new Rows() {
            @Override
            public void add(JSONArray result) throws JSONException {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject o = result.getJSONObject(i), event = o.getJSONObject("event");
                    String id = event.getString("id"), name = event.getString("name"), sport = o.getString("eventTypeId"),
                            inPlay = o.getString("inPlay"), start = o.getString("start");
                    // eventTypeId "1" goes to football and "2" to tennis; any other sport appears
                    // only in the in-play list. The football row gets the sport id in two places.
                    if (sport.equals("1")) {
                        footBallLists.add(new FootBallList(name, inPlay, start, id, sport, sport));
                    } else if (sport.equals("2")) {
                        tennishLists.add(new TennishList(id, name, sport, inPlay, start));
                    }
                    // inPlay is compared as the text "true", so an event that is in play appears
                    // both in its sport list and in the in-play list.
                    if (inPlay.equals("true")) {
                        // start is read as epoch milliseconds and formatted as day/month/year
                        // hour:minute in the device's default time zone.
                        inPlayLists.add(new InPlayList(id, sport, name,
                                new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(Long.parseLong(start)))));
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the balance each time this screen comes back to the
        // front.
        UserBalance();
    }

    public void UserBalance() {
        SharedPreferences preferences = getSharedPreferences(Config.SHARED_PREF_NAME, MODE_PRIVATE);
        // Without a stored uid, the text "Not Available" is sent as the uid.
        uid = preferences.getString(Config.UID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://sportsbook.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // For example, "1500.75" shows 1500 and "250" stays 250. A reply that
                            // is not JSON or has no balance leaves the old text.
                            JSONObject obj = new JSONObject(response);
                            // Show only the integer part of the balance
                            TextUserBal.setText(obj.getString("balance").split("\\.", 2)[0]);
                        } catch (JSONException e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                return params;
            }
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // List items swap the adapter in place and retitle the toolbar; the other items open their
        // screens on top of this one. An unknown id only closes the drawer.
        int id = item.getItemId();
        if (id == R.id.nav_popular) {
            show(mostPopularAdapter, item);
        } else if (id == R.id.nav_inplay) {
            show(inplayAdapter, item);
        } else if (id == R.id.nav_cricket) {
            show(cricketAdapter, item);
        } else if (id == R.id.nav_football) {
            show(footballAdapter, item);
        } else if (id == R.id.nav_tennis) {
            show(tennishAdapter, item);
        } else if (id == R.id.nav_esports) {
            startActivity(new Intent(this, ESportsList.class));
        } else if (id == R.id.nav_change_password) {
            startActivity(new Intent(this, ChangePassword.class));
        } else if (id == R.id.nav_rules) {
            startActivity(new Intent(this, RulesAndRegulation.class));
        } else if (id == R.id.nav_pubg) {
            startActivity(new Intent(this, PubgGame.class));
        } else if (id == R.id.nav_teen_patti) {
            startActivity(new Intent(this, RealTeenPatti.class));
        } else if (id == R.id.nav_profit_loss) {
            startActivity(new Intent(this, BettingPL.class));
        } else if (id == R.id.nav_casino_pl) {
            startActivity(new Intent(this, BettingPLOtherAc.class));
        } else if (id == R.id.nav_bingo) {
            startActivity(new Intent(this, Bingo.class));
        }
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }

    /** Name, best back price and size, best lay price and size of runners A, B and C, "" where there is none. */
    static String[] runners(JSONArray runners) throws JSONException {
        // Slot 5*j+k: j is 0, 1 or 2 for runners A, B and C, and k runs from 0 (name) to 4 (lay
        // size). Runner C's back price therefore lands in r[11].
        String[] r = new String[15];
        for (int j = 0; j < 3; j++) {
            // optJSONObject returns null past the end of the array, so an event with two runners
            // leaves all five of runner C's slots empty.
            JSONObject runner = runners.optJSONObject(j);
            r[5 * j] = runner == null ? "" : runner.getString("name");
            r[5 * j + 1] = best(runner, "back", "price");
            r[5 * j + 2] = best(runner, "back", "size");
            r[5 * j + 3] = best(runner, "lay", "price");
            r[5 * j + 4] = best(runner, "lay", "size");
        }
        return r;
    }

    /** A runner's best back or lay price or size, "" when it has none. */
    static String best(JSONObject runner, String side, String field) throws JSONException {
        // Only the entry at index 0 is read. A missing or empty back or lay array gives "" rather
        // than an exception.
        JSONArray prices = runner == null ? null : runner.optJSONArray(side);
        return prices == null || prices.length() == 0 ? "" : prices.getJSONObject(0).getString(field);
    }

    void show(ArrayAdapter<?> adapter, MenuItem item) {
        // Every list keeps its rows when it is hidden; only which adapter is displayed changes.
        listView.setAdapter(adapter);
        ToolbarTitle.setText(item.getTitle());
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
