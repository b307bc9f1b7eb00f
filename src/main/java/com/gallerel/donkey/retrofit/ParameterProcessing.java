/*
 * Each call makes a new 16-character key with SecureRandom and uses it to AES-encrypt the Gson
 * JSON of the parameters through HttpEcurity.aes. The same key bytes are then RSA-encrypted with
 * HttpEcurity's public key and Base64-encoded. No key outlives the call.
 */
package com.gallerel.donkey.retrofit;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Turns request parameters into the two form fields the server reads (see {@link HttpEcurity}).
 */
public class ParameterProcessing {

    /**
     * The 62 characters here are all single-byte ASCII.
     */
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Returns a mutable map {obj1, obj2}. */
    public static Map<String, String> encryptionParameter(Map<String, String> parameter) {
        StringBuilder key = new StringBuilder();
        // 16 ASCII characters give exactly 16 UTF-8 bytes, which is an AES-128 key. An alphabet
        // with multibyte characters would change that length and make the AES call fail.
        for (int i = 0; i < 16; i++) {
            key.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        byte[] aesKey = key.toString().getBytes(StandardCharsets.UTF_8);
        Map<String, String> map = new HashMap<>();
        try {
            // An empty parameter map still encrypts, as the JSON text {}.
            map.put("obj1", HttpEcurity.aes(Cipher.ENCRYPT_MODE, aesKey, new Gson().toJson(parameter)));
            map.put("obj2", Base64.getEncoder().encodeToString(
                    HttpEcurity.rsa(Cipher.ENCRYPT_MODE, HttpEcurity.publicKey(), aesKey)));
        } catch (Exception e) {
            // Any crypto failure becomes an unchecked exception, so a caller never receives a
            // half-filled map.
            throw new IllegalStateException("cannot encrypt request", e);
        }
        return map;
    }
}
