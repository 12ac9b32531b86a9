/*
 * Shows a match's odds, reloaded once a second, above its toss market, which is fetched once.
 * onCreateView reads the event id ("status") and type ("Eventtype") from the activity's extras. It
 * then runs reload, which loads the odds and reschedules itself after 1000 ms, and requests the
 * toss rows; onDestroyView cancels the schedule. Each reply clears its list, refills it, sets a
 * new adapter and passes the list view to Utility.setListViewHeightBasedOnChildren.
 */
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
    /**
     * The handler is bound to the thread that constructs the fragment, so reload runs there.
     */
    final Handler handler = new Handler();
    /**
     * Posts itself again after each run, so one call to run keeps polling until removeCallbacks
     * runs in onDestroyView.
     */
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
        // The first load runs at once instead of after a one-second delay.
        reload.run();
        TossMarket();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the polling loop; requests already sent may still be answered.
        handler.removeCallbacks(reload);
        super.onDestroyView();
    }

    /** The best back and lay of each runner, from the exchange's odds of the event, as TennishLive reads them. */
    public void LoadMatchList() {
        // The event type and id become the last two path segments.
        String url = "https://www.lotusbook.com/api/exchange/odds/event/" + EventType + "/" + EventId;
        requestQueue.add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A reply that arrives after the fragment has left its activity is ignored,
                // because the new adapter needs getActivity().
                if (getActivity() == null) {
                    return;
                }
                // Clearing first makes each reply replace the rows; a parse error midway shows
                // only the rows read before it.
                liveList.clear();
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("result");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject e = array.getJSONObject(i);
                        JSONObject event = e.getJSONObject("event");
                        String[] r = MainActivity.runners(e.getJSONArray("runners"));
                        // Constructor order: A's back price and size, numRunners, matched, A's lay
                        // price and size, the names of A, B and C, then B's back and lay, C's back
                        // and lay, and the event id. For example, matched "1523.87" becomes
                        // "1523".
                        liveList.add(new TennisLiveList(e.getString("start"), event.getString("name"), e.getString("inPlay"),
                                r[1], r[2], e.getString("numRunners"), e.getString("matched").split("\\.", 2)[0],
                                r[3], r[4], r[0], r[5], r[10], r[6], r[7], r[8], r[9], r[11], r[12], r[13], r[14], event.getString("id")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new adapter is set on every reply, even when parsing failed and the list is
                // empty.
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
        // Sent once from onCreateView; the toss rows are not polled.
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
                        // Each row also carries this fragment's EventId, not a value from the
                        // reply.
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
