/*
 * Binds each ManualSessionList row to a list item that shows the session name, two prices and
 * their rates, and covers them with a "Ball Running" banner while the row's status is "running".
 * Tapping the Not or Yes side copies that row's values into adapter fields and opens a bottom
 * dialog where the user builds a stake with quick-add buttons, while a text watcher turns stake
 * and rate into liability and profit figures. Placing a bet disables the button, runs a
 * four-second countdown overlay, and after 1.5 seconds LoadMatchList re-fetches the session list.
 * SessionBet posts the bet only if that row's status is "start" and the chosen side's value still
 * equals the price shown. The click handlers, the dialog and both requests read the same instance
 * fields, so the most recent tap decides which row and side a bet refers to.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over ManualSessionList rows that also owns the bet dialog and the two network calls,
 * keeping the in-progress bet's state in its own fields rather than passing it between methods.
 */
public class ManualSessionAdapter extends ArrayAdapter<ManualSessionList> {

    private Context mCtx;
    private Activity parentActivity;
    /**
     * The bet dialog currently on screen; each PopupDialog call replaces it, and SessionBet and
     * the countdown's onFinish dismiss whichever one is current.
     */
    private AlertDialog dialog;
    /**
     * Same list handed to the ArrayAdapter superclass, so getView reads rows by the position the
     * superclass counts over.
     */
    private List<ManualSessionList> livelist;
    EditText etUsername;
    private String OddsBoxType = "";
    private String SessionName ="";
    private String TeamOddsNew ="";
    private String TeamBox ="";
    /**
     * Price captured when the dialog opens; sent as "size" and compared by LoadMatchList with the
     * server's current value, so it must be set before a bet is checked.
     */
    private String TextBackStr ;
    /**
     * Rate of the chosen side, copied from SessionRate in PopupDialog and sent as "rate".
     */
    private String SessionSize ="";
    private String Rate = "";
    /**
     * Latest stake text, written by the second stake watcher on every edit and sent as "stakes".
     */
    private String RealStacks = "";
    /**
     * Overwritten in getView each time a row is bound, so it holds the event id of the most
     * recently bound row; sent as "eventid" and as "matchid".
     */
    private String SessionID="";
    TextView textback,textLay,textLaySize;
    private String uid = "";
    private String hashkey = "";
    /**
     * Id of the tapped row, set by the click listeners; sent as "marketid" and matched against
     * each entry's "sessionid" in LoadMatchList.
     */
    private String EventID = "";
    /**
     * Copied from TeamBox when Place Bet is pressed, then sent as "fieldbox".
     */
    private String FieldBox = "";
    /**
     * Liability text as last computed by the stake watcher; it only changes when stake and rate
     * both parse.
     */
    private String GetLiability = "";
    private TextView Timertext1;
    /**
     * Progress value the countdown pushes into progressBar1 on each tick.
     */
    private int pStatus = 0;
     private ProgressBar progressBar1;
    /**
     * Volley queue created lazily by whichever request runs first, then shared by SessionBet and
     * LoadMatchList.
     */
    RequestQueue requestQueue;
    /**
     * URL that LoadMatchList posts to, taken from the row in getView and overwritten on each bind
     * like SessionID.
     */
    private String UrlGetAc = "";
    /**
     * SessionPrice, SessionRate and SessionBox are filled by a row click just before PopupDialog,
     * which turns them into the dialog fields.
     */
    private String SessionPrice = "";
    private String SessionRate = "";
    private String SessionBox = "";

    String[] GetSessionObject = new String[]{
            "1","2","3","4","5","6"
    };
    String[] GetSessionObject1 = new String[]{
            "3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36","37","38","39","40","41","42","43","44","45","46"
    };

    String SessionNot = "";
    String SessionNotLine = "";
    String SessionYes = "";
    String SessionLine = "";
    String MatchIDN = "";

     /**
      * Passes fancy_layout and the list to ArrayAdapter; parentActivity is kept separately because
      * the AlertDialog builder needs an Activity rather than a plain Context.
      */
     ManualSessionAdapter(List<ManualSessionList> livelist, Context mCtx, Activity parentActivity) {
        super(mCtx, R.layout.fancy_layout, livelist);
        this.livelist = livelist;
        this.mCtx = mCtx;
        this.parentActivity =parentActivity;
    }

