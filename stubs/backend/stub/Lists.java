// Stand-in backend paths for the home screen's match lists (see Backend), the three URLs of the login reply (seed
// "config"): the exchange's events ("events") by the amount matched (topevents.php) and by start (sportevents.php),
// each with its runners' best prices, and the cricket matches (matches.php): the exchange's cricket events, the
// manual matches and the politics events of "othermatches".
package stub;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class Lists {

    static void register() {
        Backend.routes.put("/topevents.php", call -> events(true));
        Backend.routes.put("/sportevents.php", call -> events(false));
        Backend.routes.put("/matches.php", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject event : Backend.records("events")) {
                if (event.getString("sport").equals("4")) {
                    // Such a row opens LiveMatch with status = sport_id and Eventtype = id, which the match screen
                    // reads as the event id and the sport.
                    rows.put(row(event.getString("name"), event.getString("start"), "4", event.getString("id"),
                            event.getString("inPlay"), ""));
                }
            }
            for (JSONObject match : Backend.records("othermatches")) {
                if (match.getString("kind").equals("manual")) {
                    rows.put(row(match.getString("name"), match.getString("time"), match.getString("id"),
                            match.getString("sport"), Manual.FEED, "888"));
                } else if (match.getString("kind").equals("politics")) {
                    rows.put(row(match.getString("name"), match.getString("time"), match.getString("id"), "999", "false", ""));
                }
            }
            return new JSONObject().put("result", rows).toString();
        });
    }

    /** A match as the app's match lists read it: sport_id "999" is politics, otherM "888" a manual match. */
    static JSONObject row(String name, String time, String id, String sportId, String betfairId, String otherM) throws Exception {
        return new JSONObject().put("name", name).put("time", time).put("id", id).put("sport_id", sportId)
                .put("betfair_id", betfairId).put("otherM", otherM);
    }

    /** The exchange's events in its odds shape, with the sport as eventTypeId. */
    private static String events(boolean byMatched) throws Exception {
        List<JSONObject> events = Backend.records("events");
        if (byMatched) {
            events.sort((a, b) -> Double.compare(b.optDouble("matched"), a.optDouble("matched")));
        } else {
            events.sort((a, b) -> Long.compare(a.optLong("start"), b.optLong("start")));
        }
        JSONArray result = new JSONArray();
        for (JSONObject event : events) {
            result.put(new JSONObject().put("id", event.getString("marketid")).put("eventTypeId", event.getString("sport"))
                    .put("numRunners", String.valueOf(event.getJSONArray("runners").length()))
                    .put("matched", Backend.money(event.getDouble("matched"))).put("start", event.getString("start"))
                    .put("inPlay", event.getString("inPlay"))
                    .put("event", new JSONObject().put("id", event.getString("id")).put("name", event.getString("name")))
                    .put("runners", event.getJSONArray("runners")));
        }
        return new JSONObject().put("result", result).toString();
    }
}
