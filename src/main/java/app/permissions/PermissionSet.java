package app.permissions;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

/** The permissions that taking or choosing a profile photo needs: the camera and the pictures. */
public final class PermissionSet {
    public static final List permissions = Arrays.asList("android.permission.CAMERA",
            Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");

    private PermissionSet() {
    }
}
