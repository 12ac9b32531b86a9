/*
 * Shows the user's Teen Patti boot amount under a toolbar with a white back arrow. When the intent
 * carries a "BootAmount" string, that value is shown at once. Otherwise InplayBoot POSTs the uid
 * stored in the "myloginapp" preferences and shows the reply's "boot_amount". Up finishes the
 * activity.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

/**
 * The Teen Patti table of the user's boot. RealTeenPatti starts it with "BootAmount" after CreateBoot, and with
 * no extras from Inplay: then the active boot is read from inplayboot.php, as the lobby reads it.
 */
public class RealTeenPattiTable extends AppCompatActivity {
    TextView ToolbarTitle, TextBootAmount;
    RequestQueue requestQueue;
    String uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_teen_patti_table);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbaret);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        ToolbarTitle.setText(getResources().getString(R.string.app_name));
        TextBootAmount = (TextView) findViewById(R.id.TextBootAmount);

        Bundle extras = getIntent().getExtras();
        // Both checks matter: an intent without extras and extras without that key both give null,
        // and either case falls back to the server request.
        if (extras != null && extras.getString("BootAmount") != null) {
            TextBootAmount.setText(extras.getString("BootAmount"));
        } else {
            InplayBoot();
        }
    }

    public void InplayBoot() {
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Reads the literal "uid" key; when it is absent, the text "Not Available" is sent.
        uid = sharedPreferences.getString("uid", "Not Available");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://gamesite.example/Real3Patti/inplayboot.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The amount is shown as the reply gives it; a reply that is not JSON or lacks
                    // boot_amount leaves the text as the layout set it.
                    TextBootAmount.setText(jsonObject.getString("boot_amount"));
                } catch (JSONException e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            // Volley calls this when it sends the request, after uid has been set above.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("uid", uid);
                return params;
            }
        };

        // The queue is made on the first call and reused afterwards.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen; the superclass still receives the item and supplies the return
        // value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
