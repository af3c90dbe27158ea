package app.data.convert;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brivotro.nepalilovestatuswithphotoes.R;

import j.o.b.o_2;

import java.util.Arrays;

import p.o.b.j_2;

public final class StoragePermissions {

    /**
     * Asks for WRITE_EXTERNAL_STORAGE. If it is already granted, no prompt is shown and a granted
     * result is passed straight to l.h.a.a.b.
     */
    public static final void requestStoragePermission(Fragment fragment){
        j_2.e(fragment,"fragment");
        Context context = fragment.z();
        String rationaleText = "This app cannot save images without write permission";
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The default rationale is looked up but rationaleText is used instead
        if (context != null) {
            context.getString(R.string.rationale_ask);
        }
        // Without a context, both button labels are null.
        String ok = context!=null?context.getString(android.R.string.ok):null;
        String cancle = context != null ? context.getString(android.R.string.cancel) : null;

        l.h.a.e.a request = new l.h.a.e.a(0, 1, permissions, rationaleText, ok, cancle);

        String[] requested = request.c;
        if (!l.h.a.a.a(fragment.z(), Arrays.copyOf(requested, requested.length))) {
            j.o.b.e activity = fragment.w();
            boolean showRationale = false;
            // One permission needing rationale is enough to show the dialog instead of asking
            // directly.
            for (String permission : request.c) {
                o_2 host = fragment.x;
                if (host != null && host.k(permission)) {
                    showRationale = true;
                    break;
                }
            }
            if (showRationale) {
                if (activity != null) {
                    // With no activity nothing is shown, and no result is reported.
                    new l.h.a.c.a(activity, request).a();
                }
                return;
            }
            o_2 host = fragment.x;
            // Asking directly needs the fragment to be attached, and a detached fragment throws.
            if (host == null) {
                throw new IllegalStateException(l.b.a.a.a.h("Fragment ", fragment, " not attached to Activity"));
            }
            host.i(fragment, request.c, request.b);
            return;
        }

        // Everything is already granted, so report a granted result for each permission
        int requestCode = request.b;
        String[] grantedPermissions = request.c;
        int count = grantedPermissions.length;
        int[] grantResults = new int[count];
        for (int index = 0; index < count; index++) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            grantResults[index] = 0;
        }
        l.h.a.a.b(requestCode, grantedPermissions, grantResults, fragment);
    }
}