    /**
     * Inflates a fresh row on every call and ignores convertView, so no click listener from an
     * earlier bind survives onto a row whose status is now running.
     */
    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull final ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View listViewItem = inflater.inflate(R.layout.fancy_layout, null, true);
        TextView txtSessionName = (TextView) listViewItem.findViewById(R.id.SessionName);

         textback = (TextView)  listViewItem.findViewById(R.id.txtTeamAlay);
         textLaySize =(TextView)  listViewItem.findViewById(R.id.txtTeamABackSize);
         TextView textbacksize =(TextView)  listViewItem.findViewById(R.id.txtTeamAlaySize);
         textLay = (TextView)  listViewItem.findViewById(R.id.txtTeamABack);

        final RelativeLayout layout =(RelativeLayout) listViewItem.findViewById(R.id.notlayout);
        final RelativeLayout layout1 =(RelativeLayout) listViewItem.findViewById(R.id.yesLayout);
        final  RelativeLayout layoutStatus =(RelativeLayout) listViewItem.findViewById(R.id.relativestatus);
        final TextView statuslabel = (TextView) listViewItem.findViewById(R.id.txtStatuslabel);
        final ManualSessionList liveMatchList = livelist.get(position);

        // Besides filling the row's views, binding refreshes uid, hashkey, SessionID and UrlGetAc,
        // which later requests read.
        txtSessionName.setText(liveMatchList.getSessionName());

        // Credentials come from the "myloginapp" preferences; when a key is absent, the literal
        // "Not Available" is stored and later sent as that field.
        SharedPreferences pref = mCtx.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid =  pref.getString("uid", "Not Available");
        hashkey =  pref.getString("hashkey", "Not Available");
        SessionID =  liveMatchList.getEventId();
        UrlGetAc = liveMatchList.getUrlGet();
        textback.setText(liveMatchList.getBackValue());
        textLay.setText(liveMatchList.getLayValue());

         // Status is compared with equals, so each row must carry a non-null status.
         String Status = liveMatchList.getStatus();
         textLaySize.setText(liveMatchList.getLayRate());
         textbacksize.setText(liveMatchList.getBackRate());

