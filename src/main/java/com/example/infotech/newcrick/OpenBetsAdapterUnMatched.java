/*
 * Binds OpenBetsListUn rows to the open_bets_un layout for the unmatched-bets list, and adds a
 * delete button to each real bet. A click removes the row from the list at once, posts the row's
 * bet id to the delete endpoint, and reloads the unmatched list when the adapter's context is an
 * OpenBets activity. The server reply is shown to the user as a success or error toast.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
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
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenBetsAdapterUnMatched extends ArrayAdapter<OpenBetsListUn> {
    /**
     * Created on the first delete and reused for later ones; DeleteIDStr holds the bet id of the
     * most recent click.
     */
    RequestQueue requestQueue;
    private Context mCtx;
    private List<OpenBetsListUn> obList;
    String DeleteIDStr = "";
    String Fieldstr = "";
    String StatusNoBets = "";

    public OpenBetsAdapterUnMatched(List<OpenBetsListUn> obList, Context mCtx) {
        super(mCtx, R.layout.open_bets_un, obList);
        this.obList = obList;
        this.mCtx = mCtx;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);

        View listViewItem = inflater.inflate(R.layout.open_bets_un, null, true);

        TextView AvailableCreditTXT = listViewItem.findViewById(R.id.CreditText2);
        TextView WinningsTXT = listViewItem.findViewById(R.id.WinText2);
        TextView ScorePlacedTXT = listViewItem.findViewById(R.id.ExposureText2);
        TextView EmptyText = listViewItem.findViewById(R.id.placed2);
        ImageButton DeleteBet = listViewItem.findViewById(R.id.deleteBet);


        // Declared final so the click listener below can use this row's record after getView
        // returns.
        final OpenBetsListUn OBLIST = obList.get(position);

        // Unmatched rows all use one description colour; the field value is not consulted here.
        AvailableCreditTXT.setTextColor(Color.parseColor("#fbbc05"));

        StatusNoBets = OBLIST.getuStatusMathced();
        // "nobets" rows also hide the delete button and never get a click listener, so they cannot
        // trigger a delete request.
        if (StatusNoBets.equals("nobets")) {
            AvailableCreditTXT.setVisibility(View.GONE);
            WinningsTXT.setVisibility(View.GONE);
            ScorePlacedTXT.setVisibility(View.GONE);
            DeleteBet.setVisibility(View.GONE);
            EmptyText.setVisibility(View.GONE);


        } else {

            AvailableCreditTXT.setText(OBLIST.getuBetDesc());
            WinningsTXT.setText(OBLIST.getuMarketName());
            ScorePlacedTXT.setText(OBLIST.getuPlaced());
            // The row is removed from the backing list right after the request is queued, without
            // waiting for the reply, so it disappears even if the server later reports an error.
            DeleteBet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id passes through the DeleteIDStr field because SendIDDElete takes no
                    // parameters.
                    DeleteIDStr = OBLIST.getDeleteID();
                    SendIDDElete();
                    obList.remove(OBLIST);
                    notifyDataSetChanged();
                    if (mCtx instanceof OpenBets) {
                        ((OpenBets) mCtx).UserBetsUnMatched();
                    }

                }
            });

        }
        //returning the listItem
        return listViewItem;
    }

    /**
     * Posts the id as "ubetid" and expects a JSON reply with a "message" key: "Success" shows a
     * success toast and reloads the list through OpenBets, and any other message shows an error
     * toast. Unparseable replies and network errors show nothing.
     */
    private void SendIDDElete() {
        // Copied into a final local so that a later click, which overwrites DeleteIDStr, cannot
        // change the id of a request that is already queued.
        final String deleteID = DeleteIDStr;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/DeleteUnmatchBet.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String message = jsonObject.getString("message");

                            if (message.equals("Success")) {
                                Toasty.success(mCtx, "Bet Deleted Succesfully", Toast.LENGTH_LONG, true).show();
                                if (mCtx instanceof OpenBets) {
                                    ((OpenBets) mCtx).UserBetsUnMatched();
                                }

                            } else {
                                Toasty.error(mCtx, "Error in Deleting Bet", Toast.LENGTH_LONG, true).show();
                            }

                        } catch (JSONException e) {


                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {


                Map<String, String> params = new HashMap<>();
                params.put("ubetid", deleteID);
                return params;
            }
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mCtx);
        }
        requestQueue.add(stringRequest);
    }
}
