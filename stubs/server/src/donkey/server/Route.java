package donkey.server;

import java.util.Map;

/**
 * Server stand-in: one endpoint. Computes its answer from the request and the server state and
 * returns it, usually built with {@link Reply} (an envelope map), or {@link Reply#raw} for plain text.
 */
public interface Route {
    Object handle(Session s, Map<String, String> params) throws Exception;
}
