// Stand-in backend paths for the number games (see Backend): the games (leagues) with their stake limits and
// whether they take bets in "bingo_leagues", their draws in "bingo_results". A bet is a two-digit number
// (Single, odds 90) or a digit (First or Last digit of the draw, odds 9); it goes into the one "bets" list under
// the event "bingo<leagueid>".
package stub;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class Bingo {

    static void register() {
        Backend.routes.put("/bingobetdata.php", call -> Matches.matched(call.get("uid"), "bingo" + call.get("leagueid"), false));
        Backend.routes.put("/Bingobets.php", call -> {
            JSONObject user = Backend.player(call);
            JSONObject league = Backend.find("bingo_leagues", "leagueid", call.get("leagueid"));
            String number = call.get("rate"), box = call.get("fieldbox");
            boolean single = box.equals("Single") && number.matches("[0-9]{2}");
            if (user == null || league == null || !single && !(box.matches("First|Last") && number.matches("[0-9]"))) {
                return "Error";
            }
            if (!league.getBoolean("open")) {
                return "mclose";
            }
            double stake = Backend.amount(call.get("stakes"));
            if (stake < league.getDouble("min")) {
                return "mincoins";
            }
            if (stake > league.getDouble("max")) {
                return "maxcoins";
            }
            int odds = single ? 90 : 9;
            String event = "bingo" + league.getString("leagueid");
            JSONObject bet = new JSONObject().put("eventid", event).put("marketid", event + "." + box)
                    .put("market", league.getString("name") + " " + box).put("desc", number + " @ " + odds + " for " + call.get("stakes"))
                    .put("field", "a").put("selection", number).put("stakes", stake).put("rate", odds).put("matched", true);
            return Backend.placeBet(user, stake, bet) ? "Success" : "icoins";
        });
        // The last draw: its date and each game's number, in the order of the games.
        Backend.routes.put("/BingoResult.php", call -> {
            JSONArray draws = Backend.list("bingo_results");
            JSONObject draw = draws.getJSONObject(draws.length() - 1);
            JSONObject reply = new JSONObject().put("resultdate", draw.getString("resultdate"));
            List<JSONObject> leagues = Backend.records("bingo_leagues");
            String[] names = {"TeamFirst", "TeamSecond", "TeamThird", "TeamFour"};
            for (int i = 0; i < names.length; i++) {
                reply.put(names[i], draw.getString(leagues.get(i).getString("leagueid")));
            }
            return reply.toString();
        });
    }
}
