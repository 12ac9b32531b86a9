/*
 * Shows the user's profit and loss per market, together with their balance in the toolbar.
 * onCreate queues two POST requests on a shared Volley queue: one to the balance endpoint and one
 * to the profit/loss endpoint. The profit/loss reply is parsed into BettingPlList rows and shown
 * through BettingPLAdapter, whose rows open BettingPLBets for a market. Both requests post the uid
 * kept in the "myloginapp" preferences. Both responses are delivered on the main thread after
 * onCreate returns, so they can use the views and list that onCreate sets up after queuing them.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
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

public class BettingPL extends AppCompatActivity {
    /**
     * One queue is shared by both requests; whichever method runs first creates it, and the other
     * reuses it.
     */
    RequestQueue requestQueue;
    List<BettingPlList> betList;
    ProgressBar gifImageView;
    ListView listView;
    /**
     * MarketID through netpl, together with commission, Settle and Start, are scratch fields that
     * each array element overwrites before they are copied into a new row object.
     */
    String ipAddress,MacAddress,uid = "",hashkey = "",StatusStr = "",MarketID = "", description = "",netpl = "";
    TextView TextUserBal,ToolbarTitle;
    String commission ="",Settle = "",Start = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting_pl);

        // Both requests are queued before listView, betList and gifImageView are assigned; this
        // holds because Volley delivers responses on the main thread, which cannot run them until
        // onCreate has returned.
        UserBalance();
        Toolbar dasboardtool = (Toolbar)findViewById(R.id.toolbaret);
        setSupportActionBar(dasboardtool);
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null){

            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
        TextUserBal = (TextView) findViewById(R.id.user_bal);
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));
        BettingPLFun();

        listView = (ListView) findViewById(R.id.listView);
        betList = new ArrayList<>();
        gifImageView=(ProgressBar) findViewById(R.id.lodergif);


        // The header layout is also used by BettingPLBets. Here its relativeEventName block is
        // found through the list view and hidden, because this screen sets no event name.
        ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.bettingpl_header, listView, false);
        listView.addHeaderView(header);
        RelativeLayout hidelayout=(RelativeLayout)listView.findViewById(R.id.relativeEventName);
        hidelayout.setVisibility(View.GONE);

    }
    public void BettingPLFun() {
        // If no login was stored, uid becomes the literal "Not Available", and that string is what
        // gets posted.
        SharedPreferences prefs = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                "https://exchange-host.example/bettingpl.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        gifImageView.setVisibility(View.GONE);

                        try {
                            // Extract JSON array from the response
                            JSONObject jsonobject = new JSONObject(response);
                            // getJSONArray throws when "profitloss" is absent, which skips
                            // straight to the catch and leaves the list without an adapter.
                            JSONArray jsonarray = jsonobject.getJSONArray("profitloss");

                            // Extract JSON object from the response
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonObject = jsonarray.getJSONObject(i);

                                // getString throws on any missing key. This ends the loop: rows
                                // parsed so far stay in betList, but the adapter below is never
                                // set, so nothing is shown.
                                StatusStr = jsonObject.getString("status");
                                MarketID = jsonObject.getString("market_id");
                                description = jsonObject.getString("desc");
                                netpl = jsonObject.getString("netpl");
                                commission = jsonObject.getString("comm");
                                Settle = jsonObject.getString("settle");
                                Start = jsonObject.getString("start");

                                BettingPlList BETList = new BettingPlList(StatusStr,MarketID,description,netpl,commission,Settle,Start);
                                betList.add(BETList);
                            }
                            // The adapter gets the application context, which is why its click
                            // handler must add FLAG_ACTIVITY_NEW_TASK to start BettingPLBets.
                            BettingPLAdapter adapter = new BettingPLAdapter(betList,getApplicationContext());
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        gifImageView.setVisibility(View.GONE);
                    }
                }

        ) {
            // Volley sends this map as the POST form body; only uid is included.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);
                return params;
            }

        };
        // Allows 200000 ms for the first attempt, with Volley's default retry count and backoff
        // multiplier.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BettingPL.this);
        }
        requestQueue.add(postRequest);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId())
        {
            // The up arrow closes this screen. With no break or return, the call still continues
            // to the superclass.
            case android.R.id.home:
                this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Fetches the account balance and shows its whole-number part in the toolbar; any JSON or
     * network failure leaves the text unchanged.
     */
    public void UserBalance() {
        SharedPreferences prefs = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");
        StringRequest postRequest = new StringRequest(Request.Method.POST,
                "https://exchange-host.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonobject = new JSONObject(response);
                            String balance = jsonobject.getString("balance");
                            // Splits on a literal dot at most once, so "1520.75" gives ["1520",
                            // "75"] and "1520" is shown; a balance without a dot is shown whole.
                            String[] separated = balance.split("\\.", 2);

                            TextUserBal.setText(separated[0]);


                        } catch (JSONException e) {
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }

        ) {
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);
                return params;
            }

        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(postRequest);
    }

}
