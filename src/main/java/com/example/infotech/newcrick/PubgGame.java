/*
 * An activity that lists PUBG game rooms, lets the user join one, and edits the user's PUBG name,
 * all through POST requests on one shared Volley queue created on first use. onCreate starts three
 * requests first: the PUBG balance and name, the main balance, and the room list. Only after that
 * does it look up the views. Volley delivers responses on the main thread after onCreate returns,
 * so TextUserBal and the list view are assigned by the time the responses arrive. To join, a row
 * click stores that room's title and market id in fields, PopoupNew asks for confirmation, and
 * SendPubgData posts the id. To rename, EditNamePopup opens a dialog that SendEditName closes on
 * success.
 */
package com.example.infotech.newcrick;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PubgGame extends AppCompatActivity {
    /**
     * Every request method reloads uid and hashkey from the "myloginapp" preferences into these
     * fields. Volley reads them later, in getParams, when it builds the request body.
     */
    String uid = "", hashkey = "";
    ListView ListviewPubgList;
    RequestQueue requestQueue;
    List<PubgList> betList;
    /**
     * GetTitile and MarketID are written by a row's join click and read by PopoupNew and
     * SendPubgData. The dialog and the join request therefore always refer to the row tapped last.
     */
    private String GetTitile = "";
    TextView TextUserBal, TextAvailableCoins;
    String GetETName = "";
    private AlertDialog sharedialogBack;
    private String MarketID;
    /**
     * PubgNameED is filled in by the UserBalance response. Until that response arrives it is
     * empty, so an edit dialog opened earlier starts with an empty field.
     */
    String PubgNameED = "";
    TextView ToolbarTitle;
    String UserBalnew="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pubg_game);
        UserBalance();
        GetBalance();
        PubgFun();
        Toolbar    toolbar =(Toolbar) findViewById(R.id.toolbaret);
        // The back arrow is tinted white. SRC_ATOP keeps the arrow's shape and replaces only its
        // colour.
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextUserBal = (TextView) findViewById(R.id.user_bal);
        RelativeLayout Ed = (RelativeLayout) findViewById(R.id.menuRight);
        Ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditNamePopup();
            }
        });
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString((R.string.pubgmobile)));
        Button B = (Button) findViewById(R.id.ButtonRules);
        betList = new ArrayList<>();
        ListviewPubgList = (ListView) findViewById(R.id.ListviewPubgList);
        B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(PubgGame.this, PubgRules.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Posts uid to the main balance endpoint and shows only the part of "balance" before the first
     * dot. For "1250.75", split with limit 2 gives ["1250", "75"], so "1250" is shown; a value
     * without a dot is shown unchanged. A parse or network failure leaves the current text in
     * place.
     */
    public void GetBalance() {
        // A missing key falls back to "Not Available", and that text is
        // sent to the server as is.
        SharedPreferences prefs = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");
        String URL = "https://sportsbook.example/bal.php";
        StringRequest request = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String Balance = jsonObject.getString("balance");
                            String number = Balance;
                            String[] parts = number.split("\\.", 2);
                            String beforeDecimal = parts[0];
                            TextUserBal.setText(beforeDecimal);
                        } catch (JSONException ex) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
        {
            // This request sends only uid, while the room, join and rename requests also send
            // hash_key.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    /**
     * Posts uid to the PUBG balance endpoint and stores the returned "pubg_name" in PubgNameED,
     * which prefills the name editor. "pubg_bal" is read first, so if that key is missing,
     * getString throws before the name is read and PubgNameED keeps its old value.
     */
    public void UserBalance() {
        SharedPreferences prefs = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");
        String URL = "https://sportsbook.example/pubg/pubg_bal.php";
        StringRequest request = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            String Balance = jsonObject.getString("pubg_bal");
                            String number = Balance;
                            String[] parts = number.split("\\.", 2);
                            String beforeDecimal = parts[0];
                            PubgNameED = jsonObject.getString("pubg_name");
                        } catch (JSONException ex) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow has the id android.R.id.home. Pressing it closes this activity
        // and returns to the previous screen.
        if (id == android.R.id.home) {

            finish();
        }


        return super.onOptionsItemSelected(item);
    }
    /**
     * Posts uid and hash_key and turns each element of the "matched" array into a PubgList
     * appended to betList, then attaches a new adapter over that list. betList is not cleared
     * first, so a second call would add to the rows already there. A parse failure partway keeps
     * the rows added so far, but no adapter is attached, so nothing new is shown.
     */
    public void PubgFun() {
        SharedPreferences prefs = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");
        String URL = "https://sportsbook.example/pubg/pubg_room.php";
        StringRequest request = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray result = jsonObject.getJSONArray("matched");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject jsonObject1 = result.getJSONObject(i);
                                String MarketId = jsonObject1.getString("market_id");
                                String MarketName = jsonObject1.getString("market");
                                String MarketIDTP = jsonObject1.getString("total_player");
                                String MarketTime = jsonObject1.getString("Match_time");
                                String Roomdata = jsonObject1.getString("roomdata");
                                // The arguments follow the PubgList constructor order: market id,
                                // name, total players, time, room data. As a result, total_player
                                // lands in MarketIDTP.
                                PubgList heroList = new PubgList(MarketId, MarketName, MarketIDTP, MarketTime, Roomdata);
                                betList.add(heroList);
                            }
                            PubgAdapter adapter = new PubgAdapter(betList, getApplicationContext());
                            ListviewPubgList.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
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
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("hash_key", hashkey);
                return params;
            }
        };
        // Each attempt may take up to 200000 ms (200 s), with Volley's default retry count and
        // backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
    /**
     * Posts uid, hash_key and the MarketID stored by the last row click. The plain-text reply is
     * matched exactly against the known codes, so any other text, including a code with extra
     * whitespace, takes the default error toast. Only "Success" triggers GetBalance to refresh the
     * shown balance.
     */
    public void SendPubgData() {
        SharedPreferences prefs = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");
        String URL = "https://sportsbook.example/pubg/pubg_bets.php";
        StringRequest request = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        switch (response) {
                            case "Success":
                                Toasty.success(getApplicationContext(), "You are joined for this game successfully ", Toast.LENGTH_SHORT, true).show();
                                GetBalance();
                                break;
                            case "icoins":
                                Toasty.error(getApplicationContext(), "Insufficient PUBG Coins ", Toast.LENGTH_SHORT, true).show();
                                break;
                            case "Upline":
                                Toasty.error(getApplicationContext(), "Please Contact your Upline ", Toast.LENGTH_SHORT, true).show();
                               break;
                            case "Epid":
                                Toasty.error(getApplicationContext(), "Please Enter Pubg Mobile Id in Coin Section ", Toast.LENGTH_SHORT, true).show();
                                break;
                            default:
                                Toasty.error(getApplicationContext(), "Error in Joinning Game", Toast.LENGTH_SHORT, true).show();
                        }
                   }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("hash_key", hashkey);
                params.put("marketid", MarketID);
                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
    /**
     * The adapter is an inner class so that its click handlers can write the activity's GetTitile
     * and MarketID fields and call PopoupNew. It inflates a new row for every position instead of
     * reusing convertView.
     */
    public class PubgAdapter extends ArrayAdapter<PubgList> {
        private Context mCtx;
        private List<PubgList> heroList;
        private String MarketId = "";
        public PubgAdapter(List<PubgList> heroList, Context mCtx) {
            super(mCtx, R.layout.pubg_gamelist, heroList);
            this.heroList = heroList;
            this.mCtx = mCtx;
        }
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(mCtx);
            // With a null root, the attachToRoot flag has no effect: the row is returned
            // unattached, and the layout params of its XML root are not applied.
            View listViewItem = inflater.inflate(R.layout.pubg_gamelist, null, true);
            TextView TextViewGameCounting = (TextView) listViewItem.findViewById(R.id.TextViewGameCounting);
            TextView TextViewGametime = (TextView) listViewItem.findViewById(R.id.TextViewGametime);
            TextView TextViewJoinedStatus = (TextView) listViewItem.findViewById(R.id.TextViewJoinedStatus);
            TextView TextViewRoomData = (TextView) listViewItem.findViewById(R.id.TextViewRoomData);
            TextView TextViewJoin = (TextView) listViewItem.findViewById(R.id.TextViewJoin);
            // The row is declared final so the click listener below can capture it and read the
            // right room when tapped.
            final PubgList pubgList = heroList.get(position);
            TextViewGameCounting.setText(pubgList.getMarketName());
            TextViewGametime.setText(pubgList.getMarketTime());
            // MarketIDTP holds the room's "total_player" value, so this view shows the player
            // count.
            TextViewJoinedStatus.setText(pubgList.getMarketIDTP());
                TextViewRoomData.setText(pubgList.getRoomdata());

            TextViewJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both fields are set before the dialog opens, because PopoupNew reads the
                    // title and SendPubgData reads MarketID.
                    GetTitile = pubgList.getMarketName();
                    MarketID = pubgList.getMarketID();
                    PopoupNew();
                }
            });
            return listViewItem;
        }
    }

    /**
     * Shows a Yes/No confirmation whose message puts the room title in bold through Html.fromHtml.
     * Yes calls SendPubgData, which sends the MarketID held at that moment. No only dismisses the
     * dialog.
     */
    public void PopoupNew() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PubgGame.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(PubgGame.this);
        } else {
            alertDialog = new AlertDialog.Builder(PubgGame.this);
        }
        alertDialog.setTitle("Join Pubg Game")
                .setMessage(Html.fromHtml("Are you sure you want to Join <b>" + GetTitile + "</b>"))
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SendPubgData();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens a dialog that holds the pubg_name_edit layout, prefilled with the name that
     * UserBalance last loaded. Submitting an empty name shows an error toast and sends nothing;
     * any other text goes to SendEditName.
     */
    public void EditNamePopup() {
        LayoutInflater li = LayoutInflater.from(PubgGame.this);
        View promptsView = li.inflate(R.layout.pubg_name_edit, null);
        android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(
                PubgGame.this);
        alertDialogBuilder.setView(promptsView);
        TextAvailableCoins = (TextView)promptsView.findViewById(R.id.TextAvailableCoins) ;
        Button SubPin = (Button) promptsView
                .findViewById(R.id.BtnSubmit);
        final EditText ETName = (EditText) promptsView
                .findViewById(R.id.editTextReddem);
        ETName.setText(PubgNameED);
        SubPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetETName = ETName.getText().toString();
                // Only an exactly empty string is rejected, so a name made only of spaces is still
                // sent.
                if (GetETName.equals("")) {
                    Toasty.error(getApplicationContext(), "Enter Name.", Toast.LENGTH_SHORT, true).show();
                } else {
                    SendEditName();
                }

            }
        });
        // The dialog that is actually shown is built from this builder and stored in
        // sharedialogBack, so that SendEditName can close it after a successful save.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                this);
        dialogBuilder.setView(promptsView);
        sharedialogBack = dialogBuilder.create();
        sharedialogBack.show();
    }

    /**
     * Posts uid, hash_key and the entered name. On an exact "Success" it reloads UserBalance, so
     * the next editor opens with the saved name, and closes the dialog. On any other reply the
     * dialog stays open so the user can retry.
     */
    public void SendEditName() {
        SharedPreferences prefs = getSharedPreferences("myloginapp", MODE_PRIVATE);
        uid = prefs.getString("uid", "Not Available");
        hashkey = prefs.getString("hashkey", "Not Available");
        String URL = "https://sportsbook.example/pubg/pubg_edit.php";
        StringRequest request = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response.equals("Success")) {
                            Toasty.success(getApplicationContext(), "Pubg Mobile Id Updated Successfully ", Toast.LENGTH_SHORT, true).show();
                            UserBalance();
                            sharedialogBack.dismiss();
                        } else {
                            Toasty.error(getApplicationContext(), "Error in Updating Pubg Mobile Id", Toast.LENGTH_SHORT, true).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("hash_key", hashkey);
                params.put("name", GetETName);
                return params;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
