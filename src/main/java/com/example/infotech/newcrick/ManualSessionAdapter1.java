/*
 * Shows a list of session markets with back and lay values and rates, covering any row whose
 * status is "running" with a "Ball Running" label and opening a stake dialog when a row's Not or
 * Yes box is tapped. Tap handlers copy the row's data into adapter-wide fields, and PopupDialog,
 * LoadMatchList and SessionBet take no arguments and read those fields instead. In the dialog,
 * quick-stake buttons add to the stake, text watchers derive liability and profit, and the place
 * button schedules LoadMatchList after 1.5 seconds while a 4-second countdown runs and then closes
 * the dialog. LoadMatchList fetches the session's current odds as JSON and calls SessionBet only
 * on an exact price match. SessionBet then posts the bet and refreshes the balance when the
 * context is a LiveMatch, so the fields must be filled in the order tap, dialog, place.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same list object is kept in livelist and handed to ArrayAdapter, so getView reads rows by
 * position from the list the caller passed in.
 */
public class ManualSessionAdapter1 extends ArrayAdapter<ManualMatchData.ManualSessionList1> {
    private List<ManualMatchData.ManualSessionList1> livelist;
    private Context mCtx;
    private Activity parentActivity;
    /**
     * Bet state shared by every row and by the dialog: click handlers and PopupDialog write it,
     * and SessionBet's getParams reads it only when Volley builds the request body.
     */
    private String OddsBoxType = "", SessionName = "", TeamOddsNew = "", TeamBox = "", SessionSize = "", Rate = "", RealStacks = "", SessionID = "", uid = "", hashkey = "", EventID = "", FieldBox = "", GetLiability = "", TextBackStr;
    private ProgressBar progressBar1;
    private int pStatus = 0;
    private TextView Timertext1;
    TextView textback, textLaySize, textLay;
    private AlertDialog dialog;
    EditText etUsername;
    private String UrlGetAc = "", SessionPrice = "", SessionRate = "", SessionBox = "";
    String[] GetSessionObject = {"1", "2", "3", "4", "5", "6",};
    String[] GetSessionObject1 = {"3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46",};


    /**
     * Filled from the fetched JSON in LoadMatchList; SessionNot is compared for Not bets and
     * SessionYes for Yes bets, while the two line fields are only stored; GetSessionIDDD is the
     * tapped row's id used in the odds URL.
     */
    String SessionNot = "", SessionNotLine = "", SessionYes = "", SessionLine = "", MatchIDN = "", GetSessionIDDD = "";


    /**
     * Created lazily by whichever of SessionBet or LoadMatchList runs first, then reused by both.
     */
    RequestQueue requestQueue;

    /**
     * Context is used for inflating, preferences, toasts and the request queue, while the Activity
     * is kept separately as the owner of the AlertDialog.
     */
    ManualSessionAdapter1(List<ManualMatchData.ManualSessionList1> livelist, Context mCtx,Activity activity) {
        super(mCtx, R.layout.fancy_layout, livelist);
        this.livelist = livelist;
        this.mCtx = mCtx;
        this.parentActivity = activity;


    }


