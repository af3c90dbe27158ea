package app.detail;

import p.o.b.j_2;

/**
 * Ad callbacks that ignore every event, load errors included.
 */
public final class ChaAdListener extends l.e.b.b.a.c {
    @Override
    public void f() {
    }

    @Override
    public void C() {
    }

    @Override
    public void g() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(l.e.b.b.a.l_2 adError) {
        j_2.e(adError, "adError");
    }
}
