/*
 * Part of the stand-in backend (see StandInBackend): what it holds, tables of JSON records kept in
 * memory for as long as the server runs.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int next = 1;

    /** The records of a table (created empty on first use); callers synchronize on the store to change it. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    /** A new id, unique in this store. */
    public synchronized String newId() {
        return String.valueOf(next++);
    }

    /** Adds a record and returns it. */
    public synchronized JsonObject add(String table, JsonObject record) {
        table(table).add(record);
        return record;
    }

    /** The first record whose field has this value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject o : table(table)) {
            if (value.equals(text(o, field))) {
                return o;
            }
        }
        return null;
    }

    /** The records whose field has this value, in the order they were added. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (value.equals(text(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Removes the records whose field has this value; returns how many there were. */
    public synchronized int remove(String table, String field, String value) {
        List<JsonObject> gone = where(table, field, value);
        table(table).removeAll(gone);
        return gone.size();
    }

    /** A record's field as text, "" when it has none. */
    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
