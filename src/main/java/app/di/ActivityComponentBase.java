package app.di;

/**
 * ActivityComponent extends this; the class declares no members of its own.
 */
public abstract class ActivityComponentBase implements
    m.a.a.a.a,
    m.a.a.b.c.a.a_2,
    m.a.b.a {
}
