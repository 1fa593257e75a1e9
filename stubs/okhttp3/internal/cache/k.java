// Stand-in (compile-only) for an obfuscated OkHttp disk-cache internal.
package okhttp3.internal.cache;

import java.io.IOException;

import okio.BufferedSink;

public class k {
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public int l;
    public BufferedSink j;

    public void D() throws IOException {
    }

    public boolean u() throws IOException {
        return false;
    }

    public void A() throws IOException {
    }
}
