/*
 * Runs a digit-betting screen: tapping one of the 100 single-number buttons or the ten first-digit
 * or ten last-digit buttons stores that button's label, a title and a box type in shared fields,
 * then PopoupNew opens a stake dialog whose odds depend on the box type. The stake typed there
 * drives live profit and liability fields, and placing a bet waits two seconds and then calls
 * OtherBet, which posts the stored fields with the saved uid and hashkey. A "Success" reply
 * refreshes the host activity's balance and calls UserBets again, which reloads the matched-bets
 * list. All three network methods share one lazily created Volley queue, and the click, popup,
 * place-bet and request steps must run in that order because each reads fields the one before it
 * wrote.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that owns the bet grid, the stake dialog and the matched-bets list. Its fields carry
 * state from a grid click through the dialog into the bet request.
 */
public class Deshawar_FR extends Fragment {
    /**
     * Volley queue shared by UserBets, OtherBet and ResultMatkaPopupDesawar. Whichever of them
     * runs first creates it, and later calls reuse the same queue.
     */
    RequestQueue requestQueue;
    /**
     * Countdown label of the most recent stake dialog. PopoupNew reassigns it each time, so the
     * timer started on place-bet writes to the dialog now on screen.
     */
    private TextView Timertext1;
    /**
     * Header text for the stake dialog, copied from GetTitile in PopoupNew.
     */
    private  String TeamNameNew="";
    /**
     * Odds as text, set by PopoupNew from BoxType: "90" for Single and "9" for First or Last. The
     * dialog shows it in a disabled field, and the profit watcher later parses it as a float.
     */
    private  String TeamOddsNew="";
    /**
     * Bracketed label for the chosen field. For example, a button labelled 42 gives " [42]".
     */
    private  String OddsBoxType="";
    /**
     * GetTitile, BoxType and FieldRate are written by every grid click listener just before it
     * calls PopoupNew, which reads them at once.
     */
    private String GetTitile ="", BoxType="",  FieldType="",FieldName="",FieldRate = "";
    /**
     * Quick-add amounts for the six stake buttons in the dialog. PopoupNew assigns them the values
     * 1, 5, 10, 100, 250 and 1000 before it labels the buttons.
     */
    private int btn1,btn2,btn3,btn6,btn7,btn8;
    /**
     * Btn01 to Btn100 are bound in onCreateView to the ids btn01 to btn100. Each opens a Single
     * popup using its own label as the rate.
     */
    Button Btn01, Btn02,Btn03,Btn04,Btn05,Btn06,Btn07,Btn08,Btn09,Btn10;
    Button Btn11, Btn12,Btn13,Btn14,Btn15,Btn16,Btn17,Btn18,Btn19,Btn20;
    Button Btn21, Btn22,Btn23,Btn24,Btn25,Btn26,Btn27,Btn28,Btn29,Btn30;
    Button Btn31, Btn32,Btn33,Btn34,Btn35,Btn36,Btn37,Btn38,Btn39,Btn40;
    Button Btn41, Btn42,Btn43,Btn44,Btn45,Btn46,Btn47,Btn48,Btn49,Btn50;
    Button Btn51, Btn52,Btn53,Btn54,Btn55,Btn56,Btn57,Btn58,Btn59,Btn60;
    Button Btn61, Btn62,Btn63,Btn64,Btn65,Btn66,Btn67,Btn68,Btn69,Btn70;
    Button Btn71, Btn72,Btn73,Btn74,Btn75,Btn76,Btn77,Btn78,Btn79,Btn80;
    Button Btn81, Btn82,Btn83,Btn84,Btn85,Btn86,Btn87,Btn88,Btn89,Btn90;
    Button Btn91, Btn92,Btn93,Btn94,Btn95,Btn96,Btn97,Btn98,Btn99,Btn100;
    /**
     * First-digit buttons fbtn0 to fbtn9. Their popups use BoxType "First" and odds 9.
     */
    Button fbtn0,fbtn1, fbtn2,fbtn3,fbtn4,fbtn5,fbtn6,fbtn7,fbtn8,fbtn9;
    /**
     * Last-digit buttons lbtn0 to lbtn9. Their popups use BoxType "Last" and odds 9.
     */
    Button lbtn0,lbtn1, lbtn2,lbtn3,lbtn4,lbtn5,lbtn6,lbtn7,lbtn8,lbtn9;

        /**
         * dialogBack1 is the current stake dialog, replaced on each PopoupNew call. OtherBet's
         * reply handler and the countdown both dismiss whichever dialog it points to at that
         * moment. MatkaDialogRules holds both the rules dialog and the result dialog, so showing
         * one replaces the reference to the other.
         */
        private AlertDialog dialogBack1,MatkaDialogRules;
    /**
     * Adapter built over liveListM. UserBets changes that same list object in place and then
     * notifies this adapter, so the list view redraws without the adapter being rebuilt.
     */
    OpenBetsAdapter OBadapter;
    View view;
/**
 * List view for matched bets. UserBets also passes it to the height helper once rows have been
 * added.
 */
ListView listViewmatched;
 /**
  * Rows behind OBadapter. Each UserBets response clears the list and then fills it from the
  * "matched" array.
  */
 List<OpenBetsList> liveListM;


