/*
 * Dexter gives this listener the result of a multi-permission request. The stored callback runs
 * only when the report shows every permission granted, so a partial grant or a denial runs
 * nothing.
 */
package app.permissions;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Runs onGranted once every asked permission is granted; asks again when the system offers a rationale. */
public final class PermissionListener implements MultiplePermissionsListener {
    public final Function0 onGranted;

    public PermissionListener(Function0 onGranted) {
        this.onGranted = onGranted;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            this.onGranted.invoke();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
        // Continuing the token lets the request go on without any explanation shown first.
        token.continuePermissionRequest();
    }
}
