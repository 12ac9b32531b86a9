// Stand-in for the app's backend. One small HTTPS server answers the paths that the app calls on its hosts
// (sportsbook.example and the other hosts the code names, and the exchange API of www.lotusbook.com), from an
// in-memory store seeded from stubs/seed.json. stubs/hosts maps those names to 127.0.0.1 (given to the JVM with
// -Djdk.net.hosts.file); stubs/stub.p12 holds the self-signed key for those names (and is the trust store). It
// reads each request itself, one per connection, so that a path that starts with "//"
// (https://sportsbook.example//mannualurl.php) is taken as a path. Each area of the app registers its paths in
// its own class beside this one.
package stub;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
    private static boolean started;

    /** Starts the server once per JVM and loads the store afresh from the seed. */
    public static synchronized void start() throws Exception {
        reset();
        if (started) {
            return;
        }
        started = true;
        Accounts.register();
        Matches.register();
        Games.register();
        ProfitLoss.register();
        Bingo.register();
        Lists.register();
        Manual.register();
        Esports.register();

        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/stub.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        ServerSocket server = ssl.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public static synchronized void reset() throws Exception {
        db = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
    }

    /** Answers one request on the connection and closes it. */
    private static void serve(Socket socket) {
        try (Socket connection = socket) {
            InputStream in = new BufferedInputStream(connection.getInputStream());
            String target = line(in).split(" ")[1];
            int length = 0;
            for (String header; !(header = line(in)).isEmpty(); ) {
                if (header.toLowerCase(Locale.US).startsWith("content-length:")) {
                    length = Integer.parseInt(header.substring(15).trim());
                }
            }
            byte[] body = new byte[length];
            new DataInputStream(in).readFully(body);
            int query = target.indexOf('?');
            String path = (query < 0 ? target : target.substring(0, query)).replaceAll("/+", "/");
            Map<String, String> params = new HashMap<>();
            readFields(query < 0 ? null : target.substring(query + 1), params);
            readFields(new String(body, StandardCharsets.UTF_8), params);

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
                try {
                    synchronized (Backend.class) {
                        answer = route.answer(new Call(path, path.substring(prefix.length()), params));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    code = 500;
                    answer = String.valueOf(e);
                }
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            out.write(("HTTP/1.1 " + code + " " + (code == 200 ? "OK" : "Error") + "\r\nContent-Type: text/html; charset=utf-8"
                    + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lastServed = System.currentTimeMillis();
        }
    }

    /** A line of the request's head, without its line end. */
    private static String line(InputStream in) throws Exception {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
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
