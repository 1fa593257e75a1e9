// Stand-in (compile-only) for an obfuscated networking-library internal.
package anetwork.channel.entity;

public class f {
    public Object b_3;
    public Object c_3;
    public Object d_3;
}
