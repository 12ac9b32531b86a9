/*
 * ArrayAdapter that draws each InPlayList as a row with a title, an id text and one sport icon
 * chosen by the event type id, and opens LiveMatch when the row is tapped. The tap passes Teamname
 * as "status" and eventTypeId as "Eventtype", the same keys FootballMatchAdapter uses.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class InplayAdapter extends ArrayAdapter<InPlayList> {

    private Context mCtx;
    private List<InPlayList> inplaylist;

    public InplayAdapter(List<InPlayList> inplaylist, Context mCtx) {
        super(mCtx, R.layout.inplay_matches, inplaylist);
        this.inplaylist = inplaylist;
        this.mCtx = mCtx;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // convertView is not reused; every call inflates a new row.
        View listViewItem = inflater.inflate(R.layout.inplay_matches, null, true);

        TextView TeamCricket = (TextView) listViewItem.findViewById(R.id.txtTeamCricket);
        TextView InPlay = (TextView) listViewItem.findViewById(R.id.txtInplay);
        TextView TeamAlay = (TextView) listViewItem.findViewById(R.id.txtTeamAlay);
        TextView TeamAlaySize = (TextView) listViewItem.findViewById(R.id.txtTeamAlaySize);

        ImageView Tennis = (ImageView) listViewItem.findViewById(R.id.imgtennis);//2
        ImageView Soccer = (ImageView) listViewItem.findViewById(R.id.imgsoccer);//1
        ImageView Cricket = (ImageView) listViewItem.findViewById(R.id.imgcricket);//4


        RelativeLayout linearLayout = (RelativeLayout) listViewItem.findViewById(R.id.inplayLayout);

        final InPlayList eventTypeList = inplaylist.get(position);


        // The title comes from inPlay, not Teamname; Teamname is used only when the row is tapped.
        TeamCricket.setText(eventTypeList.getInPlay());
        TeamAlay.setText(eventTypeList.getEventID());


        // The three checks are independent. An id of "2" shows the tennis icon, "4" shows cricket
        // and "1" shows soccer; any other id leaves all three at the layout's own visibility.
        if (eventTypeList.getEventTypeId().equals("2")) {
            Tennis.setVisibility(View.VISIBLE);
            Soccer.setVisibility(View.INVISIBLE);
            Cricket.setVisibility(View.INVISIBLE);
        }
        if (eventTypeList.getEventTypeId().equals("4")) {
            Tennis.setVisibility(View.INVISIBLE);
            Soccer.setVisibility(View.INVISIBLE);
            Cricket.setVisibility(View.VISIBLE);
        }
        if (eventTypeList.getEventTypeId().equals("1")) {
            Tennis.setVisibility(View.INVISIBLE);
            Soccer.setVisibility(View.VISIBLE);
            Cricket.setVisibility(View.INVISIBLE);
        }

        linearLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(view.getContext(), LiveMatch.class);
                intent.putExtra("key", "value");
                Bundle bundle = new Bundle();
                // Fancy_Fr reads "status" into EventId and "Eventtype" into EventType.
                bundle.putString("status", eventTypeList.getTeamname());
                bundle.putString("Eventtype", eventTypeList.getEventTypeId());

                //Adding the bundle to intent
                intent.putExtras(bundle);

                // Lets startActivity run from mCtx even when mCtx is not an Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCtx.startActivity(intent);
            }
        });
        return listViewItem;
    }
}
