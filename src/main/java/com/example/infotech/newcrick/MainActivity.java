package com.example.infotech.newcrick;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The home screen after login: the balance in the toolbar and a drawer that opens the app's sections. */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;
    TextView ToolbarTitle, TextUserBal;
    RequestQueue requestQueue;
    String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ToolbarTitle = findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));
        TextUserBal = findViewById(R.id.user_bal);

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserBalance();
    }

    public void UserBalance() {
        SharedPreferences preferences = getSharedPreferences(Config.SHARED_PREF_NAME, MODE_PRIVATE);
        uid = preferences.getString(Config.UID_SHARED_PREF, "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://sportsbook.example/bal.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // Show only the integer part of the balance
                            TextUserBal.setText(obj.getString("balance").split("\\.", 2)[0]);
                        } catch (JSONException e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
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
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_change_password) {
            startActivity(new Intent(this, ChangePassword.class));
        } else if (id == R.id.nav_rules) {
            startActivity(new Intent(this, RulesAndRegulation.class));
        } else if (id == R.id.nav_pubg) {
            startActivity(new Intent(this, PubgGame.class));
        } else if (id == R.id.nav_teen_patti) {
            startActivity(new Intent(this, RealTeenPatti.class));
        } else if (id == R.id.nav_profit_loss) {
            startActivity(new Intent(this, BettingPL.class));
        } else if (id == R.id.nav_casino_pl) {
            startActivity(new Intent(this, BettingPLOtherAc.class));
        } else if (id == R.id.nav_bingo) {
            startActivity(new Intent(this, Bingo.class));
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
