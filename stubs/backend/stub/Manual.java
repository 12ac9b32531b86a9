// Stand-in backend paths for the matches outside the exchange (see Backend). Their match odds markets stand in
// "markets" (id, eventid, status "start" or "running" while suspended, runners with their best back and lay as in
// "events"); their sessions and the polls of politics events in "sessions" (id, eventid, name, status as the app
// reads it, a No value and rate in field_a and a Yes value and rate in field_b). Served here: the manual matches'
// files under FEED (<event id>.json: odds and sessions; <event id>/<session id>.json: one session), the user's
// positions on a market (wmedata.php), the news line, the polls (pol_markets.php) and the bets, all kept in "bets":
// putbets.php and putbetss.php on a runner, putbetrr.php and putbetpoll.php on a session.
package stub;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class Manual {

    /** Where the manual matches' files are served; the match lists give it as their betfair_id. */
    static final String FEED = "https://odds-host.example/manual";

    static void register() {
        Backend.routes.put("/manual/", call -> {
            String[] key = call.rest.replace(".json", "").split("/");
            if (key.length == 2) {
                JSONObject session = Backend.find("sessions", "id", key[1]);
                return session == null || !session.getString("eventid").equals(key[0]) ? "{}" : file(session).toString();
            }
            JSONObject market = Backend.find("markets", "eventid", key[0]);
            if (market == null) {
                return "{}";
            }
            JSONArray runners = market.getJSONArray("runners");
            JSONObject prices = new JSONObject();
            for (int i = 0; i < 3; i++) {
                prices.put("back" + (i + 1), best(runners, i, "back", "price")).put("lay" + (i + 1), best(runners, i, "lay", "price"));
            }
            JSONObject reply = new JSONObject().put("fe", market.getString("id")).put("evid", key[0]).put("2", prices)
                    .put("tr", String.valueOf(runners.length())).put("rn1", runners.getJSONObject(0).getString("name"))
                    .put("rn2", runners.getJSONObject(1).getString("name"));
            int n = 3;
            for (JSONObject session : sessions(key[0])) {
                reply.put(String.valueOf(n++), file(session));
            }
            return reply.toString();
        });
        // The app asks before it knows the market's id, so the event names its market.
        Backend.routes.put("/wmedata.php", call -> {
            JSONObject market = Backend.find("markets", "eventid", call.get("eventid"));
            double[] position = new double[3];
            if (market != null) {
                JSONArray runners = market.getJSONArray("runners");
                for (JSONObject bet : Matches.bets(call.get("uid"), call.get("eventid"))) {
                    if (bet.getString("marketid").equals(market.getString("id")) && bet.getBoolean("matched")) {
                        double stake = bet.getDouble("stakes"), win = stake * (bet.getDouble("rate") - 1);
                        int sign = bet.getString("field").equals("a") ? 1 : -1;
                        for (int i = 0; i < runners.length(); i++) {
                            position[i] += sign * (runners.getJSONObject(i).getString("name").equals(bet.getString("selection")) ? win : -stake);
                        }
                    }
                }
            }
            return new JSONObject().put("status", "Success").put("team_a_balance", Backend.money(position[0]))
                    .put("team_b_balance", Backend.money(position[1])).put("team_c_balance", Backend.money(position[2])).toString();
        });
        Backend.routes.put("/newsline.php", call -> Backend.db.optString("newsline"));
        Backend.routes.put("/putbets.php", Manual::bet);
        Backend.routes.put("/putbetss.php", Manual::bet);
        Backend.routes.put("/pol_markets.php", call -> {
            JSONArray result = new JSONArray();
            for (JSONObject session : sessions(call.get("polmatchid"))) {
                result.put(session(session, session.getString("id")));
            }
            return new JSONObject().put("result", result).toString();
        });
        Backend.routes.put("/putbetrr.php", Manual::sessionBet);
        Backend.routes.put("/putbetpoll.php", Manual::sessionBet);
    }

    /** A runner's best back or lay price or size, "" when there is none. */
    static String best(JSONArray runners, int i, String side, String field) throws Exception {
        JSONArray prices = i < runners.length() ? runners.getJSONObject(i).getJSONArray(side) : new JSONArray();
        return prices.length() == 0 ? "" : prices.getJSONObject(0).getString(field);
    }

    static List<JSONObject> sessions(String eventid) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject session : Backend.records("sessions")) {
            if (session.getString("eventid").equals(eventid)) {
                found.add(session);
            }
        }
        return found;
    }

    /** A session as the session lists read it, under the given id. */
    static JSONObject session(JSONObject session, String id) throws Exception {
        return new JSONObject().put("id", id).put("status", session.getString("status")).put("name", session.getString("name"))
                .put("field_a_value", session.getString("field_a_value")).put("field_a_rate", session.getString("field_a_rate"))
                .put("field_b_value", session.getString("field_b_value")).put("field_b_rate", session.getString("field_b_rate"));
    }

    /** A session in a manual match's file: back1/back2 the No value and rate, lay1/lay2 the Yes ones. */
    private static JSONObject file(JSONObject session) throws Exception {
        return new JSONObject().put("id", session.getString("id")).put("sid", session.getString("id"))
                .put("marketname", session.getString("name")).put("runstatus", session.getString("status"))
                .put("back1", session.getString("field_a_value")).put("back2", session.getString("field_a_rate"))
                .put("lay1", session.getString("field_b_value")).put("lay2", session.getString("field_b_rate"));
    }

    /**
     * A bet on a runner of an open market, fieldbox Back1..Back3 or Lay1..Lay3: matched when its rate is as good as the
     * runner's price (a back at or under it, a lay at or over it), else it waits unmatched. Its liability (a back's
     * stake, a lay's stake times rate less one) is held from the balance either way.
     */
    private static String bet(Backend.Call call) throws Exception {
        JSONObject user = Backend.player(call);
        JSONObject market = Backend.find("markets", "id", call.get("marketid"));
        String box = call.get("fieldbox");
        if (user == null || market == null || !market.getString("eventid").equals(call.get("eventid"))
                || !market.getString("status").equals("start") || !box.matches("(Back|Lay)[123]")) {
            return "Error";
        }
        JSONArray runners = market.getJSONArray("runners");
        int n = box.charAt(box.length() - 1) - '1';
        boolean back = box.startsWith("Back");
        double stake = Backend.amount(call.get("stakes")), rate = Backend.amount(call.get("rate"));
        String price = best(runners, n, back ? "back" : "lay", "price");
        if (price.isEmpty() || stake < 50 || rate <= 1) {
            return "Error";
        }
        boolean matched = back ? rate <= Double.parseDouble(price) : rate >= Double.parseDouble(price);
        String runner = runners.getJSONObject(n).getString("name");
        JSONObject record = new JSONObject().put("eventid", market.getString("eventid")).put("marketid", market.getString("id"))
                .put("market", "Match Odds").put("desc", runner + " @ " + call.get("rate") + " for " + call.get("stakes"))
                .put("field", back ? "a" : "b").put("selection", runner).put("stakes", stake).put("rate", rate).put("matched", matched);
        if (!Backend.placeBet(user, back ? stake : stake * (rate - 1), record)) {
            return "icoins";
        }
        return matched ? "Success" : "Unmatch";
    }

    /**
     * A bet on an open session ("start") at the value and rate it still shows: Not takes field_a and risks
     * stake x rate / 100, Yes takes field_b and risks the stake.
     */
    private static String sessionBet(Backend.Call call) throws Exception {
        JSONObject user = Backend.player(call);
        JSONObject session = Backend.find("sessions", "id", call.get("marketid"));
        String box = call.get("fieldbox"), side = box.equals("Not") ? "field_a" : box.equals("Yes") ? "field_b" : null;
        double stake = Backend.amount(call.get("stakes"));
        if (user == null || session == null || side == null || !session.getString("eventid").equals(call.get("eventid"))
                || !session.getString("status").equals("start") || stake < 10
                || !session.getString(side + "_value").equals(call.get("size")) || !session.getString(side + "_rate").equals(call.get("rate"))) {
            return "Error";
        }
        double rate = session.getDouble(side + "_rate");
        JSONObject record = new JSONObject().put("eventid", session.getString("eventid")).put("marketid", session.getString("id"))
                .put("market", session.getString("name"))
                .put("desc", box + " " + call.get("size") + " @ " + call.get("rate") + " for " + call.get("stakes"))
                .put("field", box.equals("Yes") ? "a" : "b").put("selection", box + " " + call.get("size"))
                .put("stakes", stake).put("rate", rate).put("matched", true);
        return Backend.placeBet(user, box.equals("Not") ? stake * rate / 100 : stake, record) ? "Success" : "icoins";
    }
}
