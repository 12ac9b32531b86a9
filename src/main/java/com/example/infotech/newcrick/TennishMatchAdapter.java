/*
 * Fills a list with tennis matches, inflating one row per entry that shows the title, an InPlay
 * badge and a formatted start time. Tapping a row starts LiveMatch with two of the entry's values
 * in a bundle under "status" and "Eventtype".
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

public class TennishMatchAdapter extends ArrayAdapter<TennishList> {
    private List<TennishList> tenlist;

    private Context mCtx;

    /**
     * Keeps its own reference to the same list handed to ArrayAdapter, so getView reads exactly
     * the entries the base class counts.
     */
    public TennishMatchAdapter(List<TennishList> cricketList, Context mCtx) {
        super(mCtx, R.layout.tennish_match_list, cricketList);
        this.tenlist = cricketList;
        this.mCtx = mCtx;
    }
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // A new row is inflated on every call, and convertView is never reused.
        final View listViewItem = inflater.inflate(R.layout.tennish_match_list, null, true);
        TextView textViewTitle = (TextView) listViewItem.findViewById(R.id.txtTeamCricket);
        TextView textViewInPlay = (TextView) listViewItem.findViewById(R.id.txtInplay);
        TextView txtTeamAlay = (TextView) listViewItem.findViewById(R.id.txtTeamAlay);
        TextView textTeamTitle = (TextView) listViewItem.findViewById(R.id.txtTeamTitle);
        RelativeLayout tenissLayout = (RelativeLayout) listViewItem.findViewById(R.id.tenissLayout);
        final TennishList team = tenlist.get(position);
        textViewTitle.setText(team.getTeamTitle());
        textTeamTitle.setText(team.getTeamTitle());
        textViewInPlay.setText("InPlay");
        // Only the exact string "false" hides the badge; any other value, in any letter case,
        // shows it.
        if(team.getTime().equals("false")){
            textViewInPlay.setVisibility(View.INVISIBLE);
        }else{
            textViewInPlay.setVisibility(View.VISIBLE);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        // getEventType must hold epoch milliseconds as digits, or Long.parseLong throws
        // NumberFormatException. The result is formatted in the device's default time zone.
        Date date = new Date(Long.parseLong(team.getEventType()));
        txtTeamAlay.setText(formatter.format(date));
        tenissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), LiveMatch.class);
                intent.putExtra("key", "value");
                Bundle b = new Bundle();
                // getTeamname travels as "status" and getInPlay as "Eventtype", the same keys
                // TennishLive reads for its event id and type.
                b.putString("status", team.getTeamname());
                b.putString("Eventtype", team.getInPlay());
                intent.putExtras(b);
                // startActivity from a context that is not an Activity requires NEW_TASK, and mCtx
                // may be such a context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCtx.startActivity(intent);
            }
        });
        return listViewItem;
    }
}
