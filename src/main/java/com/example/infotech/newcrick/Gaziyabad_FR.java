/*
 * Shows a grid of number buttons for three digit games (single, first digit and last digit), opens
 * a bottom dialog where the user sets a stake, posts the bet to a remote service with Volley, and
 * lists the user's matched bets under the grid. onCreateView wires every grid button to store its
 * own text, a title and a box type in shared fields and then call PopoupNew, which builds the
 * stake dialog from those fields. Placing a bet starts a four-second countdown overlay, and two
 * seconds in, OtherBet sends the stake, field and box type read from the same shared fields. A
 * "Success" reply refreshes the host activity's balance and calls UserBets to reload the list. All
 * requests share one lazily created queue, and login values come from the "myloginapp"
 * preferences.
 */
package com.example.infotech.newcrick;

import android.annotation.SuppressLint;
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

public class Gaziyabad_FR extends Fragment {
    /**
     * Single Volley queue shared by every request in this class; each sender creates it on first
     * use if it is still null, so whichever request runs first builds it and the others reuse it.
     */
    RequestQueue requestQueue;
    /**
     * Text for the open stake dialog, filled by PopoupNew from BoxType: TeamNameNew is the header,
     * TeamOddsNew the fixed odds and OddsBoxType the bracketed field label. GetTitile is set by
     * each grid button just before PopoupNew runs.
     */
    private String TeamNameNew="",TeamOddsNew="",OddsBoxType="",GetTitile="";
    /**
     * Set by the tapped grid button to "Single", "First" or "Last"; PopoupNew picks the odds from
     * it, and any other value leaves the previous dialog text in place.
     */
    private  String BoxType="";
    private  String FieldType="";
    private  String FieldName="";
    /**
     * Text of the last tapped grid button; PopoupNew copies it into OddsBoxType and SendFieldBox,
     * so it is both the label shown in the dialog and the value later posted as "rate".
     */
    private String FieldRate="";
    /**
     * Box type captured by PopoupNew when the dialog opens; it is copied to FieldBox only when a
     * bet is actually placed.
     */
    private String TeamBox="";
    /**
     * Field value posted as the "rate" parameter by OtherBet; set from FieldRate each time a stake
     * dialog opens, so opening a second dialog replaces it.
     */
    private String SendFieldBox="";
    /**
     * Copy of the odds box text, refreshed on every stake edit in the dialog.
     */
    private String Rate="";
    /**
     * Amounts added by the six quick-stake buttons; PopoupNew resets them to 1, 5, 10, 100, 250
     * and 1000 and also builds the button labels from them, so each label always matches its step.
     */
    private int stepOne;
    private int stepFive;
    private int stepTen;
    private int stepHundred;
    private int stepTwoFifty;
    private int stepThousand;
    /**
     * Raw stake text from the most recent edit, posted as "stakes"; it holds whatever the field
     * held, including an empty string right after the stake is cleared.
     */
    private String PLDemo="";
    /**
     * Box type posted as "fieldbox"; set from TeamBox only when Place Bet accepts a non-empty
     * stake, so it is in place before the delayed OtherBet builds its form fields.
     */
    private String FieldBox="";
    /**
     * dialogBack is the current stake dialog, closed by the cancel button, by every OtherBet reply
     * and by the countdown; MatkaDialogRules holds the last rules or results dialog, and each new
     * one replaces the reference.
     */
    private AlertDialog dialogBack,MatkaDialogRules;
    private String MarketID;
    /**
     * Countdown label and ring inside the stake dialog's loading overlay, kept as fields so the
     * CountDownTimer callbacks can update them; each new dialog points them at its own layout.
     */
    private TextView Timertext1;
    private ProgressBar progressBar1;
    /**
     * Progress value pushed to progressBar1 on every countdown tick.
     */
    private int pStatus = 0;
    /**
     * Shows the matched bets held in liveListM through OBadapter; UserBets passes it to the height
     * helper after each reload.
     */
    ListView listViewmatched;
    /**
     * Root view inflated in onCreateView; every button and the list are looked up inside it.
     */
    View view;
    /**
     * Grid buttons: Btn01 to Btn100 for the single-digit game, fbtn0 to fbtn9 for the first-digit
     * game and lbtn0 to lbtn9 for the last-digit game; when tapped, each one's text is taken as
     * the chosen field.
     */
    Button Btn01,Btn02,Btn03,Btn04,Btn05,Btn06,Btn07,Btn08,Btn09,Btn10,Btn11,Btn12,Btn13,
            Btn14,Btn15,Btn16,Btn17,Btn18,Btn19,Btn20,Btn21,Btn22,Btn23,Btn24,Btn25,Btn26,Btn27,Btn28,Btn29,Btn30,
            Btn31,Btn32,Btn33,Btn34,Btn35,Btn36,Btn37,Btn38,Btn39,Btn40,Btn41,Btn42,Btn43,Btn44,Btn45,Btn46,Btn47,Btn48,Btn49,Btn50,
            Btn51,Btn52,Btn53,Btn54,Btn55,Btn56,Btn57,Btn58,Btn59,Btn60,Btn61,Btn62,Btn63,Btn64,Btn65,Btn66,Btn67,Btn68,Btn69,Btn70,
            Btn71,Btn72,Btn73,Btn74,Btn75,Btn76,Btn77,Btn78,Btn79,Btn80,Btn81,Btn82,Btn83,Btn84,Btn85,Btn86,Btn87,Btn88,Btn89,Btn90,
            Btn91,Btn92,Btn93,Btn94,Btn95,Btn96,Btn97,Btn98,Btn99,Btn100,fbtn0,fbtn1,fbtn2,fbtn3,fbtn4,fbtn5,fbtn6,fbtn7,fbtn8,fbtn9,
            lbtn0,lbtn1,lbtn2,lbtn3,lbtn4,lbtn5,lbtn6,lbtn7,lbtn8,lbtn9;
    /**
     * Login values read from preferences in onCreateView and posted with every bet; before that
     * read they are empty strings.
     */
    private String uid="",hashkey="";
    /**
     * Backing list for OBadapter; UserBets clears and refills this same list object, so the
     * adapter never needs a new list.
     */
    List<OpenBetsList> liveListM;
    OpenBetsAdapter OBadapter;
    /**
     * The platform recreates fragments through this no-argument constructor, so setup belongs in
     * onCreateView rather than here.
     */
    public Gaziyabad_FR() {
        // Required empty public constructor
    }



