/*
 * Holds a service, a notification id, a notification and a foreground service type so that
 * starting the foreground can be posted as a Runnable, and run picks the platform call by SDK
 * level.
 */
package service.foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int id;
    public final Notification notification;
    public final int foregroundServiceType;

    /**
     * Values are stored as given; nothing is checked or called until run.
     */
    public StartForegroundRunnable(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.id = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        int type = this.foregroundServiceType;
        Notification notification = this.notification;
        int id = this.id;
        Service service = this.service;
        // At 31 and above the wrapper swallows a refused start; at 29 and 30 the type goes through
        // ForegroundServiceApi29; below 29 the two-argument startForeground is used and the type
        // is not passed on.
        if (sdkInt >= 31) {
            ForegroundServiceCompat.startForegroundWithType(service, id, notification, type);
        } else if (sdkInt >= 29) {
            ForegroundServiceApi29.startForegroundWithType(service, id, notification, type);
        } else {
            service.startForeground(id, notification);
        }
    }
}
