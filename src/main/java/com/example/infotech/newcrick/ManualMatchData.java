/*
 * Shows a live market for one match and lets the user place back or lay bets on it. onCreate reads
 * the match and feed ids from the intent, then starts polling through one shared Volley queue:
 * TeenPattiMatch refreshes prices, runner names and the market id every second, SessionFancy
 * rebuilds the session list, and WinMatchData and UserBalance fetch the user's positions and chip
 * balance. Tapping a price box records that box in TeamBoxData and opens PopoupNew, whose stake
 * watcher previews each team's new position from the fetched balances. Placing a bet runs a
 * three-second countdown, after which CheckDataU compares the typed odds with the latest shown
 * price and calls PlaceBet only if they still agree. Every repeating task shares one Handler, and
 * all of them stop in onDestroy.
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
import android.util.Log;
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

/**
 * Volley delivers every reply on the main thread, so the response listeners below change views
 * directly. They also read and write the shared String fields without any locking.
 */
public class ManualMatchData extends AppCompatActivity {
    /**
     * For team A the view names are crossed: TextTeamALay shows the feed's back1 price and
     * TextTeamABack its lay1 price. The B and C price views match their names. The Balance views
     * show positions fetched by WinMatchData, and the Run views show the previews written by the
     * stake watcher in PopoupNew.
     */
    TextView TextTeamNameA, TextTeamABalance, TextTeamARun, TextTeamNameB, TextTeamBBalance, TextTeamBRun, TextTeamNameC, TextTeamCBalance, TextTeamCRun, TextTeamALay, TextTeamALaySize, TextTeamABack, TextTeamABackSize, TextTeamBBack, TextTeamBBackSize, TextTeamBLay, TextTeamBLaySize, TextTeamCBack, TextTeamCBackSize, TextTeamCLay, TextTeamCLaySize, HTeamAName, HTeamBName, StatusSuspend, Status2, TextNewsLine;
    TextView TextCard1, TextCard2, TextCard3, TextCard4, TextCard5, TextCard6;
    RelativeLayout Back1Layout, Lay1Layout, RelativeSuspend, RelativeSuspend3;
    LinearLayout Runner3LL, SessionHe, TeamBBackLayout, TeamBlayLayout, TeamCBackLayout, TeamClayLayout;
    ImageView ImgClose;
    TextView ToolbarTitle, GameCount, TextUserBal;
    /**
     * Timertext1 and progressBar1 belong to the bet dialog that PopoupNew built most recently.
     * They are bound again each time a dialog is built, so the countdown always updates the dialog
     * currently open.
     */
    private TextView Timertext1;
    FloatingActionButton floatingActionButton;
    private ProgressBar progressBar1;
    private int pStatus = 0;
    /**
     * The selection moves through three fields. A price-box click sets TeamBoxData, PopoupNew
     * copies it to TeamBox for the preview math, and submitting a bet copies it to FieldBox for
     * PlaceBet. teamabal, teambbal and teamcbal start as "0", so the stake preview can parse them
     * before the first WinMatchData reply. PLDemo and Rate hold the stake and odds text read on
     * the last stake edit, and PlaceBet sends them. MarketIdGet comes from the feed's "fe" field.
     * GetUrlStr holds the host name returned by MatchUrl.
     */
    String TeamBoxData = "", OddsBoxType = "", TeamNameNew = "", TeamOddsNew = "", TeamBox = "", TeamNameGet = "", TeamOddsGet = "", PLDemo = "", Rate = "", FieldBox = "", teamabal = "0", teambbal = "0", teamcbal = "0", MarketIdGet = "", RealStacks = "", uid ="", hashkey = "", MatchId = "";
    /**
     * These hold the previewed position for teams A, B and C. The stake watcher recomputes them on
     * every edit, and they keep their last values between edits.
     */
    private Float ProfitlossValTeamABox, ProfitlossValTeamBBox, ProfitlossValTeamCBox;
    /**
     * Only LoadMatchList12 writes these. It stores the rate compared against and whether the typed
     * rate counted as "matched" or "unmatched".
     */
    private String BetableRate = "0.00", BetMatchedType = "";
    /**
     * These are the amounts added by the ten quick-stake buttons. PopoupNew sets them each time it
     * builds a dialog, and the button labels there do not always match them.
     */
    private int step1, step2, step3, step4, step5, step6, step7, step8, step9, step10;
    /**
     * Despite its name, this field is the odds box of the bet dialog. PopoupNew fills it from the
     * clicked price, and CheckDataU reads it when the countdown ends.
     */
    EditText etUsername;
    /**
     * This is the bet dialog PopoupNew built most recently. The countdown's onFinish dismisses it,
     * and so does every reply branch in PlaceBet.
     */
    AlertDialog dialogBack1;
    SharedPreferences sharedPreferences;
    /**
     * TeenPattiMatch sets NumRunners from the feed's "tr" value, and PlaceBet picks its submission
     * address by comparing it with "2". StatusLabel, SessionId and the session fields below are
     * scratch values that SessionFancy overwrites for each row it parses.
     */
    String NumRunners = "", SessionId = "", StatusLabel = "", GetUrlStr = "", SportsID = "", BetFairID = "";
    ListView ListViewSession;
    /**
     * The adapter wraps the same list object that SessionFancy clears and refills. Replacing
     * fancyLists with a new list would detach it from the adapter.
     */
    ManualSessionAdapter1 adapterSession;
    List<ManualSessionList1> fancyLists;
    /**
     * This queue is created on first use by whichever request method runs first. Each method
     * checks for null before adding to it, so all requests share one queue.
     */
    RequestQueue requestQueue;
    /**
     * The handler is created while the activity is constructed on the main thread, so every
     * Runnable posted to it runs on the main thread. onDestroy clears it.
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
     * SessionFancy looks up the keys "3" to "46" in GetSessionObject1, in order, as session rows.
     * Key "2" of the same feed holds the match odds that TeenPattiMatch reads.
     */
    String[] GetSessionObject = {"1", "2", "3", "4", "5", "6"};
    String[] GetSessionObject1 = {"3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46"};
    /**
     * SessionFancy overwrites these for each row before building a ManualSessionList1. MatchIDN
     * holds the feed's "evid" value, which becomes each row's event id.
     */
    String SessionNot = "", SessionNotLine = "", SessionYes = "", SessionLine = "", SessionName = "", MatchIDN = "";

