package donkey.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server stand-in for the app's backend (which cannot be had): a small working server on the JDK's
 * HttpServer. POST /donkey/&lt;module&gt;/&lt;method&gt; with form fields obj1/obj2 (see ServerCrypto) is routed
 * through the route table to a {@link Route}; the answer envelope is encrypted back. GET
 * /donkey/static/&lt;file&gt; serves files from the classpath folder static/ (stubs/server/data/static).
 * State lives in memory, seeded from seed.json.
 *
 * <pre>
 *   DonkeyServer server = new DonkeyServer().start(0);   // 0: a free port
 *   System.setProperty("donkey.server", server.baseUrl());
 *   ... server.lastSmsCode("13800000001") ... server.expireLogins() ...
 *   server.stop();
 * </pre>
 */
public final class DonkeyServer {

    /** The route table: each area registers its endpoints in its own class. */
    static final List<Area> AREAS = List.of(
            new StartRoutes(),
            new HomeRoutes(),
            new ShellRoutes(),
            new MineRoutes(),
            new PointsRoutes()
    );

    /** A logged-in agent: apptoken → agent id and the random that encrypts its answers. */
    public static final class Login {
        public final String token;
        public final String agentId;
        public final String random;
        final long expiresAt;

        Login(String token, String agentId, String random, long expiresAt) {
            this.token = token;
            this.agentId = agentId;
            this.random = random;
            this.expiresAt = expiresAt;
        }
    }

    /** How long an apptoken stays valid. */
    static final long LOGIN_TTL_MS = 24L * 3600 * 1000;

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Login> logins = new ConcurrentHashMap<>();
    /** The SMS gateway stand-in: the last code "sent" to each phone. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final ServerCrypto crypto = new ServerCrypto();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final State state;
    private HttpServer http;

    public DonkeyServer() {
        this("seed.json");
    }

    public DonkeyServer(String seedResource) {
        state = new State(seedResource);
        for (Area area : AREAS) area.register(routes);
    }

    public DonkeyServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/donkey/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the system property donkey.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/donkey/";
    }

    public State state() {
        return state;
    }

    /** The code the SMS gateway last "sent" to {@code phone}, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Sends (prints and keeps) a fresh 6-digit code to {@code phone}. */
    public String sendSms(String phone, String type) {
        String code = String.format("%06d", ServerCrypto.RANDOM.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[sms] to " + phone + " (" + type + "): " + code);
        return code;
    }

    /** True when {@code code} is the last one sent to {@code phone}; a matching code is used up. */
    public boolean takeSmsCode(String phone, String code) {
        return code != null && !code.isEmpty() && smsCodes.remove(phone, code);
    }

    /** Ends every login, so each apptoken answers code "101". */
    public void expireLogins() {
        logins.clear();
    }

    Login newLogin(String agentId) {
        Login login = new Login(ServerCrypto.newKey() + ServerCrypto.newKey(), agentId, ServerCrypto.newKey(),
                System.currentTimeMillis() + LOGIN_TTL_MS);
        logins.put(login.token, login);
        return login;
    }

    /** Ends the login of {@code token}. */
    public void logOut(String token) {
        logins.remove(token);
    }

    /** The live login of {@code token}, or null. */
    public Login login(String token) {
        if (token == null || token.isEmpty()) return null;
        Login login = logins.get(token);
        if (login != null && login.expiresAt < System.currentTimeMillis()) {
            logins.remove(token);
            return null;
        }
        return login;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/donkey/".length());
        try {
            if (path.startsWith("static/")) {
                serveStatic(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                System.err.println("[server] no route " + path);
                send(ex, 404, "text/plain; charset=utf-8", "no route " + path);
                return;
            }
            Map<String, String> form = form(ex.getRequestBody());
            Map<String, String> params = form.containsKey("obj1") && form.containsKey("obj2")
                    ? crypto.decrypt(form.get("obj1"), form.get("obj2")) : new HashMap<>();
            if (params == null) params = new HashMap<>();
            // a plain parameter sent beside obj1/obj2 (e.g. apptoken) counts too
            for (Map.Entry<String, String> e : form.entrySet()) params.putIfAbsent(e.getKey(), e.getValue());
            Session session = new Session(this, params);
            Object answer;
            try {
                answer = route.handle(session, params);
            } catch (Session.NeedLogin needLogin) {
                answer = Reply.fail("101", "登录已过期，请重新登录");
            }
            if (answer instanceof Reply.Raw) {
                Reply.Raw raw = (Reply.Raw) answer;
                send(ex, 200, raw.contentType, raw.text);
            } else {
                send(ex, 200, "application/json; charset=utf-8", crypto.encrypt(gson.toJson(answer), session.answerKey));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        try (InputStream in = DonkeyServer.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null || path.contains("..")) {
                send(ex, 404, "text/plain; charset=utf-8", "no file " + path);
                return;
            }
            String type = path.endsWith(".html") ? "text/html; charset=utf-8"
                    : path.endsWith(".png") ? "image/png" : "application/octet-stream";
            byte[] bytes = in.readAllBytes();
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server stand-in on the given port (default 8095) until killed. */
    public static void main(String[] args) throws IOException {
        DonkeyServer server = new DonkeyServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
        System.out.println("donkey server stand-in at " + server.baseUrl());
    }
}
