package donkey.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Server stand-in: builds the answer envelope
 * {"status":"200","code":"000","message":"…","data":{"data":…,"total":…}}.
 * Kotlin screens read answers through an untyped map (numbers become doubles, 1001 → "1001.0"
 * when a bean field is a String), so send ids and amounts that beans keep as text as strings.
 */
public final class Reply {

    /** A plain-text answer, sent as it is (not encrypted). */
    public static final class Raw {
        final String text;
        final String contentType;

        Raw(String text, String contentType) {
            this.text = text;
            this.contentType = contentType;
        }
    }

    private Reply() {
    }

    public static Map<String, Object> ok(Object data) {
        return ok("成功", data, data instanceof List ? ((List<?>) data).size() : 1);
    }

    public static Map<String, Object> ok(String message, Object data, int total) {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("data", data);
        inner.put("total", total);
        return envelope("000", message, inner);
    }

    /** One page (1-based) of rows; total is the count of all rows. */
    public static Map<String, Object> page(List<?> rows, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        return ok("成功", from >= to ? List.of() : rows.subList(from, to), rows.size());
    }

    /** Success with a message and no data (e.g. "验证码发送成功"). */
    public static Map<String, Object> done(String message) {
        return envelope("000", message, null);
    }

    /** A refusal: status "200" with the given code and message, no data. */
    public static Map<String, Object> fail(String code, String message) {
        return envelope(code, message, null);
    }

    public static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("status", "200");
        env.put("code", code);
        env.put("message", message);
        env.put("data", data);
        return env;
    }

    public static Raw raw(String text) {
        return new Raw(text, "text/plain; charset=utf-8");
    }

    public static Raw raw(String text, String contentType) {
        return new Raw(text, contentType);
    }
}
