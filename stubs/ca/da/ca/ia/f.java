// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package ca.da.ca.ia;

public class f {
    public Object b;

    public void m(String key, String value) {
    }

    public String s(String key) {
        return null;
    }

    public String x(String key, String value) {
        return null;
    }
}
