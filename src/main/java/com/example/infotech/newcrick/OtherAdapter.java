/*
 * Binds each Other_Lists item into a row that shows two priced fields, ten numbered buttons or
 * neither, depending on the item's CC type, and lets the user open a stake dialog and post a bet.
 * A tap on a field or button copies the item's title, market id and chosen field into adapter
 * fields. PopoupNew turns those into the dialog's display values, and OtherBet reads them again
 * when Volley builds the POST body. These fields are shared by every row, so the most recent tap
 * decides what the next dialog and request carry. After a successful bet, or a refresh tap, the
 * hosting activity or the Others_Fr fragment is asked to reload the balance, the match list and
 * the user's bets.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds one set of selection and dialog fields for the whole list rather than one per row. Opening
 * a second stake dialog therefore overwrites dialogBack1 and the values that OtherBet will send.
 */
public class OtherAdapter extends ArrayAdapter<Other_Lists> {
    /**
     * Backing list, also handed to ArrayAdapter; getView reads each row's item from it by
     * position.
     */
    private List<Other_Lists> livelist;
    private Context mCtx;
    /**
     * Created on the first bet and reused for every later bet from this adapter.
     */
    private RequestQueue requestQueue;
    /**
     * Title of the item last tapped; PopoupNew copies it into TeamNameNew for the dialog header.
     */
    private String GetTitile = "";
    /**
     * Set to "2type" or "10type" by the tap handlers; PopoupNew chooses how to fill the dialog
     * from it.
     */
    private String BoxType = "";
    /**
     * Box1 or Box2 for the two-field layout, Box3 for any of the ten buttons. It becomes TeamBox
     * in PopoupNew and FieldBox on Place Bet.
     */
    private String FieldType = "";
    private String FieldName = "";
    /**
     * Price of the tapped two-field option. Only the "2type" path reads it; the ten-button path
     * shows a fixed 6 instead.
     */
    private String FieldRate = "";
    /**
     * The tapped field's label, copied from FieldName in PopoupNew and sent as the rate parameter
     * of the bet request.
     */
    private String SendFieldBox = "";
    /**
     * Read from shared preferences on every getView call and posted with every bet.
     */
    private String uid, hashkey;
    private String Rate, NumRunners;
    /**
     * MarketID comes from the tapped item, PLDemo holds the current stake text, and FieldBox is
     * copied from TeamBox on Place Bet before the delayed request is built.
     */
    private String MarketID, PLDemo, FieldBox;
    //layout object
    private AlertDialog dialogBack1, CasinoDialogRules;
    /**
     * Countdown label of the most recent stake dialog, reassigned by every PopoupNew call and
     * written by its timer.
     */
    private TextView Timertext1;
    private ProgressBar progressBar1;
    /**
     * Fragment that owns the list; used to reload matches and the user's bets.
     */
    private Others_Fr fragmentsobject;
    /**
     * Value the countdown pushes to progressBar1 on every tick.
     */
    private int pStatus = 0;
    /**
     * Display values for the stake dialog, filled by PopoupNew from the selection fields:
     * TeamNameNew for the header, TeamOddsNew for the odds box, OddsBoxType for the bracketed
     * field label and TeamBox for the box code.
     */
    private String TeamBox = "";
    private String TeamNameNew = "";
    private String TeamOddsNew = "";
    private String OddsBoxType = "";
    private String StatusLabelString = "";

    /**
     * Keeps the list, context and fragment. Rows do not use the layout id passed to super, because
     * getView inflates other_layout itself.
     */
    public OtherAdapter(List<Other_Lists> livelist, Context mCtx, Others_Fr fragments) {
        super(mCtx, R.layout.live_match, livelist);
        this.livelist = livelist;
        this.mCtx = mCtx;
        this.fragmentsobject = fragments;

    }

