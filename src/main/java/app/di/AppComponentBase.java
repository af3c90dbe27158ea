package app.di;

/**
 * build returns this type, which InjectedApplication casts to AppInjector.
 */
public abstract class AppComponentBase implements
    AppInjector,
    m.a.a.b.c.b.c,
    m.a.b.a {
}
