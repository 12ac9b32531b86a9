package com.example.infotech.newcrick;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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

/** The "MatchOdds" tab of a match: the event's odds, reloaded every second, and its toss market. */
public class Match_Odds_F extends Fragment {
    View view;
    ListView listView, listViewToss;
    List<TennisLiveList> liveList;
    List<TossList> tossLists;
    RequestQueue requestQueue;
    String EventId = "", EventType = "";
    final Handler handler = new Handler();
    final Runnable reload = new Runnable() {
        @Override
        public void run() {
            LoadMatchList();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_match__odds__f, container, false);
        listView = view.findViewById(R.id.listView);
        listViewToss = view.findViewById(R.id.listViewToss);
        liveList = new ArrayList<>();
        tossLists = new ArrayList<>();
        Bundle extras = getActivity().getIntent().getExtras();
        EventId = extras.getString("status");
        EventType = extras.getString("Eventtype");
        requestQueue = Volley.newRequestQueue(getActivity());
        reload.run();
        TossMarket();
        return view;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(reload);
        super.onDestroyView();
    }

    /** The best back and lay of each runner, from the exchange's odds of the event, as TennishLive reads them. */
    public void LoadMatchList() {
        String url = "https://www.lotusbook.com/api/exchange/odds/event/" + EventType + "/" + EventId;
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) {
                    return;
                }
                liveList.clear();
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("result");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject e = array.getJSONObject(i);
                        JSONObject event = e.getJSONObject("event");
                        JSONArray runners = e.getJSONArray("runners");
                        // name, back price, back size, lay price, lay size of runners A, B and C
                        String[][] r = new String[3][5];
                        for (int j = 0; j < 3; j++) {
                            r[j] = new String[]{"", "", "", "", ""};
                            if (j < runners.length()) {
                                JSONObject runner = runners.getJSONObject(j);
                                r[j][0] = runner.getString("name");
                                JSONArray back = runner.getJSONArray("back");
                                if (back.length() > 0) {
                                    r[j][1] = back.getJSONObject(0).getString("price");
                                    r[j][2] = back.getJSONObject(0).getString("size");
                                }
                                JSONArray lay = runner.getJSONArray("lay");
                                if (lay.length() > 0) {
                                    r[j][3] = lay.getJSONObject(0).getString("price");
                                    r[j][4] = lay.getJSONObject(0).getString("size");
                                }
                            }
                        }
                        liveList.add(new TennisLiveList(e.getString("start"), event.getString("name"), e.getString("inPlay"),
                                r[0][1], r[0][2], e.getString("numRunners"), e.getString("matched").split("\\.", 2)[0],
                                r[0][3], r[0][4], r[0][0], r[1][0], r[2][0], r[1][1], r[1][2], r[1][3], r[1][4],
                                r[2][1], r[2][2], r[2][3], r[2][4], event.getString("id")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listView.setAdapter(new LiveMatchAdapter(liveList, getActivity()));
                Utility.setListViewHeightBasedOnChildren(listView);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

    /** The event's toss market, from the host that takes toss bets; its rows bet through TossAdapter. */
    public void TossMarket() {
        requestQueue.add(new StringRequest(Request.Method.POST, "https://betting.example/tossmarket.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (getActivity() == null) {
                    return;
                }
                tossLists.clear();
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("pattiapi");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jo = array.getJSONObject(i);
                        tossLists.add(new TossList(EventId, jo.getString("status"), jo.getString("id"), jo.getString("r1"),
                                jo.getString("r2"), jo.getString("arate"), jo.getString("brate"), jo.getString("asize"), jo.getString("bsize")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                listViewToss.setAdapter(new TossAdapter(tossLists, getActivity()));
                Utility.setListViewHeightBasedOnChildren(listViewToss);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("eventid", EventId);
                return params;
            }
        });
    }
}
