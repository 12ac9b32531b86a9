/*
 * Loads two lists for one event when the fragment's view is built: a set of markets shown through
 * OtherAdapter, and the logged-in user's matched bets shown through OpenBetsAdapter. Both are
 * fetched by form POSTs that send the event id, which is taken from the host activity's intent.
 * Both calls share one Volley queue that is created lazily. Responses are parsed into Other_Lists
 * and OpenBetsList rows. Each list is resized to fit its rows once its data arrives.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class Others_Fr extends Fragment {
    ListView listView;
    List<Other_Lists> fancyLists;
    View view;
    String EventId;
    String EventType;
    TextView teamtitle, teamID;
    RequestQueue requestQueue;
    Context mContext = getActivity();
    final Handler handler = new Handler();

    String Runners1 = "";
    String Runners1BackPrice = "";
    String Runners2 = "";
    String Runners2BackPrice = "";
    String Runners1BackSize = "";
    String Runners1LayPrice = "";
    String Runners1LaySize = "";

    String TeamAName = "";
    String TeamBName = "";

    String Runners2BackSize = "";
    String Runners2LayPrice = "";
    String Runners2LaySize = "";

    String Runners3 = "";
    String Runners3BackPrice = "";
    String Runners3BackSize = "";
    String Runners3LayPrice = "";
    String Runners3LaySize = "";

    String NameRunner = "";
    String Matched = "0";
    String MarketID = "";
    String MarketID1 = "";
    String teamabal = "0.00";
    String teambbal = "0.00";
    String teamcbal = "0.00";
    String uid;
    List<String> status, description;
    ListView listViewmatched;
    List<OpenBetsList> liveListM;
    OpenBetsAdapter OBadapter;
    String urlNew="";
    FragmentActivity fragmentActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Falls back to "Not Available" when no match URL has been stored under "myloginapp".
        urlNew = sharedPreferences.getString("matchurl", "Not Available");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_others_, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        fancyLists = new ArrayList<>();
        // The event id comes from the activity's intent, not from fragment arguments. getExtras()
        // is used without a null check, so the intent must carry extras before this view is
        // created.
        Intent i = getActivity().getIntent();
        String Status = i.getStringExtra("message");
        Bundle extras = i.getExtras();
        EventId = extras.getString("status");
        EventType = extras.getString("Eventtype");
        // Volley delivers responses on the main thread only after onCreateView returns. That is
        // why the UserBets listener can safely use listViewmatched, liveListM and OBadapter, which
        // are assigned below.
        LoadMatchList();
        UserBets();
        listViewmatched = (ListView) view.findViewById(R.id.listViewmatched);
        liveListM = new ArrayList<>();
        OBadapter = new OpenBetsAdapter(liveListM, getContext());
        listViewmatched.setAdapter(OBadapter);
        return view;
    }

    /**
     * Sends eventid and rebuilds fancyLists from the response's "result" array. A new OtherAdapter
     * is then bound to listView.
     */
    public void LoadMatchList() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sample-host.example/CricketCasino.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The list is cleared first so that calling this again replaces the rows
                        // instead of appending to them.
                        fancyLists.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("result");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo = jsonArray.getJSONObject(i);
                                // Each row needs all seven keys. A missing one throws
                                // JSONException, which ends the loop, and the adapter is then not
                                // bound.
                                Other_Lists fancyList = new Other_Lists(jo.getString("ccmarket"), jo.getString("ccmarket_id"),
                                        jo.getString("field_a"), jo.getString("field_b"), jo.getString("field_a_size"), jo.getString("field_b_size"), jo.getString("type"));
                                fancyLists.add(fancyList);
                            }
                            // getActivity() is null if the fragment was detached before the
                            // response arrived, so binding is skipped in that case.
                            if (getActivity()!=null) {
                                // A fresh adapter is built on every response, with this fragment
                                // passed as its third argument.
                                OtherAdapter adapter = new OtherAdapter(fancyLists, getActivity(),Others_Fr.this);
                                listView.setAdapter(adapter);
                                // Height is computed from the adapter's children, so it must run
                                // after setAdapter.
                                Utility.setListViewHeightBasedOnChildren(listView);

                                adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
                Map<String, String> params = new HashMap<String, String>();
                // getParams runs when Volley builds the request body, so it reads EventId as it
                // stands at send time.
                params.put("eventid", EventId);
                return params;
            }
        };
        // One queue is created here and reused by UserBets, so the two requests share it.
        if (getActivity() != null && requestQueue == null)
            requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the stored uid and EventId, then refills liveListM from the "matched" array. Each
     * entry's status, bet_desc, market, placed and field become one OpenBetsList row. If no uid is
     * stored, the string "Not Available" is sent instead.
     */
    public void UserBets() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Declared final so that the anonymous getParams below can capture it.
        final String uidn = sharedPreferences.getString("uid", "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sample-host.example/ccbetdata.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The list is cleared in place rather than replaced, because OBadapter
                        // holds this same list instance from onCreateView. A new list would not be
                        // seen by the adapter.
                        liveListM.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("matched");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jo = jsonArray.getJSONObject(i);
                                String betStatus = jo.getString("status");
                                String betdesc = jo.getString("bet_desc");
                                String market = jo.getString("market");
                                String placed = jo.getString("placed");
                                String field = jo.getString("field");

                                OpenBetsList items = new OpenBetsList(betStatus, betdesc, market, placed, field);
                                liveListM.add(items);
                            }
                            // The matched list is resized to its new rows before the adapter is
                            // notified.
                            Utility.setListViewHeightBasedOnChildren(listViewmatched);
                            OBadapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            // On a parse error, liveListM keeps whatever rows were added before
                            // the failure, possibly none. Notifying still makes the shown list
                            // match it.
                            OBadapter.notifyDataSetChanged();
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
                params.put("uid", uidn);
                params.put("eventid", EventId);
                return params;
            }
        };
        // LoadMatchList runs first in onCreateView and normally creates the queue, so this branch
        // only builds one if that has not happened. It uses getContext() rather than
        // getActivity().
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(stringRequest);
    }

}
