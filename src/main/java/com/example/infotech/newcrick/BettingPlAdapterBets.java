/*
 * Builds one row view per BettingPlBetsList for a ListView, showing the description, placement,
 * result and net profit/loss. The title colour depends on the bet's field value.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class BettingPlAdapterBets extends ArrayAdapter<BettingPlBetsList> {
    private List<BettingPlBetsList> heroList;
    /*the context object*/
    private Context mCtx;
    public BettingPlAdapterBets(List<BettingPlBetsList> heroList, Context mCtx) {
        // The same list goes to ArrayAdapter, so getCount and getItem follow the list that getView
        // indexes into.
        super(mCtx, R.layout.bettingpl_bets, heroList);
        this.heroList = heroList;
        this.mCtx = mCtx;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater =  LayoutInflater.from(mCtx);
        // convertView is not used, so every call inflates a new row.
        View listItem = inflater.inflate(R.layout.bettingpl_bets, null, true);
        TextView MarketTitle = listItem.findViewById(R.id.textMarketTitle);
        TextView Placed = listItem.findViewById(R.id.textPlaced);
        TextView ResultStatus = listItem.findViewById(R.id.TextResultStatus);
        TextView profitloss = listItem.findViewById(R.id.Textprofitloss);
        TextView NetWin = listItem.findViewById(R.id.textNetWin);
        //getting the hero of the specified position
        BettingPlBetsList hero = heroList.get(position);
        //binding the data with the views
        MarketTitle.setText(hero.getDescription());
        Placed.setText(hero.getPlaced());
        ResultStatus.setText(hero.getResult());
        profitloss.setText(hero.getNetPl());
        String field = hero.getFeild();
        // The comparison is exact and case-sensitive. Only "a" gets the first colour; any other
        // value, including "A", gets the second.
        if(field.equals("a")){
            MarketTitle.setTextColor(Color.parseColor("#FF65B3ED"));
        }
        else {
            MarketTitle.setTextColor(Color.parseColor("#eb7ca2"));
        }
        return listItem;
    }
}
