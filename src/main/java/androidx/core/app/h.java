/*
 * Builds a new mutable HashMap that holds only the given key and value, so callers can add more
 * entries to it.
 */
package androidx.core.app;

import java.util.HashMap;

/**
 * The app's map helper: a HashMap holding one entry.
 */
public final class h {

    public static HashMap o(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