    /**
     * Inflates the layout, starts loading matched bets, looks up all 120 grid buttons, sets up the
     * list and the login values, and attaches click handlers. Each grid handler only sets
     * FieldRate, GetTitile and BoxType and then calls PopoupNew, so all bet state flows through
     * those three fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view= inflater.inflate(R.layout.fragment_gaziyabad__fr, container, false);

        // Called before the list and adapter are assigned below; this works because Volley
        // delivers the reply later on the main thread, after this method has returned and
        // liveListM, OBadapter and listViewmatched exist.
        UserBets();
        // Each id must exist in this layout; a missing one gives null here and the matching
        // setOnClickListener call below would throw.
        Btn01= view.findViewById(R.id.btn01);
        Btn02= view.findViewById(R.id.btn02);
        Btn03= view.findViewById(R.id.btn03);
        Btn04= view.findViewById(R.id.btn04);
        Btn05= view.findViewById(R.id.btn05);
        Btn06= view.findViewById(R.id.btn06);
        Btn07= view.findViewById(R.id.btn07);
        Btn08= view.findViewById(R.id.btn08);
        Btn09= view.findViewById(R.id.btn09);
        Btn10= view.findViewById(R.id.btn10);
        Btn11= view.findViewById(R.id.btn11);
        Btn12= view.findViewById(R.id.btn12);
        Btn13= view.findViewById(R.id.btn13);
        Btn14= view.findViewById(R.id.btn14);
        Btn15= view.findViewById(R.id.btn15);
        Btn16= view.findViewById(R.id.btn16);
        Btn17= view.findViewById(R.id.btn17);
        Btn18= view.findViewById(R.id.btn18);
        Btn19= view.findViewById(R.id.btn19);
        Btn20= view.findViewById(R.id.btn20);
        Btn21= view.findViewById(R.id.btn21);
        Btn22= view.findViewById(R.id.btn22);
        Btn23= view.findViewById(R.id.btn23);
        Btn24= view.findViewById(R.id.btn24);
        Btn25= view.findViewById(R.id.btn25);
        Btn26= view.findViewById(R.id.btn26);
        Btn27= view.findViewById(R.id.btn27);
        Btn28= view.findViewById(R.id.btn28);
        Btn29= view.findViewById(R.id.btn29);
        Btn30= view.findViewById(R.id.btn30);
        Btn31= view.findViewById(R.id.btn31);
        Btn32= view.findViewById(R.id.btn32);
        Btn33= view.findViewById(R.id.btn33);
        Btn34= view.findViewById(R.id.btn34);
        Btn35= view.findViewById(R.id.btn35);
        Btn36= view.findViewById(R.id.btn36);
        Btn37= view.findViewById(R.id.btn37);
        Btn38= view.findViewById(R.id.btn38);
        Btn39= view.findViewById(R.id.btn39);
        Btn40= view.findViewById(R.id.btn40);
        Btn41= view.findViewById(R.id.btn41);
        Btn42= view.findViewById(R.id.btn42);
        Btn43= view.findViewById(R.id.btn43);
        Btn44= view.findViewById(R.id.btn44);
        Btn45= view.findViewById(R.id.btn45);
        Btn46= view.findViewById(R.id.btn46);
        Btn47= view.findViewById(R.id.btn47);
        Btn48= view.findViewById(R.id.btn48);
        Btn49= view.findViewById(R.id.btn49);
        Btn50= view.findViewById(R.id.btn50);
        Btn51= view.findViewById(R.id.btn51);
        Btn52= view.findViewById(R.id.btn52);
        Btn53= view.findViewById(R.id.btn53);
        Btn54= view.findViewById(R.id.btn54);
        Btn55= view.findViewById(R.id.btn55);
        Btn56= view.findViewById(R.id.btn56);
        Btn57= view.findViewById(R.id.btn57);
        Btn58= view.findViewById(R.id.btn58);
        Btn59= view.findViewById(R.id.btn59);
        Btn60= view.findViewById(R.id.btn60);
        Btn61= view.findViewById(R.id.btn61);
        Btn62= view.findViewById(R.id.btn62);
        Btn63= view.findViewById(R.id.btn63);
        Btn64= view.findViewById(R.id.btn64);
        Btn65= view.findViewById(R.id.btn65);
        Btn66= view.findViewById(R.id.btn66);
        Btn67= view.findViewById(R.id.btn67);
        Btn68= view.findViewById(R.id.btn68);
        Btn69= view.findViewById(R.id.btn69);
        Btn70= view.findViewById(R.id.btn70);
        Btn71= view.findViewById(R.id.btn71);
        Btn72= view.findViewById(R.id.btn72);
        Btn73= view.findViewById(R.id.btn73);
        Btn74= view.findViewById(R.id.btn74);
        Btn75= view.findViewById(R.id.btn75);
        Btn76= view.findViewById(R.id.btn76);
        Btn77= view.findViewById(R.id.btn77);
        Btn78= view.findViewById(R.id.btn78);
        Btn79= view.findViewById(R.id.btn79);
        Btn80= view.findViewById(R.id.btn80);
        Btn81= view.findViewById(R.id.btn81);
        Btn82= view.findViewById(R.id.btn82);
        Btn83= view.findViewById(R.id.btn83);
        Btn84= view.findViewById(R.id.btn84);
        Btn85= view.findViewById(R.id.btn85);
        Btn86= view.findViewById(R.id.btn86);
        Btn87= view.findViewById(R.id.btn87);
        Btn88= view.findViewById(R.id.btn88);
        Btn89= view.findViewById(R.id.btn89);
        Btn90= view.findViewById(R.id.btn90);
        Btn91= view.findViewById(R.id.btn91);
        Btn92= view.findViewById(R.id.btn92);
        Btn93= view.findViewById(R.id.btn93);
        Btn94= view.findViewById(R.id.btn94);
        Btn95= view.findViewById(R.id.btn95);
        Btn96= view.findViewById(R.id.btn96);
        Btn97= view.findViewById(R.id.btn97);
        Btn98= view.findViewById(R.id.btn98);
        Btn99= view.findViewById(R.id.btn99);
        Btn100= view.findViewById(R.id.btn100);
        fbtn0= view.findViewById(R.id.fbtn0);
        fbtn1= view.findViewById(R.id.fbtn1);
        fbtn2= view.findViewById(R.id.fbtn2);
        fbtn3= view.findViewById(R.id.fbtn3);
        fbtn4= view.findViewById(R.id.fbtn4);
        fbtn5= view.findViewById(R.id.fbtn5);
        fbtn6= view.findViewById(R.id.fbtn6);
        fbtn7= view.findViewById(R.id.fbtn7);
        fbtn8= view.findViewById(R.id.fbtn8);
        fbtn9= view.findViewById(R.id.fbtn9);
        lbtn0= view.findViewById(R.id.lbtn0);
        lbtn1= view.findViewById(R.id.lbtn1);
        lbtn2= view.findViewById(R.id.lbtn2);
        lbtn3= view.findViewById(R.id.lbtn3);
        lbtn4= view.findViewById(R.id.lbtn4);
        lbtn5= view.findViewById(R.id.lbtn5);
        lbtn6= view.findViewById(R.id.lbtn6);
        lbtn7= view.findViewById(R.id.lbtn7);
        lbtn8= view.findViewById(R.id.lbtn8);
        lbtn9= view.findViewById(R.id.lbtn9);
        // The adapter wraps liveListM itself, so later clear and add calls on that list appear
        // after notifyDataSetChanged.
        listViewmatched = (ListView)view.findViewById(R.id.listViewmatched);
        liveListM = new ArrayList<>();
        OBadapter = new OpenBetsAdapter(liveListM,getContext());
        listViewmatched.setAdapter(OBadapter);
        // Fills uid and hashkey for OtherBet; a missing key yields the text "Not Available", which
        // is then posted as it stands.
        SharedPreferences prefs =  getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");
        // The rules label and the TextViewFDG label below both open the same rules dialog.
        TextView RulesMatka=view.findViewById(R.id.TextViewRulesSDG);
        RulesMatka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulesMatkaPopup();
            }
        });
        TextView fdg=view.findViewById(R.id.TextViewFDG);
        fdg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RulesMatkaPopup();
            }
        });
        // Opens a fixed results web page through an ACTION_VIEW intent in the browsable category,
        // leaving the choice of app to the system.
        TextView MatkaResult=view.findViewById(R.id.TextViewResultSDG);
        MatkaResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("http://matka-king.com/"));
                startActivity(intent);
            }
        });
        // Every grid handler follows this pattern: the button's own text becomes FieldRate, the
        // game title and box type are set, and then PopoupNew builds the dialog from them. The
        // order matters, because PopoupNew reads all three fields as soon as it starts.
        Btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn01.getText().toString();
                // The dialog header shows exactly this title, which for this button alone is
                // written with parentheses.
                GetTitile="Gaziyabad (Single Digit Game)";
                BoxType="Single";
                PopoupNew();
            }
        });
        // Btn02 through Btn100 repeat the single-digit pattern with the same title and box type;
        // only the button whose text is read changes.
        Btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn02.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn03.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn04.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn05.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn06.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn07.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn08.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn09.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn10.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn11.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn12.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn13.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn14.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn15.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn16.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn17.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn18.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn19.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn20.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn21.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn22.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn23.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn24.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn25.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn26.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn27.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn28.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn29.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn30.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn31.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn32.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn33.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn34.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn35.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn36.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn37.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn38.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn39.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn40.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn41.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn42.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn43.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn44.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn45.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn46.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn47.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn48.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn49.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn50.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn51.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn52.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn53.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn54.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn55.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn56.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn57.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn58.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn59.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn60.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn61.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn62.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn63.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn64.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn65.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn66.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn67.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn68.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn69.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn70.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn71.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn72.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn73.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn74.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn75.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn76.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn77.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn78.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn79.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn80.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn81.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn82.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn83.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn84.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn85.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn86.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn87.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn88.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn89.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn90.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn91.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn91.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn92.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn92.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn93.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn93.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn94.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn94.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn95.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn95.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn96.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn96.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn97.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn98.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn99.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        Btn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=Btn100.getText().toString();
                GetTitile="Gaziyabad Single Digit Game";
                BoxType="Single";
                PopoupNew();
            }
        });
        // First-digit buttons set the box type "First", which PopoupNew maps to odds of 9 instead
        // of 90.
        fbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn0.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn1.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn2.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn3.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn4.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn5.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn6.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn7.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn8.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        fbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=fbtn9.getText().toString();
                GetTitile="Gaziyabad First Digit Game";
                BoxType="First";
                PopoupNew();
            }
        });
        // Last-digit buttons set the box type "Last", which PopoupNew also maps to odds of 9.
        lbtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn0.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn1.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn2.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn3.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn4.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn5.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn6.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn7.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn8.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        lbtn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FieldRate=lbtn9.getText().toString();
                GetTitile="Gaziyabad Last Digit Game";
                BoxType="Last";
                PopoupNew();
            }
        });
        // The returned view becomes the fragment's content, and the handlers above stay attached
        // to its buttons.
        return view;
    }


    /**
     * Inflates a fresh rules layout on each call and shows it in a new platform AlertDialog. A
     * view can have only one parent, which is why the layout is inflated per call rather than
     * kept. The new dialog replaces the MatkaDialogRules reference without closing any earlier
     * one.
     */
    public  void  RulesMatkaPopup(){


      View   RulesPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.matka_rules_popup,null);
        android.support.v7.app.AlertDialog.Builder  RulesPopup= new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(RulesPopupView);
        // This platform builder is the one whose dialog is created and shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(RulesPopupView);
        MatkaDialogRules = builder.create();
        MatkaDialogRules.show();

    }

    /**
     * Shows a results dialog at once and fills its five text views when the POST reply arrives.
     * The reply must be a JSON object with the keys resultdate, TeamFirst, TeamSecond, TeamThird
     * and TeamFour. If any key is missing or the text is not JSON, the exception is swallowed and
     * the views keep their layout text; network errors are ignored the same way.
     */
    public  void  ResultMatkaPopupDesawar()
    {
        View   ResultPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.result_matka_popup,null);
        android.support.v7.app.AlertDialog.Builder  RulesPopupResult= new android.support.v7.app.AlertDialog.Builder(getActivity()).setView(ResultPopupView);
        // The views are final locals so the reply listener can still reach them after this method
        // has returned.
        final TextView  TextViewDate=ResultPopupView.findViewById(R.id.TextViewDate);
        final TextView  TextViewFirstTeam=ResultPopupView.findViewById(R.id.TextViewFirstTeam);
        final TextView  TextViewSecondTeam=ResultPopupView.findViewById(R.id.TextViewSecondTeam);
        final TextView  TextViewThirdTeam=ResultPopupView.findViewById(R.id.TextViewThirdTeam);
        final TextView  TextViewFourthTeam=ResultPopupView.findViewById(R.id.TextViewFourthTeam);

        // No getParams override, so this POST carries no form fields.
        StringRequest StringRequest=new StringRequest(Request.Method.POST, "https://api.betting-service.example/BingoResult.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String date = jsonObject.getString("resultdate");
                    String TeamFirst = jsonObject.getString("TeamFirst");
                    String TeamSecond = jsonObject.getString("TeamSecond");
                    String TeamThird = jsonObject.getString("TeamThird");
                    String TeamFour = jsonObject.getString("TeamFour");
                    TextViewDate.setText(date);
                    TextViewFirstTeam.setText(TeamFirst);
                    TextViewSecondTeam.setText(TeamSecond);
                    TextViewThirdTeam.setText(TeamThird);
                    TextViewFourthTeam.setText(TeamFour);
                } catch (JSONException ignored) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // Same lazy queue as the other senders; whichever request runs first creates it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(StringRequest);

        // The dialog is shown before the reply arrives, so the user first sees the layout's own
        // text until the listener fills it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(ResultPopupView);
        MatkaDialogRules = builder.create();
        MatkaDialogRules.show();
    }
    /**
     * Fetches the user's matched bets for league 5 and rebuilds the list: the listener clears
     * liveListM, adds one OpenBetsList per entry of the reply's "matched" array, passes the
     * ListView to the height helper and notifies the adapter. Network errors are ignored, leaving
     * the current list as it was. OtherBet calls this again after each successful bet.
     */
    public void UserBets() {
        SharedPreferences prefs =  getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Reads uid from preferences here rather than from the uid field, because on the first
        // call from onCreateView that field has not been assigned yet and is still an empty
        // string.
        final String uidn = prefs.getString("uid", "Not Available");
        StringRequest StringRequest=new StringRequest(Request.Method.POST, "https://api.betting-service.example/bingobetdata.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The list is cleared before parsing. A reply without a "matched" array, or an
                // entry missing any of the five keys, leaves it empty or cut short at that entry,
                // and the adapter is notified of what is left.
                liveListM.clear();
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray bset = obj.getJSONArray("matched");
                    // Each entry needs status, bet_desc, market, placed and field; getString
                    // throws on a missing key, which ends the loop with the earlier entries kept.
                    for (int i = 0; i < bset.length(); i++) {
                        JSONObject jobj = bset.getJSONObject(i);
                        String status = jobj.getString("status");
                        String bet_desc = jobj.getString("bet_desc");
                        String market = jobj.getString("market");
                        String placed = jobj.getString("placed");
                        String field = jobj.getString("field");
                        OpenBetsList op = new OpenBetsList(status, bet_desc, market, placed, field);
                        liveListM.add(op);
                    }
                    // Runs only after every entry has been added, so the helper sees the full
                    // refilled list.
                    Utility.setListViewHeightBasedOnChildren(listViewmatched);
                    OBadapter.notifyDataSetChanged();
                } catch (JSONException ignored) {
                    // The adapter is still notified here, because the list was already cleared or
                    // partly refilled above and the view must match it.
                    OBadapter.notifyDataSetChanged();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Posts the uid read above and the fixed league id "5"; OtherBet sends the same league
            // id, so both requests address the same game.
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("uid", uidn);
                map.put("leagueid", "5");
                return map;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        requestQueue.add(StringRequest);
    }

    /**
     * Posts the current bet and reacts to the plain-text reply. Every known reply and the default
     * case close dialogBack and show a toast, and only "Success" also refreshes the host
     * activity's balance and reloads the bet list. A network error shows a toast but leaves the
     * dialog open, so the countdown in PopoupNew is what closes it in that case.
     */
    private void OtherBet() {
        StringRequest StringRequest=new StringRequest(Request.Method.POST, "https://api.betting-service.example/Bingobets.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The switch compares the whole body exactly, so a reply with extra spaces or a
                // trailing newline falls into the default error branch.
                switch (response) {
                    case "Success":
                        dialogBack.dismiss();
                        Toasty.success(getActivity(),"Bet Submitted SuccessFully", Toast.LENGTH_SHORT,true).show();
                        // The balance refresh depends on which activity hosts the fragment; in a
                        // host that is neither Bingo nor MainActivity no balance call is made.
                        if (getActivity() instanceof Bingo) {
                            ((Bingo)getActivity()).UserBalance();
                        }
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity)getActivity()).UserBalance();
                        }
                        // Reloads matched bets so the new bet appears without reopening the
                        // screen.
                        UserBets();
                        break;
                    case "mclose":
                        dialogBack.dismiss();
                        Toasty.error(getActivity(),"Market has been Closed", Toast.LENGTH_SHORT,true).show();
                        break;
                    case "icoins":
                        dialogBack.dismiss();
                        Toasty.error(getActivity(),"Insufficient Coins", Toast.LENGTH_SHORT,true).show();
                        break;
                    case "mincoins":
                        dialogBack.dismiss();
                        Toasty.error(getActivity(),"Please Enter Minimum Bet Ammount", Toast.LENGTH_SHORT,true).show();
                        break;
                    case "maxcoins":
                        dialogBack.dismiss();
                        Toasty.error(getActivity(),"You Cross your maximum bet Limit", Toast.LENGTH_SHORT,true).show();
                        break;
                    default:
                        dialogBack.dismiss();
                        Toasty.error(getActivity(),"Error In Submitting Bet", Toast.LENGTH_SHORT,true).show();
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast text appends the VolleyError's string form to the message.
                Toasty.error(getActivity(),"Error In Submitting Bet"+error, Toast.LENGTH_SHORT,true).show();
            }
        })

        {
            // Volley calls this when it builds the request body, not when the request is created,
            // so the form carries the values of uid, hashkey, PLDemo, SendFieldBox and FieldBox at
            // send time. Example: a single-digit button labelled 42 with a stake of 100 posts rate
            // 42, stakes 100 and fieldbox Single.
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("uid", uid);
                map.put("hashkey", hashkey);
                map.put("leagueid", "5");
                map.put("stakes", PLDemo);
                map.put("rate", SendFieldBox);
                map.put("fieldbox", FieldBox);
                return map;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(StringRequest);
    }
    /**
     * Builds and shows the stake dialog for the field chosen through FieldRate, GetTitile and
     * BoxType. It first copies those into the dialog fields with fixed odds, then wires the
     * quick-stake, plus and minus, clear, cancel and place-bet controls, plus two watchers that
     * keep the liability and return boxes in step with the stake. Placing a bet shows a
     * four-second countdown overlay, posts through OtherBet after two seconds and closes the
     * dialog when the countdown ends.
     */
    public void PopoupNew() {
        // Odds are fixed per box type: 90 for Single and 9 for First or Last. A BoxType outside
        // these three skips every branch, and the dialog then reuses the text left by the previous
        // call.
        if (BoxType.equals("Single") && BoxType!=null) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "90";
            OddsBoxType = " [" + FieldRate + "]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }
        else if (BoxType.equals("First") && BoxType!=null) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "9";
            OddsBoxType = " [" + FieldRate + "]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }
        else if (BoxType.equals("Last") && BoxType!=null) {
            TeamNameNew = GetTitile;
            TeamOddsNew = "9";
            OddsBoxType = " [" + FieldRate + "]";
            TeamBox = BoxType;
            SendFieldBox = FieldRate;
        }
        // A new layout is inflated on every call, so no stake, return or overlay state carries
        // over from an earlier dialog.
        View dialogebox = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.new_dilog_back, null);
        final EditText etTeamOdds = dialogebox.findViewById(R.id.et_username);
        final TextView txtTeamName = dialogebox.findViewById(R.id.txtalertteamname);
        TextView marketname = dialogebox.findViewById(R.id.marketname);
        Button cancelbet = dialogebox.findViewById(R.id.btncancel);
        final EditText stack = dialogebox.findViewById(R.id.et_satck);
        final Button btnClear = dialogebox.findViewById(R.id.Btn_Clear);
        final Button btnAdd1 = dialogebox.findViewById(R.id.ten);
        final Button btnAdd5 = dialogebox.findViewById(R.id.btntwo);
        final Button btnAdd10 = dialogebox.findViewById(R.id.btnthree);
        final Button btnAdd100 = dialogebox.findViewById(R.id.btnSix);
        final Button btnAdd250 = dialogebox.findViewById(R.id.btnSeven);
        final Button btnAdd1000 = dialogebox.findViewById(R.id.btneight);
        final EditText ProfitLoss = dialogebox.findViewById(R.id.profitloss);
        final EditText Laibility = dialogebox.findViewById(R.id.et_liability);
        Button placebet = dialogebox.findViewById(R.id.btn_placebet);
        TextView Add = dialogebox.findViewById(R.id.et_stackPositive);
        TextView Negative = dialogebox.findViewById(R.id.et_StackNegative);
        RelativeLayout relativeLayout =dialogebox.findViewById(R.id.layoutload);
        // Stored in fields rather than locals so the countdown callbacks can reach them; opening
        // another dialog points them at the new layout.
        Timertext1= dialogebox.findViewById(R.id.countdown);
        progressBar1= dialogebox.findViewById(R.id.progressBarCircle);
        // One LayoutParams object shared by the place-bet handler and the countdown's finish, so
        // the margin set when placing is undone on the same object.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The loading overlay stays hidden until a bet is placed.
        relativeLayout.setVisibility(View.GONE);

        marketname.setText(TeamNameNew);
        etTeamOdds.setText(TeamOddsNew);
        // The odds box is read-only; the return watcher parses this text, so it must stay a plain
        // number such as 90 or 9.
        etTeamOdds.setEnabled(false);
        txtTeamName.setText(OddsBoxType);
        // Focus starts in the stake field so the user can type the amount at once.
        stack.requestFocus();
        // Steps are reset on every call, and the labels below are built from them, so label and
        // added amount stay the same.
        stepOne = 1;
        stepFive = 5;
        stepTen = 10;
        stepHundred = 100;
        stepTwoFifty = 250;
        stepThousand = 1000;
        btnAdd1.setText("+" + stepOne);
        btnAdd5.setText("+" + stepFive);
        btnAdd10.setText("+" + stepTen);
        btnAdd100.setText("+" + stepHundred);
        btnAdd250.setText("+" + stepTwoFifty);
        btnAdd1000.setText("+" + stepThousand);
        // Adds 10 to the stake: an empty field becomes 10 and 35 becomes 45. Text that does not
        // parse as an int, such as a value above Integer.MAX_VALUE, is left unchanged because the
        // exception is ignored.
        Add.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                try {
                    if (stack.length() == 0) {
                        String textStr1 = Integer.toString(10);
                        stack.setText(textStr1);
                    } else {
                        int val1 = Integer.parseInt(stack.getText().toString());
                        val1 = val1 + 10;
                        String textStr = Integer.toString(val1);
                        stack.setText(textStr);
                    }
                } catch (NumberFormatException ignored) {

                }
            }
        });
        // Subtracts 10 from the stake: an empty field stays empty, an exact 0 is cleared to empty,
        // and 30 becomes 20.
        Negative.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                try {
                    if (stack.length() == 0) {
                        stack.setText("");
                    } else {
                        int val1 = Integer.parseInt(stack.getText().toString());
                        if (val1 == 0) {
                            stack.setText("");
                        } else {
                            val1 = val1 - 10;
                            String textStr = Integer.toString(val1);
                            stack.setText(textStr);
                        }
                    }
                } catch (NumberFormatException ignored) {

                }
            }
        });
        // All six quick-stake buttons share this form: an empty field takes the step itself,
        // otherwise the parsed stake grows by it, e.g. 40 plus the 5 step gives 45. Each setText
        // fires both watchers, so liability and return update at once.
        btnAdd1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int val2 = 0 + stepOne;
                        String textStr2 = Integer.toString(val2);
                        stack.setText(textStr2);
                    } else {
                        int val = Integer.parseInt(stack.getText().toString());
                        val = val + stepOne;
                        String textStr = Integer.toString(val);
                        stack.setText(textStr);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });
        // Same form with stepFive: empty becomes 5, and 20 becomes 25.
        btnAdd5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int val2 = 0 + stepFive;
                        String textStr2 = Integer.toString(val2);
                        stack.setText(textStr2);
                    } else {
                        int val = Integer.parseInt(stack.getText().toString());
                        val = val + stepFive;
                        String textStr = Integer.toString(val);
                stack.setText(textStr);
            }
        } catch (NumberFormatException ignored) {}
    }
});
        // Same form with stepTen: empty becomes 10, and 90 becomes 100.
        btnAdd10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int val2 = 0 + stepTen;
                        String textStr2 = Integer.toString(val2);
                        stack.setText(textStr2);
                    } else {
                        int val = Integer.parseInt(stack.getText().toString());
                        val = val + stepTen;
                        String textStr = Integer.toString(val);
                        stack.setText(textStr);
                    }
                } catch (NumberFormatException ignored){}
            }
        });
        // Same form with stepHundred: empty becomes 100, and 150 becomes 250.
        btnAdd100.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int val2 = 0 + stepHundred;
                        String textStr2 = Integer.toString(val2);
                        stack.setText(textStr2);
                    } else {
                        int val = Integer.parseInt(stack.getText().toString());
                        val = val + stepHundred;
                        String textStr = Integer.toString(val);
                        stack.setText(textStr);
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
        // Same form with stepTwoFifty: empty becomes 250, and 250 becomes 500.
        btnAdd250.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int val2 = 0 + stepTwoFifty;
                        String textStr2 = Integer.toString(val2);
                        stack.setText(textStr2);
                    } else {
                        int val = Integer.parseInt(stack.getText().toString());
                        val = val + stepTwoFifty;
                        String textStr = Integer.toString(val);
                        stack.setText(textStr);
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
        // Same form with stepThousand: empty becomes 1000, and 500 becomes 1500.
        btnAdd1000.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"ResourceType", "SetTextI18n"})
            public void onClick(View v) {
                try {
                    if (stack.length() == 0) {
                        int val2 = 0 + stepThousand;
                        String textStr2 = Integer.toString(val2);
                        stack.setText(textStr2);
                    } else {
                        int val = Integer.parseInt(stack.getText().toString());
                        val = val + stepThousand;
                        String textStr = Integer.toString(val);
                        stack.setText(textStr);
                    }
                } catch (NumberFormatException ignored) {}
            }
        });
        // First watcher, which only warns: while the stake stays above 20000, each change shows a
        // centred toast, but the typed text is kept as it is.
        stack.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                try {
                    int stakes = Integer.parseInt(s1);
                    if (stakes > 20000) {
                        Toast toast = Toasty.error(getContext(), "Stakes Limit 20000", Toast.LENGTH_SHORT, true);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } catch (NumberFormatException ignored) {

                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable s) {}
        });
        // Second watcher, run after the first on each change, recomputes the boxes. PLDemo gets
        // the raw text for OtherBet, and the return is odds times stake, e.g. odds 90 and stake 10
        // give 900.0, odds 9 and stake 25 give 225.0. When the text is empty or not a number,
        // Float.valueOf throws after PLDemo and the liability are already set, so ProfitLoss keeps
        // its last value.
        stack.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String stake = stack.getText().toString().trim();

                    Rate = etTeamOdds.getText().toString();
                    PLDemo = s.toString();
                    Laibility.setText(PLDemo);
                    Float rate = Float.valueOf(etTeamOdds.getText().toString());
                    Float stakes = Float.valueOf(s.toString());
                    Float profitloss = rate * stakes;
                    Float value = profitloss - stakes;
                    // The format keeps at most two decimals, and its output is parsed back to a
                    // Float before display.
                    DecimalFormat PLCalculate = new DecimalFormat("##.##");
                    value = Float.valueOf(PLCalculate.format(profitloss));
                    ProfitLoss.setText(String.valueOf(value));
                    // Liability ends up as the trimmed stake, replacing the raw text set a few
                    // lines earlier.
                    Laibility.setText(stake);
                } catch (NumberFormatException ignored) {
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable s) {}
        });
        // Clear empties the stake and also the return box, since the return watcher cannot reset
        // that box when the stake is empty.
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stack.setText("");
                ProfitLoss.setText("");
            }
        });
        // Make this dialogebox to be shown and also make other controls functionality.
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setView(dialogebox);
        // Not cancelable, so back or an outside tap does not close it; only cancel, an OtherBet
        // reply or the countdown do.
        alert.setCancelable(false);
        dialogBack = alert.create();
        // Cancel only closes the dialog; no request has been made at this point.
        cancelbet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBack.dismiss();
            } });
        // Place Bet rejects an empty stake; otherwise it disables cancel, schedules OtherBet after
        // 2 seconds, shows the countdown overlay for 4 seconds and records the box type.
        placebet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Enabled only when the stake is empty, so after a valid tap the button is
                // disabled and the same dialog cannot send a second bet.
                placebet.setEnabled(stack.getText().toString().matches(""));
                if(stack.getText().toString().matches("")) {
                    Toasty.error(getActivity(),"Please Enter Stakes",Toast.LENGTH_SHORT,true).show();
                } else  {
                    // Removing the cancel listener stops the user closing the dialog between the
                    // tap and the request.
                    cancelbet.setOnClickListener(null);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips sending if the fragment is no longer attached after the
                            // 2-second wait, since OtherBet needs the activity for its queue and
                            // toasts.
                            if (getActivity() != null) {
                                OtherBet();
                            }
                        }
                    }, 2000);
                    relativeLayout.setVisibility(View.VISIBLE);
                    // A negative top margin pulls the overlay up over the dialog content; onFinish
                    // resets it to 0.
                    params.setMargins(0,-420,0,0);
                    relativeLayout.setLayoutParams(params);
                    // Ticks every second for 4 seconds; the label shows whole seconds left by
                    // integer division, e.g. 2999 ms shows 2. At the end the dialog is dismissed
                    // whether or not OtherBet has replied, and the overlay is hidden again.
                    new CountDownTimer(4000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            progressBar1.setProgress(pStatus);
                            Timertext1.setText(""+millisUntilFinished / 1000);
                        }
                        public void onFinish() {
                            dialogBack.dismiss();
                            Timertext1.setText("");
                            progressBar1.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.GONE);
                            params.setMargins(0,0,0,0);
                            relativeLayout.setLayoutParams(params);
                        }
                    }.start();
                    // Set at once, so it is in place well before the delayed OtherBet builds its
                    // form fields.
                    FieldBox=TeamBox;
                }
            } });

        // The attribute object is changed before show, so the offsets apply: with bottom-start
        // gravity, x and y move the window 25 pixels in from the start edge and up from the
        // bottom.
        WindowManager.LayoutParams wmlp = dialogBack.getWindow().getAttributes();
        dialogBack.getWindow().setGravity(Gravity.BOTTOM|Gravity.START);
        wmlp.x = 25;
        wmlp.y= 25;
        // A transparent window background, so only the inflated layout's own drawing is visible.
        dialogBack.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBack.show();

    }

}
