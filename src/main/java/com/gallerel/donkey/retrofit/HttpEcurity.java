package com.gallerel.donkey.retrofit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

/**
 * The protocol's encoding. A request is {obj1: AES/ECB/PKCS5 of the JSON under a fresh 16-byte key,
 * obj2: that key RSA/PKCS1-encrypted with the server's public key}. An answer is {obj1: AES of the
 * envelope JSON, obj2: its AES key RSA-encrypted with the server's private key}.
 */
public class HttpEcurity {

    /** The server's RSA public key (X.509, Base64). */
    static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCDddmJL5jKwG0N37dmAUdoUMTrcyAncaDRxVadHkikCc/0vEwBkDgu3ESXGazeiIPIjTv5dCizSsTBTL7Axx9YUC6K+Ud/uJ5KX5gMJtx4jIViKInBVFgB/9Vbcg4CwJufkOIiMJPi1W46LztH8iQTANY8iP1eXyStz38scm62jwIDAQAB";

    /**
     * Decodes an answer: with {@code key} (the random handed out at login) when it is not empty,
     * else with the AES key unwrapped from obj2. Returns null when the body cannot be decoded.
     */
    public static String RSA_AESdecode(ResponseBody body, String key) {
        try {
            return decode(body.string(), key);
        } catch (Exception e) {
            return null;
        }
    }

    static String decode(String answer, String key) throws Exception {
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        String obj1 = json.get("obj1").getAsString();
        if (key != null && !key.isEmpty()) {
            try {
                return aes(Cipher.DECRYPT_MODE, key.getBytes(StandardCharsets.UTF_8), obj1);
            } catch (Exception stale) {
                // a key from an earlier login: fall back to the key that came with the answer
            }
        }
        byte[] aesKey = rsa(Cipher.DECRYPT_MODE, publicKey(), Base64.getDecoder().decode(json.get("obj2").getAsString()));
        return aes(Cipher.DECRYPT_MODE, aesKey, obj1);
    }

    static PublicKey publicKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
    }

    static byte[] rsa(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }

    /** Encrypt: text → Base64; decrypt: Base64 → text. */
    static String aes(int mode, byte[] key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
