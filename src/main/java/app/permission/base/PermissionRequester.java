package app.permission.base;

/** Helper class to request permission from different types of activities in the same manner. */
public abstract class PermissionRequester<T> {
  /**
   * The constructor sets this once, and subclasses pass it as the first argument to the request
   * call.
   */
  public final T host;

  public PermissionRequester(T host) {
    this.host = host;
  }

  public abstract void requestPermissions(int requestCode, String[] permissions);
}