         // While the ball is running, all four price and rate views are blanked so the row shows
         // no value to bet on; any other status shows the row's values.
         if(Status.equals("running")){

             textLaySize.setText("");;
             textbacksize.setText("");

             textback.setText("");
             textLay.setText("");

         }else {
             textLaySize.setText(liveMatchList.getLayRate());
             textbacksize.setText(liveMatchList.getBackRate());

             textback.setText(liveMatchList.getBackValue());
             textLay.setText(liveMatchList.getLayValue());

         }
         // Only rows that are not running get click listeners, so a running row cannot open the
         // bet dialog.
         if(Status.equals("running")) {
             layoutStatus.setVisibility(View.VISIBLE);
             statuslabel.setText("Ball Running");

         }else {
             layoutStatus.setVisibility(View.INVISIBLE);
             // The "not" side is backed by the row's back value and back rate and tags the bet as
             // "Not".
             layout.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     SessionName = liveMatchList.getSessionName();
                     SessionPrice = liveMatchList.getBackValue();
                     EventID = liveMatchList.getId();
                     SessionRate = liveMatchList.getBackRate();
                     SessionBox = "Not";
                     PopupDialog();
                 }
             });
             // The "yes" side uses the lay value and lay rate and tags the bet as "Yes"; both
             // sides record the row id in EventID before opening the dialog.
             layout1.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     SessionName = liveMatchList.getSessionName();
                     SessionPrice = liveMatchList.getLayValue();
                     EventID = liveMatchList.getId();
                     SessionRate = liveMatchList.getLayRate();
                     SessionBox = "Yes";
                     PopupDialog();
                 }
             });
         }


        return listViewItem;
    }
    /**
     * Posts the bet built from the shared fields; exactly "Success" means accepted, and any other
     * body counts as failure, but both paths close the dialog and ask a LiveMatch host to refresh
     * the balance.
     */
    private void SessionBet() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/putbetrr.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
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
                    // Network errors are ignored here; the dialog is still closed by the countdown
                    // started in Place Bet.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            // Volley calls this when it builds the request body, so the fields are read at send
            // time, not when the request object is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();


                map.put("uid", uid);
                map.put("hashkey", hashkey);
                map.put("eventid", SessionID);
                map.put("marketid", EventID);
                map.put("stakes", RealStacks);
                map.put("liability",GetLiability);
                // "rate" carries the side's rate (SessionSize) and "size" carries the price
                // (TextBackStr), which is the reverse of what the names suggest.
                map.put("rate", SessionSize);
                map.put("fieldbox", FieldBox);
                map.put("size", TextBackStr);
                map.put("sessionmarket",SessionName);

                return map;
            }
        };
        // Sets an initial timeout of 0 ms, one retry and a backoff multiplier of 1 instead of
        // Volley's defaults.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(stringRequest);

    }

    /**
     * Builds and shows the bet dialog for the side in SessionBox; if SessionBox is neither "Not"
     * nor "Yes", TeamOddsNew, TextBackStr, OddsBoxType, TeamBox and SessionSize keep their values
     * from the previous dialog.
     */
    private void PopupDialog() {
        if (SessionBox.equals("Not")) {
            if (SessionBox != null) {
                // Copies the price into both TeamOddsNew, which is shown, and TextBackStr, which
                // is sent and checked, so both match when the dialog opens.
                TeamOddsNew = SessionPrice;
                TextBackStr = TeamOddsNew;
                OddsBoxType = "Not - ";
                TeamBox = SessionBox;
                SessionSize = SessionRate;

            }
        } else {
            if (SessionBox.equals("Yes")) {
                if (SessionBox != null) {
                    TeamOddsNew = SessionPrice;
                    TextBackStr = TeamOddsNew;
                    OddsBoxType = "Yes - ";
                    TeamBox = SessionBox;
                    SessionSize = SessionRate;

                }

        }}
        // Inflates a new dialog view each time, so every listener below is bound to this dialog's
        // own widgets.
        LayoutInflater inflater = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.new_dilog_back, null);
        etUsername = (EditText) dialogView.findViewById(R.id.et_username);

        TextView teamName = (TextView) dialogView.findViewById(R.id.txtalertteamname);
        TextView attheRate = (TextView) dialogView.findViewById(R.id.txtattherate);
        TextView marketName = (TextView) dialogView.findViewById(R.id.marketname);
        TextView txtsessionsize = (TextView) dialogView.findViewById(R.id.txtSessionSize);
        marketName.setText(OddsBoxType);
        final Button btncancel = (Button) dialogView.findViewById(R.id.btncancel);
        final EditText satck = (EditText) dialogView.findViewById(R.id.et_satck);
        Button deleteStacks = (Button) dialogView.findViewById(R.id.Btn_Clear);
        Button ten = (Button) dialogView.findViewById(R.id.ten);
        Button two =(Button) dialogView.findViewById(R.id.btntwo);
        Button three = (Button) dialogView.findViewById(R.id.btnthree);
        Button four = (Button) dialogView.findViewById(R.id.btnfour);
        Button five = (Button) dialogView.findViewById(R.id.btnFive);
        final Button six = (Button) dialogView.findViewById(R.id.btnSix);
        final Button seven = (Button) dialogView.findViewById(R.id.btnSeven);
        final Button eight = (Button) dialogView.findViewById(R.id.btneight);
        final Button nine = (Button) dialogView.findViewById(R.id.btnnine);
        final Button ten1 = (Button) dialogView.findViewById(R.id.btnten);
         final EditText ProfitLoss = (EditText) dialogView.findViewById(R.id.profitloss);
         final EditText Laibility = (EditText) dialogView.findViewById(R.id.et_liability);
        Button placeBet = (Button)  dialogView.findViewById(R.id.btn_placebet);
        final RelativeLayout layout =(RelativeLayout) dialogView.findViewById(R.id.layoutload);
        Timertext1 =(TextView)  dialogView.findViewById(R.id.countdown);
        progressBar1 = (ProgressBar) dialogView.findViewById(R.id.progressBarCircle);
        // One params object is shared by the countdown's start and finish, so the overlay's margin
        // change and its reset act on the same instance.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        attheRate.setText(" @ ");
         layout.setVisibility(View.GONE);


        // The price field is filled but disabled so the price cannot be edited; black text keeps
        // it readable while disabled.
        etUsername.setText(TeamOddsNew);
        txtsessionsize.setText(SessionSize);
        satck.requestFocus();
        etUsername.setEnabled(false);
        etUsername.setTextColor(Color.parseColor("#000000"));
        // Clearing the stake also fires both stake watchers, and liability and profit are then
        // blanked explicitly.
        deleteStacks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satck.setText("");
                Laibility.setText("");
                ProfitLoss.setText("");

            }
        });
        // Quick-add rule: parses this button's label and adds it to the current stake, with an
        // empty field counting as 0; for example, a stake of 50 and a label of 100 give 150. A
        // label or stake that does not parse leaves the field unchanged.
        ten.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(ten.getText().toString());
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(ten.getText().toString());
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        // Same accumulate rule as the first quick-add button, using this button's label.
        two.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(two.getText().toString());
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(two.getText().toString());
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        // Same accumulate rule, using this button's label.
        three.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(three.getText().toString());
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(three.getText().toString());
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        // Same accumulate rule, using this button's label.
        four.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(four.getText().toString());
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(four.getText().toString());
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        // Same accumulate rule, using this button's label.
        five.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(five.getText().toString());
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(five.getText().toString());
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        // Same accumulate rule, using this button's label.
        six.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(six.getText().toString());
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(six.getText().toString());
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        // From here on the buttons ignore their labels and add a fixed amount: 1000 here, then
        // 5000, 10000 and 20000; for example, 10000 plus 10000 reaches 20000, and any further add
        // goes over the limit the watcher warns about.
        seven.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    // The fixed amount goes through String.valueOf and parseInt, which returns the
                    // same int, so the result is simply stake plus 1000.
                    int kag_stack = 1000;
                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        eight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                try {
                    int kag_stack = 5000;
                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        nine.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    int kag_stack = 10000;
                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        ten1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    int kag_stack = 20000;
                    if (satck.length() == 0){
                        int stackCount = 0;
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));
                    }else{
                        int stackCount = Integer.parseInt(satck.getText().toString());
                        stackCount = stackCount + Integer.parseInt(String.valueOf(kag_stack));
                        satck.setText(Integer.toString(stackCount));

                    }
                } catch (NumberFormatException nfe) {
                }
            }

        });
        // First stake watcher: warns with a centered toast when the stake exceeds 20000 but
        // neither caps nor clears it; empty or non-numeric text is ignored.
        satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String number = s.toString();
                try {
                   int stake = Integer.parseInt(number);
                   if (stake >20000) {
                      Toast t = Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);
                      t.setGravity(Gravity.CENTER, 0, 0);
                      t.show();
                   }
                } catch (NumberFormatException e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Second stake watcher: value = stake × rate / 100, read from the rate shown in the
        // dialog. For example, stake 200 at rate 90 gives 180.0, so "Not" shows liability 180.0
        // and profit 200, while "Yes" shows liability 200 and profit 180.0.
        satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    Rate =txtsessionsize.getText().toString();
                    // RealStacks is updated before parsing, so an empty or invalid stake still
                    // becomes the sent "stakes" value while liability, profit and GetLiability
                    // keep their last parsed values.
                    RealStacks = charSequence.toString();
                    float rate = Float.valueOf( Rate);
                    float realvalue = Float.valueOf(RealStacks);
                    float GetPercentage = realvalue*rate;
                    float getvalue = GetPercentage/100;
                    if(SessionBox.equals("Not")){
                        Laibility.setText(String.valueOf(getvalue));
                        ProfitLoss.setText(RealStacks);
                    }else {
                        if(SessionBox.equals("Yes")){
                            Laibility.setText(RealStacks);
                            ProfitLoss.setText(String.valueOf(getvalue));


                        }
                    }
                    GetLiability = Laibility.getText().toString();

                } catch (NumberFormatException nfe) {
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Place Bet requires a non-empty stake of at least 10; both rejections only show a toast
        // and leave the dialog usable.
        placeBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String SatcksString = satck.getText().toString();
                if (SatcksString.matches("")) {
                    Toasty.error(mCtx, "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();

                } else {
                    double Stacksnum = Double.parseDouble(SatcksString);

                    if (Stacksnum < 10) {


                        Toasty.error(mCtx, "Minimum Stakes 10", Toast.LENGTH_SHORT, true).show();

                    } else {
                        // Place Bet is disabled and Cancel's listener is removed, so during the
                        // check the dialog can only close through SessionBet or the countdown.
                        placeBet.setEnabled(false);
                        btncancel.setEnabled(true);
                        btncancel.setOnClickListener(null);
                        // The Handler posts to the thread that created it, here the UI thread; the
                        // 1500 ms delay runs LoadMatchList while the countdown is already showing.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                               LoadMatchList();
                            }
                        }, 1500);
                        // Shows the loading overlay shifted up by a negative top margin; onFinish
                        // restores a zero margin and hides it again.
                        layout.setVisibility(View.VISIBLE);

                        params.setMargins(0, -400, 0, 0);
                        layout.setLayoutParams(params);

                        // Four-second countdown ticking once a second; each tick shows whole
                        // seconds left (millisUntilFinished / 1000), and onFinish closes the
                        // dialog whatever the bet's outcome.
                        new CountDownTimer(4000, 1000) {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTick(long millisUntilFinished) {

                                progressBar1.setProgress(pStatus);
                                Timertext1.setText("" + millisUntilFinished / 1000);


                            }

                            @Override
                            public void onFinish() {
                                dialog.dismiss();
                                Timertext1.setText("");
                                progressBar1.setVisibility(View.GONE);
                                layout.setVisibility(View.GONE);
                                params.setMargins(0, 0, 0, 0);
                                layout.setLayoutParams(params);
                            }
                        }.start();
                        // FieldBox is set right after the timer starts but before the delayed
                        // LoadMatchList runs, so SessionBet always sends this dialog's side.
                        FieldBox = TeamBox;

                    }
                }
            }

        });

        // Title and price are set again after the listeners are wired, using the values
        // PopupDialog chose at the top.
        teamName.setText(SessionName);
        etUsername.setText(TeamOddsNew);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(parentActivity);
        //this is set the view from XML inside AlertDialog
        dialogBuilder.setView(dialogView);
        // A non-cancelable dialog ignores back presses and outside taps, so only Cancel,
        // SessionBet or the countdown close it.
        dialogBuilder.setCancelable(false);


        dialog = dialogBuilder.create();
        // This Cancel listener stays in place until Place Bet passes validation and replaces it
        // with null.
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();

        // Anchors the dialog to the bottom-start corner and makes the window background
        // transparent, so only the inflated layout is drawn.
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.START);
        wlp.x = 25;
        wlp.y = 25;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Re-checks the session before betting: finds the entry whose "sessionid" equals EventID,
     * requires status "start", and compares the chosen side's current value with TextBackStr. For
     * example, a dialog opened at "45" with the server now at "46" gets an error toast and no bet.
     */
    private void LoadMatchList() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, UrlGetAc,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("result");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String msg = obj.getString("sessionid");
                                String status = obj.getString("status");
                                // An entry whose "sessionid" differs from EventID is skipped
                                // silently, so if none matches, no bet is sent and no toast
                                // appears.
                                if(msg.equals(EventID)){
                                    if(status.equals("start")) {
                                        // the bet is only placed if the offered value has not changed meanwhile
                                        switch (SessionBox) {
                                            case "Not":
                                                String NotRate = obj.getString("field_a_value");
                                                if (TextBackStr.equals(NotRate)) {
                                                    SessionBet();
                                                } else {
                                                    Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();

                                                }

                                                break;
                                            case "Yes":
                                                // "Yes" is checked against field_b_value, while
                                                // "Not" above uses field_a_value; both are compared
                                                // with equals on the string form, so "45" and "45.0"
                                                // count as different.
                                                String YesRate = obj.getString("field_b_value");
                                                if (TextBackStr.equals(YesRate)) {
                                                    SessionBet();
                                                } else {
                                                    Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();


                                                }

                                                break;


                                            // Reached only when SessionBox is neither "Not" nor
                                            // "Yes"; no bet is sent.
                                            default:
                                                Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                                                break;
                                        }


                                    }
                                    else {
                                        // Any status other than "start" stops the bet with the
                                        // same error toast as a price change.
                                        Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();

                                    }

                                }

                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged, so the user sees no message and
                            // the countdown closes the dialog.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();

                // Sends the fixed sportsid value "3" along with SessionID as matchid, which is the
                // same id SessionBet sends as eventid.
                map.put("sportsid", "3");
                map.put("matchid", SessionID);
                return map;
            }
        };
        // Created once and reused across checks and bets.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(stringRequest);
    }



}
