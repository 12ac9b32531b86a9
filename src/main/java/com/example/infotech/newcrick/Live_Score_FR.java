/*
 * Fetches a cricket event's live score once, when the view is created, and shows the reply text as
 * it is. The event id comes from the hosting activity's "status" extra and is sent as the POST
 * field "eventid". An empty reply shows "No live score", and a failed request leaves the text view
 * as the layout set it.
 */
package com.example.infotech.newcrick;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/** The "Live" tab of a cricket match: the event's live score, as the main host gives it (plain text). */
public class Live_Score_FR extends Fragment {
    RequestQueue requestQueue;
    TextView ScoreText;
    String EventId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live__score__fr, container, false);
        ScoreText = view.findViewById(R.id.txtScore);
        // getExtras() must not be null here, so the hosting activity has to be started with
        // extras.
        EventId = getActivity().getIntent().getExtras().getString("status");

        // Volley calls getParams only when it sends the request, so it reads EventId after the
        // line above has set it.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/livescore.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ScoreText.setText(response.isEmpty() ? "No live score" : response);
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
        };
        // The queue is kept on the fragment and made only once, so a recreated view reuses it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
        return view;
    }
}
