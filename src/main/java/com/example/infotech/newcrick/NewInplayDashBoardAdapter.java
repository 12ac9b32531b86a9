/*
 * Builds rows of the inplay_matches layout from NewInplayDashboardList records. getView inflates a
 * new row per position and fills in the event name, runner names and price and size texts. It
 * chooses which runner rows and sport icon appear from the NumRunners and EventType strings, and
 * on a row tap starts LiveMatch with that event's id and type. It works like MostPopularAdapter,
 * except that imgcricketin is never looked up here, so that view keeps its layout visibility.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class NewInplayDashBoardAdapter extends ArrayAdapter<NewInplayDashboardList>{
    private Context mCtx;
    private List<NewInplayDashboardList> inplaylist;


    public NewInplayDashBoardAdapter(List<NewInplayDashboardList> inplaylist, Context mCtx) {

        // getView is overridden, so the layout id here is not used for drawing; ArrayAdapter uses
        // the same list for its count, which keeps inplaylist.get(position) in range.
        super(mCtx,R.layout.inplay_matches, inplaylist);
        this.inplaylist = inplaylist;
        this.mCtx = mCtx;


    }
    public View getView(int position, View convertView, ViewGroup parent){

        LayoutInflater inflater = LayoutInflater.from(mCtx);

        // Each call inflates a fresh row and ignores convertView, so visibility changes made for
        // one item never reach another; with a null root the attach flag does nothing.
        View listViewItem = inflater.inflate(R.layout.inplay_matches, null, true);
        final TextView txtTeamCricket,txtTeamInplay;
        ImageView imgtennis, imgsoccer,imgcricket;
        TextView openbets;
        RelativeLayout inplayLayout;
        TextView TeamAName,TeamBName,TeamCName;
        TextView txtTeamAlay,txtTeamAlaySize,txtTeamABack,txtTeamABackSize,txtTeamBBack,txtTeamBBackSize,txtTeamBLay,txtTeamBLaySize,txtTeamCBack,txtTeamCBackSize,txtTeamCLay,txtTeamCLaySize;
        LinearLayout drawlayout,firstrow,Runner2Layout;


        txtTeamCricket = (TextView) listViewItem.findViewById(R.id.txtTeamCricket);
        txtTeamInplay = (TextView) listViewItem.findViewById(R.id.txtInplay);
        txtTeamAlay = (TextView)listViewItem.findViewById(R.id.txtTeamAlay);
        txtTeamAlaySize = (TextView)listViewItem.findViewById(R.id.txtTeamAlaySize);
        imgtennis = listViewItem.findViewById(R.id.imgtennis);
        imgsoccer = listViewItem.findViewById(R.id.imgsoccer);
        imgcricket = listViewItem.findViewById(R.id.imgcricket);
        openbets = listViewItem.findViewById(R.id.openbets);
        inplayLayout = listViewItem.findViewById(R.id.inplayLayout);
        TeamAName = listViewItem.findViewById(R.id.TeamAName);
        TeamBName = listViewItem.findViewById(R.id.TeamBName);
        TeamCName= listViewItem.findViewById(R.id.TeamCName);
        txtTeamAlay= listViewItem.findViewById(R.id.txtTeamAlay);
        txtTeamAlaySize = listViewItem.findViewById(R.id.txtTeamAlaySize);
        txtTeamABack = listViewItem.findViewById(R.id.txtTeamABack);
        txtTeamABackSize= listViewItem.findViewById(R.id.txtTeamABackSize);
        txtTeamBBack = listViewItem.findViewById(R.id.txtTeamBBack);
        txtTeamBBackSize = listViewItem.findViewById(R.id.txtTeamBBackSize);
        txtTeamBLay = listViewItem.findViewById(R.id.txtTeamBLay);
        txtTeamBLaySize = listViewItem.findViewById(R.id.txtTeamBLaySize);
        txtTeamCBack = listViewItem.findViewById(R.id.txtTeamCBAck);
        txtTeamCBackSize = listViewItem.findViewById(R.id.txtTeamCBAckSize);
        txtTeamCLay = listViewItem.findViewById(R.id.txtTeamCLay);
        txtTeamCLaySize = listViewItem.findViewById(R.id.txtTeamCLaySize);
        drawlayout = listViewItem.findViewById(R.id.layoutdraw);
        firstrow= listViewItem.findViewById(R.id.firstrow);
        Runner2Layout=  listViewItem.findViewById(R.id.Runner2Layout);


        //getting the match
        final NewInplayDashboardList match = inplaylist.get(position);
        txtTeamCricket.setText(match.getEventName());

        String  numRunners=match.getNumRunners();
       final String  eventType=match.getEventType();

        // rows shown depend on the runner count and event type
        if (numRunners.equals("3") && eventType.equals("4")){
                // Type "4" with "3" runners shows the draw row, and firstrow and Runner2Layout are
                // left as inflated. A null NumRunners throws in the test above, while a null
                // EventType is reached there only for counts "2" and "3".
                drawlayout.setVisibility(View.VISIBLE);

               // draw is there
        }
        else if (numRunners.equals("2") && eventType.equals("4")){
            drawlayout.setVisibility(View.GONE);
            // no draw
        }
        else {
            // Any pair other than type "4" with "2" or "3" runners, for example type "2", or type
            // "4" with "1", hides the first runner row, the draw row and Runner2Layout.
            firstrow.setVisibility(View.GONE);
            drawlayout.setVisibility(View.GONE);
            Runner2Layout.setVisibility(View.GONE);
        }


        txtTeamAlay.setText(match.getEventID());
        TeamAName.setText(match.getTeamANAme());
        TeamBName.setText(match.getTeamBNAme());
        TeamCName.setText(match.getTeamCNAme());
        // This overwrites the event id set into txtTeamAlay just above. Team A's back values land
        // in the ids named lay and its lay values in the ABack ids, while Teams B and C map
        // straight across.
        txtTeamAlay.setText(match.getTeamABackP());
        txtTeamAlaySize.setText(match.getTeamABackSize());
        txtTeamABack.setText(match.getTeamALay());
        txtTeamABackSize.setText(match.getTeamALaySize());
        txtTeamBBack.setText(match.getTeamBBackP());
        txtTeamBBackSize.setText(match.getTeamBBackSize());
        txtTeamBLay.setText(match.getTeamBLay());
        txtTeamBLaySize.setText((match.getTeamBLaySize()));

        txtTeamCBack.setText(match.getTeamCBackP());
        txtTeamCBackSize.setText(match.getTeamCBackSize());
        txtTeamCLay.setText(match.getTeamCLay());
        txtTeamCLaySize.setText(match.getTeamCLaySize());

        // These are three separate checks: "2" shows imgtennis, "4" imgcricket, "1" imgsoccer.
        // Other types leave the icons as inflated, a null EventType throws here, and INVISIBLE
        // keeps each hidden icon's space.
        if (match.getEventType().equals("2")){
            imgtennis.setVisibility(View.VISIBLE);
            imgsoccer.setVisibility(View.INVISIBLE);
            imgcricket.setVisibility(View.INVISIBLE);
        }
        if (match.getEventType().equals("4")){
            imgtennis.setVisibility(View.INVISIBLE);
            imgsoccer.setVisibility(View.INVISIBLE);
            imgcricket.setVisibility(View.VISIBLE);
        }
        if (match.getEventType().equals("1")){
            imgtennis.setVisibility(View.INVISIBLE);
            imgsoccer.setVisibility(View.VISIBLE);
            imgcricket.setVisibility(View.INVISIBLE);
        }

        inplayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(view.getContext(), LiveMatch.class);
                i.putExtra("key", "value");
                Bundle extras = new Bundle();
                // The event id is sent under "status" and the type under "Eventtype", both
                // captured when this row was built.
                extras.putString("status", match.getEventID());
                extras.putString("Eventtype",eventType);

                i.putExtras(extras);
                // setFlags discards other flags; NEW_TASK lets mCtx start the activity even when
                // it is not an Activity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCtx.startActivity(i);

            }
        });



        return listViewItem;
    }

}
