/*
 * Shows a live three-runner market screen. It polls prices and session rows every second, lets the
 * user open a bet slip on any back or lay price, projects each runner's position as the stake is
 * typed, and submits the bet over HTTP. onCreate fires the balance, position, news and host-lookup
 * requests, and MatchUrl's reply stores a host string and starts a one-second loop of
 * TeenPattiMatch and SessionFancy on the shared handler. A price-box click records its box code in
 * TeamBoxData and PopoupNew builds the slip; the slip's place button waits one second, then
 * CheckDataU compares the entered odds with the box now on screen and only then calls PlaceBet.
 * All requests share one lazily created Volley queue whose listeners run on the main thread and
 * write straight into views and string fields, and onDestroy clears the handler so polling and
 * retries stop.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that keeps all screen state in plain fields: view references, the latest odds,
 * positions and market id from the server, and the open slip's selection. Request callbacks, the
 * polling runnable and dialog listeners all read and overwrite these fields on the main thread, so
 * a value such as MarketIdGet or Rate is whatever the most recent writer left there.
 */
public class XbetMOdds  extends AppCompatActivity {
    /**
     * Price and size boxes for each runner. TeenPattiMatch fills them on every poll and blanks
     * them while the market is running; the click handlers and CheckDataU read them back as the
     * current odds.
     */
    TextView TextTeamABack,TextTeamABackSize,TextTeamALay,TextTeamALaySize;
    TextView TextTeamBBack,TextTeamBBackSize,TextTeamBLay,TextTeamBLaySize;
    TextView TextTeamCBack,TextTeamCBackSize,TextTeamCLay,TextTeamCLaySize;
    /**
     * Main-thread handler carrying both the one-second polling runnable and the WinMatchData
     * retries; onDestroy removes everything queued on it in one call.
     */
    final Handler handler = new Handler();
    /** Reads the positions again after a reply that could not be shown. */
    final Runnable retryWinMatchData = new Runnable() {
        @Override
        public void run() {
            WinMatchData();
        }
    };
    /**
     * Tappable price boxes: Back1Layout and Lay1Layout for runner A, the LinearLayouts for runners
     * B and C, each opening the slip with its own box code.
     */
    RelativeLayout Back1Layout,Lay1Layout;
    LinearLayout TeamBBackLayout,TeamBlayLayout,TeamCBackLayout;
    SharedPreferences sharedPreferences;
    RequestQueue requestQueue;
    TextView TextTeamNameA,TextTeamNameB,TextTeamNameC,GameCount,Status2,StatusSuspend,TextWinner;
    /**
     * Projected position per runner after the stake in the open slip, set by the stake watcher's
     * switch on TeamBox; null until the first successful projection.
     */
    private Float ProfitlossValTeamABox,ProfitlossValTeamBBox,ProfitlossValTeamCBox;
    ManualSessionAdapter adapterSession;
    TextView TextNewsLine,TextUserBal,ToolbarTitle;
    ImageView ImgClose;
    /**
     * Suspension overlays: RelativeSuspend is used when there is no third runner name,
     * RelativeSuspend3 when there is one.
     */
    RelativeLayout RelativeSuspend,RelativeSuspend3;
    LinearLayout SessionHe,TeamClayLayout,Runner3LL;
    TextView HTeamBName,HTeamAName,TextTeamARun,TextTeamBRun,TextTeamCRun,TextCard1,TextCard2,TextCard3,TextCard4,TextCard5,TextCard6;
    TextView TextTeamABalance,TextTeamBBalance,TextTeamCBalance;
    /**
     * Selection and slip state. TeamBoxData is set by a box click, TeamBox is copied from it when
     * the slip opens, and FieldBox when a bet is accepted for sending. PLDemo and Rate hold the
     * stake and odds text captured by the stake watcher and are what PlaceBet posts. teamabal,
     * teambbal and teamcbal hold the last positions from WinMatchData and default to "0" so a
     * projection works before that reply. MarketIdGet is the market id from the latest odds reply.
     */
    String TeamBoxData="",OddsBoxType="",TeamNameNew="",TeamOddsNew="",TeamBox="",TeamNameGet="",TeamOddsGet="",PLDemo="",Rate="",FieldBox="",teamabal="0",teambbal="0",teamcbal="0",MarketIdGet="";
    ListView ListViewSession;
    /**
     * Row list handed to ManualSessionAdapter in onCreate; SessionFancy clears and refills this
     * same object on every poll.
     */
    List<ManualSessionList> fancyLists;
    private ProgressBar progressBar1;
    /**
     * Progress value set on the slip's timer; nothing in this class changes it from 0.
     */
    private int pStatus = 0;
    /**
     * MatchId and BetFairID come from the launching intent and are sent with the odds, position,
     * session and bet requests.
     */
    String RealStacks="",uid="",hashkey="",MatchId="",BetFairID="";
    private TextView Timertext1;
    /**
     * Written by LoadMatchList12 when it compares the requested odds with the live price.
     */
    private String BetableRate = "0.00",BetMatchedType = "";
    /**
     * GetInplay1 comes from the intent and is sent with odds requests; NumRunners is the runner
     * count from the latest odds reply and decides both the third row's visibility and PlaceBet's
     * endpoint.
     */
    String GetInplay1="",NumRunners="";
    /**
     * Current slip, kept as a field so the odds poll can close it on suspension and PlaceBet can
     * close it when the reply arrives.
     */
    AlertDialog dialogBack1;
    EditText etUsername;
    FloatingActionButton floatingActionButton;
    String SessionId="",StatusLabel="",GetUrlStr="";
       String SportsID="";
    /**
     * Amounts the ten quick-stake buttons add, assigned each time PopoupNew runs.
     */
    private int btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xbet_modds);
        Toolbar toolbar = findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The screen must be started with extras carrying status, EventId, marketid and inplay;
        // the getString calls below read straight from the bundle with no null check.
        Bundle bundle = getIntent().getExtras();
        SportsID  = bundle.getString("status");
        MatchId  = bundle.getString("EventId");
        BetFairID = bundle.getString("marketid");
        bundle.getString("Gametitle");
        GetInplay1  = bundle.getString("inplay");

        TextUserBal = findViewById(R.id.user_bal);
        ToolbarTitle = findViewById(R.id.toolbar_title);
        ToolbarTitle.setText("Match");
        // These requests are queued before the views below are looked up. That works because
        // Volley delivers responses on the main thread, which only runs them after onCreate
        // returns. WinMatchData goes out with an empty MarketIdGet, since no odds reply has
        // arrived yet.
        UserBalance();
        WinMatchData();
        NewsLine();
        MatchUrl();


        TextTeamNameA = findViewById(R.id.TeamAName);
        TextTeamABalance = findViewById(R.id.TeamABalance);
        TextTeamARun = findViewById(R.id.TeamARunBal);
        TextTeamNameB = findViewById(R.id.TeamBName);
        TextTeamBBalance = findViewById(R.id.TeamBBalance);
        TextTeamBRun = findViewById(R.id.TeamBRunBal);
        TextTeamNameC = findViewById(R.id.TeamCName);
        TextTeamCBalance = findViewById(R.id.TeamCBalance);
        TextTeamCRun = findViewById(R.id.TeamCRunBal);

        TextTeamALay = findViewById(R.id.txtTeamAlay);
        TextTeamALaySize = findViewById(R.id.txtTeamAlaySize);
        TextTeamABack = findViewById(R.id.txtTeamABack);
        TextTeamABackSize = findViewById(R.id.txtTeamABackSize);
        TextTeamBBack = findViewById(R.id.txtTeamBBack);
        TextTeamBBackSize = findViewById(R.id.txtTeamBBackSize);
        TextTeamBLay = findViewById(R.id.txtTeamBLay);
        TextTeamBLaySize = findViewById(R.id.txtTeamBLaySize);
        TextTeamCBack = findViewById(R.id.txtTeamCBack);
        TextTeamCBackSize = findViewById(R.id.txtTeamCBackSize);
        TextTeamCLay = findViewById(R.id.txtTeamCLay);
        TextTeamCLaySize = findViewById(R.id.txtTeamCLaySize);

        Back1Layout = findViewById(R.id.backldayout);
        Lay1Layout = findViewById(R.id.layrelativelayout);
        TeamBBackLayout = findViewById(R.id.teamBbacklayout);
        TeamBlayLayout = findViewById(R.id.TeamBlayLayout);
        TeamCBackLayout = findViewById(R.id.teamCbacklayout);
        TeamClayLayout = findViewById(R.id.TeamClayLayout);



        HTeamAName = findViewById(R.id.txtTeamAName);
        HTeamBName = findViewById(R.id.txtTeamBName);


        RelativeSuspend = findViewById(R.id.RelativeStatus2);
        RelativeSuspend3 = findViewById(R.id.RelativeStatus3);
        Status2 = findViewById(R.id.Status2);
        StatusSuspend = findViewById(R.id.Status1);
        Runner3LL = findViewById(R.id.Runner3Layout);

        ListViewSession = findViewById(R.id.listViewFancy);
        fancyLists = new ArrayList<>();
        SessionHe = findViewById(R.id.SessionHeader);
        // The adapter gets fancyLists here; SessionFancy later empties and refills that same list
        // and then calls notifyDataSetChanged.
        adapterSession = new ManualSessionAdapter(fancyLists, getApplicationContext(),XbetMOdds.this);
        ListViewSession.setAdapter(adapterSession);

        TextNewsLine = findViewById(R.id.txtMarquee);
        ImgClose = findViewById(R.id.CloseMarqueee);

        // Closing hides the news line and its close icon; NewsLine runs only from onCreate, so it
        // stays hidden for this screen.
        ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextNewsLine.setVisibility(View.GONE);
                ImgClose.setVisibility(View.GONE);

            }
        });

        // Each of the six boxes stores its code in TeamBoxData, the runner name, and the price now
        // shown. The pairing is fixed: Back1 reads TextTeamALay, Lay1 TextTeamABack, Back2
        // TextTeamBBack, Lay2 TextTeamBLay, Back3 TextTeamCBack and Lay3 TextTeamCLay. CheckDataU
        // and LoadMatchList12 use the same pairing later.
        Back1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamBoxData = "Back1";
                TeamNameGet = TextTeamNameA.getText().toString();
                TeamOddsGet =  TextTeamALay.getText().toString();
                // A blank price means no odds have arrived yet or the market is suspended, so the
                // tap does nothing.
                if(!TeamOddsGet.equals("")){
                    PopoupNew();
                }

            }
        });
        Lay1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamBoxData = "Lay1";
                TeamNameGet = TextTeamNameA.getText().toString();
                TeamOddsGet =  TextTeamABack.getText().toString();
                if(!TeamOddsGet.equals("")){
                    PopoupNew();
                }

            }
        });
        TeamBBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamBoxData = "Back2";
                TeamNameGet = TextTeamNameB.getText().toString();
                TeamOddsGet =  TextTeamBBack.getText().toString();
                if(!TeamOddsGet.equals("")){
                    PopoupNew();
                }
            }
        });
        TeamBlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamBoxData = "Lay2";
                TeamNameGet = TextTeamNameB.getText().toString();
                TeamOddsGet =  TextTeamBLay.getText().toString();
                if(!TeamOddsGet.equals("")){
                    PopoupNew();
                }
            }
        });
        TeamCBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamBoxData = "Back3";
                TeamNameGet = TextTeamNameC.getText().toString();
                TeamOddsGet =  TextTeamCBack.getText().toString();
                if(!TeamOddsGet.equals("")){
                    PopoupNew();
                }
            }
        });
        TeamClayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeamBoxData = "Lay3";
                TeamNameGet = TextTeamNameC.getText().toString();
                TeamOddsGet =  TextTeamCLay.getText().toString();
                if(!TeamOddsGet.equals("")){
                    PopoupNew();
                }
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes the screen, and onDestroy then stops the polling loop.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void MatchUrl() {

        // uid and hashkey are stored into fields here, but this request itself sends no
        // parameters.
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "Not Available");
        hashkey = sharedPreferences.getString("hashkey", "Not Available");



        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example//mannualurl.php"
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                // The whole response body is kept as a host name; it is not parsed or trimmed.
                GetUrlStr = response;
                // Refresh odds and sessions every second
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {


                        TeenPattiMatch();
                        SessionFancy();

                        // Reposting itself keeps the loop alive every second until onDestroy
                        // removes callbacks. Each pass queues two new requests whether or not the
                        // previous ones have answered.
                        handler.postDelayed(this, 1000);
                    }
                };
                // Polling starts only once the host is known, so SessionFancy never builds its URL
                // from an empty GetUrlStr.
                handler.postDelayed(runnable, 1000);
            }
        }, new Response.ErrorListener() {
            // On a failed lookup nothing is scheduled, so neither odds nor sessions are polled on
            // this screen.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // The queue is created by whichever request runs first and shared by all later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(XbetMOdds.this);
        }
        requestQueue.add(stringRequest);
    }
    /**
     * Polls the odds endpoint once. The first pattiapi entry of the reply drives the runner names,
     * market id, runner count, suspension overlays and the twelve price and size boxes.
     */
    public void TeenPattiMatch(){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/nikads/smarket/xbetodds.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject1 = new JSONObject(response);
                    JSONArray jsonArray = jsonObject1.getJSONArray("pattiapi");
                    // The loop only runs for index 0, so only the first entry is read. An empty
                    // array throws JSONException and the screen keeps its previous values.
                    for (int i = 0; i < 1; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if(jsonObject.getString("status").equals("success")) {
                            String arate = jsonObject.getString("arate");
                            String brate = jsonObject.getString("brate");
                            String crate = jsonObject.getString("crate");

                            String arate1 =  jsonObject.getString("arate1");
                            String brate1 =  jsonObject.getString("brate1");
                            String crate1 =  jsonObject.getString("crate1");

                            String asize =  jsonObject.getString("asize");
                            String bsize =  jsonObject.getString("bsize");
                            String csize =  jsonObject.getString("csize");

                            String asize1 =  jsonObject.getString("asize1");
                            String bsize1 =  jsonObject.getString("bsize1");
                            String csize1 =  jsonObject.getString("csize1");


                            String GetR1 = jsonObject.getString("r1");
                            String GetR2 =  jsonObject.getString("r2");
                            String GetR3 =  jsonObject.getString("r3");

                            // Overwritten on every poll; PlaceBet reads it at send time to pick
                            // its endpoint.
                            NumRunners = jsonObject.getString("numrunner");
                            HTeamAName.setText(GetR1);
                            HTeamBName.setText(GetR2);
                            TextTeamNameA.setText(GetR1);
                            TextTeamNameB.setText(GetR2);
                            TextTeamNameC.setText(GetR3);

                            // Refreshed on every poll; WinMatchData, PlaceBet and LoadMatchList12
                            // use it as the market id.
                            MarketIdGet = jsonObject.getString("id");

                            String Runstatus =  jsonObject.getString("runstatus");

                            // Exactly "2" hides the third runner's row; any other value, including
                            // an empty string, shows it.
                            if(NumRunners.equals("2")){
                                Runner3LL.setVisibility(View.GONE);
                            }else{
                                Runner3LL.setVisibility(View.VISIBLE);
                            }

                            // While runstatus is "running" the market is treated as suspended. An
                            // overlay is shown, every price and size is blanked so box taps are
                            // ignored, and an open slip is closed. The overlay used depends on
                            // whether a third runner name exists.
                            if(Runstatus.equals("running")){

                                if(GetR3.equals("")){
                                    RelativeSuspend.setVisibility(View.VISIBLE);
                                    StatusSuspend.setVisibility(View.VISIBLE);
                                }else{
                                    RelativeSuspend3.setVisibility(View.VISIBLE);
                                    Status2.setVisibility(View.VISIBLE);
                                }

                                TextTeamALay.setText("");
                                TextTeamABack.setText("");
                                TextTeamBBack.setText("");
                                TextTeamBLay.setText("");
                                TextTeamCBack.setText("");
                                TextTeamCLay.setText("");
                                TextTeamABackSize.setText("");
                                TextTeamALaySize.setText("");
                                TextTeamBBackSize.setText("");
                                TextTeamBLaySize.setText("");
                                TextTeamCBackSize.setText("");
                                TextTeamCLaySize.setText("");
                                // Dismissing does not cancel a timer already started by the place
                                // button. Its onFinish still calls CheckDataU, which then finds a
                                // blank box and shows the error toast instead of sending.
                                if (dialogBack1 != null && dialogBack1.isShowing()) {
                                    dialogBack1.dismiss();
                                }

                            }else{

                                // Overlays become INVISIBLE rather than GONE, so they keep their
                                // space in the layout.
                                if(GetR3.equals("")){
                                    RelativeSuspend.setVisibility(View.INVISIBLE);
                                    StatusSuspend.setVisibility(View.INVISIBLE);
                                }else{
                                    RelativeSuspend3.setVisibility(View.INVISIBLE);
                                    Status2.setVisibility(View.INVISIBLE);
                                }
                                // Reply keys map to boxes as follows: arate goes to TextTeamALay
                                // and arate1 to TextTeamABack; for runners B and C, the plain rate
                                // goes to the back box and the rate ending in 1 to the lay box.
                                TextTeamALay.setText(arate);
                                TextTeamABack.setText(arate1);
                                TextTeamBBack.setText(brate);
                                TextTeamBLay.setText(brate1);
                                TextTeamCBack.setText(crate);
                                TextTeamCLay.setText(crate1);
                                TextTeamABackSize.setText(asize);
                                TextTeamALaySize.setText(asize1);
                                TextTeamBBackSize.setText(bsize);
                                TextTeamBLaySize.setText(bsize1);
                                TextTeamCBackSize.setText(csize);
                                TextTeamCLaySize.setText(csize1);

                            }
                        }
                    }
                } catch (JSONException e) {
                    // A missing key or bad JSON drops only this poll; the next pass a second later
                    // tries again.
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sport id is fixed at 3 here, while LoadMatchList12 sends SportsID from the
                // intent.
                params.put("sportsid", "3");
                params.put("matchid", MatchId);
                params.put("BetFairID", BetFairID);
                params.put("inplay", GetInplay1);

                return params;
            }
        };
        if(requestQueue == null) {

            requestQueue = Volley.newRequestQueue(XbetMOdds.this);

        }
        requestQueue.add(stringRequest);
    }
    /**
     * Fetches the user's current position on each runner of this market, shows it with a
     * sign-based color, and keeps the strings for the slip's projection.
     */
    public void WinMatchData(){

        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Captured as a final local so getParams, which Volley calls later, sends the value read
        // now.
        final String uidw = sharedPreferences.getString("uid", "Not Available");


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/wmedata.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject1 = new JSONObject(response);
                    String status = jsonObject1.getString("status");
                    // The check is case-sensitive, so only "Success" is accepted. Any other status
                    // schedules retryWinMatchData one second later.
                    if(status.equals("Success")){
                        teamabal = jsonObject1.getString("team_a_balance");
                        // The values are parsed before display, so the strings kept in teamabal,
                        // teambbal and teamcbal are numbers the stake watcher can parse again.
                        final Float TeambaldataA = Float.parseFloat(teamabal);

                        teambbal = jsonObject1.getString("team_b_balance");
                        final Float TeambaldataB = Float.parseFloat(teambbal);

                        teamcbal = jsonObject1.getString("team_c_balance");
                        final Float TeambaldataC = Float.parseFloat(teamcbal);

                        TextTeamABalance.setText(teamabal);
                        // The sign picks the color: above zero, below zero and exactly zero each
                        // get their own color, so -25.5 takes the second one.
                        if (TeambaldataA > 0.0) {
                            TextTeamABalance.setTextColor(Color.parseColor("#006400"));
                        } else if (TeambaldataA < 0.0) {
                            TextTeamABalance.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            TextTeamABalance.setTextColor(Color.parseColor("#000032"));
                        }

                        TextTeamBBalance.setText(teambbal);
                        if (TeambaldataB > 0.0) {
                            TextTeamBBalance.setTextColor(Color.parseColor("#006400"));
                        } else if (TeambaldataB < 0.0) {
                            TextTeamBBalance.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            TextTeamBBalance.setTextColor(Color.parseColor("#000032"));
                        }

                        TextTeamCBalance.setText(teamcbal);
                        if (TeambaldataC > 0.0) {
                            TextTeamCBalance.setTextColor(Color.parseColor("#006400"));
                        } else if (TeambaldataC < 0.0) {
                            TextTeamCBalance.setTextColor(Color.parseColor("#FF0000"));
                        } else {
                            TextTeamCBalance.setTextColor(Color.parseColor("#000032"));
                        }

                    }else{
                        // The retry is one shared Runnable field, so repeated failures keep
                        // re-posting the same object, and onDestroy can remove it.
                        handler.postDelayed(retryWinMatchData, 1000);
                    }
                }catch (JSONException e) {
                    // A malformed reply is retried the same way as a non-success status.
                    handler.postDelayed(retryWinMatchData, 1000);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are not retried, unlike parse failures and non-success replies.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<String, String>();
                params.put("uid",uidw);
                params.put("eventid",MatchId);
                // Empty until the first odds reply has stored a market id.
                params.put("marketid",MarketIdGet);

                return params;
            }
        };
        if(requestQueue == null) {

            requestQueue = Volley.newRequestQueue(getApplicationContext());

        }
        requestQueue.add(stringRequest);
    }
    /**
     * Builds and shows the bet slip for the box code in TeamBoxData. It copies the selection into
     * TeamNameNew, TeamOddsNew, OddsBoxType and TeamBox, then wires the odds and stake steppers,
     * the quick-stake buttons, the live projection, clear, cancel and place. The dialog is stored
     * in dialogBack1 so the odds poll and PlaceBet can dismiss it.
     */
    public void PopoupNew() {

        // Back codes get the Back label and Lay codes the Lay label; all six branches copy the
        // same name and odds. If TeamBoxData holds none of these codes, the previous slip's values
        // stay.
        if(TeamBoxData.equals("Back1") && TeamBoxData != null && !TeamBoxData.equals("") ){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = TeamBoxData;
        }else if(TeamBoxData.equals("Lay1") && TeamBoxData != null && !TeamBoxData.equals("") ){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Lay(Bet Against) - ";
            TeamBox = TeamBoxData;
        }
        else if(TeamBoxData.equals("Back2") && TeamBoxData != null && !TeamBoxData.equals("") ){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = TeamBoxData;
        } else if(TeamBoxData.equals("Lay2") && TeamBoxData != null && !TeamBoxData.equals("") ){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Lay(Bet Against) - ";
            TeamBox = TeamBoxData;
        }else if(TeamBoxData.equals("Back3") && TeamBoxData != null && !TeamBoxData.equals("") ){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = TeamBoxData;
        } else if(TeamBoxData.equals("Lay3") && TeamBoxData != null && !TeamBoxData.equals("") ){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Lay(Bet Against) - ";
            TeamBox = TeamBoxData;
        }


        LayoutInflater inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent because the view becomes the dialog's content.
        @SuppressLint("InflateParams") final View customView = inflater.inflate(R.layout.new_dilog_back, null);


        etUsername = customView.findViewById(R.id.et_username);
        TextView txtalertteamname = customView.findViewById(R.id.txtalertteamname);
        TextView txtalertplusminus = customView.findViewById(R.id.marketname);
        txtalertplusminus.setText(OddsBoxType);
        Button btncancel = customView.findViewById(R.id.btncancel);

        final EditText et_satck = customView.findViewById(R.id.et_satck);


        Button Btn_Clear = customView.findViewById(R.id.Btn_Clear);
        final Button btnOne = customView.findViewById(R.id.ten);
        final Button btnTwo = customView.findViewById(R.id.btntwo);
        final Button btnThree = customView.findViewById(R.id.btnthree);
        final Button btnFour = customView.findViewById(R.id.btnfour);
        final Button btnFive = customView.findViewById(R.id.btnFive);
        final Button btnSix = customView.findViewById(R.id.btnSix);
        final Button btnSeven = customView.findViewById(R.id.btnSeven);
        final Button btnEight = customView.findViewById(R.id.btneight);
        final Button btnnine = customView.findViewById(R.id.btnnine);
        final Button btnten = customView.findViewById(R.id.btnten);
        // Written only by the stake watcher: a back slip shows the profit here and the stake as
        // liability, and a lay slip swaps the two.
        final EditText ProfitLoss = customView.findViewById(R.id.profitloss);
        final EditText Laibility = customView.findViewById(R.id.et_liability);
        final Button btn_placebet = customView.findViewById(R.id.btn_placebet);
        final RelativeLayout layoutload = customView.findViewById(R.id.layoutload);

        final TextView et_stackPositive =  customView.findViewById(R.id.et_stackPositive);
        TextView et_StackNegative =  customView.findViewById(R.id.et_StackNegative);
        TextView TextOddsPositive =  customView.findViewById(R.id.TextOddsPositive);
        TextView TextNegativeOdds =  customView.findViewById(R.id.TextNegativeOdds);



        Timertext1 =  customView.findViewById(R.id.countdown);
        progressBar1 = customView.findViewById(R.id.progressBarCircle);
        // Reused by the place button, which pulls the loading layer up over the slip and later
        // resets it.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutload.setVisibility(View.GONE);
        // The odds field starts with the price shown when the box was tapped; CheckDataU later
        // compares it with the box's current text.
        etUsername.setText(TeamOddsNew);

        txtalertteamname.setText(TeamNameNew);
        et_satck.requestFocus();
        etUsername.setEnabled(true);



        // Quick-stake amounts. Some labels differ from their amounts: btn4 and btn5 show no plus
        // sign, and btnnine and btnten show 10K and 20K while adding 10000 and 20000.
        btn1 = 50 ;
        btn2 = 250 ;
        btn3 = 1000 ;
        btn4 = 100 ;
        btn5 = 250 ;
        btn6 = 5000 ;
        btn7 = 10000 ;
        btn8 = 20000;
        btn9 = 10000 ;
        btn10 = 20000;
        btnOne.setText("+" + String.valueOf(btn1));
        btnTwo.setText("+" + String.valueOf(btn2));
        btnThree.setText("+" + String.valueOf(btn3));
        btnFour.setText(String.valueOf(btn4));
        btnFive.setText(String.valueOf(btn5));
        btnSix.setText("+" + String.valueOf(btn6));
        btnSeven.setText("+" + String.valueOf(btn7));
        btnEight.setText("+" +String.valueOf(btn8));
        btnnine.setText("10K");
        btnten.setText("20K");


        // Adds 10 to the stake, starting from 10 when the field is empty. Text that is not an int
        // leaves the field unchanged through the caught NumberFormatException.
        et_stackPositive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(et_satck.length() == 0) {
                        et_satck.setText(Integer.toString(10));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + 10;
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });
        // Subtracts 10. An empty field or exactly 0 clears the field; any other value is reduced,
        // so 30 becomes 20 and 5 becomes -5.
        et_StackNegative.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(et_satck.length() == 0) {
                        et_satck.setText("");
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        if(valueInField == 0){
                            et_satck.setText("");
                        }else {
                            int result = valueInField - 10;
                            et_satck.setText(Integer.toString(result));
                        }
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });

        // Raises the odds by 0.01, rounded to at most two decimals by DecimalFormat "##.##" and
        // printed through Float.toString. So 1.85 becomes 1.86, 2.0 becomes 2.01, and an empty
        // field becomes 0.01.
        TextOddsPositive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    DecimalFormat df = new DecimalFormat("##.##");
                    if(etUsername.length() == 0) {
                        double valueInFieldToDouble = 0.01;
                        String result = df.format(valueInFieldToDouble);
                        final Float finalValAdd = Float.parseFloat(result);
                        etUsername.setText(Float.toString(finalValAdd));
                    } else {
                        double valueInFieldToDouble = Double.parseDouble(etUsername.getText().toString());
                        double valueInFieldToDoubleValue = valueInFieldToDouble + 0.01;
                        String result = df.format(valueInFieldToDoubleValue);
                        final Float finalValAdd = Float.parseFloat(result);
                        etUsername.setText(Float.toString(finalValAdd));
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });
        // Lowers the odds by 0.01 only while they are above 1, so 1.5 becomes 1.49 and 1.0 stays.
        // An empty field becomes -0.01.
        TextNegativeOdds.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    DecimalFormat df = new DecimalFormat("##.##");
                    if(etUsername.length() == 0) {
                        double valueInFieldToDouble = -0.01;
                        String result = df.format(valueInFieldToDouble);
                        final Float finalValAdd = Float.parseFloat(result);
                        etUsername.setText(Float.toString(finalValAdd));
                    } else {
                        double valueInFieldToDouble = Double.parseDouble(etUsername.getText().toString());

                        if(valueInFieldToDouble > 1){
                            double valueInFieldToDoubleValue = valueInFieldToDouble - 0.01;

                            String result = df.format(valueInFieldToDoubleValue);
                            final Float finalValAdd = Float.parseFloat(result);
                            etUsername.setText(Float.toString(finalValAdd));
                        }
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });




        // Each quick button adds its amount to the stake, counting an empty field as 0;
        // String.valueOf followed by Integer.parseInt returns the same int. With a stake of 100,
        // btnOne gives 150.
        btnOne.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {

                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn1));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn1));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });
        // Same pattern with btn2 (250): a stake of 100 becomes 350.
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn2));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn2));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });
        btnThree.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn3));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn3));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });
        // Same pattern with btn4 (100), even though the label has no plus sign.
        btnFour.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn4));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn4));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });
        btnFive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {


                try {
                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn5));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn5));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }


            }
        });
        btnSix.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn6));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn6));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });
        btnSeven.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn7));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn7));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });
        // Same pattern with btn8 (20000); a stake large enough that the int sum passes
        // Integer.MAX_VALUE wraps negative.
        btnEight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            @Override
            public void onClick(View v) {


                try {


                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn8));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn8));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }


            }
        });
        // Adds btn9 (10000), the amount behind the 10K label.
        btnnine.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {


                try {

                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn9));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn9));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });
        btnten.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {

                    if(et_satck.length() == 0) {
                        int valueInFieldToInt = 0;
                        int result =   valueInFieldToInt + Integer.parseInt(String.valueOf(btn10));
                        et_satck.setText(Integer.toString(result));
                    } else {
                        int valueInField = Integer.parseInt(et_satck.getText().toString());
                        int result = valueInField + Integer.parseInt(String.valueOf(btn10));
                        et_satck.setText(Integer.toString(result));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });



        // Recompute profit/liability and each runner's projected balance as the stake changes
        et_satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every stake edit, including edits made by the buttons and by Btn_Clear. It
            // stores the stake text in RealStacks and PLDemo and the odds text in Rate, which
            // PlaceBet later sends. Rate therefore reflects the odds at the last stake change, not
            // any odds taps made after it.
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                try {
                    final String convtedstk = et_satck.getText().toString().trim();
                    RealStacks = s.toString();
                    Rate = etUsername.getText().toString();
                    PLDemo = s.toString();
                    // Written before any parsing, so an empty or non-numeric stake still clears
                    // this field. The parse below then fails and every other field keeps its last
                    // value.
                    Laibility.setText(PLDemo);
                    Float Convetorate = Float.valueOf(etUsername.getText().toString());
                    Float convPLDemo = Float.valueOf(s.toString());
                    // The profit on a back is odds times stake minus stake: odds 2.5 and stake 100
                    // give 250 - 100 = 150, which is rounded to two decimals as bck2Plof.
                    Float BackPL = (Convetorate.floatValue()*convPLDemo.floatValue()) - convPLDemo.floatValue();
                    DecimalFormat df1 = new DecimalFormat("##.##");
                    String StrPLdata2 = df1.format(BackPL);
                    Float bck2Plof = Float.valueOf(StrPLdata2);



                    // The starting positions are the last strings stored by WinMatchData, or "0"
                    // before its first success.
                    Float FinalValTeamA = Float.valueOf(teamabal);
                    Float FinalValTeamB = Float.valueOf(teambbal);
                    Float FinalValTeamC = Float.valueOf(teamcbal);


                    // On a back, the selected runner gains bck2Plof and the others lose the stake;
                    // on a lay, the selected runner loses bck2Plof and the others gain the stake.
                    // Example: Back1 at 2.5 with stake 100 from positions 0, 0, 0 gives A 150, B
                    // -100, C -100, and Lay1 gives A -150, B 100, C 100.
                    switch (TeamBox) {
                        case "Back1":
                            ProfitlossValTeamABox = FinalValTeamA + bck2Plof;
                            ProfitlossValTeamBBox =  FinalValTeamB.floatValue() - convPLDemo.floatValue();
                            ProfitlossValTeamCBox = FinalValTeamC.floatValue() - convPLDemo.floatValue();
                            break;
                        case "Lay1":
                            ProfitlossValTeamABox = FinalValTeamA - bck2Plof;
                            ProfitlossValTeamBBox = FinalValTeamB + convPLDemo.floatValue();
                            ProfitlossValTeamCBox = FinalValTeamC + convPLDemo.floatValue();


                            break;
                        case "Back2":
                            ProfitlossValTeamABox = FinalValTeamA.floatValue() - convPLDemo.floatValue();
                            ProfitlossValTeamBBox = FinalValTeamB + bck2Plof;
                            ProfitlossValTeamCBox = FinalValTeamC.floatValue() - convPLDemo.floatValue();


                            break;
                        case "Lay2":
                            ProfitlossValTeamABox = FinalValTeamA + convPLDemo.floatValue();
                            ProfitlossValTeamBBox = FinalValTeamB -  bck2Plof;
                            ProfitlossValTeamCBox = FinalValTeamC + convPLDemo.floatValue();

                            break;
                        case "Back3":
                            ProfitlossValTeamABox = FinalValTeamA.floatValue() - convPLDemo.floatValue();
                            ProfitlossValTeamBBox = FinalValTeamB.floatValue() - convPLDemo.floatValue();
                            ProfitlossValTeamCBox = FinalValTeamC + bck2Plof;
                            break;
                        case "Lay3":
                            ProfitlossValTeamABox = FinalValTeamA + convPLDemo.floatValue();
                            ProfitlossValTeamBBox = FinalValTeamB + convPLDemo.floatValue();
                            ProfitlossValTeamCBox = FinalValTeamC - bck2Plof;

                            break;
                    }

                    DecimalFormat df2 = new DecimalFormat("##.##");
                    // Each projection is rounded to two decimals and printed through
                    // Float.toString, so 150 shows as 150.0.
                    String strRunA = Float.toString(Float.parseFloat(df2.format(ProfitlossValTeamABox)));
                    String strRunB = Float.toString(Float.parseFloat(df2.format(ProfitlossValTeamBBox)));
                    String strRunC = Float.toString(Float.parseFloat(df2.format(ProfitlossValTeamCBox)));

                    // Back slips show bck2Plof as profit and the stake as liability; lay slips
                    // swap them, so a lay at 2.5 with 100 shows profit 100 and liability 150.
                    if (TeamBox.equals("Back1") || TeamBox.equals("Back2") || TeamBox.equals("Back3") ) {
                        ProfitLoss.setText(String.valueOf(bck2Plof));
                        Laibility.setText(convtedstk);
                    } else if (TeamBox.equals("Lay1") || TeamBox.equals("Lay2") || TeamBox.equals("Lay3") ) {
                        Laibility.setText(String.valueOf(bck2Plof));
                        ProfitLoss.setText(convtedstk);

                    }

                    // The color follows the sign of the rounded value, with the same three colors
                    // WinMatchData uses for positions.
                    float eachrunnerTotA = Float.parseFloat(strRunA);
                    if (eachrunnerTotA > 0.0) {

                        TextTeamARun.setTextColor(Color.parseColor("#006400"));

                    } else if (eachrunnerTotA < 0.0) {

                        TextTeamARun.setTextColor(Color.parseColor("#FF0000"));

                    } else {
                        TextTeamARun.setTextColor(Color.parseColor("#000032"));
                    }
                    // The arrow prefix sets the projected value apart from the current position
                    // shown beside it.
                    TextTeamARun.setText("  -->  "+strRunA);
                    float eachrunnerTotB = Float.parseFloat(strRunB);
                    if (eachrunnerTotB > 0.0) {

                        TextTeamBRun.setTextColor(Color.parseColor("#006400"));

                    } else if (eachrunnerTotB < 0.0) {

                        TextTeamBRun.setTextColor(Color.parseColor("#FF0000"));

                    } else {
                        TextTeamBRun.setTextColor(Color.parseColor("#000032"));
                    }
                    TextTeamBRun.setText("  -->  "+strRunB);
                    float eachrunnerTotc = Float.parseFloat(strRunC);
                    if (eachrunnerTotc > 0.0) {

                        TextTeamCRun.setTextColor(Color.parseColor("#006400"));

                    } else if (eachrunnerTotc < 0.0) {

                        TextTeamCRun.setTextColor(Color.parseColor("#FF0000"));

                    } else {
                        TextTeamCRun.setTextColor(Color.parseColor("#000032"));
                    }
                    TextTeamCRun.setText("  -->  "+strRunC);

                } catch (NumberFormatException nfe) {

                }

            }


        });


        // Clearing the stake also fires onTextChanged with empty text, which blanks Laibility;
        // ProfitLoss and the three projections are blanked here.
        Btn_Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_satck.setText("");
                ProfitLoss.setText("");
                TextTeamARun.setText("");
                TextTeamBRun.setText("");
                TextTeamCRun.setText("");

            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customView);

        // Not cancelable, so back presses and outside taps leave it open. It closes only through
        // cancel, the place timer, a bet reply, or a suspension seen by the odds poll.
        builder.setCancelable(false);
        dialogBack1 = builder.create();

        // Cancel blanks the projections before closing, so the runner rows show only the stored
        // positions again.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                TextTeamARun.setText("");
                TextTeamBRun.setText("");
                TextTeamCRun.setText("");

                dialogBack1.dismiss();
            }
        });
        // Validation refuses an empty stake and any stake below 50 with a toast. Text that is not
        // an int parses to 0, so it gets the minimum-stake message.
        btn_placebet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn_placebet.setEnabled(true);
                btn_placebet.setEnabled(true);
                String NewStr = et_satck.getText().toString();
                int et_satckval = 0;
                try {
                    et_satckval = Integer.parseInt(NewStr);
                } catch (NumberFormatException ex) {
                }
                if (NewStr.matches("")) {
                    Toasty.error(getApplicationContext(), "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();
                }  else if (et_satckval < 50) {
                    Toasty.error(getApplicationContext(), "Minimum Stakes 50", Toast.LENGTH_SHORT, true).show();
                }
                else {

                    // Once a stake is accepted, the place, cancel and clear listeners are removed
                    // so further taps do nothing while the bet is processed. The buttons stay
                    // enabled but inert.
                    btn_placebet.setOnClickListener(null);

                    btncancel.setOnClickListener(null);
                    btncancel.setEnabled(true);
                    Btn_Clear.setEnabled(true);
                    Btn_Clear.setOnClickListener(null);
                    layoutload.setVisibility(View.VISIBLE);
                    // A negative top margin of 360 pixels lifts the loading layer over the slip;
                    // onFinish restores a zero margin.
                    params.setMargins(0, -360, 0, 0);
                    layoutload.setLayoutParams(params);
                    // Short delay before the odds are re-checked and the bet is sent
                    new CountDownTimer(1000, 1000) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);
                            // Shows whole seconds left by integer division of the remaining
                            // milliseconds.
                            Timertext1.setText("" + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            // After one second, CheckDataU compares the entered odds with the box
                            // now on screen and calls PlaceBet only if they match. The slip is
                            // dismissed here either way, and PlaceBet dismisses it again when its
                            // reply arrives.
                            CheckDataU();

                            dialogBack1.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            layoutload.setVisibility(View.GONE);
                            params.setMargins(0, 0, 0, 0);
                            layoutload.setLayoutParams(params);

                        }
                    }.start();


                    // Set right after start() in the same click, so it is in place before onFinish
                    // runs and before PlaceBet's getParams reads it.
                    FieldBox = TeamBox;


                }
            }
        });
        // The slip is anchored at the bottom-start corner with a transparent window background, so
        // only the inflated layout's own drawing shows.
        Window window = dialogBack1.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        dialogBack1.getWindow().setGravity(Gravity.BOTTOM | Gravity.START);
        wlp.x = 25;
        wlp.y = 25;


        dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        dialogBack1.show();


    }
    /**
     * Fetches the account balance and shows only its integer part in the toolbar.
     */
    public  void UserBalance(){
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        final String uid = sharedPreferences.getString("uid", "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://sportsbook.example/bal.php" ,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String strdemo = jsonObject.getString("balance");
                    // Splits at the first dot and keeps the left side: "1234.56" shows 1234, and
                    // "500", which has no dot, shows unchanged.
                    String[] parts = strdemo.split("\\.", 2);
                    String finalvalstr = parts[0];
                    TextUserBal.setText(finalvalstr);

                } catch (JSONException ex) {

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("uid",uid);

                return params;
            }};
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(XbetMOdds.this);
        }
        requestQueue.add(stringRequest);

    }
    /**
     * Posts the bet from shared fields: eventid MatchId, marketid MarketIdGet, stakes PLDemo, rate
     * Rate and fieldbox FieldBox, plus uid and hashkey read now from preferences. The reply is a
     * bare word rather than JSON and is matched exactly.
     */
    private void PlaceBet() {
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        final String uidwe = sharedPreferences.getString("uid", "Not Available");
        final String hashkeywe =  sharedPreferences.getString("hashkey", "Not Available");


        String Urlforapi = "";
        // Exactly "2" runners selects the first endpoint; every other count, including empty
        // before any odds reply, uses the second.
        if(NumRunners.equals("2")){
            Urlforapi = "https://sportsbook.example/putbets.php";
        }else{
            Urlforapi = "https://sportsbook.example/putbetss.php";
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Urlforapi, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Every branch closes the slip and blanks the three projections. Only "Success"
                // refreshes the balance and positions; "Unmatch" reports the bet as waiting, and
                // "icoins" reports insufficient coins. Any other text, including a different case
                // or surrounding whitespace, falls to the error branch.
                switch (response) {
                    case "Success":
                        dialogBack1.dismiss();
                        Toasty.success(getApplicationContext(), "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();

                        UserBalance();

                        // These checks test the application context, not this activity, so their
                        // branches run only when the Application object itself is of that screen
                        // type.
                        if (getApplicationContext() instanceof LiveMatch) {
                            ((LiveMatch) getApplicationContext()).UserBalance();
                            UserBalance();
                        }

                        if (getApplicationContext() instanceof MainActivity)
                            ((MainActivity) getApplicationContext()).UserBalance();

                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");
                        // Positions are read again so the stored team balances used by the next
                        // projection include this bet.
                        WinMatchData();


                        break;
                    case "Unmatch":
                        dialogBack1.dismiss();
                        Toasty.warning(getApplicationContext(), "Bet Waiting For Matched", Toast.LENGTH_SHORT, true).show();

                        if (getApplicationContext() instanceof LiveMatch)
                            ((LiveMatch) getApplicationContext()).UserBalance();

                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");

                        break;
                    case "icoins":
                        dialogBack1.dismiss();
                        Toasty.warning(getApplicationContext(), "Insufficient Coins", Toast.LENGTH_SHORT, true).show();


                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");

                        break;
                    default:
                        dialogBack1.dismiss();
                        Toasty.error(getApplicationContext(), "Error In Submitting Bet ", Toast.LENGTH_SHORT, true).show();

                        if (getApplicationContext() instanceof MainActivity)
                            ((MainActivity) getApplicationContext()).UserBalance();

                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");

                        break;
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure only shows a toast; the place button's timer has already
                // dismissed the slip.
                Toasty.error(getApplicationContext(), "Error In Submitting Bet ", Toast.LENGTH_SHORT, true).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uidwe);
                params.put("hashkey", hashkeywe);
                params.put("eventid", MatchId);
                params.put("marketid", MarketIdGet);
                params.put("stakes", PLDemo);
                params.put("rate", Rate);
                params.put("fieldbox", FieldBox);
                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }



    /**
     * Reads the live price for the market from the GetUrlStr host, compares it with Rate for the
     * box in FieldBox, and then calls PlaceBet as a matched or unmatched bet.
     */
    private void LoadMatchList12()
    {


        // Built from GetUrlStr, so it needs MatchUrl to have answered first.
        String url="https://"+GetUrlStr+"/Admin/othermatchodds.php";
        StringRequest stringRequest=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray jsonArray = jsonObject.getJSONArray("pattiapi");
                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                    // Acts only when the first entry reports success, its id equals MarketIdGet
                    // and runstatus is "start". An id mismatch does nothing, while any other
                    // runstatus shows the error toast.
                    if(jsonObject1.getString("status").equals("success")){

                        String MarId = jsonObject1.getString("id");
                        String Runstatus =  jsonObject1.getString("runstatus");

                        if(MarId.equals(MarketIdGet)){
                            if(Runstatus.equals("start")){

                                // A back box is matched when the requested odds are at or below
                                // the live price, and a lay box when they are at or above it.
                                // Otherwise BetableRate becomes Rate and the type is unmatched;
                                // PlaceBet is called in both cases. Example for Back1: Rate 1.80
                                // against arate 1.85 is matched, while Rate 1.90 is unmatched.
                                switch (FieldBox) {
                                    case "Back1":

                                        BetableRate = jsonObject1.getString("arate");
                                        final  Float BetRate = Float.parseFloat(BetableRate);

                                        final  Float GetBetRate = Float.parseFloat(Rate);

                                        if(GetBetRate <= BetRate ){
                                            BetMatchedType = "matched";
                                            PlaceBet();
                                        }else{
                                            BetableRate = Rate;
                                            BetMatchedType = "unmatched";
                                            PlaceBet();
                                        }

                                        break;
                                    case "Lay1":
                                        // Each case reads the same reply key that TeenPattiMatch
                                        // shows in that box; Lay1 reads arate1, which fills
                                        // TextTeamABack.
                                        BetableRate = jsonObject1.getString("arate1");
                                        final  Float BetRate1 = Float.parseFloat(BetableRate);

                                        final  Float GetBetRate1 = Float.parseFloat(Rate);

                                        if(GetBetRate1 >= BetRate1 ){
                                            BetMatchedType = "matched";
                                            PlaceBet();
                                        }else{
                                            BetMatchedType = "unmatched";
                                            BetableRate = Rate;
                                            PlaceBet();
                                        }
                                        break;
                                    case "Back2":
                                        BetableRate = jsonObject1.getString("brate");
                                        final  Float BetRate2 = Float.parseFloat(BetableRate);

                                        final  Float GetBetRate2 = Float.parseFloat(Rate);

                                        if(GetBetRate2 <= BetRate2 ){
                                            BetMatchedType = "matched";
                                            PlaceBet();
                                        }else{
                                            BetableRate = Rate;
                                            BetMatchedType = "unmatched";
                                            PlaceBet();
                                        }
                                        break;
                                    case "Lay2":
                                        BetableRate = jsonObject1.getString("brate1");
                                        final  Float BetRate3 = Float.parseFloat(BetableRate);

                                        final  Float GetBetRate3 = Float.parseFloat(Rate);

                                        if(GetBetRate3 >= BetRate3 ){
                                            BetMatchedType = "matched";
                                            PlaceBet();
                                        }else{
                                            BetMatchedType = "unmatched";
                                            BetableRate = Rate;
                                            PlaceBet();
                                        }
                                        break;
                                    case "Back3":
                                        BetableRate = jsonObject1.getString("crate");
                                        final  Float BetRate4 = Float.parseFloat(BetableRate);

                                        final  Float GetBetRate4 = Float.parseFloat(Rate);

                                        if(GetBetRate4 <= BetRate4 ){
                                            BetMatchedType = "matched";
                                            PlaceBet();
                                        }else{
                                            BetableRate = Rate;
                                            BetMatchedType = "unmatched";
                                            PlaceBet();
                                        }
                                        break;
                                    case "Lay3":
                                        BetableRate = jsonObject1.getString("crate1");
                                        final  Float BetRate5 = Float.parseFloat(BetableRate);

                                        final  Float GetBetRate5 = Float.parseFloat(Rate);

                                        if(GetBetRate5 >= BetRate5 ){
                                            BetMatchedType = "matched";
                                            PlaceBet();
                                        }else{
                                            BetMatchedType = "unmatched";
                                            BetableRate = Rate;
                                            PlaceBet();
                                        }
                                        break;
                                    // An empty or unknown FieldBox shows the error toast and sends
                                    // nothing.
                                    default:
                                        Toasty.error(getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();

                                        break;
                                }


                            }else{

                                Toasty.error(getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                            }

                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        } , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        })
        {
            @Override
            protected Map<String, String> getParams()  {
                Map<String,String> params=new HashMap<String, String>();

                params.put("sportsid",SportsID);

                params.put("matchid",MatchId);

                params.put("BetFairID",BetFairID);
                params.put("inplay",GetInplay1);
                return params;
            }
        };
        if(requestQueue == null) {

            requestQueue = Volley.newRequestQueue(getApplicationContext());

        }
        requestQueue.add(stringRequest);
    }
    /**
     * Final check before sending: it reads the price box matching TeamBoxData and calls PlaceBet
     * only when its trimmed text equals the trimmed odds field. If the slip opened at 1.85 and the
     * box still reads 1.85, the bet goes. If the user stepped the odds to 1.86, or the poll moved
     * or blanked the box, the error toast shows instead.
     */
    public void CheckDataU(){
        String valEntered = etUsername.getText().toString().trim();
        String valSet = "";

        // Same box pairing as the click handlers. An unknown code leaves valSet empty, which
        // matches only an empty odds field.
        if(TeamBoxData.equals("Back1") && TeamBoxData != null && !TeamBoxData.equals("") ){
            valSet = TextTeamALay.getText().toString().trim();
        }else if(TeamBoxData.equals("Lay1") && TeamBoxData != null && !TeamBoxData.equals("") ){
            valSet = TextTeamABack.getText().toString().trim();
        }
        else if(TeamBoxData.equals("Back2") && TeamBoxData != null && !TeamBoxData.equals("") ){
            valSet = TextTeamBBack.getText().toString().trim();
        } else if(TeamBoxData.equals("Lay2") && TeamBoxData != null && !TeamBoxData.equals("") ){
            valSet = TextTeamBLay.getText().toString().trim();
        }else if(TeamBoxData.equals("Back3") && TeamBoxData != null && !TeamBoxData.equals("") ){
            valSet = TextTeamCBack.getText().toString().trim();
        } else if(TeamBoxData.equals("Lay3") && TeamBoxData != null && !TeamBoxData.equals("") ){
            valSet = TextTeamCLay.getText().toString().trim();
        }

        // Only place the bet if the odds have not moved since the dialog was opened
        if(valSet.equals(valEntered)){
            PlaceBet();

        }else{
            Toasty.error(getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
        }
    }
    /**
     * Polls the session rows for this match from the GetUrlStr host and rebuilds fancyLists from
     * them every second.
     */
    public void SessionFancy(){


        // The same URL is also stored in every ManualSessionList row built below.
        final String Url = "https://"+GetUrlStr+"/Admin/othermatchsession.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The list is emptied before parsing, so each poll replaces the rows instead of
                // appending to them.
                fancyLists.clear();



                try {

                    JSONObject mainJson = new JSONObject(response);
                    JSONArray resultArray = mainJson.getJSONArray("result");

                    for (int i = 0; i < resultArray.length(); i++) {
                        // True whenever the loop body runs, so the header appears as soon as one
                        // row exists; nothing here hides it when later replies are empty.
                        if(resultArray.length() > 0){
                            SessionHe.setVisibility(View.VISIBLE);
                        }

                        JSONObject subJson = resultArray.getJSONObject(i);
                        // StatusLabel and SessionId are fields, so after the loop they hold the
                        // last row's values.
                        StatusLabel = subJson.getString("status");
                        SessionId = subJson.getString("sessionid");
                        String GameId =  subJson.getString("id");
                        String Name = subJson.getString("name");
                        String YesRate =  subJson.getString("field_a_value");
                        String YesPercent =  subJson.getString("field_a_rate");
                        String floatapp = subJson.getString("field_b_value");
                        String PercentNo =  subJson.getString("field_b_rate");


                        ManualSessionList NewCricketList = new ManualSessionList(StatusLabel, SessionId, Name, YesRate, YesPercent, floatapp, PercentNo, GameId, Url);

                        fancyLists.add(NewCricketList);


                    }
                    if(getApplicationContext() != null) {
                        // The list view is resized through Utility before the adapter is told its
                        // data changed.
                        Utility.setListViewHeightBasedOnChildren(ListViewSession);
                        adapterSession.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    // If parsing stops partway, the rows added so far stay in fancyLists, but
                    // notifyDataSetChanged is skipped for this pass.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Sport id is fixed at 3, matching TeenPattiMatch.
                params.put("sportsid", "3");
                params.put("matchid", MatchId);

                return params;
            }
        };
        if(requestQueue == null) {

            requestQueue = Volley.newRequestQueue(getApplicationContext());

        }
        requestQueue.add(stringRequest);
    }
    /**
     * Fetches a plain-text news line. An empty body hides the marquee and its close icon, and any
     * other text is shown.
     */
    public void NewsLine() {


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/newsline.php"
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(response.equals("")){

                    TextNewsLine.setVisibility(View.GONE);
                    ImgClose.setVisibility(View.GONE);
                }else {
                    TextNewsLine.setText(response);
                    TextNewsLine.setVisibility(View.VISIBLE);
                    ImgClose.setVisibility(View.VISIBLE);
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {};

        // A queue is created only when none exists yet; UserBalance, which runs first in onCreate,
        // has normally already made one.
        if (getApplicationContext() != null && requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks with a null token stops the one-second polling runnable and any
        // pending WinMatchData retry, so neither keeps posting after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
