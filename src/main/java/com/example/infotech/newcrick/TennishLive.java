/*
 * Shows live odds for one tennis event in a list and the user's balance in the toolbar, and
 * reloads the odds once a second. onCreate reads the event id and type from the launching intent,
 * asks for the balance once, and schedules a task that keeps calling LoadMatchList. Each odds
 * reply clears liveList and rebuilds it from the JSON "result" array. While parsing, the Runners
 * fields hold the first back and lay quote of up to three runners. Both requests share one Volley
 * queue that is created when first needed, and onDestroy cancels the repeating task so polling
 * stops when the screen closes.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TennishLive extends AppCompatActivity {
    /**
     * Rows for the list. This one list object is cleared and refilled on every odds reply, and the
     * adapter built on the first reply is then only notified.
     */
    List<TennisLiveList> liveList;
    ListView listView;
    /**
     * Created by whichever request runs first, then reused by both UserBalance and LoadMatchList.
     */
    RequestQueue requestQueue;
    TennissLiveAdapter adapter;
    TextView TextUserBal;
    TextView ToolbarTitle;

    /**
     * Built during construction on the main thread, so it uses the main looper and the polling
     * task runs on the UI thread.
     */
    final Handler handler = new Handler();

    /**
     * Holds the first runner's name and quotes while one result entry is parsed, before they are
     * copied into a TennisLiveList row. The 2 and 3 groups below do the same for the second and
     * third runner.
     */
    String Runners1 = "";
    String Runners1BackPrice = "";
    String Runners1BackSize = "";
    String Runners1LayPrice = "";
    String Runners1LaySize = "";

    String Runners2 = "";
    String Runners2BackPrice = "";
    String Runners2BackSize = "";
    String Runners2LayPrice = "";
    String Runners2LaySize = "";

    String Runners3 = "";
    String Runners3BackPrice = "";
    String Runners3BackSize = "";
    String Runners3LayPrice = "";
    String Runners3LaySize = "";

    /**
     * Whole-number part of the most recently parsed "matched" amount.
     */
    String Matched = "0";

    /**
     * Event id and type, read from the intent extras "status" and "Eventtype" and joined into the
     * odds request path.
     */
    String EventId = "";
    String EventType = "";

    /**
     * Loaded from the "myloginapp" preferences in UserBalance. It is "Not Available" when nothing
     * was stored.
     */
    String uid = "";
    String hashkey = "";

    View view;
    Context cont;
    List<String> status, description;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tennish_live);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setHomeAsUpIndicator(upArrow);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        TextUserBal  = (TextView) findViewById(R.id.user_bal);
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ToolbarTitle.setText("Tennis");
        listView     = (ListView) findViewById(R.id.listView);
        liveList     = new ArrayList<>();
        // The balance is requested once, before the first odds poll. Because it runs first, it is
        // also what normally creates the shared request queue.
        UserBalance();
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle. If a key is missing, the null value is concatenated into the URL as the
        // text "null".
        Bundle extras = getIntent().getExtras();
        EventId = extras.getString("status");
        EventType = extras.getString("Eventtype");
        // reload the odds every second
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LoadMatchList();
                // Re-posting itself after each call keeps the loop going, with one second between
                // sends rather than between replies.
                handler.postDelayed(this, 1000);
            }
        };
        // The first poll also waits 1000 ms, so the list stays empty for about a second after the
        // screen opens.
        handler.postDelayed(runnable, 1000);
    }
    /**
     * Sends one GET for the odds of EventType/EventId and returns at once. The reply callback,
     * which Volley runs on the main thread, rebuilds liveList and refreshes the list view.
     */
    public void LoadMatchList() {
        String LoadMatchList = "https://www.lotusbook.com/api/exchange/odds/event/"+EventType+"/"+EventId;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, LoadMatchList,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Clearing first makes every reply replace the rows instead of adding to
                        // them.
                        liveList.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray array = jsonObject.getJSONArray("result");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject e = array.getJSONObject(i);
                                // a runner without back or lay prices shows none, not an earlier reply's
                                Runners1BackPrice = Runners1BackSize = Runners1LayPrice = Runners1LaySize = Runners2BackPrice = Runners2BackSize
                                        = Runners2LayPrice = Runners2LaySize = Runners3BackPrice = Runners3BackSize = Runners3LayPrice = Runners3LaySize = "";
                                // numRunners picks the layout: exactly 3 reads three runners, and
                                // any other value reads two.
                                int numRunners =Integer.parseInt(e.getString("numRunners"));
                                String Match = e.getString("matched");
                                // Keeps only the text before the first dot, so "1523.75" becomes
                                // "1523". A value without a dot is kept whole.
                                String[] parts = Match.split("\\.", 2);
                                Matched = parts[0];
                                // The event object supplies the row's name and id. The start time,
                                // inPlay flag and runner count come from the market entry itself.
                                JSONObject obj = e.getJSONObject("event");
                                JSONArray arr = e.getJSONArray("runners");
                                if(numRunners == 3) {
                                    // The bound is the runners length minus two, so with three
                                    // runners the body runs exactly once. Inside, the entries are
                                    // read at fixed indexes 0, 1 and 2, not at j.
                                    for (int j = 0; j < arr.length() - 2; j++) {
                                        JSONObject runners = arr.getJSONObject(0);
                                        Runners1 = runners.getString("name");
                                        // getJSONArray throws JSONException when "back" is absent,
                                        // which jumps to the catch and stops parsing the rest of
                                        // the reply. An empty array just leaves that runner's back
                                        // quote blank.
                                        JSONArray back = runners.getJSONArray("back");
                                        if(back != null && back.length() > 0) {
                                            // Only the first quote on each side is shown.
                                            JSONObject backjk = back.getJSONObject(0);
                                            Runners1BackPrice = backjk.getString("price");
                                            Runners1BackSize = backjk.getString("size");
                                        }
                                        // The lay side follows the same rule: a missing key aborts
                                        // the parse, and an empty array leaves the lay quote
                                        // blank.
                                        JSONArray lay = runners.getJSONArray("lay");
                                        if(lay != null && lay.length() > 0) {
                                            JSONObject layjk = lay.getJSONObject(0);
                                            Runners1LayPrice = layjk.getString("price");
                                            Runners1LaySize = layjk.getString("size");
                                        }
                                        JSONObject runners2 = arr.getJSONObject(1);
                                        Runners2 = runners2.getString("name");
                                        JSONArray back2 = runners2.getJSONArray("back");
                                        if(back2 != null && back2.length() > 0) {
                                            JSONObject back22 = back2.getJSONObject(0);
                                            Runners2BackPrice = back22.getString("price");
                                            Runners2BackSize = back22.getString("size");
                                        }
                                        JSONArray lay2 = runners2.getJSONArray("lay");
                                        if(lay2 != null && lay2.length() > 0) {
                                            JSONObject lay22 = lay2.getJSONObject(0);
                                            Runners2LayPrice = lay22.getString("price");
                                            Runners2LaySize = lay22.getString("size");
                                        }
                                        JSONObject runners3 = arr.getJSONObject(2);
                                        Runners3 = runners3.getString("name");
                                        JSONArray back3 = runners3.getJSONArray("back");
                                        if(back3 != null && back3.length() > 0) {
                                            JSONObject back33 = back3.getJSONObject(0);
                                            Runners3BackPrice = back33.getString("price");
                                            Runners3BackSize = back33.getString("size");
                                        }
                                        JSONArray lay3 = runners3.getJSONArray("lay");
                                        if(lay3 != null && lay3.length() > 0) {
                                            JSONObject lay33 = lay3.getJSONObject(0);
                                            Runners3LayPrice = lay33.getString("price");
                                            Runners3LaySize = lay33.getString("size");
                                        }
                                        // Arguments follow the constructor order: start, event
                                        // name, inPlay, runner 1 back price and size, runner
                                        // count, matched, runner 1 lay price and size, the three
                                        // names, runner 2 and runner 3 quotes, and finally the
                                        // event id.
                                        TennisLiveList tecrick = new TennisLiveList(e.getString("start"), obj.getString("name"),e.getString("inPlay"), Runners1BackPrice, Runners1BackSize, e.getString("numRunners"), Matched, Runners1LayPrice, Runners1LaySize, Runners1, Runners2, Runners3, Runners2BackPrice, Runners2BackSize, Runners2LayPrice, Runners2LaySize, Runners3BackPrice, Runners3BackSize, Runners3LayPrice, Runners3LaySize, obj.getString("id"));
                                        liveList.add(tecrick);
                                    }
                                }else{
                                    // With two runners the bound is one, so the body runs once and
                                    // reads entries 0 and 1. The runner 3 quotes keep the empty
                                    // strings from the per-entry reset.
                                    for (int j = 0; j < arr.length() - 1; j++) {
                                        JSONObject runners = arr.getJSONObject(0);
                                        Runners1 = runners.getString("name");
                                        JSONArray back = runners.getJSONArray("back");
                                        if(back != null && back.length() > 0) {
                                            JSONObject backjk = back.getJSONObject(0);
                                            Runners1BackPrice = backjk.getString("price");
                                            Runners1BackSize = backjk.getString("size");
                                        }
                                        JSONArray lay = runners.getJSONArray("lay");
                                        if(lay != null && lay.length() > 0) {
                                            JSONObject layjk = lay.getJSONObject(0);
                                            Runners1LayPrice = layjk.getString("price");
                                            Runners1LaySize = layjk.getString("size");
                                        }
                                        JSONObject runners2 = arr.getJSONObject(1);
                                        Runners2 = runners2.getString("name");
                                        JSONArray back2 = runners2.getJSONArray("back");
                                        if(back2 != null && back2.length() > 0) {
                                            JSONObject back22 = back2.getJSONObject(0);
                                            Runners2BackPrice = back22.getString("price");
                                            Runners2BackSize = back22.getString("size");
                                        }
                                        JSONArray lay2 = runners2.getJSONArray("lay");
                                        if(lay2 != null && lay2.length() > 0) {
                                            JSONObject lay22 = lay2.getJSONObject(0);
                                            Runners2LayPrice = lay22.getString("price");
                                            Runners2LaySize = lay22.getString("size");
                                        }
                                        // Same constructor call as in the three-runner case, so
                                        // the adapter receives one row shape whatever the runner
                                        // count.
                                        TennisLiveList tecrick = new TennisLiveList(e.getString("start"), obj.getString("name"),e.getString("inPlay"), Runners1BackPrice, Runners1BackSize, e.getString("numRunners"), Matched, Runners1LayPrice, Runners1LaySize, Runners1, Runners2, Runners3, Runners2BackPrice, Runners2BackSize, Runners2LayPrice, Runners2LaySize, Runners3BackPrice, Runners3BackSize, Runners3LayPrice, Runners3LaySize, obj.getString("id"));
                                        liveList.add(tecrick);
                                    }
                                }
                            }
                            // The adapter is attached only after the whole result array has been
                            // parsed. A JSONException skips this step and leaves the view showing
                            // what it last rendered.
                            if (getApplicationContext() != null) {
                                // The adapter is created on the first parsed reply and bound to
                                // the list view once. Later replies only call notifyDataSetChanged
                                // on it.
                                if (adapter == null) {
                                    adapter = new TennissLiveAdapter(liveList, getApplicationContext());
                                    listView.setAdapter(adapter);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Normally reuses the queue UserBalance created. The null check covers a call made before
        // that happens.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Reads uid and hashkey from the "myloginapp" preferences and POSTs a request for the user's
     * balance. The reply's whole-number part is shown in the toolbar balance view.
     */
    public void UserBalance(){
        String url = "https://wagerhost.example/bal.php";
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "Not Available");
        hashkey = sharedPreferences.getString("hashkey", "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String Match = jsonObject.getString("balance");
                            // As with the matched amount, everything after the first dot is cut
                            // off: "250.50" is shown as "250".
                            String[] parts = Match.split("\\.", 2);
                            String Matched = parts[0];
                            TextUserBal.setText(Matched);
                        } catch (JSONException e) {
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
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
    protected void onDestroy() {
        // Removing every pending callback and message stops the one-second loop. Without it, the
        // runnable would keep re-posting itself and sending requests after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
