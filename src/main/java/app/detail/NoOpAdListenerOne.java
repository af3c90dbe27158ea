package app.detail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every callback is empty; only the error callback rejects a null argument.
 */
public final class NoOpAdListenerOne extends l.e.b.b.a.c {
    @Override
    public void C() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(l.e.b.b.a.l_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void f() {
    }

    @Override
    public void g() {
    }
}
