/*
 * Handles sign-in. The username and password are trimmed and checked for being non-empty, then
 * POSTed as form fields with Volley. On a "Success" status the session values from the JSON reply
 * are saved to the "myloginapp" preferences and MainActivity is started. LiveMatch later reads the
 * uid from the same preferences. A "Refill" status shows the server's message, and any other
 * status or an unreadable reply clears both fields and reports wrong credentials. A network
 * failure only shows a toast.
 */
package com.example.infotech.newcrick;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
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

public class LoginAct extends AppCompatActivity  {

    EditText UsernameEt,PasswordEt;
    Window mWindow;
    boolean loggedIn = false;
    Button btnLogin;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
         mWindow = getWindow();
        // Lay out content behind the status bar
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        UsernameEt  = findViewById(R.id.etUserName);
        PasswordEt  = findViewById(R.id.etPassword);
        btnLogin = findViewById(R.id.btnLogin);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button turns grey on every tap, even when validation then fails; nothing in
                // this class sets the colour back.
                btnLogin.setBackgroundColor(Color.parseColor("#696969"));
                login();
            }
        });
    }

    private void login(){

        // Trimming means input made only of spaces counts as empty. The value sent is the
        // username, despite the variable name.
        final String email = UsernameEt.getText().toString().trim();
        final String password = PasswordEt.getText().toString().trim();

        // The username is checked first, so at most one error toast is shown per tap.
        if(email.isEmpty()){
            Toasty.error(getApplicationContext(), "Enter Username", Toast.LENGTH_SHORT, true).show();

        }
        else if(password.isEmpty()){
            Toasty.error(getApplicationContext(), "Enter Password", Toast.LENGTH_SHORT, true).show();
        }
        else {

            StringRequest stringRequest = new StringRequest(Request.Method.POST,
                    "https://sportsbook.example/LetsLogin.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                //converting response to json object
                                JSONObject obj = new JSONObject(response);

                                // All nine keys are read before the status is checked. A reply
                                // missing any of them, even a "Refill" one, throws JSONException
                                // and shows the wrong-credentials toast from the catch block.
                                String status = obj.getString("status");
                                String message = obj.getString("message");
                                String uid = obj.getString("uid");
                                String hash_key = obj.getString("hash_key");
                                String username = obj.getString("username");
                                String dlid = obj.getString("dlid");
                                String eventtopurl = obj.getString("topeventurl");
                                String sporturl = obj.getString("sporturl");
                                String matchurl = obj.getString("matchurl");

                                // "Success" is matched ignoring case, but "Refill" is matched
                                // exactly, so "refill" falls into the final else.
                                if (status.equalsIgnoreCase("Success")) {

                                    SharedPreferences myprefrence = getSharedPreferences("myloginapp", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = myprefrence.edit();
                                    // The values are stored under the keys "uid" and "hashkey",
                                    // which LiveMatch.UserBalance reads back. Note that hash_key
                                    // from the reply is saved as "hashkey".
                                    editor.putBoolean("loggedin", true);
                                    editor.putString("email", email);
                                    editor.putString("uid", uid);
                                    editor.putString("hashkey", hash_key);
                                    editor.putString("uname", username);
                                    editor.putString("dlid", dlid);
                                    editor.putString("eventtopurl", eventtopurl);
                                    editor.putString("sporturl", sporturl);
                                    editor.putString("matchurl", matchurl);

                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background, so MainActivity can read the
                                    // values as soon as it starts.
                                    editor.apply();

                                    Intent intent = new Intent(LoginAct.this, MainActivity.class);
                                    // This activity is not finished, so it stays on the back stack
                                    // behind MainActivity.
                                    startActivity(intent);
                                } else if(status.equals("Refill")){
                                    UsernameEt.getText().clear();
                                    PasswordEt.getText().clear();
                                    // Shows the server's text, and the cleared fields make the
                                    // user type both values again.
                                    Toasty.error(getApplicationContext(), ""+message, Toast.LENGTH_SHORT, true).show();

                                } else {
                                    UsernameEt.getText().clear();
                                    PasswordEt.getText().clear();
                                    Toasty.error(getApplicationContext(), "Wrong Username/Password", Toast.LENGTH_SHORT, true).show();
                                }
                            } catch (JSONException e) {
                                UsernameEt.getText().clear();
                                PasswordEt.getText().clear();
                                Toasty.error(getApplicationContext(), "Wrong Username/Password", Toast.LENGTH_SHORT, true).show();
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Only the toast is shown here; the fields are kept, and the grey
                            // button colour remains.
                            Toasty.error(getApplicationContext(), "Error In Login", Toast.LENGTH_SHORT, true).show();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {

                    Map<String, String> params = new HashMap<>();

                    //Adding parameters to request
                    params.put("user_name", email);
                    // These keys are the form field names the server receives; the password is
                    // sent only in this request and never saved.
                    params.put("password", password);

                    //returning parameter
                    return params;
                }
            };

            // One queue is created on the first submitted attempt and reused for later attempts.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(this);
            }
            requestQueue.add(stringRequest);
        }
    }

}