    @NonNull
    @Override
    public View getView(int pos, View convertView, @NonNull ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is ignored, so each row gets its
        // own views and listeners, and the textback, textLay and textLaySize fields end up
        // pointing at the most recently bound row.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.fancy_layout, null, true);
        TextView txtSessionName = v.findViewById(R.id.SessionName);
        textback = v.findViewById(R.id.txtTeamAlay);
        textLaySize = v.findViewById(R.id.txtTeamABackSize);
        TextView txtTeamAlaySize = v.findViewById(R.id.txtTeamAlaySize);
        textLay = v.findViewById(R.id.txtTeamABack);
        RelativeLayout relativeLayout = v.findViewById(R.id.notlayout);
        RelativeLayout yesButton = v.findViewById(R.id.yesLayout);
        RelativeLayout suspendedView = (RelativeLayout) v.findViewById(R.id.relativestatus);
        TextView suspendedText = v.findViewById(R.id.txtStatuslabel);

        final ManualMatchData.ManualSessionList1 liveMatchList = livelist.get(pos);
        txtSessionName.setText(liveMatchList.getSessionName());

        // uid and hashkey are reread from the "myloginapp" preferences on every bind and fall back
        // to "Not Available", which is then posted as-is with a bet.
        SharedPreferences settings = mCtx.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = settings.getString("uid", "Not Available");
        hashkey = settings.getString("hashkey", "Not Available");
        // Reassigned on every bind from the row's event id; SessionBet posts it as eventid and
        // LoadMatchList as matchid.
        SessionID = liveMatchList.getEventId();

        // Base address to which LoadMatchList appends "/" plus the session id plus ".json".
        UrlGetAc = liveMatchList.getUrlGet();


        textback.setText(liveMatchList.getBackValue());
        textLay.setText(liveMatchList.getLayValue());
        String status = liveMatchList.getStatus();
        textLaySize.setText(liveMatchList.getLayRate());
        txtTeamAlaySize.setText(liveMatchList.getBackRate());
        // Only the exact status "running" blanks all four price and rate cells; any other status
        // shows lay rate, back rate, back value and lay value in that order of cells.
        if (status.equals("running")) {
            textLaySize.setText("");
            txtTeamAlaySize.setText("");
            textback.setText("");
            textLay.setText("");
        } else {
            textLaySize.setText(liveMatchList.getLayRate());
            txtTeamAlaySize.setText(liveMatchList.getBackRate());
            textback.setText(liveMatchList.getBackValue());
            textLay.setText(liveMatchList.getLayValue());
        }


        // A running row shows the cover and attaches no click listeners, so no dialog can open
        // from it; otherwise the cover is made INVISIBLE, which keeps its space in the layout.
        if (status.equals("running")) {
            suspendedView.setVisibility(View.VISIBLE);
            suspendedText.setText("Ball Running");
        } else {
            suspendedView.setVisibility(View.INVISIBLE);
            // The Not box bets on the back side: it takes the row's back value as the price and
            // the back rate as the rate.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View Back) {
                    // These copies must happen before PopupDialog because it reads only the shared
                    // fields, for example name "10 over", price "45", rate "100", box "Not".
                    SessionName = liveMatchList.getSessionName();
                    SessionPrice = liveMatchList.getBackValue();
                    EventID = liveMatchList.getId();
                    SessionRate = liveMatchList.getBackRate();
                    SessionBox = "Not";
                    GetSessionIDDD = liveMatchList.getSessionIDGetSend();

                    PopupDialog();

                }
            });
            // The Yes box mirrors the Not box but takes the lay value and lay rate, so the same
            // row can put different prices into the dialog depending on which box was tapped.
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View Lay) {
                    SessionName = liveMatchList.getSessionName();
                    SessionPrice = liveMatchList.getLayValue();
                    EventID = liveMatchList.getId();
                    SessionRate = liveMatchList.getLayRate();
                    SessionBox = "Yes";
                    GetSessionIDDD = liveMatchList.getSessionIDGetSend();


                    PopupDialog();

                }
            });
        }


        return v;
    }

    /**
     * Posts the bet as form parameters; whether the reply is "Success" or anything else, the
     * dialog is dismissed and the balance refreshed, and only the toast differs; a network error
     * reaches the empty error listener, so no toast appears.
     */
    private void SessionBet() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/putbetrr.php",
                new Response.Listener<String>() {
                    @Override


                    public void onResponse(String response) {
                        // The reply must equal "Success" exactly; extra whitespace or any other
                        // text takes the error branch.
                        if (response.equals("Success")) {
                            dialog.dismiss();
                            // The balance refresh runs only when the adapter was built with a
                            // LiveMatch as its context.
                            if (mCtx instanceof LiveMatch) {
                                ((LiveMatch) mCtx).UserBalance();
                            }
                            Toasty.success(mCtx, "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();
                        } else {
                            dialog.dismiss();
                            if (mCtx instanceof LiveMatch) {
                                ((LiveMatch) mCtx).UserBalance();
                            }
                            Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                        }


                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            //Adding parameters to request
            @Override
            protected Map<String, String> getParams() {
                //Adding parameters
                Map<String, String> params = new HashMap<>();
                // Values are read from the shared fields at encode time: rate is the row's rate
                // (SessionSize), size is the chosen price (TextBackStr), stakes is the raw stake
                // text and liability is the text last copied from the liability field.
                params.put("uid", uid);
                params.put("hashkey", hashkey);
                params.put("eventid", SessionID);
                params.put("marketid", EventID);
                params.put("stakes", RealStacks);
                params.put("liability", GetLiability);
                params.put("rate", SessionSize);
                // FieldBox holds "Not" or "Yes", copied from TeamBox when the place button is
                // pressed.
                params.put("fieldbox", FieldBox);
                params.put("size", TextBackStr);
                params.put("sessionmarket", SessionName);

                //returning parameters
                return params;
            }
        };


        // Built with a 0 ms initial timeout and a maximum of one retry, using Volley's default
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        //Adding request to the queue
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(stringRequest);

    }

    /**
     * Turns the tapped side into dialog labels: both branches copy the same values and differ only
     * in the "Not - " or "Yes - " header, so if SessionBox is neither, the values from the
     * previous dialog stay in place.
     */
    private void PopupDialog() {
        if (SessionBox.equals("Not")) {
            if (SessionBox != null) {
                // For example, a Not tap with price "45" and rate "100" gives header "Not - ",
                // odds field "45", size "100" and TextBackStr "45", the value later compared
                // against the fetched odds.
                TeamOddsNew = SessionPrice;
                OddsBoxType = "Not - ";
                TeamBox = SessionBox;
                SessionSize = SessionRate;
                TextBackStr = SessionPrice;
            }
        }
        if (SessionBox.equals("Yes")) {
            if (SessionBox != null) {
                TeamOddsNew = SessionPrice;
                OddsBoxType = "Yes - ";
                TeamBox = SessionBox;
                SessionSize = SessionRate;
                TextBackStr = SessionPrice;
            }
        }
        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new dialog view is inflated on each call, so the widgets and listeners below belong to
        // this dialog only.
        View v = inflater.inflate(R.layout.new_dilog_back, null);
        etUsername = v.findViewById(R.id.et_username);
        TextView Teamcategoryyy = v.findViewById(R.id.txtalertteamname);
        TextView txtAtTheRate = v.findViewById(R.id.txtattherate);
        TextView Marketname = v.findViewById(R.id.marketname);
        TextView txtSessionSize = v.findViewById(R.id.txtSessionSize);
        Marketname.setText(OddsBoxType);
        Button btncancel = v.findViewById(R.id.btncancel);
        EditText stacks = v.findViewById(R.id.et_satck);
        Button btnclear = v.findViewById(R.id.Btn_Clear);
        Button btnten = v.findViewById(R.id.ten);
        Button btntwo = v.findViewById(R.id.btntwo);
        Button btnthree = v.findViewById(R.id.btnthree);
        Button btnfour = v.findViewById(R.id.btnfour);
        Button btnfive = v.findViewById(R.id.btnFive);
        Button btnsix = v.findViewById(R.id.btnSix);
        Button btnSeven = v.findViewById(R.id.btnSeven);
        Button btneight = v.findViewById(R.id.btneight);
        Button btnnine = v.findViewById(R.id.btnnine);
        Button btntenP = v.findViewById(R.id.btnten);
        EditText ProfitLoss = v.findViewById(R.id.profitloss);
        EditText Laibility = v.findViewById(R.id.et_liability);
        Button Btn_Slider = v.findViewById(R.id.btn_placebet);
        RelativeLayout loading_layout = v.findViewById(R.id.layoutload);
        Timertext1 = v.findViewById(R.id.countdown);
        progressBar1 = v.findViewById(R.id.progressBarCircle);
        // Shared by the place button and the countdown to move the loading overlay up by 400
        // pixels and then back to zero margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtAtTheRate.setText(" @ ");
        loading_layout.setVisibility(View.GONE);
        // The odds field shows the chosen price but is disabled so it can't be edited, and its
        // text is forced to black.
        etUsername.setText(TeamOddsNew);
        txtSessionSize.setText(SessionSize);
        stacks.requestFocus();
        etUsername.setEnabled(false);
        etUsername.setTextColor(Color.parseColor("#000000"));


        // Clearing the stake also fires both text watchers, whose parse fails on empty text, so
        // the explicit clears of liability and profit are what empty those fields.
        btnclear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stacks.setText("");
                Laibility.setText("");
                ProfitLoss.setText("");

            }
        });

        // Quick-stake rule: the button's own label is parsed and added to the current stake, or
        // used alone when the stake is empty; for example stake "100" and label "500" gives "600",
        // and any non-numeric text leaves the stake unchanged.
        btnten.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    int stakes;
                    if (stacks.length() == 0) {
                        stakes = Integer.parseInt(String.valueOf(btnten.getText().toString())) + 0;
                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(btnten.getText().toString()));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }


            }

        });

        // Same add-the-label rule as btnten, using btntwo's label.
        btntwo.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(btntwo.getText().toString())) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(btntwo.getText().toString()));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }


            }

        });


        // Same add-the-label rule, using btnthree's label.
        btnthree.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(btnthree.getText().toString())) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(btnthree.getText().toString()));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }

            }

        });

        // Same add-the-label rule, using btnfour's label.
        btnfour.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(btnfour.getText().toString())) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(btnfour.getText().toString()));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }

            }

        });


        // Same add-the-label rule, using btnfive's label.
        btnfive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(btnfive.getText().toString())) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(btnfive.getText().toString()));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }

            }

        });
        // Same add-the-label rule, using btnsix's label.
        btnsix.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(btnsix.getText().toString())) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(btnsix.getText().toString()));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }

            }

        });
        // Unlike the buttons above, this one ignores its label and always adds a fixed 1000: empty
        // gives "1000", and "1000" gives "2000".
        btnSeven.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(1000)) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(1000));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }

            }

        });
        // Adds a fixed 5000 regardless of the label, for example "500" becomes "5500".
        btneight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                try {
                    int stakes;
                    if (stacks.length() == 0) {
                        stakes = Integer.parseInt(String.valueOf(5000)) + 0;
                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(5000));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }

            }

        });
        // Adds a fixed 10000 regardless of the label.
        btnnine.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(10000)) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(10000));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }

            }

        });
        // Adds a fixed 20000, the same value as the limit the first watcher checks, so pressing it
        // on a non-empty stake always triggers the limit toast.
        btntenP.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    int stakes;
                    if (stacks.length() == 0) {

                        stakes = Integer.parseInt(String.valueOf(20000)) + 0;

                        stacks.setText(Integer.toString(stakes));
                    } else {


                        stakes = Integer.parseInt(stacks.getText().toString()) + Integer.parseInt(String.valueOf(20000));
                        stacks.setText(Integer.toString(stakes));
                    }
                } catch (NumberFormatException ignored) {
                }


            }

        });


        // Only warns when the stake parses above 20000; the text is kept, so 20000 is silent,
        // 20001 shows the centred toast, and empty or non-integer text is ignored.
        stacks.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                try {
                    int getStakesvalue = Integer.parseInt(value);
                    if (getStakesvalue > 20000) {
                        Toast toast = Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });

        // Recomputes the payout on every edit as stake times rate divided by 100, with the rate
        // read back from the size field shown in the dialog.
        stacks.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {


                try {
                    // RealStacks is assigned before the parse, so it always follows the stake text
                    // even when parsing fails and liability and profit keep their last values.
                    Rate = txtSessionSize.getText().toString();
                    RealStacks = s.toString();
                    Float rateValue = Float.valueOf(Rate);
                    Float stakeValue = Float.valueOf(RealStacks);

                    Float MainResult = stakeValue * rateValue / 100;
                    // Not: stake 200 at rate 90 gives liability "180.0" and profit "200"; Yes
                    // swaps them, giving liability "200" and profit "180.0".
                    if (SessionBox.equals("Not")) {
                        Laibility.setText(String.valueOf(MainResult));
                        ProfitLoss.setText(RealStacks);
                    } else {
                        if (SessionBox.equals("Yes")) {
                            Laibility.setText(RealStacks);
                            ProfitLoss.setText(String.valueOf(MainResult));
                        }
                    }
                    // Copied after either branch so SessionBet posts whatever the liability field
                    // now shows.
                    GetLiability = Laibility.getText().toString();
                } catch (NumberFormatException ignored) {
                }
            }


        });

        Btn_Slider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String Stakes = stacks.getText().toString();
                // The stake is required and must be at least 10, read as a number of any length.
                if (Stakes.matches(""))
                {
                    Toasty.error(mCtx, "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();
                }
                else if (Double.parseDouble(Stakes) < 10) {
                    Toasty.error(mCtx, "Minimum Stakes 10", Toast.LENGTH_SHORT, true).show();
                } else {
                    // Disabling place and clearing the cancel listener leaves the button enabled
                    // but doing nothing, so the dialog can only close through the countdown or
                    // SessionBet.
                    Btn_Slider.setEnabled(false);
                    btncancel.setEnabled(true);
                    btncancel.setOnClickListener(null);
                    // The handler is created on the thread running the click, so LoadMatchList is
                    // posted back to that thread 1.5 seconds later, inside the 4-second countdown.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LoadMatchList();

                        }
                    }, 1500);
                    loading_layout.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(0, -400, 0, 0);
                    loading_layout.setLayoutParams(layoutParams);
                    // Ticks each second show the whole seconds left by integer division, for
                    // example 2990 ms shows "2"; onFinish closes the dialog and resets the overlay
                    // whether or not the bet reply has arrived.
                    new CountDownTimer(4000, 1000) {
                        @SuppressLint("SetTextI18n")
                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);
                            Timertext1.setText(millisUntilFinished / 1000 + "");
                        }

                        public void onFinish() {
                            dialog.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            loading_layout.setVisibility(View.GONE);
                            layoutParams.setMargins(0, 0, 0, 0);
                            loading_layout.setLayoutParams(layoutParams);

                        }
                    }.start();

                    // Set here, before the 1.5-second delay ends, so SessionBet sees the chosen
                    // side when it builds its parameters.
                    FieldBox = TeamBox;
                }


            }
        });

        // The title and odds are set again just before the dialog is built.
        Teamcategoryyy.setText(SessionName);
        etUsername.setText(TeamOddsNew);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(parentActivity);
        alertDialogBuilder.setView(v);
        // Non-cancelable, so back presses and outside touches don't close it; only the cancel
        // button, the countdown or SessionBet's reply do.
        alertDialogBuilder.setCancelable(false);
        dialog = alertDialogBuilder.create();


        // Attached after the dialog exists so the listener can dismiss it; the place button later
        // swaps it for null.
        btncancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // Anchors the window at the bottom-start corner and writes 25-pixel x and y offsets into
        // its attribute object; the transparent background lets the layout's own shape show.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.START);
        wmlp.x = 25;   //x position
        wmlp.y = 25;   //y position
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    // Re-reads the current session odds and only places the bet if they still match the chosen price
    private void LoadMatchList() {


        // Fetches the tapped session's odds, for example base ".../session" and id "77" give
        // ".../session/77.json"; a failed fetch reaches the empty error listener, so no bet is
        // placed and nothing is shown.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, UrlGetAc + "/" + GetSessionIDDD + ".json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);

                            // All four keys must be present; a missing one throws JSONException,
                            // which is caught and logged, so no bet is sent and no toast appears.
                            SessionNot = obj.getString("back1");
                            SessionNotLine = obj.getString("back2");
                            SessionYes = obj.getString("lay1");
                            SessionLine = obj.getString("lay2");
                            // Not compares the chosen price with back1 and Yes with lay1 as exact
                            // strings, so "45" and "45.0" count as different and take the numbered
                            // error toast.
                            switch (SessionBox) {
                                case "Not":
                                    Log.d("dddddddddd", TextBackStr + "jhhh" + SessionNot);
                                    if (TextBackStr.equals(SessionNot) ) {
                                        SessionBet();
                                    } else {
                                        Toasty.error(mCtx, "Error In Submitting Bet1", Toast.LENGTH_SHORT, true).show();
                                    }
                                    break;
                                case "Yes":
                                    Log.d("dddddddddd", TextBackStr + "jhhh" + SessionYes);
                                    if (TextBackStr.equals(SessionYes)) {
                                        SessionBet();
                                    } else {
                                        Toasty.error(mCtx, "Error In Submitting Bet2", Toast.LENGTH_SHORT, true).show();
                                    }
                                    break;
                                // Reached only if SessionBox is neither "Not" nor "Yes" when the
                                // fetched odds arrive.
                                default:
                                    Toasty.error(mCtx, "Error In Submitting Bet3", Toast.LENGTH_SHORT, true).show();
                                    break;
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
                })

        {
            // Supplies sportsid and the current SessionID as request parameters alongside the
            // session URL.
            protected Map<String, String> getParams() {
                //Creating Map String Params
                HashMap<String, String> params = new HashMap<>();
                params.put("sportsid", "3");
                params.put("matchid", SessionID);

                return params;
            }
        };


        // Reuses the queue SessionBet may already have created, so both requests go through one
        // queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(stringRequest);

    }

}
