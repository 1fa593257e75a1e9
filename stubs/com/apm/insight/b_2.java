// Stand-in (compile-only) for an obfuscated crash-monitor internal.
package com.apm.insight;

public class b_2 {
}
