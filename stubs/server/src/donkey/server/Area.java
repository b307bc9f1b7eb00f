package donkey.server;

import java.util.Map;

/**
 * Server stand-in: the endpoints of one area of the app, registered by "module/method" path
 * (module = the app's Constants value, e.g. "login/" + "userNameLoginIn"). Each area writes one
 * class and adds it to {@link DonkeyServer#AREAS}.
 */
public interface Area {
    void register(Map<String, Route> routes);
}
