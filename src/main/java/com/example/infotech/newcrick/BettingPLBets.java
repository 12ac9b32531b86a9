/*
 * Shows the individual bets of one market, with the event name in a header and market totals in a
 * footer, plus the user's balance. The market ID comes from the launching intent's "market_id"
 * extra, which both adapters set. onCreate queues the bets and balance requests on one Volley
 * queue, then adds the header and footer and finds their text views. The bets response fills
 * BettingPlBetsList rows through BettingPlAdapterBets and writes the event and total strings into
 * those header and footer views. Responses arrive on the main thread after onCreate returns, so
 * every view they touch is already bound by then.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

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

public class BettingPLBets extends AppCompatActivity {
    RequestQueue requestQueue;
    List<BettingPlBetsList> betList;
    ProgressBar gifImageView;
    ListView listView;
    /**
     * Event, StatusStr, description, netpl, Field, Placed and ResultStatus are scratch fields that
     * each bet element overwrites before they are copied into a new row.
     */
    String uid = "",hashkey = "",Event = "",StatusStr = "",MarketId = "", description = "",netpl = "",Field = "",Placed = "",ResultStatus = "";
    TextView TextUserBal,ToolbarTitle,TxtEventName,TxtSubTotalA,TxtSubTotalB,TxtTotalA,TxtTotalB,TxtMarketSubTotal,TxtCommission,TxtNetTotal;
    /**
     * Hold the response's total strings between parsing and display; they are shown exactly as
     * received.
     */
    String SubTotalA = "",SubTotalB = "",TotalA = "",TotalB = "",Total = "",Commimssion = "",NetTotal = "";
    Context context = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting_plbets);

        // Queued before TextUserBal is bound; its response cannot run until onCreate finishes on
        // the main thread.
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
        gifImageView=(ProgressBar) findViewById(R.id.lodergif);

        Intent mainintent = getIntent();
        // getExtras() must be non-null and carry "market_id"; the adapters' click handlers put
        // this key into a Bundle and attach it.
        MarketId = mainintent.getExtras().getString("market_id");
        // Called after MarketId is set, because getParams reads that field when the request is
        // sent.
        BettingPL();



        listView = (ListView) findViewById(R.id.listView);
        betList = new ArrayList<>();
        final ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.bettingpl_header, listView, false);
        listView.addHeaderView(header);

        // listView.findViewById reaches into the header just added, so the event-name view must be
        // looked up after addHeaderView.
        TxtEventName = (TextView) listView.findViewById(R.id.EventName);


        ViewGroup footer = (ViewGroup) getLayoutInflater().inflate(R.layout.footer_beeting, listView, false);
        listView.addFooterView(footer);

        // The footer must be added first so that these IDs can be found through the list view.
        TxtSubTotalA = (TextView) listView.findViewById(R.id.TextSubTotalA);
        TxtSubTotalB = (TextView) listView.findViewById(R.id.TextSubTotalB);
        TxtTotalA = (TextView) listView.findViewById(R.id.TextTotalA);
        TxtTotalB = (TextView) listView.findViewById(R.id.TextTotalB);
        TxtMarketSubTotal = (TextView) listView.findViewById(R.id.TextMarketSubTotal);
        TxtCommission = (TextView) listView.findViewById(R.id.TextCommission);
        TxtNetTotal = (TextView) listView.findViewById(R.id.TextNetTotal);


    }
    public void BettingPL() {
        SharedPreferences prefs = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");

        StringRequest postRequest = new StringRequest(Request.Method.POST,
                "https://exchange-host.example/bettingplbets.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        gifImageView.setVisibility(View.GONE);
                        try {
                            // Extract JSON array from the response
                            JSONObject jsonobject = new JSONObject(response);
                            // The event name is read once and copied into every bet row below.
                            Event = jsonobject.getString("event");

                            JSONArray jsonarray = jsonobject.getJSONArray("bets");

                            // Extract JSON object from the response
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonObject = jsonarray.getJSONObject(i);

                                // Any missing key throws, which skips the rest of the loop, the
                                // totals and the adapter. Rows already added stay in betList but
                                // are not shown.
                                StatusStr = jsonObject.getString("status");
                                description = jsonObject.getString("bet_desc");
                                netpl = jsonObject.getString("netpl");
                                Field = jsonObject.getString("field");
                                Placed = jsonObject.getString("placed");
                                ResultStatus = jsonObject.getString("result_status");


                                // The argument order differs from the reading order: placed comes
                                // before field.
                                BettingPlBetsList BETList = new BettingPlBetsList(Event,StatusStr,description,netpl,Placed,Field,ResultStatus);
                                betList.add(BETList);
                            }
                                    // Read after the loop, so an empty "bets" array still fills
                                    // the footer totals.
                                    SubTotalA = jsonobject.getString("subtotala");
                                    SubTotalB = jsonobject.getString("subtotalb");
                                    TotalA = jsonobject.getString("totala");
                                    TotalB = jsonobject.getString("totalb");
                                    Total = jsonobject.getString("total");
                                    Commimssion = jsonobject.getString("comm");
                                    NetTotal = jsonobject.getString("nettotal");

                                    TxtEventName.setText(Event);
                                    TxtSubTotalA.setText(SubTotalA);
                                    TxtSubTotalB.setText(SubTotalB);
                                    TxtTotalA.setText(TotalA);
                                    TxtTotalB.setText(TotalB);
                                    TxtMarketSubTotal.setText(Total);
                                    TxtCommission.setText(Commimssion);
                                    TxtNetTotal.setText(NetTotal);


                            // The application context is passed to BettingPlAdapterBets.
                            BettingPlAdapterBets adapter = new BettingPlAdapterBets(betList,getApplicationContext());
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            listView.refreshDrawableState();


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
            // Posts the stored uid and the market ID taken from the intent.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);
                params.put("marketid", MarketId);
                return params;
            }

        };

        // Whichever of the two methods runs first creates the shared queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BettingPLBets.this);
        }
        requestQueue.add(postRequest);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId())
        {
            // Finishes this screen so that the previous one is shown; the call then continues to
            // the superclass.
            case android.R.id.home:
                this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * Same balance request as in BettingPL: the part before the first dot is shown, so "80.5"
     * displays "80", and any failure leaves the text unchanged.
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
