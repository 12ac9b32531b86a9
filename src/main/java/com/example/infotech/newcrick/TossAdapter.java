/*
 * Shows toss markets as list rows, each with two teams' rates and sizes, and opens a stake dialog
 * when either team's box is tapped. getView binds one TossList and hides rows whose status is not
 * "success". A tap copies that row's team name, rate, box tag and event and market ids into fields
 * the whole adapter shares, then calls PopoupNew. The dialog edits the stake, shows the profit it
 * would return and, on a valid stake, calls SessionBet after four seconds. SessionBet posts
 * whatever those shared fields hold when Volley builds the request, so the last tap and the dialog
 * must set them first.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All bet state lives in instance fields shared by every row, so the adapter holds the values of
 * only one pending bet at a time.
 */
public class TossAdapter extends ArrayAdapter<TossList> {
    private Context mCtx;
    private List<TossList> livelist;
    /**
     * Set by nothing in this file; PopoupNew uses its own local btnPlaceBet.
     */
    Button btnPlaceBet;
    private AlertDialog dialog;
    AlertDialog dialogBack1;
    /**
     * Both are bound again from the new dialog view on every PopoupNew call and read by that
     * dialog's countdown.
     */
    private ProgressBar progressBar1;
    private TextView Timertext1 ;
    private String demoo = " To Win The Toss " ;
    /**
     * RealStacks, TeamOddsNew and FieldBox are the values SessionBet posts as stake, rate and box;
     * uid, hashkey, EventID and EventMarketID identify the user and the market.
     */
    private String StatusLabelString = "" , OddsBoxType = "" , SessionName = "",
            TeamOddsNew = "" , TeamBox = "" , SessionSize = "" ,Rate = "" ,RealStacks = "", SessionID = "" , uid ="" , hashkey = "" ,EventID = "" , FieldBox = "" , GetLiability = "";
    /**
     * Written to the progress bar on every countdown tick.
     */
    private int pStatus = 0;
    String GetProfitLoss = "" , SessionMarketName = "" , SessionPrice = "" ,SessionRate = "" ,SessionBox = "" , TeamANameGet = "" ,TeamRateGet = "",
            TeamNameNew = "" , PLDemo = "" , EventMarketID = "" ;
    /**
     * Created on the first SessionBet call and reused by later ones.
     */
    RequestQueue requestQueue;

    /**
     * The list is handed to ArrayAdapter and also kept here, and getView reads rows from this same
     * list by position.
     */
    public TossAdapter(List<TossList> livelist, Context mCtx) {
        super(mCtx, R.layout.toss_layout, livelist);
        this.livelist = livelist;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // A new row view is inflated on every call and convertView is not reused, so the lookups
        // below always run against fresh views.
        View view = inflater.inflate(R.layout.toss_layout, null, true);
        TextView TeamAName = view.findViewById(R.id.TeamAName);
        TextView TeamBName = view.findViewById(R.id.TeamBName);
        TextView TeamAlayRate = view.findViewById(R.id.txtTeamAlay);
        TextView TeamAlaySize = view.findViewById(R.id.txtTeamAlaySize);
        TextView TeamBlayRate = view.findViewById(R.id.txtTeamBlay);
        TextView TeamBlaySize = view.findViewById(R.id.txtTeamBlaySize);
        RelativeLayout TAback2 = view.findViewById(R.id.back2dayout);
        RelativeLayout TAback1 = view.findViewById(R.id.backldayout);
        RelativeLayout MainLayout = view.findViewById(R.id.MAinToss);


        final TossList liveMatchList = livelist.get(position);
        // Credentials come from the "myloginapp" preferences; a missing key yields "Not
        // Available", and SessionBet sends that text as it is.
        SharedPreferences userdata = mCtx.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);

        uid = userdata.getString("uid", "Not Available");
        hashkey = userdata.getString("hashkey", "Not Available");
        // These are overwritten on every row bind; a tap on a row's box sets them to that row's again.
        EventID = liveMatchList.getEventId() ;
        EventMarketID = liveMatchList.getMarketId();
        TeamAName.setText(liveMatchList.getTeamAname());
        TeamBName.setText(liveMatchList.getTeambname());
        TeamAlayRate.setText(liveMatchList.getTeamARate());
        TeamAlaySize.setText(liveMatchList.getTeamASize());
        TeamBlayRate.setText(liveMatchList.getTeamBRate());
        TeamBlaySize.setText(liveMatchList.getTeamBSize());

