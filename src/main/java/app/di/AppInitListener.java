package app.di;

/**
 * A single shared instance; its callback ignores the status it receives.
 */
public final class AppInitListener implements l.e.b.b.a.z.c {
  public static final AppInitListener instance = new AppInitListener();

  @Override
  public final void a(l.e.b.b.a.z.b initializationStatus) {}
}
