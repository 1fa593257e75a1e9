// Stand-in (compile-only) for an obfuscated Kotlin collections internal.
package kotlin.collections;

import java.util.List;

public class y {
    public static List a_4;
}
