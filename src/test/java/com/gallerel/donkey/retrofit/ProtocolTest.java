/*
 * Calls the app's Retrofit methods directly against a DonkeyServer started once for the class,
 * sending encrypted parameter maps and decrypting each answer. enc and answer wrap the two halves
 * of that round trip. Before login the answer key is empty; after a password login, the returned
 * random is the key for later answers. The tests check result codes for password login, token
 * expiry and SMS login.
 */
package com.gallerel.donkey.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.gallerel.donkey.Screens;
import com.gallerel.donkey.base.Constants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import donkey.server.DonkeyServer;
import okhttp3.ResponseBody;
import rx.Observable;

/** The obj1/obj2 round trip between the app's network layer and the server stand-in. */
public class ProtocolTest {

    private static DonkeyServer server;
    /**
     * Each test gets its own RetrofitHelper, because JUnit builds one instance per test method.
     */
    private final RetrofitHelper helper = new RetrofitHelper();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Takes alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps its last value.
     */
    private static Map<String, String> enc(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return ParameterProcessing.encryptionParameter(map);
    }

    /**
     * Blocks until the observable's single body arrives, then decrypts it with the given key; an
     * empty key is used for answers before a login.
     */
    private static JsonObject answer(Observable<ResponseBody> call, String key) {
        return JsonParser.parseString(HttpEcurity.RSA_AESdecode(call.toBlocking().single(), key)).getAsJsonObject();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // "%032x" restores the leading zeros that BigInteger drops, so the hash is always 32
        // lowercase hex characters.
        return String.format("%032x", new BigInteger(1, d));
    }

    private JsonObject login(String password) throws Exception {
        // The password is sent as its MD5 hex, and apptoken is empty because no session exists
        // yet.
        return answer(helper.getLoginPwd(enc("phone", "13800000001", "passwd", md5(password), "apptoken", "")), "");
    }

    @Test
    public void passwordLoginHandsOutTokenAndRandomThatLaterAnswersUseUntilExpiry() throws Exception {
        assertEquals("002", login("wrong").get("code").getAsString());

        JsonObject ok = login("123456");
        assertEquals("000", ok.get("code").getAsString());
        JsonObject data = ok.getAsJsonObject("data").getAsJsonObject("data");
        String token = data.get("apptoken").getAsString();
        String random = data.get("random").getAsString();
        assertEquals("13800000001", data.get("agentTel").getAsString());

        // The token goes in the request, and the random from login is the key for decrypting this
        // answer.
        JsonObject actions = answer(helper.getLink(Constants.VISABLE_ACTION, "visableaction",
                enc(Constants.APPTOKEN, token)), random);
        assertEquals("000", actions.get("code").getAsString());
        assertFalse(actions.getAsJsonObject("data").getAsJsonObject("data").get("action1").getAsString().isEmpty());

        // After expiry, the same token and key still decode the answer, which now carries code
        // 101.
        server.expireLogins();
        JsonObject expired = answer(helper.getLink(Constants.VISABLE_ACTION, "visableaction",
                enc(Constants.APPTOKEN, token)), random);
        assertEquals("101", expired.get("code").getAsString());
    }

    @Test
    public void smsLoginTakesOnlyTheCodeTheGatewaySent() {
        assertEquals("000", answer(helper.getSendNote(enc("phone", "13800000001", "type", "login")), "")
                .get("code").getAsString());
        String code = server.lastSmsCode("13800000001");
        // Picks a code that is certain to differ from the one sent, so the 003 refusal is certain
        // too.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("003", answer(helper.getLoginCode(enc("phone", "13800000001", "note", wrong)), "")
                .get("code").getAsString());
        assertEquals("000", answer(helper.getLoginCode(enc("phone", "13800000001", "note", code)), "")
                .get("code").getAsString());
    }
}
