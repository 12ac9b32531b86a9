// Stand-in backend paths for the accounts: login, balance and password change (see Backend).
package stub;

import org.json.JSONObject;

final class Accounts {

    static void register() {
        Backend.routes.put("/LetsLogin.php", call -> {
            JSONObject user = Backend.find("users", "user_name", call.get("user_name"));
            JSONObject reply = new JSONObject(Backend.db.getJSONObject("config").toString());
            if (user == null || !user.getString("password").equals(call.get("password"))) {
                reply.put("status", "Failed").put("message", "Wrong Username/Password");
                return reply.put("uid", "").put("hash_key", "").put("username", "").put("dlid", "").toString();
            }
            if (user.getDouble("balance") <= 0) {
                reply.put("status", "Refill").put("message", "Your balance is empty. Ask your upline for a refill.");
            } else {
                reply.put("status", "Success").put("message", "Welcome " + user.getString("username"));
            }
            return reply.put("uid", user.getString("uid")).put("hash_key", user.getString("hash_key"))
                    .put("username", user.getString("username")).put("dlid", user.getString("dlid")).toString();
        });
        Backend.routes.put("/bal.php", call -> {
            JSONObject user = Backend.user(call.get("uid"));
            return user == null ? "{}" : new JSONObject().put("balance", Backend.money(user.getDouble("balance"))).toString();
        });
        Backend.routes.put("/ChangePasswordDB.php", call -> {
            JSONObject user = Backend.user(call.get("uid"));
            if (user == null || !user.getString("password").equals(call.get("oldpass")) || call.get("newpass").isEmpty()) {
                return "Error";
            }
            user.put("password", call.get("newpass"));
            return "Success";
        });
    }
}
