/*
 * Requests write access to external storage for a fragment through EasyPermissions. If the
 * permission is missing, it shows a rationale dialog when Android says one is due, and otherwise
 * the system prompt, whose answer returns through the fragment. If the permission is already held,
 * it feeds a synthetic all-granted result to EasyPermissions, so callers see the same callback
 * either way.
 */
package app.data.convert;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivotro.nepalilovestatuswithphotoes.R;

import com.vmadalin.easypermissions.EasyPermissions;
import com.vmadalin.easypermissions.dialogs.RationaleDialog;
import com.vmadalin.easypermissions.models.PermissionRequest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissions {

    /**
     * Asks for WRITE_EXTERNAL_STORAGE. If it is already granted, no prompt is shown and a granted
     * result is passed straight to EasyPermissions.onRequestPermissionsResult.
     */
    public static final void requestStoragePermission(Fragment fragment){
        Intrinsics.checkNotNullParameter(fragment,"fragment");
        Context context = fragment.getContext();
        String rationaleText = "This app cannot save images without write permission";
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The default rationale is looked up but rationaleText is used instead
        if (context != null) {
            context.getString(R.string.rationale_ask);
        }
        // With no attached context the button labels stay null and are passed on that way.
        String ok = context!=null?context.getString(android.R.string.ok):null;
        String cancel = context != null ? context.getString(android.R.string.cancel) : null;

        // The code read back through getCode is used both for the system prompt and for the
        // synthesized result, so one handler can match either.
        PermissionRequest request = new PermissionRequest(0, 1, permissions, rationaleText, ok, cancel);

        String[] requested = request.getPerms();
        // copyOf hands EasyPermissions its own array for the varargs check.
        if (!EasyPermissions.hasPermissions(fragment.getContext(), Arrays.copyOf(requested, requested.length))) {
            FragmentActivity activity = fragment.getActivity();
            boolean showRationale = false;
            for (String permission : request.getPerms()) {
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    showRationale = true;
                    break;
                }
            }
            if (showRationale) {
                // With no activity attached, nothing is shown and no request is made.
                if (activity != null) {
                    new RationaleDialog(activity, request).showCompatDialog();
                }
                return;
            }
            // The user's answer arrives in the fragment's onRequestPermissionsResult, not here.
            fragment.requestPermissions(request.getPerms(), request.getCode());
            return;
        }

        // Everything is already granted, so report a granted result for each permission
        int requestCode = request.getCode();
        String[] grantedPermissions = request.getPerms();
        int count = grantedPermissions.length;
        // Holds one PERMISSION_GRANTED per permission, so the results line up index for index with
        // grantedPermissions.
        int[] grantResults = new int[count];
        for (int index = 0; index < count; index++) {
            grantResults[index] = PackageManager.PERMISSION_GRANTED;
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, grantedPermissions, grantResults, fragment);
    }
}
