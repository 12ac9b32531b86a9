// Stand-in backend paths for the match screen (see Backend): the exchange's odds and fancy markets of an event, its
// toss market and toss bets, its live score, its casino markets and casino bets, and the user's open bets with their
// cancelling.
package stub;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Puts one handler per path into Backend.routes, each reading its parameters from call.rest or
 * call.get, looking up records in the Backend store ("events", "fancy", "casino", "bets",
 * "settled") and answering with a JSON string or a bare word such as "Error", "Success" or
 * "icoins". bets() gives the open bets of an event, leaving out any whose market is listed in
 * "settled", optionally narrowed to one user. The odds route, the bet lists and matched() all
 * build on bets(). The toss and casino bet routes check the market, field box, rate and stake,
 * then hand the stake and bet to Backend.placeBet, whose false answer becomes "icoins".
 * DeleteUnmatchBet removes the first unmatched bet with the given id and adds its liability back
 * to its user's balance.
 */
final class Matches {

    static void register() {
        // /api/exchange/odds/event/<sport>/<event id>: the event's match odds, each runner's best back and lay.
        Backend.routes.put("/api/exchange/odds/event/", call -> {
            String[] key = call.rest.split("/");
            JSONObject event = Backend.find("events", "id", key.length == 2 ? key[1] : "");
            JSONArray result = new JSONArray();
            if (event != null && event.getString("sport").equals(key[0])) {
                double matched = event.getDouble("matched");
                for (JSONObject bet : bets(null, event.getString("id"))) {
                    if (bet.getString("marketid").equals(event.getString("marketid")) && bet.getBoolean("matched")) {
                        matched += bet.getDouble("stakes");
                    }
                }
                JSONArray runners = event.getJSONArray("runners");
                result.put(new JSONObject().put("id", event.getString("marketid"))
                        .put("numRunners", String.valueOf(runners.length())).put("matched", Backend.money(matched))
                        .put("start", event.getString("start")).put("inPlay", event.getString("inPlay"))
                        .put("event", new JSONObject().put("id", event.getString("id")).put("name", event.getString("name")))
                        .put("runners", runners));
            }
            return new JSONObject().put("result", result).toString();
        });
        // /api/exchange/event/2/<event id>: the event's fancy markets (seed "fancy"), one runner each with its
        // best back and lay as line and price.
        Backend.routes.put("/api/exchange/event/2/", call -> {
            JSONObject event = Backend.find("events", "id", call.rest);
            JSONArray result = new JSONArray();
            for (JSONObject market : Backend.records("fancy")) {
                if (event != null && market.getString("eventid").equals(event.getString("id"))) {
                    JSONObject runner = new JSONObject().put("name", market.getString("name"))
                            .put("back", market.getJSONArray("back")).put("lay", market.getJSONArray("lay"));
                    result.put(new JSONObject().put("id", market.getString("marketid")).put("numRunners", "1")
                            .put("matched", Backend.money(market.getDouble("matched")))
                            .put("event", new JSONObject().put("id", event.getString("id")).put("name", event.getString("name")))
                            .put("runners", new JSONArray().put(runner)));
                }
            }
            return new JSONObject().put("result", result).toString();
        });
        Backend.routes.put("/livescore.php", call -> {
            JSONObject event = Backend.find("events", "id", call.get("eventid"));
            return event == null ? "" : event.optString("score");
        });
        Backend.routes.put("/tossmarket.php", call -> {
            JSONObject event = Backend.find("events", "id", call.get("eventid"));
            JSONArray markets = new JSONArray();
            if (event != null && event.has("toss")) {
                markets.put(event.getJSONObject("toss"));
            }
            return new JSONObject().put("pattiapi", markets).toString();
        });
        Backend.routes.put("/tossbets.php", call -> {
            JSONObject user = Backend.player(call);
            JSONObject event = Backend.find("events", "id", call.get("eventid"));
            JSONObject toss = event == null ? null : event.optJSONObject("toss");
            if (user == null || toss == null || !toss.getString("id").equals(call.get("marketid"))
                    || !toss.getString("status").equals("success")) {
                return "Error";
            }
            boolean teamA = call.get("fieldbox").equals("Back1");
            if (!teamA && !call.get("fieldbox").equals("Back2")) {
                return "Error";
            }
            String team = toss.getString(teamA ? "r1" : "r2");
            double rate = toss.getDouble(teamA ? "arate" : "brate");
            double stake = Backend.amount(call.get("stakes"));
            if (stake < 10 || Backend.amount(call.get("rate")) != rate) {
                return "Error";
            }
            JSONObject bet = new JSONObject().put("eventid", event.getString("id")).put("marketid", toss.getString("id"))
                    .put("market", "Toss").put("desc", team + " @ " + rate + " for " + call.get("stakes"))
                    .put("field", "a").put("selection", team).put("stakes", stake).put("rate", rate).put("matched", true);
            return Backend.placeBet(user, stake, bet) ? "Success" : "icoins";
        });

        Backend.routes.put("/CricketCasino.php", call -> {
            JSONArray markets = new JSONArray();
            for (JSONObject market : Backend.records("casino")) {
                if (market.getString("eventid").equals(call.get("eventid"))) {
                    markets.put(market);
                }
            }
            return new JSONObject().put("result", markets).toString();
        });
        Backend.routes.put("/CCbets.php", call -> {
            JSONObject user = Backend.player(call);
            JSONObject market = Backend.find("casino", "ccmarket_id", call.get("marketid"));
            if (user == null || market == null) {
                return "Error";
            }
            if (!market.getBoolean("open")) {
                return "mclose";
            }
            String selection = call.get("rate"), box = call.get("fieldbox");
            double odds;
            if (market.getString("type").equals("2type") && box.equals("Box1") && selection.equals(market.getString("field_a"))) {
                odds = market.getDouble("field_a_size");
            } else if (market.getString("type").equals("2type") && box.equals("Box2") && selection.equals(market.getString("field_b"))) {
                odds = market.getDouble("field_b_size");
            } else if (market.getString("type").equals("10type") && box.equals("Box3") && selection.matches("[0-9]")) {
                odds = 6;
            } else {
                return "Error";
            }
            double stake = Backend.amount(call.get("stakes"));
            if (stake < market.getDouble("min")) {
                return "mincoins";
            }
            if (stake > market.getDouble("max")) {
                return "maxcoins";
            }
            JSONObject bet = new JSONObject().put("eventid", market.getString("eventid"))
                    .put("marketid", market.getString("ccmarket_id")).put("market", market.getString("ccmarket"))
                    .put("desc", selection + " @ " + odds + " for " + call.get("stakes")).put("field", "a").put("selection", selection)
                    .put("stakes", stake).put("rate", odds).put("matched", true).put("casino", true);
            return Backend.placeBet(user, stake, bet) ? "Success" : "icoins";
        });
        Backend.routes.put("/ccbetdata.php", call -> matched(call.get("uid"), call.get("eventid"), true));
        Backend.routes.put("/betdata.php", call -> matched(call.get("uid"), call.get("eventid"), false));
        Backend.routes.put("/ubetdata.php", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject bet : bets(call.get("uid"), call.get("eventid"))) {
                if (!bet.getBoolean("matched")) {
                    rows.put(new JSONObject().put("ustatus", "unmatched").put("ubet_desc", bet.getString("desc"))
                            .put("umarket", bet.getString("market")).put("uplaced", bet.getString("placed"))
                            .put("ufield", bet.getString("field")).put("ubetid", bet.getString("betid")));
                }
            }
            if (rows.length() == 0) {
                rows.put(new JSONObject().put("ustatus", "nobets").put("ubet_desc", "").put("umarket", "")
                        .put("uplaced", "").put("ufield", "").put("ubetid", ""));
            }
            return new JSONObject().put("unmatched", rows).toString();
        });
        Backend.routes.put("/DeleteUnmatchBet.php", call -> {
            JSONArray bets = Backend.list("bets");
            for (int i = 0; i < bets.length(); i++) {
                JSONObject bet = bets.getJSONObject(i);
                if (bet.getString("betid").equals(call.get("ubetid")) && !bet.getBoolean("matched")) {
                    JSONObject user = Backend.user(bet.getString("uid"));
                    user.put("balance", user.getDouble("balance") + bet.getDouble("liability"));
                    bets.remove(i);
                    return new JSONObject().put("message", "Success").toString();
                }
            }
            return new JSONObject().put("message", "Error").toString();
        });
    }

    /** The user's matched bets on the event (only casino bets when asked), or one "nobets" row. */
    static String matched(String uid, String eventid, boolean casinoOnly) throws Exception {
        JSONArray rows = new JSONArray();
        for (JSONObject bet : bets(uid, eventid)) {
            if (bet.getBoolean("matched") && (!casinoOnly || bet.optBoolean("casino"))) {
                rows.put(new JSONObject().put("status", "matched").put("bet_desc", bet.getString("desc"))
                        .put("market", bet.getString("market")).put("placed", bet.getString("placed"))
                        .put("field", bet.getString("field")));
            }
        }
        if (rows.length() == 0) {
            rows.put(new JSONObject().put("status", "nobets").put("bet_desc", "").put("market", "")
                    .put("placed", "").put("field", ""));
        }
        return new JSONObject().put("matched", rows).toString();
    }

    /** The open bets (on markets not yet settled) on an event, of one user or (uid null) of all. */
    static List<JSONObject> bets(String uid, String eventid) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject bet : Backend.records("bets")) {
            if (bet.getString("eventid").equals(eventid) && (uid == null || bet.getString("uid").equals(uid))
                    && Backend.find("settled", "marketid", bet.getString("marketid")) == null) {
                found.add(bet);
            }
        }
        return found;
    }
}
