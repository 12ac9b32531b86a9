/*
 * Shows a betting board of 100 number buttons and two rows of 10 digit buttons, collects a stake
 * for the tapped number in a dialog, and posts the bet to a server. It also fetches the user's
 * open bets into a list. Each click handler writes the button's label, a title and a box type into
 * shared string fields. PopoupNew turns those fields into the odds, and OtherBet later sends them
 * as POST parameters, so the fields must be set before PopoupNew runs. A successful submit
 * refreshes the host activity's balance and calls UserBets again to reload the list.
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
 * Hosted inside an activity; getActivity() is cast to Bingo or MainActivity only after an
 * instanceof check, so other hosts just skip the balance refresh.
 */
public class Nokha extends Fragment{
    /**
     * One queue is shared by UserBets, OtherBet and ResultMatkaPopupDesawar; whichever runs first
     * creates it, and later calls reuse it.
     */
    RequestQueue requestQueue;

    /**
     * Root of the inflated layout; every findViewById in onCreateView searches under it.
     */
    View view;
    /**
     * The hundred buttons of the single-number grid; each button's visible text is the value sent
     * as the rate and shown in brackets in the bet dialog.
     */
    Button Btn01,Btn02,Btn03,Btn04,Btn05,Btn06,Btn07,Btn08,Btn09,Btn10,Btn11,Btn12,Btn13,Btn14,Btn15,Btn16,Btn17,Btn18,Btn19,Btn20,
            Btn21,Btn22,Btn23,Btn24,Btn25,Btn26,Btn27,Btn28,Btn29,Btn30,Btn31,Btn32,Btn33,
            Btn34,Btn35,Btn36,Btn37,Btn38,Btn39,Btn40,Btn41,Btn42,Btn43,Btn44,Btn45,Btn46,Btn47,Btn48,Btn49,Btn50,
            Btn51,Btn52,Btn53,Btn54,Btn55,Btn56,Btn57,Btn58,Btn59,Btn60,Btn61,Btn62,Btn63,Btn64,Btn65,Btn66,Btn67
            ,Btn68,Btn69,Btn70,Btn71,Btn72,Btn73,Btn74,Btn75,Btn76,Btn77,Btn78,Btn79,Btn80,Btn81,Btn82,Btn83,Btn84,
            Btn85,Btn86,Btn87,Btn88,Btn89,Btn90,Btn91,Btn92,Btn93,Btn94,Btn95,Btn96,Btn97,Btn98,Btn99,Btn100;
    /**
     * fbtn0..fbtn9 form the first-digit row and lbtn0..lbtn9 the last-digit row; their labels are
     * used the same way as the grid buttons but with box types "First" and "Last".
     */
    Button fbtn0,fbtn1,fbtn2,fbtn3,fbtn4,fbtn5,fbtn6,fbtn7,fbtn8,fbtn9,lbtn0,lbtn1,lbtn2,lbtn3,lbtn4,lbtn5,lbtn6,lbtn7,lbtn8,lbtn9;

    /**
     * Selection state that crosses method boundaries: click handlers set FieldRate, GetTitile and
     * BoxType; PopoupNew derives TeamNameNew, TeamOddsNew, OddsBoxType, TeamBox and SendFieldBox;
     * the stake watcher sets Rate and PLDemo; Place copies TeamBox into FieldBox, and OtherBet
     * reads PLDemo, SendFieldBox and FieldBox when it builds its parameters.
     */
    private String TeamNameNew = "",TeamOddsNew = "",OddsBoxType = "",GetTitile = "",BoxType = "",FieldType = "",FieldName
            = "",FieldRate = "",TeamBox = "",SendFieldBox = "",Rate = "",PLDemo = "",FieldBox = "";

    /**
     * Bound to the countdown text and progress bar of the dialog built most recently by PopoupNew,
     * so the running timer updates only the newest dialog.
     */
    private TextView Timertext1;
    private ProgressBar progressBar1;
    /**
     * The bet dialog currently open; OtherBet's response handler and the countdown's onFinish both
     * dismiss it.
     */
    private AlertDialog dialogBack1;
    /**
     * pStatus is only read in the shown code, so the countdown sets the progress bar to 0 on each
     * tick. btn1..btn8 hold the step sizes that PopoupNew assigns to the quick-add buttons.
     */
    private int pStatus = 0,btn1,btn2,btn3,btn6,btn7,btn8;
    /**
     * Filled from the "myloginapp" preferences in onCreateView and sent with every bet; when a key
     * is absent, the value is the text "Not Available".
     */
    private String uid = "",hashkey = "";
    private String MarketID;
    //Rules and Result Matka dialog
    private AlertDialog MatkaDialogRules;

