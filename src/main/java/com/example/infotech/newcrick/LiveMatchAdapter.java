package com.example.infotech.newcrick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The odds rows of an event in the live_match layout. As in TennishLive's rows, TeamAlay holds runner A's back
 * price (its box is the back box) and TeamABack its lay price; runners B and C are held under their own names.
 */
public class LiveMatchAdapter extends ArrayAdapter<LiveMatchList> {
    private List<LiveMatchList> livelist;
    private Context mCtx;

    public LiveMatchAdapter(List<LiveMatchList> livelist, Context mCtx) {
        super(mCtx, R.layout.live_match, livelist);
        this.livelist = livelist;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(mCtx).inflate(R.layout.live_match, null, true);
        LiveMatchList item = livelist.get(position);

        boolean inPlay = !item.getInPlay().equals("false");
        row.findViewById(R.id.inplay_Image).setVisibility(inPlay ? View.VISIBLE : View.INVISIBLE);
        row.findViewById(R.id.inplay_stop).setVisibility(inPlay ? View.INVISIBLE : View.VISIBLE);
        row.findViewById(R.id.txtMatchTime).setVisibility(inPlay ? View.INVISIBLE : View.VISIBLE);
        set(row, R.id.txtMatchTime, new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(Long.parseLong(item.getMatchTime()))));
        row.findViewById(R.id.layoutdraw).setVisibility(item.getNumOfRunners().equals("3") ? View.VISIBLE : View.GONE);

        set(row, R.id.txtTeamAName, item.getTeamANAme());
        set(row, R.id.txtTeamBName, item.getTeamBNAme());
        set(row, R.id.TeamAName, item.getTeamANAme());
        set(row, R.id.TeamBName, item.getTeamBNAme());
        set(row, R.id.TeamCName, item.getTeamCNAme());
        set(row, R.id.txtTeamAlay, item.getTeamAlay());
        set(row, R.id.txtTeamAlaySize, item.getTeamAlaySize());
        set(row, R.id.txtTeamABack, item.getTeamABack());
        set(row, R.id.txtTeamABackSize, item.getTeamAbackSize());
        set(row, R.id.txtTeamBBack, item.getTeamBBack());
        set(row, R.id.txtTeamBBackSize, item.getTeamBBackSize());
        set(row, R.id.txtTeamBLay, item.getTeamBLay());
        set(row, R.id.txtTeamBLaySize, item.getTeamBLaySize());
        set(row, R.id.txtTeamCBAck, item.getTeamCBack());
        set(row, R.id.txtTeamCBAckSize, item.getTeamCBackSize());
        set(row, R.id.txtTeamCLay, item.getTeamCLay());
        set(row, R.id.txtTeamCLaySize, item.getTeamCLaySize());
        set(row, R.id.txtMatchedBet, item.getMatchedBet());
        return row;
    }

    private static void set(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
