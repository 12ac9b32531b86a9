/*
 * Binds OpenBetsList rows to the openbets layout for the matched-bets list. Each row shows the bet
 * description, market and placed text, and colours the description according to the row's field
 * value. A row whose status is "nobets" is shown with all of its text views hidden.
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

public class OpenBetsAdapter extends ArrayAdapter<OpenBetsList> {
    private Context mCtx;
    private List<OpenBetsList> obList;
    String Fieldstr;
    String StatusNoBets = "";

    public OpenBetsAdapter(List<OpenBetsList> obList, Context mCtx) {
        super(mCtx, R.layout.openbets, obList);
        this.obList = obList;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);

        // A new row view is inflated on every call, and convertView is not used, so no state
        // carries over from a previously shown row.
        View listViewItem = inflater.inflate(R.layout.openbets, null, true);

        TextView AvailableCreditTXT = listViewItem.findViewById(R.id.CreditText2);
        TextView WinningsTXT = listViewItem.findViewById(R.id.WinText2);
        TextView ScorePlacedTXT = listViewItem.findViewById(R.id.ExposureText2);
        TextView EmptyText = listViewItem.findViewById(R.id.placed2);


        OpenBetsList livelist = obList.get(position);

        // A field of exactly "b" selects one text colour; any other value, including an empty
        // string, selects the other, and a null field would throw.
        Fieldstr = livelist.getField();
        if (Fieldstr.equals("b")) {
            AvailableCreditTXT.setTextColor(Color.parseColor("#eb7ca2"));

        } else {
            AvailableCreditTXT.setTextColor(Color.parseColor("#FF65B3ED"));
        }

        StatusNoBets = livelist.getStatusMathced();
        // The "nobets" status marks a record with nothing to show, so all four views are hidden
        // and no text is set.
        if (StatusNoBets.equals("nobets")) {
            AvailableCreditTXT.setVisibility(View.GONE);
            WinningsTXT.setVisibility(View.GONE);
            ScorePlacedTXT.setVisibility(View.GONE);
            EmptyText.setVisibility(View.GONE);


        } else {
            AvailableCreditTXT.setText(livelist.getBetDesc());
            WinningsTXT.setText(livelist.getMarketName());
            ScorePlacedTXT.setText(livelist.getPlaced());


        }
        //returning the listItem
        return listViewItem;
    }
}
