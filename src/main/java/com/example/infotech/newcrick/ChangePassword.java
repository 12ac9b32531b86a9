/*
 * Lets a signed-in user change their password and shows their current balance in the toolbar.
 * onCreate reads the uid from the shared login preferences, starts the balance request and wires
 * the button to ChangePasswordFun. ChangePasswordFun checks the three fields in turn and only then
 * posts the uid with the old and new password. Both requests go through one Volley queue, created
 * on first use and held in requestQueue, and their callbacks run on the main thread, so they
 * update views directly.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ChangePassword extends AppCompatActivity {
    /**
     * UsernameEt is read as the old password, PasswordEt as the new one and PasswordRep as its
     * repeat.
     */
    EditText UsernameEt,PasswordEt,PasswordRep;
    Button btnLogin;

    /**
     * Both UserBalance and onCreate fill these from SharedPreferences; uid is sent with both
     * requests and is "Not Available" when no login is stored.
     */
    String uid = "",hashkey="";
    /**
     * Created by whichever request runs first, then reused by the other.
     */
    RequestQueue requestQueue;
    TextView ToolbarTitle,TextUserBal;
    SharedPreference sharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        // Called before TextUserBal is looked up; this works because the response is delivered on
        // the main thread only after onCreate returns, and by then TextUserBal is assigned.
        UserBalance();

        TextUserBal=(TextView) findViewById(R.id.user_bal);
        ToolbarTitle=(TextView) findViewById(R.id.toolbar_title);


        ToolbarTitle.setText(getResources().getString(R.string.app_name));

        UsernameEt = (EditText) findViewById(R.id.etUserName);
        PasswordEt = (EditText) findViewById(R.id.etPassword);
        PasswordRep = (EditText) findViewById(R.id.etPasswordre);

        btnLogin = (Button) findViewById(R.id.btnLogin);

        // Reads the same keys UserBalance already read, so uid keeps the same value.
        SharedPreferences sharedPreferences = getSharedPreferences(Config.SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String id = sharedPreferences.getString(Config.UID_SHARED_PREF, "Not Available");
        String hash = sharedPreferences.getString(Config.HASH_SHARED_PREF, "Not Available");
        uid = id;
        hashkey = hash;


        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePasswordFun();
            }
        });



    }

    /**
     * Checks run in order and stop at the first failure, showing one error toast. For example, old
     * "a", new "abc" and repeat "abd" pass the three empty checks and fail on the match check.
     * Inputs are trimmed first, so " abc" and "abc" count as equal.
     */
    private void ChangePasswordFun() {
        final String oldpass = UsernameEt.getText().toString().trim();
        final String password = PasswordEt.getText().toString().trim();
        final String passwordrep = PasswordRep.getText().toString().trim();

        if (oldpass.isEmpty()) {
            Toasty.error(getApplicationContext(), "Enter Old Password", Toast.LENGTH_SHORT, true).show();
        } else if (password.isEmpty()) {
            Toasty.error(getApplicationContext(), "Enter New Password", Toast.LENGTH_SHORT, true).show();

        } else if (passwordrep.isEmpty()) {
            Toasty.error(getApplicationContext(), "Enter Repeat Password", Toast.LENGTH_SHORT, true).show();

        }
        else if(!password.equals(passwordrep)){
            Toasty.error(getApplicationContext(), "Password Not Match", Toast.LENGTH_SHORT, true).show();
        }
        else {
            String url = "https://sportsbook.example/ChangePasswordDB.php";
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {


                    // Only the exact body "Success" counts; any other text, such as "success" or a
                    // body with trailing whitespace, shows the update error toast.
                    if (response.equals("Success")) {

                        Toasty.success(getApplicationContext(), "Password Change SuccessFully", Toast.LENGTH_SHORT, true).show();

                        Intent intent = new Intent(ChangePassword.this,MainActivity.class);
                        startActivity(intent);
                    }
                    else
                        {
                        Toasty.error(getApplicationContext(), "Error in Updating Password", Toast.LENGTH_SHORT, true).show();


                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("uid", uid);
                    params.put("oldpass", oldpass);
                    params.put("newpass", password);
                    return params;
                }
            };


            // If UserBalance already created the queue, this request joins it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            requestQueue.add(stringRequest);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes this screen and returns to the one below it.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-reads uid and hashkey from preferences, posts the uid to bal.php, and writes the
     * whole-number part of the returned "balance" into TextUserBal.
     */
    public void  UserBalance()
    {


        SharedPreferences sharedPreferences = getSharedPreferences(Config.SHARED_PREF_NAME, Context.MODE_PRIVATE);
        String id = sharedPreferences.getString(Config.UID_SHARED_PREF, "Not Available");
        String hash = sharedPreferences.getString(Config.HASH_SHARED_PREF, "Not Available");
        uid = id;
        hashkey = hash;

        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://sportsbook.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            // A reply that is not JSON or has no "balance" key ends in the catch
                            // block, and the label keeps its old text.
                            String TotalBal=jsonObj.getString("balance");
                            // keep only the integer part of the balance
                            String[] parts = TotalBal.split("\\.",2);
                            // "1250.75" splits into "1250" and "75", so the label shows 1250;
                            // "300" has no dot and stays whole.
                            TotalBal= parts[0];
                            TextUserBal.setText(TotalBal);


                        } catch (JSONException ex) {


                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> postParam = new HashMap<String, String>();
                postParam.put("uid", uid);
                return postParam;

            }

        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ChangePassword.this);
        }

        requestQueue.add(strRequest);

    }



}
