package donkey.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Server stand-in: the server side of the obj1/obj2 protocol. Requests: obj2 = the AES key
 * RSA-encrypted with the server's public key, obj1 = AES/ECB/PKCS5 of the parameters' JSON.
 * Answers: obj1 = AES of the envelope JSON, obj2 = the AES key RSA-encrypted with the private key.
 */
final class ServerCrypto {

    /** The private half of the key pair whose public half the app carries (PKCS#8, Base64). */
    private static final String PRIVATE_KEY =
            "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAIN12YkvmMrAbQ3ft2YBR2hQxOtzICdxoNHFVp0eSKQJz/S8TAGQOC7cRJcZrN6Ig8iNO/l0KLNKxMFMvsDHH1hQLor5R3+4nkpfmAwm3HiMhWIoicFUWAH/1VtyDgLAm5+Q4iIwk+LVbjovO0fyJBMA1jyI/V5fJK3PfyxybraPAgMBAAECgYA7m3AruB07sczBAbOS2Pmb3yOq7uShffBBrYz8aQLe/mQAwHBmNRKEjPO837N2o8e9Y+zRy025Hingy/+iQaeAI7rspNLGNt6cmj70IgjbhpvH3Z37FwlLhuqw9VaUpim6PmvaKowAUz/Hjn+sBYmn3KM/io3MF5rTDbW87sVKoQJBAO3UHdFt7rqSHmC0P8tRvZdmLYcmyPfbinmzm4wTYxFYpzZhAkTaTKtzKUyHdDA+TcKDQp0Ww0YRM04wXqGqj8UCQQCNgTCua19+ikOPAOVmssJEfPuw8kgF4tL6T3Gsx7W7eWmnvqFC45FqPzPpSnZuNx4Pd4B4cyTAdJjb/6CrSh5DAkEAoZ4cBU4nhTH24tCa6ZhKtrABEG8S8xyGJd4gPjiOgiM0vod9+zw+DeTck90Y4A/219BLXGUznlHiA6hrJoG54QJAYVAtOGYjIBTZ7SiCmqPoscz6EnAsU8/vo7CqzlXxhuIyZOfWYve5c0XP32oUFCvXgm9+bFdTOP92eCVOSz4HnQJAWzJKJ+c72G+q9BbzetbuwbJLnz+6ufxHNp375Rw7KbMDptRdohvp0BBoykDliCZFCkxyWiNb51KVDScwLHjn0Q==";

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    static final SecureRandom RANDOM = new SecureRandom();
    private final PrivateKey privateKey;

    ServerCrypto() {
        try {
            privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh 16-character AES key (also the "random" handed out at login). */
    static String newKey() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return b.toString();
    }

    Map<String, String> decrypt(String obj1, String obj2) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] key = rsa.doFinal(Base64.getDecoder().decode(obj2));
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        String json = new String(aes.doFinal(Base64.getDecoder().decode(obj1)), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
    }

    String encrypt(String envelopeJson, String key) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, privateKey);
        JsonObject answer = new JsonObject();
        answer.addProperty("obj1", Base64.getEncoder().encodeToString(aes.doFinal(envelopeJson.getBytes(StandardCharsets.UTF_8))));
        answer.addProperty("obj2", Base64.getEncoder().encodeToString(rsa.doFinal(k)));
        return answer.toString();
    }
}
