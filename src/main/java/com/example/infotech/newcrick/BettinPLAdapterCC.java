/*
 * Builds one list row per BettingPlList entry, filling five text fields from that entry's getters,
 * and makes the row's team-name area open BettingPlOtherAdvanced for that entry's market. The
 * adapter reads from the same list object it was given, so each row shows whatever that list holds
 * when the list view asks for it.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class BettinPLAdapterCC extends ArrayAdapter<BettingPlList> {

        private List<BettingPlList> heroList;
    private Context mCtx;
    /**
     * Holds the market ID of the most recently tapped row; every tap overwrites it just before it
     * is put into the intent.
     */
    private String MarketId = "";

        public BettinPLAdapterCC(List<BettingPlList> heroList, Context mCtx) {
            super(mCtx, R.layout.bettingpl, heroList);
            this.heroList = heroList;
            this.mCtx = mCtx;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Each call inflates a new row from the bettingpl layout, then finds the five text
            // views and the team-name layout inside that row by ID.
            View listViewItem = LayoutInflater.from(mCtx).inflate(R.layout.bettingpl, null, true);

            TextView MarketTitle = (TextView)  listViewItem.findViewById(R.id.textMarketTitle);
            TextView StartTime =  (TextView) listViewItem.findViewById(R.id.textStartTime);
            TextView SettledTime = (TextView) listViewItem.findViewById(R.id.textSettledTime);
            TextView Comission = (TextView) listViewItem.findViewById(R.id.textCommission);
            TextView NetWin = (TextView) listViewItem.findViewById(R.id.textNetWin);
            RelativeLayout teamName = (RelativeLayout) listViewItem.findViewById(R.id.RelativeTeamName);

            //getting the hero of the specified position
            final BettingPlList BETList = heroList.get(position);


            //setting hero values to textviews
            MarketTitle.setText(BETList.getDescription());
            StartTime.setText(BETList.getStart());
            SettledTime.setText(BETList.getSettle());
            Comission.setText(BETList.getCommission());
            NetWin.setText(BETList.getNetPl());
            // The listener captures this row's final entry, so each row opens the screen for its
            // own market rather than the last one bound.
            teamName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MarketId = BETList.getMarketID();
                    Intent myIntent = new Intent(v.getContext(), BettingPlOtherAdvanced.class);
                    myIntent.putExtra("key", "value");
                    Bundle basket = new Bundle();
                    basket.putString("market_id",MarketId);
                    myIntent.putExtras(basket);
                    // Android starts an activity from a non-Activity context such as an
                    // application context only when FLAG_ACTIVITY_NEW_TASK is set, and mCtx can be
                    // such a context.
                    myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(myIntent);
                }
            });


            return listViewItem;
        }
    }
