/*
 * Forwards to ActivityCompat.requestPermissions, passing the host, then the permissions, then the
 * request code. The answer comes back through the activity's onRequestPermissionsResult.
 */
package app.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.permission.base.PermissionRequester;

/** Requests runtime permissions from an {@link Activity} host. */
public final class ActivityPermissionRequester extends PermissionRequester<Activity> {
  public ActivityPermissionRequester(Activity host) {
    super(host);
  }

  @Override
  public void requestPermissions(int requestCode, String[] perms) {
    ActivityCompat.requestPermissions(host, perms, requestCode);
  }
}
