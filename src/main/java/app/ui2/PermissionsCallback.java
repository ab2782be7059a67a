/*
 * Listens to a Dexter multiple-permission request and runs onGranted only when every requested
 * permission was granted; if any is denied, nothing happens. When Dexter asks for a rationale, it
 * continues the request at once without showing one, and a null token is ignored.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import app.profile.EditProfileSetupAction;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;


public final class PermissionsCallback implements MultiplePermissionsListener {
    public final EditProfileSetupAction onGranted;

    public PermissionsCallback(EditProfileSetupAction onGranted) {
        super();
        this.onGranted = onGranted;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (token != null) {
            token.continuePermissionRequest();
        }

    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        Intrinsics.checkNotNullParameter(report, "report");
        if (report.areAllPermissionsGranted()) {
            this.onGranted.invoke();
        }

    }
}
