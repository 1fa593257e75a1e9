// Stand-in (compile-only) for an obfuscated AppLog (device-id tracker) internal.
package ca.da.ca.ia;

public interface e {
    void b(Object value);

    boolean a(Object first, Object second);

    boolean a_5(Object value);

    Object a_6();

    String f(Object key, Object value, f store);
}