    //Open Bets
    List<OpenBetsList> liveListM;
    /**
     * Adapter over liveListM; the list is mutated in place by UserBets, so the adapter must be
     * notified after each change.
     */
    OpenBetsAdapter OBadapter;
    /**
     * Shows the open bets. Its height is set from its children after each full parse, so all rows
     * are visible inside the outer layout.
     */
    ListView listViewmatched;

    /**
     * Inflates the board, wires every button to open the stake dialog, and starts the open-bets
     * fetch. It returns the inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_nokha, container, false);

        // Runs before liveListM is created below. This works because the request's response is
        // delivered on the main thread, which is busy until onCreateView returns, so the list and
        // adapter exist by the time the response handler reads them.
        UserBets();
        // Looks up grid buttons btn01 to btn100 in order; a missing id in the layout would make
        // the matching setOnClickListener call below throw.
        Btn01= (Button) view.findViewById(R.id.btn01);
        Btn02= (Button) view.findViewById(R.id.btn02);
        Btn03 = (Button) view.findViewById(R.id.btn03);
        Btn04= (Button) view.findViewById(R.id.btn04);
        Btn05= (Button) view.findViewById(R.id.btn05);
        Btn06= (Button) view.findViewById(R.id.btn06);
        Btn07 = (Button) view.findViewById(R.id.btn07);
        Btn08= (Button) view.findViewById(R.id.btn08);
        Btn09= (Button) view.findViewById(R.id.btn09);

        Btn10= (Button) view.findViewById(R.id.btn10);
        Btn11 = (Button) view.findViewById(R.id.btn11);
        Btn12= (Button) view.findViewById(R.id.btn12);
        Btn13= (Button) view.findViewById(R.id.btn13);
        Btn14= (Button) view.findViewById(R.id.btn14);
        Btn15 = (Button) view.findViewById(R.id.btn15);
        Btn16= (Button) view.findViewById(R.id.btn16);
        Btn17= (Button) view.findViewById(R.id.btn17);
        Btn18= (Button) view.findViewById(R.id.btn18);
        Btn19= (Button) view.findViewById(R.id.btn19);
        Btn20 = (Button) view.findViewById(R.id.btn20);
        Btn21= (Button) view.findViewById(R.id.btn21);
        Btn22= (Button) view.findViewById(R.id.btn22);
        Btn23= (Button) view.findViewById(R.id.btn23);
        Btn24= (Button) view.findViewById(R.id.btn24);
        Btn25 = (Button) view.findViewById(R.id.btn25);
        Btn26= (Button) view.findViewById(R.id.btn26);
        Btn27= (Button) view.findViewById(R.id.btn27);
        Btn28= (Button) view.findViewById(R.id.btn28);
        Btn29= (Button) view.findViewById(R.id.btn29);
        Btn30 = (Button) view.findViewById(R.id.btn30);
        Btn31= (Button) view.findViewById(R.id.btn31);
        Btn32= (Button) view.findViewById(R.id.btn32);
        Btn33= (Button) view.findViewById(R.id.btn33);
        Btn34= (Button) view.findViewById(R.id.btn34);
        Btn35 = (Button) view.findViewById(R.id.btn35);
        Btn36= (Button) view.findViewById(R.id.btn36);
        Btn37= (Button) view.findViewById(R.id.btn37);
        Btn38= (Button) view.findViewById(R.id.btn38);
        Btn39= (Button) view.findViewById(R.id.btn39);
        Btn40 = (Button) view.findViewById(R.id.btn40);
        Btn41= (Button) view.findViewById(R.id.btn41);
        Btn42= (Button) view.findViewById(R.id.btn42);
        Btn43= (Button) view.findViewById(R.id.btn43);
        Btn44 = (Button) view.findViewById(R.id.btn44);
        Btn45= (Button) view.findViewById(R.id.btn45);
        Btn46= (Button) view.findViewById(R.id.btn46);
        Btn47= (Button) view.findViewById(R.id.btn47);
        Btn48= (Button) view.findViewById(R.id.btn48);
        Btn49= (Button) view.findViewById(R.id.btn49);
        Btn50= (Button) view.findViewById(R.id.btn50);

        Btn51= (Button) view.findViewById(R.id.btn51);
        Btn52= (Button) view.findViewById(R.id.btn52);
        Btn53= (Button) view.findViewById(R.id.btn53);
        Btn54= (Button) view.findViewById(R.id.btn54);
        Btn55= (Button) view.findViewById(R.id.btn55);
        Btn56= (Button) view.findViewById(R.id.btn56);
        Btn57= (Button) view.findViewById(R.id.btn57);
        Btn58= (Button) view.findViewById(R.id.btn58);
        Btn59= (Button) view.findViewById(R.id.btn59);
        Btn60= (Button) view.findViewById(R.id.btn60);

        Btn61= (Button) view.findViewById(R.id.btn61);
        Btn62= (Button) view.findViewById(R.id.btn62);
        Btn63= (Button) view.findViewById(R.id.btn63);
        Btn64= (Button) view.findViewById(R.id.btn64);
        Btn65= (Button) view.findViewById(R.id.btn65);
        Btn66= (Button) view.findViewById(R.id.btn66);
        Btn67= (Button) view.findViewById(R.id.btn67);
        Btn68= (Button) view.findViewById(R.id.btn68);
        Btn69= (Button) view.findViewById(R.id.btn69);
        Btn70= (Button) view.findViewById(R.id.btn70);

        Btn71= (Button) view.findViewById(R.id.btn71);
        Btn72= (Button) view.findViewById(R.id.btn72);
        Btn73= (Button) view.findViewById(R.id.btn73);
        Btn74= (Button) view.findViewById(R.id.btn74);
        Btn75= (Button) view.findViewById(R.id.btn75);
        Btn76= (Button) view.findViewById(R.id.btn76);
        Btn77= (Button) view.findViewById(R.id.btn77);
        Btn78= (Button) view.findViewById(R.id.btn78);
        Btn79= (Button) view.findViewById(R.id.btn79);
        Btn80= (Button) view.findViewById(R.id.btn80);

        Btn81= (Button) view.findViewById(R.id.btn81);
        Btn82= (Button) view.findViewById(R.id.btn82);
        Btn83= (Button) view.findViewById(R.id.btn83);
        Btn84= (Button) view.findViewById(R.id.btn84);
        Btn85= (Button) view.findViewById(R.id.btn85);
        Btn86= (Button) view.findViewById(R.id.btn86);
        Btn87= (Button) view.findViewById(R.id.btn87);
        Btn88= (Button) view.findViewById(R.id.btn88);
        Btn89= (Button) view.findViewById(R.id.btn89);
        Btn90= (Button) view.findViewById(R.id.btn90);

        Btn91= (Button) view.findViewById(R.id.btn91);
        Btn92= (Button) view.findViewById(R.id.btn92);
        Btn93= (Button) view.findViewById(R.id.btn93);
        Btn94= (Button) view.findViewById(R.id.btn94);
        Btn95= (Button) view.findViewById(R.id.btn95);
        Btn96= (Button) view.findViewById(R.id.btn96);
        Btn97= (Button) view.findViewById(R.id.btn97);
        Btn98= (Button) view.findViewById(R.id.btn98);
        Btn99= (Button) view.findViewById(R.id.btn99);

        Btn100= (Button) view.findViewById(R.id.btn100);

        // First-digit row: ten buttons bound to ids fbtn0 to fbtn9.
        fbtn0= (Button) view.findViewById(R.id.fbtn0);
        fbtn1= (Button) view.findViewById(R.id.fbtn1);
        fbtn2= (Button) view.findViewById(R.id.fbtn2);
        fbtn3= (Button) view.findViewById(R.id.fbtn3);
        fbtn4= (Button) view.findViewById(R.id.fbtn4);

        fbtn5= (Button) view.findViewById(R.id.fbtn5);
        fbtn6= (Button) view.findViewById(R.id.fbtn6);
        fbtn7= (Button) view.findViewById(R.id.fbtn7);
        fbtn8= (Button) view.findViewById(R.id.fbtn8);
        fbtn9= (Button) view.findViewById(R.id.fbtn9);

        // Last-digit row: ten buttons bound to ids lbtn0 to lbtn9.
        lbtn0= (Button) view.findViewById(R.id.lbtn0);
        lbtn1= (Button) view.findViewById(R.id.lbtn1);
        lbtn2= (Button) view.findViewById(R.id.lbtn2);
        lbtn3= (Button) view.findViewById(R.id.lbtn3);
        lbtn4= (Button) view.findViewById(R.id.lbtn4);

        lbtn5= (Button) view.findViewById(R.id.lbtn5);
        lbtn6= (Button) view.findViewById(R.id.lbtn6);
        lbtn7= (Button) view.findViewById(R.id.lbtn7);
        lbtn8= (Button) view.findViewById(R.id.lbtn8);
        lbtn9= (Button) view.findViewById(R.id.lbtn9);

        // The list gets an empty backing list and adapter now; UserBets later fills the same list
        // object instead of replacing it, so the adapter keeps pointing at live data.
        listViewmatched= (ListView) view.findViewById(R.id.listViewmatched);
        liveListM = new ArrayList<OpenBetsList>();
        OBadapter = new OpenBetsAdapter(liveListM, getContext());
        listViewmatched.setAdapter(OBadapter);

        // Reads the saved login once per view creation. OtherBet uses these fields, while UserBets
        // reads uid from preferences again on its own.
        SharedPreferences prefs = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");


        // Both the rules link and the text view below open the same rules dialog.
        TextView TextViewRulesSDG= (TextView) view.findViewById(R.id.TextViewRulesSDG);
        TextViewRulesSDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulesMatkaPopup();
            }
        });

        TextView TextViewFDG= (TextView) view.findViewById(R.id.TextViewFDG);
        TextViewFDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulesMatkaPopup();
            }
        });

        // Opens a results web page in whatever browser handles ACTION_VIEW with the BROWSABLE
        // category; it does not call ResultMatkaPopupDesawar.
        TextView TextViewResultSDG= (TextView) view.findViewById(R.id.TextViewResultSDG);
        TextViewResultSDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent();
                webIntent.setAction(Intent.ACTION_VIEW);
                webIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                webIntent.setData(Uri.parse("http://matka-king.com/"));
                startActivity(webIntent);
            }
        });


        // Every grid, first-row and last-row listener follows the same three steps: copy the
        // label, set the title and box type, then open the dialog. Btn01 alone uses the
        // parenthesised title, so its dialog heading reads slightly differently from the other 99
        // grid buttons.
        Btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label text becomes the bet's number. For a label "37", PopoupNew shows "
                // [37]" next to the odds and sends "37" as the rate parameter.
                FieldRate = Btn01.getText().toString();
                GetTitile = "Nokha (Single Digit Game)";
                BoxType = "Single";
                // Must come after the three assignments, because PopoupNew reads FieldRate,
                // GetTitile and BoxType immediately to build the dialog.
                PopoupNew();
            }
        });

        // Same flow as Btn01 with the plain single-game title; BoxType "Single" makes PopoupNew
        // use odds of 90.
        Btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn02.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn03.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn04.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn05.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn06.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn07.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn08.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn09.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn10.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn11.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn12.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn13.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn14.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn15.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn16.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn17.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn18.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn19.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn20.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn21.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn22.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn23.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn24.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn25.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn26.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn27.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn28.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn29.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn30.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn31.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn32.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn33.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn34.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn35.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn36.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn37.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn38.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn39.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn40.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn41.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn42.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn43.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn44.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn45.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn46.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn47.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn48.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn49.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        // Halfway through the grid; the handler is identical to its neighbours apart from reading
        // its own button's label.
        Btn50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn50.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn51.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn52.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn53.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn54.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn55.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn56.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn57.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn58.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn59.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn60.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn61.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn62.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn63.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn64.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn65.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn66.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn67.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn68.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn69.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn70.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn71.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn72.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn73.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn74.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn75.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn76.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn77.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn78.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn79.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn80.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn81.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn82.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn83.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn84.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn85.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn86.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn87.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn88.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn89.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn90.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn91.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn92.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn93.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn94.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn95.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn96.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn97.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn98.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn99.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        // Last grid button; like the others it reads its label at click time, so changing a
        // button's text at runtime changes the number that is bet.
        Btn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = Btn100.getText().toString();
                GetTitile = "Nokha Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        // First-digit buttons set BoxType "First", which PopoupNew maps to odds of 9 instead of
        // 90; FieldBox later sends "First" to the server.
        fbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn0.getText().toString();
                GetTitile = "Nokha First Digit Game";
                // This box type string must exactly match the "First" branch in PopoupNew; any
                // other spelling matches no branch there, so the odds left from the previous
                // selection are shown.
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn1.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn2.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn3.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn4.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn5.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn6.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn7.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn8.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = fbtn9.getText().toString();
                GetTitile = "Nokha First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        // Last-digit buttons mirror the first-digit row with BoxType "Last", which also gets odds
        // of 9.
        lbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn0.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn1.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn2.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn3.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn4.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn5.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn6.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn7.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn8.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate = lbtn9.getText().toString();
                GetTitile = "Nokha Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        // Returned root becomes the fragment's view; all listeners above hold references into it.
        return view;
    }

    /**
     * Builds a fresh dialog from the rules layout on every tap and stores it in MatkaDialogRules,
     * replacing the previous reference; the older dialog is not dismissed here.
     */
    public void RulesMatkaPopup(){
        final LayoutInflater factory = LayoutInflater.from(getActivity());
        final View textEntryView = factory.inflate(R.layout.matka_rules_popup, null);
        android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(textEntryView);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(textEntryView);
        MatkaDialogRules = dialogBuilder.create();
        MatkaDialogRules.show();
    }

