// Stand-in backend paths for eSports and the Xbet match odds (see Backend). mannualurl.php names the host of the
// /Admin/ paths (seed "manualhost", one of the names stubs/hosts maps); those list the eSports matches of
// "othermatches" and give a match's odds and sessions, and nikads/smarket/xbetodds.php its odds too, from the one
// store of markets and sessions that Manual keeps (its bets and positions serve these screens as well).
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

final class Esports {

    static void register() {
        Backend.routes.put("/mannualurl.php", call -> Backend.db.getString("manualhost"));
        Backend.routes.put("/Admin/esportsmatches.php", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject match : Backend.records("othermatches")) {
                if (match.getString("kind").equals("esports") && match.getString("sport").equals(call.get("sportsid"))) {
                    JSONObject market = Backend.find("markets", "eventid", match.getString("id"));
                    rows.put(Lists.row(match.getString("name"), match.getString("time"), match.getString("id"),
                            match.getString("sport"), market == null ? "false" : market.getString("id"), ""));
                }
            }
            return new JSONObject().put("result", rows).toString();
        });
        Backend.routes.put("/Admin/esportsodds.php", Esports::odds);
        Backend.routes.put("/nikads/smarket/xbetodds.php", Esports::odds);
        Backend.routes.put("/Admin/othermatchsession.php", call -> {
            JSONArray result = new JSONArray();
            for (JSONObject session : Manual.sessions(call.get("matchid"))) {
                result.put(Manual.session(session, call.get("matchid")).put("sessionid", session.getString("id")));
            }
            return new JSONObject().put("result", result).toString();
        });
    }

    /**
     * The match odds of the event (matchid): runners r1 to r3, each one's best back rate and size (arate, asize for
     * runner a) and lay (arate1, asize1), all "" for a runner that is not there; runstatus "running" while suspended.
     */
    private static String odds(Backend.Call call) throws Exception {
        JSONObject market = Backend.find("markets", "eventid", call.get("matchid"));
        JSONArray odds = new JSONArray();
        if (market != null) {
            JSONArray runners = market.getJSONArray("runners");
            JSONObject reply = new JSONObject().put("status", "success").put("id", market.getString("id"))
                    .put("numrunner", String.valueOf(runners.length())).put("runstatus", market.getString("status"));
            for (int i = 0; i < 3; i++) {
                String runner = "abc".substring(i, i + 1);
                reply.put("r" + (i + 1), i < runners.length() ? runners.getJSONObject(i).getString("name") : "")
                        .put(runner + "rate", Manual.best(runners, i, "back", "price")).put(runner + "size", Manual.best(runners, i, "back", "size"))
                        .put(runner + "rate1", Manual.best(runners, i, "lay", "price")).put(runner + "size1", Manual.best(runners, i, "lay", "size"));
            }
            odds.put(reply);
        }
        return new JSONObject().put("pattiapi", odds).toString();
    }
}
