// Stand-in backend paths for profit and loss (see Backend): the user's settled markets, sports and casino, and the
// bets on one of them. The figures are worked out from the store's "settled" markets (winner, commission in %)
// and the user's bets on them in "bets" (field "a" back, "b" lay, on a selection).
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers a list route and a per-market route for sports (prefix "/") and casino (prefix "/cc"),
 * both relying on settle(). settle() adds up the user's back and lay bets on a settled market and
 * charges commission only when the total is positive. For example, a back stake of 100 at rate 2.5
 * on the winner nets 150, and a commission of 5 gives comm 7.5 and nettotal 142.5.
 */
final class ProfitLoss {

    static void register() {
        for (String kind : new String[] {"sports", "casino"}) {
            String prefix = kind.equals("casino") ? "/cc" : "/";
            Backend.routes.put(prefix + "bettingpl.php", call -> {
                JSONArray rows = new JSONArray();
                JSONArray markets = Backend.list("settled");
                for (int i = 0; i < markets.length(); i++) {
                    JSONObject market = markets.getJSONObject(i);
                    JSONObject figures = settle(market, call.get("uid"));
                    if (market.getString("kind").equals(kind) && figures.getJSONArray("bets").length() > 0) {
                        rows.put(new JSONObject().put("status", "settled").put("market_id", market.getString("marketid"))
                                .put("desc", market.getString("event") + " - " + market.getString("market"))
                                .put("netpl", figures.getString("total")).put("comm", figures.getString("comm"))
                                .put("settle", market.getString("settle")).put("start", market.getString("start")));
                    }
                }
                return new JSONObject().put("profitloss", rows).toString();
            });
            Backend.routes.put(prefix + "bettingplbets.php", call -> {
                JSONObject market = Backend.find("settled", "marketid", call.get("marketid"));
                return market == null || !market.getString("kind").equals(kind) ? "{}"
                        : settle(market, call.get("uid")).toString();
            });
        }
    }

    /** The user's bets on a settled market, each with its result and P&L, and the market's totals. */
    static JSONObject settle(JSONObject market, String uid) throws Exception {
        JSONArray rows = new JSONArray();
        double[] pl = new double[2], stakes = new double[2];
        JSONArray bets = Backend.list("bets");
        for (int i = 0; i < bets.length(); i++) {
            JSONObject bet = bets.getJSONObject(i);
            if (!bet.getString("uid").equals(uid) || !bet.getString("marketid").equals(market.getString("marketid"))) {
                continue;
            }
            int lay = bet.getString("field").equals("b") ? 1 : 0;
            double stake = bet.getDouble("stakes");
            boolean won = bet.getString("selection").equals(market.getString("winner")) == (lay == 0);
            double net = !won ? -bet.getDouble("liability") : lay == 1 ? stake : stake * (bet.getDouble("rate") - 1);
            pl[lay] += net;
            stakes[lay] += stake;
            rows.put(new JSONObject().put("status", "settled").put("bet_desc", bet.getString("desc"))
                    .put("netpl", Backend.money(net)).put("field", bet.getString("field"))
                    .put("placed", bet.getString("placed")).put("result_status", won ? "Won" : "Lost"));
        }
        double total = pl[0] + pl[1];
        double comm = total > 0 ? total * market.getDouble("commission") / 100 : 0;
        return new JSONObject().put("event", market.getString("event")).put("bets", rows)
                .put("subtotala", Backend.money(pl[0])).put("subtotalb", Backend.money(pl[1]))
                .put("totala", Backend.money(stakes[0])).put("totalb", Backend.money(stakes[1]))
                .put("total", Backend.money(total)).put("comm", Backend.money(comm))
                .put("nettotal", Backend.money(total - comm));
    }
}
