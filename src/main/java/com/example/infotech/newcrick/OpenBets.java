/*
 * Shows a user's open bets for one event in two lists, with the user's balance in the toolbar.
 * onCreate reads the user id from the "myloginapp" preferences and the event id from the intent,
 * then queues three POST requests: balance, matched bets and unmatched bets. Each response handler
 * parses JSON into row objects and attaches a new adapter to its ListView. The unmatched list can
 * be reloaded later through UserBetsUnMatched, which the unmatched adapter calls after a delete.
 * All requests share one lazily created Volley queue.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenBets extends AppCompatActivity {
    /**
     * Matched rows built by UserBets; they are shown in listView2, while liveList2's unmatched
     * rows go to listView.
     */
    List<OpenBetsList> liveList;
    ListView listView, listView2;
    TextView ToolbarTitle, AvailableCredit, AvailableCredit2, Winnings, Winnings2, Exposuretxt, Exposuretxt2;
    String uid, hashkey;
    TextView TextUserBal, navUsername, UserBalOutside;
    RequestQueue requestQueue;
    OpenBetsAdapter adapter;
    OpenBetsAdapterUnMatched openBetsAdapterUnMatched;
    List<OpenBetsListUn> liveList2;
    /**
     * Scratch fields that both response handlers overwrite for each parsed record before building
     * a row object; EventId is also posted as "eventid" by both bet requests.
     */
    String StatusMathced = "", BetDesc = "", MarketName = "", Placed = "", EventId = "0", EventType = "0", FieldStr = "", DeleteStr = "1", UNBETIDSTR = "";

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_bets);


        Toolbar toolbar = findViewById(R.id.toolbaret);

        setSupportActionBar(toolbar);

        Drawable drawable = getResources().getDrawable(
                R.drawable.ic_arrow_back_black_24dp);
        drawable.setColorFilter(getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextUserBal = findViewById(R.id.user_bal);
        ToolbarTitle = findViewById(R.id.toolbar_title);
        ToolbarTitle.setText("Open Bets");
        // When a key is missing, the literal "Not Available" is stored and later posted as the
        // uid.
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "Not Available");
        hashkey = sharedPreferences.getString("hashkey", "Not Available");
        // The launching intent must carry extras: getExtras() returning null would throw here, and
        // a missing "status" leaves EventId null in the request params.
        Bundle bundle = getIntent().getExtras();
        EventId = bundle.getString("status");
        EventType = bundle.getString("Eventtype");
        // The requests run before the lists and views below are assigned, but Volley delivers
        // responses on the main thread, so the callbacks only run after onCreate has returned and
        // those fields are set. The three responses may arrive in any order.
        UserBalance();
        UserBets();
        UserBetsUnMatched();
        AvailableCredit = findViewById(R.id.CreditText);
        Winnings = findViewById(R.id.WinText);
        Exposuretxt = findViewById(R.id.ExposureText);
        AvailableCredit2 = findViewById(R.id.CreditText2);
        Winnings2 = findViewById(R.id.WinText2);
        Exposuretxt2 = findViewById(R.id.ExposureText2);

        listView = findViewById(R.id.listView);
        listView2 = findViewById(R.id.listViewmatched);
        liveList = new ArrayList<>();
        liveList2 = new ArrayList<>();


    }

    /**
     * Posts uid and eventid and reads the "matched" array of the reply; each record becomes an
     * OpenBetsList appended to liveList, and then a new OpenBetsAdapter over that list is attached
     * to listView2.
     */
    public void UserBets(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/betdata.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray Matched = jsonObject.getJSONArray("matched");

                            // A record missing any of the five keys throws JSONException, which
                            // ends the loop; records already added stay in liveList, but no
                            // adapter is attached for that response.
                            for (int i = 0; i < Matched.length(); ++i) {
                                JSONObject rec = Matched.getJSONObject(i);
                                StatusMathced = rec.getString("status");
                                BetDesc = rec.getString("bet_desc");
                                MarketName = rec.getString("market");
                                Placed = rec.getString("placed");
                                FieldStr = rec.getString("field");


                                OpenBetsList livelist = new OpenBetsList(StatusMathced, BetDesc, MarketName, Placed, FieldStr);
                                liveList.add(livelist);
                            }
                            adapter = new OpenBetsAdapter(liveList, getApplicationContext());
                            listView2.setAdapter(adapter);
                            // Called after setAdapter so the helper works from the rows just
                            // attached.
                            Utility.setListViewHeightBasedOnChildren(listView2);

                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {

                        }


                    }
                },
                new Response.ErrorListener() {
                    // Network and server errors are dropped, so the matched list simply stays
                    // empty.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("eventid", EventId);


                return params;
            }
        };

        // Whichever of the three request methods runs first creates the queue; the others reuse
        // it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(OpenBets.this);
        }
        requestQueue.add(stringRequest);
    }


    /**
     * Same flow as UserBets against the unmatched endpoint, with "u"-prefixed keys; the extra
     * "ubetid" is kept on each row so the adapter can ask the server to delete that bet. Each
     * response appends to liveList2 and replaces the adapter on listView.
     */
    public void UserBetsUnMatched(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/ubetdata.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray unMatched = jsonObject.getJSONArray("unmatched");

                            for (int i = 0; i < unMatched.length(); ++i) {
                                JSONObject rec = unMatched.getJSONObject(i);
                                StatusMathced = rec.getString("ustatus");
                                BetDesc = rec.getString("ubet_desc");
                                MarketName = rec.getString("umarket");
                                Placed = rec.getString("uplaced");
                                FieldStr = rec.getString("ufield");
                                UNBETIDSTR = rec.getString("ubetid");

                                OpenBetsListUn livelist2 = new OpenBetsListUn(StatusMathced, BetDesc, MarketName, Placed, FieldStr, UNBETIDSTR);
                                liveList2.add(livelist2);


                            }
                                // A fresh adapter is built on every response, including reloads
                                // triggered from OpenBetsAdapterUnMatched after a delete.
                                openBetsAdapterUnMatched = new OpenBetsAdapterUnMatched(liveList2, getApplicationContext());
                                listView.setAdapter(openBetsAdapterUnMatched);
                                Utility.setListViewHeightBasedOnChildren(listView);


                                openBetsAdapterUnMatched.notifyDataSetChanged();

                        } catch (JSONException e) {


                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("eventid", EventId);
                return params;
            }
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(OpenBets.this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow closes the activity and returns to the previous screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads uid from preferences again before posting, so the request uses the stored value even
     * when called on its own; only uid is sent.
     */
    public void UserBalance() {

        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "Not Available");
        hashkey = sharedPreferences.getString("hashkey", "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The balance arrives as a string; for example "1250.75" is shown as
                            // "1250", and a value without a dot such as "500" is shown unchanged.
                            String balance = jsonObject.getString("balance");
                            // show only the whole part of the balance
                            String wholeBalance = balance.split("\\.", 2)[0];
                            TextUserBal.setText(wholeBalance);

                        } catch (JSONException e) {


                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);


                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(OpenBets.this);
        }
        requestQueue.add(stringRequest);
    }
}