    /**
     * Shows a result dialog right away and fills its five text views when the server replies, so
     * the layout's default text is visible until then or if the request fails.
     */
    public void ResultMatkaPopupDesawar(){
        final LayoutInflater factory = LayoutInflater.from(getActivity());
        final View textEntryView = factory.inflate(R.layout.result_matka_popup, null);
        android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(textEntryView);
        final TextView TextViewDate= (TextView) textEntryView.findViewById(R.id.TextViewDate);
        final TextView TextViewFirstTeam= (TextView) textEntryView.findViewById(R.id.TextViewFirstTeam);
        final TextView TextViewSecondTeam= (TextView) textEntryView.findViewById(R.id.TextViewSecondTeam);
        final TextView TextViewThirdTeam= (TextView) textEntryView.findViewById(R.id.TextViewThirdTeam);
        final TextView TextViewFourthTeam= (TextView) textEntryView.findViewById(R.id.TextViewFourthTeam);

        // POST without a getParams override, so no form fields are sent; the reply is expected to
        // be a JSON object.
        StringRequest sr = new StringRequest(com.android.volley.Request.Method.POST, "https://exchange-backend.example/BingoResult.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jObject = null;
                try {
                    // All five keys are read before any view is set, so one missing key throws
                    // JSONException and leaves every view unchanged rather than half filled.
                    jObject = new JSONObject(response);
                    String resultdate = jObject.getString("resultdate");
                    String TeamFirst = jObject.getString("TeamFirst");
                    String TeamSecond = jObject.getString("TeamSecond");
                    String TeamThird = jObject.getString("TeamThird");
                    String TeamFour = jObject.getString("TeamFour");

                    TextViewDate.setText(resultdate);
                    TextViewFirstTeam.setText(TeamFirst);
                    TextViewSecondTeam.setText(TeamSecond);
                    TextViewThirdTeam.setText(TeamThird);
                    TextViewFourthTeam.setText(TeamFour);

                } catch (JSONException e) {
                }



            }
        }, new Response.ErrorListener() {
            // Network errors are ignored; the dialog stays open with its default text.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // The request queue is created once and reused.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(sr);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setView(textEntryView);
        MatkaDialogRules = dialogBuilder.create();
        MatkaDialogRules.show();
    }