        // Only the exact text "success" shows the row's main layout; any other status hides it.
        // getStatus must not return null here.
        if(liveMatchList.getStatus().equals("success")) {
            MainLayout.setVisibility(View.VISIBLE);

        } else {
            MainLayout.setVisibility(View.GONE );

        }


        // Back1 means team A: its name and rate become the bet. The ids are set again because
        // binding later rows overwrites EventID and EventMarketID.
        TAback1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                TeamANameGet = liveMatchList.getTeamAname();
                TeamRateGet = liveMatchList.getTeamARate();
                SessionBox = "Back1";
                EventID = liveMatchList.getEventId();
                EventMarketID = liveMatchList.getMarketId();

                PopoupNew();
            }
        });

        // Back2 means team B. The B name and rate still go into TeamANameGet and TeamRateGet,
        // because PopoupNew reads only those two fields.
        TAback2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeamANameGet = liveMatchList.getTeambname();
                TeamRateGet = liveMatchList.getTeamBRate();
                SessionBox = "Back2";
                EventID = liveMatchList.getEventId();
                EventMarketID = liveMatchList.getMarketId();
                PopoupNew();
            }
        });


        return view;
    }



    /**
     * Posts the bet as a form POST through Volley and reacts to the body text. Both outcomes close
     * the dialog and, when the context is a LiveMatch, ask it to refresh the user's balance.
     */
    public void SessionBet() {


        StringRequest postRequest = new StringRequest(Request.Method.POST, "https://betting.example/tossbets.php",
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response) {
                            // The match must be exact: a body of "Success" shows the success
                            // toast, while "success" or a body with extra whitespace takes the
                            // error branch.
                            if (response.equals("Success")) {
                                dialogBack1.dismiss();
                                if(mCtx instanceof LiveMatch){
                                    ((LiveMatch) mCtx).UserBalance();

                                }
                                Toasty.success(mCtx, "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();


                            } else {
                                dialogBack1.dismiss();
                                if(mCtx instanceof LiveMatch){
                                    ((LiveMatch) mCtx).UserBalance();

                                }
                                Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();


                            }

                    }
                },
                new Response.ErrorListener()
                {
                    // A network failure does nothing here; the dialog still closes when the
                    // countdown started in PopoupNew finishes.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        ) {
            // Volley calls this when it builds the request body, so the params hold the field
            // values at send time, not at the time the request object was created.
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String>  params = new HashMap<>();
                params.put("uid", uid);
                params.put("hashkey", hashkey);
                params.put("eventid", EventID);
                params.put("marketid", EventMarketID);

                // stakes is the raw stake text, rate is the odds shown in the dialog, and fieldbox
                // is the tapped box tag, "Back1" or "Back2".
                params.put("stakes", RealStacks);
                params.put("rate", TeamOddsNew);
                params.put("fieldbox", FieldBox);


                return params;
            }
        };


        // The queue is created lazily from the adapter's context, so the first bet pays the setup
        // cost.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(postRequest);
    }



    /**
     * Copies the tapped values into the fields the dialog shows, then builds and shows a
     * non-cancelable stake dialog. If SessionBox matches neither tag, the display fields keep the
     * previous bet's values.
     */
    public void PopoupNew() {

        // Both branches set the same values and label both boxes "Back(Bet For) - "; they differ
        // only in which tag TeamBox receives.
        if (SessionBox.equals("Back1") && SessionBox != null && SessionBox != "") {
            TeamNameNew = TeamANameGet;
            TeamOddsNew = TeamRateGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = SessionBox;


        } else if (SessionBox.equals("Back2") && SessionBox != null && SessionBox != "") {
            TeamNameNew = TeamANameGet;
            TeamOddsNew = TeamRateGet;
            OddsBoxType = "Back(Bet For) - ";
            TeamBox = SessionBox;


        }


        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        final View dialogView = inflater.inflate(R.layout.new_dilog_back, null);
        final EditText etUsername = (EditText) dialogView.findViewById(R.id.et_username);
        final TextView alertTeamNameText = (TextView) dialogView.findViewById(R.id.txtalertteamname);


        final TextView alertletter2 = (TextView) dialogView.findViewById(R.id.marketname);
        alertletter2.setText(OddsBoxType);
        Button buttonCancel = (Button) dialogView.findViewById(R.id.btncancel);
        final EditText stack = (EditText) dialogView.findViewById(R.id.et_satck);
        Button BtnClear = (Button) dialogView.findViewById(R.id.Btn_Clear);
        Button Ten = (Button) dialogView.findViewById(R.id.ten);
        Button Twenty = (Button) dialogView.findViewById(R.id.btntwo);
        Button Thirty = (Button) dialogView.findViewById(R.id.btnthree);
        Button Forty = (Button) dialogView.findViewById(R.id.btnfour);
        Button Fifty = (Button) dialogView.findViewById(R.id.btnFive);
        Button Sixty = (Button) dialogView.findViewById(R.id.btnSix);
        Button Seventy = (Button) dialogView.findViewById(R.id.btnSeven);
        Button Eighty = (Button) dialogView.findViewById(R.id.btneight);
        Button Ninty = (Button) dialogView.findViewById(R.id.btnnine);
        Button Hundred = (Button) dialogView.findViewById(R.id.btnten);
        final EditText ProfitLoss = (EditText) dialogView.findViewById(R.id.profitloss);
        final EditText Laibility = (EditText) dialogView.findViewById(R.id.et_liability);
        final Button btnPlaceBet = (Button) dialogView.findViewById(R.id.btn_placebet);
        TextView StacksPositive = (TextView) dialogView.findViewById(R.id.et_stackPositive);
        TextView StacksNegative = (TextView) dialogView.findViewById(R.id.et_StackNegative);
        final RelativeLayout DialogLoaderLayout = (RelativeLayout) dialogView.findViewById(R.id.layoutload);
        Timertext1 = (TextView)dialogView.findViewById(R.id.countdown);

        progressBar1 = (ProgressBar)dialogView.findViewById(R.id.progressBarCircle);


        // One params object is shared by the place-bet handler and the countdown finish, which
        // pull the loader up 360 px and then reset it to zero.
        final LinearLayout.LayoutParams args = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The loader stays hidden until a valid stake is placed.
        DialogLoaderLayout.setVisibility(View.GONE);
        etUsername.setText(TeamOddsNew);
        alertTeamNameText.setText(TeamNameNew);
        stack.requestFocus();
        // The odds field is display-only; the profit watcher reads the rate from it on every stake
        // change.
        etUsername.setEnabled(false);
        // The plus control turns an empty stake into 10 and adds 10 to any other number, for
        // example 40 becomes 50. Text that is not a number is left as it is.
        StacksPositive.setOnClickListener(new View.OnClickListener() {   // Plus Setting//
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                try {
                    if (stack.length() == 0) {
                        stack.setText(Integer.toString(10));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + 10;
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // The minus control leaves an empty stake empty and clears a stake of 0; any other number
        // drops by 10, for example 30 becomes 20.
        StacksNegative.setOnClickListener(new View.OnClickListener() {   //Minus Setting//
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                try {
                    if (stack.length() == 0) {
                        stack.setText("");
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        if (stactintegeplus == 0) {
                            stack.setText("");
                        } else {
                            int pluspart = stactintegeplus - 10;
                            stack.setText(Integer.toString(pluspart));
                        }
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });


        // Adds the number printed on this button's label to the stake; an empty stake counts as 0.
        // With a label of 100, an empty stake becomes 100 and 250 becomes 350.
        Ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(Ten.getText().toString());
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(Ten.getText().toString());
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Works like the first quick-stake button, using this button's own label.
        Twenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(Twenty.getText().toString());
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(Twenty.getText().toString());
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        Thirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(Thirty.getText().toString());
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(Thirty.getText().toString());
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        Forty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(Forty.getText().toString());
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(Forty.getText().toString());
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        Fifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(Fifty.getText().toString());
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(Fifty.getText().toString());
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        Sixty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(Sixty.getText().toString());
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(Sixty.getText().toString());
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds a fixed 1000, whatever the label says, for example 500 becomes 1500.
        Seventy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(String.valueOf(1000));
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(String.valueOf(1000));
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds a fixed 5000 to the stake.
        Eighty.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(String.valueOf(5000));
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(String.valueOf(5000));
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds a fixed 10000 to the stake.
        Ninty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(String.valueOf(10000));
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(String.valueOf(10000));
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds a fixed 20000; on an empty stake this reaches the 20000 limit exactly, which does
        // not trigger the warning below.
        Hundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0 || stack.equals("")) {
                        int stactintegeplus = 0 + Integer.parseInt(String.valueOf(20000));
                        stack.setText(Integer.toString(stactintegeplus));
                    } else {
                        int stactintegeplus = Integer.parseInt(stack.getText().toString());
                        int pluspart = stactintegeplus + Integer.parseInt(String.valueOf(20000));
                        stack.setText(Integer.toString(pluspart));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });
        // Shows a centered warning when the stake is above 20000 but leaves the text unchanged.
        // Empty or non-numeric text throws NumberFormatException, which is caught and ignored.
        stack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String StackVal = s.toString();

                try {
                    if (Integer.parseInt(StackVal) > 20000) {
                        Toast custmToast = Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);

                        custmToast.setGravity(Gravity.CENTER, 0, 0);
                        custmToast.show();
                    }
                } catch (NumberFormatException nfe) {
                }

            }
        });

        // Keeps the bet fields and the liability and profit boxes in step with the stake. Profit
        // is rate times stake minus stake: at rate 1.9 and stake 100, 190 minus 100 gives 90.0.
        stack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String trim = stack.getText().toString().trim();
                    Rate = etUsername.getText().toString();
                    RealStacks = s.toString();
                    GetLiability = trim;
                    // Liability is set before any parsing, so clearing the stake empties it, while
                    // the profit box keeps its last value because the parse below throws.
                    Laibility.setText(trim);
                    Float StkMul = Float.valueOf(etUsername.getText().toString());
                    Float mulltipliStk = StkMul * Float.valueOf(s.toString());
                    Float mulltipliStk2 = mulltipliStk - Float.valueOf(s.toString());
                    DecimalFormat twoDForm = new DecimalFormat("##.##");
                    // Rounds to at most two decimals by formatting and parsing back, so 90.456
                    // becomes "90.46" and then 90.46.
                    mulltipliStk2 = Float.valueOf(twoDForm.format(mulltipliStk2));

                    ProfitLoss.setText(String.valueOf(mulltipliStk2));
                } catch (NumberFormatException nfe) {
                }
            }
        });


        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stack.setText("");
                // The profit box has to be cleared here because emptying the stake only clears
                // liability, as the watcher's parse fails on empty text.
                ProfitLoss.setText("");


            }
        });

        dialogBuilder.setView(dialogView);
        // The dialog cannot be dismissed by tapping outside or pressing back, so only Cancel or
        // the countdown after a bet closes it.
        dialogBuilder.setCancelable(false);
        dialogBack1 = dialogBuilder.create();

        View.OnClickListener CancelClick = new View.OnClickListener() {
            public void onClick(View views)


            {
                dialogBack1.dismiss();
            }
        };

        buttonCancel.setOnClickListener(CancelClick);

        // An empty stake or a stake below 10 (for example 5) only shows a toast and keeps the
        // dialog open. A valid stake locks the dialog and sends the bet.
        btnPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btnPlaceBet.setEnabled(true);
                final String getstack = stack.getText().toString();


                if (getstack.matches("")) {
                    Toasty.error(mCtx, "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();


                } else if (Double.parseDouble(getstack) < 10) {

                    Toasty.error(mCtx, "Minimum Stakes 10", Toast.LENGTH_SHORT, true).show();


                } else {
                    // Removing both listeners means further taps can neither queue a second bet
                    // nor close the dialog while the bet is pending.
                    btnPlaceBet.setOnClickListener(null);
                    buttonCancel.setEnabled(true);
                    buttonCancel.setOnClickListener(null);
                    // SessionBet runs four seconds later on this thread's looper, reading the
                    // shared fields as they are at that moment.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            SessionBet();
                        }
                    }, 4000);

                    DialogLoaderLayout.setVisibility(View.VISIBLE);


                    args.setMargins(0, -360, 0, 0);
                    DialogLoaderLayout.setLayoutParams(args);


                    // Runs for six seconds and ticks each second, showing the whole seconds left;
                    // it finishes two seconds after SessionBet is called.
                    new CountDownTimer(6000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            // circular progress bar update
                            progressBar1.setProgress(pStatus);
                            // timer textview update
                            Timertext1.setText("" + millisUntilFinished / 1000);
                        }


                        // Closes the dialog and restores the loader whatever the server answered,
                        // so the dialog still closes when the response never arrives.
                        public void onFinish() {
                            dialogBack1.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            DialogLoaderLayout.setVisibility(View.GONE);
                            args.setMargins(0, 0, 0, 0);
                            DialogLoaderLayout.setLayoutParams(args);
                        }

                    }.start();
                    // This runs right after the delayed post is scheduled, so FieldBox already
                    // holds this dialog's box tag when SessionBet reads it four seconds later.
                    FieldBox = TeamBox;

                }


            }
        });

        // With bottom-left gravity, x and y are offsets of 25 from those edges.
        WindowManager.LayoutParams lp = dialogBack1.getWindow().getAttributes();
        dialogBack1.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        lp.x = 25;   //x position
        lp.y = 25;   //y position
        // A transparent window background leaves only the inflated layout visible.
        dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogBack1.show();
    }


}
