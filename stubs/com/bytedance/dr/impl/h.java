// Stand-in (compile-only) for an obfuscated device-id (OAID) reader internal.
package com.bytedance.dr.impl;

public class h {
}
