// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package com.bytedance.bdtracker;

public interface q1 {
}
