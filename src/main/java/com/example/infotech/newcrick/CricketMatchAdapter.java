/*
 * Renders CricketList items as rows of cricket_match_list and decides, for each item, which detail
 * screen a tap opens and which extras it carries. getView fills the team name, the in-play label
 * and the size text. It then picks one branch from fixed string codes in inPlay and the event
 * type. Each branch sets the time text and a click listener that starts the chosen activity from
 * mCtx.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CricketMatchAdapter extends ArrayAdapter<CricketList> {
    private Context mCtx;
    private List<CricketList> heroList;


    /**
     * The list is kept by reference, so later changes to it show once notifyDataSetChanged is
     * called.
     */
    public CricketMatchAdapter(List<CricketList> heroList, Context mCtx) {
        super(mCtx, R.layout.cricket_match_list, heroList);
        this.heroList = heroList;
        this.mCtx = mCtx;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so no listener or visibility setting from another
        // position carries over.
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View listViewItem = inflater.inflate(R.layout.cricket_match_list, null, true);

        TextView txtTeamCricket = (TextView) listViewItem.findViewById(R.id.txtTeamCricket);
        TextView txtInplay = (TextView) listViewItem.findViewById(R.id.txtInplay);
        TextView txtTeamAlay = (TextView) listViewItem.findViewById(R.id.txtTeamAlay);
        TextView txtTeamAlaySize = (TextView) listViewItem.findViewById(R.id.txtTeamAlaySize);
        RelativeLayout RLCricket =(RelativeLayout)listViewItem.findViewById(R.id.cricketLayout);

        final CricketList cricketList= heroList.get(position);

        txtTeamCricket.setText(cricketList.getTeamname());
        txtInplay.setText("InPlay");


        // The label shows unless TeamAlay is exactly "false". The first three branches below hide
        // it again, so this choice only holds in the last branch.
        if(cricketList.getTeamAlay().equals("false"))
        {
            txtInplay.setVisibility(View.INVISIBLE);
        }
        else
        {
            txtInplay.setVisibility(View.VISIBLE);
        }
        if(!txtTeamAlaySize.getText().equals(cricketList.getTeamAlaySize()))
        {
            txtTeamAlaySize.setText(cricketList.getTeamAlaySize());

        }
        // Branches are tried in order and the first match wins: an item with inPlay "999" goes to
        // PoliticsMatch even when its event type is "888". Only the last branch parses Time; the
        // others show it as raw text.
        if(cricketList.getInPlay().equals("999"))
        {
            txtInplay.setVisibility(View.INVISIBLE);
            txtTeamAlay.setText(cricketList.getTime());
            RLCricket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent= new Intent(view.getContext(),PoliticsMatch.class);
                    intent.putExtra("key", "value");

                    Bundle extras = new Bundle();

                    extras.putString("status",cricketList.getInPlay());
                    extras.putString("Eventtype",cricketList.getEventID());

                    intent.putExtras(extras);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK, so with it the call works whichever context was
                    // passed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(intent);
                }
            });
        }
        else if(cricketList.getEvenType().equals("888"))
        {
            txtInplay.setVisibility(View.INVISIBLE);
            txtTeamAlay.setText(cricketList.getTime());
            RLCricket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent= new Intent(view.getContext(),ManualMatchData.class);
                    intent.putExtra("key", "value");

                    Bundle extras = new Bundle();

                    extras.putString("status",cricketList.getInPlay());
                    extras.putString("Eventtype",cricketList.getEventID());
                    extras.putString("betfiar_id",cricketList.getTeamAlay());


                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(intent);
                }
            });
        }

        else if(cricketList.getInPlay().equals("4"))
        {
            txtInplay.setVisibility(View.INVISIBLE);
            txtTeamAlay.setText(cricketList.getTime());
            RLCricket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent= new Intent(view.getContext(),LiveMatch.class);
                    intent.putExtra("key", "value");

                    Bundle extras = new Bundle();

                    extras.putString("status",cricketList.getInPlay());
                    // Unlike the other branches, this one sends TeamAlaySize as "Eventtype" and
                    // marks the source as "betfair".
                    extras.putString("Eventtype",cricketList.getTeamAlaySize());
                    extras.putString("apidecide","betfair");


                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(intent);
                }
            });
        }
        else
        {
            // Time must be decimal epoch milliseconds; non-numeric text throws
            // NumberFormatException out of getView. The format uses the device's default time
            // zone, so "0" shows as 01/01/1970 00:00 only in UTC.
            long timeMillisec =Long.parseLong(cricketList.getTime()) ;
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            Date date = new Date(timeMillisec);
            txtTeamAlay.setText(sdf.format(date));
            RLCricket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent= new Intent(view.getContext(),LiveMatch.class);
                    intent.putExtra("key", "value");

                    Bundle extras = new Bundle();

                    extras.putString("status",cricketList.getInPlay());
                    extras.putString("Eventtype",cricketList.getEventID());
                    // Same target as the "4" branch, but it sends EventID and marks the source as
                    // "lotus".
                    extras.putString("apidecide","lotus");

                    intent.putExtras(extras);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(intent);
                }
            });
        }

        return listViewItem;
    }
}