    /**
     * Circular progress bar in the current stake dialog, reassigned by PopoupNew. The countdown's
     * onFinish hides it.
     */
    private ProgressBar progressBar1;
    /**
     * Value passed to progressBar1 on every countdown tick.
     */
    private int pStatus=0;
    private String MarketID ;

    /**
     * FieldBox is copied from TeamBox when a bet is placed. TeamBox and SendFieldBox are set by
     * PopoupNew from BoxType and FieldRate. Rate and PLDemo are set by the stake watcher on every
     * edit. OtherBet's getParams reads FieldBox, SendFieldBox and PLDemo when Volley builds the
     * request body.
     */
    private String FieldBox ="", TeamBox="",SendFieldBox="", Rate="" ,PLDemo="";
    /**
     * Login values loaded in onCreateView from the "myloginapp" preferences. If a key is missing,
     * the string "Not Available" is stored here and later sent by OtherBet as is.
     */
    private String uid = "", hashkey="";


    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * constructor must stay present and empty.
     */
    public Deshawar_FR() {
        // Required empty public constructor
    }

    /**
     * Builds the view, starts the first bet-list fetch, binds all 120 grid buttons and three link
     * labels, and returns the inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_deshawar__fr, container, false);

        // This runs before listViewmatched, liveListM and OBadapter are assigned below. That works
        // because Volley delivers responses on the main thread, which cannot happen until this
        // method returns and those fields are set.
        UserBets();

        // Binds the hundred single-digit buttons in ten rows of ten. An id missing from the layout
        // leaves its field null, and the setOnClickListener call for it further down would then
        // throw.
        Btn01 = view.findViewById(R.id.btn01);
        Btn02 = view.findViewById(R.id.btn02);
        Btn03 = view.findViewById(R.id.btn03);
        Btn04 = view.findViewById(R.id.btn04);
        Btn05 = view.findViewById(R.id.btn05);
        Btn06 = view.findViewById(R.id.btn06);
        Btn07 = view.findViewById(R.id.btn07);
        Btn08 = view.findViewById(R.id.btn08);
        Btn09 = view.findViewById(R.id.btn09);
        Btn10 = view.findViewById(R.id.btn10);

        Btn11 = view.findViewById(R.id.btn11);
        Btn12 = view.findViewById(R.id.btn12);
        Btn13 = view.findViewById(R.id.btn13);
        Btn14 = view.findViewById(R.id.btn14);
        Btn15 = view.findViewById(R.id.btn15);
        Btn16 = view.findViewById(R.id.btn16);
        Btn17 = view.findViewById(R.id.btn17);
        Btn18 = view.findViewById(R.id.btn18);
        Btn19 = view.findViewById(R.id.btn19);
        Btn20 = view.findViewById(R.id.btn20);

        Btn21 = view.findViewById(R.id.btn21);
        Btn22 = view.findViewById(R.id.btn22);
        Btn23 = view.findViewById(R.id.btn23);
        Btn24 = view.findViewById(R.id.btn24);
        Btn25 = view.findViewById(R.id.btn25);
        Btn26 = view.findViewById(R.id.btn26);
        Btn27 = view.findViewById(R.id.btn27);
        Btn28 = view.findViewById(R.id.btn28);
        Btn29 = view.findViewById(R.id.btn29);
        Btn30 = view.findViewById(R.id.btn30);

        Btn31 = view.findViewById(R.id.btn31);
        Btn32 = view.findViewById(R.id.btn32);
        Btn33 = view.findViewById(R.id.btn33);
        Btn34 = view.findViewById(R.id.btn34);
        Btn35 = view.findViewById(R.id.btn35);
        Btn36 = view.findViewById(R.id.btn36);
        Btn37 = view.findViewById(R.id.btn37);
        Btn38 = view.findViewById(R.id.btn38);
        Btn39 = view.findViewById(R.id.btn39);
        Btn40 = view.findViewById(R.id.btn40);

        Btn41 = view.findViewById(R.id.btn41);
        Btn42 = view.findViewById(R.id.btn42);
        Btn43 = view.findViewById(R.id.btn43);
        Btn44 = view.findViewById(R.id.btn44);
        Btn45 = view.findViewById(R.id.btn45);
        Btn46 = view.findViewById(R.id.btn46);
        Btn47 = view.findViewById(R.id.btn47);
        Btn48 = view.findViewById(R.id.btn48);
        Btn49 = view.findViewById(R.id.btn49);
        Btn50 = view.findViewById(R.id.btn50);

        Btn51 = view.findViewById(R.id.btn51);
        Btn52 = view.findViewById(R.id.btn52);
        Btn53 = view.findViewById(R.id.btn53);
        Btn54 = view.findViewById(R.id.btn54);
        Btn55 = view.findViewById(R.id.btn55);
        Btn56 = view.findViewById(R.id.btn56);
        Btn57 = view.findViewById(R.id.btn57);
        Btn58 = view.findViewById(R.id.btn58);
        Btn59 = view.findViewById(R.id.btn59);
        Btn60 = view.findViewById(R.id.btn60);

        Btn61 = view.findViewById(R.id.btn61);
        Btn62 = view.findViewById(R.id.btn62);
        Btn63 = view.findViewById(R.id.btn63);
        Btn64 = view.findViewById(R.id.btn64);
        Btn65 = view.findViewById(R.id.btn65);
        Btn66 = view.findViewById(R.id.btn66);
        Btn67 = view.findViewById(R.id.btn67);
        Btn68 = view.findViewById(R.id.btn68);
        Btn69 = view.findViewById(R.id.btn69);
        Btn70 = view.findViewById(R.id.btn70);

        Btn71 = view.findViewById(R.id.btn71);
        Btn72 = view.findViewById(R.id.btn72);
        Btn73 = view.findViewById(R.id.btn73);
        Btn74 = view.findViewById(R.id.btn74);
        Btn75 = view.findViewById(R.id.btn75);
        Btn76 = view.findViewById(R.id.btn76);
        Btn77 = view.findViewById(R.id.btn77);
        Btn78 = view.findViewById(R.id.btn78);
        Btn79 = view.findViewById(R.id.btn79);
        Btn80 = view.findViewById(R.id.btn80);

        Btn81 = view.findViewById(R.id.btn81);
        Btn82 = view.findViewById(R.id.btn82);
        Btn83 = view.findViewById(R.id.btn83);
        Btn84 = view.findViewById(R.id.btn84);
        Btn85 = view.findViewById(R.id.btn85);
        Btn86 = view.findViewById(R.id.btn86);
        Btn87 = view.findViewById(R.id.btn87);
        Btn88 = view.findViewById(R.id.btn88);
        Btn89 = view.findViewById(R.id.btn89);
        Btn90 = view.findViewById(R.id.btn90);

        Btn91 = view.findViewById(R.id.btn91);
        Btn92 = view.findViewById(R.id.btn92);
        Btn93 = view.findViewById(R.id.btn93);
        Btn94 = view.findViewById(R.id.btn94);
        Btn95 = view.findViewById(R.id.btn95);
        Btn96 = view.findViewById(R.id.btn96);
        Btn97 = view.findViewById(R.id.btn97);
        Btn98 = view.findViewById(R.id.btn98);
        Btn99 = view.findViewById(R.id.btn99);
        Btn100 = view.findViewById(R.id.btn100);

        // First-digit buttons. Their labels become FieldRate when clicked.
        fbtn0 = view.findViewById(R.id.fbtn0);
        fbtn1 = view.findViewById(R.id.fbtn1);
        fbtn2 = view.findViewById(R.id.fbtn2);
        fbtn3 = view.findViewById(R.id.fbtn3);
        fbtn4 = view.findViewById(R.id.fbtn4);
        fbtn5 = view.findViewById(R.id.fbtn5);
        fbtn6 = view.findViewById(R.id.fbtn6);
        fbtn7 = view.findViewById(R.id.fbtn7);
        fbtn8 = view.findViewById(R.id.fbtn8);
        fbtn9 = view.findViewById(R.id.fbtn9);

        // Last-digit buttons, bound the same way as the first-digit set.
        lbtn0 = view.findViewById(R.id.lbtn0);
        lbtn1 = view.findViewById(R.id.lbtn1);
        lbtn2 = view.findViewById(R.id.lbtn2);
        lbtn3 = view.findViewById(R.id.lbtn3);
        lbtn4 = view.findViewById(R.id.lbtn4);
        lbtn5 = view.findViewById(R.id.lbtn5);
        lbtn6 = view.findViewById(R.id.lbtn6);
        lbtn7 = view.findViewById(R.id.lbtn7);
        lbtn8 = view.findViewById(R.id.lbtn8);
        lbtn9 = view.findViewById(R.id.lbtn9);



        // The list starts empty and is filled only by UserBets responses.
        listViewmatched = view.findViewById(R.id.listViewmatched);
        liveListM =  new ArrayList<>();
        // The adapter keeps a reference to liveListM, so any later clear and add on that list
        // shows up after notifyDataSetChanged.
        OBadapter = new OpenBetsAdapter(liveListM, getContext());
        listViewmatched.setAdapter(OBadapter);

        // Reads the credentials OtherBet posts with each bet. They are read once per view
        // creation, so a login change made while this view exists is not picked up here.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myloginapp", Activity.MODE_PRIVATE);
        uid = sharedPreferences.getString("uid", "Not Available");
        hashkey = sharedPreferences.getString("hashkey", "Not Available");



        // The rules labels TextViewRulesSDG and TextViewFDG both open the same rules dialog.
        TextView TextViewRulesSDG = (TextView)view.findViewById(R.id.TextViewRulesSDG);
        TextViewRulesSDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulesMatkaPopup();
            }
        });
        TextView TextViewFDG = (TextView)view.findViewById(R.id.TextViewFDG);
        TextViewFDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulesMatkaPopup();
            }
        });
        // Opens the results page in an external browser through an ACTION_VIEW intent with the
        // BROWSABLE category. If no activity on the device can handle the intent, startActivity
        // throws ActivityNotFoundException.
        TextView TextViewResultSDG = (TextView)view.findViewById(R.id.TextViewResultSDG);
        TextViewResultSDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("http://matka-king.com/"));
                startActivity(i);
            }
        });


        // SINGLE DIGIT FIELDS
                Btn01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The rate is the button's own label, so the layout text decides both what
                        // the popup shows and what is posted. For example, a label "37" gives
                        // OddsBoxType " [37]" and SendFieldBox "37".
                        FieldRate = Btn01.getText().toString();
                        // Title shown at the top of the popup. This button's title is wrapped in
                        // parentheses, while Btn02 to Btn100 use "Deshawar Single Digit Game"
                        // without them.
                        GetTitile = "Deshawar (Single Digit Game)";
                        // "Single" makes PopoupNew choose odds "90". The comparison is exact, so
                        // any other spelling would match none of its three branches.
                        BoxType = "Single";
                        // PopoupNew reads the three fields set just above, so they must be
                        // assigned before this call.
                        PopoupNew();
                    }
                });
        Btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three assignments as Btn01, using this button's own label. The other
                // single-digit listeners through Btn100 repeat the pattern with only the button
                // reference changed.
                FieldRate = Btn02.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

                Btn03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FieldRate = Btn03.getText().toString();
                        GetTitile = "Deshawar Single Digit Game";
                        BoxType = "Single";
                        PopoupNew();
                    }
                });
        Btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn04.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn05.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn06.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn07.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn08.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn09.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn10.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn11.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn12.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn13.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn14.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn15.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn16.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn17.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn18.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn19.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn20.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        // Start of the third row. Every row's listeners differ only in which button's text becomes
        // FieldRate.
        Btn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn21.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn22.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn23.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn24.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn25.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn26.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn27.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn28.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn29.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn30.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn31.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn32.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn33.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn34.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn35.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn36.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn37.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn38.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn39.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn40.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn41.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn42.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn43.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn44.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn45.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn46.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn47.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn48.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn49.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn50.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn51.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn52.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn53.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn54.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn55.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads Btn56's own label, keeping the match between this listener and its button.
                // Copying another button's reference here would post the wrong field.
                FieldRate =Btn56.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn57.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn58.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn59.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn60.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn61.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn62.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =Btn63.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn64.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn65.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn66.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn67.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn68.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn69.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn70.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn71.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn72.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn73.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn74.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn75.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn76.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn77.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn78.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn79.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn80.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn81.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn82.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn83.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn84.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn85.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn86.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn87.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn88.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn89.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn90.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn91.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Btn92's label becomes the rate, like every listener in this grid.
                FieldRate =  Btn92.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn93.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn94.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn95.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn96.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn97.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = Btn98.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =Btn99.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last single-digit listener, bound to id btn100. After it, the first-digit set
                // begins.
                FieldRate = Btn100.getText().toString();
                GetTitile = "Deshawar Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        // FIRST FIELDS
        fbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First-digit popup. The label of fbtn0 becomes the rate in the same way as in the
                // single grid.
                FieldRate = fbtn0.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                // "First" selects odds "9" in PopoupNew, one tenth of the single-digit odds.
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn1.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn2.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn3.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn4.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn5.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn6.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn7.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fbtn8's label becomes the rate, so the posted field follows the button's text
                // and not its position in the row.
                FieldRate =fbtn8.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate = fbtn9.getText().toString();
                GetTitile = "Deshawar First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        // LAST FIELD

        lbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last-digit popup. It has the same flow as the first-digit one, but sends "Last"
                // as the field box.
                FieldRate =lbtn0.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                // "Last" also gets odds "9". Only the title and TeamBox tell it apart from First.
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn1.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn2.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn3.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn4.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn5.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn6.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn7.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FieldRate =lbtn8.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Final last-digit listener. Like every grid listener, it opens a new stake dialog
                // on each tap.
                FieldRate =lbtn9.getText().toString();
                GetTitile = "Deshawar Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        // Returned root view. The fragment manager attaches it because inflate was called without
        // attaching.
        return view;
    }


    /**
     * Inflates the rules layout and shows it in a plain dialog. The reference goes into
     * MatkaDialogRules, replacing any result dialog stored there.
     */
    public void RulesMatkaPopup() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        View MatkaRules = factory.inflate(R.layout.matka_rules_popup, null);

