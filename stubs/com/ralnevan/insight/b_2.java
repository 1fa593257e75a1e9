// Stand-in (compile-only) for an obfuscated crash-monitor internal.
package com.ralnevan.insight;

public class b_2 {
}