    /**
     * Initializes the views and starts loading the match data.
     * myloginapp is the shared preferences file holding the logged-in user's data
     * WinMatchData() loads the user's balance on each team
     * MatchUrl() loads the host of the manual odds
     * TeenPattiMatch() loads the match odds and team names
     * SessionFancy() loads the live sessions
     * Handler() refreshes the displayed data periodically
     *
     ***/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_match_data);
        Toolbar toolbar = findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        // Tints the back arrow white. SRC_ATOP keeps the drawable's shape and replaces only its
        // colour.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Extra "status" is the sport id, "Eventtype" the match id, and "betfiar_id" the base path
        // to which TeenPattiMatch and SessionFancy append "/<match id>.json".
        Bundle bundle = getIntent().getExtras();
        SportsID = bundle.getString("status");
        MatchId = bundle.getString("Eventtype");
        BetFairID = bundle.getString("betfiar_id");

        TextUserBal = (TextView) findViewById(R.id.user_bal);
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        // Shows random sizes between 1000 and 9999 next to the odds
        final Runnable r = new Runnable() {
            public void run() {
                String TeamCLay = "" + (int) (Math.random() * (9999 - 1000 + 1) + 1000);
                TextTeamCLaySize.setText(TeamCLay);

                String TeamBLay = "" + (int) (Math.random() * (9999 - 1000 + 1) + 1000);
                TextTeamBLaySize.setText(TeamBLay);

                String TeamCBack = "" + (int) (Math.random() * (9999 - 1000 + 1) + 1000);
                TextTeamCBackSize.setText(TeamCBack);

                String TeamBBack = "" + (int) (Math.random() * (9999 - 1000 + 1) + 1000);
                TextTeamBBackSize.setText(TeamBBack);

                String TeamALay = "" + (int) (Math.random() * (9999 - 1000 + 1) + 1000);
                TextTeamALaySize.setText(TeamALay);

                String TeamABack = "" + (int) (Math.random() * (9999 - 1000 + 1) + 1000);
                TextTeamABackSize.setText(TeamABack);

                // Reposts itself every 1.5 seconds until onDestroy clears the handler.
                handler.postDelayed(this, 1500);
            }
        };
        handler.postDelayed(r, 1500);
        // These requests start before the views are looked up below. Their replies arrive through
        // the main thread, so none of them can run until onCreate has finished binding the views.
        UserBalance();
        WinMatchData();
        NewsLine();
        MatchUrl();
        TeenPattiMatch();
        SessionFancy();
        // This loop polls prices and sessions every second. MatchUrl's reply starts a second,
        // identical loop, so after that reply both loops run side by side.
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                TeenPattiMatch();
                SessionFancy();
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(run, 1000);

        TextTeamNameA = (TextView) findViewById(R.id.TeamAName);
        TextTeamABalance = (TextView) findViewById(R.id.TeamABalance);
        TextTeamARun = (TextView) findViewById(R.id.TeamARunBal);
        TextTeamNameB = (TextView) findViewById(R.id.TeamBName);
        TextTeamBBalance = (TextView) findViewById(R.id.TeamBBalance);
        TextTeamBRun = (TextView) findViewById(R.id.TeamBRunBal);
        TextTeamNameC = (TextView) findViewById(R.id.TeamCName);
        TextTeamCBalance = (TextView) findViewById(R.id.TeamCBalance);
        TextTeamCRun = (TextView) findViewById(R.id.TeamCRunBal);

        TextTeamALay = (TextView) findViewById(R.id.txtTeamAlay);
        TextTeamALaySize = (TextView) findViewById(R.id.txtTeamAlaySize);
        TextTeamABack = (TextView) findViewById(R.id.txtTeamABack);
        TextTeamABackSize = (TextView) findViewById(R.id.txtTeamABackSize);
        TextTeamBBack = (TextView) findViewById(R.id.txtTeamBBack);
        TextTeamBBackSize = (TextView) findViewById(R.id.txtTeamBBackSize);
        TextTeamBLay = (TextView) findViewById(R.id.txtTeamBLay);
        TextTeamBLaySize = (TextView) findViewById(R.id.txtTeamBLaySize);
        TextTeamCBack = (TextView) findViewById(R.id.txtTeamCBack);
        TextTeamCBackSize = (TextView) findViewById(R.id.txtTeamCBackSize);
        TextTeamCLay = (TextView) findViewById(R.id.txtTeamCLay);
        TextTeamCLaySize = (TextView) findViewById(R.id.txtTeamCLaySize);
        Back1Layout = (RelativeLayout) findViewById(R.id.backldayout);
        Lay1Layout = (RelativeLayout) findViewById(R.id.layrelativelayout);
        TeamBBackLayout = (LinearLayout) findViewById(R.id.teamBbacklayout);
        TeamBlayLayout = (LinearLayout) findViewById(R.id.TeamBlayLayout);
        TeamCBackLayout = (LinearLayout) findViewById(R.id.teamCbacklayout);
        TeamClayLayout = (LinearLayout) findViewById(R.id.TeamClayLayout);

        HTeamAName = (TextView) findViewById(R.id.txtTeamAName);
        HTeamBName = (TextView) findViewById(R.id.txtTeamBName);

        RelativeSuspend = (RelativeLayout) findViewById(R.id.RelativeStatus2);
        RelativeSuspend3 = (RelativeLayout) findViewById(R.id.RelativeStatus3);

        Status2 = (TextView) findViewById(R.id.Status2);
        StatusSuspend = (TextView) findViewById(R.id.Status1);

        Runner3LL = (LinearLayout) findViewById(R.id.Runner3Layout);

        ListViewSession = (ListView) findViewById(R.id.listViewFancy);
        // The adapter gets the list instance created here, and SessionFancy refills that same
        // instance.
        fancyLists = new ArrayList<ManualMatchData.ManualSessionList1>();
        SessionHe = (LinearLayout) findViewById(R.id.SessionHeader);
        adapterSession = new ManualSessionAdapter1(fancyLists, ManualMatchData.this.getApplicationContext(), ManualMatchData.this);
        ListViewSession.setAdapter(adapterSession);
        TextNewsLine = (TextView) findViewById(R.id.txtMarquee);
        ImgClose = (ImageView) findViewById(R.id.CloseMarqueee);
        // Closing the marquee hides it only for this activity instance. NewsLine is called only
        // from onCreate, so the marquee does not come back while the screen stays open.
        ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextNewsLine.setVisibility(View.GONE);
                ImgClose.setVisibility(View.GONE);
            }
        });
        // Each price box records its box code, the runner name and the price it currently shows.
        // The dialog opens only when that price is non-empty, which means after the first
        // TeenPattiMatch reply has filled it. Back1 reads TextTeamALay because that view holds the
        // feed's back1 price.
        Back1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamBoxData = "Back1";
                TeamNameGet = TextTeamNameA.getText().toString();
                TeamOddsGet = TextTeamALay.getText().toString();
                if (!TeamOddsGet.equals("")) {
                    PopoupNew();
                }
            }
        });
        // The Lay1 box reads TextTeamABack, which holds the feed's lay1 price.
        Lay1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamBoxData = "Lay1";
                TeamNameGet = TextTeamNameA.getText().toString();
                TeamOddsGet = TextTeamABack.getText().toString();
                if (!TeamOddsGet.equals("")) {
                    PopoupNew();
                }
            }
        });
        // The team B and team C boxes read the price view named after their own side.
        TeamBBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamBoxData = "Back2";
                TeamNameGet = TextTeamNameB.getText().toString();
                TeamOddsGet = TextTeamBBack.getText().toString();
                if (!TeamOddsGet.equals("")) {
                    PopoupNew();
                }
            }
        });
        TeamBlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamBoxData = "Lay2";
                TeamNameGet = TextTeamNameB.getText().toString();
                TeamOddsGet = TextTeamBLay.getText().toString();
                if (!TeamOddsGet.equals("")) {
                    PopoupNew();
                }
            }
        });
        TeamCBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamBoxData = "Back3";
                TeamNameGet = TextTeamNameC.getText().toString();
                TeamOddsGet = TextTeamCBack.getText().toString();
                if (!TeamOddsGet.equals("")) {
                    PopoupNew();
                }
            }
        });
        TeamClayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamBoxData = "Lay3";
                TeamNameGet = TextTeamNameC.getText().toString();
                TeamOddsGet = TextTeamCLay.getText().toString();
                if (!TeamOddsGet.equals("")) {
                    PopoupNew();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts without parameters and stores the raw reply as the host name that LoadMatchList12 puts
     * into its address. It also copies uid and hashkey from the login preferences into fields. A
     * failed request leaves GetUrlStr empty and starts no extra loop.
     */
    public void MatchUrl() {
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "Not Available");
        hashkey = sharedPreferences.getString("hashkey", "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://odds-host.example/mannualurl.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        GetUrlStr = response;
                        // Each successful reply starts another self-reposting loop. Calling
                        // MatchUrl again would therefore add one more loop that polls every
                        // second.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TeenPattiMatch();
                                SessionFancy();
                                handler.postDelayed(this, 1000);
                            }
                        }, 1000);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                });
        // The queue is created only if no earlier request has already made it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the match feed from BetFairID + "/" + MatchId + ".json". It sets MarketIdGet from
     * "fe" and the six prices from object "2". It also sets the runner names from "rn1" and "rn2"
     * and the runner count from "tr", and always names the third runner "The Draw". The views are
     * updated in order, so a JSONException on a missing key leaves the earlier views updated and
     * the later ones as they were.
     */
    public void TeenPattiMatch() {
        String GetUrl = BetFairID + "/" + MatchId + ".json";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, GetUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // WinMatchData, PlaceBet and LoadMatchList12 read MarketIdGet, so
                            // until the first reply arrives they work with an empty market id.
                            MarketIdGet = jsonObject.getString("fe");

                            JSONObject jsonOddss = jsonObject.getJSONObject("2");
                            TextTeamALay.setText(jsonOddss.getString("back1"));
                            TextTeamABack.setText(jsonOddss.getString("lay1"));
                            TextTeamBBack.setText(jsonOddss.getString("back2"));
                            TextTeamBLay.setText(jsonOddss.getString("lay2"));
                            TextTeamCBack.setText(jsonOddss.getString("back3"));
                            TextTeamCLay.setText(jsonOddss.getString("lay3"));
                            TextTeamNameA.setText(jsonObject.getString("rn1"));
                            TextTeamNameB.setText(jsonObject.getString("rn2"));
                            TextTeamNameC.setText("The Draw");
                            HTeamAName.setText(jsonObject.getString("rn1"));
                            HTeamBName.setText(jsonObject.getString("rn2"));
                            NumRunners = jsonObject.getString("tr");
                            // A count of "2" hides the third runner's row, and any other value,
                            // such as "3", shows it. PlaceBet compares the same value to choose
                            // its submission address.
                            if (jsonObject.getString("tr").equals("2")) {
                                Runner3LL.setVisibility(View.GONE);
                            } else {
                                Runner3LL.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                param.put("sportsid", SportsID);
                param.put("matchid", MatchId);
                param.put("BetFairID", BetFairID);
                return param;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Posts the user id, event id and market id, and on status "Success" shows the user's position
     * on each team. The balance strings are kept in fields because the stake preview in PopoupNew
     * adds to them.
     */
    public void WinMatchData() {
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        final String uidw = sharedPreferences.getString("uid", "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://odds-host.example/wmedata.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Any other status, or a reply that is not valid JSON, posts
                            // retryWinMatchData one second later. This repeats until a "Success"
                            // reply arrives. On the first call MarketIdGet may still be empty, and
                            // the retry lets a later call send the id once TeenPattiMatch has set
                            // it.
                            if (jsonObject.getString("status").equals("Success")) {
                                teamabal = jsonObject.getString("team_a_balance");
                                float TeamA = Float.parseFloat(teamabal);
                                teambbal = jsonObject.getString("team_b_balance");
                                float TeamB = Float.parseFloat(teambbal);
                                teamcbal = jsonObject.getString("team_c_balance");
                                float TeamC = Float.parseFloat(teamcbal);

                                // Each balance is shown as received and coloured by sign, with one
                                // colour for above zero, one for below and one for exactly zero.
                                // For example, "-120.5" gets the negative colour.
                                TextTeamABalance.setText(teamabal);
                                if (TeamA > 0.00f) {
                                    TextTeamABalance.setTextColor(Color.parseColor("#006400"));
                                } else if (TeamA < 0.00f) {
                                    TextTeamABalance.setTextColor(Color.parseColor("#FF0000"));
                                } else {
                                    TextTeamABalance.setTextColor(Color.parseColor("#000032"));
                                }

                                TextTeamBBalance.setText(teambbal);

                                if (TeamB > 0.00f) {
                                    TextTeamBBalance.setTextColor(Color.parseColor("#006400"));
                                } else if (TeamB < 0.00f) {
                                    TextTeamBBalance.setTextColor(Color.parseColor("#FF0000"));
                                } else {
                                    TextTeamBBalance.setTextColor(Color.parseColor("#000032"));
                                }

                                TextTeamCBalance.setText(teamcbal);

                                if (TeamC > 0.00f) {
                                    TextTeamCBalance.setTextColor(Color.parseColor("#006400"));
                                } else if (TeamC < 0.00f) {
                                    TextTeamCBalance.setTextColor(Color.parseColor("#FF0000"));
                                } else {
                                    TextTeamCBalance.setTextColor(Color.parseColor("#000032"));
                                }
                            } else {
                                handler.postDelayed(retryWinMatchData, 1000);
                            }
                        } catch (JSONException e) {
                            handler.postDelayed(retryWinMatchData, 1000);
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // A network failure neither retries nor changes the shown balances.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                param.put("uid", uidw);
                param.put("eventid", MatchId);
                param.put("marketid", MarketIdGet);
                return param;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Copies the clicked selection into TeamNameNew, TeamOddsNew and TeamBox. It labels the three
     * back boxes as bets for and the three lay boxes as bets against. It then builds a new dialog
     * with its own stake, odds and preview controls. If TeamBoxData matches none of the six codes,
     * the copied values from the previous opening stay.
     */
    public void PopoupNew() {
        if (TeamBoxData.equals("Back1")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                TeamNameNew = TeamNameGet;
                TeamOddsNew = TeamOddsGet;
                OddsBoxType = "Back(Bet For) - ";
                TeamBox = TeamBoxData;
            }
        } else if (TeamBoxData.equals("Lay1")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                TeamNameNew = TeamNameGet;
                TeamOddsNew = TeamOddsGet;
                OddsBoxType = "Lay(Bet Against) - ";
                TeamBox = TeamBoxData;
            }
        } else if (TeamBoxData.equals("Back2")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                TeamNameNew = TeamNameGet;
                TeamOddsNew = TeamOddsGet;
                OddsBoxType = "Back(Bet For) - ";
                TeamBox = TeamBoxData;
            }
        } else if (TeamBoxData.equals("Lay2")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                TeamNameNew = TeamNameGet;
                TeamOddsNew = TeamOddsGet;
                OddsBoxType = "Lay(Bet Against) - ";
                TeamBox = TeamBoxData;
            }
        } else if (TeamBoxData.equals("Back3")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                TeamNameNew = TeamNameGet;
                TeamOddsNew = TeamOddsGet;
                OddsBoxType = "Back(Bet For) - ";
                TeamBox = TeamBoxData;
            }
        } else if (TeamBoxData.equals("Lay3")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                TeamNameNew = TeamNameGet;
                TeamOddsNew = TeamOddsGet;
                OddsBoxType = "Lay(Bet Against) - ";
                TeamBox = TeamBoxData;
            }
        }
        // Passing a null parent means the dialog window, not the activity layout, decides the
        // view's final size.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptView = inflater.inflate(R.layout.new_dilog_back, null);
        etUsername = promptView.findViewById(R.id.et_username);
        // Team name
        TextView txtAlertTeamName = promptView.findViewById(R.id.txtalertteamname);
        TextView TxtOddsType = promptView.findViewById(R.id.marketname);
        TxtOddsType.setText(OddsBoxType);
        Button btncancel = promptView.findViewById(R.id.btncancel);
        // Stake
        final EditText etStake = promptView.findViewById(R.id.et_satck);
        final Button Clear = promptView.findViewById(R.id.Btn_Clear);
        Button btn50, btn250, btn1000, btn100, btn500, btn5000, btn10000, btn20000, btn30000, btn40000;
        final EditText ProfitLoss, Laibility;
        final RelativeLayout LoadLeRelativeLayout;
        final TextView TextStackPositive, TextStackNegative, TextOddsPositive, TextNegativeOdds;
        btn50 = (Button) promptView.findViewById(R.id.ten);
        btn250 = (Button) promptView.findViewById(R.id.btntwo);
        btn1000 = (Button) promptView.findViewById(R.id.btnthree);
        btn100 = (Button) promptView.findViewById(R.id.btnfour);
        btn500 = (Button) promptView.findViewById(R.id.btnFive);
        btn5000 = (Button) promptView.findViewById(R.id.btnSix);
        btn10000 = (Button) promptView.findViewById(R.id.btnSeven);
        btn20000 = (Button) promptView.findViewById(R.id.btneight);
        btn30000 = (Button) promptView.findViewById(R.id.btnnine);
        btn40000 = (Button) promptView.findViewById(R.id.btnten);
        ProfitLoss = (EditText) promptView.findViewById(R.id.profitloss);
        Laibility = (EditText) promptView.findViewById(R.id.et_liability);

        Button btnplacebet = (Button) promptView.findViewById(R.id.btn_placebet);
        LoadLeRelativeLayout = (RelativeLayout) promptView.findViewById(R.id.layoutload);

        TextStackPositive = (TextView) promptView.findViewById(R.id.et_stackPositive);
        TextStackNegative = (TextView) promptView.findViewById(R.id.et_StackNegative);
        TextOddsPositive = (TextView) promptView.findViewById(R.id.TextOddsPositive);
        TextNegativeOdds = (TextView) promptView.findViewById(R.id.TextNegativeOdds);

        Timertext1 = (TextView) promptView.findViewById(R.id.countdown);
        progressBar1 = (ProgressBar) promptView.findViewById(R.id.progressBarCircle);

        // These params belong to the loading overlay. They are moved up while a bet counts down
        // and set back to zero margins when it finishes.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The loading overlay stays hidden until a valid bet is submitted.
        LoadLeRelativeLayout.setVisibility(View.GONE);

        // Odds
        etUsername.setText(TeamOddsNew);
        // Team Name Change
        txtAlertTeamName.setText(TeamNameNew);
        etStake.requestFocus();
        etUsername.setEnabled(true);

        // The amounts do not always match the labels set below. btn500 is labelled "250" and adds
        // 250, btn30000 is labelled "10K" and adds 10000, and btn40000 is labelled "20K" and adds
        // 20000.
        step1 = 50;
        step2 = 250;
        step3 = 1000;
        step4 = 100;
        step5 = 250;
        step6 = 5000;
        step7 = 10000;
        step8 = 20000;
        step9 = 10000;
        step10 = 20000;

        btn50.setText("+50");
        btn250.setText("+250");
        btn1000.setText("+1000");
        btn100.setText("100");
        btn500.setText("250");
        btn5000.setText("+5000");
        btn10000.setText("+10000");
        btn20000.setText("+20000");
        btn30000.setText("10K");
        btn40000.setText("20K");

        // Adds 10 to the stake. An empty box becomes "10", and "90" becomes "100". Text that is
        // not a whole number makes the parse throw, and the field is left unchanged.
        TextStackPositive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        etStake.setText(Integer.toString(10));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + 10;
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });

        // Subtracts 10 from the stake. An empty box or "0" leaves the box empty, and "40" becomes
        // "30". Nothing stops the result at zero, so "5" becomes "-5".
        TextStackNegative.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        etStake.setText("");
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString());
                        if (stack == 0) {
                            etStake.setText("");
                        } else {
                            stack = stack - 10;
                            etStake.setText(Integer.toString(stack));
                        }
                    }
                } catch (NumberFormatException e) {
                }
            }
        });

        // Adds 0.01 to the odds. An empty box becomes "0.01". Otherwise the sum is rounded to at
        // most two decimals by DecimalFormat and shown through Float.toString. For example, 1.85 +
        // 0.01 gives 1.8600000000000001, which formats to "1.86", and 1.89 + 0.01 shows as "1.9".
        TextOddsPositive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etUsername.length() == 0) {
                        double odds = 0.01;
                        String val = new DecimalFormat("##.##").format(odds);
                        float roundedOdds = Float.parseFloat(val);
                        etUsername.setText(Float.toString(roundedOdds));
                    } else {
                        double currentOdds = Double.parseDouble(etUsername.getText().toString());
                        currentOdds = currentOdds + 0.01;
                        String val = new DecimalFormat("##.##").format(currentOdds);
                        float roundedOdds = Float.parseFloat(val);
                        etUsername.setText(Float.toString(roundedOdds));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });

        // Subtracts 0.01 only while the odds are above 1.00. "1.01" becomes "1.0", while "1.00"
        // and lower stay as they are. An empty box becomes "-0.01".
        TextNegativeOdds.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etUsername.length() == 0) {
                        double odds = -0.01;
                        String val = new DecimalFormat("##.##").format(odds);
                        float roundedOdds = Float.parseFloat(val);
                        etUsername.setText(Float.toString(roundedOdds));
                    } else {
                        double currentOdds = Double.parseDouble(etUsername.getText().toString());
                        if (currentOdds > 1.00) {
                            double newOdds = currentOdds - 0.01;
                            String val = new DecimalFormat("##.##").format(newOdds);
                            float roundedOdds = Float.parseFloat(val);
                            etUsername.setText(Float.toString(roundedOdds));

                        }
                    }
                } catch (NumberFormatException e) {
                }
            }
        });

        // Every quick-stake button works the same way. An empty box takes the button's step
        // amount, and otherwise the step is added. For example, +50 on an empty box gives "50",
        // and +1000 then gives "1050". A stake too long for an int makes the parse throw, and the
        // box is left unchanged.
        btn50.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step1)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step1));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn250.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step2)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step2));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn1000.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {

                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step3)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step3));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn100.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step4)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step4));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn500.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step5)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step5));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn5000.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step6)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step6));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn10000.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step7)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step7));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn20000.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step8)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step8));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn30000.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step9)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step9));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        btn40000.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (etStake.length() == 0) {
                        int stack = Integer.parseInt(String.valueOf(step10)) + 0;
                        etStake.setText(Integer.toString(stack));
                    } else {
                        int stack = Integer.parseInt(etStake.getText().toString()) + Integer.parseInt(String.valueOf(step10));
                        etStake.setText(Integer.toString(stack));
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
        // This watcher has empty bodies and has no effect. The one registered next does the work.
        etStake.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Text Chnage Strack , Odds , Profitloss
        etStake.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                try {
                    String stakeText = etStake.getText().toString().trim();
                    RealStacks = s.toString();
                    Rate = etUsername.getText().toString();
                    PLDemo = s.toString();
                    // The liability box first gets the raw stake text. For back and lay boxes it
                    // is overwritten further down, but if parsing fails below it keeps this raw
                    // text.
                    Laibility.setText(PLDemo);
                    // An empty or non-numeric odds or stake value throws NumberFormatException,
                    // which the catch swallows, leaving the earlier previews as they were.
                    // Clearing the stake is one such case.
                    Float Odds = Float.valueOf(etUsername.getText().toString());

                    Float Stack = Float.valueOf(s.toString());

                    // The potential profit is odds × stake − stake, rounded to two decimals. For
                    // example, odds 1.85 and stake 100 give 185 − 100 = 85.
                    Float OddsMulti = Odds * Stack;
                    Float TeamsProfitloss = OddsMulti - Stack;
                    TeamsProfitloss = Float.valueOf(new DecimalFormat("##.##").format(TeamsProfitloss));

                    Float TeamABalanceVal = Float.valueOf(teamabal);
                    Float TeamBBalanceVal = Float.valueOf(teambbal);
                    Float TeamCBalanceVal = Float.valueOf(teamcbal);
                    // Backing a runner adds the profit to that runner's position and takes the
                    // stake from the other two. Laying a runner takes the profit from that runner
                    // and adds the stake to the other two. For example, Back1 at odds 2.0 with
                    // stake 100 and all balances at 0 gives A = 100, B = −100 and C = −100. Team C
                    // is computed even when its row is hidden.
                    switch (TeamBox) {
                        case "Back1":
                            ProfitlossValTeamABox = TeamABalanceVal + TeamsProfitloss;
                            ProfitlossValTeamBBox = TeamBBalanceVal - Stack;
                            ProfitlossValTeamCBox = TeamCBalanceVal - Stack;
                            break;
                        case "Lay1":
                            ProfitlossValTeamABox = TeamABalanceVal - TeamsProfitloss;
                            ProfitlossValTeamBBox = TeamBBalanceVal + Stack;
                            ProfitlossValTeamCBox = TeamCBalanceVal + Stack;
                            break;
                        case "Back2":
                            ProfitlossValTeamABox = TeamABalanceVal - Stack;
                            ProfitlossValTeamBBox = TeamBBalanceVal + TeamsProfitloss;
                            ProfitlossValTeamCBox = TeamCBalanceVal - Stack;
                            break;
                        case "Lay2":
                            ProfitlossValTeamABox = TeamABalanceVal + Stack;
                            ProfitlossValTeamBBox = TeamBBalanceVal - TeamsProfitloss;
                            ProfitlossValTeamCBox = TeamCBalanceVal + Stack;
                            break;
                        case "Back3":
                            ProfitlossValTeamABox = TeamABalanceVal - Stack;
                            ProfitlossValTeamBBox = TeamBBalanceVal - Stack;
                            ProfitlossValTeamCBox = TeamCBalanceVal + TeamsProfitloss;
                            break;
                        case "Lay3":
                            ProfitlossValTeamABox = TeamABalanceVal + Stack;
                            ProfitlossValTeamBBox = TeamBBalanceVal + Stack;
                            ProfitlossValTeamCBox = TeamCBalanceVal - TeamsProfitloss;
                            break;
                    }

                    // Rounds each position to two decimals and shows it through Float.toString, so
                    // 85 is shown as "85.0".
                    String TeamARun = Float.toString(Float.parseFloat(new DecimalFormat("##.##").format(ProfitlossValTeamABox)));
                    String TeamBRun = Float.toString(Float.parseFloat(new DecimalFormat("##.##").format(ProfitlossValTeamBBox)));
                    String TeamCRun = Float.toString(Float.parseFloat(new DecimalFormat("##.##").format(ProfitlossValTeamCBox)));

                    // For a back bet, the profit box shows the potential win and the liability box
                    // shows the stake. For a lay bet, the liability box shows the amount at risk
                    // (the computed profit) and the profit box shows the stake.
                    if (TeamBox.equals("Back1") || TeamBox.equals("Back2") || TeamBox.equals("Back3")) {
                        ProfitLoss.setText(String.valueOf(TeamsProfitloss));
                        Laibility.setText(stakeText);
                    } else if (TeamBox.equals("Lay1") || TeamBox.equals("Lay2") || TeamBox.equals("Lay3")) {
                        Laibility.setText(String.valueOf(TeamsProfitloss));
                        ProfitLoss.setText(stakeText);
                    }

                    // Each previewed position is coloured by sign with the same three colours used
                    // for the fetched balances.
                    float TeamAPlus = Float.parseFloat(TeamARun);
                    if (TeamAPlus > 0.00f) {
                        TextTeamARun.setTextColor(Color.parseColor("#006400"));
                    } else if (TeamAPlus < 0.00f) {
                        TextTeamARun.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        TextTeamARun.setTextColor(Color.parseColor("#000032"));
                    }
                    TextTeamARun.setText("  -->  " + TeamARun);

                    float TeamBPlus = Float.parseFloat(TeamBRun);

                    if (TeamBPlus > 0.00f) {
                        TextTeamBRun.setTextColor(Color.parseColor("#006400"));
                    } else if (TeamBPlus < 0.00f) {
                        TextTeamBRun.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        TextTeamBRun.setTextColor(Color.parseColor("#000032"));
                    }
                    TextTeamBRun.setText("  -->  " + TeamBRun);


                    float TeamCPlus = Float.parseFloat(TeamCRun);
                    if (TeamCPlus > 0.00f) {
                        TextTeamCRun.setTextColor(Color.parseColor("#006400"));
                    } else if (TeamCPlus < 0.00f) {
                        TextTeamCRun.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        TextTeamCRun.setTextColor(Color.parseColor("#000032"));
                    }
                    TextTeamCRun.setText("  -->  " + TeamCRun);

                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Emptying the stake fires the watcher, which sets the liability box to "" and then fails
        // to parse. The profit box and the three previews are therefore cleared here by hand.
        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etStake.setText("");
                ProfitLoss.setText("");
                TextTeamARun.setText("");
                TextTeamBRun.setText("");
                TextTeamCRun.setText("");
            }
        });

        // The dialog cannot be cancelled by back press or by touching outside it, so only the
        // cancel button or the countdown's onFinish closes it.
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // set the bet layout to the alertdialog builder
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(false);
        dialogBack1 = alertDialogBuilder.create();
        // Cancel clears the run previews on the main screen so no stale projection stays after the
        // dialog closes.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextTeamARun.setText("");
                TextTeamBRun.setText("");
                TextTeamCRun.setText("");
                dialogBack1.dismiss();
            }
        });
        // The stake must be non-empty and at least 50. Text that does not parse as an int leaves
        // number at 0 and is reported as below the minimum. For example, "30" and "abc" both show
        // the minimum-stake message, and "50" proceeds.
        btnplacebet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnplacebet.setEnabled(true);
                btnplacebet.setEnabled(true);

                String MyStringInt = etStake.getText().toString();
                int number = 0;
                try {
                    number = Integer.parseInt(MyStringInt);
                } catch (NumberFormatException e) {
                }
                if (MyStringInt.matches("")) {
                    Toasty.error(ManualMatchData.this.getApplicationContext(), "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();
                } else if (number < 50) {
                    Toasty.error(ManualMatchData.this.getApplicationContext(), "Minimum Stakes 50", Toast.LENGTH_SHORT, true).show();
                } else {
                    // Removing the place, cancel and clear listeners stops a second submission and
                    // stops the dialog being closed during the countdown. Until onFinish dismisses
                    // it, the dialog has no way to close.
                    btnplacebet.setOnClickListener(null);
                    btncancel.setOnClickListener(null);
                    btncancel.setEnabled(true);
                    Clear.setEnabled(true);
                    Clear.setOnClickListener(null);
                    LoadLeRelativeLayout.setVisibility(View.VISIBLE);
                    // The negative top margin pulls the loading overlay up over the dialog's
                    // content while the countdown runs. onFinish sets the margins back to zero.
                    params.setMargins(0, -360, 0, 0);
                    LoadLeRelativeLayout.setLayoutParams(params);
                    // Counts down before checking the odds and placing the bet
                    new CountDownTimer(3000, 1000) {
                        @SuppressLint("SetTextI18n")
                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);
                            Timertext1.setText("" + millisUntilFinished / 1000);
                        }
                        public void onFinish() {
                            // CheckDataU runs before the dialog is dismissed, while the dialog's
                            // odds box it reads still holds the typed value.
                            CheckDataU();
                            dialogBack1.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            LoadLeRelativeLayout.setVisibility(View.GONE);
                            params.setMargins(0, 0, 0, 0);
                            LoadLeRelativeLayout.setLayoutParams(params);
                        }
                    }.start();
                    // FieldBox is set right after the timer starts. It is therefore in place
                    // before onFinish can lead to PlaceBet, which sends it.
                    FieldBox = TeamBox;
                }
            }
        });
        // Places the dialog at the bottom-start corner, offset 25 pixels on each axis. Adding the
        // two Gravity flags gives the same value as OR-ing them because their bits do not overlap.
        // The transparent background lets the layout's own shape show.
        WindowManager.LayoutParams wmlp = dialogBack1.getWindow().getAttributes();
        int x = 25;
        int y = 25;
        dialogBack1.getWindow().setGravity(Gravity.BOTTOM + Gravity.START);
        wmlp.x = x; // x position
        wmlp.y = y; // y position
        dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBack1.show();
    }

    /**
     * Posts the stored user id and shows the integer part of the returned balance. The text before
     * the first dot is kept, so "1520.75" shows "1520" and "800" shows "800". Parse and network
     * failures leave the shown balance unchanged.
     */
    public void UserBalance() {
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        final String uid = sharedPreferences.getString("uid", "Not Available");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://odds-host.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String val = jsonObject.getString("balance");
                            String[] splitText = val.split("\\.", 2);
                            String availablechips = splitText[0];
                            TextUserBal.setText(availablechips);

                        } catch (JSONException e) {
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<String, String>();
                param.put("uid", uid);
                return param;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Submits the bet with the stored credentials, the event and market ids, and the stake and
     * odds text captured on the last stake edit. It also sends FieldBox, the box code fixed when
     * the bet was submitted. A runner count of "2" selects one submission address. Any other
     * value, including an empty one before the first feed reply, selects the other.
     */
    private void PlaceBet() {
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        final String uidwe = sharedPreferences.getString("uid", "Not Available");
        final String hashkeywe = sharedPreferences.getString("hashkey", "Not Available");
        String bUrl = "";
        if (NumRunners.equals("2")) {
            bUrl = "https://odds-host.example/putbets.php";
        } else {
            bUrl = "https://odds-host.example/putbetss.php";
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, bUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is matched as an exact string. "Success" refreshes the balance and the
                // positions. "icoins" reports insufficient coins, and "Unmatch" reports the bet as
                // waiting to be matched. Any other text, such as JSON or an empty reply, reports
                // an error. Every branch dismisses the dialog and clears the run previews.
                switch (response) {
                    case "Success":
                        dialogBack1.dismiss();
                        Toasty.success(ManualMatchData.this.getApplicationContext(), "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();
                        UserBalance();
                        if (getApplicationContext() instanceof LiveMatch) {
                            ((LiveMatch) ManualMatchData.this.getApplicationContext()).UserBalance();
                            UserBalance();
                        }
                        if (getApplicationContext() instanceof MainActivity) {
                            ((MainActivity) ManualMatchData.this.getApplicationContext()).UserBalance();
                        }
                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");
                        // Fetching the positions again after a successful bet makes the Balance
                        // views include the new bet.
                        WinMatchData();
                        break;
                    case "icoins":
                        dialogBack1.dismiss();
                        Toasty.warning(ManualMatchData.this.getApplicationContext(), "Insufficient Coins", Toast.LENGTH_SHORT, true).show();
                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");
                        break;
                    case "Unmatch":
                        dialogBack1.dismiss();
                        Toasty.warning(ManualMatchData.this.getApplicationContext(), "Bet Waiting For Matched", Toast.LENGTH_SHORT, true).show();
                        if (getApplicationContext() instanceof LiveMatch) {
                            ((LiveMatch) ManualMatchData.this.getApplicationContext()).UserBalance();
                        }
                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");
                        break;
                    default:
                        dialogBack1.dismiss();
                        Toasty.error(ManualMatchData.this.getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                        if (getApplicationContext() instanceof MainActivity) {
                            ((MainActivity) ManualMatchData.this.getApplicationContext()).UserBalance();
                        }
                        TextTeamARun.setText("");
                        TextTeamBRun.setText("");
                        TextTeamCRun.setText("");
                        break;
                }
            }
        }, new Response.ErrorListener() {
            // A network failure only shows an error. The dialog is already dismissed by onFinish,
            // and the previews stay until the next stake edit or bet.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toasty.error(ManualMatchData.this.getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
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
            requestQueue = Volley.newRequestQueue(ManualMatchData.this.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Reads the odds list from the host that MatchUrl stored and looks only at the first entry of
     * "pattiapi". It acts only when that entry's status is "success", its id equals MarketIdGet
     * and its runstatus is "start". It then compares Rate with the rate for the submitted box:
     * arate and arate1 for team A, brate and brate1 for team B, crate and crate1 for team C. Both
     * outcomes call PlaceBet.
     */
    private void LoadMatchList12() {
        String url = "https://" + GetUrlStr + "/Admin/othermatchodds.php";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            JSONArray jsonArrayNews = jsonObject1.getJSONArray("pattiapi");
                            JSONObject jsonObject = jsonArrayNews.getJSONObject(0);
                            String status = jsonObject.getString("status");
                            if (status.equals("success")) {
                                String marketId = jsonObject.getString("id");
                                String runstatus = jsonObject.getString("runstatus");
                                if (marketId.equals(MarketIdGet)) {
                                    if (runstatus.equals("start")) {
                                        // A back counts as matched when the typed rate is at or
                                        // below the entry's rate, and a lay when it is at or
                                        // above. For example, a back at 1.80 against arate 1.85 is
                                        // matched, while a back at 1.90 is unmatched and
                                        // BetableRate becomes 1.90.
                                        switch (FieldBox) {
                                            case "Back1":
                                                BetableRate = jsonObject.getString("arate");
                                                float BetRateStingBack = Float.parseFloat(BetableRate);
                                                if (Float.parseFloat(Rate) <= BetRateStingBack) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();
                                                } else {
                                                    BetableRate = Rate;
                                                    BetMatchedType = "unmatched";
                                                    PlaceBet();
                                                }
                                                break;
                                            case "Lay1":
                                                BetableRate = jsonObject.getString("arate1");
                                                float BetRate = Float.parseFloat(BetableRate);
                                                if (Float.parseFloat(Rate) >= BetRate) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();
                                                } else {
                                                    BetMatchedType = "unmatched";
                                                    BetableRate = Rate;
                                                    PlaceBet();
                                                }
                                                break;
                                            case "Back2":
                                                BetableRate = jsonObject.getString("brate");
                                                float BetRateStingBack1 = Float.parseFloat(BetableRate);
                                                if (Float.parseFloat(Rate) <= BetRateStingBack1) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();
                                                } else {
                                                    BetableRate = Rate;
                                                    BetMatchedType = "unmatched";
                                                    PlaceBet();
                                                }
                                                break;
                                            case "Lay2":
                                                BetableRate = jsonObject.getString("brate1");
                                                float BetRate1 = Float.parseFloat(BetableRate);

                                                if (Float.parseFloat(Rate) >= BetRate1) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();
                                                } else {
                                                    BetMatchedType = "unmatched";
                                                    BetableRate = Rate;
                                                    PlaceBet();
                                                }
                                                break;
                                            case "Back3":
                                                BetableRate = jsonObject.getString("crate");
                                                float BetRateStingBack12 = Float.parseFloat(BetableRate);
                                                if (Float.parseFloat(Rate) <= BetRateStingBack12) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();
                                                } else {
                                                    BetableRate = Rate;
                                                    BetMatchedType = "unmatched";
                                                    PlaceBet();
                                                }
                                                break;
                                            case "Lay3":
                                                BetableRate = jsonObject.getString("crate1");
                                                float BetRate12 = Float.parseFloat(BetableRate);

                                                if (Float.parseFloat(Rate) >= BetRate12) {
                                                    BetMatchedType = "matched";
                                                    PlaceBet();
                                                } else {
                                                    BetMatchedType = "unmatched";
                                                    BetableRate = Rate;
                                                    PlaceBet();
                                                }
                                                break;
                                            default:
                                                Toasty.error(ManualMatchData.this.getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                                                break;
                                        }
                                    } else {
                                        // A market that is not running shows an error. A different
                                        // market id or a non-success status does nothing at all.
                                        Toasty.error(ManualMatchData.this.getApplicationContext(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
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
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                });
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Compares the odds in the dialog, trimmed, with the price the selected box shows now, which
     * polling refreshed during the countdown, and places the bet only when they are equal. The
     * comparison is on text, so "1.9" against "1.90" counts as changed. If TeamBoxData matches
     * none of the six codes, CurrentData stays empty and the bet goes through only if the odds box
     * is also empty.
     */
    public void CheckDataU() {
        String ChangeData = etUsername.getText().toString().trim();
        String CurrentData = "";
        if (TeamBoxData.equals("Back1")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                CurrentData = TextTeamALay.getText().toString().trim();
            }
        } else if (TeamBoxData.equals("Lay1")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                CurrentData = TextTeamABack.getText().toString().trim();
            }
        } else if (TeamBoxData.equals("Back2")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                CurrentData = TextTeamBBack.getText().toString().trim();
            }
        } else if (TeamBoxData.equals("Lay2")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                CurrentData = TextTeamBLay.getText().toString().trim();
            }
        } else if (TeamBoxData.equals("Back3")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                CurrentData = TextTeamCBack.getText().toString().trim();
            }
        } else if (TeamBoxData.equals("Lay3")) {
            if (TeamBoxData != null && !TeamBoxData.equals("")) {
                CurrentData = TextTeamCLay.getText().toString().trim();
            }
        } else {
            Toast.makeText(ManualMatchData.this.getApplicationContext(), "else", Toast.LENGTH_LONG).show();
        }
        // If the price changed, no bet is placed, the previews are cleared and a "Match Odds
        // Changed" message is shown.
        if (CurrentData.equals(ChangeData)) {
            PlaceBet();
        } else {
            TextTeamARun.setText("");
            TextTeamBRun.setText("");
            TextTeamCRun.setText("");
            Toasty.error(ManualMatchData.this.getApplicationContext(), "Match Odds Changed", Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Fetches the same feed as TeenPattiMatch and rebuilds the session list from the keys "3" to
     * "46". Each row gets the feed path without ".json" as its address. The list is cleared before
     * parsing, so rows reflect only the latest reply. A row missing a field throws JSONException
     * and ends the loop; rows added before it stay in the list until the next reply.
     */
    public void SessionFancy() {
        String GetUrl = BetFairID + "/" + MatchId + ".json";
        final String Url1 = BetFairID + "/" + MatchId;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, GetUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        fancyLists.clear();
                        try {
                            SessionHe.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = new JSONObject(response);
                            ManualSessionList1 fancyList1;
                            MatchIDN = jsonObject.getString("evid");
                            for (String aGetSessionObject1 : GetSessionObject1) {
                                // Keys are tried in order and missing keys are skipped, so the
                                // rows keep the order of GetSessionObject1 whatever order the feed
                                // uses.
                                if (jsonObject.has(aGetSessionObject1)) {
                                    JSONObject jsonObjectNew = jsonObject.getJSONObject(aGetSessionObject1);
                                    SessionNot = jsonObjectNew.getString("back1");
                                    SessionNotLine = jsonObjectNew.getString("back2");
                                    SessionYes = jsonObjectNew.getString("lay1");
                                    SessionLine = jsonObjectNew.getString("lay2");
                                    StatusLabel = jsonObjectNew.getString("runstatus");
                                    SessionId = jsonObjectNew.getString("sid");
                                    SessionName = jsonObjectNew.getString("marketname");
                                    // This local MatchId hides the activity's field. It holds the
                                    // row's "id", which becomes the row's last constructor
                                    // argument, and the match id used in the request stays
                                    // unchanged.
                                    String MatchId = jsonObjectNew.getString("id");
                                    Log.d("ghfdghsgh", SessionName + "ff" + SessionYes);
                                    // The constructor order is status, sid, marketname, back1,
                                    // back2, lay1, lay2, the event id, the feed path and the row
                                    // id, matching the holder's fields in turn.
                                    fancyList1 = new ManualSessionList1(StatusLabel, SessionId, SessionName, SessionNot, SessionNotLine, SessionYes, SessionLine, MatchIDN, Url1, MatchId);
                                    fancyLists.add(fancyList1);
                                }
                            }
                            // The list's height is set from its rows before the adapter is told
                            // about the new data.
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
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                param.put("sportsid", "3");
                param.put("matchid", MatchId);
                return param;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Holds one session row. It is an inner class, so each instance also keeps a reference to the
     * activity that created it. The fields take the constructor's arguments in order, and each
     * getter returns one field unchanged.
     */
    public class ManualSessionList1 {
        String Status, Id, SessionName, BackValue,
                BackRate, LayValue, LayRate,
                EventId, UrlGet, SessionIDGetSend;

        public ManualSessionList1(String status, String id, String sessionName, String backValue,
                                  String backRate, String layValue, String layRate, String eventId,
                                  String urlGet, String sessionIDGetSend) {
            Status = status;
            Id = id;
            SessionName = sessionName;
            BackValue = backValue;
            BackRate = backRate;
            LayValue = layValue;
            LayRate = layRate;
            EventId = eventId;
            UrlGet = urlGet;
            SessionIDGetSend = sessionIDGetSend;
        }
        public String getStatus() {
            return Status;
        }
        public String getId() {
            return Id;
        }
        public String getSessionName() {
            return SessionName;
        }
        public String getBackValue() {
            return BackValue;
        }
        public String getBackRate() {
            return BackRate;
        }
        public String getLayValue() {
            return LayValue;
        }
        public String getLayRate() {
            return LayRate;
        }
        public String getEventId() {
            return EventId;
        }
        public String getUrlGet() {
            return UrlGet;
        }
        public String getSessionIDGetSend() {
            return SessionIDGetSend;
        }
    }

    /**
     * Fetches a news line once. An empty reply hides the marquee and its close icon, and any other
     * text is shown with both visible.
     */
    public void NewsLine() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://odds-host.example/newsline.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response.equals("")) {
                            TextNewsLine.setVisibility(View.GONE);
                            ImgClose.setVisibility(View.GONE);
                        } else {
                            TextNewsLine.setText(response);
                            TextNewsLine.setVisibility(View.VISIBLE);
                            ImgClose.setVisibility(View.VISIBLE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
        };
        // The queue is created here only if no earlier request made it. The add below then uses
        // that shared queue.
        if (getApplicationContext() != null) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getApplicationContext());
            }
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Removes every pending Runnable and message on the shared handler. That covers the
     * random-size loop, both one-second polling loops and any queued WinMatchData retry. Without
     * this they would keep reposting themselves after the screen is gone. Requests already in the
     * Volley queue are not cancelled here.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
