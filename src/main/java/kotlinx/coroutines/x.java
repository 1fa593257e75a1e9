/*
 * Forwards its two arguments unchanged to okhttp3.internal.e.x and returns nothing.
 */
package kotlinx.coroutines;

import android.content.Context;

/**
 * The app's toast helper, under the name the feed calls it by.
 */
public final class x {
    public static void V(Context context, String text) {
        okhttp3.internal.e.x(context, text);
    }
}
