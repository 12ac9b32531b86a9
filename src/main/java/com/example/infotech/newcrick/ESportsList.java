/*
 * Shows a list of eSports matches and the user's balance, and each row opens ESportsOdds. onCreate
 * starts two independent requests on one shared Volley queue: the balance request, and a chain in
 * which MatchUrl fetches a host name and only its reply triggers PolliticsData. The chain matters
 * because PolliticsData builds its URL from GetUrlStr, which is empty until that first reply
 * arrives. Parsed matches accumulate in criList, which the inner OtherSportsAdapter renders.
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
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

public class ESportsList extends AppCompatActivity {

    ListView ListViewOtherSport;
    /**
     * Only ever appended to; each PolliticsData reply adds its rows after any already there, so a
     * second call would list every match twice.
     */
    List<CricketList> criList;
    /**
     * Created by whichever request runs first and shared by all three.
     */
    RequestQueue requestQueue;
    /**
     * Holds the raw body of the host request, used unchanged as the host part of the match URL.
     */
    String GetUrlStr="";
    TextView ToolbarTitle,TextUserBal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esports_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ListViewOtherSport=(ListView)findViewById(R.id.ListViewOtherSport);
        TextUserBal=(TextView) findViewById(R.id.user_bal);
        ToolbarTitle=(TextView) findViewById(R.id.toolbar_title);


        ToolbarTitle.setText("eSports");

        // Must exist before the match reply arrives, since the parse loop appends to it.
        criList = new ArrayList<>();
        MatchUrl();
        UserBalance();
    }

    // fetches the host of the match server, then loads the matches from it
    public void  MatchUrl()
    {


        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://sportsbook.example//mannualurl.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                GetUrlStr=response;
                PolliticsData();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ESportsList.this);
        }

        requestQueue.add(stringRequest);

    }
    public void  PolliticsData()
    {


        String pollitcs="https://"+GetUrlStr+"/Admin/esportsmatches.php";

        StringRequest strRequest = new StringRequest(Request.Method.POST, pollitcs,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray jsonArray = jsonObj.getJSONArray("result");

                            // Each element must have name, time, id, sport_id, betfair_id and
                            // otherM. One missing key throws JSONException and ends the loop,
                            // leaving earlier rows in criList with no adapter set.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // sport_id becomes inPlay, betfair_id becomes TeamAlay and otherM
                                // the event type, while name fills both the team name and the
                                // TeamAlaySize slot.
                                CricketList country=new CricketList(jsonObject.getString("name"),jsonObject.getString("time"),jsonObject.getString("id"),
                                        jsonObject.getString("sport_id"),jsonObject.getString("betfair_id"),jsonObject.getString("otherM"),jsonObject.getString("name"));
                                criList.add(country);

                            }


                            // A new adapter is built on each reply and given the application
                            // context, which is why its rows start activities with
                            // FLAG_ACTIVITY_NEW_TASK.
                            OtherSportsAdapter adapter = new OtherSportsAdapter(criList, getApplicationContext());
                            ListViewOtherSport.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {




                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> postParam = new HashMap<String, String>();
                // The only form field sent is sportsid, always "3".
                postParam.put("sportsid", "3");


                return postParam;

            }

        };


        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ESportsList.this);
        }
        requestQueue.add(strRequest);

    }

    /**
     * Reads the uid from the login preferences ("Not Available" if absent), posts it to bal.php
     * and shows the whole-number part of the returned balance.
     */
    public void  UserBalance()
    {

        SharedPreferences sharedPreferences = getSharedPreferences(Config.SHARED_PREF_NAME, Context.MODE_PRIVATE);
        final String uid = sharedPreferences.getString(Config.UID_SHARED_PREF, "Not Available");



        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            String TotalBal=jsonObj.getString("balance");
                            String str = String.valueOf(TotalBal);
                            // keep only the integer part of the balance
                            String[] parts = str.split("\\.",2);
                            // For example, "87.5" becomes "87"; a value with no dot is kept whole.
                            TotalBal= parts[0];
                            TextUserBal.setText(TotalBal);


                        } catch (JSONException ex) {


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
                Map<String, String> postParam = new HashMap<String, String>();
                postParam.put("uid", uid);
                return postParam;

            }

        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ESportsList.this);
        }

        requestQueue.add(strRequest);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Shows only the team name in each row and sends every tap to ESportsOdds, with no branching
     * on status or event type.
     */
    public class OtherSportsAdapter extends ArrayAdapter<CricketList> {
        private Context mCtx;
        private List<CricketList> heroList;


        public OtherSportsAdapter(List<CricketList> heroList, Context mCtx) {
            super(mCtx, R.layout.new_other_matches, heroList);
            this.heroList = heroList;
            this.mCtx = mCtx;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(mCtx);
            // A fresh row is inflated on every call, so each row gets its own listener bound to
            // its own item.
            View listViewItem = inflater.inflate(R.layout.new_other_matches, null, true);


            TextView txtTeamCricket = (TextView) listViewItem.findViewById(R.id.txtTeamCricket);
            RelativeLayout RLOther= (RelativeLayout)listViewItem.findViewById(R.id.RLMAinO);


            final CricketList cricketList = heroList.get(position);


            txtTeamCricket.setText(cricketList.getTeamname());



            RLOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent= new Intent(view.getContext(),ESportsOdds.class);
                    intent.putExtra("key", "value");

                    Bundle extras = new Bundle();

                    extras.putString("status",cricketList.getInPlay());
                    extras.putString("Eventtype",cricketList.getEventID());
                    // The "betfiar_id" extra carries the betfair_id value from the JSON, which was
                    // stored as TeamAlay.
                    extras.putString("betfiar_id",cricketList.getTeamAlay());


                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(intent);
                }
            });


            return listViewItem;
        }
    }
}