    /**
     * Reloads the open bets for league "7" and replaces the list contents. It is called from
     * onCreateView and after each successful bet.
     */
    public void UserBets(){
        SharedPreferences preferences =getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // A local copy shadowing the field, declared final so the anonymous request's getParams
        // can read it.
        final String uid = preferences.getString("uid", "Not Available");
        StringRequest sr = new StringRequest(com.android.volley.Request.Method.POST,"https://exchange-backend.example/bingobetdata.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Cleared before parsing so that a refresh after a new bet replaces rows instead
                // of appending duplicates; if parsing then fails, the list is left empty or partly
                // filled.
                liveListM.clear();
                try {
                    JSONObject jsonStatus = new JSONObject(response);
                    // A body without a "matched" array throws here and lands in the catch, so the
                    // adapter is told the list is now empty.
                    JSONArray jsonarray = jsonStatus.getJSONArray("matched");

                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonObject = jsonarray.getJSONObject(i);
                        String Status = jsonObject.getString("status");
                        String bet_desc = jsonObject.getString("bet_desc");
                        String market = jsonObject.getString("market");
                        String placed = jsonObject.getString("placed");
                        String field = jsonObject.getString("field");

                        // Argument order is status, description, market, placed, field; each row's
                        // fields are taken as strings, and any missing key aborts the loop at that
                        // row.
                        final OpenBetsList openBets = new OpenBetsList(Status, bet_desc, market,placed,field);
                        liveListM.add(openBets);
                    }
                    // The list height is recomputed only when the whole "matched" array parses. A
                    // JSON error still tells the adapter of the rows kept.
                    Utility.setListViewHeightBasedOnChildren(listViewmatched);
                    // Notify after the height change so the adapter redraws rows from the updated
                    // list.
                    OBadapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Keeps the displayed rows in step with liveListM after a partial parse, since
                    // rows added before the failure stay in the list.
                    OBadapter.notifyDataSetChanged();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<String, String>();
                params.put("uid", uid);
                // The same league value that OtherBet posts with each bet.
                params.put("leagueid", "7");
                return params;
            }

        };
        // Created lazily because this method can run before any other request method; getContext()
        // and getActivity() both give the host activity while attached.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(sr);
    }
    /**
     * Submits the current selection and stake. The server answers with a plain status word, and
     * every recognised or unrecognised answer dismisses the dialog and shows a toast.
     */
    private void OtherBet(){
        StringRequest sr = new StringRequest(com.android.volley.Request.Method.POST, "https://exchange-backend.example/Bingobets.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Matches the whole body exactly, so "Success" with trailing whitespace or
                // different case falls through to the default error branch.
                switch (response){
                    case "Success":
                        // Dismissing here closes the dialog before the countdown's own dismiss in
                        // onFinish; calling dismiss on an already closed dialog has no effect.
                        dialogBack1.dismiss();
                        Toast toast =Toasty.success(getActivity(),"Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true);
                        toast.show();
                        // Only known host activities get their balance refreshed; the checks are
                        // independent, so an activity that is both types would be refreshed twice.
                        if(getActivity() instanceof Bingo){
                            ((Bingo)getActivity()).UserBalance();
                        } if(getActivity() instanceof MainActivity){
                            ((MainActivity)getActivity()).UserBalance();
                        }
                        // Reloads the open-bets list so the new bet appears without reopening the
                        // fragment.
                        UserBets();
                        break;
                    // "mclose", "icoins", "mincoins" and "maxcoins" are server rejections; none of
                    // them changes local state beyond closing the dialog.
                    case "mclose":
                        dialogBack1.dismiss();
                        Toast toast2 = Toasty.error(getActivity(),"Market has been Closed", Toast.LENGTH_SHORT, true);
                        toast2.show();
                        break;
                    case "icoins":
                        dialogBack1.dismiss();
                        Toast toast3 = Toasty.error(getActivity(),"Insufficient Coins", Toast.LENGTH_SHORT, true);
                        toast3.show();
                        break;
                    case "mincoins":
                        dialogBack1.dismiss();
                        Toast toast4 =Toasty.error(getActivity(),"Please Enter Minimum Bet Ammount", Toast.LENGTH_SHORT, true);
                        toast4.show();
                        break;
                    case "maxcoins":
                        dialogBack1.dismiss();
                        Toast toast5= Toasty.error(getActivity(),"You Cross your maximum bet Limit", Toast.LENGTH_SHORT, true);
                        toast5.show();
                        break;
                    default:
                        dialogBack1.dismiss();
                        Toast toast6 = Toasty.error(getActivity(),"Error In Submitting Bet", Toast.LENGTH_SHORT, true);
                        toast6.show();
                        break;
                }
            }
        }, new Response.ErrorListener() {
            // Unlike the response branches, this path does not dismiss the dialog; the countdown
            // started by Place closes it when it finishes.
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast toast6 = Toasty.error(getActivity(),"Error In Submitting Bet"+error, Toast.LENGTH_SHORT, true);
                toast6.show();
            }
        }){
            // getParams is evaluated when the request is sent, so it reads the field values at
            // that moment, not at the tap. PLDemo is the last stake text, SendFieldBox is the
            // button label, and FieldBox is the box type copied on Place.
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<String, String>();
                params.put("uid", uid);
                params.put("hashkey",hashkey);
                params.put("leagueid","7");
                params.put("stakes",PLDemo);
                params.put("rate",SendFieldBox);
                params.put("fieldbox",FieldBox);
                return params;
            }
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(sr);
    }

    /**
     * Converts the selection in BoxType and FieldRate into odds and labels, then builds and shows
     * a non-cancelable stake dialog whose Place button schedules OtherBet.
     */
    public void PopoupNew() {
        // Single numbers get odds "90" and first or last digits get "9". For a Single pick with
        // label "07", the dialog shows odds 90 and " [07]", and "07" is sent as the rate.
        if (BoxType.equals("Single") && !BoxType.equals(null)) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "90";
            OddsBoxType = " ["+ FieldRate +"]";
            TeamBox =  BoxType;
            SendFieldBox = FieldRate;
        } else if (BoxType.equals("First") && !BoxType.equals(null)) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "9";
            OddsBoxType = " ["+ FieldRate +"]";
            TeamBox =  BoxType;
            SendFieldBox = FieldRate;
        }else if (BoxType.equals("Last") && !BoxType.equals(null)) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "9";
            OddsBoxType = " ["+ FieldRate +"]";
            TeamBox =  BoxType;
            SendFieldBox = FieldRate;
        }
        // A new dialog view is inflated on every call, so listeners and values from earlier
        // dialogs are not reused.
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        final View mView = layoutInflaterAndroid.inflate(R.layout.new_dilog_back, null);
        final EditText etUsername = (EditText) mView.findViewById(R.id.et_username);
        final TextView txtalertteamname = (TextView) mView.findViewById(R.id.txtalertteamname);
        final TextView Marketname = (TextView) mView.findViewById(R.id.marketname);
        Marketname.setText(TeamNameNew);
        final Button btncancel = (Button) mView.findViewById(R.id.btncancel);
        final EditText etstack = (EditText) mView.findViewById(R.id.et_satck);
        final Button BtnClear = (Button) mView.findViewById(R.id.Btn_Clear);
        final Button ten=(Button) mView.findViewById(R.id.ten);
        final Button btntwo=(Button) mView.findViewById(R.id.btntwo);
        final Button btnthree=(Button) mView.findViewById(R.id.btnthree);
        final Button btnSix=(Button) mView.findViewById(R.id.btnSix);
        final Button btnSeven=(Button) mView.findViewById(R.id.btnSeven);
        final Button btneight=(Button) mView.findViewById(R.id.btneight);
        final EditText ProfitLoss = (EditText) mView.findViewById(R.id.profitloss);
        final EditText EtLiability = (EditText) mView.findViewById(R.id.et_liability);
        final Button btnPlace = (Button) mView.findViewById(R.id.btn_placebet);
        final TextView etstackPositive = (TextView) mView.findViewById(R.id.et_stackPositive);
        final TextView et_StackNegative = (TextView) mView.findViewById(R.id.et_StackNegative);
        final RelativeLayout layoutload= (RelativeLayout) mView.findViewById(R.id.layoutload);
        // Rebinds the shared timer views to this dialog so a later countdown updates the dialog
        // that is showing.
        Timertext1= (TextView) mView.findViewById(R.id.countdown);
        progressBar1=(ProgressBar)mView.findViewById(R.id.progressBarCircle);
        // One params object is shared by the loader's show and hide steps, which set and then
        // reset its top margin.
        final LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The loading overlay stays hidden until Place is pressed.
        layoutload.setVisibility(View.GONE);
        // The odds come only from PopoupNew and cannot be edited; the profit watcher parses this
        // text as the rate.
        etUsername.setText(TeamOddsNew);
        etUsername.setEnabled(false);
        txtalertteamname.setText(OddsBoxType);
        etstack.requestFocus();

        //getting values of increasing button
        btn1=1;
        btn2=5;
        btn3=10;
        btn6=100;
        btn7=250;
        btn8=1000;

        //set text for buttons
        ten.setText("+1");
        btntwo.setText("+5");
        btnthree.setText("+10");
        btnSix.setText("+100");
        btnSeven.setText("+250");
        btneight.setText("+1000");


        // Incrementing button code
        //adding via button
        etstackPositive.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(etstack.length() == 0) {
                        etstack.setText(Integer.toString((10)));
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        valueintext=valueintext+10;
                        etstack.setText(Integer.toString(valueintext));
                    }
                }
                catch (NumberFormatException nfe) {
                }
            }
        });

        // Subtracts 10, but clears the field when it is 0 or already empty. Nothing stops it going
        // below zero: a stake of 5 becomes -5.
        et_StackNegative.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(etstack.length() == 0) {

                        etstack.setText("");
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        if(valueintext==0){
                            etstack.setText("");
                        }else {
                            valueintext=valueintext-10;
                            etstack.setText(Integer.toString(valueintext));
                        }

                    }
                }
                catch (NumberFormatException nfe) {
                }
            }
        });
        // Adds btn1 (1); an empty field becomes "1" and "20" becomes "21". Each setText fires both
        // stake watchers, so the profit updates at once.
        ten.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v)
            {
                try {
                    if(etstack.length() == 0) {
                        etstack.setText(Integer.toString((0+btn1)));
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        valueintext=valueintext+btn1;
                        etstack.setText(Integer.toString(valueintext));
                    }
                }
                catch (NumberFormatException nfe) {
                }

            }
        });
        // Adds btn2 (5) with the same empty-field and parse-failure handling as the +1 button.
        btntwo.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {

                try {
                    if(etstack.length() == 0) {
                        etstack.setText(Integer.toString((0+btn2)));
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        valueintext=valueintext+btn2;
                        etstack.setText(Integer.toString(valueintext));
                    }

                }
                catch (NumberFormatException nfe) {
                }
            }

        });
        // Adds btn3 (10); the result can exceed the 20000 limit, which only triggers the warning
        // toast.
        btnthree.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(etstack.length() == 0) {
                        etstack.setText(Integer.toString((0+btn3)));
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        valueintext=valueintext+btn3;
                        etstack.setText(Integer.toString(valueintext));
                    }

                }
                catch (NumberFormatException nfe) {
                }
            }

        });
        // Adds btn6 (100); for example, 150 becomes 250.
        btnSix.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(etstack.length() == 0) {
                        etstack.setText(Integer.toString((0+btn6)));
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        valueintext=valueintext+btn6;
                        etstack.setText(Integer.toString(valueintext));
                    }

                }
                catch (NumberFormatException nfe) {
                }
            }

        });
        // Adds btn7 (250); on overflow past Integer.MAX_VALUE, Integer.parseInt throws on the next
        // tap, so the value stops changing.
        btnSeven.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    if(etstack.length() == 0) {
                        etstack.setText(Integer.toString((0+btn7)));
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        valueintext=valueintext+btn7;
                        etstack.setText(Integer.toString(valueintext));

                    }
                }
                catch (NumberFormatException nfe) {
                }
            }

        });
        // Adds btn8 (1000); five taps from empty reach 5000.
        btneight.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                try {
                    if(etstack.length() == 0) {
                        etstack.setText(Integer.toString((0+btn8)));
                    }else {
                        int valueintext = Integer.parseInt(etstack.getText().toString());
                        valueintext=valueintext+btn8;
                        etstack.setText(Integer.toString(valueintext));

                    }
                }
                catch (NumberFormatException nfe) {
                }
            }

        });

        // Warns when the stake is above 20000 but does not cap it; the toast is shown again on
        // every change while the value stays above the limit.
        etstack.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String value = s.toString();
                try {
                    int intValue = Integer.parseInt(value);
                    if (intValue > 20000) {
                        Toast toast = Toasty.error(getContext(),"Stakes Limit 20000", Toast.LENGTH_SHORT,true);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                } catch (NumberFormatException nfe) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Keeps the profit and liability fields in step with the stake and stores the stake in
        // PLDemo for OtherBet.
        etstack.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String stake = etstack.getText().toString().trim();

                    Rate = etUsername.getText().toString();
                    // Assigned before any parsing, so PLDemo always holds the latest stake text,
                    // even when it is empty or not numeric.
                    PLDemo = s.toString();
                    // Liability first gets the raw text and is then overwritten with the trimmed
                    // stake below; if parsing fails in between, the raw text stays.
                    EtLiability.setText(PLDemo);
                    Float rate = Float.valueOf(etUsername.getText().toString());
                    Float amount = Float.valueOf(s.toString());
                    // Profit is odds times stake: odds 90 with stake 10 gives 900, and odds 9 with
                    // stake 25 gives 225.
                    Float profit = Float.valueOf(rate * amount);
                    Float netProfit = Float.valueOf(profit - amount);
                    // Formats to at most two decimals and parses back. With stake 12.5 and odds 9
                    // the profit is 112.5; the round trip depends on the default locale using a
                    // dot separator.
                    Float output = Float.valueOf(new DecimalFormat("##.##").format(profit));
                    ProfitLoss.setText(String.valueOf(output));
                    EtLiability.setText(stake);

                }catch (NumberFormatException nfe) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Clearing the stake fires the watcher with "", which fails to parse before the profit is
        // updated, so the profit field has to be cleared explicitly.
        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etstack.setText("");
                ProfitLoss.setText("");
            }
        });
        // Not cancelable, so back and outside taps do nothing; the dialog closes only through
        // Cancel, a server reply, or the end of the countdown.
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getContext());
        alertDialogBuilderUserInput.setView(mView);
        alertDialogBuilderUserInput.setCancelable(false);
        dialogBack1 = alertDialogBuilderUserInput.create();

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBack1.dismiss();
            }
        });

        // On a non-empty stake, this schedules the submit after 2 seconds, shows a 4-second
        // loader, and records the box type for the request.
        btnPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays enabled only while the stake is empty, so a tap with a stake
                // disables it and a second submit cannot be queued from this dialog.
                btnPlace.setEnabled(etstack.getText().toString().matches(""));
                if(etstack.getText().toString().matches("")){
                    Toast toast = Toasty.error(getActivity(),"Please Enter Stakes", Toast.LENGTH_SHORT, true);
                    toast.show();
                }else {
                    // Removes Cancel's listener so the dialog cannot be closed between scheduling
                    // and sending the bet.
                    btncancel.setOnClickListener(null);
                    // Runs on the main thread after 2000 ms and skips the submit if the fragment
                    // has been detached in the meantime, since OtherBet needs the activity for its
                    // queue and toasts.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                OtherBet();
                            }
                        }
                    }, 2000);

                    layoutload.setVisibility(View.VISIBLE);
                    // The negative top margin pulls the loading overlay up over the dialog
                    // content.
                    layoutParams.setMargins(0, -420, 0, 0);
                    layoutload.setLayoutParams(layoutParams);
                    // Counts down 4000 ms in 1000 ms ticks and shows whole seconds left; for
                    // example, 2500 ms remaining displays "2". It always finishes after the submit
                    // at 2000 ms.
                    new CountDownTimer(4000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);
                            Timertext1.setText("" + millisUntilFinished / 1000);

                        }
                        // Closes the dialog even when no server reply has arrived yet, and resets
                        // the overlay's margin and visibility.
                        public void onFinish() {
                            dialogBack1.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            layoutload.setVisibility(View.GONE);
                            layoutParams.setMargins(0, 0, 0, 0);
                            layoutload.setLayoutParams(layoutParams);


                        }
                    }.start();

                    // Set synchronously in the click, well before the 2-second delay sends the
                    // request, so getParams sees this selection's box type.
                    FieldBox = TeamBox;

                }
            }
        });

        // Places the dialog at the bottom-start corner, 25 pixels in from each edge, with a
        // transparent window background so that only the inflated layout is visible.
        final WindowManager.LayoutParams wmlp = dialogBack1.getWindow().getAttributes();
        dialogBack1.getWindow().setGravity(Gravity.BOTTOM | Gravity.START);
        wmlp.x = 25;
        wmlp.y = 25;
        dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown last, after all listeners and window attributes are in place.
        dialogBack1.show();
    }

}
