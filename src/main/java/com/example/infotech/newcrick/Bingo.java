/*
 * Hosts four fragments in a ViewPager with a TabLayout above it, and shows the user's balance in
 * the toolbar. onCreate sets up the toolbar, registers the fragments with their titles in order,
 * links the tabs to the pager, and finally queues a balance request. The request POSTs the uid
 * from the "myloginapp" preferences through a Volley queue created on first use. The whole-number
 * part of the returned balance is written to the toolbar label.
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
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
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

public class Bingo extends AppCompatActivity {

    TabLayout tabLayout ;
    ViewPager viewPager ;
    ViewPagerAdapter viewPagerAdapter ;
    TextView TextUserBal,ToolbarTitle;
    ListView listView;
    List<LiveMatchList> liveList;
    List<String> description;
    List<String> status;
    LiveMatchAdapter adapter;
    RequestQueue requestQueue;
    /**
     * UserBAlStr keeps the balance string from the last successful response in a field rather than
     * a local.
     */
    String uid = "", hashkey = "",Matched="0";
    String UserBAlStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bingo);
        Toolbar toolbar = findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // getSupportActionBar returns the toolbar that setSupportActionBar installed just above.
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setTitle("gjgj");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextUserBal = findViewById(R.id.user_bal);
        ToolbarTitle = findViewById(R.id.toolbar_title);
        ToolbarTitle.setText("Bingo");
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF4081"));

        // Getting the instance of ViewPager and multiple Fragment instances and setting the adapter.
        viewPager = findViewById(R.id.viewpager);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Pages appear in the order of the addFragments calls. Each title puts a newline between
        // the name and the time.
        viewPagerAdapter.addFragments(new Deshawar_FR(),"Desawar \n(5:15am)");
        viewPagerAdapter.addFragments(new Gaziyabad_FR(),"Gaziyabad \n(8:00pm)");
        viewPagerAdapter.addFragments(new Gali_FR(),"Gali \n(11:00pm)");
        viewPagerAdapter.addFragments(new Nokha(),"Nokha \n(02:00pm)");
        viewPager.setAdapter(viewPagerAdapter);

        // This runs after setAdapter, so the tabs are built from the four registered pages, and
        // tab selection and paging stay in step.
        tabLayout.setupWithViewPager(viewPager);
        listView = findViewById(R.id.listView);
        liveList = new ArrayList<>();
        // The balance request is queued last, after TextUserBal is assigned, so the label already
        // exists when the response arrives.
        UserBalance();
    }

    /**
     * Reads uid from preferences, or "Not Available" when none is stored, and POSTs it. The
     * returned "balance" is split at the first dot, so "420.10" shows "420". JSON errors and
     * network errors are ignored.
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
                            UserBAlStr = jsonObject.getString("balance");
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
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);

                return params;
            }
        };

        // The queue is created on the first call and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow finishes this activity.
        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
