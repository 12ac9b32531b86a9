/*
 * ArrayAdapter that draws each FootBallList as a row with the team name, an in-play label and a
 * formatted match time, and opens LiveMatch when the row is tapped. The tap passes the row's
 * TeamAlay as "status" and TeamAlaySize as "Eventtype", the keys that Fancy_Fr reads from its
 * activity's intent.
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

public class FootballMatchAdapter extends ArrayAdapter<FootBallList> {

    private Context mCtx;
    private List<FootBallList> footlist;

    public FootballMatchAdapter(List<FootBallList> footlist, Context mCtx) {
        // ArrayAdapter uses this layout id only in its own getView; this class overrides getView
        // and inflates football_match_list instead.
        super(mCtx, R.layout.cricket_match_list, footlist);
        this.footlist = footlist;
        this.mCtx = mCtx;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // convertView is ignored, so every call inflates a new row.
        View listViewItem = inflater.inflate(R.layout.football_match_list, null, true);
        TextView TeamCricket = (TextView) listViewItem.findViewById(R.id.txtTeamCricket);
        TextView InPlay = (TextView) listViewItem.findViewById(R.id.txtInplay);
        TextView TeamAlay = (TextView) listViewItem.findViewById(R.id.txtTeamAlay);
        TextView TeamAlaySize = (TextView) listViewItem.findViewById(R.id.txtTeamAlaySize);

        final FootBallList footBallList = footlist.get(position);
        RelativeLayout linearLayout = (RelativeLayout) listViewItem.findViewById(R.id.footballLayout);

        TeamCricket.setText(footBallList.getTeamname());
        InPlay.setText("InPlay");

        // Only the exact string "false" hides the label; any other value, even "False", shows it.
        if (footBallList.getTime().equals("false")) {
            InPlay.setVisibility(View.INVISIBLE);
        } else {
            InPlay.setVisibility(View.VISIBLE);
        }

        // inPlay must be a decimal millisecond count, or parseLong throws. For example, "86400000"
        // is one day after the epoch and is shown in the device's default time zone.
        String matchTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(Long.parseLong(footBallList.getInPlay())));
        //Setting the values
        TeamAlaySize.setText(matchTime);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(view.getContext(), LiveMatch.class);
                intent.putExtra("key", "value");
                Bundle bundle = new Bundle();
                bundle.putString("status", footBallList.getTeamAlay());
                bundle.putString("Eventtype", footBallList.getTeamAlaySize());

                //Adding the bundle to intent
                intent.putExtras(bundle);

                // Needed because mCtx may not be an Activity context, and starting an activity
                // from such a context requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCtx.startActivity(intent);
            }
        });
        return listViewItem;
    }
}
