/*
 * Fragment that lists open bets for one event, with matched bets in one ListView and unmatched
 * bets in the other. onCreateView reads the uid from the "myloginapp" preferences and the event
 * keys from the host activity's intent, then sends two POST requests through one shared Volley
 * queue. Volley delivers each response on the main thread, where it is parsed into row objects,
 * appended to that request's list and handed to a new adapter. The bet fields are shared scratch
 * values that both parsers overwrite row by row.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fancy_Fr extends Fragment {
    View view;
    RequestQueue requestQueue;

    ExpandableRelativeLayout expandable1;
    ExpandableRelativeLayout expandableLayout2;
    ListView listView, listView2;


    TextView AvailableCredit, Winnings, Exposuretxt;
    TextView AvailableCredit2 , Winnings2, Exposuretxt2;

    List<OpenBetsList> liveList;
    OpenBetsAdapter adapter;
    String uid, hashkey;
    /**
     * Both response handlers rewrite these scratch fields for every parsed row, so afterwards they
     * hold only the last row's values; onCreateView overwrites EventId and EventType with the
     * intent extras.
     */
    String StatusMathced="",BetDesc="",MarketName="",Placed="",EventId="0", EventType="0", FieldStr="";

    List<OpenBetsListUn> liveList2;

    OpenBetsAdapterUnMatched openBetsAdapterUnMatched;
    String  UNBETIDSTR="";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_fancy_, container, false);

        SharedPreferences sharedPreferences =getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // If no login has been saved, uid falls back to the literal "Not Available", and that
        // string is then posted as the uid.
        uid = sharedPreferences.getString("uid","Not Available");
        hashkey = sharedPreferences.getString("hashkey","Not Available");
        // Reads the keys that the list adapters' click handlers set, "status" and "Eventtype". The
        // bundle is dereferenced directly, so the host activity must have been started with
        // extras.
        Bundle bundle = getActivity().getIntent().getExtras();
        EventId=bundle.getString("status");
        EventType=bundle.getString("Eventtype");


        AvailableCredit = (TextView) view.findViewById(R.id.CreditText);
        Winnings = (TextView) view.findViewById(R.id.WinText);
        Exposuretxt = (TextView) view.findViewById(R.id.ExposureText);

        AvailableCredit2 = (TextView) view.findViewById(R.id.CreditText2);
        Winnings2 = (TextView) view.findViewById(R.id.WinText2);
        Exposuretxt2 = (TextView) view.findViewById(R.id.ExposureText2);

        listView = (ListView) view.findViewById(R.id.listView);
        listView2 = (ListView) view.findViewById(R.id.listViewmatched);

        // New lists are made each time the view is created. The handlers only append, so each list
        // holds the rows of the single response that fills it.
        liveList = new ArrayList<>();
        liveList2 = new ArrayList<>();

        // UserBets creates the shared queue and UserBetsUnMatched reuses it. The responses may
        // arrive in either order, because each fills its own list and ListView.
        UserBets();
        UserBetsUnMatched();
        return view;
    }

    /**
     * Posts the uid and an event id, then fills listView2 (R.id.listViewmatched) from the reply's
     * "matched" array. A missing key or a malformed body throws JSONException, which is swallowed:
     * rows parsed before the failure stay in liveList, but no adapter is attached.
     */
    public void  UserBets(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://betexchange.example/betdata.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("matched");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                StatusMathced = jsonObject.getString("status");
                                BetDesc = jsonObject.getString("bet_desc");
                                MarketName = jsonObject.getString("market");
                                Placed = jsonObject.getString("placed");
                                FieldStr = jsonObject.getString("field");

                                OpenBetsList liveMatchlist=new OpenBetsList(StatusMathced,BetDesc
                                        ,MarketName,Placed,FieldStr);

                                liveList.add(liveMatchlist);
                            }

                            // This is reached only after the whole array has parsed; an empty
                            // array still attaches an adapter, which shows an empty list.
                            adapter = new OpenBetsAdapter(liveList, getActivity());
                            listView2.setAdapter(adapter);
                            Utility.setListViewHeightBasedOnChildren(listView2);
                            adapter.notifyDataSetChanged();


                        } catch (JSONException e) {

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){

            // Volley calls getParams when it builds the POST body, so uid and the event ids are
            // read at send time, not when the request is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params=new HashMap<String, String>();
                params.put("uid",uid);

                // If the intent's "status" value is exactly "999", the "Eventtype" value is sent
                // as eventid instead; any other value, such as "123", is sent as it is.
                if (EventId.equals("999")){
                    params.put("eventid",EventType);}
                else {
                    params.put("eventid",EventId);}
                return params;
            }
        } ;
        // The queue is created on the first request and kept for the fragment's life, so both
        // requests go through it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Same flow as UserBets, but it reads the "unmatched" array, whose keys carry a u prefix plus
     * ubetid, and fills liveList2 and listView.
     */
    public void  UserBetsUnMatched(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://betexchange.example/ubetdata.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("unmatched");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                StatusMathced = jsonObject.getString("ustatus");
                                BetDesc = jsonObject.getString("ubet_desc");
                                MarketName = jsonObject.getString("umarket");
                                Placed = jsonObject.getString("uplaced");
                                FieldStr = jsonObject.getString("ufield");
                                UNBETIDSTR = jsonObject.getString("ubetid");

                                OpenBetsListUn liveMatchlist=new OpenBetsListUn(StatusMathced,BetDesc
                                        ,MarketName,Placed,FieldStr,UNBETIDSTR);

                                liveList2.add(liveMatchlist);
                            }

                            openBetsAdapterUnMatched = new OpenBetsAdapterUnMatched(liveList2, getActivity());
                            listView.setAdapter(openBetsAdapterUnMatched);
                            Utility.setListViewHeightBasedOnChildren(listView);
                            openBetsAdapterUnMatched.notifyDataSetChanged();


                        } catch (JSONException e) {

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){

            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params=new HashMap<String, String>();
                params.put("uid",uid);

                // Same "999" rule as UserBets, so both lists ask for the same event.
                if (EventId.equals("999")){
                    params.put("eventid",EventType);}
                else {
                    params.put("eventid",EventId);}
                return params;
            }
        } ;
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
    }
}
