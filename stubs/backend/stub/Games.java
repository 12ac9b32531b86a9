// Stand-in backend paths for the games (see Backend): PUBG rooms (the player's PUBG coins and PUBG Mobile id in
// "pubg_players", the rooms, their entry in coins and their players in "pubg_rooms") and Teen Patti boots
// (held from the balance while active, in "teenpatti_boots", and refunded on exit).
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

final class Games {

    static void register() {
        Backend.routes.put("/pubg/pubg_bal.php", call -> {
            JSONObject player = Backend.find("pubg_players", "uid", call.get("uid"));
            return player == null ? "{}" : new JSONObject().put("pubg_bal", Backend.money(player.getDouble("pubg_bal")))
                    .put("pubg_name", player.getString("pubg_name")).toString();
        });
        Backend.routes.put("/pubg/pubg_room.php", call -> {
            JSONArray rooms = Backend.list("pubg_rooms"), matched = new JSONArray();
            for (int i = 0; i < rooms.length(); i++) {
                JSONObject room = rooms.getJSONObject(i);
                matched.put(new JSONObject().put("market_id", room.getString("market_id")).put("market", room.getString("market"))
                        .put("total_player", String.valueOf(room.getJSONObject("players").length()))
                        .put("Match_time", room.getString("Match_time")).put("roomdata", room.getString("roomdata")));
            }
            return new JSONObject().put("matched", matched).toString();
        });
        // A player without coins, or a user without balance at a boot, is sent to the upline, as the login does.
        Backend.routes.put("/pubg/pubg_bets.php", call -> {
            JSONObject player = Backend.find("pubg_players", "uid", call.get("uid"));
            JSONObject room = Backend.find("pubg_rooms", "market_id", call.get("marketid"));
            if (room == null || Backend.user(call.get("uid")) == null) {
                return "Error";
            }
            if (player == null || player.getDouble("pubg_bal") <= 0) {
                return "Upline";
            }
            if (player.getString("pubg_name").trim().isEmpty()) {
                return "Epid";
            }
            if (room.getJSONObject("players").has(call.get("uid"))) {
                return "Joined";
            }
            if (room.getDouble("entry") > player.getDouble("pubg_bal")) {
                return "icoins";
            }
            player.put("pubg_bal", player.getDouble("pubg_bal") - room.getDouble("entry"));
            room.getJSONObject("players").put(call.get("uid"), Backend.now());
            return "Success";
        });
        Backend.routes.put("/pubg/pubg_edit.php", call -> {
            JSONObject player = Backend.find("pubg_players", "uid", call.get("uid"));
            if (player == null || call.get("name").trim().isEmpty()) {
                return "Error";
            }
            player.put("pubg_name", call.get("name"));
            return "Success";
        });

        Backend.routes.put("/Real3Patti/inplayboot.php", call -> {
            JSONObject boot = Backend.find("teenpatti_boots", "uid", call.get("uid"));
            return new JSONObject().put("status", boot == null ? "nodata" : "inplay")
                    .put("boot_amount", boot == null ? "0" : boot.getString("boot_amount"))
                    .put("mid", boot == null ? "" : boot.getString("mid")).toString();
        });
        Backend.routes.put("/Real3Patti/CreateBoot.php", call -> {
            JSONObject user = Backend.user(call.get("uid"));
            if (user == null || Backend.find("teenpatti_boots", "uid", call.get("uid")) != null) {
                return "Error";
            }
            double amount = Double.parseDouble(call.get("bootamount"));
            if (user.getDouble("balance") <= 0) {
                return "Upline";
            }
            if (amount <= 0 || amount > user.getDouble("balance")) {
                return "icoins";
            }
            user.put("balance", user.getDouble("balance") - amount);
            int mid = Backend.db.optInt("nextBootId", 1);
            Backend.db.put("nextBootId", mid + 1);
            Backend.list("teenpatti_boots").put(new JSONObject().put("mid", String.valueOf(mid))
                    .put("uid", call.get("uid")).put("boot_amount", call.get("bootamount")).put("created", Backend.now()));
            return "Success";
        });
        Backend.routes.put("/Real3Patti/deleteboot.php", call -> {
            JSONArray boots = Backend.list("teenpatti_boots");
            for (int i = 0; i < boots.length(); i++) {
                JSONObject boot = boots.getJSONObject(i);
                if (boot.getString("uid").equals(call.get("uid")) && boot.getString("mid").equals(call.get("mid"))) {
                    JSONObject user = Backend.user(call.get("uid"));
                    user.put("balance", user.getDouble("balance") + boot.getDouble("boot_amount"));
                    boots.remove(i);
                    return "Success";
                }
            }
            return "Error";
        });
    }
}
