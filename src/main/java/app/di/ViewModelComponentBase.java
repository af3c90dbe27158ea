package app.di;

/**
 * The activity-level view-model component extends this, which is why it serves as MainActivity's
 * injector.
 */
public abstract class ViewModelComponentBase implements
    MainActivityInjector,
    m.a.a.b.b.a,
    m.a.a.b.c.e.a,
    m.a.b.a {
}
