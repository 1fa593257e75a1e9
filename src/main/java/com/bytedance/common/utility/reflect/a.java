/*
 * Stores and reads three kinds of app data, each in its own SharedPreferences file, through one
 * generic pair of methods. write turns any value into bytes with Java serialization, encodes them
 * as Base64 text and commits them; read reverses these steps. Callers cast what comes back, so a
 * key must always be written with the type its reader expects.
 */
package com.bytedance.common.utility.reflect;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

/**
 * The app's persistence helpers, kept in the SharedPreferences of the given context. Values are
 * Java-serialized (then Base64), so what is read back has exactly the types that were stored.
 * G/S: the unlocked episodes of a drama (key: the drama id as text). H/T: a named map ("look",
 * "findold"). I/U: the like map (Long drama id to DramaItem).
 */
public final class a {
    public static final String EPISODES = "unlocked_episodes";
    public static final String MAPS = "named_maps";
    public static final String LIKES = "likes";

    public static List G(Context context, String key) {
        return (List) read(context, EPISODES, key);
    }

    public static void S(Context context, String key, List list) {
        write(context, EPISODES, key, list);
    }

    public static Map H(Context context, String name) {
        return (Map) read(context, MAPS, name);
    }

    public static void T(Context context, String name, Map map) {
        write(context, MAPS, name, map);
    }

    public static Map I(Context context) {
        // The likes file holds a single entry, and that entry's key is the same as the file name.
        return (Map) read(context, LIKES, LIKES);
    }

    public static void U(Context context, Map map) {
        write(context, LIKES, LIKES, map);
    }

    /**
     * Null when the key is absent or the stored value cannot be read.
     */
    public static Object read(Context context, String file, String key) {
        String text = context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
        if (text == null) {
            // A key that was never written gives null, so callers must treat null as "nothing
            // stored".
            return null;
        }
        try {
            // Decoding uses the same NO_WRAP flag as write, so the stored text turns back into the
            // exact bytes that were written.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.w("DDDStore", "read " + file + "/" + key, e);
            return null;
        }
    }

    public static void write(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the object stream; the bytes are taken only after this, so they are
            // complete.
            out.close();
            // commit writes synchronously and blocks the calling thread until the file is saved.
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            // Unlike read, write throws on failure, for example when the value holds an object
            // that is not Serializable.
            throw new IllegalStateException("cannot store " + key, e);
        }
    }
}
