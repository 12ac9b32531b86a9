/*
 * Activity that polls market data for one event every second and lists its single-runner markets.
 * onCreate schedules a self-reposting Runnable on a main-thread Handler, and each tick calls
 * LoadMatchList, which sends a GET for the event id in the intent's "status" extra. The response
 * handler clears fancyLists, builds one FancyList per market with exactly one runner, and attaches
 * a new adapter. Polling stops only when onDestroy removes the Handler's pending callbacks.
 */
package com.example.infotech.newcrick;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fancy_Matched extends AppCompatActivity {
    RequestQueue requestQueue;

    final Handler handler = new Handler();
    Timer timer;
    TextView teamtitle;
    TextView teamID;
    ListView listView;

    List<FancyList> fancyLists;

    List<String> description;

    List<String> status;

    String Runners1 = "";
    String Runners1BackPrice = "";
    String Runners1BackSize = "";
    String Runners1LayPrice = "";
    String Runners1LaySize = "";
    String TeamAName = "";
    String TeamBName = "";
    String Runners2LayPrice = "";
    String Runners2LaySize = "";
    String Runners3 = "";
    String Runners3BackPrice = "";
    String Runners3BackSize = "";
    String Runners3LayPrice = "";
    String Runners3LaySize = "";
    String Matched = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy__matched);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Match");
        listView = (ListView) findViewById(R.id.listView);

        fancyLists = new ArrayList<>();

        // reload the markets every second
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LoadMatchList();
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    public void LoadMatchList() {

        // The intent extras and the views are looked up again on every tick. The bundle is
        // dereferenced directly, so the activity must be started with extras.
        Intent intent = getIntent();
        String message = intent.getStringExtra("message");
        teamID = (TextView) findViewById(R.id.txtID);
        teamtitle = (TextView) findViewById(R.id.txtTeamTitle);
        Bundle bundle = intent.getExtras();
        String status = bundle.getString("status");
        teamID.setText(status);

        String url = "https://www.lotusbook.com/api/exchange/event/2/" + status;
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Clearing first makes each response replace the previous rows rather than add to
                // them.
                fancyLists.clear();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String NoofBetting = jsonObject2.getString("numRunners");
                        int NoBet = Integer.parseInt(NoofBetting);
                        String matchedBettings = jsonObject2.getString("matched");
                        // Splits at the first dot only: "1234.56" gives values[0] = "1234", and a
                        // value with no dot is kept whole.
                        String[] values = matchedBettings.split("\\.", 2);
                        Matched = values[0];
                        JSONObject tags = jsonObject2.getJSONObject("event");
                        JSONArray tags2 = jsonObject2.getJSONArray("runners");
                        // The runners array must have at least one entry; otherwise
                        // getJSONObject(0) throws and the rest of this response is skipped.
                        JSONObject object1 = tags2.getJSONObject(0);
                        TeamAName = object1.getString("name");


                        Toast.makeText(getApplicationContext(), TeamAName + "HH" + TeamBName, Toast.LENGTH_SHORT).show();
                        // The raw string is compared, so only markets whose numRunners is exactly
                        // "1" become rows; the others are parsed but dropped.
                        if (NoofBetting.equals("1")) {
                            JSONObject object = tags2.getJSONObject(0);
                            Runners1 = object.getString("name");


                            // The first lay quote's line and price go into the back price and size
                            // arguments, and the first back quote's go into the lay pair.
                            // FancyList then stores them under its own field names.
                            JSONArray layArray = object.getJSONArray("lay");
                            JSONObject layObject = layArray.getJSONObject(0);
                            Runners1BackPrice = layObject.getString("line");
                            Runners1BackSize = layObject.getString("price");

                            JSONArray backArray = object.getJSONArray("back");
                            JSONObject backObject = backArray.getJSONObject(0);
                            Runners1LayPrice = backObject.getString("line");
                            Runners1LaySize = backObject.getString("price");

                            // The status label is empty, the market's id becomes the market id,
                            // the intent's status becomes the event id, and the runner length is
                            // numRunners, which is always "1" here.
                            FancyList fancyList = new FancyList(Runners1, Runners1BackPrice, Runners1BackSize, Runners1LayPrice, Runners1LaySize, "", jsonObject2.getString("id"), status, NoofBetting);
                            fancyLists.add(fancyList);
                        }
                    }

                    FamcyListAdapter adapter = new FamcyListAdapter(fancyLists, getApplicationContext());
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    // A parse failure is only logged; the next tick tries again with a new
                    // request.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every queued callback and message, including the reposting
        // runnable, so no tick runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
