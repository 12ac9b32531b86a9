/*
 * Turns a list of PollSessionList rows into clickable price rows and runs a stake-entry popup that
 * posts a bet. getView fills each row and, for rows not in "Ball Running" or "SUSPENDED", wires
 * the Not and Yes cells to copy that row's id, name, price and rate into instance fields before
 * calling PopupDialog. PopupDialog derives display values from those fields, computes liability
 * and profit as the stake changes, and on Place Bet schedules SessionBet. SessionBet reads the
 * same fields to build its POST parameters. All of this shares mutable instance state, so the most
 * recently tapped cell and the most recently built dialog are the ones that count.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollSessionAdapter extends ArrayAdapter<PollSessionList> {

    /**
     * Text shown between the price and the rate in the popup header.
     */
    private String demoo = " @ ";
    private List<PollSessionList> livelist;
    private Context mCtx;
    /**
     * Overwritten by every getView call, so it only holds the status of the row being bound at
     * that moment.
     */
    private String StatusLabelString = "";
    private String OddsBoxType = "";
    private String SessionName = "";
    private String TeamOddsNew = "";
    private String TeamBox = "";
    private String SessionSize = "";
    private String Rate = "";
    /**
     * Raw stake text as last typed or set, sent unchanged as the "stakes" parameter.
     */
    private String RealStacks = "";
    private String SessionID = "";
    /**
     * uid and hashkey are re-read from preferences on every getView and fall back to "Not
     * Available" when absent; SessionBet posts whatever was read last.
     */
    private String uid = "";
    private String hashkey = "";
    private String EventID = "";
    private String FieldBox = "";
    /**
     * Copied from the liability field after each successful recalculation, so it keeps its
     * previous value when the stake text can't be parsed.
     */
    private String GetLiability = "";
    /**
     * Always the most recently built popup; SessionBet and the countdown dismiss whichever dialog
     * this points to when they run.
     */
    private AlertDialog dialog;
    private int pStatus = 0;
    /**
     * Created lazily by the first SessionBet call and reused after that.
     */
    RequestQueue requestQueue;

    String GetProfitLoss = "";
    String SessionPrice = "";
    String SessionRate = "";
    String SessionBox = "";

    private ProgressBar progressBar1;
    private TextView Timertext1;
    /**
     * Price of the tapped cell, posted as the "size" parameter.
     */
    String TextBackStr;

    Button btnPlaceBet;

    /**
     * The same list is handed to ArrayAdapter for counting and kept here for direct lookup in
     * getView.
     */
    public PollSessionAdapter(List<PollSessionList> livelist, Context mCtx) {
        super(mCtx, R.layout.fancy_layout, livelist);
        this.livelist = livelist;
        this.mCtx = mCtx;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // A new row is inflated on every call and convertView is ignored, so listeners from an
        // earlier binding never carry over to a reused view.
        View listViewItem = inflater.inflate(R.layout.fancy_layout, null, true);
        TextView TvTeamA = (TextView) listViewItem.findViewById(R.id.txtTeamAName);
        TextView TvTeamB = (TextView) listViewItem.findViewById(R.id.txtTeamBName);

        TextView SessionNameText = (TextView) listViewItem.findViewById(R.id.SessionName);

        TextView TvTeamABackOdd = listViewItem.findViewById(R.id.txtTeamAlay);
        TextView TvTeamABackLiba =  listViewItem.findViewById(R.id.txtTeamABackSize);

        TextView TvTeamABackSize = listViewItem.findViewById(R.id.txtTeamAlaySize);
        TextView TvTeamABacklia = listViewItem.findViewById(R.id.txtTeamABack);

        RelativeLayout rlTeamANotlayout = listViewItem.findViewById(R.id.notlayout);

        RelativeLayout rlTeamAyesLayout = listViewItem.findViewById(R.id.yesLayout);

        TextView txB = listViewItem.findViewById(R.id.txtalertrate);

        RelativeLayout relativeStatus = listViewItem.findViewById(R.id.relativestatus);

        TextView StatusLabel = listViewItem.findViewById(R.id.txtStatuslabel);

        // The row object for this position supplies every value shown and every value captured by
        // the click handlers below.
        final PollSessionList liveMatchList = livelist.get(position);
        SessionNameText.setText(liveMatchList.getSessionName());

        SharedPreferences sp = mCtx.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = sp.getString("uid", "Not Available");
        hashkey = sp.getString("hashkey", "Not Available");

        EventID =  liveMatchList.getEventId();

        // These four assignments are repeated in the else branch below; the if/else decides the
        // final text.
        TvTeamABackOdd.setText(liveMatchList.getBackValue());
        TvTeamABacklia.setText(liveMatchList.getLayValue());
        StatusLabelString = liveMatchList.getStatus();

        TvTeamABackLiba.setText(liveMatchList.getLayRate());
        TvTeamABackSize.setText(liveMatchList.getBackRate());

        // A suspended row shows all four price and rate cells blank.
        if (StatusLabelString.equals("SUSPENDED")){

            TvTeamABackLiba.setText("");
            TvTeamABackSize.setText("");
            TvTeamABackOdd.setText("");
            TvTeamABacklia.setText("");

        }else {
            TvTeamABackLiba.setText(liveMatchList.getLayRate());
            TvTeamABackSize.setText(liveMatchList.getBackRate());
            TvTeamABackOdd.setText(liveMatchList.getBackValue());
            TvTeamABacklia.setText(liveMatchList.getLayValue());

        }

        // Rows in either of these states show the status overlay and get no click listeners, so
        // tapping their cells does nothing.
        if (StatusLabelString.equals("Ball Running") || StatusLabelString.equals("SUSPENDED")) {
            relativeStatus.setVisibility(View.VISIBLE);
            StatusLabel.setText(StatusLabelString);

        }
        else
        {

            relativeStatus.setVisibility(View.INVISIBLE);

            // Not cell: uses the back price and back rate and sets SessionBox to "Not" before
            // PopupDialog reads it.
            rlTeamANotlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

            SessionName = liveMatchList.getSessionName();
            SessionPrice =  liveMatchList.getBackValue();
            SessionID =  liveMatchList.getId();
            SessionRate =  liveMatchList.getBackRate();
            SessionBox =  "Not";

            PopupDialog();


                }
            });


            // Yes cell: uses the lay price and lay rate and sets SessionBox to "Yes".
            rlTeamAyesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    SessionName = liveMatchList.getSessionName();
                    SessionPrice =  liveMatchList.getLayValue();
                    SessionID =  liveMatchList.getId();
                    SessionRate =  liveMatchList.getLayRate();
                    SessionBox =  "Yes";

                    PopupDialog();

                }
            });

        }

        return listViewItem;

    }


    //__________________________________________Placed Bat_______________________________________________



    public void SessionBet() {


        // Posts the current bet fields as form parameters through Volley; the response arrives on
        // the main thread.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://betting-api.example/putbetpoll.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Only the exact body "Success" counts as accepted. Either way the popup
                        // is closed and, when the host is a LiveMatch, its balance is refreshed.
                        if (response.equals("Success")) {
                            dialog.dismiss();

                            if (mCtx instanceof LiveMatch) {
                                ((LiveMatch)mCtx).UserBalance();
                            }
                            Toasty.success(mCtx, "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();

                        } else {
                            dialog.dismiss();

                            if (mCtx instanceof LiveMatch) {
                                ((LiveMatch)mCtx).UserBalance();
                            }
                            Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP error only shows a toast; the popup is left for the
                        // countdown's onFinish to close.
                        Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                    }
                }) {
            // Values are read when Volley builds the request body, which happens after the 1500 ms
            // delay and after FieldBox has been set in the Place Bet handler.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("hashkey", hashkey);
                params.put("eventid", EventID);
                params.put("marketid", SessionID);
                params.put("stakes", RealStacks);
                params.put("liability", GetLiability);
                params.put("rate", SessionSize);
                params.put("fieldbox", FieldBox);
                params.put("size", TextBackStr);
                params.put("sessionmarket", SessionName);



                return params;
            }
        };
        // The queue is built from mCtx on first use and then shared by later bets.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(stringRequest);

    }


    /**
     * Builds and shows the stake popup for the cell last tapped. The row click handlers must set
     * SessionBox, SessionPrice, SessionRate, SessionName and SessionID first.
     */
    public void PopupDialog(){

        // SessionBox is set to "Not" or "Yes" by the row handlers. Example: a Not tap with back
        // price "45" and back rate "100" gives TextBackStr and TeamOddsNew "45", OddsBoxType "Not
        // - " and SessionSize "100". Any other value leaves these fields as the previous popup set
        // them.
        if(SessionBox.equals("Not")
                && SessionBox != null && SessionBox != "") {
            TextBackStr = TeamOddsNew = SessionPrice;

            OddsBoxType = "Not - ";
            TeamBox = SessionBox;
            SessionSize = SessionRate;
        }

        else if(SessionBox.equals("Yes")
                && SessionBox != null && SessionBox != "") {
            TextBackStr = TeamOddsNew = SessionPrice;
            OddsBoxType = "Yes - ";
            TeamBox = SessionBox;
            SessionSize = SessionRate;


        }

        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.new_dilog_back, null);
        final EditText et_username = (EditText) dialogView.findViewById(R.id.et_username);

        final TextView TeamNameDialog = (TextView) dialogView.findViewById(R.id.txtalertteamname);
        final TextView TextAtTheRate = (TextView) dialogView.findViewById(R.id.txtattherate);
        final TextView txtmarketname = (TextView) dialogView.findViewById(R.id.marketname);
        // This view holds SessionSize, and the liability watcher reads its text back as the rate.
        final TextView txtchangesessionsize = (TextView) dialogView.findViewById(R.id.txtSessionSize);

        txtmarketname.setText(OddsBoxType);

        final Button btncancel = (Button) dialogView.findViewById(R.id.btncancel);

        final EditText et_satck = (EditText) dialogView.findViewById(R.id.et_satck);
        Button Btn_Clear = (Button) dialogView.findViewById(R.id.Btn_Clear);
        final Button ten = (Button) dialogView.findViewById(R.id.ten);
        final Button btntwo = (Button) dialogView.findViewById(R.id.btntwo);
        final Button btnthree = (Button) dialogView.findViewById(R.id.btnthree);
        final Button btnfour = (Button) dialogView.findViewById(R.id.btnfour);
        final Button btnFive = (Button) dialogView.findViewById(R.id.btnFive);
        final Button btnSix = (Button) dialogView.findViewById(R.id.btnSix);
        final Button btnSeven = (Button) dialogView.findViewById(R.id.btnSeven);
        final Button btneight = (Button) dialogView.findViewById(R.id.btneight);
        final Button btnnine = (Button) dialogView.findViewById(R.id.btnnine);
        final Button btnten = (Button) dialogView.findViewById(R.id.btnten);
        final EditText profitloss = (EditText) dialogView.findViewById(R.id.profitloss);
        final EditText Laibility = (EditText) dialogView.findViewById(R.id.et_liability);
        // Kept in a field so the Place Bet handler can disable it.
        btnPlaceBet = (Button) dialogView.findViewById(R.id.btn_placebet);


        final RelativeLayout layoutload = (RelativeLayout) dialogView.findViewById(R.id.layoutload);

        Timertext1 = (TextView) dialogView.findViewById(R.id.countdown);

        progressBar1 = (ProgressBar) dialogView.findViewById(R.id.progressBarCircle);

        // One params object is shared by the loading overlay: Place Bet shifts it with a negative
        // top margin and the countdown's onFinish resets it.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );


        TextAtTheRate.setText(demoo);

        layoutload.setVisibility(View.GONE);

        et_username.setText(TeamOddsNew);
        txtchangesessionsize.setText(SessionSize);

        et_satck.requestFocus();
        // The price is shown but can't be edited, so the rate and price come only from the tapped
        // row.
        et_username.setEnabled(false);
        et_username.setTextColor(Color.parseColor("#000000"));

        // Clears stake, liability and profit together, because the liability watcher leaves the
        // old values in place when the stake text is empty.
        Btn_Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                et_satck.setText("");
                Laibility.setText("");
                profitloss.setText("");


            }
        });


        // The first six quick-add buttons add the number printed on their own label to the stake.
        // Example: stake "500" plus a button labelled "100" gives "600". An empty stake counts as
        // 0, and a non-numeric stake or label is ignored. Each setText also fires both stake
        // watchers.
        ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    // Only the length check can select this branch; an empty field starts the sum
                    // from "0".
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(ten.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(ten.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }
            }
        });


        btntwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btntwo.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btntwo.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }
            }
        });


        btnthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnthree.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnthree.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }
            }

        });

        btnfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnfour.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnfour.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }


            }
        });


        btnFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnFive.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnFive.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }


            }
        });


        btnSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnSix.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(btnSix.getText().toString());
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }


            }
        });


        // The last four buttons add fixed amounts whatever their labels show: 1000 here, then
        // 5000, 10000 and 20000. Example: stake "1500" plus this button gives "2500".
        btnSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(1000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(1000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }
            }
        });


        btneight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {

                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(5000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(5000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }


            }
        });

        btnnine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(10000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(10000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }


            }
        });


        btnten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    if (et_satck.length() == 0 || et_satck.equals("")) {
                        String stakeText = "0";
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(20000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    } else {
                        String stakeText = et_satck.getText().toString();
                        int current = Integer.parseInt(stakeText);
                        int amount = Integer.parseInt(String.valueOf(20000));
                        int total = current + amount;
                        stakeText = Integer.toString(total);
                        et_satck.setText(stakeText);
                    }
                } catch (NumberFormatException e) {

                }

            }
        });


        //Stacks TextWatcher
        et_satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                String temp = charSequence.toString();


                try{
                    // Empty or non-numeric text throws here and is ignored, so no warning is
                    // shown.
                    int TotalStacks = Integer.parseInt(temp);

                    if (TotalStacks > 20000) {

                        Toast toast= Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);
                        toast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
                        toast.show();
                    }


                }catch(NumberFormatException numberFormatException){

                }



            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        // Fills liability and profit from the stake and the session rate
        et_satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                try {
                    Rate = txtchangesessionsize.getText().toString();


                    String Type = et_username.getText().toString();

                    RealStacks = charSequence.toString();

                    // An empty rate or stake makes Float.valueOf throw, which skips the update and
                    // leaves both fields and GetLiability unchanged.
                    Float TextSize = Float.valueOf(Rate);


                    Float StacksToInt = Float.valueOf(RealStacks);


                    // Example: stake "1000" and rate "90" give 900.0.
                    Float Riabiliy = (StacksToInt * TextSize) / 100;


                    // On Not, liability is the computed 900.0 from the example and profit is the
                    // stake "1000". On Yes the two are swapped: liability "1000" and profit 900.0.
                    if (SessionBox.equals("Not")){

                        Laibility.setText(String.valueOf(Riabiliy));
                        profitloss.setText(RealStacks);
                    }
                    else
                    if (SessionBox.equals("Yes")){
                        Laibility.setText(RealStacks);
                        profitloss.setText(String.valueOf(Riabiliy));
                    }


                    GetLiability = Laibility.getText().toString();



                }catch(NumberFormatException numberFormatException){

                }



            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        btnPlaceBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The stake must be non-empty and at least 10 before anything is sent.
                String status = et_satck.getText().toString();
                if (status.matches("")) {
                    Toasty.error(mCtx, "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();
                } else if (Double.parseDouble(status) < 10) {
                    Toasty.error(mCtx, "Minimum Stakes 10", Toast.LENGTH_SHORT, true).show();
                } else {
                    //Placebet API call
                    btnPlaceBet.setEnabled(false);
                    btncancel.setEnabled(true);
                    // Removing the cancel button's listener stops the dialog from being cancelled
                    // while a bet is in flight, and the builder already blocks the back button.
                    btncancel.setOnClickListener(null);
                    // Handler() binds to the thread running this click, which is the main thread,
                    // so SessionBet runs there 1500 ms later.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            SessionBet();
                        }
                    }, 1500);


                    // The loading overlay is pulled up over the form while the bet is pending.
                    layoutload.setVisibility(View.VISIBLE);
                    params.setMargins(0, -400, 0, 0);
                    layoutload.setLayoutParams(params);

                    //TimerCondition
                    CountDownTimer countDownTimerLayout = new CountDownTimer(4000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);

                            Timertext1.setText("" + millisUntilFinished / 1000);
                        }

                        public void onFinish() {

                            dialog.dismiss();

                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            layoutload.setVisibility(View.GONE);
                            params.setMargins(0, 0, 0, 0);
                            layoutload.setLayoutParams(params);

                        }
                    }.start();
                    // Set synchronously right after the delayed post is scheduled, so it is
                    // already in place when SessionBet builds its parameters.
                    FieldBox = TeamBox;


                }


            }
        });


        TeamNameDialog.setText(SessionName);

        et_username.setText(TeamOddsNew);



        // getContext() returns the context passed to super, which is the same as mCtx.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        //Define layout for dialog
        builder.setView(dialogView);

        //Set not cancelable
        builder.setCancelable(false);

        // The cancel listener below is attached only after create(), because it must dismiss this
        // dialog instance.
        dialog = builder.create();


        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        // Anchors the popup to the bottom-left corner, offset 25 px on each axis, with a
        // transparent window so only the inflated layout is drawn.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM|Gravity.LEFT);
        attributes.x = 25;
        attributes.y = 25;

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        dialog.show();
    }

}
