/*
 * Shows the Teen Patti rules by reusing PubgRules's onCreate. It overrides title() to use the app
 * name and rules() to supply this game's text, so the layout and the back arrow stay as PubgRules
 * sets them.
 */
package com.example.infotech.newcrick;

/** The Teen Patti rules, started from RealTeenPatti's Rules button with no extras: the rules screen of PubgRules. */
public class RealTeenPattiRule extends PubgRules {

    @Override
    int title() {
        return R.string.app_name;
    }

    @Override
    String rules() {
        return "Teen Patti Rules\n" +
                "Play Game opens the chips: 5, 10, 25, 50, 100 and 500 add up to your boot amount, Clear starts again " +
                "and Cancel closes the chips.\n" +
                "Submit takes the boot amount from your balance and seats you at the table; with too small a balance " +
                "the boot is refused. When the app asks you to, contact your upline.\n" +
                "While you hold a boot the lobby shows its amount: Inplay takes you back to the table, and Exit leaves " +
                "the table and returns the boot to your balance.";
    }
}
