/*
 * Appends a number and then a text to the caller's builder, and returns everything the builder now
 * holds, including what it held before the call.
 */
package android.support.v4.media;

/**
 * The app's string helper: the builder with a number and a text appended.
 */
public final class a {

    public static String o(StringBuilder builder, long number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}
