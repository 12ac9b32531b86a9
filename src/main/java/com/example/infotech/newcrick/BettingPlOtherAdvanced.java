/*
 * Shows the individual bets of one market, passed in as the "market_id" intent extra. The list has
 * an event-name header, one row per bet, and a footer with subtotals, totals, commission and net
 * total. onCreate queues a balance request and the bets request, then builds the list and looks up
 * the text views inside the header and footer. Both POSTs send the stored uid through one shared
 * Volley queue, and the bets request also sends the market id. When the bets response arrives, the
 * handler fills betList, writes the totals into the footer and attaches a BettingPlAdapterBets.
 */
package com.example.infotech.newcrick;

import android.content.Context;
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
import android.widget.TextView;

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

public class BettingPlOtherAdvanced extends AppCompatActivity {

    List<BettingPlBetsList> betList;
    ListView view;
    TextView TextUserBal,ToolbarTitle,TxtEventName,TxtSubTotalA,TxtSubTotalB,TxtTotalA,TxtTotalB,TxtMarketSubTotal,TxtCommission,TxtNetTotal;
    RequestQueue requestQueue;
    String uid = "", hashkey = "",Event="";
    ProgressBar gifImageView;
    Context context;
    /**
     * The per-bet fields are overwritten for each bet while parsing. The summary fields are set
     * once, after the loop.
     */
    String StatusStr="",MarketId="",description="",netpl="",Field="",Placed="",SubTotalA="",SubTotalB="",TotalA="",TotalB="",Total="",Commimssion="",NetTotal="",ResultStatus="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betting_pl_other_advanced);
        UserBalance();
        Toolbar toolbar =  findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextUserBal =  findViewById(R.id.user_bal);
        ToolbarTitle =  findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));
        gifImageView = findViewById(R.id.lodergif);
        // The launching intent must carry a "market_id" extra. It is stored before BettingPL
        // queues the request whose parameters include it.
        Bundle bundle = getIntent().getExtras();
        MarketId = bundle.getString("market_id");
        // This request is queued before view, betList and the header and footer text views are
        // assigned. The handler touches them only when the response is delivered on the main
        // thread, after onCreate returns.
        BettingPL();
        view = findViewById(R.id.listView);
        betList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup header = (ViewGroup)inflater.inflate(R.layout.bettingpl_header, view,false);
        // The header and footer are both added before any adapter is set, because the adapter is
        // attached only in the response handler.
        view.addHeaderView(header);
        // A ListView lookup also searches its header and footer views, so these ids resolve inside
        // the layouts just inflated.
        TxtEventName = view.findViewById(R.id.EventName);
        LayoutInflater inflaterFooter = getLayoutInflater();
        ViewGroup footer = (ViewGroup)inflaterFooter.inflate(R.layout.footer_beeting, view,false);
        view.addFooterView(footer);
        TxtSubTotalA = view.findViewById(R.id.TextSubTotalA);
        TxtSubTotalB = view.findViewById(R.id.TextSubTotalB);
        TxtTotalA = view.findViewById(R.id.TextTotalA);
        TxtTotalB= view.findViewById(R.id.TextTotalB);
        TxtMarketSubTotal = view.findViewById(R.id.TextMarketSubTotal);
        TxtCommission = view.findViewById(R.id.TextCommission);
        TxtNetTotal = view.findViewById(R.id.TextNetTotal);

    }
    /**
     * POSTs uid and marketid. The response has a top-level "event", a "bets" array that becomes
     * BettingPlBetsList rows, and the summary keys subtotala, subtotalb, totala, totalb, total,
     * comm and nettotal.
     */
    public void BettingPL() {
        SharedPreferences shared = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = (shared.getString("uid", "Not Available"));
        hashkey = (shared.getString("hashkey", "Not Available"));

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                "https://app-server.example/ccbettingplbets.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        gifImageView.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // "event" is read before the loop, so every row carries the same event
                            // name.
                            Event = jsonObject.getString("event");
                            JSONArray betsTransactions = jsonObject.getJSONArray("bets");
                            for (int i = 0; i < betsTransactions.length(); i++) {
                                JSONObject obj = betsTransactions.getJSONObject(i);
                                StatusStr = obj.getString("status");
                                description = obj.getString("bet_desc");
                                netpl = obj.getString("netpl");
                                Field = obj.getString("field");
                                Placed = obj.getString("placed");
                                ResultStatus = obj.getString("result_status");
                                // Placed is passed before Field to match BettingPlBetsList's
                                // parameter order, even though the JSON keys are read in the other
                                // order.
                                BettingPlBetsList bettingPlList = new BettingPlBetsList(Event,StatusStr,description,netpl,Placed,Field,ResultStatus
                                );
                                betList.add(bettingPlList);
                            }
                            // The summary keys are read only after all bets parse. If one is
                            // missing, the exception skips the footer text and the adapter, but
                            // rows already added stay in betList.
                            SubTotalA = jsonObject.getString("subtotala");
                            SubTotalB = jsonObject.getString("subtotalb");
                            TotalA = jsonObject.getString("totala");
                            TotalB = jsonObject.getString("totalb");
                            Total = jsonObject.getString("total");
                            Commimssion = jsonObject.getString("comm");
                            NetTotal = jsonObject.getString("nettotal");

                            TxtEventName.setText(Event);
                            TxtSubTotalA.setText(SubTotalA);
                            TxtSubTotalB.setText(SubTotalB);
                            TxtTotalA.setText(TotalA);
                            TxtTotalB.setText(TotalB);
                            // The "total" value goes into the market subtotal view of the footer.
                            TxtMarketSubTotal.setText(Total);
                            TxtCommission.setText(Commimssion);
                            TxtNetTotal.setText(NetTotal);

                            BettingPlAdapterBets adapter = new BettingPlAdapterBets(betList, getApplicationContext());
                            view.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            view.refreshDrawableState();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An error only hides the spinner; the header and footer keep their layout
                        // text.
                        gifImageView.setVisibility(View.GONE);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("marketid", MarketId);
                return params;
            }
        };
        // When called from onCreate, UserBalance has already created this queue, so the existing
        // one is reused.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BettingPlOtherAdvanced.this);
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
     * Works like the balance fetch on the other screens: "balance" is cut at the first dot, so
     * "87.5" shows "87". JSON errors and network errors leave the label unchanged.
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
