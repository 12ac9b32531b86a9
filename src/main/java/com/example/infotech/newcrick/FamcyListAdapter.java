/*
 * Shows a list of FancyList items, one fancy_layout row per item. getView builds each row, and set
 * copies five of the item's strings into text views by id: team A's name, its lay price and size,
 * and its back price and size.
 */
package com.example.infotech.newcrick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** The fancy (single-runner) markets of Fancy_Matched in the fancy_layout row: the runner's name, back and lay. */
public class FamcyListAdapter extends ArrayAdapter<FancyList> {
    /**
     * This is the same list given to the superclass; getView reads items from it by position.
     */
    private List<FancyList> fancyLists;
    private Context mCtx;

    public FamcyListAdapter(List<FancyList> fancyLists, Context mCtx) {
        super(mCtx, R.layout.fancy_layout, fancyLists);
        this.fancyLists = fancyLists;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated for every position. With a null parent and attachToRoot true, the
        // inflated view itself is returned.
        View row = LayoutInflater.from(mCtx).inflate(R.layout.fancy_layout, null, true);
        FancyList item = fancyLists.get(position);
        set(row, R.id.SessionName, item.getTeamANAme());
        set(row, R.id.txtTeamAlay, item.getTeamAlay());
        set(row, R.id.txtTeamAlaySize, item.getTeamAlaySize());
        set(row, R.id.txtTeamABack, item.getTeamABack());
        set(row, R.id.txtTeamABackSize, item.getTeamAbackSize());
        return row;
    }

    private static void set(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
