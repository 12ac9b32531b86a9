/*
 * Presents a board of 100 "Single" buttons and two rows of ten "First" and "Last" buttons, lets
 * the user stake coins on one, and lists the user's matched bets. Each button's handler writes its
 * label and game kind into shared fields, and PopoupNew reads them to build a non-cancelable stake
 * dialog whose text watchers fill PLDemo. Placing a bet schedules OtherBet, whose request
 * parameters read uid, hashkey, PLDemo, SendFieldBox and FieldBox when the request is sent. A
 * "Success" reply refreshes the host activity's balance and calls UserBets, which reloads the
 * matched list. All three network methods share one Volley queue, created by whichever runs first.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class Gali_FR extends Fragment {
    /**
     * Shared by UserBets, OtherBet and ResultMatkaPopupDesawar. Each creates it only while it is
     * null, so every request after the first goes through the same queue. UserBets builds it from
     * getContext(), the other two from getActivity().
     */
    RequestQueue requestQueue;
    View view;
    ListView listViewmatched;
    /**
     * Holds the most recently shown rules or result dialog. RulesMatkaPopup and
     * ResultMatkaPopupDesawar both overwrite it on each call, so it only ever refers to the last
     * dialog opened.
     */
    private AlertDialog MatkaDialogRules;

    /**
     * The stake dialog currently shown. PopoupNew replaces it on every tap. OtherBet's response
     * handler, the cancel button and the countdown's onFinish all dismiss whatever this field
     * holds when they run.
     */
    private AlertDialog dialogBack1;
    /**
     * Title shown at the top of the stake dialog. PopoupNew copies it from GetTitile for all three
     * game kinds.
     */
    private String TeamNameNew = "";
    /**
     * Odds as text, "90" for Single and "9" for First and Last. PopoupNew writes it into the
     * disabled odds field, and the stake watcher reads it back from there to compute the payout.
     */
    private String TeamOddsNew = "";
    /**
     * Bracketed button label shown beside the odds, for example " [47]" when the tapped button
     * reads 47.
     */
    private String OddsBoxType = "";
    /**
     * Set by every button handler just before PopoupNew and copied into TeamNameNew there.
     */
    private String GetTitile = "";
    /**
     * Game kind chosen by the tapped button: exactly "Single", "First" or "Last". PopoupNew
     * branches on it, so a value outside these three leaves the previous dialog values in place.
     */
    private String BoxType = "";


    private String FieldType = "";

    private String FieldName = "";
    /**
     * Text of the tapped button. A handler sets it immediately before calling PopoupNew, which
     * copies it into OddsBoxType and SendFieldBox.
     */
    private String FieldRate = "";
    /**
     * Copy of BoxType taken in PopoupNew. It is moved into FieldBox only when a bet is actually
     * placed.
     */
    private String TeamBox = "";
    /**
     * Button label sent to the server as the "rate" parameter in OtherBet.
     */
    private String SendFieldBox = "";
    private String Rate = ""
            , MarketID;
    /**
     * Raw stake text, updated on every keystroke by the second stake watcher and sent as "stakes".
     * Because getParams reads it when the request is built, the value sent is the stake as it was
     * then.
     */
    private String PLDemo = "";
    /**
     * Game kind sent as "fieldbox". It is assigned on the place-bet tap, before the delayed
     * OtherBet call reads it.
     */
    private String FieldBox = "";

    /**
     * Countdown text inside the loading overlay of the current stake dialog. It is rebound each
     * time PopoupNew runs.
     */
    private TextView Timertext1;

    private ProgressBar progressBar1;
    /**
     * Progress value written to progressBar1 on every countdown tick. Nothing shown here changes
     * it from 0.
     */
    private int pStatus = 0;

    /**
     * Increments for the six quick-stake buttons. PopoupNew sets them to 1, 5, 10, 100, 250 and
     * 1000 before binding the click listeners that read them.
     */
    private int btn1, btn2, btn3, btn6, btn7, btn8;


    /**
     * Buttons of the "Single" game. Each handler sends its own label to PopoupNew with BoxType
     * "Single".
     */
    Button Btn01, Btn02, Btn03, Btn04, Btn05, Btn06, Btn07, Btn08, Btn09;
    Button Btn10, Btn11, Btn12, Btn13, Btn14, Btn15, Btn16, Btn17, Btn18, Btn19;
    Button Btn20, Btn21, Btn22, Btn23, Btn24, Btn25, Btn26, Btn27, Btn28, Btn29;
    Button Btn30, Btn31, Btn32, Btn33, Btn34, Btn35, Btn36, Btn37, Btn38, Btn39;
    Button Btn40, Btn41, Btn42, Btn43, Btn44, Btn45, Btn46, Btn47, Btn48, Btn49;
    Button Btn50, Btn51, Btn52, Btn53, Btn54, Btn55, Btn56, Btn57, Btn58, Btn59;
    Button Btn60, Btn61, Btn62, Btn63, Btn64, Btn65, Btn66, Btn67, Btn68, Btn69;
    Button Btn70, Btn71, Btn72, Btn73, Btn74, Btn75, Btn76, Btn77, Btn78, Btn79;
    Button Btn80, Btn81, Btn82, Btn83, Btn84, Btn85, Btn86, Btn87, Btn88, Btn89;
    Button Btn90, Btn91, Btn92, Btn93, Btn94, Btn95, Btn96, Btn97, Btn98, Btn99;
    Button Btn100;
    /**
     * Buttons of the "First" game. Each sends its label with BoxType "First", which gives odds of
     * 9.
     */
    Button fbtn0, fbtn1, fbtn2, fbtn3, fbtn4, fbtn5, fbtn6, fbtn7, fbtn8, fbtn9;
    /**
     * Buttons of the "Last" game. Each sends its label with BoxType "Last", which also gives odds
     * of 9.
     */
    Button lbtn0, lbtn1, lbtn2, lbtn3, lbtn4, lbtn5, lbtn6, lbtn7, lbtn8, lbtn9;
    /**
     * Login values read from the "myloginapp" preferences in onCreateView. If a key is missing,
     * the stored default "Not Available" is what OtherBet sends.
     */
    private String uid = "", hashkey = "";
    /**
     * Adapter for listViewmatched. It is built over liveListM, and UserBets tells it to refresh
     * after each reload.
     */
    OpenBetsAdapter OBadapter;
    /**
     * Rows for the matched-bets list. UserBets clears and refills it on each response.
     */
    List<OpenBetsList> liveListM ;

    public Gali_FR() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field so the many findViewById calls below, and later code,
        // can use it.
        view = inflater.inflate(R.layout.fragment_gali__fr, container, false);

        // Only queues the request. Its response comes back later on the main thread, after this
        // method has returned and the ListView and adapter below have been assigned, so it is safe
        // to start the request here before they exist.
        UserBets();


        // Every ID from btn01 to btn100 must exist in fragment_gali__fr. A missing one leaves its
        // field null, and the setOnClickListener call further down would then throw.
        Btn01 = (Button) view.findViewById(R.id.btn01);
        Btn02 = (Button) view.findViewById(R.id.btn02);
        Btn03 = (Button) view.findViewById(R.id.btn03);
        Btn04 = (Button) view.findViewById(R.id.btn04);
        Btn05 = (Button) view.findViewById(R.id.btn05);
        Btn06 = (Button) view.findViewById(R.id.btn06);
        Btn07 = (Button) view.findViewById(R.id.btn07);
        Btn08 = (Button) view.findViewById(R.id.btn08);
        Btn09 = (Button) view.findViewById(R.id.btn09);
        Btn10 = (Button) view.findViewById(R.id.btn10);
        Btn11 = (Button) view.findViewById(R.id.btn11);
        Btn12 = (Button) view.findViewById(R.id.btn12);
        Btn13 = (Button) view.findViewById(R.id.btn13);
        Btn14 = (Button) view.findViewById(R.id.btn14);
        Btn15 = (Button) view.findViewById(R.id.btn15);
        Btn16 = (Button) view.findViewById(R.id.btn16);
        Btn17 = (Button) view.findViewById(R.id.btn17);
        Btn18 = (Button) view.findViewById(R.id.btn18);
        Btn19 = (Button) view.findViewById(R.id.btn19);
        Btn20 = (Button) view.findViewById(R.id.btn20);
        Btn21 = (Button) view.findViewById(R.id.btn21);
        Btn22 = (Button) view.findViewById(R.id.btn22);
        Btn23 = (Button) view.findViewById(R.id.btn23);
        Btn24 = (Button) view.findViewById(R.id.btn24);
        Btn25 = (Button) view.findViewById(R.id.btn25);
        Btn26 = (Button) view.findViewById(R.id.btn26);
        Btn27 = (Button) view.findViewById(R.id.btn27);
        Btn28 = (Button) view.findViewById(R.id.btn28);
        Btn29 = (Button) view.findViewById(R.id.btn29);
        Btn30 = (Button) view.findViewById(R.id.btn30);
        Btn31 = (Button) view.findViewById(R.id.btn31);
        Btn32 = (Button) view.findViewById(R.id.btn32);
        Btn33 = (Button) view.findViewById(R.id.btn33);
        Btn34 = (Button) view.findViewById(R.id.btn34);
        Btn35 = (Button) view.findViewById(R.id.btn35);
        Btn36 = (Button) view.findViewById(R.id.btn36);
        Btn37 = (Button) view.findViewById(R.id.btn37);
        Btn38 = (Button) view.findViewById(R.id.btn38);
        Btn39 = (Button) view.findViewById(R.id.btn39);
        Btn40 = (Button) view.findViewById(R.id.btn40);
        Btn41 = (Button) view.findViewById(R.id.btn41);
        Btn42 = (Button) view.findViewById(R.id.btn42);
        Btn43 = (Button) view.findViewById(R.id.btn43);
        Btn44 = (Button) view.findViewById(R.id.btn44);
        Btn45 = (Button) view.findViewById(R.id.btn45);
        Btn46 = (Button) view.findViewById(R.id.btn46);
        Btn47 = (Button) view.findViewById(R.id.btn47);
        Btn48 = (Button) view.findViewById(R.id.btn48);
        Btn49 = (Button) view.findViewById(R.id.btn49);
        Btn50 = (Button) view.findViewById(R.id.btn50);
        Btn51 = (Button) view.findViewById(R.id.btn51);
        Btn52 = (Button) view.findViewById(R.id.btn52);
        Btn53 = (Button) view.findViewById(R.id.btn53);
        Btn54 = (Button) view.findViewById(R.id.btn54);
        Btn55 = (Button) view.findViewById(R.id.btn55);
        Btn56 = (Button) view.findViewById(R.id.btn56);
        Btn57 = (Button) view.findViewById(R.id.btn57);
        Btn58 = (Button) view.findViewById(R.id.btn58);
        Btn59 = (Button) view.findViewById(R.id.btn59);
        Btn60 = (Button) view.findViewById(R.id.btn60);
        Btn61 = (Button) view.findViewById(R.id.btn61);
        Btn62 = (Button) view.findViewById(R.id.btn62);
        Btn63 = (Button) view.findViewById(R.id.btn63);
        Btn64 = (Button) view.findViewById(R.id.btn64);
        Btn65 = (Button) view.findViewById(R.id.btn65);
        Btn66 = (Button) view.findViewById(R.id.btn66);
        Btn67 = (Button) view.findViewById(R.id.btn67);
        Btn68 = (Button) view.findViewById(R.id.btn68);
        Btn69 = (Button) view.findViewById(R.id.btn69);
        Btn70 = (Button) view.findViewById(R.id.btn70);
        Btn71 = (Button) view.findViewById(R.id.btn71);
        Btn72 = (Button) view.findViewById(R.id.btn72);
        Btn73 = (Button) view.findViewById(R.id.btn73);
        Btn74 = (Button) view.findViewById(R.id.btn74);
        Btn75 = (Button) view.findViewById(R.id.btn75);
        Btn76 = (Button) view.findViewById(R.id.btn76);
        Btn77 = (Button) view.findViewById(R.id.btn77);
        Btn78 = (Button) view.findViewById(R.id.btn78);
        Btn79 = (Button) view.findViewById(R.id.btn79);
        Btn80 = (Button) view.findViewById(R.id.btn80);
        Btn81 = (Button) view.findViewById(R.id.btn81);
        Btn82 = (Button) view.findViewById(R.id.btn82);
        Btn83 = (Button) view.findViewById(R.id.btn83);
        Btn84 = (Button) view.findViewById(R.id.btn84);
        Btn85 = (Button) view.findViewById(R.id.btn85);
        Btn86 = (Button) view.findViewById(R.id.btn86);
        Btn87 = (Button) view.findViewById(R.id.btn87);
        Btn88 = (Button) view.findViewById(R.id.btn88);
        Btn89 = (Button) view.findViewById(R.id.btn89);
        Btn90 = (Button) view.findViewById(R.id.btn90);
        Btn91 = (Button) view.findViewById(R.id.btn91);
        Btn92 = (Button) view.findViewById(R.id.btn92);
        Btn93 = (Button) view.findViewById(R.id.btn93);
        Btn94 = (Button) view.findViewById(R.id.btn94);
        Btn95 = (Button) view.findViewById(R.id.btn95);
        Btn96 = (Button) view.findViewById(R.id.btn96);
        Btn97 = (Button) view.findViewById(R.id.btn97);
        Btn98 = (Button) view.findViewById(R.id.btn98);
        Btn99 = (Button) view.findViewById(R.id.btn99);
        Btn100 = (Button) view.findViewById(R.id.btn100);

        // The ten First-digit buttons, fbtn0 to fbtn9.
        fbtn0 = (Button) view.findViewById(R.id.fbtn0);
        fbtn1 = (Button) view.findViewById(R.id.fbtn1);
        fbtn2 = (Button) view.findViewById(R.id.fbtn2);
        fbtn3 = (Button) view.findViewById(R.id.fbtn3);
        fbtn4 = (Button) view.findViewById(R.id.fbtn4);
        fbtn5 = (Button) view.findViewById(R.id.fbtn5);
        fbtn6 = (Button) view.findViewById(R.id.fbtn6);
        fbtn7 = (Button) view.findViewById(R.id.fbtn7);
        fbtn8 = (Button) view.findViewById(R.id.fbtn8);
        fbtn9 = (Button) view.findViewById(R.id.fbtn9);

        // The ten Last-digit buttons, lbtn0 to lbtn9.
        lbtn0 = (Button) view.findViewById(R.id.lbtn0);
        lbtn1 = (Button) view.findViewById(R.id.lbtn1);
        lbtn2 = (Button) view.findViewById(R.id.lbtn2);
        lbtn3 = (Button) view.findViewById(R.id.lbtn3);
        lbtn4 = (Button) view.findViewById(R.id.lbtn4);
        lbtn5 = (Button) view.findViewById(R.id.lbtn5);
        lbtn6 = (Button) view.findViewById(R.id.lbtn6);
        lbtn7 = (Button) view.findViewById(R.id.lbtn7);
        lbtn8 = (Button) view.findViewById(R.id.lbtn8);
        lbtn9 = (Button) view.findViewById(R.id.lbtn9);

        listViewmatched = (ListView) view.findViewById(R.id.listViewmatched)  ;

        // The list and adapter must exist before UserBets' response arrives, because that response
        // clears liveListM and notifies OBadapter.
        liveListM = new ArrayList<>();
        OBadapter = new OpenBetsAdapter(liveListM, getContext());

        listViewmatched.setAdapter(OBadapter);



        // The same preferences file UserBets reads. uid and hashkey are captured once here, so a
        // later change to the stored login is not seen by OtherBet until the view is recreated.
        SharedPreferences sharedPrefUid = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = sharedPrefUid.getString("uid", "Not Available");
        hashkey = sharedPrefUid.getString("hashkey", "Not Available");

        // Both the SDG rules label and the FDG label open the same rules dialog.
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

        // Opens the results page in whatever app handles a browsable VIEW intent. If no app on the
        // device can handle it, startActivity throws ActivityNotFoundException.
        TextView TextViewResultSDG = (TextView)view.findViewById(R.id.TextViewResultSDG);
        TextViewResultSDG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("http://results-site.example/"));
                startActivity(intent);


            }
        });


        // Every Single handler follows the same three steps: store the button's own label, a title
        // and the kind "Single", then call PopoupNew. The order matters because PopoupNew reads
        // these fields as soon as it is called. Only this first button uses the parenthesised
        // title.
        Btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn01.getText().toString();
                GetTitile = "Gali (Single Digit Game)";
                BoxType = "Single";
                PopoupNew();
            }
        });

        // From here to Btn100, each handler is identical except for the button it reads.
        Btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn02.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn03.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn04.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn05.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn06.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn07.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn08.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn09.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn10.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn11.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn12.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn13.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn14.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn15.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn16.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn17.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn18.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn19.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn20.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn21.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn22.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn23.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn24.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn25.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn26.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn27.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn28.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn29.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn30.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn31.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn32.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn33.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn34.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn35.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn36.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn37.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn38.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn39.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn40.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn41.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn42.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn43.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn44.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn45.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn46.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn47.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn48.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn49.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn50.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn51.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn52.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn53.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn54.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn55.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn56.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn57.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn58.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn59.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn60.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn61.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn62.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn63.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn64.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn65.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn66.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn67.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn68.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn69.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn70.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn71.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn72.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn73.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn74.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn75.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn76.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn77.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn78.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn79.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn80.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn81.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn82.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn83.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn84.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn85.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn86.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn87.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn88.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn89.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn90.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn91.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn92.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn93.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn94.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn95.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });

        Btn96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn96.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn97.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn98.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn99.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });
        Btn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = Btn100.getText().toString();
                GetTitile = "Gali Single Digit Game";
                BoxType = "Single";
                PopoupNew();
            }
        });


        // First-digit handlers: the label plus the kind "First". PopoupNew pairs this kind with
        // odds of 9.
        fbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn0.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        fbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn1.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        fbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn2.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        fbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn3.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        fbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn4.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        fbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn5.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        fbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn6.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn7.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn8.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });
        fbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = fbtn9.getText().toString();
                GetTitile = "Gali First Digit Game";
                BoxType = "First";
                PopoupNew();
            }
        });

        // Last-digit handlers: the label plus the kind "Last", which also maps to odds of 9 in
        // PopoupNew.
        lbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn0.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });

        lbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn1.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });

        lbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn2.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });

        lbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn3.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn4.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });

        lbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn5.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });

        lbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn6.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn7.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn8.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });
        lbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FieldRate = lbtn9.getText().toString();
                GetTitile = "Gali Last Digit Game";
                BoxType = "Last";
                PopoupNew();
            }
        });

        // All listeners are attached before the view is returned, so every button responds as soon
        // as the fragment is shown.
        return view;
    }

    /**
     * Shows the static rules layout in a plain platform AlertDialog. Every call inflates a new
     * view and creates a new dialog, so repeated taps stack separate dialogs, and MatkaDialogRules
     * only refers to the last one.
     */
    public void RulesMatkaPopup() {


        // Inflated with a null parent because the dialog becomes its parent through setView.
        View mview = LayoutInflater.from(getActivity() ).inflate(R.layout.matka_rules_popup,null);




        new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(mview);


        AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(getActivity() );
        mBuilder1.setView(mview );


        // Keeping the dialog in a field lets other code in this class reach it after it is shown.
        MatkaDialogRules = mBuilder1.create();
        MatkaDialogRules.show();

    }

    /**
     * Opens a result dialog right away and fills it in asynchronously. The dialog is shown before
     * the POST completes, and its five text views are set when the JSON arrives. If the reply is
     * not valid JSON or lacks a key, the exception is swallowed and the views keep their layout
     * text. A network error is also ignored.
     */
    public void ResultMatkaPopupDesawar(){

        // The text views are looked up on this view before the request is sent, so the response
        // listener can write to them directly.
        View mview = LayoutInflater.from(getActivity()).inflate(R.layout.result_matka_popup, null);
        new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(mview);

        TextView TextViewDate = (TextView) mview.findViewById(R.id.TextViewDate);
        TextView TextViewFirstTeam = (TextView) mview.findViewById(R.id.TextViewFirstTeam);
        TextView TextViewSecondTeam = (TextView) mview.findViewById(R.id.TextViewSecondTeam);
        TextView TextViewThirdTeam = (TextView) mview.findViewById(R.id.TextViewThirdTeam);
        TextView TextViewFourthTeam = (TextView) mview.findViewById(R.id.TextViewFourthTeam);

        // No parameters are overridden, so the POST carries an empty body.
        StringRequest request = new StringRequest(Request.Method.POST, "https://bets-api.example/BingoResult.php", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject object = new JSONObject(response);

                    // getString throws JSONException when a key is absent. Any missing key skips
                    // all five setText calls, because the assignments come after the reads.
                    String ResultDate = object.getString("resultdate");
                    String TeamFirst = object.getString("TeamFirst");
                    String TeamSecond = object.getString("TeamSecond");
                    String TeamThird = object.getString("TeamThird");
                    String TeamFour = object.getString("TeamFour");

                    TextViewDate.setText(ResultDate);
                    TextViewFirstTeam.setText(TeamFirst);
                    TextViewSecondTeam.setText(TeamSecond);
                    TextViewThirdTeam.setText(TeamThird);
                    TextViewFourthTeam.setText(TeamFour);


                } catch (JSONException e) {

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            // On failure the dialog stays open and shows only the layout's default text.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });
        // The request queue is created once and reused.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(request);





        // Built with the same inflated view that the response listener updates, so text set later
        // still appears in this dialog.
        AlertDialog.Builder mBuilder1 = new AlertDialog.Builder(getActivity() );
        mBuilder1.setView(mview );


        MatkaDialogRules = mBuilder1.create();
        MatkaDialogRules.show();
    }

    /**
     * Reloads the list of matched bets for the stored uid. It is called on view creation and after
     * each successful bet in OtherBet. The uid is read from preferences here on every call, not
     * taken from the uid field, so it reflects the current stored value.
     */
    public void UserBets() {

        // Final so the anonymous getParams override below can capture it.
        final String uidn = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE).getString("uid", "Not Available");

        String url = "https://bets-api.example/bingobetdata.php";


        // The listener runs on the main thread, so it may change liveListM and the adapter
        // directly.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {


                // The list is cleared before parsing. If a row lacks one of the five keys, the
                // loop stops there. The rows added so far remain in liveListM, and the adapter
                // is notified of them.
                liveListM.clear();
                try {
                    // converting the above string to a JSON Object
                    JSONObject rootJson = new JSONObject(response);
                    // A reply without a "matched" array throws here, before any row is added. The
                    // catch then refreshes the adapter over the already-cleared list, so the
                    // screen shows no rows.
                    JSONArray resarray = rootJson.getJSONArray("matched");

                    // Each element becomes one OpenBetsList row in the order the server sent them.
                    // An empty array leaves the list empty.
                    for (int i = 0; i < resarray.length(); i++) {

                        JSONObject resultsJson = resarray.getJSONObject(i);

                        String status = resultsJson.getString("status");
                        String betDesc = resultsJson.getString("bet_desc");
                        String market = resultsJson.getString("market");
                        String placed = resultsJson.getString("placed");
                        String field = resultsJson.getString("field");

                        // Arguments are passed in the order status, description, market, placed
                        // time, field.
                        OpenBetsList mld = new OpenBetsList(status, betDesc, market, placed, field);
                        liveListM.add(mld);
                    }

                    // Called once the rows are in liveListM and before the adapter is notified, so
                    // it always runs after each successful parse.
                    Utility.setListViewHeightBasedOnChildren(listViewmatched);

                    OBadapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    // Refreshes even on a parse failure, so the list matches whatever rows were
                    // added before the failure.
                    OBadapter.notifyDataSetChanged();
                }

            }
        }, new Response.ErrorListener() {
            // A network failure changes nothing: the list keeps its previous rows.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {
            // Volley calls this when it builds the request body, so the values are read at send
            // time, not when the request object is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // the POST parameters:
                params.put("uid", uidn);
                // The league id is a fixed string sent with every request. OtherBet sends the same
                // value.
                params.put("leagueid", "6");
                return params;
            }
        };

        // Uses getContext() because this first runs from onCreateView, when the fragment is
        // attached. The queue created here is then reused by OtherBet.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(request);

    }

    /**
     * Sends the bet to the server and reacts to a plain-text status reply. It is only called from
     * the delayed runnable in the place-bet handler, two seconds after the tap. Every recognised
     * or unrecognised reply dismisses the current stake dialog and shows a toast. Only "Success"
     * also refreshes the balance and the matched list.
     */
    private void OtherBet() {

        StringRequest request = new StringRequest(Request.Method.POST, "https://bets-api.example/Bingobets.php", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Matches the whole reply body exactly, case-sensitively. Any other text,
                // including "Success" with surrounding whitespace, falls to default.
                switch (response) {
                    case "Success":

                        // The countdown's onFinish may already have dismissed this dialog if the
                        // reply took longer than the remaining two seconds. The dismiss call here
                        // runs either way.
                        dialogBack1.dismiss();

                        Toasty.success(getActivity(), "Bet Submitted SuccessFully", Toast.LENGTH_SHORT, true).show();

                        // The balance is refreshed only on the host activity types checked here.
                        // Under any other activity, the balance is left unchanged.
                        if (getActivity() instanceof Bingo) {

                            ((Bingo) getActivity()).UserBalance();
                        }

                        if (getActivity() instanceof MainActivity) {

                            ((MainActivity) getActivity()).UserBalance();
                        }


                        // Reloads the matched bets, so the newly accepted bet appears in the list.
                        UserBets();

                        break;

                    // The remaining status words each map to one specific error toast. None of
                    // them refreshes the list or the balance.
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
                    // Any other reply, including an empty body, is reported as a generic
                    // submission error.
                    default:
                        dialogBack1.dismiss();

                        Toasty.error(getActivity(), "Error In Submitting Bet", Toast.LENGTH_SHORT, true).show();

                        break;
                }


            }
        }, new com.android.volley.Response.ErrorListener() {

            // A transport failure does not dismiss the dialog here. The countdown's onFinish
            // closes it, and the toast appends the VolleyError's string form to the message.
            @Override
            public void onErrorResponse(VolleyError error) {

                Toasty.error(getActivity(), "Error In Submitting Bet"+ error, Toast.LENGTH_SHORT, true).show();


            }
        }) {
            // Read when the request body is built, so PLDemo, SendFieldBox and FieldBox hold the
            // values from the moment of sending. The dialog is non-cancelable during the
            // countdown, so no other tap replaces them in between.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // the POST parameters:
                params.put("uid", uid);
                params.put("hashkey", hashkey);
                params.put("leagueid", "6");
                // The stake text exactly as typed, for example "250". Nothing here converts it to
                // a number or checks it against 20000.
                params.put("stakes", PLDemo);
                // The "rate" parameter carries the tapped button's label, not the odds shown in
                // the dialog.
                params.put("rate", SendFieldBox);
                params.put("fieldbox", FieldBox);
                return params;
            }
        };

        // Created only if UserBets has not already created it, so normally this reuses the
        // existing queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(request);

    }

    /**
     * Builds and shows the stake dialog for the button last tapped. The first block picks the odds
     * from BoxType: 90 for "Single", 9 for "First" and "Last". The rest inflates the layout and
     * wires the stake editors. The entered stake drives a payout preview and is kept in PLDemo.
     * Placing the bet shows a countdown overlay and schedules OtherBet. Each call creates a new
     * dialog and replaces dialogBack1.
     */
    public void PopoupNew() {
        // The three branches differ only in the odds string. If BoxType matches none of them, the
        // fields from the previous tap are reused unchanged.
        if (BoxType.equals("Single") && !(BoxType.equals(null))) {

            TeamNameNew = GetTitile;
            // The Single game pays 90 times the stake. For example, a stake of 50 previews as
            // 4500.0 in the profit/loss field.
            TeamOddsNew = "90";
            OddsBoxType = " [" + FieldRate + "]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }else  if (BoxType.equals("First") && !(BoxType.equals(null))) {

            TeamNameNew = GetTitile;
            // The First game pays 9 times the stake. For example, a stake of 15 previews as 135.0.
            TeamOddsNew = "9";
            OddsBoxType = " [" + FieldRate + "]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }else if (BoxType.equals("Last") && !(BoxType.equals(null))) {

            TeamNameNew = GetTitile;
            TeamOddsNew = "9";
            OddsBoxType = " [" + FieldRate + "]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }







            // All views below come from the new_dilog_back layout. A missing ID there would leave
            // a null view and fail when it is used.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customLayout = inflater.inflate(R.layout.new_dilog_back, null);
            // The odds field. It is filled with TeamOddsNew and disabled so the user cannot edit
            // it, and the stake watcher parses it as the multiplier.
            EditText etUsername = (EditText) customLayout.findViewById(R.id.et_username);


            TextView alertTeamName = (TextView) customLayout.findViewById(R.id.txtalertteamname);

            TextView tourneyname = (TextView) customLayout.findViewById(R.id.marketname);
            tourneyname.setText(TeamNameNew);

            Button btnCancel = (Button) customLayout.findViewById(R.id.btncancel);

            // Stake entry. Every button and watcher below reads or writes this field, and its text
            // is what ends up in PLDemo.
            final EditText stack = (EditText) customLayout.findViewById(R.id.et_satck);

            final Button Btn_Clear = (Button)customLayout.findViewById(R.id.Btn_Clear);

            Button one = (Button) customLayout.findViewById(R.id.ten);
            Button two = (Button) customLayout.findViewById(R.id.btntwo);
            Button three = (Button) customLayout.findViewById(R.id.btnthree);
            Button Six = (Button) customLayout.findViewById(R.id.btnSix);
            Button Seven = (Button) customLayout.findViewById(R.id.btnSeven);
            Button Eight = (Button) customLayout.findViewById(R.id.btneight);



            // profitloss shows the payout, odds times stake. Laibility mirrors the stake text.
            final EditText profitloss = (EditText) customLayout.findViewById(R.id.profitloss);
            final EditText Laibility = (EditText) customLayout.findViewById(R.id.et_liability);

            Button btnplacebet = (Button) customLayout.findViewById(R.id.btn_placebet);

            TextView btnplus = (TextView) customLayout.findViewById(R.id.et_stackPositive);
            TextView btnminus = (TextView) customLayout.findViewById(R.id.et_StackNegative);

            // Overlay with the countdown and progress bar. It starts hidden and is shown only
            // after a bet is placed.
            final RelativeLayout layoutload = (RelativeLayout) customLayout.findViewById(R.id.layoutload);
            Timertext1 = (TextView) customLayout.findViewById(R.id.countdown);
            progressBar1 = (ProgressBar) customLayout.findViewById(R.id.progressBarCircle);


            // One params object is reused for the overlay, both to pull it up with a negative top
            // margin and to reset the margin when the countdown ends.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);


            layoutload.setVisibility(View.GONE);

            // Odds are written before the watchers are attached, so the first stake keystroke
            // already finds a number to multiply.
            etUsername.setText(TeamOddsNew);
            etUsername.setEnabled(false);
            alertTeamName.setText(OddsBoxType);

            stack.requestFocus();



            // The increments are written into fields before the listeners are bound. The listeners
            // read the fields when clicked, so they always add the values set here.
            btn1 = 1;
            btn2 = 5;
            btn3 = 10;
            btn6 = 100;
            btn7 = 250;
            btn8 = 1000;


            // Each quick button shows its increment, for example "+250".
            one.setText("+" + btn1);
            two.setText("+" + btn2);
            three.setText("+" + btn3);
            Six.setText("+" + btn6);
            Seven.setText("+" + btn7);
            Eight.setText("+" + btn8);


            // Adds 10 to the stake. Empty becomes "10", and "25" becomes "35". Non-numeric text,
            // or text too long for an int, makes parseInt throw, and the exception is swallowed so
            // the stake is left as it is.
            btnplus.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {

                    try {

                        if (stack.length() == 0) {

                            stack.setText(Integer.toString(0 + 10));
                        } else
                            stack.setText(Integer.toString(Integer.parseInt(stack.getText().toString()) + 10));
                    } catch (NumberFormatException ex) {
                    }

                }
            });

            // Subtracts 10 from the stake. Empty stays empty and "0" is cleared to empty.
            // Otherwise 10 is taken off, so "30" becomes "20" and "5" becomes "-5". Non-numeric
            // text is left unchanged.
            btnminus.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {


                    try {


                        if (stack.length() == 0) {

                            stack.setText("");
                        } else {

                            // Checked separately so that a zero stake is cleared rather than
                            // turned into -10.
                            if (Integer.parseInt(stack.getText().toString()) == 0) {

                                stack.setText("");
                            } else {
                                int sub = Integer.parseInt(stack.getText().toString());

                                int realTotal = sub - 10;
                                stack.setText(Integer.toString(realTotal));
                            }
                        }
                    } catch (NumberFormatException ex) {
                    }

                }
            });


            // The six quick-stake buttons share one pattern: an empty stake becomes the increment,
            // and a numeric stake grows by it. For example, "+100" on "250" gives "350". A parse
            // failure leaves the text as it was.
            one.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    try {

                        if (stack.length() == 0) {

                            stack.setText(Integer.toString(0 + btn1));
                        } else
                            stack.setText(Integer.toString(Integer.parseInt(stack.getText().toString()) + btn1));
                    } catch (NumberFormatException ex) {
                    }

                }
            });

            two.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    try {

                        if (stack.length() == 0) {

                            stack.setText(Integer.toString(0 + btn2));
                        } else
                            stack.setText(Integer.toString(Integer.parseInt(stack.getText().toString()) + btn2));
                    } catch (NumberFormatException ex) {
                    }

                }
            });

            three.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    try {

                        if (stack.length() == 0) {

                            stack.setText(Integer.toString(0 + btn3));
                        } else
                            stack.setText(Integer.toString(Integer.parseInt(stack.getText().toString()) + btn3));
                    } catch (NumberFormatException ex) {
                    }

                }
            });
            Six.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    try {

                        if (stack.length() == 0) {

                            stack.setText(Integer.toString(0 + btn6));
                        } else
                            stack.setText(Integer.toString(Integer.parseInt(stack.getText().toString()) + btn6));
                    } catch (NumberFormatException ex) {
                    }

                }
            });
            Seven.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    try {

                        if (stack.length() == 0) {

                            stack.setText(Integer.toString(0 + btn7));
                        } else
                            stack.setText(Integer.toString(Integer.parseInt(stack.getText().toString()) + btn7));
                    } catch (NumberFormatException ex) {
                    }

                }
            });
            Eight.setOnClickListener(new View.OnClickListener() {
                @SuppressLint({"ResourceType", "SetTextI18n"})
                @Override
                public void onClick(View v) {

                    try {

                        if (stack.length() == 0) {

                            stack.setText(Integer.toString(0 + btn8));
                        } else
                            stack.setText(Integer.toString(Integer.parseInt(stack.getText().toString()) + btn8));
                    } catch (NumberFormatException ex) {
                    }

                }
            });


            // Warns once per text change while the stake exceeds 20000, for example on "20001". It
            // only shows a toast; the text is kept and can still be placed. Empty or non-numeric
            // text is ignored.
            stack.addTextChangedListener(new TextWatcher() {
                @Override

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String val = s.toString();
                    try {

                        // The warning is raised only when the stake is strictly greater than
                        // 20000, so exactly 20000 passes silently.
                        if (Integer.parseInt(val) > 20000) {

                            Toast toast = Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);
                            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } catch (NumberFormatException nfe) {
                    }

                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Keeps PLDemo, the liability and the payout preview in step with the stake on every
            // change. That includes changes made by the quick buttons, since those set the text
            // programmatically.
            stack.addTextChangedListener(new TextWatcher() {
                @Override

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        String val = stack.getText().toString().trim();

                        // Rate, PLDemo and the liability are set before any parsing. Even when the
                        // stake is not a number, they still track the raw text, and only the
                        // payout preview keeps its old value.
                        Rate = etUsername.getText().toString();
                        PLDemo = s.toString();
                        Laibility.setText(PLDemo);

                        // Both parses throw NumberFormatException on empty text, which is why the
                        // clear button also blanks profitloss itself.
                        Float odds = Float.valueOf(etUsername.getText().toString());
                        Float stake = Float.valueOf(s.toString());
                        Float profit = odds * stake;
                        Float netProfit = profit - stake;
                        // Rounds to at most two decimals with no grouping, then parses back to
                        // Float. For example, odds 90 and stake 50 give 4500.0, formatted as
                        // "4500", and shown as "4500.0".
                        String formattedProfit = new DecimalFormat("##.##").format(profit);
                        Float rateProfitloss = Float.valueOf(formattedProfit);
                        profitloss.setText(String.valueOf(rateProfitloss));
                        // Overwrites the earlier liability text with the trimmed stake. This line
                        // is reached only when both numbers parsed.
                        Laibility.setText(val);

                    } catch (NumberFormatException nfe) {
                    }

                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // Clears the stake and the payout preview. Clearing the stake also fires both
            // watchers, which empty PLDemo and the liability.
            Btn_Clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stack.setText("");
                    profitloss.setText("");
                }
            });




        // Uses getContext() while the rest of the method uses getActivity(). Both refer to the
        // host while the fragment is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(customLayout);
        // Back presses and outside taps do not close the dialog. It closes only through the cancel
        // button, the countdown, or OtherBet's response.
        builder.setCancelable(false);

        dialogBack1 = builder.create();


        // This listener is removed once a bet is placed, so the dialog cannot be cancelled during
        // the countdown.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogBack1.dismiss();

            }
        });

            // With an empty stake, this handler only warns. Otherwise it locks the dialog,
            // schedules the send and starts the countdown.
            btnplacebet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a tap with a stake, the button becomes disabled, so a second tap on
                    // the same dialog cannot place the bet again. With an empty stake it stays
                    // enabled so the user can retry.
                    btnplacebet.setEnabled(stack.getText().toString().matches(""));

                    // matches("") is true only for an empty string, so a stake of just spaces goes
                    // on to be sent.
                    if (stack.getText().toString().matches("")) {

                        Toasty.error(getActivity(), "Please Enter Stakes", Toast.LENGTH_SHORT, true).show();

                    } else {
                        btnCancel.setOnClickListener(null);

                        // the bet is sent after 2 s while a 4 s countdown overlay is shown
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                // Skips sending when the fragment has been detached during the
                                // two-second delay, since OtherBet needs the activity for its
                                // toasts and its queue.
                                if (getActivity() != null) {
                                    OtherBet();
                                }
                            }
                        }, 2000);

                        layoutload.setVisibility(View.VISIBLE);
                        // The -420 top margin pulls the overlay up over the dialog's content while
                        // the countdown runs.
                        params.setMargins(0, -420, 0, 0);
                        layoutload.setLayoutParams(params);

                        // Four seconds with one-second ticks. Each tick shows the whole seconds
                        // left, for example 3999 ms shows "3".
                        new CountDownTimer(4000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                progressBar1.setProgress(pStatus);
                                Timertext1.setText(millisUntilFinished / 1000 + "");
                            }

                            // Closes the dialog and restores the overlay to hidden with zero
                            // margin. This happens four seconds after the tap, whether or not the
                            // server has replied.
                            public void onFinish() {
                                dialogBack1.dismiss();
                                Timertext1.setText("");
                                progressBar1.setVisibility(View.GONE);
                                layoutload.setVisibility(View.GONE);
                                params.setMargins(0, 0, 0, 0);
                                layoutload.setLayoutParams(params);
                            }
                        }.start();

                        // Set right after scheduling, which is well before the delayed OtherBet
                        // builds its parameters, so "fieldbox" carries this dialog's game kind.
                        FieldBox = TeamBox;
                    }
                }
            });
            // The dialog window is anchored to the bottom-start corner. The x and y offsets of 25
            // are written on the window's attribute object.
            WindowManager.LayoutParams lp = dialogBack1.getWindow().getAttributes();
            dialogBack1.getWindow().setGravity(Gravity.START | Gravity.BOTTOM);
            lp.x = 25;
            lp.y = 25;
            // A transparent window background, so only the custom layout's own background is
            // drawn.
            dialogBack1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogBack1.show();



    }


}
