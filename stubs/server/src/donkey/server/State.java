package donkey.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Server stand-in: the in-memory state, seeded from seed.json (stubs/server/data). Every top-level
 * key of the seed is a table (a JSON array of rows) or an object such as "settings"; an area adds
 * its own tables to seed.json and reads them here. Rows are plain JsonObjects, changed in place.
 */
public final class State {

    private final JsonObject root;

    State(String resource) {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("no " + resource + " on the classpath");
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject root() {
        return root;
    }

    /** The object under {@code name} (created empty if absent), e.g. "settings". */
    public JsonObject object(String name) {
        if (!root.has(name)) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    public JsonObject settings() {
        return object("settings");
    }

    /** The table {@code name} (created empty if absent). */
    public JsonArray table(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** Rows of {@code table} whose {@code field} reads {@code value} (as text); all rows if field is null. */
    public List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (field == null || value != null && value.equals(text(row, field))) out.add(row);
        }
        return out;
    }

    /** The first row of {@code table} whose {@code field} reads {@code value}, else null. */
    public JsonObject row(String table, String field, String value) {
        List<JsonObject> rows = rows(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the largest numeric "id" of the table (1 for an empty table). */
    public long nextId(String table) {
        long max = 0;
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("id")) max = Math.max(max, row.get("id").getAsLong());
        }
        return max + 1;
    }

    /** A whole number from text, or {@code otherwise} when it is not one. */
    public static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A field as text ("" when absent or null). */
    public static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