    /**
     * Inflates a fresh row on every call without reusing convertView. It reads the login values,
     * fills the title, picks the visible layout from the CC type and binds tap handlers that
     * capture this position's item.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View listViewItem = inflater.inflate(R.layout.other_layout, null, true);
        TextView TextViewRules = (TextView) listViewItem.findViewById(R.id.TextViewRules);
        TextView TextViewTitleName = (TextView) listViewItem.findViewById(R.id.TextViewTitleName);
        TextView TextViewFieldA = (TextView) listViewItem.findViewById(R.id.TextViewFieldA);
        TextView TextViewFieldB = (TextView) listViewItem.findViewById(R.id.TextViewFieldB);
        TextView TextViewFieldASize = (TextView) listViewItem.findViewById(R.id.TextViewFieldASize);
        TextView TextViewFieldBSize = (TextView) listViewItem.findViewById(R.id.TextViewFieldBSize);


        Button Btn0 = (Button) listViewItem.findViewById(R.id.btn0);
        Button Btn1 = (Button) listViewItem.findViewById(R.id.btn1);
        Button Btn2 = (Button) listViewItem.findViewById(R.id.btn2);
        Button Btn3 = (Button) listViewItem.findViewById(R.id.btn3);
        Button Btn4 = (Button) listViewItem.findViewById(R.id.btn4);
        Button Btn5 = (Button) listViewItem.findViewById(R.id.btn5);
        Button Btn6 = (Button) listViewItem.findViewById(R.id.btn6);
        Button Btn7 = (Button) listViewItem.findViewById(R.id.btn7);
        Button Btn8 = (Button) listViewItem.findViewById(R.id.btn8);
        Button Btn9 = (Button) listViewItem.findViewById(R.id.btn9);

        ImageView ImgRefersh = (ImageView) listViewItem.findViewById(R.id.ImgRefersh);

        LinearLayout LLBtnTenFirst = (LinearLayout) listViewItem.findViewById(R.id.LLBtnTenFirst);
        LinearLayout LLBtnTenTwo = (LinearLayout) listViewItem.findViewById(R.id.LLBtnTenTwo);

        LinearLayout LLFieldALayout = (LinearLayout) listViewItem.findViewById(R.id.LLFieldALayout);
        LinearLayout LLFieldBLayout = (LinearLayout) listViewItem.findViewById(R.id.LLFieldBLayout);

        RelativeLayout LLBtnTwoType = (RelativeLayout) listViewItem.findViewById(R.id.LLBtnTwoType);

        //getting data from shared prefrences
        SharedPreferences sharedpreferences = getContext().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Both keys fall back to "Not Available" when missing. They are kept in fields so OtherBet
        // can send them later.
        uid = sharedpreferences.getString("uid", "Not Available");
        hashkey = sharedpreferences.getString("hashkey", "Not Available");

        // Captured as final so every listener below acts on this row's item; the shared fields are
        // written only when a tap happens.
        final Other_Lists other_lists = livelist.get(position);
        //showing the match title of the specified position
        TextViewTitleName.setText(other_lists.getMatchTitle());

        // Must not be null, because a Java switch on a null String throws NullPointerException.
        String ccType = other_lists.getCCType();


        // Refresh asks the fragment to reload both the match list and the user's bets; the
        // adapter's own list is not changed here.
        ImgRefersh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragmentsobject.LoadMatchList();
                fragmentsobject.UserBets();
            }
        });

        // "2type" shows the two-field box with names and sizes, and "10type" shows both rows of
        // ten buttons with the labels already in the layout. Any other value hides all three,
        // leaving only the title and the rules link.
        switch (ccType) {
            case "2type": {
                LLBtnTenFirst.setVisibility(View.GONE);
                LLBtnTenTwo.setVisibility(View.GONE);
                LLBtnTwoType.setVisibility(View.VISIBLE);
                TextViewFieldA.setText(other_lists.getCCFieldA());
                TextViewFieldB.setText(other_lists.getCCFieldB());
                TextViewFieldASize.setText(other_lists.getCCFieldASize());
                TextViewFieldBSize.setText(other_lists.getCCFieldBSize());
                break;
            }
            case "10type":
                LLBtnTenFirst.setVisibility(View.VISIBLE);
                LLBtnTenTwo.setVisibility(View.VISIBLE);
                LLBtnTwoType.setVisibility(View.GONE);

                break;

            default: {
                LLBtnTenFirst.setVisibility(View.GONE);
                LLBtnTenTwo.setVisibility(View.GONE);
                LLBtnTwoType.setVisibility(View.GONE);
            }
            break;
        }

        // Opens the rules dialog, which has no link to this row's item.
        TextViewRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RulesCasinoPopup();
            }
        });

        // Records a two-field selection. The dialog's odds come from the field's size value, and
        // the market id ties the bet to this item.
        LLFieldALayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "2type";
                FieldType = "Box1";
                FieldName = other_lists.getCCFieldA();
                FieldRate = other_lists.getCCFieldASize();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        // Same as field A, but records Box2 and field B's name and size.
        LLFieldBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "2type";
                FieldType = "Box2";
                FieldName = other_lists.getCCFieldB();
                FieldRate = other_lists.getCCFieldBSize();
                MarketID = other_lists.getCCMarketId();


                PopoupNew();
            }
        });

        // Each of the ten buttons records Box3 and its own label as the field name. FieldRate
        // keeps whatever it held, since PopoupNew shows a fixed 6 for this layout.
        Btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn0.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        // Btn1 to Btn9 repeat the Btn0 handler and differ only in the button whose label is read.
        // For example, a button labelled 7 sends fieldbox Box3 and rate 7, and the dialog shows "
        // [7]".
        Btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn1.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        Btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn2.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        Btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn3.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        Btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn4.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        Btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn5.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });

        Btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn6.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        Btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn7.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        Btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn8.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });
        Btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetTitile = other_lists.getMatchTitle();
                BoxType = "10type";
                FieldType = "Box3";
                FieldName = Btn9.getText().toString();
                MarketID = other_lists.getCCMarketId();
                PopoupNew();
            }
        });


        return listViewItem;
    }

    /**
     * Shows the rules layout in a new platform AlertDialog on each call and stores it in
     * CasinoDialogRules. The dialog keeps the builder's default cancelable setting, so back or an
     * outside tap closes it.
     */
    public void RulesCasinoPopup() {
        LayoutInflater layoutInflater = LayoutInflater.from(mCtx);
        View promptView = layoutInflater.inflate(R.layout.casino_rules_popup, null);

        new android.support.v7.app.AlertDialog.Builder(mCtx)

        .setView(promptView);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mCtx);
        alertDialogBuilder.setView(promptView);
        CasinoDialogRules = alertDialogBuilder.create();
        CasinoDialogRules.show();
    }

    /**
     * Posts the bet as form parameters and turns the plain-text reply into a toast. Every reply
     * closes the stake dialog, but only "Success" refreshes the balance and the bets list.
     */
    private void OtherBet() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/CCbets.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Matches the whole body exactly. Any text outside the five known codes,
                        // including surrounding whitespace, falls to the generic error.
                        switch (response) {
                            case "Success":
                                dialogBack1.dismiss();
                                Toasty.success(mCtx, "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();
                                // Which balance refresh runs depends on the activity hosting the
                                // list; any other host gets no balance update.
                                if (mCtx instanceof LiveMatch) {
                                    ((LiveMatch) mCtx).UserBalance();
                                }
                                if (mCtx instanceof MainActivity) {
                                    ((MainActivity) mCtx).UserBalance();
                                }
                                // Reloads the fragment's bet list so the new bet appears without a
                                // manual refresh.
                                fragmentsobject.UserBets();
                                break;
                            case "icoins":
                                dialogBack1.dismiss();
                                Toasty.error(mCtx, "Insufficient Coins", Toast.LENGTH_SHORT, true).show();
                                break;
                            case "mincoins":
                                dialogBack1.dismiss();
                                Toasty.error(mCtx, "Please Enter Minimum Bet Ammount", Toast.LENGTH_SHORT, true).show();
                                break;
                            case "maxcoins":
                                dialogBack1.dismiss();
                                Toasty.error(mCtx, "You Cross your maximum bet Limit", Toast.LENGTH_SHORT, true).show();
                                break;
                            case "mclose":
                                dialogBack1.dismiss();
                                Toasty.error(mCtx, "Market Closed", Toast.LENGTH_SHORT, true).show();
                                break;
                            default:
                                dialogBack1.dismiss();
                                Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                                break;
                        }
                    }
                },
                new Response.ErrorListener() {
                    // A network or HTTP failure only shows a toast. The dialog is left for the
                    // countdown in PopoupNew to close.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toasty.error(mCtx, "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("hashkey", hashkey);
                params.put("marketid", MarketID);
                // stakes carries the stake text as typed, and rate carries the chosen field label,
                // not the odds shown in the dialog.
                params.put("stakes", PLDemo);
                params.put("rate", SendFieldBox);
                params.put("fieldbox", FieldBox);
                return params;
            }
        };
        // One queue per adapter, created on first use.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Builds and shows the stake dialog for the current selection. It copies the selection into
     * the display fields, wires the stake buttons and the live profit and liability updates, and
     * sets Place Bet to queue OtherBet after a delay while a four-second countdown runs.
     */
    public void PopoupNew() {

        // The two types differ only in odds: two-field selections show the field's own rate,
        // ten-button selections a fixed 6. For any other BoxType the display fields keep the
        // values of the previous dialog.
        if (BoxType.equals("2type") && (BoxType != null)) {
            TeamNameNew = GetTitile;
            TeamOddsNew = FieldRate;
            OddsBoxType = " [" + FieldName + "]";
            TeamBox = FieldType;
            SendFieldBox = FieldName;
        } else if (BoxType.equals("10type") && (BoxType != null)) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "6";
            OddsBoxType = " [" + FieldName + "]";
            TeamBox = FieldType;
            SendFieldBox = FieldName;
        }

        // Inflates a new dialog view on every call, so none of the listeners below carry over
        // between dialogs.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View promptView = layoutInflater.inflate(R.layout.new_dilog_back, null);
        //layout and its objects
        final EditText etOdds = (EditText) promptView.findViewById(R.id.et_username);
        final TextView Teamnamebox = (TextView) promptView.findViewById(R.id.txtalertteamname);
        final TextView markername = (TextView) promptView.findViewById(R.id.marketname);
        markername.setText(TeamNameNew);
        Button Btn_Cancel = (Button) promptView.findViewById(R.id.btncancel);
        final EditText et_satck = (EditText) promptView.findViewById(R.id.et_satck);
        Button Btn_Clear = (Button) promptView.findViewById(R.id.Btn_Clear);
        final Button Ten = (Button) promptView.findViewById(R.id.ten);
        final Button Two = (Button) promptView.findViewById(R.id.btntwo);
        final Button Three = (Button) promptView.findViewById(R.id.btnthree);
        final Button Four = (Button) promptView.findViewById(R.id.btnfour);
        final Button Five = (Button) promptView.findViewById(R.id.btnFive);
        final Button Six = (Button) promptView.findViewById(R.id.btnSix);
        final Button Seven = (Button) promptView.findViewById(R.id.btnSeven);
        final Button Eight = (Button) promptView.findViewById(R.id.btneight);
        final Button Nine = (Button) promptView.findViewById(R.id.btnnine);
        final Button Ten1 = (Button) promptView.findViewById(R.id.btnten);
        final EditText ProfitLoss = (EditText) promptView.findViewById(R.id.profitloss);
        final EditText Laibility = (EditText) promptView.findViewById(R.id.et_liability);
        Button Btn_Placebet = (Button) promptView.findViewById(R.id.btn_placebet);
        final TextView textvlPositive = (TextView) promptView.findViewById(R.id.et_stackPositive);
        final TextView textvlNegative = (TextView) promptView.findViewById(R.id.et_StackNegative);
        final TextView TxtOddsPositive = (TextView) promptView.findViewById(R.id.TextOddsPositive);
        final TextView TextNegativeOdds = (TextView) promptView.findViewById(R.id.TextNegativeOdds);
        final RelativeLayout Loadinglayout = (RelativeLayout) promptView.findViewById(R.id.layoutload);
        Timertext1 = (TextView) promptView.findViewById(R.id.countdown);
        progressBar1 = (ProgressBar) promptView.findViewById(R.id.progressBarCircle);

        // Shared by the Place Bet handler and the countdown, which move the loading overlay up and
        // then back.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Loadinglayout.setVisibility(View.GONE);

        // The odds are shown but locked, and the profit watcher reads them back from this field.
        etOdds.setText(TeamOddsNew);

        etOdds.setEnabled(false);
        Teamnamebox.setText(OddsBoxType);
        // Focus starts on the stake so the user can type an amount straight away.
        et_satck.requestFocus();

        //stake buttons add their amount to the stake field

        textvlPositive.setOnClickListener(new View.OnClickListener() {
            // Plus adds 10 to the stake, giving 10 when the field is empty. If the text is not a
            // whole number, the parse error is swallowed and the field stays as it was.
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0) {

                        int sum = 0 + Integer.parseInt(Integer.toString(10));

                        et_satck.setText(Integer.toString(sum));

                    } else {
                        int sum = Integer.parseInt(et_satck.getText().toString()) + 10;


                        et_satck.setText(Integer.toString(sum));
                    }
                } catch (NumberFormatException e) {

                }
            }
        });
        // Minus leaves an empty field empty, clears a 0 and lowers any other value by 10; for
        // example 25 becomes 15.
        textvlNegative.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {
                        et_satck.setText("");
                    } else {

                        int sum = Integer.parseInt(et_satck.getText().toString());
                        if (sum == 0) {
                            et_satck.setText("");
                        } else {
                            sum -= 10;
                            et_satck.setText(Integer.toString(sum));
                        }
                    }

                } catch (NumberFormatException e) {

                }

            }
        });
        // Ten through Six add the number printed on their own button to the stake. For example, a
        // button showing 500 on a stake of 100 gives 600. A label that is not a whole number
        // leaves the field unchanged.
        Ten.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {

                        int sum = 0 + Integer.parseInt(Ten.getText().toString());

                        et_satck.setText(Integer.toString(sum));

                    } else {
                        int sum = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(Ten.getText().toString());


                        et_satck.setText(Integer.toString(sum));
                    }
                } catch (NumberFormatException e) {

                }
            }
        });
        Two.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0) {

                        int sum = 0 + Integer.parseInt(Two.getText().toString());

                        et_satck.setText(Integer.toString(sum));

                    } else {
                        int sum = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(Two.getText().toString());


                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }
            }
        });
        Three.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {


                    if (et_satck.length() == 0) {
                        int sum = 0 + Integer.parseInt(Three.getText().toString());

                        et_satck.setText(Integer.toString(sum));

                    } else {
                        int sum = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(Three.getText().toString());


                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }

            }
        });
        Four.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {


                    if (et_satck.length() == 0) {
                        int sum = 0 + Integer.parseInt(Four.getText().toString());

                        et_satck.setText(Integer.toString(sum));

                    } else {
                        int sum = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(Four.getText().toString());


                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }

            }
        });
        Five.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {


                    if (et_satck.length() == 0) {
                        int sum = 0 + Integer.parseInt(Five.getText().toString());

                        et_satck.setText(Integer.toString(sum));

                    } else {

                        int sum = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(Five.getText().toString());


                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }
            }
        });
        Six.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {


                    if (et_satck.length() == 0) {
                        int sum = 0 + Integer.parseInt(Six.getText().toString());

                        et_satck.setText(Integer.toString(sum));

                    } else {

                        int sum = Integer.parseInt(et_satck.getText().toString()) + Integer.parseInt(Six.getText().toString());


                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }
            }
        });
        // Seven and Nine add a fixed 10000, and Eight and Ten1 a fixed 20000, whatever their
        // labels say. One tap of Eight on an empty field gives exactly 20000, which is still
        // within the limit the watcher checks.
        Seven.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    if (et_satck.length() == 0) {

                        int sum = 0 + 10000;

                        et_satck.setText(Integer.toString(sum));

                    } else {
                        int sum = Integer.parseInt(et_satck.getText().toString()) + 10000;

                        et_satck.setText(Integer.toString(sum));
                    }

                } catch (NumberFormatException e) {

                }
            }
        });

        // Adds 20000. A second tap takes 20000 to 40000, which triggers the limit toast below.
        Eight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                try {


                    if (et_satck.length() == 0) {


                        int sum = 0 + 20000;

                        et_satck.setText(Integer.toString(sum));

                    } else {

                        int sum = Integer.parseInt(et_satck.getText().toString()) + 20000;

                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }
            }
        });
        // Same fixed 10000 step as Seven.
        Nine.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {


                    if (et_satck.length() == 0) {

                        int sum = 0 + 10000;

                        et_satck.setText(Integer.toString(sum));

                    } else {

                        int sum = Integer.parseInt(et_satck.getText().toString()) + 10000;

                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }
            }
        });
        // Same fixed 20000 step as Eight.
        Ten1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (et_satck.length() == 0) {


                        int sum = 0 + 20000;

                        et_satck.setText(Integer.toString(sum));

                    } else {

                        int sum = Integer.parseInt(et_satck.getText().toString()) + 20000;

                        et_satck.setText(Integer.toString(sum));

                    }

                } catch (NumberFormatException e) {

                }
            }
        });
        //warning when the stakes go over the limit
        et_satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Shows a centred warning on each change above 20000, for example 20010. It does not
            // cap or clear the value, so Place Bet can still send it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                try {
                    if (Integer.parseInt(text) > 20000) {
                        Toast toast = Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } catch (NumberFormatException e) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //updating profit/loss and liability as the stakes change
        et_satck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every stake change. PLDemo tracks the text OtherBet will send, and profit is
            // odds times stake minus stake; for example, odds 6 and stake 100 give 600 - 100 =
            // 500.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {

                    //setting the stakes and liabilities
                    String DemoStack = et_satck.getText().toString().trim();
                    Rate = etOdds.getText().toString();
                    PLDemo = s.toString();
                    // Liability is set before any parsing, so it follows the stake even when
                    // parsing fails. An empty stake makes Float.valueOf throw, which leaves
                    // ProfitLoss at its last value.
                    Laibility.setText(PLDemo);
                    //profit loss formula

                    float oddspre = Float.valueOf(etOdds.getText().toString());
                    float vl = Float.valueOf(s.toString());
                    float ProfitLC = oddspre * vl - vl;

                    // Rounds to at most two decimals, then parses back to a Float, so a profit of
                    // 500 displays as "500.0" and odds 1.5 with stake 25 display as "12.5".
                    String profit = new DecimalFormat("##.##").format(ProfitLC);
                    Float Profit = Float.valueOf(profit);
                    ProfitLoss.setText(String.valueOf(Profit));
                    Laibility.setText(DemoStack);


                } catch (NumberFormatException e) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //clearing the stakes and profit/loss fields
        Btn_Clear.setOnClickListener(new View.OnClickListener() {
            // Emptying the stake also empties liability through the watcher. Profit is cleared
            // here because the watcher stops at the failed parse and never reaches it.
            @Override
            public void onClick(View view) {
                et_satck.setText("");
                ProfitLoss.setText("");

            }
        });

        //buideing new Alert dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setView(promptView);
        // Not cancelable, so back and outside taps do nothing. The dialog closes only through
        // Cancel, a bet response or the countdown.
        alertDialogBuilder.setCancelable(false);

        // Stored in a field so OtherBet's response handler and the countdown can close this same
        // dialog.
        dialogBack1 = alertDialogBuilder.create();


        Btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogBack1.dismiss();
            }
        });
        // Place Bet checks for a stake, then starts the delayed request and the loading overlay
        // together.
        Btn_Placebet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a stake present the button disables itself, so this dialog queues the
                // request at most once. With an empty field it stays enabled so the user can try
                // again.
                Btn_Placebet.setEnabled(et_satck.getText().toString().matches(""));

                if (et_satck.getText().toString().matches("")) {
                    Toasty.error(mCtx, "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();
                } else {
                    // OtherBet runs two seconds after the tap through a Handler on the click's
                    // thread. The stake and selection fields are read when the request is sent.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            OtherBet();
                        }
                    }, 2000);

                    Loadinglayout.setVisibility(View.VISIBLE);
                    // The negative top margin pulls the loading overlay up over the dialog
                    // content, and onFinish sets it back to zero.
                    params.setMargins(0, -420, 0, 0);

                    Loadinglayout.setLayoutParams(params);

                    // A four-second countdown with one-second ticks; the label shows whole seconds
                    // left, so 2999 ms shows 2. At the end it closes the dialog whether or not the
                    // response has arrived. The request itself was queued at the two-second mark.
                    new CountDownTimer(4000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {

                            progressBar1.setProgress(pStatus);
                            Timertext1.setText("" + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {

                            dialogBack1.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            Loadinglayout.setVisibility(View.GONE);
                            params.setMargins(0, 0, 0, 0);
                            Loadinglayout.setLayoutParams(params);
                        }

                    }.start();


                    // Set now, before the two-second delay ends, so getParams sends this dialog's
                    // box code.
                    FieldBox = TeamBox;


                }
            }
        });
        // Places the dialog at the bottom-left with a transparent window background, so the
        // inflated layout supplies its own shape. x and y write offsets of 25 into the window
        // attributes.
        Window window = dialogBack1.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        dialogBack1.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        wlp.x = 25;
        wlp.y = 25;
        dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown last, after every listener and the window settings are in place.
        dialogBack1.show();
    }


}
