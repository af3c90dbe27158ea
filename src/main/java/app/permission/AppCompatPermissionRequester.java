package app.permission;

import app.permission.base.PermissionRequester;

import j.b.c.k_2;

/** Requests runtime permissions from a {@link k_2} host. */
public final class AppCompatPermissionRequester extends PermissionRequester<k_2> {
  public AppCompatPermissionRequester(k_2 host) {
    super(host);
  }

  /**
   * This makes the same call as the Activity variant; only the host type differs.
   */
  @Override
  public void requestPermissions(int requestCode, String[] perms) {
    j.i.b.a.e(host, perms, requestCode);
  }
}
