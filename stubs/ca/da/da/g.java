// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package ca.da.da;

public class g {
    public String a;
}