        android.support.v7.app.AlertDialog.Builder adb = new android.support.v7.app.AlertDialog.Builder(
                getActivity()).setView(MatkaRules);
        // The view is passed to this builder, and this builder is the one whose dialog is created
        // and shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(MatkaRules);
        MatkaDialogRules = builder.create();
        MatkaDialogRules.show();
    }


    /**
     * Opens a result dialog at once and fills its five labels when the POST reply arrives. Until
     * then, the labels show whatever text the layout defines.
     */
    public void ResultMatkaPopupDesawar() {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        View MatkaResult = factory.inflate(R.layout.result_matka_popup, null);

        android.support.v7.app.AlertDialog.Builder adb = new android.support.v7.app.AlertDialog.Builder(
                getActivity()).setView(MatkaResult);

        // These views are final so the response listener below can capture them and write into the
        // dialog after it is shown.
        final TextView TextViewDate = (TextView)MatkaResult.findViewById(R.id.TextViewDate);
        final TextView TextViewFirstTeam = (TextView)MatkaResult.findViewById(R.id.TextViewFirstTeam);
        final TextView TextViewSecondTeam = (TextView)MatkaResult.findViewById(R.id.TextViewSecondTeam);
        final TextView TextViewThirdTeam = (TextView)MatkaResult.findViewById(R.id.TextViewThirdTeam);
        final TextView TextViewFourthTeam = (TextView)MatkaResult.findViewById(R.id.TextViewFourthTeam);

        String url = "https://api.example/BingoResult.php";
        // No getParams override, so the POST carries no form fields.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // All five keys are read before any label is set. If any key is
                            // missing, JSONException skips every setText, and the dialog keeps its
                            // layout text.
                            JSONObject jobj = new JSONObject(response);

                            String resultdate = jobj.getString("resultdate");
                            String teamfirst = jobj.getString("TeamFirst");
                            String teamsecond = jobj.getString("TeamSecond");
                            String teamthird = jobj.getString("TeamThird");
                            String teamfourth = jobj.getString("TeamFour");


                            // Assignment follows key order: resultdate, then TeamFirst,
                            // TeamSecond, TeamThird and TeamFour into the four team labels.
                            TextViewDate.setText(resultdate);
                            TextViewFirstTeam.setText(teamfirst);
                            TextViewSecondTeam.setText(teamsecond);
                            TextViewThirdTeam.setText(teamthird);
                            TextViewFourthTeam.setText(teamfourth);

                        } catch (JSONException e) {
                        }

                    }
                }, new Response.ErrorListener() {
            // Network failures are ignored, and the dialog stays open with its initial text.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Instantiate the RequestQueue.
        if (requestQueue == null) {
            // The queue is created here only if no earlier request made one. It uses the activity
            // as its context.
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);


        // The dialog is created and shown right after the request is queued, so it appears before
        // the response returns.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(MatkaResult);
        MatkaDialogRules = builder.create();
        MatkaDialogRules.show();
    }



    /**
     * Fetches this user's matched bets for league 4 and rebuilds the list. It is called from
     * onCreateView and again after each successful bet.
     */
    public void UserBets() {
        // Reads uid straight from preferences because onCreateView calls this method before it
        // assigns the uid field. The local copy is also what getParams captures.
        String uidn = getActivity().getSharedPreferences("myloginapp", Activity.MODE_PRIVATE).getString("uid", "Not Available");

        String url = "https://api.example/bingobetdata.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                    // The list is cleared before parsing. On a JSONException, rows added before
                    // the bad entry stay in the list and the adapter is notified of them.
                    liveListM.clear();
                        try {
                            JSONObject jobj = new JSONObject(response);
                            // A reply without a "matched" array throws here, after the list was
                            // cleared, so the catch below shows an empty list.
                            JSONArray matchedLiveArray = jobj.getJSONArray("matched");
                            // Each array entry becomes one row, in server order. Entries are
                            // appended after the clear above, so repeated calls do not pile up
                            // duplicates.
                            for (int i = 0; i < matchedLiveArray.length(); i++) {
                                // Each entry must contain all five string keys. A missing key
                                // throws at that entry, and only the rows already added are kept.
                                JSONObject jobjl = matchedLiveArray.getJSONObject(i);
                                String status = jobjl.getString("status");
                                String bet_desc = jobjl.getString("bet_desc");
                                String market = jobjl.getString("market");
                                String placed = jobjl.getString("placed");
                                String field = jobjl.getString("field");

                                // The constructor's argument order is status, bet_desc, market,
                                // placed, field, matching the order the keys are read.
                                OpenBetsList liveMList = new OpenBetsList(
                                        status, bet_desc, market, placed, field );

                                // adding live matches to live list array
                                liveListM.add(liveMList);
                            }

                            // Runs on the list view after all rows are added and before the
                            // adapter is notified.
                            Utility.setListViewHeightBasedOnChildren(listViewmatched);
                            OBadapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            // Notifies the adapter even on a parse failure, so the list shows
                            // whatever survived the clear and the partial loop.
                            OBadapter.notifyDataSetChanged();
                        }

                    }
                }, new Response.ErrorListener() {
            // Network errors leave the list as it was, because the clear happens only inside
            // onResponse.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uidn);
                params.put("leagueid", "4");
                return params;
            }
        };
        // Instantiate the RequestQueue.
        if (requestQueue == null) {
            // Lazy creation with getContext. On the first call from onCreateView, this is the
            // queue the other two methods later reuse.
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Submits the bet using fields filled by PopoupNew, the stake watcher and the place-bet
     * handler. The reply body is compared word for word against a small set of status strings.
     */
    private void OtherBet() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/Bingobets.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The switch on a String uses equals, so matching is exact and
                        // case-sensitive. A reply with extra whitespace or different casing falls
                        // through to the default error.
                        switch (response) {
                            case "Success":
                                // Each case closes the stake dialog first. The countdown's later
                                // dismiss call then targets a dialog that is already closed.
                                dialogBack1.dismiss();
                                Toasty.success(getActivity(), "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();
                                // The balance refresh depends on which activity hosts the
                                // fragment. Only a Bingo or MainActivity host gets UserBalance
                                // called, and any other host gets no refresh.
                                if (getActivity() instanceof Bingo) {
                                    ((Bingo) getActivity()).UserBalance();
                                }
                                if (getActivity() instanceof MainActivity) {
                                    ((MainActivity) getActivity()).UserBalance();
                                }
                                // Reloads matched bets so the new bet appears in the list under
                                // the grid.
                                UserBets();
                                break;
                            // Each non-success status code maps to its own error toast.
                            case "icoins":
                                dialogBack1.dismiss();
                                Toasty.error(getActivity(), "Insufficient Coins", Toast.LENGTH_SHORT, true).show();
                                break;
                            case "mincoins":
                                dialogBack1.dismiss();
                                Toasty.error(getActivity(), "Please Enter Minimum Bet Ammount", Toast.LENGTH_SHORT, true).show();
                                break;
                            case "maxcoins":
                                dialogBack1.dismiss();
                                Toasty.error(getActivity(), "You Cross your maximum bet Limit", Toast.LENGTH_SHORT, true).show();
                                break;
                            case "mclose":
                                dialogBack1.dismiss();
                                Toasty.error(getActivity(), "Market has been Closed", Toast.LENGTH_SHORT, true).show();
                                break;
                            // Any other reply, including an empty body, shows the generic failure
                            // toast.
                            default:
                                dialogBack1.dismiss();
                                Toasty.error(getActivity(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();
                                break;
                        }
                    }
                }, new Response.ErrorListener() {
            // The error listener does not dismiss the dialog. In that case the countdown's
            // onFinish closes it, two seconds after this request was sent.
            @Override
            public void onErrorResponse(VolleyError error) {
                // Appends the VolleyError's text to the message, so the toast shows the failure
                // detail.
                Toasty.error(getActivity(), "Error In Submitting Bet" + error, Toast.LENGTH_SHORT, true).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();


                params.put("uid", uid);
                params.put("hashkey", hashkey);
                // League id "4" matches the one UserBets requests, so a placed bet shows up in the
                // next list fetch.
                params.put("leagueid", "4");
                params.put("stakes", PLDemo);//stack
                params.put("rate", SendFieldBox);//FieldRate
                params.put("fieldbox", FieldBox);//Field box
                return params;
            }
        };
        // Instantiate the RequestQueue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
    }

    /**
     * Turns the shared click fields into display values, builds the stake dialog with its
     * quick-add buttons, live profit and liability fields, and place-bet flow, and then shows it.
     */
    public void PopoupNew(){

        // Single uses odds 90, while First and Last use 9. If BoxType matched none of the three,
        // every derived field would keep the previous popup's values.
        if (BoxType.equals("Single") && BoxType != null) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "90";
            OddsBoxType =" [" + FieldRate +"]";
            TeamBox = BoxType;
            // SendFieldBox carries the label itself. For example, lbtn3 labelled "3" gives
            // TeamOddsNew "9", OddsBoxType " [3]" and SendFieldBox "3".
            SendFieldBox = FieldRate;
        }
        else if (BoxType.equals("First") && BoxType != null) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "9";
            OddsBoxType =" [" + FieldRate +"]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }
        else if (BoxType.equals("Last") && BoxType != null) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "9";
            OddsBoxType =" [" + FieldRate +"]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }



        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new dialog view is inflated on every call, so listeners and text from an earlier popup
        // never carry over.
        View PopupView = inflater.inflate(R.layout.new_dilog_back, null);


        EditText etUsername = (EditText) PopupView.findViewById(R.id.et_username);
        TextView oddsBoxView = (TextView) PopupView.findViewById(R.id.txtalertteamname);
        TextView teamAlertTeamname = PopupView.findViewById(R.id.marketname);

        final Button btnClose = (Button) PopupView.findViewById(R.id.btncancel);
        final EditText stack = (EditText) PopupView.findViewById(R.id.et_satck);
        final Button Clear = (Button) PopupView.findViewById(R.id.Btn_Clear);
        final Button ten = (Button) PopupView.findViewById(R.id.ten);
        final Button two = (Button) PopupView.findViewById(R.id.btntwo);
        final Button three = (Button) PopupView.findViewById(R.id.btnthree);
        final Button six = (Button) PopupView.findViewById(R.id.btnSix);
        final Button seven = (Button) PopupView.findViewById(R.id.btnSeven);
        final Button eight = (Button) PopupView.findViewById(R.id.btneight);
        final EditText ProfitLoss = (EditText) PopupView.findViewById(R.id.profitloss);
        final EditText Laibility = (EditText) PopupView.findViewById(R.id.et_liability);
        final Button btnplaceBet = (Button) PopupView.findViewById(R.id.btn_placebet);

        final TextView PlusAmount1 = (TextView) PopupView.findViewById(R.id.et_stackPositive);
        final TextView MinusAmount1 = (TextView) PopupView.findViewById(R.id.et_StackNegative);

        final RelativeLayout loadLayout = (RelativeLayout) PopupView.findViewById(R.id.layoutload);

        // Rebinds the shared timer and progress fields to this dialog's views so the countdown
        // writes into the dialog now on screen.
        Timertext1 = (TextView) PopupView.findViewById(R.id.countdown);
        progressBar1 = (ProgressBar) PopupView.findViewById(R.id.progressBarCircle);

        // One params object is shared by the place-bet handler and the countdown. The handler sets
        // a negative top margin, and onFinish restores zero margins.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The loading overlay stays hidden until a non-empty stake is submitted.
        loadLayout.setVisibility(View.GONE);
        // The odds are shown in a disabled field. The second stake watcher parses this text as the
        // multiplier, for example 90 for a single-digit bet.
        etUsername.setText(TeamOddsNew);
        etUsername.setEnabled(false);
        oddsBoxView.setText(OddsBoxType);

        teamAlertTeamname.setText(TeamNameNew);
        // Focus goes to the stake field so typing starts there.
        stack.requestFocus();

        // Buttons in popup page

        btn1 = 1;
        // Assigned before the labels and listeners below, which read these fields when they are
        // clicked.
        btn2 = 5;
        btn3 = 10;

        btn6 = 100;
        btn7 = 250;
        btn8 = 1000;



        // Labels show the increment with a plus sign, for example "+1" and "+250".
        ten.setText("+" + String.valueOf(btn1));
        two.setText("+" + String.valueOf(btn2));
        three.setText("+" + String.valueOf(btn3));

        six.setText("+" + String.valueOf(btn6));
        seven.setText("+" + String.valueOf(btn7));
        eight.setText("+" + String.valueOf(btn8));



        // Adds 10 to the stake: an empty field becomes "10", and "35" becomes "45". Each setText
        // also fires both stake watchers, so profit and liability update on every tap.
        PlusAmount1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                try {
                    // An empty field is treated as 0. Text that cannot be parsed throws in the
                    // else branch, and the catch leaves the field unchanged.
                    if (stack.length() == 0) {
                        int s = 0, t = 10;
                        int u = s + t;
                        stack.setText(Integer.toString(u));

                    } else {

                        int j = Integer.parseInt(stack.getText().toString());
                        int k = 10;
                        int l = j + k;
                        stack.setText(Integer.toString(l));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Takes 10 off the stake. An empty field stays empty, "0" becomes empty, and "25" becomes
        // "15". No floor is applied, so "5" becomes "-5".
        MinusAmount1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                try {
                    if (stack.length() == 0) {
                        stack.setText("");
                    } else {
                        int j = Integer.parseInt(stack.getText().toString());
                        if (j == 0) {
                            stack.setText("");
                        } else {
                            int k = 10;
                            int l = j - k;
                            stack.setText(Integer.toString(l));
                        }
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds btn1 (1): empty becomes "1", and "9" becomes "10". The field is read when clicked,
        // so the value assigned above applies.
        ten.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int s = 0;
                        int u = s + btn1;
                        stack.setText(Integer.toString(u));

                    } else {
                        int j = Integer.parseInt(stack.getText().toString());
                        int k = btn1;
                        int l = j + k;
                        stack.setText(Integer.toString(l));
                    }
                } catch (NumberFormatException nfe) {

                }
            }
        });

        // Adds btn2 (5). For example, "20" becomes "25".
        two.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int s = 0;
                        int u = s + btn2;
                        stack.setText(Integer.toString(u));

                    } else {
                        int j = Integer.parseInt(stack.getText().toString());
                        int k = btn2;
                        int l = j + k;
                        stack.setText(Integer.toString(l));

                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds btn3 (10), giving the same step as the plus label but going through the shared
        // field.
        three.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int s = 0;
                        int u = s + btn3;
                        stack.setText(Integer.toString(u));
                    } else {
                        int j = Integer.parseInt(stack.getText().toString());
                        int k = btn3;
                        int l = j + k;
                        stack.setText(Integer.toString(l));

                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds btn6 (100). For example, "150" becomes "250".
        six.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int s = 0;
                        int u = s + btn6;
                        stack.setText(Integer.toString(u));

                    } else {
                        int j = Integer.parseInt(stack.getText().toString());
                        int k = btn6;
                        int l = j + k;
                        stack.setText(Integer.toString(l));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds btn7 (250). For example, empty becomes "250".
        seven.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int s = 0;
                        int u = s + btn7;
                        stack.setText(Integer.toString(u));

                    } else {
                        int j = Integer.parseInt(stack.getText().toString());
                        int k = btn7;
                        int l = j + k;
                        stack.setText(Integer.toString(l));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });

        // Adds btn8 (1000). For example, "19500" becomes "20500", which triggers the limit toast
        // from the first watcher.
        eight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                // A stake past the int range makes parseInt throw NumberFormatException, and the
                // catch keeps the current text.
                try {
                    if (stack.length() == 0) {
                        int s = 0;
                        int u = s + btn8;
                        stack.setText(Integer.toString(u));

                    } else {
                        int j = Integer.parseInt(stack.getText().toString());
                        int k = btn8;
                        int l = j + k;
                        stack.setText(Integer.toString(l));
                    }
                } catch (NumberFormatException nfe) {
                }
            }
        });


        // Shows a centered error toast on each edit while the parsed stake is above 20000. It only
        // warns: the text stays and a bet can still be placed.
        stack.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String val = s.toString();

                try {
                    // An empty or non-numeric stake throws here and is ignored, so clearing the
                    // field shows no toast.
                    if (Integer.parseInt(val) > 20000) {

                        Toast toast = Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                    }
                } catch (NumberFormatException nfe) {

                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }


        });

        // Recomputes the display on every stake edit. PLDemo keeps the latest stake text for
        // OtherBet, and ProfitLoss shows odds times stake.
        stack.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String stakeText = stack.getText().toString();
                    stakeText = stakeText.trim();
                    Rate = etUsername.getText().toString();
                    // PLDemo is set before any parsing, so even an empty stake is stored and later
                    // posted as an empty "stakes" value.
                    PLDemo = s.toString();
                    Laibility.setText(PLDemo);
                    Float Rate1 = Float.valueOf(etUsername.getText().toString());
                    // An empty stake throws here after PLDemo and Laibility are already set, so
                    // ProfitLoss keeps its previous number until Clear empties it.
                    Float PLDemo1 = Float.valueOf(s.toString());
                    // For example, odds 90 and stake 10 give 900, and odds 9 and stake 7 give 63.
                    Float calculation = Rate1 * PLDemo1;
                    Float liability = calculation - PLDemo1;

                    // The pattern keeps at most two fraction digits. The rounded text is parsed
                    // back to a Float, so whole results show as "900.0".
                    DecimalFormat decimalFormat = new DecimalFormat("##.##");

                    Float rounded = Float.valueOf(decimalFormat.format(calculation));
                    ProfitLoss.setText(String.valueOf(rounded));
                    // Liability is finally the trimmed stake text, replacing the untrimmed value
                    // written a few lines above.
                    Laibility.setText(stakeText);

                } catch (NumberFormatException nfe) {

                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the stake fires both watchers, which set PLDemo and Laibility to empty.
        // ProfitLoss is cleared here directly because the watcher cannot parse an empty stake.
        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stack.setText("");
                ProfitLoss.setText("");
            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(PopupView);
        // Non-cancelable, so back and outside taps do nothing. Only the close button, a reply from
        // OtherBet or the countdown can close the dialog.
        builder.setCancelable(false);
        dialogBack1 = builder.create();

        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Dismisses whichever dialog dialogBack1 points to, which is this one unless
                // another PopoupNew call has replaced it.
                dialogBack1.dismiss();
            }
        });

        btnplaceBet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               // Disables the button once a non-empty stake is submitted, so a second tap cannot
               // queue another bet. An empty stake leaves the button enabled for a retry.
               btnplaceBet.setEnabled(stack.getText().toString().matches(""));
                if (stack.getText().toString().matches("")) {
                    Toasty.error(getActivity(), "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();


                } else {
                    // Removes the close handler so the dialog cannot be closed by hand while the
                    // bet is in flight.
                    btnClose.setOnClickListener(null);

                    // The bet is posted after 2000 ms. The null check skips it if the fragment has
                    // been detached in the meantime, because OtherBet needs the activity for
                    // toasts and the queue.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (getActivity() != null) {
                                OtherBet();
                            }
                        }
                    }, 2000);

                    // Shows the loading overlay and pulls it up with a -420 pixel top margin so it
                    // covers the dialog content.
                    loadLayout.setVisibility(View.VISIBLE);
                    params.setMargins(0, -420, 0, 0);
                    loadLayout.setLayoutParams(params);

                    // Four-second countdown ticking each second. The label uses whole seconds from
                    // integer division, so 3999 ms shows "3".
                    new CountDownTimer(4000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);
                            Timertext1.setText("" + millisUntilFinished / 1000);
                        }

                        // Closes the dialog at four seconds whatever the server replied, two
                        // seconds after the request was sent.
                        public void onFinish() {
                            dialogBack1.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            loadLayout.setVisibility(View.GONE);

                            // Resets the shared params to zero margins so the overlay layout
                            // returns to normal.
                            params.setMargins(0, 0, 0, 0);
                            loadLayout.setLayoutParams(params);

                        }
                    }.start();

                    // Copied here, synchronously, before the delayed OtherBet runs, so its
                    // getParams posts the box type shown in this dialog.
                    FieldBox = TeamBox;

                }
            }

        });

        // Places the dialog at the bottom start of the screen on a transparent window background,
        // so only the inflated layout's own drawing is visible.
        WindowManager.LayoutParams lp = dialogBack1.getWindow().getAttributes();
        dialogBack1.getWindow().setGravity(Gravity.BOTTOM | Gravity.START);
        lp.x = 25;   //x position
        lp.y = 25;   //y position
        dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Shown only after every listener is attached, so the first tap already has its handlers.
        dialogBack1.show();

    }
}
