/*
 * Drives the screen where the user sets or clears a boot amount. Every request goes through one
 * shared Volley queue as a form POST. On creation and on every restart it sends two requests: one
 * asks whether a boot is in play, then switches between two layouts and stores the match id; the
 * other shows the balance. The Play button opens a chip dialog that builds an integer total;
 * submitting it posts the amount and, on success, opens the table screen with that amount as an
 * extra. Delete posts the stored match id and refreshes both views on success.
 */
package com.example.infotech.newcrick;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RealTeenPatti extends AppCompatActivity {

    /**
     * Shown when the in-play request answers with status "nodata"; LLMainLayoutS is shown for any
     * other status. Only InplayBoot's response changes their visibility.
     */
    LinearLayout LLMainLayout;
    RelativeLayout LLMainLayoutS;
    TextView ToolbarTitle,TextUserBal;
    /**
     * Assigned at the end of each VotePopup call, replacing the reference to any earlier dialog;
     * the popup's Cancel button dismisses whichever dialog it points to.
     */
    private AlertDialog votedialog;
    /**
     * GetBootAmount is copied from the dialog total on submit and read later by SendBootAmount's
     * getParams and its success intent. TMID holds "mid" from the last parsed in-play response, so
     * a delete sent before any such response posts an empty match id.
     */
    String GetBootAmount="",TMID="";
    /**
     * Created by whichever request method runs first (InplayBoot, from onCreate) and reused by all
     * later requests.
     */
    RequestQueue requestQueue;
    /**
     * Reloaded from the "myloginapp" preferences at the start of every request method, falling
     * back to "Not Available" when a key is absent. getParams reads these fields when Volley
     * builds the body, not when the request is created.
     */
    String uid="",hashkey="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_teen_patti);
        // Both requests are queued before the views below are looked up. This is safe because
        // Volley posts responses to the main thread, and they cannot run until onCreate returns.
        // By then TextUserBal and the two layouts are assigned.
        InplayBoot();
        UserBalance();



        Toolbar toolbar   = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        // The back arrow is tinted white with SRC_ATOP before it becomes the up indicator, so only
        // its visible pixels change colour.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // The support action bar exists only because the toolbar was just installed, so the null
        // check guards the three setup calls.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        TextUserBal=(TextView)findViewById(R.id.user_bal);

        ToolbarTitle=(TextView)findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));


        Button ButtonPlayGame=(Button)findViewById(R.id.ButtonPlayGame);
        ButtonPlayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chip dialog; the boot is sent only when Submit is pressed inside it.
                VotePopup();
            }
        });

        Button ButtonRules=(Button)findViewById(R.id.ButtonRules);
        ButtonRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent();
                myIntent.setClass(RealTeenPatti.this,RealTeenPattiRule.class);
                startActivity(myIntent);

            }
        });



        LLMainLayout=(LinearLayout)findViewById(R.id.LLMainLayout);
        LLMainLayoutS=(RelativeLayout)findViewById(R.id.LLMainLayoutS);



        // Removes the boot in play, using the match id stored by the last in-play response.
        Button BTNDelete=(Button)findViewById(R.id.BTNDelete);
        BTNDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteBoot();

            }
        });


        // Opens the table directly with no BootAmount extra, unlike the success path of
        // SendBootAmount.
        Button BTNInplay=(Button)findViewById(R.id.BTNInplay);
        BTNInplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent();
                myIntent.setClass(RealTeenPatti.this,RealTeenPattiTable.class);
                startActivity(myIntent);
            }
        });






    }


    /**
     * Posts only the uid and expects JSON with a "balance" string, which is shown up to its first
     * dot. A body that is not JSON, a missing key or a network failure is silently ignored, so the
     * previous text stays.
     */
    public void UserBalance() {
        SharedPreferences sharedPreferencesHashkey = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid=sharedPreferencesHashkey.getString("uid", "Not Available");
        hashkey=sharedPreferencesHashkey.getString("hashkey", "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://gamesite.example/bal.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String Balance    = jsonObject.getString("balance");
                    // Limit 2 splits at the first dot only: "1250.75" gives ["1250", "75"] and
                    // "1250" is shown; with no dot, the whole string is kept.
                    String[] arrOfStr = Balance.split("\\.", 2);
                    Balance=arrOfStr[0];

                    TextUserBal.setText(Balance);

                } catch (JSONException e) {

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {



            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);

                return params;
            }


        };


        // The lazy check lets any request method run first without a separate setup step.
        if(requestQueue==null)
        {
            requestQueue = Volley.newRequestQueue(this);
        }

        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen; the call still falls through to the
        // superclass for other items.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Posts uid and TMID. Only the exact body "Success" counts as success; any other body shows an
     * error toast, and a network failure shows nothing.
     */
    public void DeleteBoot()
    {
        SharedPreferences sharedPreferencesHashkey = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid=sharedPreferencesHashkey.getString("uid", "Not Available");
        hashkey=sharedPreferencesHashkey.getString("hashkey", "Not Available");


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://gamesite.example/Real3Patti/deleteboot.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if(response.equals("Success"))
                {

                        // Both refreshes rerun so the layouts switch back once no boot is in play
                        // and the balance shows any returned amount.
                        InplayBoot();
                        UserBalance();
                }else
                {

                    Toast toast=Toasty.error(getApplicationContext(), "Error in Exit Match", Toast.LENGTH_SHORT, true);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.show();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {



            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);
                params.put("mid", TMID);

                return params;
            }


        };

        if(requestQueue==null)
        {
            requestQueue = Volley.newRequestQueue(this);
        }

        requestQueue.add(stringRequest);



    }

    /**
     * Posts uid and expects JSON with "status", "boot_amount" and "mid". They are read in that
     * order with getString, so a missing key throws before the layouts change. If "mid" is
     * missing, TMID also keeps its old value. Errors and network failures are swallowed.
     */
    public void InplayBoot()
    {
        SharedPreferences sharedPreferencesHashkey = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid=sharedPreferencesHashkey.getString("uid", "Not Available");
        hashkey=sharedPreferencesHashkey.getString("hashkey", "Not Available");


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://gamesite.example/Real3Patti/inplayboot.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The boot amount view is looked up on each response instead of being cached in a
                // field.
                TextView TextBootAmount=(TextView)findViewById(R.id.TextBootAmount);

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String status = jsonObject.getString("status");
                    String boot_amount = jsonObject.getString("boot_amount");
                    // Stored for DeleteBoot, which posts it as "mid".
                    TMID = jsonObject.getString("mid");

                    TextBootAmount.setText(boot_amount);


                    // Only the exact status "nodata" shows the main layout for starting a boot;
                    // any other status shows the in-play layout with Delete.
                    if(status.equals("nodata"))
                    {
                        LLMainLayout.setVisibility(View.VISIBLE);
                        LLMainLayoutS.setVisibility(View.GONE);
                    }else
                    {
                        LLMainLayout.setVisibility(View.GONE);
                        LLMainLayoutS.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException e) {

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {



            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);

                return params;
            }


        };

        if(requestQueue==null)
        {
            requestQueue = Volley.newRequestQueue(this);
        }

        requestQueue.add(stringRequest);



    }



    /**
     * Inflates a fresh popup view on each call, wires its buttons to a running total held in
     * TextAvailableTotalVote, and then shows it. Because the view is new each time, the total
     * starts from the layout's initial text and Submit is enabled again.
     */
    public void VotePopup(){

        LayoutInflater layoutInflater=LayoutInflater.from(RealTeenPatti.this);
        View view=layoutInflater.inflate(R.layout.choose_vote_popup,null);
        new android.support.v7.app.AlertDialog.Builder(RealTeenPatti.this).setView(view);

        final Button BtnSubmit=(Button)view.findViewById(R.id.ButtonSubmit);
        final Button BtnClear=(Button)view.findViewById(R.id.ButtonClear);
        final Button BtnCancel=(Button)view.findViewById(R.id.ButtonCancel);

        final Button Btn5=(Button)view.findViewById(R.id.Button5);
        final Button Btn10=(Button)view.findViewById(R.id.Button10);
        final Button Btn25=(Button)view.findViewById(R.id.Button25);
        final Button Btn50=(Button)view.findViewById(R.id.Button50);
        final Button Btn100=(Button)view.findViewById(R.id.Button100);
        final Button Btn500=(Button)view.findViewById(R.id.Button500);

        // Holds the running total as decimal text; each chip button parses it, adds its step and
        // writes it back.
        final TextView TextAvailableTotalVote=(TextView)view.findViewById(R.id.TextAvailableTotalVote);


        BtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty total only shows a toast, and the dialog stays open for more input.
                if (TextAvailableTotalVote.length() == 0) {




                    Toast toast= Toasty.error(getApplicationContext(), "Enter Boot Amount", Toast.LENGTH_SHORT, true);
                    toast.show();
                } else {
                    // Submit removes its own listener before sending, so further taps in this
                    // dialog send nothing. The dialog stays open, and reopening the popup creates
                    // a new, working button.
                    BtnSubmit.setOnClickListener(null);
                    // Copied into the field before the request is queued because getParams reads
                    // GetBootAmount later.
                    GetBootAmount=TextAvailableTotalVote.getText().toString();

                    SendBootAmount();



                }

            }

        });


        BtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                votedialog.dismiss();
            }
        });

        BtnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextAvailableTotalVote.setText("");
            }
        });

        // The 5 chip starts from 0 when the total is empty, otherwise it parses the current text
        // and adds 5: "25" becomes "30". Text that does not parse as an int raises
        // NumberFormatException, which is caught, so the total is left unchanged.
        Btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (TextAvailableTotalVote.length() == 0) {
                        int sum = 0;
                        sum += Integer.parseInt(String.valueOf(5));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    } else {
                        int sum = Integer.parseInt(TextAvailableTotalVote.getText().toString()) + Integer.parseInt(String.valueOf(5));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    }
                }catch (NumberFormatException ex){

                }



            }
        });




        // Same pattern as the 5 chip with a step of 10: an empty total becomes "10", and "30"
        // becomes "40".
        Btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (TextAvailableTotalVote.length() == 0) {
                        int sum = 0;
                        sum += Integer.parseInt(String.valueOf(10));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    } else {
                        int sum = Integer.parseInt(TextAvailableTotalVote.getText().toString()) + Integer.parseInt(String.valueOf(10));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    }
                }catch (NumberFormatException ex){

                }



            }
        });


        // replaced right below by the 25 listener
        Btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (TextAvailableTotalVote.length() == 0) {
                        int sum = 0;
                        sum += Integer.parseInt(String.valueOf(10));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    } else {
                        int sum = Integer.parseInt(TextAvailableTotalVote.getText().toString()) + Integer.parseInt(String.valueOf(10));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    }
                }catch (NumberFormatException ex){

                }



            }
        });




        Btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (TextAvailableTotalVote.length() == 0) {
                        int sum = 0;
                        sum += Integer.parseInt(String.valueOf(25));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    } else {
                        int sum = Integer.parseInt(TextAvailableTotalVote.getText().toString()) + Integer.parseInt(String.valueOf(25));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    }
                }catch (NumberFormatException ex){

                }



            }
        });




        // Same pattern with a step of 50: "40" becomes "90".
        Btn50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    if (TextAvailableTotalVote.length() == 0) {
                        int sum = 0;
                        sum += Integer.parseInt(String.valueOf(50));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    } else {
                        int sum = Integer.parseInt(TextAvailableTotalVote.getText().toString()) + Integer.parseInt(String.valueOf(50));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    }
                }catch (NumberFormatException ex){

                }


            }
        });




        // Same pattern with a step of 100: "90" becomes "190".
        Btn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    if (TextAvailableTotalVote.length() == 0) {
                        int sum = 0;
                        sum += Integer.parseInt(String.valueOf(100));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    } else {
                        int sum = Integer.parseInt(TextAvailableTotalVote.getText().toString()) + Integer.parseInt(String.valueOf(100));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    }
                }catch (NumberFormatException ex){

                }



            }
        });


        // Same pattern with a step of 500, the largest chip: an empty total becomes "500".
        Btn500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                try {

                    if (TextAvailableTotalVote.length() == 0) {
                        int sum = 0;
                        sum += Integer.parseInt(String.valueOf(500));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    } else {
                        int sum = Integer.parseInt(TextAvailableTotalVote.getText().toString()) + Integer.parseInt(String.valueOf(500));
                        TextAvailableTotalVote.setText(Integer.toString(sum));
                    }
                }catch (NumberFormatException ex){

                }


            }
        });




        // The dialog is built around the same view whose buttons were wired above. votedialog is
        // set before show(), so Cancel always has a dialog to dismiss.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RealTeenPatti.this);
        dialogBuilder.setView(view);
        votedialog = dialogBuilder.create();
        votedialog.show();


    }


    /**
     * Posts uid, hash_key and the boot amount. The reply is a plain string checked by exact match:
     * "Upline" and "icoins" show their own error toasts, "Success" opens the table, and anything
     * else shows a generic join error. A network failure shows nothing.
     */
    public void SendBootAmount()
    {

        SharedPreferences sharedPreferencesHashkey = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        uid=sharedPreferencesHashkey.getString("uid", "Not Available");
        hashkey=sharedPreferencesHashkey.getString("hashkey", "Not Available");


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://gamesite.example/Real3Patti/CreateBoot.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                switch (response) {

                    case "Upline":
                        Toast toast1 = Toasty.error(getApplicationContext(), "Please Contact your Upline ", Toast.LENGTH_SHORT, true);
                        toast1.show();

                        break;


                    case "icoins":
                        Toast toast2 = Toasty.error(getApplicationContext(), "Insufficient Coins ", Toast.LENGTH_SHORT, true);
                        toast2.show();

                        break;
                    case "Success":
                        // The intent first targets this class, but setClass below retargets it to
                        // RealTeenPattiTable, so only the table starts. The extras added before
                        // that call stay on the intent.
                        Intent intent = new Intent(getApplicationContext(), RealTeenPatti.class);
                        intent.putExtra("key", "value");

                        Bundle bundle = new Bundle();
                        // The table screen receives the submitted total under "BootAmount".
                        bundle.putString("BootAmount", GetBootAmount);
                        intent.putExtras(bundle);

                        intent.setClass(getApplicationContext(),RealTeenPattiTable.class);
                        startActivity(intent);






                        break;


                    default:
                        Toast toast4 = Toasty.error(getApplicationContext(), "Error in Joinning Game", Toast.LENGTH_SHORT, true);
                        toast4.show();
                        break;

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {



            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);
                // This is the only request that sends the stored hash key.
                params.put("hash_key", hashkey);

                params.put("bootamount", GetBootAmount);

                return params;
            }


        };

        if(requestQueue==null)
        {
            requestQueue = Volley.newRequestQueue(this);
        }

        requestQueue.add(stringRequest);




    }



    /**
     * Rerunning both requests when the user returns, for example from the table or rules screen,
     * updates the layouts and balance after changes made there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        InplayBoot();
        UserBalance();
    }
}
