package donkey.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in: what a handler knows about one request: its decrypted parameters, the caller
 * (from the "apptoken" parameter) and the server's state.
 */
public final class Session {

    /** Thrown when a route needs a logged-in agent and the apptoken is missing, unknown or expired: code "101". */
    static final class NeedLogin extends RuntimeException {
        NeedLogin() {
            super(null, null, false, false);
        }
    }

    final DonkeyServer server;
    final Map<String, String> params;
    /** The key the answer is encrypted with: the caller's random once logged in, else a fresh one. */
    String answerKey;

    Session(DonkeyServer server, Map<String, String> params) {
        this.server = server;
        this.params = params;
        DonkeyServer.Login login = server.login(token());
        this.answerKey = login != null ? login.random : ServerCrypto.newKey();
    }

    public DonkeyServer server() {
        return server;
    }

    public State state() {
        return server.state();
    }

    /** Copies of the rows whose "static/…" values are full addresses on this server. */
    public List<JsonObject> links(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(link(row));
        return out;
    }

    /** A copy of the row whose "static/…" values are full addresses on this server. */
    public JsonObject link(JsonObject row) {
        JsonObject copy = row.deepCopy();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("static/")) {
                copy.addProperty(e.getKey(), server.baseUrl() + v.getAsString());
            }
        }
        return copy;
    }

    /** A parameter, "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public String token() {
        return param("apptoken");
    }

    /** The logged-in agent; answers code "101" when the apptoken is missing, unknown or expired. */
    public JsonObject agent() {
        JsonObject agent = agentOrNull();
        if (agent == null) throw new NeedLogin();
        return agent;
    }

    /** The agent, or null when no apptoken came; an unknown or expired apptoken answers code "101". */
    public JsonObject agentOrNull() {
        if (token().isEmpty()) return null;
        DonkeyServer.Login login = server.login(token());
        if (login == null) throw new NeedLogin();
        return state().row("agents", "id", login.agentId);
    }

    /** Logs {@code agent} in: a new apptoken and random; this answer is encrypted with that random. */
    public DonkeyServer.Login logIn(JsonObject agent) {
        DonkeyServer.Login login = server.newLogin(State.text(agent, "id"));
        answerKey = login.random;
        return login;
    }
}
