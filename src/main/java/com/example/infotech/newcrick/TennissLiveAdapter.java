/*
 * Binds TennisLiveList records into rows of the live_match layout and turns six price cells of
 * each row into stake-entry dialogs. getView fills team names, prices, sizes, the matched amount
 * and the start time. It switches the in-play icons and the runner layouts from string flags, then
 * gives each price cell its own click listener. When the row's in-play value is anything but
 * "false", a listener inflates a dialog. In it, quick-stake buttons add their own label to a stake
 * field, and two watchers on that field warn above 5000 and recompute a result line. The dialogs
 * read values copied into final locals when the row was bound, and getCount limits the list to one
 * row.
 */
package com.example.infotech.newcrick;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

 /**
  * Array adapter over TennisLiveList entries. getView reads entries directly from the livelist
  * field by position, and getCount decides how many positions the list view asks for, so those two
  * members together decide what is shown.
  */
 public class TennissLiveAdapter extends ArrayAdapter<TennisLiveList> {
    /**
     * Entries bound by position in getView. It is the same list handed to the superclass
     * constructor, and getCount reports at most one of its entries however many it holds.
     */
    private List<TennisLiveList> livelist;
    /**
     * Context used to inflate rows and dialogs and to show the stake-limit toasts. The same object
     * is passed to the superclass, so getContext() in the dialog builders returns it as well.
     */
    private Context mCtx;




    /**
     * Passes live_match to the superclass as the row resource as well, although getView inflates
     * that layout itself and never calls super.getView, so the superclass's own row building is
     * not used.
     */
    public TennissLiveAdapter(List<TennisLiveList> livelist, Context mCtx) {
        super(mCtx, R.layout.live_match, livelist);
        this.livelist = livelist;
        this.mCtx = mCtx;


    }

    /**
     * Builds a whole new row on every call: it ignores convertView, inflates live_match, looks up
     * every view, fills it from the entry at position, and attaches six click listeners. Because
     * nothing is recycled, no text, visibility or listener from one call can carry over to
     * another, at the cost of a full inflate per call. The position must be a valid index into
     * livelist, which holds as long as getCount stays at or below its size.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflater built from the adapter's context; the dialogs below obtain a separate one
        // through getSystemService on the same context.
        LayoutInflater inflater = LayoutInflater.from(mCtx);

        // With a null root LayoutInflater ignores the attach flag and returns the inflated root
        // itself. That root is what getView hands back, and it is also final so the listeners
        // could capture it.
        final View listViewItem = inflater.inflate(R.layout.live_match, null, true);
        // The TeamXName lookups below hold the same team names again as headers, so a name is
        // written into two different views per team.
        TextView teamANameText = (TextView) listViewItem.findViewById(R.id.txtTeamAName);
        TextView teamBNameText = (TextView) listViewItem.findViewById(R.id.txtTeamBName);
        TextView teamALayText = (TextView) listViewItem.findViewById(R.id.txtTeamAlay);

        TextView teamALaySizeText = (TextView) listViewItem.findViewById(R.id.txtTeamAlaySize);
        // Runner2Layout and layoutdraw are shown or hidden from the runner count further down;
        // their contents are filled whether visible or not.
        LinearLayout runner2Layout = (LinearLayout) listViewItem.findViewById(R.id.Runner2Layout);
        LinearLayout drawLayout = (LinearLayout) listViewItem.findViewById(R.id.layoutdraw);


        // Team A back price and size views, filled directly from the matching getters.
        TextView teamABackText = (TextView) listViewItem.findViewById(R.id.txtTeamABack);
        TextView teamABackSizeText = (TextView) listViewItem.findViewById(R.id.txtTeamABackSize);
        TextView teamAHeaderText = (TextView) listViewItem.findViewById(R.id.TeamAName);
        TextView teamBHeaderText = (TextView) listViewItem.findViewById(R.id.TeamBName);

        TextView teamCHeaderText = (TextView) listViewItem.findViewById(R.id.TeamCName);
        // Team B views. Below they are filled crosswise, so the view ids here don't tell which
        // getter feeds them.
        TextView teamBBackText = (TextView) listViewItem.findViewById(R.id.txtTeamBBack);
        TextView teamBBackSizeText = (TextView) listViewItem.findViewById(R.id.txtTeamBBackSize);

        TextView teamBLayText = (TextView) listViewItem.findViewById(R.id.txtTeamBLay);
        TextView teamBLaySizeText = (TextView) listViewItem.findViewById(R.id.txtTeamBLaySize);

        // Team C views, also filled crosswise below; the id spellings with "CBAck" are kept as
        // they stand in the layout.
        TextView teamCBackText = (TextView) listViewItem.findViewById(R.id.txtTeamCBAck);
        TextView teamCBackSizeText = (TextView) listViewItem.findViewById(R.id.txtTeamCBAckSize);
        TextView teamCLayText = (TextView) listViewItem.findViewById(R.id.txtTeamCLay);
        TextView teamCLaySizeText = (TextView) listViewItem.findViewById(R.id.txtTeamCLaySize);

        // Matched amount and start time. The time view is visible only while the match is not in
        // play.
        TextView matchedBetText = (TextView) listViewItem.findViewById(R.id.txtMatchedBet);
        TextView matchTimeText = (TextView) listViewItem.findViewById(R.id.txtMatchTime);
        // Live and stopped indicators; exactly one is visible after the in-play check below.
        final ImageView inPlayImage = (ImageView) listViewItem.findViewById(R.id.inplay_Image);
        final ImageView inPlayStop = (ImageView) listViewItem.findViewById(R.id.inplay_stop);
        // The six clickable cells. They are final so the anonymous listeners could reference them,
        // and each gets its own dialog-building listener at the end of getView.
        final RelativeLayout backLayout = (RelativeLayout) listViewItem.findViewById(R.id.backldayout);
        final RelativeLayout layLayout=(RelativeLayout)listViewItem.findViewById(R.id.layrelativelayout);

        final LinearLayout teamBBackLayout=(LinearLayout)listViewItem.findViewById(R.id.teamBbacklayout);
        final LinearLayout teamBLayLayout=(LinearLayout)listViewItem.findViewById(R.id.TeamBlayLayout);

        final LinearLayout teamCBackLayout=(LinearLayout) listViewItem.findViewById(R.id.teamcbacklayout);
        final LinearLayout teamCLayLayout=(LinearLayout)listViewItem.findViewById(R.id.TeamclayLayout);




        // The record for this row. Every listener below captures this same reference, so all six
        // dialogs and the in-play test read from one entry.
        final TennisLiveList liveMatchList = livelist.get(position);

        // The in-play flag is a string, and only the exact text "false" counts as not started. In
        // that case the start time and stop icon show and the live icon hides. Any other value,
        // "true" or an empty string alike, takes the else branch. The same test gates every dialog
        // below, so cells on a row whose flag is "false" ignore taps.
        if(liveMatchList.getInPlay().equals("false")){
            matchTimeText.setVisibility(View.VISIBLE);
            inPlayImage.setVisibility(View.INVISIBLE);
            inPlayStop.setVisibility(View.VISIBLE);
        }else{
            // In play: the start time is hidden with INVISIBLE rather than GONE, so it still takes
            // its space in the layout.
            matchTimeText.setVisibility(View.INVISIBLE);
            inPlayImage.setVisibility(View.VISIBLE);
            inPlayStop.setVisibility(View.INVISIBLE);
        }

        // First runner-count check: only "2" shows Runner2Layout. Every other value, "3" included,
        // hides it here, and the next check corrects the "3" case.
        if(liveMatchList.getNumOfRunners().equals("2")){

            runner2Layout.setVisibility(View.VISIBLE);
        }else{

            runner2Layout.setVisibility(View.GONE);

        }



        // Runs after the "2" check on purpose. "3" shows the draw layout and shows Runner2Layout
        // again, undoing the hide from the check above. The net result: "2" shows Runner2Layout
        // only, "3" shows both, and any other value such as "1" hides both. Swapping the two
        // checks would leave "3" with Runner2Layout hidden.
        if(liveMatchList.getNumOfRunners().equals("3")){
            drawLayout.setVisibility(View.VISIBLE);
            runner2Layout.setVisibility(View.VISIBLE);
        }else{
            drawLayout.setVisibility(View.GONE);
        }
        // Team A texts come straight from the matching getters: the lay view gets getTeamAlay, the
        // back view getTeamABack, each with its size.
        teamALayText.setText(liveMatchList.getTeamAlay());
        teamALaySizeText.setText(liveMatchList.getTeamAlaySize());
        teamANameText.setText(liveMatchList.getTeamANAme());
        teamBNameText.setText(liveMatchList.getTeamBNAme());
        teamABackText.setText(liveMatchList.getTeamABack());
        // Prices are copied into finals before any listener is made, so a dialog always uses the
        // string the record held when the row was bound. A later change to the record reaches the
        // dialogs only after getView runs again for the row.
        final String teamABackValue = liveMatchList.getTeamABack();
        final String teamALayValue = liveMatchList.getTeamAlay();
        final String teamBLayValue = liveMatchList.getTeamBLay();
        final String teamBBackValue = liveMatchList.getTeamBBack();
        teamABackSizeText.setText(liveMatchList.getTeamAbackSize());
        teamAHeaderText.setText(liveMatchList.getTeamANAme());

        // Team names captured for the dialog headers; each dialog shows the name of the team whose
        // cell was tapped.
        final String teamAName = liveMatchList.getTeamANAme();
        teamBHeaderText.setText(liveMatchList.getTeamBNAme());
        final String teamBName = liveMatchList.getTeamBNAme();
        teamCHeaderText.setText(liveMatchList.getTeamCNAme());
        final String teamCName = liveMatchList.getTeamCNAme();
        // Team B is filled crosswise: the Lay-named view and its size get getTeamBBack and
        // getTeamBBackSize, and the Back-named view and its size get getTeamBLay and
        // getTeamBLaySize. The B dialogs follow the same pairing, so the dialog for the cell group
        // named teamBbacklayout is prefilled with getTeamBLay, the value written into
        // txtTeamBBack.
        teamBLayText.setText(liveMatchList.getTeamBBack());
        teamBLaySizeText.setText(liveMatchList.getTeamBBackSize());

        teamBBackText.setText(liveMatchList.getTeamBLay());
        teamBBackSizeText.setText(liveMatchList.getTeamBLaySize());
        // Team C follows the same crosswise pattern. teamCBackValue holds getTeamCLay and
        // teamCLayValue holds getTeamCBack, so the names of these locals follow the views they
        // fill, not the getters they come from.
        teamCBackText.setText(liveMatchList.getTeamCLay());

        final String teamCBackValue = liveMatchList.getTeamCLay();

        teamCBackSizeText.setText(liveMatchList.getTeamCLaySize());
        teamCLayText.setText(liveMatchList.getTeamCBack());
        final String teamCLayValue = liveMatchList.getTeamCBack();
        teamCLaySizeText.setText(liveMatchList.getTeamCBackSize());
        // Matched amount shown as the record gives it, with no formatting.
        matchedBetText.setText(liveMatchList.getMatchedBet());
        // The match time must be a decimal string of epoch milliseconds. Long.parseLong throws
        // NumberFormatException for anything else, including an empty string, and nothing in
        // getView catches it. The value is formatted in the device's default time zone; for
        // example 0 in UTC gives 01/01/1970 00:00. A new formatter per call means no formatter is
        // shared between rows.
        matchTimeText.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(Long.parseLong(liveMatchList.getMatchTime()))));



        // Team A stake dialog using layout_custom_dialog. Its result line is price × stake − stake
        // with the price from getTeamAlay. Every tap builds a new dialog with new listeners, so
        // nothing typed in one dialog survives into the next.
        backLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(!liveMatchList.getInPlay().equals("false")){

                    // A separate inflater for the dialog. dialogView is inflated without a parent
                    // because the AlertDialog takes it through setView below.
                    LayoutInflater inflater1 = (LayoutInflater) mCtx.getSystemService(mCtx.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater1.inflate(R.layout.layout_custom_dialog, null);
                    // The et_username field holds the price shown to the user, and
                    // txtalertteamname holds the team name. The ids are kept as they stand in the
                    // dialog layout.
                    EditText usernameEdit = (EditText) dialogView.findViewById(R.id.et_username);
                    TextView teamNameText=(TextView)dialogView.findViewById(R.id.txtalertteamname);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.btncancel);

                    // The stake field is the one piece of state in the dialog: the seven
                    // quick-stake buttons write to it, both watchers read it, and Clear empties
                    // it. It is final because all of those listeners capture it.
                    final EditText stack = (EditText) dialogView.findViewById(R.id.et_satck);
                    final Button clearButton=(Button)dialogView.findViewById(R.id.Btn_Clear);
                    // Quick-stake buttons. Each adds the integer parsed from its own label, so the
                    // amounts are set by the label text in the dialog layout, not in this class.
                    final Button Ten = (Button) dialogView.findViewById(R.id.ten);
                    final Button btnTwo = (Button) dialogView.findViewById(R.id.btntwo);
                    final Button  btnThree = (Button) dialogView.findViewById(R.id.btnthree);
                    final Button  btnFour= (Button) dialogView.findViewById(R.id.btnfour);
                    final Button  btnFive = (Button) dialogView.findViewById(R.id.btnFive);
                    final Button  btnSix = (Button) dialogView.findViewById(R.id.btnSix);
                    final Button  btnSeven= (Button) dialogView.findViewById(R.id.btnSeven);
                    // Result line, written only by the profit watcher and the Clear button.
                    final TextView ProfitLoss=(TextView)dialogView.findViewById(R.id.profitloss);



                    // The price field gets teamALayValue. The profit watcher multiplies by the
                    // captured teamALayValue string, not by this field, so editing the field in
                    // the dialog does not change the result.
                    usernameEdit.setText(teamALayValue);

                    teamNameText.setText(teamAName);

                    // Stake field takes focus so typed digits go there instead of into the price
                    // field.
                    stack.requestFocus();



                    // Quick-stake add. With text in the field the new amount is field plus label;
                    // when empty it is the label alone. For example, field "20" with a button
                    // labelled "100" becomes "120". The setText fires both watchers, so the limit
                    // warning and the result line update at once. A field or label that isn't a
                    // whole number, such as "12.5", throws NumberFormatException, which is caught,
                    // leaving the field unchanged.
                    Ten.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                // In effect the branch follows stack.length(): if the field has
                                // text, the sum starts from the field's value; if it is empty, it
                                // starts from zero.
                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(Ten.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    // The empty case must not parse the field, because
                                    // Integer.parseInt("") throws. This branch is what lets the
                                    // first tap on an empty field work.
                                    int sum = 0 + Integer.parseInt(Ten.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});




                    // Same add-to-field rule with btnTwo's label. The seven button listeners
                    // differ only in which button's text they parse.
                    btnTwo.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                // Taps accumulate. Two taps on a button labelled "500", starting
                                // from an empty field, give "500" and then "1000", and the limit
                                // watcher warns once the total passes 5000.
                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnTwo.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnTwo.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnThree adds its label the same way. Its label is read at tap time, so a
                    // label changed while the dialog is open is picked up on the next tap.
                    btnThree.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnThree.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnThree.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnFour follows the same rule. Any text in the field that isn't a plain
                    // integer, such as "1e3", makes this tap do nothing.
                    btnFour.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnFour.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnFour.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnFive adds its label. The result goes through setText, which replaces the
                    // whole field and fires both watchers.
                    btnFive.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnFive.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnFive.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnSix adds its label in the same way as the buttons above.
                    btnSix.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnSix.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnSix.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});

                    // btnSeven is the last quick-stake button in this dialog and uses the same
                    // add-or-start rule.
                    btnSeven.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnSeven.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnSeven.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});


                    // Stake-limit watcher. It warns on each change whose full text parses to more
                    // than 5000. It doesn't trim or reject the text, so the amount stays, and
                    // every further change above 5000 shows another toast. Typing "5001" digit by
                    // digit warns only at the last digit. Empty text, non-digits and values beyond
                    // the int range, such as "99999999999", throw NumberFormatException and show
                    // no warning.
                    stack.addTextChangedListener(new TextWatcher() {

                        // Only onTextChanged does any work. The other two callbacks exist because
                        // TextWatcher requires them.
                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {


                            String userInput = s.toString();
                            try {


                                Integer sum = Integer.parseInt(userInput);
                                // The test is strictly greater than, so exactly 5000 passes
                                // silently.
                                if (sum > 5000) {

                                    Toast toast = Toasty.error(mCtx, "Stakes Limit 5000", Toast.LENGTH_SHORT, true);
                                    // The toast is centred on screen rather than at the default
                                    // bottom position, where it would fall behind the bottom-left
                                    // dialog.
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            } catch (NumberFormatException nfe) {

                            }

                        }

                    });
                    // Result-line watcher, added after the limit watcher. Watchers run in the
                    // order they were added, so on each change the warning fires first and then
                    // the result updates. Both run for typed input and for the quick-stake
                    // setText.
                    stack.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                            try{

                                // Both strings go through Float.valueOf. It accepts forms such as
                                // "2.5", " 2.5 " or "1e2" and throws NumberFormatException for
                                // text like "" or "-". The catch below then keeps the previous
                                // result on screen.
                                Float x=Float.valueOf(teamALayValue.toString());
                                Float y=Float.valueOf(s.toString());


                                // Result = price × stake − stake. For price "2.5" and stake "100"
                                // this is 250.0 − 100.0 = 150.0, shown as "150.0". Float
                                // arithmetic can show rounding, for example 1.1 × 3 − 3 prints
                                // with extra digits.
                                String b = Float.toString(Float.valueOf(x*y) - y);
                                ProfitLoss.setText(b);





                            }catch(NumberFormatException nfe){

                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Clear empties the stake field, which fires both watchers with "". Both
                    // parses fail and are ignored, so the watcher leaves the old result in place.
                    // The explicit ProfitLoss reset is what actually blanks it.
                    clearButton.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            stack.setText("");
                            ProfitLoss.setText("");

                        }});

                    // The builder uses getContext(), which is the context given to the superclass.
                    // Because the dialog is not cancelable, back presses and outside taps do not
                    // close it. Only the cancel button's dismiss does, so that listener has to be
                    // attached for every dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    // The dialog is created before the cancel listener, so the listener can
                    // capture it as a final local.
                    final AlertDialog dialog = builder.create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // The window attributes are read and changed before show(). Bottom-left
                    // gravity places the dialog in that corner, and x and y push it 25 pixels in
                    // from the left and bottom edges.
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
                    wmlp.x = 25;   //x position
                    wmlp.y = 25;
                    // A transparent background removes the default dialog background, so only what
                    // the inflated layout draws itself is visible.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Shown last, after all listeners and window settings are in place, so the
                    // first interaction already sees the finished dialog.
                    dialog.show();

                }


            }

        });
        // Team A dialog using lay_dialogone. It differs from the back dialog in two ways: the
        // price comes from teamABackValue, and the result line echoes the stake instead of
        // computing from the price.
        layLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(!liveMatchList.getInPlay().equals("false")){

                    LayoutInflater inflater1 = (LayoutInflater) mCtx.getSystemService(mCtx.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater1.inflate(R.layout.lay_dialogone, null);

                    final EditText usernameEdit = (EditText) dialogView.findViewById(R.id.et_username);
                    final CheckBox showPassBox = (CheckBox) dialogView.findViewById(R.id.cb_show_pass);
                    final TextView teamNameText=(TextView)dialogView.findViewById(R.id.txtalertteamname);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.btncancel);
                    // Stake field for this dialog, captured by its own set of button, watcher and
                    // Clear listeners, separate from any other dialog's.
                    final EditText stack = (EditText) dialogView.findViewById(R.id.et_satck);

                    final Button clearButton=(Button)dialogView.findViewById(R.id.Btn_Clear);
                    // These buttons are not declared final but are read inside their own
                    // listeners. That compiles only as effectively final captures, which needs
                    // Java 8 or later, and reassigning any of them would stop it compiling.
                    Button Ten = (Button) dialogView.findViewById(R.id.ten);
                    Button btnTwo = (Button) dialogView.findViewById(R.id.btntwo);
                    Button  btnThree = (Button) dialogView.findViewById(R.id.btnthree);
                    Button  btnFour= (Button) dialogView.findViewById(R.id.btnfour);
                    Button  btnFive = (Button) dialogView.findViewById(R.id.btnFive);
                    Button  btnSix = (Button) dialogView.findViewById(R.id.btnSix);
                    Button  btnSeven= (Button) dialogView.findViewById(R.id.btnSeven);
                    final TextView ProfitLoss=(TextView)dialogView.findViewById(R.id.profitloss);

                    // Focus goes to the stake field, as in the team A back dialog.
                    stack.requestFocus();



                    // Same add-to-field rule as in the back dialogs, now feeding this dialog's
                    // watchers, so the result line here shows the new stake as a float.
                    Ten.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                // The branch follows the field length: with text, it adds to the
                                // field's value; when empty, it starts from zero.
                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(Ten.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(Ten.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});




                    // btnTwo adds its label. Even in this lay dialog the amount comes from the
                    // label text, not from any value in this class.
                    btnTwo.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnTwo.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnTwo.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnThree follows the same pattern. A label that doesn't parse as an int
                    // makes the tap do nothing.
                    btnThree.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnThree.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnThree.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnFour adds its label to the current amount or starts from it.
                    btnFour.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnFour.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnFour.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnFive works the same way. Each tap replaces the field's text and so
                    // triggers the limit warning and the echo.
                    btnFive.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnFive.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnFive.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnSix adds its label the same way.
                    btnSix.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnSix.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnSix.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});

                    // btnSeven is the last quick-stake button; its tap is handled like the others.
                    btnSeven.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnSeven.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnSeven.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});


                    // Limit watcher for the lay dialog. It uses the same more-than-5000 test and
                    // the same silent skip for text that isn't an int.
                    stack.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {


                            String userInput = s.toString();
                            try {


                                Integer sum = Integer.parseInt(userInput);
                                // As in the back dialogs, 5000 itself is allowed and 5001 warns.
                                if (sum > 5000) {

                                    Toast toast = Toasty.error(mCtx, "Stakes Limit 5000", Toast.LENGTH_SHORT, true);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            } catch (NumberFormatException nfe) {

                            }

                        }

                    });

                    // Clear is attached before the result watcher here. That order does not
                    // matter, because the button and the watchers are on different views and only
                    // run when triggered.
                    clearButton.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            stack.setText("");
                            ProfitLoss.setText("");

                        }});
                    // Lay result watcher: it shows the stake re-formatted as a float, so "100"
                    // shows "100.0" and "007" shows "7.0". The price is not used, so this line
                    // depends only on the amount typed.
                    stack.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                            try{





                                // A failed parse, for example the empty text after Clear, leaves
                                // the previous figure until Clear's own reset runs.
                                String b = Float.toString(Float.valueOf(s.toString()));
                                ProfitLoss.setText(b);



                            }catch(NumberFormatException nfe){

                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // The price is filled after the listeners are attached. Setting the price
                    // field does not fire the stake watchers, because they are registered on the
                    // stake field only.
                    usernameEdit.setText(teamABackValue);

                    teamNameText.setText(teamAName);
                    // Same dialog setup as the team A back dialog: not cancelable, closed only by
                    // its cancel button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Same bottom-left placement, 25 pixels in from both edges, set before show().
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
                    wmlp.x = 25;   //x position
                    wmlp.y = 25;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    // Shown after setup, as in the other dialogs.
                    dialog.show();

                }



            }

        });
        // Team B dialog using layout_custom_dialog. Its price comes from teamBLayValue
        // (getTeamBLay), and its result line is that price × stake − stake.
        teamBBackLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(!liveMatchList.getInPlay().equals("false")){

                    LayoutInflater inflater1 = (LayoutInflater) mCtx.getSystemService(mCtx.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater1.inflate(R.layout.layout_custom_dialog, null);
                    EditText usernameEdit = (EditText) dialogView.findViewById(R.id.et_username);
                    CheckBox showPassBox = (CheckBox) dialogView.findViewById(R.id.cb_show_pass);
                    final TextView teamNameText=(TextView)dialogView.findViewById(R.id.txtalertteamname);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.btncancel);

                    // This dialog's stake field; it plays the same role as the stake field in the
                    // team A dialogs.
                    final EditText stack = (EditText) dialogView.findViewById(R.id.et_satck);
                    final Button clearButton=(Button)dialogView.findViewById(R.id.Btn_Clear);
                    Button Ten = (Button) dialogView.findViewById(R.id.ten);
                    Button btnTwo = (Button) dialogView.findViewById(R.id.btntwo);
                    Button  btnThree = (Button) dialogView.findViewById(R.id.btnthree);
                    Button  btnFour= (Button) dialogView.findViewById(R.id.btnfour);
                    Button  btnFive = (Button) dialogView.findViewById(R.id.btnFive);
                    Button  btnSix = (Button) dialogView.findViewById(R.id.btnSix);
                    Button  btnSeven= (Button) dialogView.findViewById(R.id.btnSeven);
                    final TextView ProfitLoss=(TextView)dialogView.findViewById(R.id.profitloss);




                    // Focus goes to the stake field.
                    stack.requestFocus();




                    // Quick-stake add, same rule as before: field plus label, or the label alone
                    // when the field is empty.
                    Ten.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                // The branch depends on the field length alone, as in the other
                                // dialogs.
                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(Ten.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(Ten.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});




                    // btnTwo adds its label to the team B stake.
                    btnTwo.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnTwo.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnTwo.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnThree uses the same rule; taps on it accumulate.
                    btnThree.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnThree.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnThree.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnFour: text that isn't an integer, in the field or on the label, makes the
                    // tap do nothing.
                    btnFour.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnFour.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnFour.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnFive adds its label; the resulting setText also refreshes the result
                    // line.
                    btnFive.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnFive.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnFive.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});
                    // btnSix adds its label the same way.
                    btnSix.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnSix.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnSix.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});

                    // btnSeven adds its label the same way.
                    btnSeven.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(btnSeven.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(btnSeven.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }




                            } catch (NumberFormatException nfe) {

                            }
                        }});


                    // The stake-limit warning for team B works exactly as in the team A dialogs.
                    stack.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {


                            String userInput = s.toString();
                            try {


                                Integer sum = Integer.parseInt(userInput);
                                if (sum > 5000) {

                                    Toast toast = Toasty.error(mCtx, "Stakes Limit 5000", Toast.LENGTH_SHORT, true);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            } catch (NumberFormatException nfe) {

                            }

                        }

                    });
                    // Team B result watcher. It multiplies by the captured teamBLayValue string,
                    // so editing the price field in the dialog does not affect it.
                    stack.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                            try{

                                // Example: teamBLayValue "1.8" with stake "200" gives 1.8 × 200 −
                                // 200 = 160.0, possibly with float rounding digits. If the price
                                // string doesn't parse, the result line never updates.
                                Float x=Float.valueOf(teamBLayValue.toString());
                                Float y=Float.valueOf(s.toString());


                                String b = Float.toString(Float.valueOf(x*y) - y);
                                ProfitLoss.setText(b);



                            }catch(NumberFormatException nfe){

                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Clear empties the stake and then blanks the result. The reset is needed
                    // because the watcher leaves the old value when "" fails to parse.
                    clearButton.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            stack.setText("");
                            ProfitLoss.setText("");

                        }});

                    // The price field and header are filled last, with teamBLayValue and
                    // teamBName.
                    usernameEdit.setText(teamBLayValue);
                    teamNameText.setText(teamBName);
                    // Dialog built with the adapter's context and not cancelable; the cancel
                    // button is the only way to close it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Bottom-left gravity with 25-pixel offsets, set on the window attributes
                    // before show().
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
                    wmlp.x = 25;   //x position
                    wmlp.y = 25;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    dialog.show();


                }

            }

        });
        // Team B dialog using lay_dialogone. Its price comes from teamBBackValue (getTeamBBack),
        // and its result line echoes the stake.
        teamBLayLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(!liveMatchList.getInPlay().equals("false")) {


                    LayoutInflater inflater1 = (LayoutInflater) mCtx.getSystemService(mCtx.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater1.inflate(R.layout.lay_dialogone, null);

                    final EditText usernameEdit = (EditText) dialogView.findViewById(R.id.et_username);
                    final CheckBox showPassBox = (CheckBox) dialogView.findViewById(R.id.cb_show_pass);
                    final TextView teamNameText = (TextView) dialogView.findViewById(R.id.txtalertteamname);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.btncancel);
                    // These buttons are final and renamed with an _Id suffix, but each does the
                    // same job as its counterpart in the dialogs above.
                    final Button Ten_Id = (Button) dialogView.findViewById(R.id.ten);
                    final Button two_Id = (Button) dialogView.findViewById(R.id.btntwo);
                    final Button three_Id = (Button) dialogView.findViewById(R.id.btnthree);
                    final Button four_Id = (Button) dialogView.findViewById(R.id.btnfour);
                    final Button five_Id = (Button) dialogView.findViewById(R.id.btnFive);
                    final Button six_Id = (Button) dialogView.findViewById(R.id.btnSix);
                    final Button seven_Id = (Button) dialogView.findViewById(R.id.btnSeven);

                    final EditText stack = (EditText) dialogView.findViewById(R.id.et_satck);
                    final Button clearButton = (Button) dialogView.findViewById(R.id.Btn_Clear);
                    final TextView ProfitLoss = (TextView) dialogView.findViewById(R.id.profitloss);
                    // Focus goes to the stake field before the listeners are attached. Focus is
                    // not tied to listeners, so this order has no effect.
                    stack.requestFocus();
                    // Clear comes first in this dialog. It still has to reset ProfitLoss itself,
                    // because the watcher skips the empty text.
                    clearButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           stack.setText("");
                            ProfitLoss.setText("");

                        }
                    });
                    // Ten_Id adds its label to the stake, using the same empty-field handling as
                    // the other buttons.
                    Ten_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(Ten_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(Ten_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });


                    // two_Id adds its label the same way.
                    two_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(two_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(two_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // three_Id: a label or field that isn't an int makes the tap do nothing.
                    three_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(three_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(three_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // four_Id adds its label; setText runs both watchers.
                    four_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(four_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(four_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // five_Id adds its label the same way.
                    five_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(five_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(five_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // six_Id adds its label the same way.
                    six_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(six_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(six_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });

                    // seven_Id is the last quick-stake button for this dialog.
                    seven_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(seven_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(seven_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });


                    // Limit warning for team B, same rule: more than 5000 warns, and text that
                    // isn't an int is ignored.
                    stack.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {


                            String userInput = s.toString();
                            try {


                                Integer sum = Integer.parseInt(userInput);
                                if (sum > 5000) {

                                    Toast toast = Toasty.error(mCtx, "Stakes Limit 5000", Toast.LENGTH_SHORT, true);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            } catch (NumberFormatException nfe) {

                            }

                        }

                    });

                    // Echo watcher: the result line shows the stake as a float, for example "250"
                    // shows "250.0", regardless of the price.
                    stack.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                            try {


                                String b = Float.toString(Float.valueOf(s.toString()));
                                ProfitLoss.setText(b);


                            } catch (NumberFormatException nfe) {

                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // Prefilled with teamBBackValue and the team B name after all listeners are
                    // attached.
                    usernameEdit.setText(teamBBackValue);
                    teamNameText.setText(teamBName);
                    // Same non-cancelable dialog build as the others, with the cancel listener
                    // capturing the final dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Same placement and transparent background as the other dialogs.
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
                    wmlp.x = 25;   //x position
                    wmlp.y = 25;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    dialog.show();


                }



            }

        });
        // Team C dialog using layout_custom_dialog. Its price teamCBackValue holds getTeamCLay,
        // the value written into txtTeamCBAck, and its result line is price × stake − stake.
        teamCBackLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(!liveMatchList.getInPlay().equals("false")) {

                    LayoutInflater inflater1 = (LayoutInflater) mCtx.getSystemService(mCtx.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater1.inflate(R.layout.layout_custom_dialog, null);
                    EditText usernameEdit = (EditText) dialogView.findViewById(R.id.et_username);
                    final TextView teamNameText=(TextView)dialogView.findViewById(R.id.txtalertteamname);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.btncancel);
                    final Button Ten_Id = (Button) dialogView.findViewById(R.id.ten);
                    final Button two_Id = (Button) dialogView.findViewById(R.id.btntwo);
                    final Button three_Id = (Button) dialogView.findViewById(R.id.btnthree);
                    final Button four_Id = (Button) dialogView.findViewById(R.id.btnfour);
                    final Button five_Id = (Button) dialogView.findViewById(R.id.btnFive);
                    final Button six_Id = (Button) dialogView.findViewById(R.id.btnSix);
                    final Button seven_Id = (Button) dialogView.findViewById(R.id.btnSeven);

                    // Team C stake field, with the same role and the same listener set as in the
                    // other dialogs.
                    final EditText stack = (EditText) dialogView.findViewById(R.id.et_satck);
                    final Button clearButton = (Button) dialogView.findViewById(R.id.Btn_Clear);
                    final TextView ProfitLoss = (TextView) dialogView.findViewById(R.id.profitloss);
                    stack.requestFocus();


                    // Clear resets both the stake and the result, for the same reason as in the
                    // other dialogs.
                    clearButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stack.setText("");
                            ProfitLoss.setText("");

                        }
                    });
                    // Ten_Id adds its label to the team C stake.
                    Ten_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                // The branch follows the field length: with text it adds to the
                                // current amount, when empty it starts from zero.
                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(Ten_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(Ten_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });


                    // two_Id adds its label the same way.
                    two_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(two_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(two_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // three_Id: repeated taps add up.
                    three_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(three_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(three_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // four_Id: a field that doesn't parse as an int leaves the amount as it is.
                    four_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(four_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(four_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // five_Id adds its label the same way.
                    five_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(five_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(five_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // six_Id adds its label the same way.
                    six_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(six_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(six_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });

                    // seven_Id adds its label the same way.
                    seven_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(seven_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(seven_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });


                    // Team C limit watcher, same test: more than 5000 warns, text that isn't an
                    // int is ignored.
                    stack.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {


                            String userInput = s.toString();
                            try {


                                Integer sum = Integer.parseInt(userInput);
                                if (sum > 5000) {

                                    Toast toast = Toasty.error(mCtx, "Stakes Limit 5000", Toast.LENGTH_SHORT, true);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            } catch (NumberFormatException nfe) {

                            }

                        }

                    });
                    // Team C result watcher using the captured teamCBackValue string.
                    stack.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                            try {


                                String b1 = s.toString();
                                Float x = Float.valueOf(teamCBackValue.toString());
                                Float y = Float.valueOf(s.toString());


                                // Example: price "3" and stake "50" give 150.0 − 50.0 = 100.0. An
                                // empty or non-numeric stake keeps the previous figure.
                                String b = Float.toString(Float.valueOf(x * y) - y);
                                ProfitLoss.setText(b);


                            } catch (NumberFormatException nfe) {

                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Price field and header filled with teamCBackValue and teamCName.
                    usernameEdit.setText(teamCBackValue);
                    teamNameText.setText(teamCName);
                    // Not cancelable; only the cancel button dismisses this dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Bottom-left placement with 25-pixel offsets, applied before show().
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
                    wmlp.x = 25;   //x position
                    wmlp.y = 25;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    dialog.show();
                }


            }

        });
        // Team C dialog using lay_dialogone. Its price teamCLayValue holds getTeamCBack, and its
        // result line only echoes the stake.
        teamCLayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!liveMatchList.getInPlay().equals("false")) {

                    LayoutInflater inflater1 = (LayoutInflater) mCtx.getSystemService(mCtx.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater1.inflate(R.layout.lay_dialogone, null);

                    EditText usernameEdit = (EditText) dialogView.findViewById(R.id.et_username);
                    final TextView teamNameText = (TextView) dialogView.findViewById(R.id.txtalertteamname);
                    Button cancelButton = (Button) dialogView.findViewById(R.id.btncancel);
                    final Button Ten_Id = (Button) dialogView.findViewById(R.id.ten);
                    final Button two_Id = (Button) dialogView.findViewById(R.id.btntwo);
                    final Button three_Id = (Button) dialogView.findViewById(R.id.btnthree);
                    final Button four_Id = (Button) dialogView.findViewById(R.id.btnfour);
                    final Button five_Id = (Button) dialogView.findViewById(R.id.btnFive);
                    final Button six_Id = (Button) dialogView.findViewById(R.id.btnSix);
                    final Button seven_Id = (Button) dialogView.findViewById(R.id.btnSeven);

                    // Team C lay stake field, captured by its own listeners.
                    final EditText stack = (EditText) dialogView.findViewById(R.id.et_satck);
                    final Button clearButton = (Button) dialogView.findViewById(R.id.Btn_Clear);
                    final TextView ProfitLoss = (TextView) dialogView.findViewById(R.id.profitloss);
                    stack.requestFocus();

                    // Clear empties both the stake and the result; the explicit result reset
                    // covers the empty text that the watcher skips.
                    clearButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stack.setText("");
                            ProfitLoss.setText("");

                        }
                    });
                    // Ten_Id adds its label, or starts from it when the field is empty.
                    Ten_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(Ten_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(Ten_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });


                    // two_Id adds its label the same way.
                    two_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(two_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(two_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // three_Id adds its label the same way.
                    three_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(three_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(three_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // four_Id: text that isn't an int makes the tap do nothing.
                    four_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(four_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(four_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // five_Id adds its label the same way.
                    five_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(five_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(five_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });
                    // six_Id adds its label the same way.
                    six_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(six_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(six_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });

                    // seven_Id is the last button; same rule as the others.
                    seven_Id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {


                                if (stack.length() != 0 && !stack.equals("") && stack != null) {


                                    int sum = Integer.parseInt(stack.getText().toString()) + Integer.parseInt(seven_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));
                                } else {
                                    int sum = 0 + Integer.parseInt(seven_Id.getText().toString());
                                    stack.setText(Integer.toString(sum));

                                }


                            } catch (NumberFormatException nfe) {

                            }
                        }
                    });


                    // Limit watcher for this dialog, identical in rule to the others.
                    stack.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {
                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {


                            String userInput = s.toString();
                            try {


                                Integer sum = Integer.parseInt(userInput);
                                if (sum > 5000) {

                                    Toast toast = Toasty.error(mCtx, "Stakes Limit 5000", Toast.LENGTH_SHORT, true);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            } catch (NumberFormatException nfe) {

                            }

                        }

                    });

                    // Echo watcher: the stake is shown as a float, for example "40" shows "40.0";
                    // the price is not involved.
                    stack.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                            try {


                                String b = Float.toString(Float.valueOf(s.toString()));
                                ProfitLoss.setText(b);


                            } catch (NumberFormatException nfe) {

                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // Prefilled with teamCLayValue and the team C name.
                    usernameEdit.setText(teamCLayValue);

                    teamNameText.setText(teamCName);
                    // Built with the adapter's context, not cancelable, and closed only through
                    // the cancel listener below.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    final AlertDialog dialog = builder.create();
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    // Same window placement and transparent background as the other five dialogs.
                    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
                    dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
                    wmlp.x = 25;   //x position
                    wmlp.y = 25;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    dialog.show();
                }



            }

        });





        // Returns the freshly inflated row, which carries its filled views and all six listeners.
        return listViewItem;


    }

    /**
     * Reports at most one row: a null list gives 0, an empty list 0, and a list of five entries 1.
     * The list view therefore asks getView only for position 0, so later entries are never shown.
     * Only this count is capped; other inherited members still see the whole list passed to the
     * superclass.
     */
    @Override
    public int getCount() {

        return livelist != null ? Math.min(livelist.size(),1) : 0;
    }




}
