/*
 * Shows a list of settled profit-and-loss rows and the user's balance in the toolbar. onCreate
 * first queues a balance request, then sets up the toolbar, queues the profit/loss request, and
 * prepares the list with a header whose event-name row is hidden. Both requests are Volley POSTs
 * that send the uid stored in the "myloginapp" preferences, and they share one queue that is
 * created on first use. Their responses arrive later on the main thread. There the profit/loss
 * rows are parsed into BettingPlList objects for a BettinPLAdapterCC, and the balance is written
 * to the toolbar label.
 */
package com.example.infotech.newcrick;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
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

public class BettingPLOtherAc extends AppCompatActivity {
    List<BettingPlList> betList;
    ListView view;
    TextView TextUserBal, ToolbarTitle;
    RequestQueue requestQueue;
    String uid = "", hashkey = "";
    ProgressBar gifImageView;
    /**
     * These fields are rewritten for every parsed row, so after parsing they hold only the last
     * row's values.
     */
    String StatusStr="",MarketID="",description="",netpl="",commission="",Settle="",Start="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting_plother);
        // The balance request is queued before TextUserBal is assigned. Its listener runs only
        // after onCreate returns, and by then the label has been set.
        UserBalance();
        Toolbar toolbar = findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextUserBal = findViewById(R.id.user_bal);
        ToolbarTitle = findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));
        // This request is queued before view, betList and gifImageView are assigned. Its handler
        // reads them only when the response is delivered on the main thread, which happens after
        // onCreate has finished.
        BettingPLFun();
        view = findViewById(R.id.listView);
        betList = new ArrayList<>();
        gifImageView = findViewById(R.id.lodergif);
        LayoutInflater inflater = getLayoutInflater();
        // The header is added before any adapter is set, because the adapter is attached only in
        // the response handler.
        ViewGroup header = (ViewGroup)inflater.inflate(R.layout.bettingpl_header, view,false);
        view.addHeaderView(header);
        // A ListView lookup also searches its header views, so this finds the event row in the
        // header just inflated. The row is hidden here, while BettingPlOtherAdvanced fills an
        // event name into the same header layout.
        RelativeLayout EventRl = view.findViewById(R.id.relativeEventName);
        EventRl.setVisibility(View.GONE);
    }
    /**
     * Sends the stored uid, or "Not Available" when none is saved. On success, each element of the
     * "profitloss" array becomes one BettingPlList in betList, and betList then backs a new
     * adapter.
     */
    public void BettingPLFun() {
        SharedPreferences shared = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = (shared.getString("uid", "Not Available"));
        hashkey = (shared.getString("hashkey", "Not Available"));

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                "https://app-server.example/ccbettingpl.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The spinner is hidden before parsing, so it disappears even when the
                        // body is not the expected JSON.
                        gifImageView.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing key makes getJSONArray or getString throw, which jumps to
                            // the catch before any adapter is set; rows already added stay in
                            // betList.
                            JSONArray betsTransactions = jsonObject.getJSONArray("profitloss");
                            for (int i = 0; i < betsTransactions.length(); i++) {
                                JSONObject obj = betsTransactions.getJSONObject(i);
                                StatusStr = obj.getString("status");
                                MarketID = obj.getString("market_id");
                                description = obj.getString("desc");
                                netpl = obj.getString("netpl");
                                commission = obj.getString("comm");
                                Settle = obj.getString("settle");
                                Start = obj.getString("start");
                                BettingPlList bettingPlList = new BettingPlList(StatusStr,MarketID,description,netpl,commission,Settle,Start
                                );
                                betList.add(bettingPlList);
                            }
                            BettinPLAdapterCC adapter = new BettinPLAdapterCC(betList, getApplicationContext());
                            view.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On any network or server error the spinner is hidden and the list shows
                        // only its header.
                        gifImageView.setVisibility(View.GONE);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                return params;
            }
        };
        // Each attempt gets an initial timeout of 200000 ms (200 s), with Volley's default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Both requests in this activity share one queue. UserBalance runs first in onCreate, so
        // it creates the queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Fetches the balance for the stored uid and shows it cut at the decimal point. JSON errors
     * and network errors are ignored, and the label keeps its previous text.
     */
    public void UserBalance() {
        SharedPreferences shared = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = (shared.getString("uid", "Not Available"));
        hashkey = (shared.getString("hashkey", "Not Available"));
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                "https://app-server.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String UserBAlStr = jsonObject.getString("balance");
                            // show only the whole-number part of the balance
                            String[] arrayString = UserBAlStr.split("\\.", 2);
                            String wholeBalance = arrayString[0];
                            TextUserBal.setText(wholeBalance);
                        } catch (JSONException e) {
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
                    }
                }
        ) {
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
}
