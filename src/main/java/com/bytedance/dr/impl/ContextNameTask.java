/*
 * Passes the Context held in the first argument slot, together with the string held in the
 * source's b field, to n2.b and returns whatever that call produces.
 */
package com.bytedance.dr.impl;

import android.content.Context;

import com.bytedance.bdtracker.n2;

public final class ContextNameTask extends ca.da.ca.ja.a {
    public final ca.da.ca.ia.f source;

    public ContextNameTask(ca.da.ca.ia.f source) {
        super(3);
        this.source = source;
    }

    @Override
    public final Object a(Object[] objArr) {
        return n2.b((Context) objArr[0], (String) this.source.b);
    }
}
