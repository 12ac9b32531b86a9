// Stand-in for the app's backend. One small HTTP and HTTPS server answers the paths that the app calls on its
// hosts (sportsbook.example and the other hosts the code names, and the exchange API of www.lotusbook.com),
// from an in-memory store seeded from stubs/seed.json. stubs/hosts maps those names to 127.0.0.1 (given to the
// JVM with -Djdk.net.hosts.file); stubs/stub.p12 holds the self-signed key for the https names (and is the
// trust store). Plain http reaches it as a proxy (http.proxyHost in pom.xml), so that each request names its whole
// URL: the JDK server takes a path that starts with "//" (http://sportsbook.example//mannualurl.php) for a host and
// refuses it. Each area of the app registers its paths in its own class beside this one.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Backend {

    /** One request: its path, the part of the path after a prefix route, and its query and form fields. */
    public static final class Call {
        public final String path, rest;
        final Map<String, String> params;

        Call(String path, String rest, Map<String, String> params) {
            this.path = path;
            this.rest = rest;
            this.params = params;
        }

        /** A query or form field, "" when absent. */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    public interface Route {
        String answer(Call call) throws Exception;
    }

    /** Paths by name; a name that ends in "/" takes every path below it. */
    static final Map<String, Route> routes = new HashMap<>();
    /** When the last reply went out (ms), so that a test can wait for the app's requests to die down. */
    public static volatile long lastServed;
    /** The store: the seed's sections, changed by the requests. */
    public static JSONObject db;
    private static HttpServer http, https;

    /** Starts the server once per JVM and loads the store afresh from the seed. */
    public static synchronized void start() throws Exception {
        reset();
        if (http != null) {
            return;
        }
        Accounts.register();
        Matches.register();
        Games.register();
        ProfitLoss.register();
        Bingo.register();
        Lists.register();
        Manual.register();
        Esports.register();

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", Backend::serve);
        http.start();

        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/stub.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        HttpsServer secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(ssl));
        secure.createContext("/", Backend::serve);
        secure.start();
        https = secure;
    }

    public static synchronized void reset() throws Exception {
        db = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
    }

    private static void serve(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            Map<String, String> params = new HashMap<>();
            readFields(exchange.getRequestURI().getRawQuery(), params);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            readFields(body.toString("UTF-8"), params);

            Route route = routes.get(path);
            String prefix = "";
            if (route == null) {
                for (String name : routes.keySet()) {
                    if (name.endsWith("/") && path.startsWith(name) && name.length() > prefix.length()) {
                        prefix = name;
                    }
                }
                route = routes.get(prefix);
            }
            String answer;
            int code = 200;
            if (route == null) {
                code = 404;
                answer = "not found";
            } else {
                synchronized (Backend.class) {
                    answer = route.answer(new Call(path, path.substring(prefix.length()), params));
                }
            }
            send(exchange, code, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e));
        }
    }

    private static void readFields(String encoded, Map<String, String> into) throws Exception {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void send(HttpExchange exchange, int code, String answer) {
        try {
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
            lastServed = System.currentTimeMillis();
        }
    }

    // ---- the store -------------------------------------------------------------------------------------

    /** A section of the store (a list of records). */
    public static JSONArray list(String section) throws JSONException {
        if (!db.has(section)) {
            db.put(section, new JSONArray());
        }
        return db.getJSONArray(section);
    }

    /** The records of a section, to walk through. */
    public static List<JSONObject> records(String section) throws JSONException {
        List<JSONObject> records = new ArrayList<>();
        JSONArray list = list(section);
        for (int i = 0; i < list.length(); i++) {
            records.add(list.getJSONObject(i));
        }
        return records;
    }

    /** The first record of a section whose field has the value, or null. */
    public static JSONObject find(String section, String field, String value) throws JSONException {
        JSONArray records = list(section);
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            if (record.optString(field).equals(value)) {
                return record;
            }
        }
        return null;
    }

    public static JSONObject user(String uid) throws JSONException {
        return find("users", "uid", uid);
    }

    /** The user of a call that sends uid and hashkey, or null when the two don't belong together. */
    public static JSONObject player(Call call) throws JSONException {
        JSONObject user = user(call.get("uid"));
        return user != null && user.getString("hash_key").equals(call.get("hashkey")) ? user : null;
    }

    /** A sum of money that the app sends, or -1 when it is no number. */
    public static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Records a bet of the user when the balance covers its liability, and takes the liability from the balance.
     * The caller gives the bet's own fields (eventid, marketid, market, desc, field, stakes, rate, matched, ...);
     * this adds betid, uid, liability and placed. Returns false, recording nothing, when the balance is short.
     * All kinds of bets stand in the one "bets" section, so every list of the user's bets sees them.
     */
    public static boolean placeBet(JSONObject user, double liability, JSONObject bet) throws JSONException {
        if (liability > user.getDouble("balance")) {
            return false;
        }
        user.put("balance", user.getDouble("balance") - liability);
        int next = db.optInt("nextBetId", 1);
        db.put("nextBetId", next + 1);
        list("bets").put(bet.put("betid", String.valueOf(next)).put("uid", user.getString("uid"))
                .put("liability", liability).put("placed", now()));
        return true;
    }

    /** The time as the backend writes it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A sum of money as the backend writes it. */
    public static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
