/*
 * A fragment that loads the poll markets for one match and shows them in a list, then reloads them
 * every 100 seconds while its view exists. onCreateView reads the match key from the host
 * activity's intent extras and builds the shared fancyLists list that PollSessionAdapter wraps. It
 * then calls SessionFancy once and schedules it to repeat. Each response empties that same list
 * and refills it in place, so the adapter picks up the new rows when notified. onDestroyView
 * cancels the pending refresh.
 */
package com.example.infotech.newcrick;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Poll_Fancy_FR extends Fragment {
    View view;
    ProgressBar progressBar;
    TextView countdown;
    String uid;
    String EventId;
    String EventType;
    LinearLayout SessionHe;
    /**
     * This is the adapter's backing list. It is cleared and refilled in place on every response,
     * so it must stay the same object; a new list assigned here would not be seen by
     * adapterSession.
     */
    List<PollSessionList> fancyLists;
    RequestQueue requestQueue;
    ListView listView;
    ListView listViewSession;
    PollSessionAdapter adapterSession;

    /**
     * The handler is bound to the looper of the thread that constructs the fragment. It carries
     * the repeating refresh and is emptied in onDestroyView.
     */
    final Handler handler = new Handler();
    String Matched = "0";
    String StatusLabel = "";
    String SessionId = "";
    String TeamAName = "";
    String TeamBName = "";
    List<String> description;
    List<String> status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public Poll_Fancy_FR() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_poll__fancy__fr, container, false);
        fancyLists = new ArrayList<>();
        progressBar = (ProgressBar)view.findViewById(R.id.progressBarCircle);
        SessionHe = (LinearLayout)view.findViewById(R.id.SessionHeader);
        countdown = (TextView)view.findViewById(R.id.countdown);
        listViewSession = (ListView)view.findViewById(R.id.listViewFancy);
        adapterSession = new PollSessionAdapter(fancyLists, getActivity());
        listViewSession.setAdapter(adapterSession);
        Bundle extras = getActivity().getIntent().getExtras();
        EventId = extras.getString("status");
        // EventType is the value SessionFancy appends to the request URL and copies into every
        // row.
        EventType = extras.getString("Eventtype");

        SessionFancy();

        // Refresh the poll markets periodically
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                SessionFancy();
                handler.postDelayed(this, 100000);
            }
        }, 100000);

        return view;
    }
     /**
      * Sends one GET for the markets of EventType and turns each element of the "result" array
      * into a PollSessionList row. It then resizes the list view to fit its rows and notifies the
      * adapter. Network errors are ignored, which leaves the previous rows in fancyLists.
      */
     public void SessionFancy() {
         String urls= "https://sportsbook.example/pol_markets.php?polmatchid="+EventType;
         StringRequest request = new StringRequest(Request.Method.GET, urls,
                 new Response.Listener<String>() {


                     @Override
                     public void onResponse(String response) {
                         // The list is cleared before parsing starts. If parsing fails at element
                         // 3, rows 0 to 2 stay in the list, and the catch block still notifies the
                         // adapter.
                         fancyLists.clear();
                         try {

                             JSONObject jsonObject = new JSONObject(response);

                             JSONArray array = jsonObject.getJSONArray("result");

                             for (int i = 0; i < array.length(); i++) {
                                 JSONObject o = array.getJSONObject(i);

                                     // StatusLabel and SessionId are fields, so after the loop
                                     // they hold the values of the last element.
                                     StatusLabel = o.getString("status");
                                     SessionId = o.getString("id");
                                     String RunnerName = o.getString("name");
                                     String NoVal = o.getString("field_a_value");
                                     String NoRat = o.getString("field_a_rate");
                                     String YesVal = o.getString("field_b_value");
                                     String YesRat = o.getString("field_b_rate");

                                     PollSessionList list = new PollSessionList(StatusLabel, SessionId, RunnerName, NoVal, NoRat, YesVal, YesRat, EventType);
                                     fancyLists.add(list);
                             }
                             // The response can arrive after the fragment has been detached. In
                             // that case the view updates are skipped, although fancyLists has
                             // already been refilled.
                             if (getActivity() != null){
                                 Utility.setListViewHeightBasedOnChildren(listViewSession);
                                 adapterSession.notifyDataSetChanged();
                             }

                         } catch (JSONException e) {
                             adapterSession.notifyDataSetChanged();
                             e.printStackTrace();
                         }


                     }
                 },
                 new Response.ErrorListener() {
                     @Override
                     public void onErrorResponse(VolleyError error) {

                     }
                 });
         // The queue is created on the first call and reused by every later refresh.
         if (getActivity() != null && requestQueue==null){
             requestQueue = Volley.newRequestQueue(getActivity());
         }
         requestQueue.add(request);

    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback, so no refresh runs against a destroyed
        // view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
