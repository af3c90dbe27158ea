/*
 * Forwards an AppCompatActivity host to ActivityCompat.requestPermissions, reordering the
 * arguments to host, permissions, request code. The result returns through that activity's
 * onRequestPermissionsResult.
 */
package app.permission;

import app.permission.base.PermissionRequester;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/** Requests runtime permissions from a {@link AppCompatActivity} host. */
public final class AppCompatPermissionRequester extends PermissionRequester<AppCompatActivity> {
  public AppCompatPermissionRequester(AppCompatActivity host) {
    super(host);
  }

  @Override
  public void requestPermissions(int requestCode, String[] perms) {
    ActivityCompat.requestPermissions(host, perms, requestCode);
  }
}
