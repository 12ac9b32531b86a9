/*
 * Shows live odds for one match market with up to three runners, lets the user open a bet slip on
 * any back or lay price, and sends the bet. onCreate reads the match keys from the intent, asks
 * for the user's balance, the saved positions and a news line, and fetches a host name; MatchUrl
 * then starts a one-second loop that calls TeenPattiMatch and SessionFancy against that host.
 * Tapping a price box sets TeamBoxData and opens PopoupNew, whose stake watcher projects each
 * runner's position from the team balances loaded by WinMatchData. Submitting waits about a
 * second, then CheckDataU compares the slip's odds with the freshly polled price before calling
 * PlaceBet. onDestroy clears the handler, which stops the loop and any pending position retry.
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
import android.view.ViewGroup;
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

public class ESportsOdds extends AppCompatActivity {
    /**
     * Tap targets for runner A. Back1Layout opens a "Back1" slip and Lay1Layout opens a "Lay1"
     * slip.
     */
    RelativeLayout Back1Layout,Lay1Layout;
    /**
     * Main-thread handler that runs the one-second polling loop started in MatchUrl and the
     * delayed retries of WinMatchData. onDestroy removes every callback on it.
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
     * Only ever read, as the progress value in the submit countdown, so it stays 0 in this code.
     */
    private int pStatus = 0;
    /**
     * Key of the box the user last tapped, one of "Back1", "Lay1", "Back2", "Lay2", "Back3" or
     * "Lay3". PopoupNew uses it to pick the slip label and CheckDataU uses it to pick which
     * on-screen price to compare.
     */
    String TeamBoxData = "";
    String OddsBoxType = "";
    String TeamNameNew = "";
    String TeamOddsNew = "";
    /**
     * Copy of TeamBoxData made when a slip opens. It selects the branch of the projection switch
     * and becomes FieldBox at submit.
     */
    String TeamBox = "";
    String TeamNameGet = "";
    String TeamOddsGet = "";
    /**
     * Stake text as of the last edit of the stake field. PlaceBet sends it as "stakes".
     */
    String PLDemo = "";
    /**
     * Odds text read from the slip whenever the stake text changes. Odds changed afterwards with
     * the plus or minus buttons only reach this field on the next stake edit.
     */
    String Rate = "";
    /**
     * Set to TeamBox when submit is accepted, before the countdown ends. PlaceBet sends it as
     * "fieldbox" and LoadMatchList12 switches on it.
     */
    String FieldBox = "";
    /**
     * Saved positions per runner, kept as strings. They start at "0" so the stake watcher can
     * parse them even before WinMatchData has answered.
     */
    String teamabal = "0",teambbal = "0",teamcbal = "0";
    /**
     * Market id copied from every successful odds poll. It is empty until the first poll answers,
     * so earlier position or bet requests carry an empty marketid.
     */
    String MarketIdGet = "";

    String RealStacks = "";


    String uid = "";
    String hashkey = "";
    LinearLayout Runner3LL;
    TextView TextNewsLine;
    ImageView ImgClose;

    /**
     * Event id taken from the "Eventtype" extra and sent as matchid or eventid by every request
     * here.
     */
    String MatchId = "";
    /**
     * Written only by LoadMatchList12: either the live price or, when the bet is unmatched, the
     * user's own Rate. PlaceBet does not send it.
     */
    private String BetableRate = "0.00";
    private String BetMatchedType = "";
    /**
     * Stake increments for the ten quick buttons. PopoupNew reassigns them each time a slip opens.
     */
    private int btn1;
    private int btn2;
    private int btn3;
    private int btn4;
    private int btn5;
    private int btn6;

    private int btn7;
    private int btn8;
    /**
     * Projected positions for runners A, B and C, recomputed by the stake watcher on every stake
     * edit.
     */
    private Float ProfitlossValTeamABox,ProfitlossValTeamBBox,ProfitlossValTeamCBox;
    private int btn9,btn10;
    FloatingActionButton floatingActionButton;
    TextView GameCount,TextWinner;
    RelativeLayout RelativeSuspend,RelativeSuspend3;
    TextView Status2,StatusSuspend;
    ListView ListViewSession;
    /**
     * Runner count from the odds poll. The value "2" hides the third row and selects the
     * two-runner bet endpoint in PlaceBet; any other value, including empty, takes the other path.
     */
    String NumRunners = "";
    /**
     * Backing list shared with adapterSession. SessionFancy clears it and refills it in place, so
     * the adapter keeps the same list object.
     */
    List<ManualSessionList> fancyLists;
    ManualSessionAdapter adapterSession;
    LinearLayout SessionHe;
    /**
     * Hold the values from the last session row parsed by SessionFancy, not from every row.
     */
    String SessionId = "",StatusLabel = "";
    String GetUrlStr = "";

    private TextView  Timertext1;
    private ProgressBar progressBar1;

    /**
     * Shared Volley queue, created by whichever method sends first. Later methods reuse it.
     */
    RequestQueue requestQueue;
    /**
     * SportsID comes from the "status" extra and BetFairID from the "betfiar_id" extra. Both are
     * passed as parameters of the odds polls.
     */
    String SportsID = "",BetFairID = "";
    TextView HTeamAName, HTeamBName;
    TextView  TextUserBal,TextTeamALay,TextTeamALaySize,TextTeamABack,TextTeamABackSize,TextTeamNameA,TextTeamARun,TextTeamABalance;
    TextView TextTeamBLay,TextTeamBLaySize, TextTeamBBack, TextTeamBBackSize,TextTeamNameB,TextTeamBRun,TextTeamBBalance;
    TextView TextTeamCLay,TextTeamCLaySize,TextTeamCBack, TextTeamCBackSize,TextTeamNameC,TextTeamCRun,TextTeamCBalance;
    TextView TextCard1,TextCard2,TextCard3,TextCard4,TextCard5,TextCard6, ToolbarTitle;
    LinearLayout TeamBBackLayout,TeamBlayLayout,TeamCBackLayout,TeamClayLayout;
    /**
     * Currently open bet slip. Each call to PopoupNew replaces it, and the odds poll dismisses it
     * when the market switches to running.
     */
    AlertDialog dialogBack1;
    /**
     * Odds field of the open slip. It is a field rather than a local because CheckDataU reads it
     * once the countdown finishes.
     */
    EditText etUsername;
    SharedPreferences sharedPreferences;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esports_odds);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Requires the launching intent to carry extras; getExtras returns null without them, and
        // the next line would then throw.
        final Bundle extras = getIntent().getExtras();
        SportsID = extras.getString("status");
        MatchId = extras.getString("Eventtype");
        BetFairID = extras.getString("betfiar_id");


        TextUserBal = findViewById(R.id.user_bal);
        ToolbarTitle = findViewById(R.id.toolbar_title);

        ToolbarTitle.setText("Match");



        // These requests start before the runner views below are bound. Volley delivers responses
        // on the main thread only after onCreate returns, so the views are set by the time any
        // listener touches them.
        UserBalance();

        // The first position request goes out with an empty marketid, because MarketIdGet is only
        // filled by the odds poll, which has not run yet.
        WinMatchData();
        NewsLine();
        // Starts the host lookup that in turn starts the one-second odds and session loop.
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

        ListViewSession = findViewById(R.id.listViewFancy) ;

        fancyLists = new ArrayList<>();
        SessionHe = findViewById(R.id.SessionHeader);
        // The adapter receives the same list that SessionFancy refills, so notifyDataSetChanged
        // there is enough to redraw the rows.
        adapterSession = new ManualSessionAdapter(fancyLists, getApplicationContext(),ESportsOdds.this);
        ListViewSession.setAdapter(adapterSession);

        TextNewsLine = findViewById(R.id.txtMarquee);
        ImgClose = findViewById(R.id.CloseMarqueee);


        // Hides the news marquee and its close icon for the rest of this screen. A later NewsLine
        // reply would show them again, but NewsLine is only called once from onCreate.
        ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextNewsLine.setVisibility(View.GONE);
                ImgClose.setVisibility(View.GONE);

            }
        });






        // Back on runner A uses the price in TextTeamALay, which the poll fills from "arate"; the
        // same field is re-read in CheckDataU.
        Back1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamBoxData = "Back1";


                TeamNameGet = TextTeamNameA.getText().toString();
                TeamOddsGet = TextTeamALay.getText().toString();

                // The poll empties every price while the market is running, so this check keeps
                // slips from opening on a suspended market.
                if (!TeamOddsGet.equals("")){
                    PopoupNew();
                }


            }
        });

        // Lay on runner A uses TextTeamABack, which the poll fills from "arate1", not from
        // "brate".
        Lay1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamBoxData = "Lay1";

                TeamNameGet = TextTeamNameA.getText().toString();
                TeamOddsGet = TextTeamABack.getText().toString();

                if (!TeamOddsGet.equals("")){
                    PopoupNew();
                }


            }
        });

        // Back on runner B uses TextTeamBBack, filled from "brate".
        TeamBBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamBoxData = "Back2";

                TeamNameGet = TextTeamNameB.getText().toString();
                TeamOddsGet = TextTeamBBack.getText().toString();

                if (!TeamOddsGet.equals("")){
                    PopoupNew();
                }

            }
        });

        // Lay on runner B uses TextTeamBLay, filled from "brate1".
        TeamBlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamBoxData = "Lay2";
                TeamNameGet = TextTeamNameB.getText().toString();
                TeamOddsGet = TextTeamBLay.getText().toString();
                if (!TeamOddsGet.equals("")){
                    PopoupNew();
                }


            }
        });

        // Back on runner C uses TextTeamCBack, filled from "crate". The row is hidden when
        // NumRunners is "2", so it cannot be tapped then.
        TeamCBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamBoxData = "Back3";
                TeamNameGet = TextTeamNameC.getText().toString();
                TeamOddsGet = TextTeamCBack.getText().toString();
                if (!TeamOddsGet.equals("")){
                    PopoupNew();
                }

            }
        });

        // Lay on runner C uses TextTeamCLay, filled from "crate1".
        TeamClayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamBoxData = "Lay3";
                TeamNameGet = TextTeamNameC.getText().toString();
                TeamOddsGet = TextTeamCLay.getText().toString();
                if (!TeamOddsGet.equals("")){
                    PopoupNew();
                }

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow closes the screen. The super call still runs afterwards for every
        // item.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the host name used by the polling methods, then starts the loop that keeps odds and
     * sessions current.
     */
    public void MatchUrl(){
        // Copies uid and hashkey into fields. "Not Available" is the fallback when the user has
        // not logged in.
        sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "Not Available");
        hashkey = sharedPreferences.getString("hashkey", "Not Available");


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example//mannualurl.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The host is stored before the loop is posted, so the first tick already
                        // builds valid URLs.
                        GetUrlStr = response;
                        // The runnable re-posts itself every 1000 ms and sends two requests per
                        // tick without waiting for the previous replies. A second MatchUrl reply
                        // would start a second parallel loop. An empty or failed host lookup never
                        // starts the loop at all.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TeenPattiMatch();
                                SessionFancy();
                                // Re-posting at the end of run keeps the cycle going until
                                // onDestroy clears the handler.
                                handler.postDelayed(this, 1000);
                            }
                        }, 1000);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });



        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ESportsOdds.this);
        }

        requestQueue.add(stringRequest);

    }


    /**
     * Polls the current odds, sizes, runner names, market id and run status, and redraws the price
     * grid and suspend overlays.
     */
    public void TeenPattiMatch() {
        String RemoveExtraText = GetUrlStr;

        String URLNEW = "https://" + RemoveExtraText + "/Admin/esportsodds.php";


        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLNEW,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("pattiapi");
                            // Only the first entry of "pattiapi" is read. An empty array throws
                            // JSONException, which is caught and leaves the screen unchanged for
                            // that tick.
                            JSONObject obj = jsonArray.getJSONObject(0);
                            String status = obj.getString("status");

                            // Lower-case "success" here, unlike the "Success" expected by
                            // WinMatchData.
                            if (status.equals("success")) {

                                // Each runner has two prices: "?rate" fills the box that Back
                                // reads and "?rate1" fills the box that Lay reads. For runner A,
                                // "arate" goes to TextTeamALay and "arate1" to TextTeamABack,
                                // despite those field names.
                                String TeamAlay = obj.getString("arate");
                                String TeamABack = obj.getString("brate");
                                String TeamBLay = obj.getString("crate");

                                String TeamAlay1 = obj.getString("arate1");
                                String TeamABack1 = obj.getString("brate1");
                                String TeamBLay1 = obj.getString("crate1");


                                String TeamALaySize = obj.getString("asize");
                                String TeamABackSize = obj.getString("bsize");
                                String TeamBLaySize = obj.getString("csize");

                                String TeamALaySize1 = obj.getString("asize1");
                                String TeamABackSize1 = obj.getString("bsize1");
                                String TeamBLaySize1 = obj.getString("csize1");

                                String Teama = obj.getString("r1");
                                String Teamb = obj.getString("r2");
                                String Teamc = obj.getString("r3");
                                NumRunners = obj.getString("numrunner");

                                HTeamAName.setText(Teama);
                                HTeamBName.setText(Teamb);

                                TextTeamNameA.setText(Teama);
                                TextTeamNameB.setText(Teamb);
                                TextTeamNameC.setText(Teamc);

                                // Every poll refreshes the market id, so a bet sent after this
                                // uses whichever market the last poll reported.
                                MarketIdGet = obj.getString("id");


                                String runstatus = obj.getString("runstatus");




                                // Exactly "2" hides the third row; a missing or other value shows
                                // it.
                                if (NumRunners.equals("2")) {
                                    Runner3LL.setVisibility(View.GONE);
                                } else {
                                    Runner3LL.setVisibility(View.VISIBLE);
                                }


                                // While running, one suspend overlay is shown. The plain one is
                                // used when runner C has no name, the three-runner one otherwise.
                                if (runstatus.equals("running")) {

                                    if (Teamc.equals("")) {
                                        RelativeSuspend.setVisibility(View.VISIBLE);
                                        StatusSuspend.setVisibility(View.VISIBLE);
                                    } else {
                                        RelativeSuspend3.setVisibility(View.VISIBLE);
                                        Status2.setVisibility(View.VISIBLE);
                                    }

                                    // Emptying the prices blocks the box click handlers and makes
                                    // CheckDataU fail any slip still waiting on its countdown.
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
                                    // An open slip is dismissed so no bet can be confirmed while
                                    // the market is running.
                                    if (dialogBack1 != null) {
                                    if (dialogBack1.isShowing()) {
                                        dialogBack1.dismiss();
                                    }
                                    }

                                } else {
                                    // Any other run status hides the same overlay that the running
                                    // branch would have chosen and restores the prices.
                                    if (Teamc.equals("")) {
                                        RelativeSuspend.setVisibility(View.INVISIBLE);
                                        StatusSuspend.setVisibility(View.INVISIBLE);
                                    } else {
                                        RelativeSuspend3.setVisibility(View.INVISIBLE);
                                        Status2.setVisibility(View.INVISIBLE);
                                    }

                                    // Mapping used on every tick: arate to A lay box, arate1 to A
                                    // back box, brate to B back box, brate1 to B lay box, crate to
                                    // C back box, crate1 to C lay box.
                                    TextTeamALay.setText(TeamAlay);
                                    TextTeamABack.setText(TeamAlay1);
                                    TextTeamBBack.setText(TeamABack);
                                    TextTeamBLay.setText(TeamABack1);
                                    TextTeamCBack.setText(TeamBLay);
                                    TextTeamCLay.setText(TeamBLay1);

                                    // Sizes follow the same pairing as prices, so each size sits
                                    // next to its price.
                                    TextTeamABackSize.setText(TeamALaySize);
                                    TextTeamALaySize.setText(TeamALaySize1);
                                    TextTeamBBackSize.setText(TeamABackSize);
                                    TextTeamBLaySize.setText(TeamABackSize1);
                                    TextTeamCBackSize.setText(TeamBLaySize);
                                    TextTeamCLaySize.setText(TeamBLaySize1);

                                }

                            }

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            // Sent as the POST body of every odds poll, using the keys read from the intent.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("sportsid", SportsID);
                params.put("matchid", MatchId);
                params.put("BetFairID", BetFairID);


                return params;
            }

        };

        // The queue is created only if no earlier request has created it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ESportsOdds.this);
        }

        requestQueue.add(stringRequest);

    }



    /**
     * Loads the user's saved position on each runner for this market, colours the balance labels
     * by sign, and stores the raw strings for the stake watcher.
     */
    public void WinMatchData(){
        sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Read into a final local because getParams runs later, on Volley's side.
        final String uidw = sharedPreferences.getString("uid", "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/wmedata.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");

                            // On any status other than "Success", or on unparsable JSON, the
                            // request is repeated after one second through retryWinMatchData. A
                            // network error reaches the empty error listener and stops the
                            // retries.
                            if (status.equals("Success")){

                                // The strings are kept unchanged for display and for the stake
                                // projection. The float copies only pick a colour: positive,
                                // negative, or zero. Example: "-120.5" turns TextTeamABalance to
                                // the negative colour.
                                teamabal = jsonObject.getString("team_a_balance");
                                float f = Float.parseFloat(teamabal);

                                teambbal = jsonObject.getString("team_b_balance");
                                float f1 = Float.parseFloat(teambbal);

                                teamcbal = jsonObject.getString("team_c_balance");
                                float f2 = Float.parseFloat(teamcbal);

                                TextTeamABalance.setText(teamabal);
                                if(f > 0) {
                                    TextTeamABalance.setTextColor(Color.parseColor("#006400"));
                                }else if(f < 0){
                                    TextTeamABalance.setTextColor(Color.parseColor("#FF0000"));
                                }else{
                                    TextTeamABalance.setTextColor(Color.parseColor("#000032"));
                                }

                                TextTeamBBalance.setText(teambbal);
                                if(f1 > 0) {
                                    TextTeamBBalance.setTextColor(Color.parseColor("#006400"));
                                }else if(f1 < 0){
                                    TextTeamBBalance.setTextColor(Color.parseColor("#FF0000"));
                                }else{
                                    TextTeamBBalance.setTextColor(Color.parseColor("#000032"));
                                }


                                TextTeamCBalance.setText(teamcbal);
                                if(f2 > 0) {
                                    TextTeamCBalance.setTextColor(Color.parseColor("#006400"));
                                }else if(f2 < 0){
                                    TextTeamCBalance.setTextColor(Color.parseColor("#FF0000"));
                                }else{
                                    TextTeamCBalance.setTextColor(Color.parseColor("#000032"));
                                }



                            }else {
                                // Re-sending uses the current MarketIdGet, so a retry after the
                                // first odds poll carries the real market id.
                                handler.postDelayed(retryWinMatchData, 1000);
                            }

                        }catch (JSONException e) {
                            handler.postDelayed(retryWinMatchData, 1000);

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
                Map<String, String> params = new HashMap<>();
                params.put("uid", uidw);
                params.put("eventid", MatchId);
                // Empty until TeenPattiMatch has answered once.
                params.put("marketid", MarketIdGet);




                return params;
            }

        };



        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        requestQueue.add(stringRequest);

    }

    /**
     * Builds and shows the bet slip for the box in TeamBoxData, prefilled with the tapped runner's
     * name and price. It wires the stake and odds adjusters and the live profit and liability
     * projection, and on submit waits about one second before handing off to CheckDataU.
     */
    public void PopoupNew(){
      // Copies the tapped runner's name and price into the slip fields. OddsBoxType is the label
      // shown on the slip, Back for the Back keys and Lay for the Lay keys. A key outside the six
      // leaves the previous slip's values in place.
      if (TeamBoxData.equals("Back1") && TeamBoxData != null && !TeamBoxData.equals("")){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = TeamBoxData;

        }else if (TeamBoxData.equals("Lay1") && TeamBoxData != null && !TeamBoxData.equals("")){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Lay(Bet Against) - ";
            TeamBox = TeamBoxData;

        }else if (TeamBoxData.equals("Back2") && TeamBoxData != null && !TeamBoxData.equals("")){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = TeamBoxData;

        }else if (TeamBoxData.equals("Lay2") && TeamBoxData != null && !TeamBoxData.equals("")){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Lay(Bet Against) - ";
            TeamBox = TeamBoxData;

        }else if (TeamBoxData.equals("Back3") && TeamBoxData != null && !TeamBoxData.equals("")){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = TeamBoxData;

        }else if (TeamBoxData.equals("Lay3") && TeamBoxData != null && !TeamBoxData.equals("")){
            TeamNameNew = TeamNameGet;
            TeamOddsNew = TeamOddsGet;
            OddsBoxType = "Lay(Bet Against) - ";
            TeamBox = TeamBoxData;

        }



        final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // A new view and new dialog are made on every tap, so no state from the earlier slip's
        // widgets carries over except the fields of this class.
        View dialogView = layoutInflater.inflate(R.layout.new_dilog_back, null);
        etUsername =  dialogView.findViewById(R.id.et_username);

        final TextView AlertTeamName = dialogView.findViewById(R.id.txtalertteamname);
        final TextView AlertOddsType = dialogView.findViewById(R.id.marketname);
        AlertOddsType.setText(OddsBoxType);
        final Button btnnegative = dialogView.findViewById(R.id.btncancel);
        final EditText et_satck = (EditText) dialogView.findViewById(R.id.et_satck);
        final Button Btnclear = dialogView.findViewById(R.id.Btn_Clear);

        final Button btnStake1 = dialogView.findViewById(R.id.ten);
        final Button btnStake2 = dialogView.findViewById(R.id.btntwo);
        final Button btnStake3 = dialogView.findViewById(R.id.btnthree);
        final Button btnStake4 = dialogView.findViewById(R.id.btnfour);
        final Button btnStake5 = dialogView.findViewById(R.id.btnFive);
        final Button btnStake6 = dialogView.findViewById(R.id.btnSix);
        final Button btnStake7 = dialogView.findViewById(R.id.btnSeven);
        final Button btnStake8 = dialogView.findViewById(R.id.btneight);
        final Button btnStake9 = dialogView.findViewById(R.id.btnnine);
        final Button btnStake10 = dialogView.findViewById(R.id.btnten);
        final EditText ProfitLoss = (EditText) dialogView.findViewById(R.id.profitloss);
        final EditText Laibility = (EditText) dialogView.findViewById(R.id.et_liability);
        final Button btnPlaceBet = dialogView.findViewById(R.id.btn_placebet);
        final RelativeLayout LayoutLoad = dialogView.findViewById(R.id.layoutload);
        final TextView IncreaseStack = dialogView.findViewById(R.id.et_stackPositive);
        final TextView DecreaseStack = dialogView.findViewById(R.id.et_StackNegative);
        final TextView IncreaseOdds = dialogView.findViewById(R.id.TextOddsPositive);
        final TextView DecreaseOdds = dialogView.findViewById(R.id.TextNegativeOdds);

        Timertext1 = dialogView.findViewById(R.id.countdown);
        progressBar1 = dialogView.findViewById(R.id.progressBarCircle);


        final LinearLayout.LayoutParams layoutParm = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutLoad.setVisibility(View.GONE);

        // The odds field starts with the tapped price. CheckDataU later needs it to still equal
        // the on-screen price, so editing it makes the submit fail unless the live price moves to
        // the same value.
        etUsername.setText(TeamOddsNew);
        AlertTeamName.setText(TeamNameNew);
        et_satck.requestFocus();
        etUsername.setEnabled(true);




        // Increment per quick button. Example: an empty stake plus btn1 gives 50, then btn3 gives
        // 1050.
        btn1 = 50;
        btn2 = 250;
        btn3 = 1000;
        btn4 = 100;
        btn5 = 250;
        btn6 = 5000;
        btn7 = 10000;
        btn8 = 20000;
        btn9 = 10000;
        btn10 = 20000;



        // Labels do not all match their increments in style. btnStake4 and btnStake5 show bare
        // numbers, and btnStake9 and btnStake10 show "10K" and "20K" while adding 10000 and 20000.
        btnStake1.setText("+" + 50);
        btnStake2.setText("+" + 250);
        btnStake3.setText("+" + 1000);
        btnStake4.setText("" + 100);
        btnStake5.setText("" + 250);
        btnStake6.setText("+" + 5000);
        btnStake7.setText("+" + 10000);
        btnStake8.setText("+" + 20000);
        btnStake9.setText("" + "10K");
        btnStake10.setText("" + "20K");

        // Adds 10 to the stake, or sets 10 when empty. Non-numeric text makes parseInt throw, and
        // the catch leaves the field as it was. Example: "90" becomes "100".
        IncreaseStack.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0){
                        et_satck.setText(Integer.toString(10));
                    }else{
                        int stack = Integer.parseInt(et_satck.getText()
                                .toString()) + 10;
                        et_satck.setText(Integer.toString(stack));
                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        // Subtracts 10 from the stake; a stake of exactly 0, or an empty field, becomes empty.
        // Example: "30" becomes "20" and "5" becomes "-5".
        DecreaseStack.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0){
                        et_satck.setText("");
                    }else{
                        int stack = Integer.parseInt(et_satck.getText()
                                .toString());

                        if (stack == 0){
                            et_satck.setText("");
                        }else{
                            stack = stack - 10;
                            et_satck.setText(Integer.toString(stack));
                        }

                    }
                } catch (NumberFormatException nfe) {

                }
            }
        });

        // Raises the odds by 0.01. Rounding through DecimalFormat with "##.##" and then
        // Float.toString gives, for example, 1.99 plus 0.01 formatted as "2" and shown as "2.0".
        // An empty field becomes "0.01".
        IncreaseOdds.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                try {
                    if (etUsername.length() == 0){
                        double ld = Double.parseDouble(new DecimalFormat("##.##")
                                .format(0.01));
                        String val = Float.toString(Float.parseFloat(new DecimalFormat("##.##")
                                .format(ld)));
                        etUsername.setText(val);
                    }else{
                        double increamentvalue = Double.parseDouble(String.valueOf(etUsername.getText() ));
                        increamentvalue += 0.01;
                        String val = Float.toString(Float.parseFloat(new DecimalFormat("##.##")
                                .format(increamentvalue)));
                        etUsername.setText(val);
                    }

                }catch(NumberFormatException nfe) {

                }

            }
        });



        // Lowers the odds by 0.01 but only while they are above 1.0. Example: 1.01 becomes "1.0",
        // and further taps do nothing. An empty field becomes "-0.01".
        DecreaseOdds.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (etUsername.length() == 0){
                        double ld = Double.parseDouble(new DecimalFormat("##.##")
                                .format(-0.01));
                        String val = Float.toString(Float.parseFloat(new DecimalFormat("##.##")
                                .format(ld)));
                        etUsername.setText(val);
                    }else{
                        double increamentvalue = Double.parseDouble(String.valueOf(etUsername.getText()));
                        // Odds are not lowered below 1.0
                        if (increamentvalue > 1.0) {
                            increamentvalue -= 0.01;
                            String val = Float.toString(Float.parseFloat(new DecimalFormat("##.##")
                                    .format(increamentvalue)));
                            etUsername.setText(val);
                        }

                    }

                }catch(NumberFormatException nfe) {

                }

            }
        });




        // Each quick button either sets the stake to its increment or adds it to the current
        // number. Non-numeric stake text is left untouched by the caught exception.
        btnStake1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn1)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn1));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        btnStake2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn2)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn2));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        btnStake3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn3)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn3));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });



        btnStake4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn4)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn4));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });


        btnStake5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn5)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn5));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        btnStake6.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn6)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn6));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        btnStake7.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn7)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn7));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        btnStake8.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn8)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn8));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        btnStake9.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn9)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn9));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });


        btnStake10.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(btn10)) + 0;
                        et_satck.setText(Integer.toString(stack));
                    }  else {
                        int stack = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(String.valueOf(btn10));
                        et_satck.setText(Integer.toString(stack));

                    }

                } catch (NumberFormatException nfe) {

                }
            }
        });

        // This watcher has empty bodies and changes nothing. All stake-driven work happens in the
        // watcher added next.
        et_satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs on every stake change, including those from the quick and plus or minus buttons,
        // and recomputes profit, liability and all three runner projections from the current odds
        // and stake.
        et_satck.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String stakeText = et_satck.getText().toString().trim();
                    // RealStacks, PLDemo and Rate are captured before parsing, so an empty or
                    // invalid stake still overwrites them and the send uses whatever text was last
                    // there.
                    RealStacks = s.toString();
                    Rate = etUsername.getText().toString();

                    PLDemo = s.toString();
                    // Liability is first set to the raw stake, then overwritten below once the
                    // Back or Lay branch is known. If parsing fails it keeps the raw stake.
                    Laibility.setText(PLDemo);
                    // Empty or non-numeric odds or stake throw NumberFormatException. The catch
                    // then leaves the runner projections showing their last values.
                    Float getVal = Float.valueOf(etUsername.getText().toString());
                    Float getStakVal = Float.valueOf(s.toString());
                    // Net win of a back at these odds. Example: odds 1.50 and stake 100 give 1.5 ×
                    // 100 − 100 = 50.
                    Float val = (getVal * getStakVal) - getStakVal;
                    Float New = Float.valueOf(new DecimalFormat("##.##").format(val));





                    // Saved positions from WinMatchData form the base; they are "0" until that
                    // call succeeds.
                    Float GetTeamAProfit = Float.valueOf(teamabal);
                    Float GetTeamBProfit = Float.valueOf(teambbal);
                    Float GetTeamCProfit = Float.valueOf(teamcbal);


                    // Back on a runner adds New to that runner and subtracts the stake from the
                    // others; Lay does the reverse. Example with all positions 0, odds 1.50 and
                    // stake 100: Back1 gives A 50, B −100, C −100, and Lay1 gives A −50, B 100, C
                    // 100.
                    switch (TeamBox) {
                        case "Back1":
                            ProfitlossValTeamABox = GetTeamAProfit + New;
                            ProfitlossValTeamBBox = GetTeamBProfit - getStakVal;
                            ProfitlossValTeamCBox = GetTeamCProfit - getStakVal;
                            break;
                        case "Lay1":
                            ProfitlossValTeamABox = GetTeamAProfit - New;
                            ProfitlossValTeamBBox = GetTeamBProfit + getStakVal;
                            ProfitlossValTeamCBox = GetTeamCProfit + getStakVal;
                            break;
                        case "Back2":
                            ProfitlossValTeamABox = GetTeamAProfit - getStakVal;
                            ProfitlossValTeamBBox = GetTeamBProfit + New;
                            ProfitlossValTeamCBox = GetTeamCProfit - getStakVal;
                            break;
                        case "Lay2":
                            ProfitlossValTeamABox = GetTeamAProfit + getStakVal;
                            ProfitlossValTeamBBox = GetTeamBProfit - New;
                            ProfitlossValTeamCBox = GetTeamCProfit + getStakVal;
                            break;
                        case "Back3":
                            ProfitlossValTeamABox = GetTeamAProfit - getStakVal;
                            ProfitlossValTeamBBox = GetTeamBProfit - getStakVal;
                            ProfitlossValTeamCBox = GetTeamCProfit + New;
                            break;
                        case "Lay3":
                            ProfitlossValTeamABox = GetTeamAProfit + getStakVal;
                            ProfitlossValTeamBBox = GetTeamBProfit + getStakVal;
                            ProfitlossValTeamCBox = GetTeamCProfit - New;
                            break;
                    }


                    // Rounds to at most two decimals and back through Float, so 50.0 shows as
                    // "50.0" and −99.999 as "-100.0".
                    String ProTeamA = Float.toString(Float.parseFloat(new DecimalFormat("##.##").format(ProfitlossValTeamABox)));
                    String ProTeamB = Float.toString(Float.parseFloat(new DecimalFormat("##.##").format(ProfitlossValTeamBBox)));
                    String ProTeamC = Float.toString(Float.parseFloat(new DecimalFormat("##.##").format(ProfitlossValTeamCBox)));


                    // For Back, profit is New and liability is the stake. For Lay they swap:
                    // liability is New and profit is the stake. Example: Lay at 1.50 for 100 shows
                    // liability 50.0 and profit 100.
                    if (TeamBox.equals("Back1") || TeamBox.equals("Back2") || TeamBox.equals("Back3")){
                        ProfitLoss.setText(String.valueOf(New));
                        Laibility.setText(stakeText);

                    }else if (TeamBox.equals("Lay1") || TeamBox.equals("Lay2")|| TeamBox.equals("Lay3")){
                        Laibility.setText(String.valueOf(New));
                        ProfitLoss.setText(stakeText);

                    }
                    // The projection labels use the same three colours as the saved balances:
                    // positive, negative or zero.
                    float Convert = Float.parseFloat(ProTeamA);

                    if(Convert > 0) {
                        TextTeamARun.setTextColor(Color.parseColor("#006400"));
                    }else if(Convert < 0){
                        TextTeamARun.setTextColor(Color.parseColor("#FF0000"));
                    }else{
                        TextTeamARun.setTextColor(Color.parseColor("#000032"));

                    }

                    TextTeamARun.setText("  -->  " + ProTeamA );

                    float Convert1 = Float.parseFloat(ProTeamB);

                    if(Convert1 > 0) {
                        TextTeamBRun.setTextColor(Color.parseColor("#006400"));
                    }else if(Convert1 < 0){
                        TextTeamBRun.setTextColor(Color.parseColor("#FF0000"));
                    }else{
                        TextTeamBRun.setTextColor(Color.parseColor("#000032"));

                    }

                    TextTeamBRun.setText("  -->  " + ProTeamB );


                    float Convert2 = Float.parseFloat(ProTeamC);

                    if(Convert2 > 0) {
                        TextTeamCRun.setTextColor(Color.parseColor("#006400"));
                    }else if(Convert2 < 0){
                        TextTeamCRun.setTextColor(Color.parseColor("#FF0000"));
                    }else{
                        TextTeamCRun.setTextColor(Color.parseColor("#000032"));

                    }

                    TextTeamCRun.setText("  -->  " + ProTeamC );

                } catch (NumberFormatException nfe) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Clearing the stake fires the watcher with empty text, which throws and is caught. The
        // projections are then emptied here directly; the liability field is not touched.
        Btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_satck.setText("");
                ProfitLoss.setText("");
                TextTeamARun.setText("");
                TextTeamBRun.setText("");
                TextTeamCRun.setText("");
            }
        });

        AlertDialog.Builder alertadd = new AlertDialog.Builder(ESportsOdds.this);
        alertadd.setView(dialogView);
        // The slip cannot be closed by back press or outside touch, only by the cancel button or
        // by code: the countdown, the odds poll or a bet reply.
        alertadd.setCancelable(false);

        dialogBack1 = alertadd.create();

        // Cancel empties the projection labels that the watcher wrote on the main screen before
        // closing.
        btnnegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextTeamARun.setText("");
                TextTeamBRun.setText("");
                TextTeamCRun.setText("");
                dialogBack1.dismiss();
            }
        });


        // Checks the stake, then locks the slip and starts the one-second wait before CheckDataU.
        btnPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                btnPlaceBet.setEnabled(true);
                btnPlaceBet.setEnabled(true);
                final String stakes = et_satck.getText().toString();
                int stack = 0;
                try {
                    // A non-numeric stake leaves stack at 0, so it falls into the minimum check.
                    // Example: "abc" shows "Minimum Stakes 50", and "40" does the same.
                    stack = Integer.parseInt(stakes);
                }catch (NumberFormatException nfe){
                }

                if (stakes.matches("")){
                    Toasty.error(ESportsOdds.this.getApplicationContext(), "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();

                }else if (stack < 50){
                    Toasty.error(ESportsOdds.this.getApplicationContext(), "Minimum Stakes 50", Toast.LENGTH_SHORT, true).show();

                }else{
                    // Removing these listeners stops a second submit, a cancel or a clear from
                    // firing during the wait; the enabled state alone does not block them.
                    btnPlaceBet.setOnClickListener(null);

                    btnnegative.setOnClickListener(null);
                    btnnegative.setEnabled(true);
                    Btnclear.setEnabled(true);
                    Btnclear.setOnClickListener(null);
                    LayoutLoad.setVisibility(View.VISIBLE);
                    // The loading overlay is pulled up by a negative top margin while it shows,
                    // and the margin is reset to zero in onFinish.
                    layoutParm.setMargins(0, -360, 0, 0);
                    LayoutLoad.setLayoutParams(layoutParm);

                    // A single one-second countdown. The odds poll keeps running meanwhile, so
                    // CheckDataU compares against a price that may have changed during the wait.
                    new CountDownTimer(1000, 1000) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);
                            Timertext1.setText("" + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            // CheckDataU runs before the slip is dismissed, while etUsername still
                            // belongs to this slip.
                            CheckDataU();
                            dialogBack1.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            LayoutLoad.setVisibility(View.GONE);
                            layoutParm.setMargins(0, 0, 0, 0);
                            LayoutLoad.setLayoutParams(layoutParm);
                        }
                    }.start();



                    // Runs synchronously right after start, so FieldBox is set before onFinish and
                    // PlaceBet can send it.
                    FieldBox = TeamBox;
                }
            }
        });
        // The slip is placed at the bottom-start corner with a 25 px offset on both axes and a
        // transparent window background, so only the inflated layout is visible.
        WindowManager.LayoutParams wmlp = dialogBack1.getWindow().getAttributes();

        dialogBack1.getWindow().setGravity(Gravity.BOTTOM | Gravity.START);
        wmlp.x = 25;
        wmlp.y = 25;
        dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBack1.show();
    }


    /**
     * Fetches the account balance and shows only its whole part in the toolbar.
     */
    public void UserBalance() {
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        final String uid = sharedPreferences.getString("uid","Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/bal.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    String blc = jsonObject.getString("balance");
                    // Splits at the first dot only. Example: "1234.56" shows "1234", and "500" has
                    // no dot and shows "500".
                    String[] parts = blc.split("\\.", 2);
                    String first = parts[0];
                    TextUserBal.setText(first);
                } catch (JSONException e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("uid",uid);
                return params;
            }
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ESportsOdds.this);
        }

        requestQueue.add(stringRequest);

    }


    /**
     * Sends the bet to the two-runner or multi-runner endpoint, then shows the result and
     * refreshes balances and positions.
     */
    private void PlaceBet() {

        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        final String uidwe = sharedPreferences.getString("uid", "Not Available");
        final String hashkeywe = sharedPreferences.getString("hashkey", "Not Available");

        String urlputbets = "";

        // Anything other than exactly "2" runners, including an empty value before the first poll,
        // goes to the multi-runner endpoint.
        if (NumRunners.equals("2")) {
            urlputbets = "https://sportsbook.example/putbets.php";
        } else {
            urlputbets = "https://sportsbook.example/putbetss.php";
        }


        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlputbets,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        // The raw response body is matched as plain text. Only "Success" reloads
                        // positions through WinMatchData; "Unmatch" and "icoins" get their own
                        // warnings, and anything else is an error. Every branch dismisses the slip
                        // and clears the projections.
                        switch (response) {
                            case ("Success"):


                                dialogBack1.dismiss();
                                Toasty.success(getApplicationContext(), "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();
                                // Refreshes this screen's balance after an accepted bet.
                                UserBalance();

                                // Other screens' balance calls happen only when the application
                                // context is an instance of that type.
                                if (getApplicationContext() instanceof LiveMatch){
                                    ((LiveMatch) getApplicationContext()).UserBalance();

                                    UserBalance();
                                }
                                if (getApplicationContext() instanceof MainActivity){
                                    ((MainActivity) getApplicationContext()).UserBalance();

                                }

                                TextTeamARun.setText("");
                                TextTeamBRun.setText("");
                                TextTeamCRun.setText("");


                                // Reloading positions updates teamabal, teambbal and teamcbal, so
                                // the next slip projects from the new bet.
                                WinMatchData();
                                break;
                            case ("Unmatch"):

                                dialogBack1.dismiss();
                                Toasty.warning(getApplicationContext(), "Bet Waiting For Matched", Toast.LENGTH_SHORT, true).show();

                                if (getApplicationContext() instanceof LiveMatch){
                                    ((LiveMatch) getApplicationContext()).UserBalance();
                                }

                                TextTeamARun.setText("");
                                TextTeamBRun.setText("");
                                TextTeamCRun.setText("");


                                break;
                            case ("icoins"):

                                dialogBack1.dismiss();
                                Toasty.warning(getApplicationContext(), "Insufficient Coins", Toast.LENGTH_SHORT, true).show();
                                TextTeamARun.setText("");
                                TextTeamBRun.setText("");
                                TextTeamCRun.setText("");




                                break;

                            default:


                                dialogBack1.dismiss();
                                Toasty.error(getApplicationContext(), "Error In Submitting Bet     ", Toast.LENGTH_SHORT, true).show();
                                if (getApplicationContext() instanceof MainActivity){
                                    ((MainActivity) getApplicationContext()).UserBalance();

                                }

                                TextTeamARun.setText("");
                                TextTeamBRun.setText("");
                                TextTeamCRun.setText("");



                                break;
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
                Map<String, String> params = new HashMap<>();

                // Stake and rate are the texts captured at the last stake edit, and fieldbox is
                // the key fixed at submit.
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
     * Reads the odds from a second endpoint for the current market and decides, from FieldBox,
     * whether the user's Rate counts as matched before calling PlaceBet.
     */
    private void LoadMatchList12() {
        String RemoveExtraText = GetUrlStr;
        final String urlfullbm = "https://" + RemoveExtraText + "/Admin/othermatchodds.php";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urlfullbm,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            //getting the whole json object from the response
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("pattiapi");
                            JSONObject obj = jsonArray.getJSONObject(0);
                            String status = obj.getString("status");


                            if (status.equals("success")) {

                                String GetMarketID = obj.getString("id");
                                String GetRunStatus = obj.getString("runstatus");




                                // Nothing happens unless the reply is for the market last seen by
                                // the odds poll and its runstatus is "start".
                                if (GetMarketID.equals(MarketIdGet)) {


                                    if (GetRunStatus.equals("start")) {


                                        // Back boxes count as matched when the user's odds are at
                                        // or below the live price, Lay boxes when at or above it.
                                        // Example for Back1: Rate 1.8 against arate 1.9 is matched
                                        // and BetableRate stays 1.9; Rate 2.0 is unmatched and
                                        // BetableRate becomes 2.0. PlaceBet is called either way.
                                        switch (FieldBox) {
                                            case ("Back1"):

                                                BetableRate = obj.getString("arate");
                                                float backabilaval = Float.parseFloat(BetableRate);
                                                // Rate must parse as a float; an empty or
                                                // non-numeric Rate throws NumberFormatException,
                                                // which the JSONException catch does not cover.
                                                float y1 = Float.parseFloat(Rate);

                                                if (y1 <= backabilaval) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();

                                                } else {
                                                    BetableRate = Rate;
                                                    BetMatchedType = "unmatched";
                                                    PlaceBet();

                                                }

                                                break;

                                            case ("Lay1"):

                                                BetableRate = obj.getString("arate1");
                                                float backabilavaleven = Float.parseFloat(BetableRate);
                                                float y2 = Float.parseFloat(Rate);

                                                if (y2 >= backabilavaleven) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();

                                                } else {
                                                    BetMatchedType = "unmatched";
                                                    BetableRate = Rate;
                                                    PlaceBet();

                                                }

                                                break;

                                            case ("Back2"):

                                                BetableRate = obj.getString("brate");
                                                float laybalevl = Float.parseFloat(BetableRate);
                                                float b1 = Float.parseFloat(Rate);

                                                if (b1 <= laybalevl) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();


                                                } else {
                                                    BetableRate = Rate;
                                                    BetMatchedType = "unmatched";
                                                    PlaceBet();

                                                }
                                                break;

                                            case ("Lay2"):

                                                BetableRate = obj.getString("brate1");
                                                float laybalevlodds = Float.parseFloat(BetableRate);
                                                float b2 = Float.parseFloat(Rate);

                                                if (b2 >= laybalevlodds) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();

                                                } else {
                                                    BetMatchedType = "unmatched";
                                                    BetableRate = Rate;
                                                    PlaceBet();

                                                }
                                                break;

                                            case ("Back3"):

                                                BetableRate = obj.getString("crate");
                                                float laybalevlThree = Float.parseFloat(BetableRate);
                                                float b3 = Float.parseFloat(Rate);

                                                if (b3 <= laybalevlThree) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();

                                                } else {
                                                    BetableRate = Rate;
                                                    BetMatchedType = "unmatched";
                                                    PlaceBet();

                                                }
                                                break;

                                            case ("Lay3"):

                                                BetableRate = obj.getString("crate1");
                                                float laybalevlodds3 = Float.parseFloat(BetableRate);
                                                float b6 = Float.parseFloat(Rate);

                                                if (b6 >= laybalevlodds3) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();

                                                } else {
                                                    BetMatchedType = "unmatched";
                                                    BetableRate = Rate;
                                                    PlaceBet();

                                                }
                                                break;

                                            default:

                                                Toasty.error(getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                                                break;


                                        }


                                    } else {

                                        Toasty.error(getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();

                                    }


                                }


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
                Map<String, String> params = new HashMap<>();
                params.put("sportsid", SportsID);
                params.put("matchid", MatchId);
                params.put("BetFairID", BetFairID);

                return params;
            }

        };


        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        requestQueue.add(stringRequest);

    }

    /**
     * Sends the bet only if the slip's odds still equal the on-screen price of the tapped box.
     * Otherwise it shows an error and sends nothing.
     */
    public void CheckDataU() {
        String RatId = (etUsername.getText().toString()).trim();

        String RatType = "";

        // The price box read here matches the one each click handler read when the slip opened, so
        // after a poll this compares the live price with the price the user confirmed.
        if (TeamBoxData.equals("Back1") && TeamBoxData != null && !TeamBoxData.equals("")){
            RatType = (TextTeamALay.getText().toString()).trim();

        }else if (TeamBoxData.equals("Lay1") && TeamBoxData != null && !TeamBoxData.equals("")){

            RatType = (TextTeamABack.getText().toString()).trim();


        }else if (TeamBoxData.equals("Back2") && TeamBoxData != null && !TeamBoxData.equals("")){


            RatType = (TextTeamBBack.getText().toString()).trim();

        }else if (TeamBoxData.equals("Lay2") && TeamBoxData != null && !TeamBoxData.equals("")){


            RatType = (TextTeamBLay.getText().toString()).trim();

        }else if (TeamBoxData.equals("Back3") && TeamBoxData != null && !TeamBoxData.equals("")){


            RatType = (TextTeamCBack.getText().toString()).trim();

        }else if (TeamBoxData.equals("Lay3") && TeamBoxData != null && !TeamBoxData.equals("")){


            RatType = (TextTeamCLay.getText().toString()).trim();

        }

        // Plain string comparison of trimmed text. Example: "1.5" against "1.50" fails, and so
        // does any price against the empty text left while the market is running.
        if(RatType.equals(RatId)) {
            PlaceBet();
        }
        else{
            Toasty.error(getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();

        }
    }


    /**
     * Reloads the session rows for this match and redraws the list. It is called every second by
     * the polling loop.
     */
    public void SessionFancy() {

        final String RemoveExtraText = GetUrlStr;

        final String Url = "https://" + RemoveExtraText + "/Admin/othermatchsession.php";


        StringRequest stringRequest = new StringRequest(Request.Method.POST, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The list is emptied before parsing, so a reply with an empty "result"
                        // leaves no rows, and a malformed reply leaves the list empty without
                        // notifying the adapter.
                        fancyLists.clear();

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONArray jsonArray = jsonObject.getJSONArray("result");

                                for (int j = 0; j < jsonArray.length(); j++) {
                                    // The header is shown once any row arrives; nothing here hides
                                    // it again when later replies are empty.
                                    if (jsonArray.length() > 0) {
                                        SessionHe.setVisibility(View.VISIBLE);

                                    }


                                    String fanName = "";


                                    JSONObject obj = jsonArray.getJSONObject(j);

                                    StatusLabel = obj.getString("status");
                                    SessionId = obj.getString("sessionid");
                                    String fieldid = obj.getString("id");
                                    fanName = obj.getString("name");
                                    String backone = obj.getString("field_a_value");
                                    String backonerate = obj.getString("field_a_rate");
                                    String backtwo = obj.getString("field_b_value");
                                    String backtworate = obj.getString("field_b_rate");

                                    // Each row also carries the full session URL.
                                    ManualSessionList list = new ManualSessionList(StatusLabel,SessionId, fanName, backone, backonerate, backtwo, backtworate, fieldid, Url);


                                    fancyLists.add(list);


                                }

                                // The list height is set from its children before the adapter is
                                // notified.
                                if (getApplicationContext() != null) {
                                    Utility.setListViewHeightBasedOnChildren(ListViewSession);
                                    adapterSession.notifyDataSetChanged();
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
                Map<String, String> params = new HashMap<>();
                // The sport id is fixed at "3" here instead of coming from SportsID.
                params.put("sportsid", "3");
                params.put("matchid", MatchId);


                return params;
            }

        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        requestQueue.add(stringRequest);

    }

    public void NewsLine(){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/newsline.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // An empty body hides the marquee and its close icon; any other text is
                        // shown as the news line.
                        if (response.equals("")){
                            TextNewsLine.setVisibility(View.GONE);
                            ImgClose.setVisibility(View.GONE);
                        }else {
                            TextNewsLine.setText(response);
                            TextNewsLine.setVisibility(View.VISIBLE);
                            ImgClose.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {


        };


        // Creates the shared queue only if no earlier request has done so.
        if (getApplicationContext() != null && requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);


    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, which ends the one-second
        // polling loop and any scheduled WinMatchData retry before the activity goes away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
